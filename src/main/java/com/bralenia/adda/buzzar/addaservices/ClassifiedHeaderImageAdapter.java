/*
 * Shows image thumbnails in a RecyclerView and adds an "add image" tile at position 0 unless there
 * are exactly six images. updateImages replaces the list and the isFromMining flag that picks the
 * add-tile icon. Taps go through MyViewHolder.onItemClicked to the listener, which receives no
 * position. With fewer than six images only the add tile reports a tap, and with six or more every
 * tile does.
 */
package com.bralenia.adda.buzzar.addaservices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.Utilities;

import java.util.ArrayList;
import java.util.List;

public class ClassifiedHeaderImageAdapter extends RecyclerView.Adapter<ClassifiedHeaderImageAdapter.MyViewHolder> {


    /**
     * Starting empty means one item, the add tile alone, before updateImages is called.
     */
    private List<String> imageUrlList = new ArrayList<>();
    private Context context;
    private OnItemClickListener onItemClickListener;
    private boolean isFromMining;

    public ClassifiedHeaderImageAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.context = context;
    }

    public void updateImages(List<String> imageurlList, boolean isFromMining) {
        // The caller's list is kept by reference, and later changes to it show up only after a
        // notify.
        this.imageUrlList = imageurlList;
        this.isFromMining = isFromMining;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.classified_item_adapter, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassifiedHeaderImageAdapter.MyViewHolder myViewHolder, int position) {
        String imageUrl;
        //Without add view image

        if (imageUrlList.size() == 6) {
            imageUrl = imageUrlList.get(position);
            Utilities.loadImage(context, imageUrl, R.drawable.empty_photo, myViewHolder.ivImage, false);

        } else {//else with add view image
            // With 3 images there are 4 items, and position 2 shows image index 1.
            final int currentPosition = position - 1;
            if (position == 0) {
                // The flag only chooses which add icon is drawn.
                if (isFromMining) {
                    myViewHolder.ivImage.setImageResource(R.drawable.ic_add_image);
                } else {
                    myViewHolder.ivImage.setImageResource(R.drawable.ic_add_more_images);
                }

            } else {

                imageUrl = imageUrlList.get(currentPosition);
                Utilities.loadImage(context, imageUrl, R.drawable.empty_photo, myViewHolder.ivImage, false);
            }
        }

    }

    @Override
    public int getItemCount() {

        //if you have total 6 images them you must not need anything to add more images.
        if (imageUrlList.size() == 6)
            return imageUrlList.size();

        //else you need to click on add more images button so adding extra button with imagelist size.
        else
            return imageUrlList.size() + 1;
    }

    public interface OnItemClickListener {
        void onItemClick();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cvClassifiedAdapter)
        CardView cardview;
        @BindView(R.id.iv_images)
        ImageView ivImage;


        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.cvClassifiedAdapter)
        void onItemClicked() {
            // Only the add tile at position 0 reports a tap when there are fewer than six images,
            // so taps on image tiles are ignored.
            if (imageUrlList.size() < 6) {
                if (getAdapterPosition() == 0) {
                    onItemClickListener.onItemClick();
                }
            } else {
                // With six or more images any tile reports the tap, and the listener cannot tell
                // which one.
                onItemClickListener.onItemClick();
            }

        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
