/*
 * Fills a grid in which position 0 is a camera tile and every later position is a gallery image
 * loaded with Glide. Tapping an image toggles its selection, up to numberOfImages selections.
 * selectedImages keeps the order of selection, and each selected tile shows a 1-based badge with
 * its place in that order. Tapping the camera tile starts an image-capture activity, but only
 * while the limit has not been reached. Each GalleryImage's own selected flag and its presence in
 * selectedImages are updated together so that the badges stay consistent.
 */
package com.bralenia.adda.listadapters;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bralenia.adda.CustomWidgets.GridViewItem;
import com.bralenia.adda.R;
import com.bralenia.adda.helpers.ImageChooserDialog;
import com.bralenia.adda.pojo.GalleryImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GalleryImageAdapter extends BaseAdapter {

    /**
     * Request code for the capture activity; the hosting activity receives the camera result under
     * this code.
     */
    private static final int CAMERA_REQUEST = 1000;
    /**
     * Selection order matters, because a badge number is an image's index in this list plus one.
     */
    private ArrayList<GalleryImage> selectedImages = new ArrayList<>();
    private ArrayList<GalleryImage> mList;
    private Activity mActivity;
    private Uri imageUri = Uri.EMPTY;
    /**
     * Upper limit on selections; it is checked both when toggling an image and before opening the
     * camera.
     */
    private int numberOfImages;
    final private int ACCESS_CAMERA = 2;

    public GalleryImageAdapter(Activity activity, ArrayList<GalleryImage> imageList, int numberOfImages) {
        this.mActivity = activity;
        this.mList = imageList;
        this.numberOfImages = numberOfImages;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public GalleryImage getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Deselects the entry at index 1, which is the first real image after the camera tile, and
     * drops it from the selection. The list must hold at least two entries, or getItem throws.
     */
    void changeDataSet() {
        notifyDataSetChanged();
        getItem(1).setSelected(false);
        selectedImages.remove(getItem(1));
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.calassified_gallary_url, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final GalleryImage imageInfo = getItem(position);
        // This CENTER setting for the camera tile is overridden by FIT_XY further down, so only
        // image tiles keep their value from here.
        if (position == 0) {
            holder.image.setScaleType(ImageView.ScaleType.CENTER);
        } else {
            holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (imageInfo.isSelected()) {
            holder.tvImageSelected.setVisibility(View.VISIBLE);
            // For example, the third image selected gets index 2 and shows badge "3". Deselecting
            // an earlier image renumbers the later badges on the next redraw.
            int imageIndex = selectedImages.indexOf(imageInfo);
            holder.tvImageSelected.setText(String.valueOf(imageIndex + 1));
        } else {
            holder.tvImageSelected.setVisibility(View.GONE);
        }
        // The camera tile shows a fixed icon stretched to fill the cell. Image tiles load through
        // Glide with a placeholder, cropped to fill the cell.
        if (position == 0) {
            holder.image.setImageResource(R.drawable.ic_open_camera);
            holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            Glide.with(mActivity)
                    .load(imageInfo.getImageUrl())
                    .centerCrop()
                    .placeholder(R.drawable.empty_photo)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.image);
        }
        // The listener is set again on every call because a recycled view must act on the position
        // and item of its current bind.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position > 0) {
                    imageClicked(imageInfo, holder.tvImageSelected, v);
                } else
                    openCamera();
            }
        });
        return convertView;
    }

    private void openCamera(){
        // Once the selection is full, a tap on the camera tile does nothing.
        if (selectedImages.size() < numberOfImages) {

            // Camera permission is only checked here, not requested; without it the user gets a
            // toast and nothing launches.
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(mActivity, "Please provide camera permission to capture image", Toast.LENGTH_LONG).show();
                return;
            }
            File photoFile = ImageChooserDialog.createImageFile();
            if (photoFile != null) {
                // FileProvider.getUriForFile throws IllegalArgumentException unless a provider
                // with this authority is configured to cover the file's directory.
                String authority = mActivity.getApplicationContext().getPackageName() + ".fileprovider";
                Uri photoURI = FileProvider.getUriForFile(mActivity, authority, photoFile);
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                imageUri = Uri.fromFile(photoFile);
                // The content URI is granted read and write access for every activity that can
                // handle the capture intent, so whichever camera app runs can write the photo into
                // the file.
                List<ResolveInfo> resInfoList = mActivity.getPackageManager().queryIntentActivities(cameraIntent, PackageManager.MATCH_DEFAULT_ONLY);
                String packageName;
                for (ResolveInfo resolveInfo : resInfoList) {
                    packageName = resolveInfo.activityInfo.packageName;
                    mActivity.grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                // If no activity can handle the capture, the user is told instead of the app
                // calling startActivityForResult with nothing to receive it.
                if (cameraIntent.resolveActivity(mActivity.getPackageManager()) != null) {
                    mActivity.startActivityForResult(cameraIntent, CAMERA_REQUEST);
                } else {
                    Toast.makeText(mActivity, "No App Found to handle this action", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(mActivity, "Unable to create Image File", Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Returns the live list, so callers see, and can change, the adapter's selection state.
     */
    ArrayList<GalleryImage> getSelectedImages() {
        return selectedImages;
    }


    /**
     * The flag is toggled before the limit check. If the image just became selected while the
     * selection is already full, the toggle is undone and the method returns without a redraw. For
     * example, with a limit of 3 and three images selected, tapping a fourth flips its flag to
     * true and then back to false.
     */
    private void imageClicked(GalleryImage imageInfo, TextView tvSectedItem, View view) {
        imageInfo.toggleIsSelected();
        if (imageInfo.isSelected() && selectedImages.size() >= numberOfImages) {
            imageInfo.toggleIsSelected();
            return;
        } else if (imageInfo.isSelected()) {
            tvSectedItem.setVisibility(View.VISIBLE);
            selectedImages.add(imageInfo);
        } else {
            tvSectedItem.setVisibility(View.GONE);
            // Removing an image shifts the later entries down one place, and the full redraw below
            // renumbers their badges.
            selectedImages.remove(imageInfo);
        }
        notifyDataSetChanged();
    }

    class ViewHolder {
        GridViewItem image;
        TextView tvImageSelected;

        ViewHolder(View view) {
            image = view.findViewById(R.id.imageViewGallery);
            tvImageSelected = view.findViewById(R.id.tvImage_selected);
        }
    }
}
