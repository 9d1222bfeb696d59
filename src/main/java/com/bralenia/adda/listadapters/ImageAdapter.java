/*
 * Pages a list of image and file attachments into a ViewPager. Each page is built from the list
 * the caller passed in, which is kept by reference and returned by getImageList. Images load
 * through Glide with a placeholder, and their progress bar is hidden once loading ends. Other
 * types show a coloured tile with an icon and label chosen from the file extension. Tapping a page
 * opens an image viewer with the whole list and position, or a download screen with the file's
 * name and URL. When removal is enabled, the remove button deletes the entry from that same list,
 * tells the listener and rebuilds every page.
 */
package com.bralenia.adda.listadapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bralenia.adda.R;
import com.bralenia.adda.apartmentaddaactivity.DownloadFileActivity;
import com.bralenia.adda.apartmentaddaactivity.ImageViewActivityShow;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.pojo.ImageInformation;

import java.util.ArrayList;

public class ImageAdapter extends PagerAdapter {

    /**
     * Fetched once when the adapter is built; only used for the label of unrecognised file
     * extensions.
     */
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();
    private Context mContext;
    private boolean isRemoveButtonEnabled = false;
    private ImageListListener mListener;
    private ArrayList<ImageInformation> imageList;
    private LayoutInflater inflater;
    private Fragment mFragment;

