/*
 * Shows a staff member's details as a mixed list in which each ItemData becomes one row.
 * getItemViewType maps each item's class to a layout id. onCreateViewHolder inflates that layout
 * and picks the matching holder, and onBindViewHolder casts the item to the same class. Attendance
 * and gift holders get the ListInterface. The review-detail holder gets the activity, and the
 * adapter itself makes its bank-details and ID-card taps show the matching image. The list is kept
 * by reference, so changes its owner makes appear after a notify call.
 */
package com.bralenia.adda.myUnit.staff.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bralenia.adda.R;
import com.bralenia.adda.myUnit.staff.detail.attendance.StaffAttendanceEntries;
import com.bralenia.adda.myUnit.staff.detail.attendance.StaffAttendanceView;
import com.bralenia.adda.myUnit.staff.gift.StaffGiftView;
import com.bralenia.adda.myUnit.staff.gift.StaffGiftsEntries;
import com.bralenia.adda.pojo.ItemData;

import java.util.ArrayList;

public class StaffDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list itself, not a copy.
     */
    private ArrayList<ItemData> staffInfoList;
    /**
     * Given only to the attendance and gift holders.
     */
    private ListInterface mListener;
    /**
     * Passed to StaffReviewDetailView when it binds.
     */
    private StaffDetailsActivity staffDetailsActivity;

    public StaffDetailsAdapter(StaffDetailsActivity staffDetailsActivity, ArrayList<ItemData> staffInfoList, ListInterface mListener) {
        this.staffDetailsActivity = staffDetailsActivity;
        this.staffInfoList = staffInfoList;
        this.mListener = mListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;

        // The view type is a layout id, so it can be inflated directly.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // These three branches cover the three layout ids that getItemViewType returns.
        if (viewType == R.layout.item_helpers_attendance)
            holder = new StaffAttendanceView(itemView, mListener);

        else if (viewType == R.layout.item_gift_pass)
            holder = new StaffGiftView(itemView, mListener);

        else if (viewType == R.layout.item_staff_review_detail)
            holder =  new StaffReviewDetailView(itemView);

        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // The holder class matches the item class because both come from getItemViewType, which
        // makes these casts line up.
        if (holder instanceof StaffAttendanceView)
            ((StaffAttendanceView) holder).bindView((StaffAttendanceEntries) staffInfoList.get(position));

        else if (holder instanceof StaffGiftView)
            ((StaffGiftView) holder).bindView((StaffGiftsEntries) staffInfoList.get(position));

        else if (holder instanceof StaffReviewDetailView) {
            ((StaffReviewDetailView) holder).bindView((StaffReviewDetails) staffInfoList.get(position), staffDetailsActivity);

            ((StaffReviewDetailView) holder).tvBankDetails.setOnClickListener(v -> {
                // The position is read when the tap happens, not captured at bind time, because
                // rows may have moved since then. NO_POSITION means the holder is no longer tied
                // to a row.
                int adapterPosition = holder.getAdapterPosition();
                // The instanceof check keeps the cast valid if the list has changed under this
                // holder.
                if (adapterPosition != RecyclerView.NO_POSITION && staffInfoList.get(adapterPosition) instanceof StaffReviewDetails) {
                    StaffReviewDetails details = (StaffReviewDetails) staffInfoList.get(adapterPosition);
                    ((StaffReviewDetailView) holder).showImage(details.staffBankDetailsUrl);
                }
            });

            ((StaffReviewDetailView) holder).tvIdCard.setOnClickListener(v -> {
                // Same guard as the bank-details tap, but it opens staffIdProofUrl.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION && staffInfoList.get(adapterPosition) instanceof StaffReviewDetails) {
                    StaffReviewDetails details = (StaffReviewDetails) staffInfoList.get(adapterPosition);
                    ((StaffReviewDetailView) holder).showImage(details.staffIdProofUrl);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Reads the shared list each time, so it reflects its current size.
        return staffInfoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Items of any other class fall through to the superclass type.
        if (staffInfoList.size() > 0) {
            if (staffInfoList.get(position) instanceof StaffAttendanceEntries)
                return R.layout.item_helpers_attendance;

            else if (staffInfoList.get(position) instanceof StaffGiftsEntries)
                return R.layout.item_gift_pass;

            else if (staffInfoList.get(position) instanceof StaffReviewDetails)
                return R.layout.item_staff_review_detail;

        }

        // RecyclerView's default is 0, which none of the branches in onCreateViewHolder matches.
        return super.getItemViewType(position);
    }

    /**
     * The adapter never calls onLoadData itself; it only passes the listener to the attendance and
     * gift holders.
     */
    public interface ListInterface {
        void onLoadData();
    }
}
