/*
 * Shows a list of vendor reviews in a RecyclerView. Each row is inflated from vendor_review_item,
 * its views are bound by Butter Knife in the holder, and setDataInItem copies a review's name,
 * flat, rating, comment and photo into it. submitList swaps in a new list and redraws every row.
 */
package com.bralenia.adda.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenia.adda.R;
import com.bralenia.adda.pojo.VendorReviewDetail;
import com.bralenia.adda.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class VendorReviewAdapter extends RecyclerView.Adapter<VendorReviewAdapter.MyViewHolder> {

    private final Context context;
    private List<VendorReviewDetail> vendorReviewDetails = null;

    public VendorReviewAdapter(Context context, ArrayList<VendorReviewDetail> vendorReviewDetails) {
        this.context = context;
        this.vendorReviewDetails = vendorReviewDetails;
        // Logging reads the list, so a null list throws NullPointerException here.
        Timber.d(vendorReviewDetails.toString());
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vendor_review_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        setDataInItem(holder, vendorReviewDetails.get(position));
    }

    private void setDataInItem(MyViewHolder holder, VendorReviewDetail vendorReviewDetail) {
        holder.ownerNameTv.setText(vendorReviewDetail.getOwnerName());
        holder.flatIdTv.setText(vendorReviewDetail.getOwnerFlat());
        // The owner rating string is shown as text and also parsed as the star value below. For
        // example, "4.5" gives 4.5 stars, while a non-numeric string makes Float.parseFloat throw
        // NumberFormatException.
        holder.ratingCountTv.setText(vendorReviewDetail.getOwnerRating());
        holder.commentTv.setText(vendorReviewDetail.getComment());
        holder.ratingBar.setRating(Float.parseFloat(vendorReviewDetail.getOwnerRating()));

        // person default image is passed as both of the fallback drawables given to
        // ImageUtils.loadImage.
        ImageUtils.loadImage(holder.ownerPicTv.getContext(),vendorReviewDetail.getOwnerImage(),holder.ownerPicTv,R.drawable.image_person_default,R.drawable.image_person_default,true);

    }

    @Override
    public int getItemCount() {
        return vendorReviewDetails.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so it changes whenever items move.
        return position;
    }

    /**
     * The new list is held as given. notifyDataSetChanged makes the RecyclerView rebind every row,
     * with no per-item animation.
     */
    public void submitList(ArrayList<VendorReviewDetail> reviews){
        vendorReviewDetails = reviews;
        notifyDataSetChanged();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.owner_pic_iv)
        ImageView ownerPicTv;
        @BindView(R.id.owner_name_tv)
        TextView ownerNameTv;
        @BindView(R.id.owner_info_tv)
        TextView flatIdTv;
        @BindView(R.id.textView2)
        TextView ratingCountTv;
        @BindView(R.id.tvComment)
        TextView commentTv;
        @BindView(R.id.ratingBar2)
        RatingBar ratingBar;


        MyViewHolder(View view) {
            super(view);
            // bind fills the @BindView fields through the generated MyViewHolder_ViewBinding. The
            // Unbinder it returns is not kept.
            ButterKnife.bind(this,view);
        }


        }
    }
