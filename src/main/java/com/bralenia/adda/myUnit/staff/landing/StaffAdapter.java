/*
 * Shows a list of staff in a RecyclerView and filters it by search text. The adapter keeps two
 * lists. originalStaffList is the full list handed in by the caller, held by reference.
 * staffArrayList is the list on screen, and update replaces it with either the full list or a
 * filtered copy. Each row holder fills its views from a Staff, dials the staff mobile when the
 * call icon is tapped, and opens the staff detail screen for a result when the row is tapped.
 */
package com.bralenia.adda.myUnit.staff.landing;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.PhoneUtils;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.myUnit.staff.Staff;
import com.bralenia.adda.myUnit.staff.detail.StaffDetailsActivity;

import java.util.ArrayList;

public class StaffAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private final LocalizationDB localizationDB = LocalizationDB.getInstance();
    private Activity activity;
    private ArrayList<Staff> staffArrayList, originalStaffList;
    private long flatId;

    /**
     * Both lists start as the caller's own list. Changes the caller later makes to that list are
     * therefore seen here, until update swaps in a filtered copy.
     */
    public StaffAdapter(Activity activity, ArrayList<Staff> staffArrayList, long flatId) {
        this.activity = activity;
        this.staffArrayList = staffArrayList;
        originalStaffList = staffArrayList;
        this.flatId = flatId;
    }

    /**
     * Empty or null text restores the full list, and any other text shows the matches from search.
     * Nothing changes when the full list is null or empty.
     */
    public void update(String text){
        if (originalStaffList == null || originalStaffList.isEmpty()) {
            return;
        }
        ArrayList<Staff> dataToSet = null;
        if (TextUtils.isEmpty(text)) {
            dataToSet = originalStaffList;
        } else if (text.length() >0) {
            dataToSet = search(text);
        }

        if (dataToSet != null) {
            staffArrayList = dataToSet;
            notifyDataSetChanged();
        }
    }

    /**
     * A staff matches when the text is a case-insensitive substring of its name or its category,
     * and matches keep their original order. For example, "ma" keeps a staff named "Rama" and one
     * whose category is "Maid". A new list is returned, so originalStaffList itself is never
     * filtered.
     */
    private ArrayList<Staff> search(String searchText){
        if(!TextUtils.isEmpty(searchText)){
            ArrayList<Staff> dataToSet = new ArrayList<>();
            for (Staff value: originalStaffList){
                if(value.name.toLowerCase().contains(searchText.toLowerCase()) || value.category.toLowerCase().contains(searchText.toLowerCase())){
                    dataToSet.add(value);
                }
            }
            return dataToSet;
        }
        return null;
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_unassigned_helpers, parent, false);
        return new UnAssignedStaffView(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        Staff staff = staffArrayList.get(position);
        if(holder instanceof UnAssignedStaffView) {
            UnAssignedStaffView unAssignedStaffView = (UnAssignedStaffView) holder;
            unAssignedStaffView.bindView(staff);
            // Both listeners read the holder's adapter position at click time rather than the
            // bound position, and skip the click while it is NO_POSITION. A tap after the list has
            // changed therefore acts on the row actually shown.
            unAssignedStaffView.staffCallView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(holder.getAdapterPosition() != RecyclerView.NO_POSITION){
                        Staff staffToRefer = staffArrayList.get(holder.getAdapterPosition());
                        PhoneUtils.dial(staffToRefer.staffMobile, view.getContext());
                    }
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(holder.getAdapterPosition() != RecyclerView.NO_POSITION){
                        Staff staffToRefer = staffArrayList.get(holder.getAdapterPosition());
                        ((UnAssignedStaffView)holder).onItemClicked(staffToRefer, flatId);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return staffArrayList.size();
    }

    class UnAssignedStaffView extends RecyclerView.ViewHolder {

        @BindView(R.id.call)
        public ImageView staffCallView;
        @BindView(R.id.image)
        ImageView staffImageView;
        @BindView(R.id.name)
        TextView staffNameView;
        @BindView(R.id.tv_houses)
        TextView tvHouses;
        @BindView(R.id.category)
        TextView categoryView;
        @BindView(R.id.review)
        TextView reviewView;
        @BindView(R.id.status_label_in)
        TextView tvStatusViewIn;
        @BindView(R.id.status_label_out)
        TextView tvStatusViewOut;

        UnAssignedStaffView(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The in and out labels are set once per holder, because their text does not depend on
            // the bound staff.
            tvStatusViewIn.setText(localizationDB.getString("common_in"));
            tvStatusViewOut.setText(localizationDB.getString("common_caps_out"));
        }

        void bindView(Staff staff){
            Utilities.loadImage(itemView.getContext(), staff.staffImageUrl,
                    R.drawable.ic_visitor_default, staffImageView, true);
            staffNameView.setText(staff.name);
            // The category follows a bullet separator, e.g. " • Maid".
            categoryView.setText(" \u2022 " + staff.category);
            // For example, reviews 4 gives "4 " followed by the localized reviews word.
            reviewView.setText(staff.reviews + " " + localizationDB.getString("common_reviews"));
            tvHouses.setText(staff.staffVisitsMessage);

            // Only status 1 shows the in label; any other value shows the out label, so exactly
            // one of the two is visible.
            if (staff.staffStatus == 1) {
                tvStatusViewOut.setVisibility(View.GONE);
                tvStatusViewIn.setVisibility(View.VISIBLE);
            } else {
                tvStatusViewOut.setVisibility(View.VISIBLE);
                tvStatusViewIn.setVisibility(View.GONE);
            }

        }

        void onItemClicked(Staff staff, long flatId) {
            // Request code 1 is passed. The calling activity's onActivityResult reacts to
            // RESULT_OK by putting the returned staff back into its list.
            StaffDetailsActivity.startForResult(activity, staff, flatId, 1);
        }
    }
}
