/*
 * Shows one gallery's photos in a grid, loading them from the server when the fragment is created
 * and again whenever a local "album_photos_added" broadcast arrives. The fragment's imageList is
 * shared by reference with the grid adapter and the full-screen viewer intent, so refilling it in
 * place and calling notifyDataSetChanged redraws the grid. Tapping a thumbnail opens
 * ImageViewActivityShow at that position, and the floating button starts photo selection for this
 * gallery. Admins and a photo's owner get a delete icon that asks for confirmation, sends a
 * deletePhoto request and drops the item when the server reports success.
 */
package com.bralenia.adda.myadda.albums;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.ViewUtils;
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog;
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils;
import com.bralenia.adda.apartmentaddaactivity.ApartmentAddaActivity;
import com.bralenia.adda.apartmentaddaactivity.ImageViewActivityShow;
import com.bralenia.adda.apartmentaddafragments.ApartmentAddaFragment;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.helpers.VolleyRequest;
import com.bralenia.adda.myadda.albums.uploadphotos.AddaImageSelectionActivity;
import com.bralenia.adda.myadda.pojos.GalleryInformation;
import com.bralenia.adda.pojo.ImageInformation;
import com.bralenia.adda.utils.ImageUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class GalleryImagesFragment extends ApartmentAddaFragment implements View.OnClickListener, VolleyResponseListener {

    private static final String NO_INTERNET = "Network unavailable";
    private static final String NO_PHOTOS = "No Photos";
    public static final String ARG_GALLERY_ID = "gallery_id";
    public static final String ARG_GALLERY_NAME = "gallery_name";
    public static final String ARG_TYPE = "type";
    /**
     * Read from the fragment arguments in onCreate and sent with every fetch and with the upload
     * request built in onClick.
     */
    private long galleryId;
    private String galleryName;
    private ImageViewAdapter imageViewAdapter;
    /**
     * Created in onCreate, which runs before onCreateView, so the adapter built there wraps this
     * same list object.
     */
    private ArrayList<ImageInformation> imageList;
    private ProgressBar pbEmptyView;
    private TextView tvEmptyText;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();
    /**
     * Any "album_photos_added" broadcast triggers a full refetch of the album rather than an
     * incremental add.
     */
    private final BroadcastReceiver fetchPhotosReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            fetchPhotos();
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery_images, container, false);

        GridView gvGridImages = view.findViewById(R.id.gvGridImages);
        // The title goes into the action bar only when the host is ApartmentAddaActivity; other
        // hosts show no gallery name.
        if (getLifecycleActivity() instanceof ApartmentAddaActivity) {
            setADDAActionbar(galleryName);
        }

        imageViewAdapter = new ImageViewAdapter(imageList);
        pbEmptyView = view.findViewById(R.id.pbGalleryLoadProgress);
        gvGridImages.setAdapter(imageViewAdapter);
        // The loader layout appears whenever the list is empty, so it serves as both the loading
        // indicator and the "no photos" message once its text is changed.
        gvGridImages.setEmptyView(view.findViewById(R.id.llGalleryLoader));
        tvEmptyText = view.findViewById(R.id.tvPhotoLodingText);
        tvEmptyText.setText(localizationDB.getString("common_loading_photos"));

        FloatingActionButton fabAddPhotos = view.findViewById(R.id.fabUploadPhotosToAlbum);
        fabAddPhotos.setOnClickListener(this);

        gvGridImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getLifecycleActivity(), ImageViewActivityShow.class);
                // The whole list is passed along with the tapped index, so the viewer can page
                // through every photo starting at that one.
                intent.putExtra("image_list", imageList);
                intent.putExtra("position", position);
                intent.putExtra(ARG_TYPE, "gallery");
                getLifecycleActivity().startActivity(intent);
            }
        });

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();
        // Requires arguments holding the gallery id and name; Bundle.getLong returns 0 when the id
        // key is absent.
        galleryId = args.getLong(ARG_GALLERY_ID);
        galleryName = args.getString(ARG_GALLERY_NAME);
        imageList = new ArrayList<>();
        fetchPhotos();
        if (getLifecycleActivity() != null) {
            // Registered only when an activity is attached; onDestroy unregisters it under the
            // same condition.
            LocalBroadcastManager.getInstance(getLifecycleActivity()).registerReceiver(fetchPhotosReceiver, new IntentFilter("album_photos_added"));
        }
    }

    private void fetchPhotos() {
        // The request body is a JSON object sent as a string under the "info" form parameter.
        JSONObject photoAlbumObject = new JSONObject();

        try {
            photoAlbumObject.put("case", "myadda.photos_album");
            photoAlbumObject.put("galleryId", galleryId);
        } catch (JSONException e) {

            Timber.e(e);
        }

        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("info", photoAlbumObject.toString());
        // Request id 1 routes the reply to handleGalleryResponse through this fragment's
        // responseReceived.
        new VolleyRequest(parameters, UrlHelper.getInstance().indexLoad, getLifecycleActivity(), 1, true, this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fabUploadPhotosToAlbum:
                GalleryInformation galleryInformation = new GalleryInformation();
                galleryInformation.setGalleryId(galleryId);
                galleryInformation.setGalleryName(galleryName);
                // The last case in the switch, so falling out of it needs no break.
                AddaImageSelectionActivity.start(v.getContext(), galleryInformation);
        }
    }

    @Override
    public void responseReceived(String response, int requestId) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // The progress bar is hidden for any reply that parses as JSON, before the request id
            // is checked.
            pbEmptyView.setVisibility(View.GONE);
            switch (requestId) {
                case 1:
                    handleGalleryResponse(jsonObject);
                    break;
            }

        } catch (Exception e) {

            // Parse errors and exceptions from the handler are only logged, and the list keeps its
            // previous contents.
            Timber.e(e);
        }
    }

    private void handleGalleryResponse(JSONObject jsonObject) throws Exception {
        JSONObject jsonData;
        String status = jsonObject.getString("status");
        // Only a "success" status replaces the list; any other status keeps the old images, but
        // the empty text below still switches to the no-photos message.
        if (status.equals("success")) {

            jsonData = jsonObject.getJSONObject("data");

            JSONArray jsonArray = jsonData.getJSONArray("images");
            Gson gson = new Gson();
            int count = jsonArray.length();

            // Clearing first stops a refetch after the broadcast from adding every image a second
            // time.
            imageList.clear();
            for (int i = 0; i < count; i++) {
                // Each array element is turned back into a string and mapped by Gson onto
                // ImageInformation.
                ImageInformation imageInformation = gson.fromJson(jsonArray.getJSONObject(i).toString(), ImageInformation.class);
                imageList.add(imageInformation);
            }
        }

        imageViewAdapter.notifyDataSetChanged();
        tvEmptyText.setText(localizationDB.getString("community_no_photos"));
        pbEmptyView.setVisibility(View.GONE);
    }

    @Override
    public void errorReceived(VolleyError error, int requestID) {
        // Errors that arrive after the fragment has left or is being removed are dropped, since
        // its views may no longer be usable.
        if (!isAdded() || isRemoving()) {
            return;
        }
        String message = localizationDB.getString("common_something_went_wrong");
        // Timeout and no-connection errors show the network message, and every other VolleyError
        // shows the generic one.
        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
            message = localizationDB.getString("common_network_unavailable");

        }
        // The message normally replaces the empty-view text; if that view has not been created
        // yet, a red snackbar is shown instead.
        if (tvEmptyText != null) {
            tvEmptyText.setText(message);
        } else {
            ViewUtils.showSnackBar(getView(), R.color.red, message);
        }
    }

    @Override
    public void activityPerformedAction(Message message) {

    }

    /**
     * Grid adapter over the fragment's image list, which also sends and handles delete requests
     * for single photos.
     */
    private class ImageViewAdapter extends BaseAdapter {

        /**
         * Request id passed with delete requests; the inline listener ignores it.
         */
        private static final int REMOVE_IMAGE = 1;
        /**
         * The same list object as the fragment's, so fetches and deletions on either side show up
         * here.
         */
        private final ArrayList<ImageInformation> imageList;
        private ProgressDialog progressDialog;
        /**
         * Position of the photo whose delete is in progress, set on each delete tap and read back
         * when the server replies.
         */
        private int listPosition = 0;
        PreferenceHelper preferenceHelper;

        ImageViewAdapter(ArrayList<ImageInformation> imageList) {
            this.imageList = imageList;
            preferenceHelper = PreferenceHelper.getInstance();
        }

        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public ImageInformation getItem(int position) {
            return imageList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Item ids are simply positions, so they change when a photo is removed.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();

            final ImageInformation imageInformation = getItem(position);

            ViewHolder holder;
            // Recycled row views keep their ViewHolder in the tag, so the findViewById lookups run
            // only when a row is first inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.crow_gallery_image_grid, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The per-row spinner is always hidden, and the empty_photo placeholder stands in
            // while the thumbnail loads.
            holder.progressBar.setVisibility(View.GONE);
            Timber.d("Image url %s", imageInformation.getImageUrl());


            // Loads the thumbnail URL, not the full image URL that is logged above.
            ImageUtils.loadImage(GalleryImagesFragment.this, imageInformation.getThumbnailUrl(), holder.imageView, R.drawable.empty_photo);

            // Delete is offered when the stored is_admin value is 1 or the current owner id
            // matches the photo's owner ignoring case; both branches set visibility because rows
            // are recycled.
            if (preferenceHelper.getInt("is_admin") == 1 || UserDataHelper.getOwnerId().equalsIgnoreCase(imageInformation.getOwnerId())) {
                holder.ivDelete.setVisibility(View.VISIBLE);
                holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // The tapped row's position is saved now, because the server reply arrives
                        // later through a separate callback.
                        listPosition = position;
                        final Context viewContext = v.getContext();
                        new ADDADialog(viewContext).setBodyText(localizationDB.getString("community_sure_want_delete_photos"))
                                .setPositive(localizationDB.getString("common_delete"))
                                .setNeutral(localizationDB.getString("common_cancel"))
                                .setListener(new ADDADialog.DialogListener() {
                                    @Override
                                    public void onButtonClicked(ADDADialog dialog, int button) {
                                        // 0 is the positive (delete) button
                                        if (button == ADDADialog.BUTTON_POSITIVE) {
                                            // A non-cancellable progress dialog blocks the screen
                                            // until the response or error callback dismisses it.
                                            progressDialog = new ProgressDialog(viewContext);
                                            progressDialog.setMessage(localizationDB.getString("community_removing_photo"));
                                            progressDialog.setCancelable(false);
                                            progressDialog.show();

                                            JSONObject jsonObject = new JSONObject();
                                            try {
                                                jsonObject.put("type", "deletePhoto");
                                                // The image id is sent as a string through
                                                // concatenation, while the gallery discussion id is
                                                // put as returned.
                                                jsonObject.put("imageId", "" + imageInformation.getImageId());
                                                jsonObject.put("gallery_discussion_id", imageInformation.getGalleryDiscussionId());
                                            } catch (Exception e) {

                                                Timber.e(e);
                                            }

                                            HashMap<String, String> hashMap = new HashMap<>();
                                            hashMap.put("info", jsonObject.toString());
                                            // Deletion goes to the conversationBlock endpoint with
                                            // its own listener, so the reply skips the fragment's
                                            // responseReceived.
                                            new VolleyRequest(hashMap, UrlHelper.getInstance().conversationBlock, viewContext, REMOVE_IMAGE, true, new VolleyResponseListener() {
                                                @Override
                                                public void responseReceived(String response, int requestId) {
                                                    try {
                                                        JSONObject jsonObject = new JSONObject(response);

                                                        String status = jsonObject.getString("status");
                                                        String message = jsonObject.getString("message");

                                                        // Dismissed before the status check, so the dialog
                                                        // closes whether or not the server accepted the
                                                        // delete.
                                                        progressDialog.dismiss();
                                                        if (status.equalsIgnoreCase("success")) {
                                                            // Removes the saved position from the shared list;
                                                            // the server's message is shown in an OK dialog in
                                                            // either case.
                                                            imageList.remove(listPosition);
                                                        }
                                                        DialogUtils.showOkDialog(viewContext, localizationDB.getString("community_remove_image"), message);
                                                        ImageViewAdapter.this.notifyDataSetChanged();
                                                        // Sent as a normal app broadcast through the
                                                        // context, not through LocalBroadcastManager like
                                                        // the album refresh.
                                                        viewContext.sendBroadcast(new Intent("update_forum"));
                                                    } catch (JSONException e) {
                                                        progressDialog.dismiss();

                                                        Timber.e(e);
                                                    }
                                                }

                                                @Override
                                                public void errorReceived(VolleyError error, int requestID) {
                                                    // Guarded by a null check before dismissing; the
                                                    // error itself is only logged and the list stays
                                                    // unchanged.
                                                    if (progressDialog != null) {
                                                        progressDialog.dismiss();
                                                    }
                                                    Timber.e(error);
                                                }
                                            });
                                        }
                                    }
                                })
                                .build().show();
                    }
                });
            } else {
                // Hidden explicitly so a recycled row that showed the icon for a deletable photo
                // does not keep it.
                holder.ivDelete.setVisibility(View.GONE);
            }
            return convertView;
        }

        class ViewHolder {
            ImageView imageView;
            ProgressBar progressBar;
            ImageView ivDelete;

            ViewHolder(View view) {
                imageView = view.findViewById(R.id.ivImageGallery);
                progressBar = view.findViewById(R.id.pbShowGalleryImageProgress);
                ivDelete = view.findViewById(R.id.ivDelete);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (getLifecycleActivity() != null && fetchPhotosReceiver != null) {
            // Matches the registration made in onCreate, so the receiver stops triggering fetches
            // once the fragment is destroyed.
            LocalBroadcastManager.getInstance(getLifecycleActivity()).unregisterReceiver(fetchPhotosReceiver);
        }
        super.onDestroy();
    }
}
