/*
 * Renders a flat's staff list in a RecyclerView whose backing list mixes a header marker, Staff
 * rows and a footer marker, and picks each row's layout from the runtime class of its item.
 * getItemViewType maps an item to a type constant, onCreateViewHolder inflates the matching layout
 * and holder, and onBindViewHolder fills only staff rows. Row clicks go to a single
 * StaffInteractionListener, which is called without a null check and so must be set before any
 * click. Header and footer open the staff category screen for the current flatId.
 */
package com.bralenia.adda.myUnit.staff.landing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenia.adda.CustomWidgets.roundedimageview.RoundedImageView;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.myUnit.staff.Staff;
import com.bralenia.adda.pojo.ItemData;

import java.util.ArrayList;

public class MyStaffAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private static final int MY_STAFF_FOOTER = 1;
    private static final int MY_STAFF_LIST = 2;
    private static final int MY_STAFF_HEADER = 3;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();
    /**
     * Held by reference: the owner clears and refills this same list, and changes appear only
     * after a notify call.
     */
    private ArrayList<ItemData> staffArrayList;
    private ArrayList<Staff> originalStaffList;
    private StaffInteractionListener mListener;
    /**
     * Read when a click fires, not when holders are built, so setFlatId also affects rows and
     * header or footer that already exist.
     */
    private long flatId;

    /**
     * onNotificationImageClicked also passes the adapter position so the receiver can refresh just
     * that row.
     */
    interface StaffInteractionListener {
        void onItemClicked(Staff staff,long flatId);

        void onImageClicked(Staff staff);

        void onNotificationImageClicked(Staff staff,int position);

        void onGiftPassClicked(Staff staff);

        void onCallClicked(String staffMobile);
    }

    MyStaffAdapter(ArrayList<ItemData> staffArrayList,long flatId) {
        this.staffArrayList = staffArrayList;
        this.flatId = flatId;
    }

    void setStaffInteractionListener(StaffInteractionListener staffInteractionListener) {
        mListener = staffInteractionListener;
    }

    void setFlatId(long flatId) {
        this.flatId = flatId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Any type other than list or footer, including MY_STAFF_HEADER, inflates the header
        // layout.
        if (viewType == MY_STAFF_LIST) {
            View view = layoutInflater.inflate(
                    R.layout.item_assigned_helpers,
                    parent,
                    false
            );
            return new AssignedStaffView(view);
        }else if(viewType == MY_STAFF_FOOTER) {
            View view = layoutInflater.inflate(
                    R.layout.item_mystaff_card,
                    parent,
                    false
            );
            return new MyStaffFooterVH(view);
        }else {
            View view = layoutInflater.inflate(
                    R.layout.item_mystaff_header,
                    parent,
                    false
            );
            return new MyStaffHeaderVH(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header and footer get their fixed text in their constructors, so only staff rows bind
        // per position; the cast assumes every non-marker item is a Staff.
        if(holder instanceof AssignedStaffView) {
            Staff staff = (Staff) staffArrayList.get(position);
            ((AssignedStaffView)holder).bindView(staff);
        }
    }

    @Override
    public int getItemViewType(int position) {
        ItemData itemData = staffArrayList.get(position);
        // Decided by class, not by position; for example [header, staffA, staffB, footer] yields
        // types 3, 2, 2, 1.
        if(itemData instanceof MyStaffListFragment.StaffHeader) return MY_STAFF_HEADER;
        if(itemData instanceof MyStaffListFragment.StaffFooter) return MY_STAFF_FOOTER;
        return MY_STAFF_LIST;
    }

    @Override
    public int getItemCount() {
        return staffArrayList.size();
    }

    class AssignedStaffView extends RecyclerView.ViewHolder {

        @BindView(R.id.staff_name)
        TextView nameView;
        @BindView(R.id.staff_category)
        TextView categoryView;
        @BindView(R.id.status_label_in)
        TextView tvStatusViewIn;
        @BindView(R.id.status_label_out)
        TextView tvStatusViewOut;
        @BindView(R.id.tv_notification)
        public TextView tvNotification;
        @BindView(R.id.staff_image)
        public RoundedImageView imageView;
        @BindView(com.bralenia.adda.embassy.R.id.tv_call)
        public TextView tvCall;
        @BindView(R.id.tv_gift_pass)
        public TextView tvGiftPass;
        @BindView(R.id.hor_line)
        public View horLine;

        AssignedStaffView(View itemView) {
            super(itemView);
            // Labels that do not depend on the staff are localized once here rather than on every
            // bind.
            ButterKnife.bind(this, itemView);
            tvStatusViewIn.setText(localizationDB.getString("common_in"));
            tvStatusViewOut.setText(localizationDB.getString("common_caps_out"));
            tvNotification.setText(localizationDB.getString("common_notification"));
            tvGiftPass.setText(localizationDB.getString("gatekeeper_gift_pass"));
            tvCall.setText(localizationDB.getString("common_call"));

        }

        void bindView(Staff staff) {

            Context context = itemView.getContext();
            // The flag defaults to -1 when absent, so only a stored 1 counts as premium;
            // non-premium rows hide call, gift pass, notification, both status labels and the
            // divider.
            boolean isUserPremium = PreferenceHelper.getInstance().getInt("is_gatekeeper_premium", -1) == 1;
            if(isUserPremium){
                tvCall.setVisibility(View.VISIBLE);
                tvGiftPass.setVisibility(View.VISIBLE);
                tvNotification.setVisibility(View.VISIBLE);
                horLine.setVisibility(View.VISIBLE);

                // Status 1 shows the IN label; any other value, including 0, shows OUT.
                if(staff.staffStatus == 1){
                    tvStatusViewOut.setVisibility(View.GONE);
                    tvStatusViewIn.setVisibility(View.VISIBLE);
                }else{
                    tvStatusViewOut.setVisibility(View.VISIBLE);
                    tvStatusViewIn.setVisibility(View.GONE);
                }
            }else{
                tvCall.setVisibility(View.GONE);
                tvGiftPass.setVisibility(View.GONE);
                tvNotification.setVisibility(View.GONE);
                tvStatusViewIn.setVisibility(View.GONE);
                tvStatusViewOut.setVisibility(View.GONE);
                horLine.setVisibility(View.GONE);
            }

            // Listeners are set again on every bind and look up the staff by the current adapter
            // position rather than the bound object, so a recycled or moved row reports the item
            // it shows now; NO_POSITION, as for a row being removed, is ignored.
            tvNotification.setOnClickListener((v)->{
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    Staff staffClick = (Staff) staffArrayList.get(getAdapterPosition());
                    mListener.onNotificationImageClicked(staffClick, getAdapterPosition());
                }
            });

            imageView.setOnClickListener((v)->{
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    Staff staffClick = (Staff) staffArrayList.get(getAdapterPosition());
                    mListener.onImageClicked(staffClick);
                }
            });

            tvGiftPass.setOnClickListener((v)->{
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    Staff staffClick = (Staff) staffArrayList.get(getAdapterPosition());
                    mListener.onGiftPassClicked(staffClick);
                    FirebaseAnalyticsHelper.getInstance().sendAnalytics("gift_pass_clicked");
                }
            });

            tvCall.setOnClickListener((v)->{
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    Staff staffClick = (Staff) staffArrayList.get(getAdapterPosition());
                    mListener.onCallClicked(staffClick.staffMobile);
                }
            });

            itemView.setOnClickListener((v)->{
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    Staff staffClick = (Staff) staffArrayList.get(getAdapterPosition());
                    // Passes the adapter's current flatId.
                    mListener.onItemClicked(staffClick,flatId);
                }
            });

            // Every bind rewrites name, category, image and icon, so a recycled holder keeps
            // nothing from its previous staff.
            nameView.setText(staff.name);
            categoryView.setText(staff.category);

            Utilities.loadImage(
                    context,
                    staff.staffImageUrl,
                    R.drawable.ic_visitor_default,
                    imageView,
                    true
            );
            showOrHideNotificationIcon(staff.notificationStatus);

        }
        /**
         * Status 2 or 3 shows the violet icon above the text; every other value shows the silent
         * icon.
         */
        void showOrHideNotificationIcon(int notificationStatus){
            if(notificationStatus == 2 || notificationStatus == 3)
                tvNotification.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_notification_violet, 0, 0);
            else
                tvNotification.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.staff_notification_silent, 0, 0);
        }
    }

    class MyStaffFooterVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_adda_exp_vis)
        public Button btnAddaExpVis;

        public MyStaffFooterVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            // Opens the category screen with the adapter's flatId as it is at click time.
            btnAddaExpVis.setOnClickListener((v)->{
                StaffCategoryActivity.start(itemView.getContext(), flatId);
            });
            TextView tvWelcome = itemView.findViewById(R.id.tv_welcome);
            tvWelcome.setText(localizationDB.getString("gatekeeper_neighbour_recommended_help"));
            btnAddaExpVis.setText(localizationDB.getString("gatekeeper_find_helpers") + " ");
        }
    }

    class MyStaffHeaderVH extends RecyclerView.ViewHolder {

        public MyStaffHeaderVH(@NonNull View itemView) {
            super(itemView);
            // The whole header row is clickable and opens the same category screen as the footer
            // button.
            itemView.setOnClickListener((v)->{
                StaffCategoryActivity.start(itemView.getContext(), flatId);
            });
            TextView tvMyHelpers = itemView.findViewById(R.id.tv_my_helpers);
            TextView tvAdd = itemView.findViewById(R.id.tv_add);
            tvMyHelpers.setText(localizationDB.getString("gatekeeper_my_helpers"));
            tvAdd.setText(localizationDB.getString("gatekeeper_find_helpers"));
        }
    }

}
