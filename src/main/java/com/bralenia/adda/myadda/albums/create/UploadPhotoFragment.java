/*
 * Lets the user pick up to ten images and queue them for upload into an existing gallery, whose id
 * and name arrive as fragment arguments. The image chooser opens as soon as the view is created
 * and again from the floating button. onActivityResult appends the picked images to the list that
 * the grid adapter shares and refreshes the grid. The menu's upload item hands the list to
 * ImageUploadIntentService and closes the activity.
 */
package com.bralenia.adda.myadda.albums.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.ImageManager;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.apartmentaddaactivity.ApartmentAddaActivity;
import com.bralenia.adda.apartmentaddafragments.ApartmentAddaFragment;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.ImageChooserDialog;
import com.bralenia.adda.pojo.GalleryImage;
import com.bralenia.adda.tasks.ImageUploadIntentService;

import java.util.ArrayList;

public class UploadPhotoFragment extends ApartmentAddaFragment {

    /**
     * Argument keys; CreatePhotoAlbum fills the id under the same "gallery_id" string.
     */
    public static final String ARG_GALLERY_ID = "gallery_id";
    public static final String ARG_GALLERY_NAME = "gallery_name";
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();
    private String galleryId;
    private String galleryName;
    private ArrayList<GalleryImage> imageslist;
    private GalleryImageAdapter galleryImageAdapter;
    private FloatingActionButton uploadPhotos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        //noinspection ConstantConditions
        galleryId = args.getString(ARG_GALLERY_ID);
        galleryName = args.getString(ARG_GALLERY_NAME);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upload_fragment, container, false);
        uploadPhotos = view.findViewById(R.id.fabUploadPhotosToAlbum);
        // A new list on each view creation, so images picked earlier are dropped if the view is
        // rebuilt.
        imageslist = new ArrayList<>();
        if (getLifecycleActivity() instanceof ApartmentAddaActivity) {
            setADDAActionbar(localizationDB.getString("community_upload_to") + " " + galleryName);
        }
        GridView gridView = view.findViewById(R.id.gvGeneralGridView);
        // Values are in pixels.
        gridView.setHorizontalSpacing(10);
        gridView.setVerticalSpacing(10);
        galleryImageAdapter = new GalleryImageAdapter(getLifecycleActivity(), imageslist);
        gridView.setAdapter(galleryImageAdapter);
        LinearLayout llGridviewLoader = view.findViewById(R.id.llGridViewLoader);
        TextView tvEmptyGridViewText = view.findViewById(R.id.tvEmptyGridViewText);
        ProgressBar pbGridviewProgress = view.findViewById(R.id.pbGridviewProgress);
        pbGridviewProgress.setVisibility(View.GONE);
        tvEmptyGridViewText.setText(localizationDB.getString("community_click_on_plus_to_upload"));
        gridView.setEmptyView(llGridviewLoader);
        // Opens the chooser right away; the list was just created, so its count argument here is
        // 10.
        new ImageChooserDialog(this, 10 - imageslist.size());
        uploadPhotos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the remaining count, 10 minus those already picked, for example 6 after
                // four images.
                new ImageChooserDialog(UploadPhotoFragment.this, 10 - imageslist.size());
            }
        });
        setHasOptionsMenu(true);
        return view;
    }

    /**
     * Does nothing while no image is picked. Otherwise it starts the upload service with the
     * gallery id and the image list, shows a toast pointing to the progress notification, and
     * finishes the activity. When CreatePhotoAlbum opened this screen, that finish returns control
     * to its request-code 11 handler.
     */
    private void uploadPhotos() {
        if (imageslist.size() > 0) {
            Intent intent = new Intent(getLifecycleActivity(), ImageUploadIntentService.class);
            intent.putExtra("gallery_id", galleryId);
            intent.putExtra("is_gallery_upload", true);
            intent.putExtra("file_page", "conversation");
            intent.putExtra("file_type", "image");
            intent.putExtra("file_uris", imageslist);
            getLifecycleActivity().startService(intent);
            Toast.makeText(getLifecycleActivity(), localizationDB.getString("community_upload_photos_check_progress_notification"), Toast.LENGTH_LONG).show();
            FirebaseAnalyticsHelper.getInstance().sendAnalytics("photo_upload");
            getLifecycleActivity().finish();
        }
    }

    @Override
    public void activityPerformedAction(Message message) {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.buzzar_post, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        menu.findItem(R.id.post).setTitle(localizationDB.getString("common_upload"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes are not checked; whatever ImageManager extracts from the
        // returned intent is appended.
        ArrayList<GalleryImage> images = ImageManager.getImages(data, getLifecycleActivity());
        imageslist.addAll(images);
        galleryImageAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.post) {
            uploadPhotos();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Grid adapter that shares the fragment's imageslist, so appending to that list and calling
     * notifyDataSetChanged is enough to show new picks.
     */
    class GalleryImageAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        private Context mContext;
        private ArrayList<GalleryImage> mList = new ArrayList<>();

        GalleryImageAdapter(Context c, ArrayList<GalleryImage> imagesList) {
            this.mContext = c;
            this.mInflater = LayoutInflater.from(c);
            // Replaces the empty list created in the field initializer with the shared one.
            this.mList = imagesList;
        }

        public int getCount() {
            return mList.size();
        }

        public GalleryImage getItem(int position) {
            return mList.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            // Inflates a cell only when no recycled view is available, and caches its image view
            // in the tag for reuse.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.crow_gallery_url, parent, false);
                holder = new ViewHolder();
                holder.imageView = convertView.findViewById(R.id.imageView1);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            GalleryImage image = getItem(position);
            Glide.with(UploadPhotoFragment.this).load(image.getImageUrl())
                    .placeholder(R.drawable.empty_photo)
                    .centerCrop().transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.imageView);
            final ImageView ivSelectedImage = convertView.findViewById(R.id.ivSelectedImage);
            // The selection marker is looked up and hidden on every bind, so a recycled cell never
            // carries it over.
            ivSelectedImage.setVisibility(View.GONE);

            return convertView;
        }

        class ViewHolder {
            ImageView imageView;
        }
    }
}
