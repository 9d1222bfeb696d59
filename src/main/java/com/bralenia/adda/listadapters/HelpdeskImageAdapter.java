/*
 * Shows a list of help-desk images in a RecyclerView, each loaded by Glide and tied to the owning
 * fragment's lifecycle. The caller supplies the images through updateImages, which replaces the
 * list and redraws every row. Each holder's image view and click handler are bound by ButterKnife.
 * Tapping an image opens the image viewer activity with just that one image.
 */
package com.bralenia.adda.listadapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bralenia.adda.R;
import com.bralenia.adda.apartmentaddaactivity.ImageViewActivityShow;
import com.bralenia.adda.pojo.GalleryImage;
import com.bralenia.adda.pojo.ImageInformation;

import java.util.ArrayList;

public class HelpdeskImageAdapter extends RecyclerView.Adapter<HelpdeskImageAdapter.MyViewHolder> {

    private final Context context;
    private final Fragment mFragment;
    /**
     * This list is null until updateImages is called, and getItemCount reads it directly, so
     * updateImages must run before the RecyclerView lays out the adapter.
     */
    private ArrayList<GalleryImage> images;

    public HelpdeskImageAdapter(Fragment mFragment) {
        this.mFragment = mFragment;
        // Fragment.getContext returns null when the fragment is not attached, and this context is
        // later used to build the viewer intent, so the adapter should be created while the
        // fragment is attached.
        context = mFragment.getContext();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.helpdesk_image_adapter, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Passing the fragment to Glide ties each load to the fragment's lifecycle, so loads stop
        // when the fragment is destroyed.
        Glide.with(mFragment)
                .load(images.get(position).getImageUrl())
                .placeholder(R.drawable.empty_photo)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.ivImage);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * The list is stored by reference, and notifyDataSetChanged rebinds every row rather than
     * animating changes.
     */
    public void updateImages(ArrayList<GalleryImage> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(com.bralenia.adda.embassy.R.id.listDocs)
        ImageView ivImage;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills ivImage and attaches the openImage click handler through the generated binding
            // class.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(com.bralenia.adda.embassy.R.id.listDocs)
        void openImage() {
            // The viewer receives a one-element list and start position 0, so it shows only the
            // tapped image and not the rest of the list.
            Intent imageIntent = new Intent(context, ImageViewActivityShow.class);
            ArrayList<ImageInformation> mList = new ArrayList<>();
            mList.add(new ImageInformation(images.get(getAdapterPosition())));
            imageIntent.putExtra("image_list", mList);
            imageIntent.putExtra("position", 0);
            mFragment.startActivity(imageIntent);
        }
    }
}
