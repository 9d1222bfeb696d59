/*
 * Shows a grid of the device's media store photos with a camera tile first, lets the user tick up
 * to a set number of them, and returns the ticked ones to the caller. onCreate reads the limit,
 * puts the camera tile at index 0 of imageUrls and hands that same list to the inner adapter;
 * fetchPhotos then appends the media store rows once storage permission is held. Tapping the
 * camera tile runs openCamera, and onActivityResult inserts the new shot at index 1, adds it to
 * the selection and calls removeLastImage. The Select button returns the adapter's selected list
 * under IMAGES and finishes.
 */
package com.bralenia.adda.apartmentaddaactivity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bralenia.adda.R;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.ADDAPermissionHelper;
import com.bralenia.adda.helpers.ImageChooserDialog;
import com.bralenia.adda.pojo.GalleryImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class ApartmentAddaImageGallery extends ApartmentAddaActivity {

    /**
     * Extra key under which the Select button returns the selected GalleryImage list to the
     * caller.
     */
    public static final String IMAGES = "images";
    /**
     * Extra key the caller uses to pass the maximum selection count; without extras the limit is
     * 1.
     */
    public static final String NUMBER_OF_IMAGES = "number_of_images";

    /**
     * Request code for the storage permission request, matched again in
     * onRequestPermissionsResult.
     */
    private final int ACCESS_PHOTOS = 1;
    private final int ACCESS_CAMERA = 2;
    private final LocalizationDB localizationDB;
    /**
     * Request code for the camera intent; onActivityResult hands any other code to the superclass.
     */
    private static final int CAMERA_REQUEST = 1500;
    /**
     * Upper bound on selections, enforced both in imageClicked and before launching the camera.
     */
    private int numberOfImagesToBeReturned;
    private GalleryImageAdapter imageAdapter;
    /**
     * The grid's backing list; the adapter holds this same object, so items added here show up
     * after a notify call.
     */
    private ArrayList<GalleryImage> imageUrls;
    private TextView tvCounter;
    /**
     * Uri.fromFile form of the file the camera writes into; onActivityResult uses it as the new
     * image's URL and as the media scan target.
     */
    private Uri imageUri;
    /**
     * Capture start in seconds, compared with the media store's DATE_ADDED column in
     * removeLastImage.
     */
    private long captureStartSeconds;
    private ImageButton btnSelect;
    private static final String STATE_IMAGE_URI = "state_image_uri";
    private static final String STATE_CAPTURE_START = "state_capture_start";

    public ApartmentAddaImageGallery() {
        this.localizationDB = LocalizationDB.getInstance();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apartment_adda_image_gallery);

        setStatusBarColor(R.color.black);

        // Reading the limit here means an intent with extras but no NUMBER_OF_IMAGES key gets
        // getInt's default of 0, while an intent with no extras at all gets 1.
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            numberOfImagesToBeReturned = extras.getInt(NUMBER_OF_IMAGES);
        } else {
            numberOfImagesToBeReturned = 1;
        }

        btnSelect = findViewById(R.id.btnSelect);
        tvCounter = findViewById(com.bralenia.adda.embassy.R.id.tvNumberOfImages);
        tvCounter.setText(localizationDB.getString("common_select_images"));

        // initialise
        imageUrls = new ArrayList<>();
        // Start from Uri.EMPTY so imageUri is non-null before any capture; a saved value replaces
        // it when the activity is recreated while the camera app is in front.
        imageUri = Uri.EMPTY;
        if (savedInstanceState != null) {
            final Uri savedUri = savedInstanceState.getParcelable(STATE_IMAGE_URI);
            if (savedUri != null) {
                imageUri = savedUri;
            }
            // Restored with imageUri because onActivityResult and removeLastImage need both values
            // after recreation.
            captureStartSeconds = savedInstanceState.getLong(STATE_CAPTURE_START);
        }

        // first grid cell is the camera tile
        final String camera = "drawable://2131232116";
        // Must stay at index 0: getView draws the camera icon and runs openCamera only for
        // position 0, and fetchPhotos appends after it.
        imageUrls.add(new GalleryImage(camera, false));

        btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Reads the adapter at click time, so this listener may be set before imageAdapter
                // is assigned below.
                final ArrayList<GalleryImage> selectedImages =
                        imageAdapter.getSelectedImages();
                // An empty selection only shows a toast; the code below still returns RESULT_OK
                // with an empty list.
                if (selectedImages.size() == 0) {
                    Toast.makeText(ApartmentAddaImageGallery.this,
                            localizationDB.getString("common_no_image_selected"),
                            Toast.LENGTH_LONG).show();
                }
                final Intent intent = new Intent();
                intent.putExtra(IMAGES, selectedImages);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        // Must be created before askAndFetchPhotos, because fetchPhotos calls notifyDataSetChanged
        // on it.
        imageAdapter = new GalleryImageAdapter(this, imageUrls,
                numberOfImagesToBeReturned, ApartmentAddaImageGallery.this);

        final GridView gridview = findViewById(R.id.gridview);
        gridview.setBackgroundColor(getResources().getColor(R.color.black));
        gridview.setAdapter(imageAdapter);

        // When the permissions are not yet held, the grid shows only the camera tile until
        // onRequestPermissionsResult fetches the photos.
        askAndFetchPhotos();
    }


    @Override
    protected void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Kept so that a recreated activity can still find the captured file and capture time when
        // the camera result arrives.
        outState.putParcelable(STATE_IMAGE_URI, imageUri);
        outState.putLong(STATE_CAPTURE_START, captureStartSeconds);
    }

    /**
     * The localized word is appended to the "%d " format, so a count of 3 reads as "3 " followed
     * by the text for common_selected.
     */
    private void setSelectedImageCount(final int selectedCount) {
        tvCounter.setText(String.format(Locale.getDefault(), "%d " +
                localizationDB.getString("common_selected"), selectedCount));
    }

    /**
     * Both read and write storage must be granted to fetch at once; otherwise both are requested
     * together under ACCESS_PHOTOS.
     */
    private void askAndFetchPhotos() {
        if (isPermitted(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                isPermitted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            fetchPhotos();
        } else {
            requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, ACCESS_PHOTOS,
                    localizationDB
                            .getString("common_please_provide_access_storage"));
        }
    }

    /**
     * Returns true only when ContextCompat reports PERMISSION_GRANTED for this activity.
     */
    private boolean isPermitted(final String permission) {
        if (ContextCompat.checkSelfPermission(ApartmentAddaImageGallery.this, permission) ==
                PackageManager.PERMISSION_GRANTED)
            return true;
        else
            return false;
    }

    /**
     * Both overloads pass the explanation text and request code straight to ADDAPermissionHelper.
     */
    private void requestPermission(final String permission, final int requestCode,
                                   final String permissionExplaination) {
        ADDAPermissionHelper
                .requestPermission(ApartmentAddaImageGallery.this, permission,
                        permissionExplaination, requestCode);
    }

    private void requestPermission(final String[] permission, final int requestCode,
                                   final String permissionExplaination) {
        ADDAPermissionHelper
                .requestPermission(ApartmentAddaImageGallery.this, permission,
                        permissionExplaination, requestCode);
    }

    /**
     * Queries only the ID and display name, newest first by DATE_ADDED, so the grid runs from
     * newest to oldest after the camera tile.
     */
    private void fetchPhotos() {
        final String[] projection = {MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME};
        final String sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC";
        final Cursor cursor = getContentResolver().
                query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection,
                        null,
                        null,
                        sortOrder);
        if (cursor != null) {
            // Column indexes are looked up once, outside the loop, and reused for every row.
            final int idColumnIndex =
                    cursor.getColumnIndex(MediaStore.Images.Media._ID);
            final int displayColumnIndex =
                    cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);

            while (cursor.moveToNext()) {
                final long id = cursor.getLong(idColumnIndex);
                final String name = cursor.getString(displayColumnIndex);
                // Builds a content URI for each row from the external images URI and the row ID,
                // so Glide can load it later.
                final Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                imageUrls.add(new GalleryImage(name, uri));
            }
            // A single notify after the whole loop refreshes the grid once instead of once per
            // row.
            imageAdapter.notifyDataSetChanged();
            cursor.close();
        }
    }

    private void openCamera() {

        String toastMessage;
        // The limit is checked before the camera starts, so a capture is only launched while fewer
        // than the limit are selected.
        if (imageAdapter.getSelectedImages().size() < numberOfImagesToBeReturned) {
            // Only the camera permission is checked here. No request is made; the user just gets a
            // toast.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(ApartmentAddaImageGallery.this, localizationDB
                                .getString("common_please_provide_camera_permission"),
                        Toast.LENGTH_LONG).show();
                return;
            }

            // Returns null when no file could be made, which leads to the
            // common_unable_create_image_file toast below.
            final File file = ImageChooserDialog.createImageFile(ApartmentAddaImageGallery.this);

            if (file != null) {
                // The camera app gets a content URI from the app's FileProvider authority (package
                // name plus ".fileprovider"), while imageUri keeps the file URI for local use.
                final Uri tempFileUri = FileProvider
                        .getUriForFile(ApartmentAddaImageGallery.this,
                                getApplicationContext().getPackageName() + ".fileprovider", file);


                final Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempFileUri);
                imageUri = Uri.fromFile(file);
                // Stored in seconds so that it compares directly with DATE_ADDED, which the media
                // store keeps in seconds; for example 12,345,678 ms becomes 12,345.
                captureStartSeconds = System.currentTimeMillis() / 1000;

                final List<ResolveInfo> resInfoList = getPackageManager()
                        .queryIntentActivities(cameraIntent, PackageManager.MATCH_DEFAULT_ONLY);

                // Each activity that can handle the capture intent gets read and write access to
                // the output URI, since the chosen camera app has to write into it.
                for (ResolveInfo resolveInfo : resInfoList) {
                    final String packageName = resolveInfo.activityInfo.packageName;
                    grantUriPermission(packageName, tempFileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                            Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                // When no activity resolves the intent, a toast is shown and no result will
                // arrive.
                if (cameraIntent.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(cameraIntent, CAMERA_REQUEST);
                } else {
                    toastMessage = localizationDB.getString("common_no_app_to_handle_action");
                    Toast.makeText(ApartmentAddaImageGallery.this, toastMessage, Toast.LENGTH_LONG).show();
                }

            } else {
                toastMessage = localizationDB.getString("common_unable_create_image_file");
                Toast.makeText(ApartmentAddaImageGallery.this, toastMessage, Toast.LENGTH_LONG).show();
            }
        } else {
            toastMessage = localizationDB.getString("common_you_can_choose_max")
                    + " " + numberOfImagesToBeReturned + " " + localizationDB
                    .getString("common_photos");
            Toast.makeText(ApartmentAddaImageGallery.this, toastMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
                                            @NonNull final int[] grantResults) {
        // Only the first grant result is checked, which is read storage since it is first in the
        // requested array.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case ACCESS_PHOTOS: {
                if (grantResults.length > 0 && grantResults[0] ==
                        PackageManager.PERMISSION_GRANTED) {

                    fetchPhotos();
                }
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == CAMERA_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // The broadcast asks the media scanner to index the captured file.
                final Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(imageUri);
                sendBroadcast(mediaScanIntent);
                final GalleryImage selectedImage = new GalleryImage(imageUri.toString(), true);
                // Index 1 places the new shot directly after the camera tile, ahead of the newest
                // fetched photos.
                imageUrls.add(1, selectedImage);
                // Added straight to the adapter's selection list; changeDataSet then redraws the
                // grid and updates the counter text.
                imageAdapter.getSelectedImages().add(selectedImage);
                imageAdapter.changeDataSet();

                // Runs after the shot is added; its returned ID is not used here.
                removeLastImage();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    //Deletes the newest media store image added since the capture started unless its path lies in the app's own folder
    private int removeLastImage() {
        // DATA gives the file path, which decides below whether the row is deleted.
        final String[] projection = {MediaStore.Images.Media._ID, MediaStore.MediaColumns.DATA};
        final String sortOrder = MediaStore.Images.Media._ID + " DESC";
        int imageId = 0;
        // Only rows added at or after captureStartSeconds are matched, and with _ID descending the
        // first row is the one with the highest ID in that window.
        final Cursor cursor = getContentResolver().
                query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                        MediaStore.Images.Media.DATE_ADDED + ">=?",
                        new String[]{Long.toString(captureStartSeconds)},
                        sortOrder);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Remains 0 when the cursor is null or has no rows, and that 0 is what the method
                // returns.
                imageId = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));

                final String imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                cursor.close();
                // Rows whose path contains "ApartmentADDA" are kept; any other matching row is
                // deleted by ID.
                if (!imagePath.contains("ApartmentADDA")) {
                    removeImage(imageId);
                }
            } else {
                cursor.close();
            }
        }
        return imageId;
    }

    /**
     * Deletes the external media store row whose _ID equals imageID and logs how many rows were
     * deleted.
     */
    private void removeImage(final int imageID) {

        final ContentResolver cr = getContentResolver();
        final String selection = MediaStore.Images.Media._ID + "=?";
        final String[] selectionArgs = new String[]{Long.toString(imageID)};
        final int deleteStatus = cr.delete(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                selection, selectionArgs);
        Timber.d("Delete Status %d", deleteStatus);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_apartment_adda_image_gallery, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Settings is consumed here with no further action; other items go to the superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Grid adapter whose list is the activity's imageUrls, plus its own selectedImages list that
     * imageClicked keeps within the numberOfImages limit.
     */
    class GalleryImageAdapter extends BaseAdapter {
        private Context mContext;
        private ArrayList<GalleryImage> mList;
        private ApartmentAddaImageGallery gallery;
        private ArrayList<GalleryImage> selectedImages;
        private int numberOfImages;

        GalleryImageAdapter(final Context c, final ArrayList<GalleryImage> list,
                            final int numberOfImages, final ApartmentAddaImageGallery gallery) {
            mContext = c;
            mList = new ArrayList<>();
            // After this assignment mList is the caller's list itself, so edits the activity makes
            // to imageUrls are what the grid shows.
            mList = list;
            this.gallery = gallery;
            this.numberOfImages = numberOfImages;
            selectedImages = new ArrayList<>();
        }

        public int getCount() {
            Timber.d("%d images", mList.size());
            return mList.size();
        }

        public GalleryImage getItem(final int position) {
            return mList.get(position);
        }

        public long getItemId(final int position) {
            // Positions act as IDs, so an item's ID shifts when onActivityResult inserts at index
            // 1.
            return position;
        }

        /**
         * Redraws the grid and refreshes the counter text in one call, for when items and
         * selection change together.
         */
        void changeDataSet() {
            notifyDataSetChanged();
            setSelectedImageCount(selectedImages.size());
        }

        public View getView(final int position, View convertView, final ViewGroup parent) {
            ViewHolder holder;

            // Recycled views reuse their ViewHolder from the tag, which saves the findViewById
            // lookups on each bind.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate
                        (R.layout.crow_gallery_url, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final GalleryImage imageInfo = getItem(position);
            Timber.d("imageInfo.getImageUrl() = %s", imageInfo.getImageUrl());

            final ImageView imageView = holder.image;
            imageView.setScaleType(position == 0 ? ImageView.ScaleType.FIT_XY :
                    ImageView.ScaleType.CENTER_CROP);

            // Position 0 is always drawn as the camera icon, whatever GalleryImage sits there;
            // other positions load their URL or URI string through Glide with a placeholder.
            if (position == 0) {
                imageView.setImageResource(R.drawable.ic_open_camera);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                Glide.with(ApartmentAddaImageGallery.this).load(imageInfo.getImageUrl())
                        .placeholder(R.drawable.empty_photo)
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imageView);
            }


            // The tick comes from the item's own selection flag, so a recycled view shows the
            // right state for its new item.
            holder.ivImageSelected.setVisibility(imageInfo.isSelected() ? View.VISIBLE : View
                    .GONE);

            // The listener is set again on each bind because recycled views change position;
            // position and imageInfo are captured for this bind only.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (position > 0) {
                        imageClicked(imageInfo, holder.ivImageSelected);
                    } else {
                        openCamera();
                    }
                }
            });
            return convertView;
        }


        /**
         * Returns the live list rather than a copy, so the Select button and onActivityResult read
         * and change the adapter's state directly.
         */
        ArrayList<GalleryImage> getSelectedImages() {
            return selectedImages;
        }

        private void imageClicked(final GalleryImage imageInfo, final ImageView ivImageSelected) {

            if (!imageInfo.isSelected()) {
                // At the limit a new tick is refused with a toast; removing a tick is always
                // allowed.
                if (selectedImages.size() < numberOfImages) {
                    imageInfo.toggleIsSelected();
                    ivImageSelected.setVisibility(View.VISIBLE);
                    selectedImages.add(imageInfo);
                } else {
                    String toastMessage = localizationDB
                            .getString("common_you_can_choose_max")
                            + " " + numberOfImages + " " + localizationDB
                            .getString("common_photos");
                    Toast.makeText(mContext, toastMessage, Toast.LENGTH_LONG).show();
                }
            } else {
                imageInfo.toggleIsSelected();
                ivImageSelected.setVisibility(View.GONE);
                // ArrayList.remove uses equals, so the first element equal to imageInfo is
                // removed.
                selectedImages.remove(imageInfo);
            }
            // Runs on every path, including a refused selection, so the counter always shows the
            // current list size.
            setSelectedImageCount(selectedImages.size());
        }

        /**
         * Holds the two image views of a grid cell so getView looks them up only when a cell is
         * inflated.
         */
        class ViewHolder {
            ImageView image;
            ImageView ivImageSelected;

            ViewHolder(final View v) {
                image = v.findViewById(R.id.imageView1);
                ivImageSelected = v.findViewById(R.id.ivSelectedImage);
            }
        }
    }
}
