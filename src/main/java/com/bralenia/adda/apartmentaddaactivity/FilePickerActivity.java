/*
 * Lets the user pick images or files and returns them to the caller, capping selections at a
 * caller-set count. setUp reads the already selected items, the limit and the allowed file types
 * from the intent, and puts a camera tile at index 0 of imageUrls. After storage permission is
 * granted, it fills the grid from MediaStore, newest first. Grid taps toggle items in the shared
 * selectedImages list, and a camera capture adds its photo to that list. A gallery or document
 * chooser result is added and returned at once. Done returns selectedImages with RESULT_OK.
 */
package com.bralenia.adda.apartmentaddaactivity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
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
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bralenia.adda.CustomWidgets.GridViewItem;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.embassy.R;
import com.bralenia.adda.helpers.ADDAPermissionHelper;
import com.bralenia.adda.helpers.FileHelper;
import com.bralenia.adda.helpers.ImageChooserDialog;
import com.bralenia.adda.mvpBaseElements.BaseActivity;
import com.bralenia.adda.pojo.GalleryImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FilePickerActivity extends BaseActivity {

    /**
     * Intent extra key used both for the incoming list of already chosen items and for the list
     * returned to the caller.
     */
    public static final String SELECTED_IMAGES = "selected_images";
    /**
     * Extra for the selection limit. setUp defaults it to 6 when it is absent.
     */
    public static final String ARG_IMAGE_COUNT = "max_images";
    /**
     * Extra holding the string array of types handed to FileHelper.chooserIntent when the file
     * chooser opens.
     */
    public static final String FILE_TYPE = "allow_word_files";
    /**
     * Saved-state key for imageUri, so the pending camera file is still known if the activity is
     * recreated while the camera app runs.
     */
    private static final String IMAGE_URI = "image_uri";

    /**
     * Request code for the storage prompt that loads the grid. It is the only code that
     * onRequestPermissionsResult acts on.
     */
    private final int ACCESS_PHOTOS = 1;
    private final int ACCESS_CAMERA = 2;
    /**
     * Distinct activity request codes. IMAGE_SELECT_CODE and FILE_SELECT_CODE also serve as
     * permission request codes in askAndbrowseDocumentsOrImage.
     */
    private static final int CAMERA_REQUEST = 1500;
    private static final int FILE_SELECT_CODE = 7777;
    private static final int IMAGE_SELECT_CODE = 7000;

    @BindView(com.bralenia.adda.R.id.gridview)
    GridView gridView;
    @BindView(R.id.btn_done)
    Button doneButton;

    /**
     * Held in a static field, so it keeps the value from the most recent setUp across instances.
     */
    private static int MAX_NUM_OF_IMAGES;

    /**
     * Grid data source. Index 0 is the camera tile, followed by selected items and then MediaStore
     * images. The adapter holds this same list instance.
     */
    private ArrayList<GalleryImage> imageUrls;
    private GalleryImageAdapter imagesAdapter;
    /**
     * Shared selection list returned to the caller. The grid, the camera result and the choosers
     * all add to it.
     */
    private ArrayList<GalleryImage> selectedImages = new ArrayList<>();
    /**
     * File Uri of the pending camera capture. It stays Uri.EMPTY until openCamera sets it.
     */
    private Uri imageUri = Uri.EMPTY;
    private String[] fileType = new String[]{};

    private LocalizationDB localizationDB = LocalizationDB.getInstance();

    @Override
    protected int getLayoutRes() {
        return com.bralenia.adda.R.layout.activity_file_picker;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {

        doneButton.setText(localizationDB.getString("common_done"));

        // A missing extra yields null, which is replaced below with an empty list.
        selectedImages = (ArrayList<GalleryImage>) getIntent().getSerializableExtra(SELECTED_IMAGES);
        MAX_NUM_OF_IMAGES = getIntent().getIntExtra(ARG_IMAGE_COUNT, 6);
        // This may be null if the caller omits the extra. It is read only when the file chooser
        // opens.
        fileType = getIntent().getStringArrayExtra(FILE_TYPE);
        if (selectedImages == null) {
            selectedImages = new ArrayList<>();
        }
        if (savedInstanceState != null) {
            // Restoring the pending Uri lets the CAMERA_REQUEST result broadcast and record the
            // right file.
            Uri savedUri = savedInstanceState.getParcelable(IMAGE_URI);
            if (savedUri != null) {
                imageUri = savedUri;
            }
        }

        imageUrls = new ArrayList<>();

        // first tile opens the camera
        imageUrls.add(new GalleryImage("drawable:/2131231802", false));

        // The adapter is created before photos load so that fetchPhotos can notify it.
        imagesAdapter = new GalleryImageAdapter(this, imageUrls);
        askAndFetchPhotos();

        /**
         * on getting done say the caller activity you got the images
         */
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection is still returned with RESULT_OK. The dimmed Done button does
                // not block the tap.
                Intent intent = new Intent();
                intent.putExtra(SELECTED_IMAGES, selectedImages);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(IMAGE_URI, imageUri);
    }

    @OnClick(com.bralenia.adda.R.id.tv_gallery)
    void selectImageFromGallery() {
        askAndbrowseDocumentsOrImage(IMAGE_SELECT_CODE);
    }

    @OnClick(com.bralenia.adda.R.id.tv_file)
    void selectFilesFromGallery() {
        askAndbrowseDocumentsOrImage(FILE_SELECT_CODE);
    }


    @OnClick(R.id.iv_cancel)
    void cancelDialog() {
        finish();
    }

    private void browseDocumentsOrImage(int requestCode) {
        // Images use FileHelper.TYPE_IMAGE, and every other code uses the caller-supplied fileType
        // array.
        if (requestCode == IMAGE_SELECT_CODE) {
            startActivityForResult(FileHelper.chooserIntent(new String[][]{FileHelper.TYPE_IMAGE}), IMAGE_SELECT_CODE);
        } else {
            startActivityForResult(FileHelper.chooserIntent(new String[][]{fileType}), FILE_SELECT_CODE);
        }
    }

    private void askAndbrowseDocumentsOrImage(int requestCode) {
        // This path counts against the caller's ARG_IMAGE_COUNT.
        if (selectedImages.size() >= MAX_NUM_OF_IMAGES) {
            showMessage(localizationDB.getString("common_six_files_good_enough"));
        } else if (!isPermitted(Manifest.permission.READ_EXTERNAL_STORAGE)
                || !isPermitted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // After a grant, onRequestPermissionsResult does not open the chooser,
            // so the user has to tap again to browse.
            requestPermission(
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    requestCode);
        } else {
            browseDocumentsOrImage(requestCode);
        }
    }

    /**
     * Both storage permissions must be granted before the grid is filled. Otherwise the answer
     * arrives in onRequestPermissionsResult under ACCESS_PHOTOS.
     */
    private void askAndFetchPhotos() {
        if (!isPermitted(Manifest.permission.READ_EXTERNAL_STORAGE)
                || !isPermitted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            requestPermission(
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    ACCESS_PHOTOS);
        } else {
            fetchPhotos();
        }
    }

    private void fetchPhotos() {

        // Only the id and display name are read. Each image's content Uri is built from its id.
        final String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.ImageColumns.DISPLAY_NAME};
        //order data by date
        final String orderBy = MediaStore.Images.Media.DATE_ADDED + " DESC";

        //get all images from external storage
        Cursor imagecursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, orderBy);

        // A null cursor leaves only the camera tile and any already selected items in the grid.
        if (imagecursor != null) {
            int image_column_index = imagecursor.getColumnIndex(MediaStore.Images.Media._ID);
            int image_name_index = imagecursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME);
            while (imagecursor.moveToNext()) {
                long imageId = imagecursor.getLong(image_column_index);
                String imageName = imagecursor.getString(image_name_index);
                // For id 42 this gives the external images content Uri with /42 appended.
                Uri uriImage = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId);

                //add every gallery image to the list
                imageUrls.add(new GalleryImage(imageName, uriImage));
            }
            imagecursor.close();
        }

        //move already selected images right after the camera tile
        ArrayList<GalleryImage> selectedAlreadyImages = new ArrayList<>();
        // Only items still flagged selected are moved. For tiles [camera, A, B, C] with B
        // selected, removeAll drops B and addAll(1, …) gives [camera, B, A, C].
        for (GalleryImage element : selectedImages) {
            if (element.isSelected()) {
                selectedAlreadyImages.add(element);
            }
        }

        imageUrls.removeAll(selectedAlreadyImages);
        imageUrls.addAll(1, selectedAlreadyImages);


        //attaching image adapter
        imagesAdapter.notifyDataSetChanged();
        // The grid gets its adapter only here, so it stays empty until storage permission is
        // granted.
        gridView.setAdapter(imagesAdapter);

        setOpacityOnDonetButton();
    }


    private boolean isPermitted(String permission) {
        return ContextCompat.checkSelfPermission(this, permission)
                == PackageManager.PERMISSION_GRANTED;

    }

    private void requestPermission(String[] permission, int requestCode) {
        ADDAPermissionHelper.requestPermission(this, permission, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case ACCESS_PHOTOS:
                // Only the first result is checked, which is READ_EXTERNAL_STORAGE in the
                // requested array. A denial closes the picker.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    fetchPhotos();
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {

        switch (requestCode) {
            case CAMERA_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    // The scan broadcast asks the media scanner to index the newly written photo
                    // file.
                    Intent mediaScanIntent = new Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mediaScanIntent.setData(imageUri);
                    sendBroadcast(mediaScanIntent);

                    // The new photo is marked selected and inserted at index 1, right after the
                    // camera tile.
                    GalleryImage imgInfo = new GalleryImage(imageUri.toString(), true);
                    selectedImages.add(imgInfo);

                    imageUrls.add(1, imgInfo);
                    imagesAdapter.notifyDataSetChanged();
                    setOpacityOnDonetButton();
                }
                break;
            // Both chooser results are handled alike: the one picked item is added and the
            // activity returns.
            case IMAGE_SELECT_CODE:
                createSelectedImages(resultCode, resultData);
                break;
            case FILE_SELECT_CODE:
                createSelectedImages(resultCode, resultData);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, resultData);
                break;
        }
    }

    private void createSelectedImages(int resultCode, Intent resultData) {
        if (resultCode == Activity.RESULT_OK && resultData != null) {
            Uri uri = resultData.getData();
            // The chooser's Uri is resolved to a File whose absolute path becomes the item's url.
            // The limit was checked before the chooser opened, not here.
            File file = FileHelper.getFileFromUri(this, uri);
            GalleryImage imgInfo = new GalleryImage(file.getAbsolutePath());
            imgInfo.setName(file.getName());
            selectedImages.add(imgInfo);

            // Unlike the camera and grid paths, this returns immediately with the whole selection,
            // without waiting for Done.
            Intent intent = new Intent();
            intent.putExtra(SELECTED_IMAGES, selectedImages);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void setOpacityOnDonetButton() {
        if (selectedImages.isEmpty()) {
            // An alpha of 84 out of 255 dims the Done button to about a third while nothing is
            // selected. Any selection restores full opacity.
            doneButton.getBackground().setAlpha(84);
        } else {
            doneButton.getBackground().setAlpha(255);
        }
    }

    /**
     * Works on the activity's imageUrls instance, so changes to it appear after
     * notifyDataSetChanged. It reads and changes the outer selectedImages directly.
     */
    public class GalleryImageAdapter extends BaseAdapter {
        private Activity mContext;

        private ArrayList<GalleryImage> mList;

        GalleryImageAdapter(Activity context, ArrayList<GalleryImage> list) {
            mContext = context;
            mList = list;
        }

        public int getCount() {
            return mList.size();
        }

        public GalleryImage getItem(int position) {
            return mList.get(position);
        }

        public long getItemId(int position) {
            // Positions double as ids, so every id after index 0 shifts when an item is inserted
            // at index 1.
            return position;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // Recycled rows keep their ViewHolder in the view tag to avoid repeated findViewById
            // calls.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(com.bralenia.adda.R.layout.calassified_gallary_url, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final GalleryImage imageInfo = getItem(position);

            // The check mark is hidden first, because a recycled row may still show it from an
            // earlier item.
            holder.ivImageSelected.setVisibility(View.GONE);
            holder.image.setScaleType(position == 0 ? ImageView.ScaleType.CENTER : ImageView.ScaleType.CENTER_CROP);

            if (imageInfo.isSelected()) {
                holder.ivImageSelected.setVisibility(View.VISIBLE);
            } else {
                holder.tvImageSelected.setVisibility(View.GONE);
            }

            // Position 0 is the camera tile. Its GalleryImage url is never loaded through Glide.
            if (position == 0) {
                holder.image.setImageResource(com.bralenia.adda.R.drawable.ic_open_camera);
                holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                Glide.with(FilePickerActivity.this).load(imageInfo.getImageUrl()).placeholder(com.bralenia.adda.R.drawable.empty_photo).centerCrop().transition(DrawableTransitionOptions.withCrossFade()).into(holder.image);
            }

            // A new listener is set on each bind, capturing this position's item and holder.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (position > 0) {
                        imageClicked(imageInfo, holder.ivImageSelected, view);
                    } else {
                        askAndOpenCamera();
                    }

                }
            });

            return convertView;
        }

        private void askAndOpenCamera() {
            // This is the same limit check as the gallery and file paths, using the selection
            // count before the capture.
            if (selectedImages.size() >= MAX_NUM_OF_IMAGES) {
                showMessage(localizationDB.getString("common_six_files_good_enough"));
            } else {
                openCamera();
            }
        }

        private void openCamera() {
            // Only write permission is checked here. Without it, a message is shown and no prompt
            // is raised.
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                showMessage(localizationDB.getString("common_provide_storage_permission_capture_image"));
                return;
            }

            // A null file leads to the "unable to create" message in the last else branch.
            File photoFile = ImageChooserDialog.createImageFile(FilePickerActivity.this);

            if (photoFile != null) {
                // The camera app gets a FileProvider content Uri under the authority package name
                // plus ".fileprovider". imageUri keeps the plain file Uri, which the scan
                // broadcast and the GalleryImage use.
                Uri photoURI = FileProvider.getUriForFile(mContext,
                        mContext.getApplicationContext().getPackageName() + ".fileprovider",
                        photoFile);
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                imageUri = Uri.fromFile(photoFile);

                // Each activity that can handle the capture intent is granted read and write
                // access to photoURI, so whichever camera app runs can write the file.
                List<ResolveInfo> resInfoList = mContext.getPackageManager().queryIntentActivities(cameraIntent, PackageManager.MATCH_DEFAULT_ONLY);

                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    mContext.grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }

                if (cameraIntent.resolveActivity(mContext.getPackageManager()) != null) {
                    // Launching through the hosting activity sends the result to onActivityResult
                    // under CAMERA_REQUEST.
                    mContext.startActivityForResult(cameraIntent, CAMERA_REQUEST);
                } else {
                    showMessage(localizationDB.getString("common_no_app_found_capture_image"));
                }
            } else {
                showMessage(localizationDB.getString("common_unable_create_image_file"));
            }

        }

        ArrayList<GalleryImage> getSelectedImages() {
            return selectedImages;
        }

        private void imageClicked(GalleryImage imageInfo, ImageView ivImageSelected, View view) {
            // The toggle happens first and is undone if it would exceed the limit. With a limit of
            // 6 and 6 selected, tapping an unselected tile toggles it on and finds 6 >= 6. It then
            // shows the message and toggles the tile back.
            imageInfo.toggleIsSelected();

            //maximum number of images already selected, don't select more
            if (imageInfo.isSelected() && selectedImages.size() >= MAX_NUM_OF_IMAGES) {
                showMessage(localizationDB.getString("common_six_files_good_enough"));
                imageInfo.toggleIsSelected();
                return;
            }

            if (imageInfo.isSelected()) {
                ivImageSelected.setVisibility(View.VISIBLE);
                selectedImages.add(imageInfo);
            } else {
                ivImageSelected.setVisibility(View.GONE);
                // Removal matches through GalleryImage.equals.
                selectedImages.remove(imageInfo);
            }

            // Refreshing the whole grid redraws every row's check mark from isSelected.
            this.notifyDataSetChanged();
            setOpacityOnDonetButton();
        }

        class ViewHolder {
            GridViewItem image;
            ImageView ivImageSelected;
            TextView tvImageSelected;

            ViewHolder(View root) {
                image = root.findViewById(com.bralenia.adda.R.id.imageViewGallery);
                tvImageSelected = root.findViewById(com.bralenia.adda.R.id.tvImage_selected);
                ivImageSelected = root.findViewById(com.bralenia.adda.R.id.iv_Image_selected);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every close of this screen, whether through Done, cancel, a chooser result or a
        // permission denial, runs without a transition animation.
        overridePendingTransition(0, 0);
    }
}
