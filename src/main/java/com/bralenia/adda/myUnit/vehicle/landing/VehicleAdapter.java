/*
 * Shows a flat's vehicles in a RecyclerView, drawing any entry flagged as a help-desk banner as a
 * banner row instead of a vehicle row. getItemViewType reads that flag for each position,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills it. The
 * list, the edit flag and both listeners are adapter state that each VehicleHolder reads through
 * its outer-class reference, so listeners set later take effect on the next click without
 * rebinding.
 */
package com.bralenia.adda.myUnit.vehicle.landing;

import android.graphics.Typeface;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.binaryfork.spanny.Spanny;
import com.google.android.material.snackbar.Snackbar;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.ViewUtils;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.databinding.HolderVehicleBinding;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.myUnit.vehicle.Vehicle;
import com.bralenia.adda.ui.helpdesk.create.NewHelpDeskTicket;

import java.util.ArrayList;

public class VehicleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor keeps the caller's list itself, so positions here index the same list the
     * caller built, banner entry included.
     */
    private ArrayList<Vehicle> vehicleArrayList;
    /**
     * View-type ids returned by getItemViewType and compared in onCreateViewHolder: 0 for vehicle
     * rows, 1 for the banner.
     */
    private int ITEM = 0, BANNER = 1;
    /**
     * Null until setItemListener is called; while null, tapping the edit icon shows a snackbar
     * instead of opening an editor.
     */
    private ItemListener mListener;
    private DeleteItemListener delListener;
    /**
     * Controls only the edit icon's visibility; the delete icon's visibility is never changed
     * here.
     */
    private boolean allowEdit;
    private LocalizationDB localizationInstance;

    public VehicleAdapter (ArrayList<Vehicle> vehicles, boolean allowEdit){
        vehicleArrayList = vehicles;
        this.allowEdit = allowEdit;
        localizationInstance = LocalizationDB.getInstance();
    }

    @Override
    public int getItemViewType(int position) {
        if(vehicleArrayList.get(position).isHelpDeskBanner()){
            return BANNER;
        }
        return ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Any view type other than BANNER falls through to the vehicle layout.
        if (viewType == BANNER) {
            view = layoutInflater.inflate(R.layout.item_my_unit_helpdesk_banner,parent,false);
            viewHolder = new BannerVH(view);
        }else{
            view = layoutInflater.inflate(R.layout.holder_vehicle,parent,false);
            viewHolder = new VehicleHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class picks the branch; it matches the position's type because
        // onCreateViewHolder built the holder from that type.
        if (holder instanceof VehicleHolder){
            ((VehicleHolder) holder).bind(vehicleArrayList.get(position));
        }else{
            ((BannerVH) holder).bind();
        }
    }

    @Override
    public int getItemCount() {
        return vehicleArrayList.size();
    }

    public interface ItemListener{
        void onEditVehicleClicked(Vehicle vehicle);
    }
    public interface DeleteItemListener{
        void onDeleteVehicleClicked(Vehicle vehicle);
    }

    public class VehicleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvVehicleModel)
        TextView tvVehicleModel;
        @BindView(R.id.tvVehicleNo)
        TextView tvVehicleNo;
        @BindView(R.id.tvVehicleSlot)
        TextView tvVehicleSlot;
        @BindView(R.id.tvVehicleSticker)
        TextView tvVehicleSticker;
        @BindView(R.id.ivVehicleType)
        ImageView ivVehicleType;
        @BindView(R.id.tvVehicletype)
        TextView vehicleType;
        @BindView(R.id.vehicleEditIcon)
        ImageView ivEditIcon;
        @BindView(R.id.vehicleDeleteIcon)
        ImageView ivDeleteIcon;

        private final HolderVehicleBinding binding;

        VehicleHolder(View view){
            super(view);
            binding = HolderVehicleBinding.bind(view);
            ButterKnife.bind(this, view);
            // Each click listener is set once per holder and reads the vehicle at the holder's
            // adapter position when clicked, so a recycled holder acts on the row it currently
            // shows.
            ivEditIcon.setOnClickListener(v -> {
                if (mListener != null){
                    Vehicle vehicle = vehicleArrayList.get(getAdapterPosition());
                    mListener.onEditVehicleClicked(vehicle);
                } else{
                    Snackbar.make(view.getRootView(), localizationInstance.getString("myunit_vehicles_landing_edit_vehicle_disabled"),Snackbar.LENGTH_LONG).show();
                }
            });
            ivDeleteIcon.setOnClickListener(v -> {
                if (delListener != null){
                    Vehicle vehicle = vehicleArrayList.get(getAdapterPosition());
                    delListener.onDeleteVehicleClicked(vehicle);
                } else{
                    Snackbar.make(view.getRootView(), localizationInstance.getString("myunit_vehicles_landing_delete_vehicle_disabled"),Snackbar.LENGTH_LONG).show();
                }
            });
        }
        /**
         * Runs on every rebind and sets each text and the type icon again, so nothing from the
         * holder's previous row remains; for example, is2Wheeler true gives the two-wheeler icon
         * and the localized two-wheeler label.
         */
        void bind(Vehicle vehicle){
            ivVehicleType.setImageResource(vehicle.is2Wheeler()? R.drawable.ic_vehicle_two_wheeler:R.drawable.ic_vehicle_four_wheeler);
            tvVehicleModel.setText(vehicle.vehicleDesc);
            tvVehicleNo.setText(vehicle.vehicleNumber);
            tvVehicleSlot.setText(vehicle.vehicleSlot);
            tvVehicleSticker.setText(vehicle.vehicleSticker);
            vehicleType.setText(vehicle.is2Wheeler()? localizationInstance.getString("myunit_vehicles_landing_two_wheeler"): localizationInstance.getString("myunit_vehicles_landing_four_wheeler"));
            this.ivEditIcon.setVisibility(allowEdit ? View.VISIBLE : View.GONE);
            // The labels go through the view binding while the other views use the ButterKnife
            // fields; both were bound to the same inflated view in the constructor.
            binding.tvLabelSlotNo.setText(localizationInstance.getString("myunit_vehicles_landing_label_slot_no"));
            binding.tvLabelStickerNo.setText(localizationInstance.getString("myunit_vehicles_landing_label_sticker_no"));
        }
    }

    public class BannerVH extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_helpdesk_banner) TextView tvHelpDesk;
        @BindView(R.id.fl_helpdesk_banner) FrameLayout llHelpDeskBanner;

        public BannerVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The banner text is built once per holder: the heading in bold followed by a newline,
            // then the subheading at size 13, where the true flag makes it density-independent.
            Spanny spanny = new Spanny()
                    .append(localizationInstance.getString("common_helpdesk_banner_heading") + "\n", new StyleSpan(Typeface.BOLD))
                    .append(localizationInstance.getString("common_helpdesk_banner_sub_heading"), new AbsoluteSizeSpan(13,true));
            tvHelpDesk.setText(spanny);
        }

        /**
         * The click listener is attached again on each bind, and its branch depends on the
         * allow_helpdesk_create_ticket preference as read at click time.
         */
        void bind(){
            llHelpDeskBanner.setOnClickListener(view -> {
                if(!PreferenceHelper.getInstance().getBoolean("allow_helpdesk_create_ticket")){
                    NewHelpDeskTicket.start(view.getContext());
                } else {
                    ViewUtils.showErrorSnackbar(view.getRootView(), localizationInstance.getString("common_creating_ticket_disabled"));
                }
            });
        }
    }

    /**
     * Passing null here restores the snackbar behaviour for the edit icon; setDeleteListener does
     * the same for the delete icon.
     */
    public void setItemListener(ItemListener itemListener){
        mListener = itemListener;
    }
    public void setDeleteListener(DeleteItemListener itemListener){
        delListener = itemListener;
    }
}
