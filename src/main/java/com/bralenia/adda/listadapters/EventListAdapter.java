/*
 * Fills a grid of upcoming events, each row showing an image, a name, a date line, a time slot and
 * a join icon. Tapping the card or the icon opens the event detail screen with that event
 * attached. getView recycles rows through a ViewHolder kept in the row's tag, then rebinds every
 * field from the UpcomingActivity at that position. The date and slot lines are hidden when the
 * start date equals LocalDate.MIN and shown otherwise. Both cases are handled on each bind, so a
 * recycled row always gets its visibility reset.
 */
package com.bralenia.adda.listadapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.apartmentaddaactivity.ApartmentAddaActivity;
import com.bralenia.adda.apartmentaddaactivity.EventDetailActivity;
import com.bralenia.adda.pojo.UpcomingActivity;

import java.util.ArrayList;

import org.threeten.bp.LocalDate;

public class EventListAdapter extends BaseAdapter {

    private ArrayList<UpcomingActivity> upcomingActivities;
    private Context context;
    private LayoutInflater inflater;

    /**
     * The activity serves as the context used to inflate rows, load images and build the detail
     * intent.
     */
    public EventListAdapter(ApartmentAddaActivity context, ArrayList<UpcomingActivity> activities) {
        this.context = context;
        upcomingActivities = activities;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return upcomingActivities.size();
    }

    @Override
    public UpcomingActivity getItem(int position) {
        return upcomingActivities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi;
        final ViewHolder viewHolder;
        final UpcomingActivity upcomingActivity = getItem(position);

        if (convertView == null) {
            vi = inflater.inflate(R.layout.crow_event_listing_grid, parent, false);
            viewHolder = new ViewHolder(vi);
            vi.setTag(viewHolder);
        } else {
            vi = convertView;
            viewHolder = (ViewHolder) vi.getTag();
        }

        // Image URLs that do not contain "s3" get a fixed site prefix. A null URL stays null and
        // is passed on to loadImage, which has empty_photo as its placeholder.
        String imgUrl = upcomingActivity.getEventFileUrl();
        // URLs not pointing to S3 are relative to the main site
        if (imgUrl != null && !imgUrl.contains("s3")) {
            imgUrl = "https://www.residence-portal.example/" + imgUrl;
        }
        Utilities.loadImage(context, imgUrl, R.drawable.empty_photo, viewHolder.ivEventImage, false);

        viewHolder.tvEventName.setText(upcomingActivity.getEventName());

        LocalDate fromDate = upcomingActivity.getStartDate();

        // Both branches set visibility explicitly, because the row may be recycled from one that
        // was in the other state.
        if (LocalDate.MIN.equals(fromDate)) {
            viewHolder.tvEventDate.setVisibility(View.GONE);
            viewHolder.tvEventSlot.setVisibility(View.GONE);
        } else {
            viewHolder.tvEventDate.setVisibility(View.VISIBLE);
            viewHolder.tvEventSlot.setVisibility(View.VISIBLE);
            String eventdatestr;
            // When getEventEverydayOneday returns exactly "2", only the start date is shown. Any
            // other value, null included, shows the start date, the word "to" and the end date,
            // each in "d MMM yyyy" form.
            if ("2".equals(upcomingActivity.getEventEverydayOneday())) {
                eventdatestr = DateTimeUtil.formatDate(fromDate, "d MMM yyyy");
            } else {
                eventdatestr = DateTimeUtil.formatDate(fromDate, "d MMM yyyy") + " to "
                        + DateTimeUtil.formatDate(upcomingActivity.getEndDate(), "d MMM yyyy");
            }

            // Only hour and minute are kept: "09:30:00" splits into "09", "30" and "00", so the
            // slot reads "09:30 to …". Each slot string needs at least one colon, since index 1 is
            // read.
            String[] slotFrom = upcomingActivity.getEventSlotTimeStart().split("[:]");
            String[] slotTo = upcomingActivity.getEventSlotTimeEnd().split("[:]");
            viewHolder.tvEventDate.setText(eventdatestr);
            viewHolder.tvEventSlot.setText(slotFrom[0] + ":" + slotFrom[1] + " to " + slotTo[0] + ":" + slotTo[1]);

        }

        // Attending is compared with "yes" ignoring case. Any other value, null included, shows
        // the plain join icon.
        if ("yes".equalsIgnoreCase(upcomingActivity.getAttending())) {
            viewHolder.ivBookImage.setImageResource(R.drawable.joined_1);
        } else {
            viewHolder.ivBookImage.setImageResource(R.drawable.join);
        }
        // Both click targets open EventDetailActivity with this row's event under the key
        // "eventDetail". The listeners are re-created on each bind, so each captures the event
        // shown in the row.
        viewHolder.cvEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, EventDetailActivity.class);
                i.putExtra("eventDetail", upcomingActivity);
                v.getContext().startActivity(i);
            }
        });
        viewHolder.ivBookImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, EventDetailActivity.class);
                i.putExtra("eventDetail", upcomingActivity);
                v.getContext().startActivity(i);
            }
        });
        return vi;
    }

    /**
     * Looks up the six views once per inflated row. The join icon field is bound to the id ivBook.
     */
    class ViewHolder {
        ImageView ivEventImage;
        CardView cvEvent;
        TextView tvEventName;
        TextView tvEventDate;
        TextView tvEventSlot;
        ImageView ivBookImage;

        ViewHolder(View view) {
            ivEventImage = view.findViewById(R.id.ivEventImage);
            cvEvent = view.findViewById(R.id.cvEvent);
            tvEventName = view.findViewById(R.id.tvEventName);
            tvEventDate = view.findViewById(R.id.tvEventDate);
            tvEventSlot = view.findViewById(R.id.tvEventSlot);
            ivBookImage = view.findViewById(R.id.ivBook);
        }

    }
}
