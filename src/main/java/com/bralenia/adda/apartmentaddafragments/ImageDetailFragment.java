/*
 * Shows one image full screen and can save it to the device. The image URL and optional
 * ImageInformation come from the arguments, and Glide loads the image while a progress bar stays
 * visible until the load succeeds or fails. A Save menu item appears only for images with a
 * nonzero album id. Saving first needs write-storage permission, then checks MediaStore for an
 * image with the same display name, and otherwise starts a download through DownloadUtils whose
 * WorkInfo is observed to show a result snackbar. When the permission is granted,
 * onRequestPermissionsResult calls saveFile again.
 */
package com.bralenia.adda.apartmentaddafragments;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.work.WorkInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.UtilityFunctions.ViewUtils;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.ADDAPermissionHelper;
import com.bralenia.adda.pojo.ImageInformation;
import com.bralenia.adda.tasks.DownloadUtils;

import java.io.File;
import java.io.FileNotFoundException;

import timber.log.Timber;

public class ImageDetailFragment extends Fragment
{
    /**
     * Argument keys: the URL is stored as a String and the ImageInformation as a Serializable, and
     * onCreate reads both back.
     */
    private static final String IMAGE_DATA_EXTRA = "extra_image_data";
    private static final String IMAGE_DATA = "image_data";
    /**
     * Request code passed to the permission request; onRequestPermissionsResult matches on the
     * permission name rather than on this code.
     */
    private static final int MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 1;

    private String mImageUrl;
    private ImageView mImageView;
    private ImageInformation imageInformation;
    private ProgressBar progressBar;
    /**
     * Shared instance that supplies localized UI strings by key for the menu title and snackbars.
     */
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();


    /**
     * No ImageInformation is stored, so imageInformation stays null and onCreateOptionsMenu adds
     * no Save item.
     */
    public static ImageDetailFragment newInstance(String imageUrl)
    {
        final ImageDetailFragment f = new ImageDetailFragment();

        final Bundle args = new Bundle();
        args.putString(IMAGE_DATA_EXTRA, imageUrl);
        f.setArguments(args);
        return f;
    }

    public static ImageDetailFragment newInstance(String imageUrl, ImageInformation imageInformation)
    {
        final ImageDetailFragment f = new ImageDetailFragment();

        final Bundle args = new Bundle();
        args.putString(IMAGE_DATA_EXTRA, imageUrl);
        args.putSerializable(IMAGE_DATA, imageInformation);
        f.setArguments(args);
        Timber.d(" image details fragment constructor 2 ");
        return f;
    }

