/*
 * RecyclerView list of events that binds each event's image, name, date and slot, plus a Join or
 * Joined button whose labels come from LocalizationDB. onCreateViewHolder inflates a row, and
 * MyViewHolder looks up its views once. onBindViewHolder then sets every field for the position,
 * including colors, drawables and visibility, because holders are reused across events. update
 * swaps in a new list and redraws everything. Tapping the row or the join frame opens
 * EventDetailActivity with that event.
 */
package com.bralenia.adda.listadapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.apartmentaddaactivity.ApartmentAddaActivity;
import com.bralenia.adda.apartmentaddaactivity.EventDetailActivity;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.pojo.UpcomingActivity;

import java.util.ArrayList;

import org.threeten.bp.LocalDate;

public class EventsListAdapter extends RecyclerView.Adapter<EventsListAdapter.MyViewHolder> {

    private ArrayList<UpcomingActivity> upcomingActivities;
    private Context context;

    /**
     * Fetched once per adapter and used for the "to", "Join" and "Joined" strings.
     */
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    public EventsListAdapter(ApartmentAddaActivity context, ArrayList<UpcomingActivity> activities) {
        this.context = context;
        upcomingActivities = activities;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_listing, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Image URLs that do not contain "s3" get the site prefix. A null URL passes through to
        // loadImage unchanged, with empty_photo as the placeholder.
        String imgUrl = upcomingActivities.get(position).getEventFileUrl();
        // URLs not pointing to S3 are relative to the main site
        if (imgUrl != null && !imgUrl.contains("s3")) {
            imgUrl = "https://www.residence-portal.example/" + imgUrl;
        }
        Utilities.loadImage(context, imgUrl, R.drawable.empty_photo, holder.ivEventImage, false);

        holder.tvEventName.setText(upcomingActivities.get(position).getEventName());

        LocalDate fromDate = upcomingActivities.get(position).getStartDate();

        // The date and slot lines are hidden only for a start date equal to LocalDate.MIN. Each
        // branch sets visibility so that a reused holder does not keep the last state.
        if (LocalDate.MIN.equals(fromDate)) {
            holder.tvEventDate.setVisibility(View.GONE);
            holder.tvEventSlot.setVisibility(View.GONE);
        } else {
            holder.tvEventDate.setVisibility(View.VISIBLE);
            holder.tvEventSlot.setVisibility(View.VISIBLE);
            String eventdatestr;
            // A value of exactly "2" shows the start date alone. Otherwise the start and end dates
            // are joined by the localized "common_to" word.
            if ("2".equals(upcomingActivities.get(position).getEventEverydayOneday())) {
                eventdatestr = DateTimeUtil.formatDate(fromDate, "d MMM yyyy");
            } else {
                eventdatestr = DateTimeUtil.formatDate(fromDate, "d MMM yyyy") + " " + localizationDB.getString("common_to") + " "
                        + DateTimeUtil.formatDate(upcomingActivities.get(position).getEndDate(), "d MMM yyyy");
            }

            // Everything after the minutes is dropped, so "18:45:00" becomes "18:45". Each slot
            // string must contain a colon, or reading index 1 throws.
            String[] slotFrom = upcomingActivities.get(position).getEventSlotTimeStart().split("[:]");
            String[] slotTo = upcomingActivities.get(position).getEventSlotTimeEnd().split("[:]");
            holder.tvEventDate.setText(eventdatestr);
            holder.tvEventSlot.setText(slotFrom[0] + ":" + slotFrom[1] + " " + localizationDB.getString("common_to") + " " + slotTo[0] + ":" + slotTo[1]);

        }

        // Joined state: gray text with a check on the left, an alabaster background, and the
        // divider set to INVISIBLE so it keeps its space. Not joined: CTA-colored text with an
        // arrow on the right, a white background, and a visible divider. Each branch sets all five
        // properties so that a recycled holder is fully reset.
        if ("yes".equalsIgnoreCase(upcomingActivities.get(position).getAttending())) {
            holder.tvJoin.setText(localizationDB.getString("common_joined"));
            holder.tvJoin.setTextColor(Color.GRAY);
            holder.tvJoin.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_round_check_tiny, 0, 0, 0);
            holder.flJoin.setBackgroundColor(ContextCompat.getColor(context, R.color.alabaster));
            holder.horLine.setVisibility(View.INVISIBLE);
        } else {
            holder.tvJoin.setText(localizationDB.getString("common_join"));
            holder.tvJoin.setTextColor(ContextCompat.getColor(context, R.color.cta_color));
            holder.tvJoin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_blue, 0);
            holder.flJoin.setBackgroundColor(Color.WHITE);
            holder.horLine.setVisibility(View.VISIBLE);
        }

        // Listeners are set on every bind, and both send the event under the key "eventDetail".
        holder.cvEvent.setOnClickListener(view -> {
            Intent i = new Intent(context, EventDetailActivity.class);
            i.putExtra("eventDetail", upcomingActivities.get(position));
            view.getContext().startActivity(i);
        });

        holder.flJoin.setOnClickListener(view -> {
            Intent i = new Intent(context, EventDetailActivity.class);
            i.putExtra("eventDetail", upcomingActivities.get(position));
            view.getContext().startActivity(i);
        });
    }

    @Override
    public int getItemCount() {
        return upcomingActivities.size();
    }

    /**
     * Keeps the passed list itself and redraws all rows. There is no diffing, so every visible row
     * rebinds.
     */
    public void update(ArrayList<UpcomingActivity> tempActivities) {
        this.upcomingActivities = tempActivities;
        notifyDataSetChanged();
    }

    /**
     * The join label is looked up by id ivBook, the clickable row by cl_item, and the divider by
     * hor_line.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivEventImage;
        ConstraintLayout cvEvent;
        TextView tvEventName;
        TextView tvEventDate;
        TextView tvEventSlot;
        TextView tvJoin;
        FrameLayout flJoin;
        View horLine;

        public MyViewHolder(View view) {
            super(view);
            ivEventImage = view.findViewById(R.id.ivEventImage);
            cvEvent = view.findViewById(R.id.cl_item);
            tvEventName = view.findViewById(R.id.tvEventName);
            tvEventDate = view.findViewById(R.id.tvEventDate);
            tvEventSlot = view.findViewById(R.id.tvEventSlot);
            tvJoin = view.findViewById(R.id.ivBook);
            flJoin = view.findViewById(R.id.flJoin);
            horLine = view.findViewById(R.id.hor_line);
        }

    }
}
