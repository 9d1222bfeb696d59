/*
 * Shows a grid of device photos for the user to pick from, with a camera tile in the first cell,
 * and hands the chosen photos to the host activity. onCreate reads the limit and any preselected
 * photos from the arguments. onViewReady then builds the adapter's backing list, with the camera
 * tile at index 0, and fetchPhotos appends MediaStore image URIs newest first. Taps in the grid
 * and captured photos both update the one shared selectedImages list. That list drives the
 * numbered badges, the Next button's opacity and what onNext passes to the listener. The pending
 * capture URI is saved in instance state so a capture result still finds its file after the
 * fragment is recreated.
 */
package com.bralenia.adda.apartmentaddafragments;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bralenia.adda.CustomWidgets.GridViewItem;
import com.bralenia.adda.R;
import com.bralenia.adda.helpers.ImageChooserDialog;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.pojo.GalleryImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ClassifiedImageGalleryFragment extends BaseFragment {
    private static final String MAX_IMAGES = "max_images";
    private static final String IMAGE_LIST = "image_list";
    /**
     * Request code checked in onRequestPermissionsResult; a grant for it reopens the camera.
     */
    private static final int ACCESS_CAMERA = 2;
    /**
     * Request code matched in onActivityResult to recognise a finished camera capture.
     */
    private static final int CAMERA_REQUEST = 1500;
    private static final String IMAGE_URI = "image_uri";
    /**
     * Default limit, replaced by the MAX_IMAGES argument in onCreate; 6 is also the fallback when
     * that key is absent.
     */
    private int numberOfImagesToBeReturned = 6;
    @BindView(R.id.gridview)
    GridView gridView;
    /**
     * Same list instance the adapter holds as mList, so changes here show after
     * notifyDataSetChanged; index 0 is always the camera tile.
     */
    private ArrayList<GalleryImage> imageUrls;
    private ImageAdapter imagesAdapter;
    /**
     * Ordered by when each photo was picked; getView shows index + 1 as the badge, so the third
     * pick reads "3".
     */
    private ArrayList<GalleryImage> selectedImages;
    private Uri imageUri = Uri.EMPTY;
    /**
     * True only when no preselected list arrived in the arguments; passed through to
     * onPicsSelected.
     */
    private boolean isNewClassified;
    private ClassifiedImageGalleryInteractionListener mListener;

    @BindView(R.id.tvNext)
    TextView tvNext;

    @BindView(R.id.galleryFrame)
    FrameLayout galleryFrame;

    public static ClassifiedImageGalleryFragment newInstance(final ArrayList<GalleryImage> selectedObjects, final int numberOfObjects) {
        final ClassifiedImageGalleryFragment fragment = new ClassifiedImageGalleryFragment();
        final Bundle args = new Bundle();
        args.putInt(MAX_IMAGES, numberOfObjects);
        args.putSerializable(IMAGE_LIST, selectedObjects);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ClassifiedImageGalleryInteractionListener)
            mListener = (ClassifiedImageGalleryInteractionListener) context;
        else
            throw new RuntimeException("Activity must implement related listener");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle bundle = getArguments();
        if (bundle != null) {
            numberOfImagesToBeReturned = bundle.getInt(MAX_IMAGES, 6);
            selectedImages = (ArrayList<GalleryImage>) bundle.getSerializable(IMAGE_LIST);
        }
        // Covers both missing arguments and a missing list, so later code can always treat
        // selectedImages as non-null.
        if (selectedImages == null) {
            selectedImages = new ArrayList<>();
            isNewClassified = true;
        }
        // Restores the capture file URI, because the activity may be recreated while the external
        // camera app is in front.
        if (savedInstanceState != null) {
            final Uri savedUri = savedInstanceState.getParcelable(IMAGE_URI);
            if (savedUri != null) {
                imageUri = savedUri;
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(IMAGE_URI, imageUri);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_classified_image, container, false);
    }

    @Override
    protected void onViewReady(View view) {
        // Index 0 is the camera tile; getView ignores this entry's URL and draws ic_open_camera
        // for position 0.
        imageUrls = new ArrayList<>();
        imageUrls.add(new GalleryImage("drawable:/2131231802", false));
        imagesAdapter = new ImageAdapter(imageUrls, numberOfImagesToBeReturned);
        gridView.setAdapter(imagesAdapter);
        // Only checks permissions; if either storage permission is missing, the grid keeps just
        // the camera tile.
        askAndFetchPhotos(view.getContext());
        setOpacityOnNextButton();
    }

    private void setOpacityOnNextButton() {
        if (selectedImages.isEmpty()) {
            // 84 of 255 is about one-third opacity, dimming Next while nothing is selected.
            tvNext.getBackground().setAlpha(84);
        } else {
            tvNext.getBackground().setAlpha(255);
        }
    }

    private void askAndFetchPhotos(Context context) {
        if (isPermitted(context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            if (isPermitted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                fetchPhotos(context);
            }
        }
    }

    private boolean isPermitted(Context context, String permission) {
        return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context,
                permission);
    }

    public void fetchPhotos(Context context) {
        final String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID};

        // Sorted by DATE_ADDED descending so the newest photos come right after the camera tile.
        final Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                final long imageId = cursor.getLong(
                        cursor.getColumnIndex(MediaStore.Images.Media._ID));
                // Only _ID is read; each row becomes a content URI under EXTERNAL_CONTENT_URI, so
                // _ID 42 yields that URI with "/42" appended.
                final Uri uri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId);
                final String url = uri.toString();
                final GalleryImage galleryImage = new GalleryImage(url);
                imageUrls.add(galleryImage);
                Timber.tag("image").d(url);
            }
            cursor.close();
        }
        // Drops entries equal (by GalleryImage.equals) to preselected ones, then inserts the
        // preselected list right after the camera tile. For example, [cam, A, B, C] with B
        // preselected becomes [cam, A, C] and then [cam, B, A, C]. This step runs even when the
        // cursor is null.
        imageUrls.removeAll(selectedImages);
        imageUrls.addAll(1, selectedImages);
        imagesAdapter.notifyDataSetChanged();
    }

    /**
     * Launches an external camera app that writes into a new file, but only while the selection is
     * below the limit and WRITE_EXTERNAL_STORAGE is granted.
     */
    private void openCamera() {
        final Context context = getLifecycleActivity();
        if (selectedImages.size() < numberOfImagesToBeReturned) {
            if (context == null) {
                return;
            }

            if (ActivityCompat.checkSelfPermission(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(context, "Please provide camera permission to capture image",
                        Toast.LENGTH_LONG).show();
                return;
            }

            final File photoFile = ImageChooserDialog.createImageFile(context);
            if (photoFile != null) {
                // FileProvider exposes the file as a content URI; the authority is the package
                // name plus ".fileprovider" and must match a provider declared for the app.
                final Uri photoURI = FileProvider.getUriForFile(context,
                        context.getPackageName() + ".fileprovider", photoFile);

                final Intent takePictureIntent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // Stored before launch because the camera result comes back through
                // onActivityResult with no data about which file was written.
                imageUri = Uri.fromFile(photoFile);

                List<ResolveInfo> resInfoList =
                        context.getPackageManager()
                                .queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);

                // Grants read and write on the content URI to every app that can handle the
                // capture intent, so whichever one the user picks can write the photo.
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    context.grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }

                // Without a matching activity, startActivityForResult would throw; the user gets a
                // toast instead.
                if (takePictureIntent.resolveActivity(context.getPackageManager())
                        != null) {
                    startActivityForResult(takePictureIntent, CAMERA_REQUEST);
                } else {
                    Toast.makeText(context, "No App Found to handle this action",
                            Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(context, "Unable to create Image File",
                        Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(context, "You can choose max " + numberOfImagesToBeReturned + " photos",
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode != ACCESS_CAMERA) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // Only the first result is checked; a denial leaves things as they are.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // The photo was written to the EXTRA_OUTPUT file, so data is not read and imageUri
        // identifies the result.
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            // Asks the media scanner to index the new file so it appears in MediaStore.
            final Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(imageUri);
            final FragmentActivity lifecycleActivity = getLifecycleActivity();
            if (lifecycleActivity != null)
                lifecycleActivity.sendBroadcast(mediaScanIntent);
            // The capture is marked selected and appended to selectedImages, so its badge number
            // is the new selection count. It is placed at index 1 so it shows right after the
            // camera tile. The limit was checked in openCamera before launch.
            final GalleryImage galleryImage = new GalleryImage(imageUri.toString(), true);
            selectedImages.add(galleryImage);
            imageUrls.add(1, galleryImage);
            imagesAdapter.notifyDataSetChanged();
            setOpacityOnNextButton();
        }
    }

    @OnClick(R.id.tvNext)
    void onNext() {
        if (selectedImages.isEmpty()) {
            showMessage("Select one or more photos to continue");
        } else {
            // Hands over the live selectedImages list, not a copy.
            mListener.onPicsSelected(selectedImages, isNewClassified);
        }
    }

    private void removeImage(final int id) {
        // Deletes the MediaStore row whose _ID equals id; the returned count of deleted rows is
        // only logged.
        int status = getLifecycleActivity().getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Images.Media._ID + "=?", new String[]{Long.toString(id)});
        Timber.d("Delete Status %d", status);
    }

    public interface ClassifiedImageGalleryInteractionListener {
        void onPicsSelected(ArrayList<GalleryImage> selectedObjects, final boolean isNewClassified);
    }

    /**
     * Inner adapter that reads and writes the fragment's selectedImages directly, so selection
     * state is shared with onActivityResult and onNext.
     */
    class ImageAdapter extends BaseAdapter {

        private final ArrayList<GalleryImage> mList;
        private final int numberOfImages;

        ImageAdapter(final ArrayList<GalleryImage> listUrl, int numberOfImages) {
            mList = listUrl;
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
            // Position doubles as the id, so ids are not stable across inserts at index 1.
            return position;
        }

        /**
         * Refreshes the grid, then unselects the item at position 1 and drops it from the
         * selection; it needs at least two items in the list.
         */
        void changeDataSet() {
            notifyDataSetChanged();
            getItem(1).setSelected(false);
            selectedImages.remove(getItem(1));
        }

        @Override
        public View getView(final int position, View view, final ViewGroup viewGroup) {
            final ViewHolder viewHolder;

            // Standard ViewHolder recycling: the holder is stored as the view's tag on first
            // inflate and read back when the view is reused.
            if (view == null) {
                view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.calassified_gallary_url, viewGroup, false);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            final GalleryImage image = getItem(position);
            viewHolder.image
                    .setScaleType(
                            position == 0 ? ImageView.ScaleType.CENTER : ImageView.ScaleType.CENTER_CROP);
            if (image.isSelected()) {
                viewHolder.tvImageSelected.setVisibility(View.VISIBLE);
                // Recomputed on every bind, so removing an earlier pick renumbers the later ones
                // after the next notifyDataSetChanged.
                final int imageSelectedIndex = selectedImages.indexOf(image);
                viewHolder.tvImageSelected.setText(String.valueOf(imageSelectedIndex + 1));
            } else {
                viewHolder.tvImageSelected.setVisibility(View.GONE);
            }

            if (position == 0) {
                viewHolder.image.setImageResource(R.drawable.ic_open_camera);
                viewHolder.image.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                // Glide is tied to the fragment's lifecycle, shows empty_photo until loading
                // finishes, and crossfades in the center-cropped image.
                Glide.with(ClassifiedImageGalleryFragment.this)
                        .load(image.getImageUrl())
                        .placeholder(R.drawable.empty_photo)
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(viewHolder.image);
            }

            // Reassigned on each bind because recycled views must capture the current position and
            // image.
            view.setOnClickListener(view1 -> {
                if (position > 0) {
                    imageClicked(image, viewHolder.tvImageSelected, view1);
                } else {
                    openCamera();
                }
            });
            return view;
        }

        ArrayList<GalleryImage> getSelectedImages() {
            return selectedImages;
        }

        /**
         * Flips the selection first, then reverts it if this made a selection beyond the limit.
         * With a limit of 6 and six picked, tapping a seventh turns it on, finds size 6 >= 6,
         * turns it off again and shows a toast. Unselecting always goes through because isSelected
         * is false then.
         */
        private void imageClicked(final GalleryImage image, final TextView tvImageSelected,
                                  View view) {
            image.toggleIsSelected();
            if (image.isSelected() && selectedImages.size() >= numberOfImages) {
                Toast.makeText(view.getContext(),
                        "You can choose max " + numberOfImagesToBeReturned + " photos",
                        Toast.LENGTH_LONG).show();
                image.toggleIsSelected();
                return;
            }
            if (image.isSelected()) {
                tvImageSelected.setVisibility(View.VISIBLE);
                selectedImages.add(image);
            } else {
                tvImageSelected.setVisibility(View.GONE);
                selectedImages.remove(image);
            }
            // A full refresh is needed because a removal shifts the badge numbers of every later
            // pick.
            notifyDataSetChanged();
            setOpacityOnNextButton();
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
}
