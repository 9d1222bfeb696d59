/*
 * Shows facilities in a RecyclerView, one row per FacilityDetail with an image, the name and a
 * cost line, and passes taps to a listener. Lists submitted through ListAdapter are diffed with
 * DIFF_CALLBACK: rows match by facilityId, and their contents are compared on name, file URL and
 * cost. Glide image loads are tied to the fragment given to the constructor.
 */
package com.bralenia.adda.facilityBooking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bralenia.adda.R;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.facilityBooking.helper.FacilityHelper;
import com.bralenia.adda.facilityBooking.pojo.FacilityDetail;
import com.bralenia.adda.helpers.UrlHelper;

public class FacilityListAdapter extends ListAdapter<FacilityDetail, FacilityListAdapter.FacilityItemVH> {

    /**
     * This listener is optional; taps are ignored while it is null.
     */
    private FacilityListAdapter.FacilityListener mListener;
    private LocalizationDB localizationDB = LocalizationDB.getInstance();
    /**
     * Glide requests are bound to this fragment's lifecycle, so they stop when the fragment does.
     */
    private final Fragment mFragment;

    FacilityListAdapter(Fragment fragment) {
        super(DIFF_CALLBACK);
        this.mFragment = fragment;
    }

    public interface FacilityListener {
        void onFacilityBookClicked(FacilityDetail facilityDetail);
    }

    @NonNull
    @Override
    public FacilityItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_facility_view, parent, false);
        return new FacilityItemVH(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull FacilityItemVH holder, int position) {
        FacilityDetail facility = getItem(position);
        holder.bind(facility);
    }

    private static final DiffUtil.ItemCallback<FacilityDetail> DIFF_CALLBACK = new DiffUtil.ItemCallback<FacilityDetail>() {
        @Override
        public boolean areItemsTheSame(@NonNull FacilityDetail facility1, @NonNull FacilityDetail facility2) {
            // Identity depends only on facilityId, so a renamed facility is treated as the same
            // row and updated in place.
            return facility1.getFacilityId() == facility2.getFacilityId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull FacilityDetail facility1, @NonNull FacilityDetail facility2) {
            // Contents count as equal only when name, file URL and cost are non-null on the first
            // item and equal to the second's. If any of them is null, for example two copies that
            // both lack a file URL, the row is treated as changed and rebound.
            return facility1.getFacilityName() != null && facility1.getFacilityName().equals(facility2.getFacilityName()) &&
                    facility1.getFacilityFileUrl() != null && facility1.getFacilityFileUrl().equals(facility2.getFacilityFileUrl()) &&
                    facility1.getFacilityCost() != null && facility1.getFacilityCost().equals(facility2.getFacilityCost());
        }
    };

    public void setListener(FacilityListener listener) {
        this.mListener = listener;
    }

    public class FacilityItemVH extends RecyclerView.ViewHolder {

        ImageView ivFacilityImage;
        TextView tvFacilityName;
        TextView tvFacilityCost;

        FacilityItemVH(View itemView) {
            super(itemView);
            ivFacilityImage = itemView.findViewById(R.id.iv_logo);
            tvFacilityName = itemView.findViewById(R.id.tv_name);
            tvFacilityCost = itemView.findViewById(R.id.tv_info);

            itemView.setOnClickListener(v -> {
                // A tap that arrives while the row is unbound or being removed has no position and
                // is dropped.
                int currentPosition = getBindingAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // The item is looked up at tap time rather than captured in bind, so it reflects
                // the list currently submitted.
                FacilityDetail facilityDetail = getItem(currentPosition);

                if (mListener != null)
                    mListener.onFacilityBookClicked(facilityDetail);

            });
        }

        void bind(FacilityDetail facilityDetail) {
            String facilityFileUrl = facilityDetail.getFacilityFileUrl();
            // Relative paths are served from the app's base URL; S3 links are already absolute
            if (facilityFileUrl != null && !facilityFileUrl.contains("s3"))
                facilityFileUrl = UrlHelper.getInstance().baseUrl + facilityFileUrl;

            // A failed load shows the event drawable in place of the facility image.
            Glide.with(mFragment)
                    .load(facilityFileUrl)
                    .error(R.drawable.event)
                    .into(ivFacilityImage);

            tvFacilityName.setText(facilityDetail.getFacilityName());
            // FacilityHelper builds the cost text from the whole facility record, not just the
            // cost field.
            tvFacilityCost.setText(FacilityHelper.INSTANCE.getCostText(facilityDetail));
        }

    }
}
