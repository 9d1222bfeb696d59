/*
 * Shows a list of StaffGift entries as rows, each with its comment or a placeholder label, a
 * reformatted date and the giver's name. Tapping a row's details label opens a GiftPassDialog for
 * that gift. The list is held by reference, so the adapter reads its current contents on every
 * bind. Labels come from the LocalizationDB singleton.
 */
package com.bralenia.adda.myUnit.staff.gift;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.data.localization.LocalizationDB;

import java.util.ArrayList;

class GiftPassAdapter extends RecyclerView.Adapter<GiftPassAdapter.GiftPassViewHolder> {

    /**
     * Typed as the activity rather than a plain Context because the click handler needs its
     * support fragment manager to show the dialog.
     */
    private GiftPassGivenActivity context;
    private ArrayList<StaffGift> giftList;
    private LocalizationDB localizationDB = LocalizationDB.getInstance();

    public GiftPassAdapter(GiftPassGivenActivity context, ArrayList<StaffGift> giftList) {
        this.context = context;
        this.giftList = giftList;
    }

    @Override
    public GiftPassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_gift_pass, parent, false);
        return new GiftPassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GiftPassViewHolder holder, int position) {

        // When the comment is empty, the row shows the localized text keyed common_image_attached
        // instead of a blank name.
        if (giftList.get(position).gift_comment.isEmpty())
            holder.tvItemName.setText(localizationDB.getString("common_image_attached"));
        else
            holder.tvItemName.setText(giftList.get(position).gift_comment);
        // The stored date is parsed with the pattern yyyy-MM-dd and shown as a two-digit day, a
        // short month name, a comma and the year.
        holder.tvDate.setText(DateTimeUtil.formatDateTime(giftList.get(position).gift_date, "yyyy-MM-dd", "dd MMM, yyyy"));
        // The localized "by" word and a single space come before the owner's name.
        holder.tvGivenBy.setText(localizationDB.getString("common_by") + " " + giftList.get(position).gift_owner_name);
    }

    @Override
    public int getItemCount() {
        return giftList.size();
    }

    public class GiftPassViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_name)
        TextView tvItemName;

        @BindView(R.id.tv_date)
        TextView tvDate;

        @BindView(R.id.tv_given_by)
        TextView tvGivenBy;

        @BindView(R.id.tv_view_details)
        TextView tvViewDetails;

        public GiftPassViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once per holder when it is created, because this label does not depend on the
            // row's data.
            tvViewDetails.setText(localizationDB.getString("common_view_details"));
            tvViewDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not when the row is bound, so the
                    // dialog gets the item that currently sits at this holder's place.
                    GiftPassDialog
                            .newInstance(giftList.get(getAdapterPosition()))
                            .show(context.getSupportFragmentManager(), "Gift Pass");
                }
            });
        }
    }
}