    public ImageDetailFragment()
    {
        // Empty constructor required for fragment subclasses
    }

    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true);

        if (getArguments() != null) 
        {
            mImageUrl = getArguments().getString(IMAGE_DATA_EXTRA);
            // Gives null when the arguments came from the single-argument newInstance, because the
            // key was never set.
            imageInformation = (ImageInformation) getArguments().getSerializable(IMAGE_DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) 
    {
        final View v = inflater.inflate(R.layout.image_detail_fragment, container, false);
        mImageView = v.findViewById(R.id.imageView);
        progressBar = v.findViewById(R.id.pbFullscreenImage);
        // Shown before the request starts; one of the two listener callbacks hides it.
        progressBar.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(mImageUrl)
                .thumbnail(0.25f)
                .placeholder(R.drawable.empty_photo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        // Returning false lets Glide carry on with its default handling, so the
                        // target still gets its error or placeholder drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        // Returning false lets Glide still set the drawable on mImageView and run
                        // the cross-fade.
                        return false;
                    }
                })
                .into(mImageView);
        // The like row in the shared layout is hidden on this screen.
        v.findViewById(R.id.llLike).setVisibility(View.GONE);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) 
    {
        super.onActivityCreated(savedInstanceState);
        // The activity receives image taps only if it implements View.OnClickListener.
        if (getActivity() instanceof View.OnClickListener && Utilities.hasHoneycomb()) 
        {
            mImageView.setOnClickListener((View.OnClickListener) getActivity());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Images without album information, or with album id 0, get no Save item.
        if (imageInformation != null && imageInformation.getAlbumId() != 0) {
            inflater.inflate(R.menu.save, menu);
            menu.findItem(R.id.menuSave).setTitle(localizationDB.getString("common_save"));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.menuSave) {
            saveFile();
        }
        // The super result is returned even after a save, so the menu selection is not reported as
        // consumed here.
        return super.onOptionsItemSelected(item);
    }

    private void saveFile() {
        FragmentActivity fragmentActivity = getActivity();
        if(fragmentActivity == null)
            return;

        // If permission is missing, it is requested and the method returns; the save resumes from
        // onRequestPermissionsResult once the user grants it.
        if(!ADDAPermissionHelper.isPermitted(Manifest.permission.WRITE_EXTERNAL_STORAGE, fragmentActivity)) {
            ADDAPermissionHelper.requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, localizationDB.getString("common_app_needs_storage_permission"), MY_PERMISSIONS_REQUEST_WRITE_STORAGE);
        }
        else {
            String[] nameArray = mImageUrl.split("/");
            String imageName = nameArray[nameArray.length - 1];
            if (checkIfImageAlreadyExists(fragmentActivity, imageName)) {
                ViewUtils.showSnackBar(getView(), R.color.red, "Image already exists");
            } else {
                LiveData<WorkInfo> liveData = DownloadUtils.downloadImageFile(imageName, mImageUrl);
                // Bound to the view lifecycle, so the observer is removed when the view is
                // destroyed.
                liveData.observe(getViewLifecycleOwner(), workInfo -> {
                    // Every emission shows the bar, and it is hidden only once the work reaches a
                    // finished state. A CANCELLED result hides it without showing a snackbar.
                    progressBar.setVisibility(View.VISIBLE);
                    if (workInfo != null && workInfo.getState().isFinished()) {
                        progressBar.setVisibility(View.GONE);
                        if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                            ViewUtils.showSnackBar(getView(), R.color.adda_green, localizationDB.getString("common_saved"));
                        } else if (workInfo.getState() == WorkInfo.State.FAILED) {
                            ViewUtils.showSnackBar(getView(), R.color.red, localizationDB.getString("common_something_went_wrong"));
                        }
                    }
                });
            }
        }
    }

    /**
     * Queries MediaStore images by display name and returns true only when the first match's
     * content can be opened. Any other outcome returns false: no cursor, no row, or
     * FileNotFoundException.
     */
    private boolean checkIfImageAlreadyExists(Context context, String imageName) {
        boolean fileExists = false;
        ContentResolver contentResolver = context.getContentResolver();
        String[] projection = new String[] { MediaStore.Images.Media._ID };

// Match on the display name
        String selection = MediaStore.Images.Media.DISPLAY_NAME + " LIKE ?";
        String[] selectionArgs = new String[] { imageName };

// Query the Media Collection like we would a database
        Cursor imageCursor = contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, /* The content URI of the images table */
                projection,                             /* The columns to return for each row */
                selection,                              /* Selection criteria */
                selectionArgs,                          /* Selection criteria */
                null);                            /* The sort order for the returned rows */
        if (imageCursor != null) {
            // Only the first matching row is examined.
            if (imageCursor.moveToFirst()) {
                // Get the Media Collection row ID of the image Media Collection entry
                int columnIndex = imageCursor.getColumnIndexOrThrow(projection[0]);
                long id = imageCursor.getLong(columnIndex);
                // Builds the row's content URI from its id, for example EXTERNAL_CONTENT_URI +
                // "/42".
                Uri existingUri = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + File.separator + id);

                if(existingUri != null) {
                    try {
                        fileExists = contentResolver.openInputStream(existingUri) != null;
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Reached whether or not a row was found, so the cursor is closed on both paths.
            imageCursor.close();
        }
        return fileExists;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        if (grantResults.length > 0)
        {
            // permissions and grantResults are parallel arrays; a denial does nothing, and each
            // grant retries the save.
            for (int i = 0; i < grantResults.length; i++) {
                if(permissions[i].equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if(grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        saveFile();
                    }
                }
            }
        }
    }
}