    /**
     * The fragment must be attached here: an unattached Fragment returns a null context, and the
     * getSystemService call then fails.
     */
    public ImageAdapter(Fragment fragment, ArrayList<ImageInformation> list) {
        mFragment = fragment;
        mContext = fragment.getContext();
        imageList = list;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public float getPageWidth(int position) {
        // A single item of either kind fills the pager; otherwise images take 75% of the width so
        // the next one peeks in. File tiles take 50% when there are two items and 40% for three or
        // more, so three files show two and a half tiles.
        if (imageList.get(position).getType().equals("image"))
            return getCount() == 1 ? 1f : 0.75f;
        else
            return getCount() == 1 ? 1f : getCount() == 2 ? 0.5f : 0.4f;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public View instantiateItem(final ViewGroup container, final int position) {
        if (inflater == null) {
            return null;
        }

        View view = inflater.inflate(R.layout.crow_buzzar_popup_image, container, false);
        ImageView imageView = view.findViewById(R.id.ivBuzzarProduct);
        final TextView tvFileName = view.findViewById(R.id.tvFileName);
        final TextView tvFileType = view.findViewById(R.id.tvFileType);
        ImageView ivRemove = view.findViewById(R.id.removeImage);
        final ProgressBar pb = view.findViewById(R.id.pbBuzzarPopupImageProgress);
        // Captured as finals for the click lambdas, so they keep the values from the moment this
        // page was built.
        final String url = imageList.get(position).getImageUrl();
        final String type = imageList.get(position).getType();
        final String name = imageList.get(position).getName();
        imageView.setOnClickListener((v) -> {
            if (type.equals("image")) {
                Intent intent = new Intent(mContext, ImageViewActivityShow.class);
                // The whole list travels as a Serializable extra with the tapped index, so the
                // viewer can page through the same items.
                intent.putExtra("image_list", imageList);
                intent.putExtra("position", position);
                mFragment.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, DownloadFileActivity.class);
                intent.putExtra("filename", name);
                intent.putExtra("fileurl", url);
                mFragment.startActivity(intent);
            }
        });
        if (isRemoveButtonEnabled) {
            ivRemove.setVisibility(View.VISIBLE);
            // The captured position can go stale after a removal, so the pages must be rebuilt
            // from the updated list. The isEmpty check stops get from throwing once the list has
            // been emptied, and remove by object drops the first equal entry.
            ivRemove.setOnClickListener((view1) -> {
                if (!imageList.isEmpty()) {
                    ImageInformation information = imageList.get(position);
                    imageList.remove(information);
                    if (mListener != null) {
                        mListener.onImageRemoved(information);
                    }
                    // ViewPager throws if the item count changes without this notification;
                    // together with POSITION_NONE it rebuilds every page with fresh positions.
                    notifyDataSetChanged();
                }
            });
        } else {
            ivRemove.setVisibility(View.GONE);
        }
        if (!type.equals("image")) {
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            pb.setVisibility(View.GONE);
            // Takes the text after the last dot. A name with no dot yields the whole name, so
            // "report" falls to the default case. Matching is case-sensitive, so "report.PDF"
            // gives "PDF" and also lands in the default case.
            String extension = name.substring(name.lastIndexOf(".") + 1);
            tvFileName.setText(name);
            tvFileName.setVisibility(View.VISIBLE);
            tvFileType.setVisibility(View.VISIBLE);
            int colorId;
            String text;
            int iconId;
            int colorIdPrimaryDark;
            // Each branch fixes four things together: the label colour, the tile background, the
            // icon drawn above the label, and the label text.
            switch (extension) {
                case "pdf":
                    colorId = R.color.pdf_color;
                    colorIdPrimaryDark = R.color.red_tint;
                    iconId = R.drawable.ic_pdf_new;
                    text = "PDF";
                    break;
                case "xlsx":
                case "xls": {
                    colorId = R.color.spreadsheet;
                    colorIdPrimaryDark = R.color.green_tint;
                    iconId = R.drawable.ic_excel_new;
                    text = "Spreadsheet";
                    break;
                }
                case "pptx":
                case "ppt": {
                    colorId = R.color.ppt_color;
                    colorIdPrimaryDark = R.color.orange_tint;
                    iconId = R.drawable.ic_ppt_new;
                    text = "PowerPoint";
                    break;
                }
                case "docx":
                case "doc": {
                    colorId = R.color.doc_color;
                    colorIdPrimaryDark = R.color.blue_tint;
                    iconId = R.drawable.ic_doc_new;
                    text = "Word document";
                    break;
                }
                default: {
                    colorId = R.color.other_file_type;
                    colorIdPrimaryDark = R.color.cost_background;
                    iconId = R.drawable.ic_insert_drive_file;
                    text = localizationDB.getString("support_unkmown");
                    break;
                }
            }
            tvFileType.setText(text);
            tvFileType.setTextColor(mContext.getResources().getColor(colorId));
            tvFileType.setCompoundDrawablesWithIntrinsicBounds(0, iconId, 0, 0);
            // Clears any drawable so the tile shows only its background colour.
            imageView.setImageDrawable(null);
            imageView.setBackgroundColor(ContextCompat.getColor(mContext, colorIdPrimaryDark));
        } else {
            tvFileName.setVisibility(View.VISIBLE);
            String midUrl = url;
            // Local paths have no scheme; treat them as files
            if (!midUrl.contains("://")) {
                midUrl = "file://" + midUrl;
            }
            Glide.with(mFragment)
                    .load(midUrl)
                    .placeholder(R.drawable.default_image_icon)
                    .centerCrop()
                    .listener(new RequestListener<Drawable>() {
                        // Both callbacks return false, so Glide still applies the result or its
                        // failure handling itself; they only hide the spinner.
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            pb.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            pb.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(imageView);
        }
        // The returned view is also the page key that isViewFromObject compares against.
        container.addView(view, 0);

        return view;
    }

    // Forces all pages to be recreated when the data set changes
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added, since that view is the page's key object.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void setListener(ImageListListener listener) {
        mListener = listener;
    }

    /**
     * Read only in instantiateItem, so it affects pages built after the call or after the next
     * data-set change.
     */
    public void setRemoveButtonEnabled(boolean enable) {
        isRemoveButtonEnabled = enable;
    }

    /**
     * The same list the adapter edits, so it reflects any removals.
     */
    public ArrayList<ImageInformation> getImageList() {
        return imageList;
    }

    /**
     * Called after the item has left the list and before the pages are rebuilt.
     */
    public interface ImageListListener {
        void onImageRemoved(ImageInformation image);
    }
}
