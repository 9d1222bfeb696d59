/*
 * ViewPager adapter over a notice's attachments, kept in its own list that submitList replaces.
 * instantiateItem inflates one page per file, loads a thumbnail for images through the owning
 * fragment, and gives the page a click listener with the file's type, position, id, link and name.
 * handleAttachmentClick reads the adapter's list back to build the image gallery, or it starts a
 * download. Each page is its own key object, so isViewFromObject compares identity and destroyItem
 * removes that same view.
 */
package com.bralenia.adda.listadapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.apartmentaddaactivity.DownloadFileActivity;
import com.bralenia.adda.apartmentaddaactivity.ImageViewActivityShow;
import com.bralenia.adda.pojo.FileInfo;
import com.bralenia.adda.pojo.ImageInformation;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a notice's attachments: an image shows itself and opens the full-screen viewer, any
 * other file shows its name and opens the download screen.
 */
public class NoticeAttachmentsAdapter extends PagerAdapter {
    /**
     * The image loads in instantiateItem are tied to this fragment.
     */
    private final Fragment fragment;
    /**
     * Filled by copying on each submitList, so later changes to the caller's list don't reach the
     * pages until the next submit.
     */
    private final List<FileInfo> files = new ArrayList<>();

    public NoticeAttachmentsAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    public void submitList(List<FileInfo> list) {
        // Replaces the pages rather than adding to them; notifyDataSetChanged makes the pager read
        // getCount again.
        files.clear();
        files.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so identity is enough here.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching, because the view is added to the container explicitly below.
        View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_post_attachment, container, false);
        FileInfo file = files.get(position);
        ImageView icon = itemView.findViewById(R.id.icon_iv);
        ((TextView) itemView.findViewById(R.id.name_tv)).setText(file.getName());
        // Files that are not images keep the layout's default icon and show only their name.
        if (isImage(file)) {
            Utilities.loadImage(fragment, file.getUri(), R.drawable.empty_photo, icon, false);
        }
        // The id is text: "42" gives 42, and a missing id gives 0. Text that is not a number
        // throws NumberFormatException here.
        long id = file.getId() == null ? 0 : Long.parseLong(file.getId());
        itemView.setOnClickListener(new NoticeAttachmentClickListener(file.getType(), itemView, this, position, id, file.getUri(), file.getName()));
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    private static boolean isImage(FileInfo file) {
        return "image".equals(file.getType());
    }

    /**
     * name is the attachment's type. Images open the viewer at this image among the notice's
     * images; other files are downloaded and opened.
     */
    public static void handleAttachmentClick(String name, View itemView, NoticeAttachmentsAdapter adapter, int position,
                                             long id, String url, String fileName, View view) {
        Context context = view.getContext();
        if ("image".equals(name)) {
            ArrayList<ImageInformation> images = new ArrayList<>();
            int index = 0;
            // Only images go into the gallery, so index counts the images before the clicked one.
            // With files [pdf, image, image] and position 2, index is 1. If the clicked file is
            // not an image, index stays 0.
            for (int i = 0; i < adapter.files.size(); i++) {
                if (!isImage(adapter.files.get(i))) continue;
                if (i == position) index = images.size();
                images.add(new ImageInformation(adapter.files.get(i)));
            }
            Intent intent = new Intent(context, ImageViewActivityShow.class);
            intent.putExtra(ImageViewActivityShow.IMAGE_ARGS, images);
            intent.putExtra(ImageViewActivityShow.POSITION, index);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, DownloadFileActivity.class);
            // The id travels as text, so a file with no id sends "0".
            intent.putExtra("file_id", String.valueOf(id));
            intent.putExtra("filename", fileName);
            intent.putExtra("fileurl", url);
            context.startActivity(intent);
        }
    }
}
