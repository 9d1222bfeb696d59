/*
 * Shows service vendors in a RecyclerView, where each item's own type field decides whether it is
 * drawn as a vendor row or as a footer that opens vendor search. The adapter holds the caller's
 * list directly rather than a copy, so getItemCount and getItemViewType read whatever that list
 * currently holds. Vendor rows show the comment, email and call controls only when the matching
 * strings are non-empty. Taps hand off to the email and dial helpers with the stored context.
 */
package com.bralenia.adda.buzzar.addaservices;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.PhoneUtils;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.apartmentaddaactivity.SearchActivity;
import com.bralenia.adda.pojo.ADDAServiceVendor;

import java.util.ArrayList;

/**
 * Handle the RecyclerView for service vendors
 */

class ADDAServiceVendorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each element supplies both the data and the view type for one position.
     */
    private ArrayList<ADDAServiceVendor> vendorArrayList;
    private LayoutInflater inflater;
    private Context context;

    ADDAServiceVendorAdapter(Context context, ArrayList<ADDAServiceVendor> vendorArrayList){
        this.vendorArrayList = vendorArrayList;
        this.context = context;
        // The inflater from the constructor's context is reused for every row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 means a vendor row; every other value gets the footer layout.
        if(viewType == 0){
            View v = inflater.inflate(R.layout.crow_adda_service_vendor, parent, false);
            return new VendorViewHolder(v);
        } else {
            View v = inflater.inflate(R.layout.lv_footer_buzzar_list, parent, false);
            return new VendorFooterViewHolder(v);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fetched for both branches, although the footer branch does not use it.
        final ADDAServiceVendor addaServiceVendor = vendorArrayList.get(position);
        if(holder instanceof VendorViewHolder){
            VendorViewHolder vendorViewHolder = (VendorViewHolder)holder;

            // Each check sets visibility both ways because holders are recycled; without the GONE
            // cases a row could keep a previous vendor's comment or icons. vendorComments,
            // vendorEmail and vendorPhone must be non-null, and a comment of only spaces is
            // hidden.
            if(addaServiceVendor.vendorComments.trim().equals("")){
                vendorViewHolder.tvVendorComment.setVisibility(View.GONE);
            } else {
                vendorViewHolder.tvVendorComment.setVisibility(View.VISIBLE);
                vendorViewHolder.tvVendorComment.setText(addaServiceVendor.vendorComments);
            }
            // The email is compared exactly with "" without trimming, so whitespace still shows
            // the icon.
            if(!addaServiceVendor.vendorEmail.equals("")){
                vendorViewHolder.ivMessageIcon.setVisibility(View.VISIBLE);
                // A fresh listener is set on each bind so a tap uses this position's vendor. The
                // subject is "Regarding " plus the service name and the body is empty.
                vendorViewHolder.ivMessageIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Compose an email
                        Utilities.email(new String[]{addaServiceVendor.vendorEmail},
                                "Regarding "+addaServiceVendor.vendorService,
                                "",
                                context);
                    }
                });
            } else {
                vendorViewHolder.ivMessageIcon.setVisibility(View.GONE);
            }
            if(addaServiceVendor.vendorPhone.equals("")){
                vendorViewHolder.ivCallIcon.setVisibility(View.GONE);
            } else {
                vendorViewHolder.ivCallIcon.setVisibility(View.VISIBLE);
                // Dials the stored number as given, through PhoneUtils, with the adapter's
                // context.
                vendorViewHolder.ivCallIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Dial the vendor
                        PhoneUtils.dial(addaServiceVendor.vendorPhone, context);
                    }
                });
            }
            vendorViewHolder.tvVendorName.setText(addaServiceVendor.vendorName);
            vendorViewHolder.tvVendorServiceName.setText(addaServiceVendor.vendorService);
        } else {
            VendorFooterViewHolder vendorFooterViewHolder = (VendorFooterViewHolder) holder;
            // The progress bar is always hidden here, and tapping the text opens SearchActivity
            // with the extra "Search" set to "Vendors".
            vendorFooterViewHolder.pbFooter.setVisibility(View.GONE);
            vendorFooterViewHolder.tvFooter.setText("Search more vendors");
            vendorFooterViewHolder.tvFooter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, SearchActivity.class);
                    intent.putExtra("Search", "Vendors");
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the data, so the list itself decides where footer rows appear.
        return vendorArrayList.get(position).type;
    }

    @Override
    public int getItemCount() {
        return vendorArrayList.size();
    }

    /**
     * Fields are bound by ButterKnife in the constructor and are package-private so that the
     * binding class can assign them.
     */
    class VendorViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvVendorService) TextView tvVendorServiceName;
        @BindView(R.id.tvServiceVendorName) TextView tvVendorName;
        @BindView(R.id.tvVendorComments) TextView tvVendorComment;
        @BindView(R.id.ivCallIcon) ImageView ivCallIcon;
        @BindView(R.id.ivMessageIcon) ImageView ivMessageIcon;

        VendorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Bound the same way as the vendor row, with the progress bar and text that onBindViewHolder
     * sets up for the footer.
     */
    class VendorFooterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pbFooterProgress)
        ProgressBar pbFooter;
        @BindView(R.id.tvFooterTextView)
        TextView tvFooter;

        VendorFooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
