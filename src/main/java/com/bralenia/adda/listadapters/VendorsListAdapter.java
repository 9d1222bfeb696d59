/*
 * Lists vendors in a RecyclerView, one item_vendor row each. A row shows the vendor's name,
 * service and average rating, and only offers call and mail icons when there is a phone number or
 * email. Taps are handled inside the holder: the row opens the rating screen, the mail icon opens
 * an email chooser, and the phone icon dials through PhoneUtils. Each listener looks up the vendor
 * through the adapter's getItem when the tap happens.
 */
package com.bralenia.adda.listadapters;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.PhoneUtils;
import com.bralenia.adda.apartmentaddaactivity.VendorRattingStartActivity;
import com.bralenia.adda.pojo.VendorDetail;

import java.util.ArrayList;

public class VendorsListAdapter extends RecyclerView.Adapter<VendorsListAdapter.ViewHolder> {


    /**
     * Held as passed to the constructor. getItemCount and getItem read it directly.
     */
    private ArrayList<VendorDetail> vendorDetails;

    /**
     * This is an inner (non-static) class so that its listeners can call the outer adapter's
     * getItem.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        View root;
        LinearLayout rlUpper;
        TextView tvVendorName;
        RatingBar rbVendorRating;
        TextView tvRatingCount;
        TextView tvServiceVendor;
        ImageView ivCallIcon;
        ImageView ivMessageIcon;

        ViewHolder(View rootView) {
            super(rootView);

            root = rootView;
            rlUpper = rootView.findViewById(R.id.rlUpper);
            tvVendorName = rootView.findViewById(R.id.tvVendorName);
            rbVendorRating = rootView.findViewById(R.id.rbVendorRating);
            tvRatingCount = rootView.findViewById(R.id.tv_rating_count);
            tvServiceVendor = rootView.findViewById(R.id.tvServiceVendor);
            ivCallIcon = rootView.findViewById(R.id.ivCallIcon);
            ivMessageIcon = rootView.findViewById(R.id.ivMessageIcon);

            // Listeners are set once per holder and read the position only when tapped, so a
            // recycled holder acts on the item it now shows. NO_POSITION means the holder has no
            // adapter position, and the tap is then ignored.
            root.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if(position == RecyclerView.NO_POSITION) {
                    return;
                }
                VendorDetail vendorDetail = getItem(position);
                VendorRattingStartActivity.start(v.getContext(), vendorDetail);
            });

            ivMessageIcon.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if(position == RecyclerView.NO_POSITION) {
                    return;
                }
                VendorDetail vendorDetail = getItem(position);
                // The mailto URI carries only the vendor's email. The subject, body and chooser
                // title are all empty strings.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + vendorDetail.getVendorEmail()));
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, "");
                v.getContext().startActivity(Intent.createChooser(intent, ""));
            });

            ivCallIcon.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if(position == RecyclerView.NO_POSITION) {
                    return;
                }
                VendorDetail vendorDetail = getItem(position);
                PhoneUtils.dial(vendorDetail.getVendorPhone(), v.getContext());
            });

        }

        /**
         * Every field is set on each bind, so a recycled holder shows nothing from its previous
         * vendor.
         */
        void setData(VendorDetail vendorDtl) {
            tvVendorName.setText(vendorDtl.getVendorName());
            // The average rating string is parsed for the stars and also shown as text. For
            // example, "3.5" gives 3.5 stars, while a non-numeric string throws
            // NumberFormatException.
            rbVendorRating.setRating(Float.parseFloat(vendorDtl.getVendorAverageRating()));
            tvServiceVendor.setText(vendorDtl.getVendorService());
            tvRatingCount.setText(vendorDtl.getVendorAverageRating());
            // The call icon hides when the phone is "" or "NA", but the mail icon hides only for
            // "". Both getters must return non-null strings, since equals is called on them.
            ivCallIcon.setVisibility(vendorDtl.getVendorPhone().equals("") || vendorDtl.getVendorPhone().equals("NA") ? View.GONE:View.VISIBLE);
            ivMessageIcon.setVisibility(vendorDtl.getVendorEmail().equals("")?View.GONE:View.VISIBLE);

        }
    }

    public VendorsListAdapter(ArrayList<VendorDetail> vendors) {

        vendorDetails = vendors;

    }

    @Override
    public int getItemCount() {
        return vendorDetails.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching it, so its layout params come
        // from the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vendor, parent, false);
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.setData(getItem(position));
    }

    public VendorDetail getItem(int position) { return vendorDetails.get(position);}

    @Override
    public long getItemId(int position) {
        // The id is the vendor id parsed as a long, so "42" gives 42. An id that is not a decimal
        // long makes parseLong throw NumberFormatException.
        return Long.parseLong(getItem(position).getVendorId());
    }


}
