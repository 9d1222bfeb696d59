/*
 * Shows the community's photo albums as a grid and opens an album's images when one is tapped. The
 * view setup builds an adapter over the same list that the server response later fills, then calls
 * fetchPhotos; responseReceived passes the reply to handleAlbumResponse, which rebuilds that list
 * and toggles the empty-state panel. A local broadcast (ALBUM_CHANGE) only raises a flag, and
 * onStart uses it to fetch again. The receiver is registered in onCreate and unregistered in
 * onDestroy. When the "allow_photo_upload" preference is true, fetching is skipped and a stored
 * message is shown instead.
 */
package com.bralenia.adda.myadda.albums;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.bralenia.adda.CustomWidgets.ApartmentADDARecyclerView;
import com.bralenia.adda.CustomWidgets.EmptyStateView;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.helpers.VolleyRequest;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.myadda.albums.uploadphotos.AddaImageSelectionActivity;
import com.bralenia.adda.myadda.pojos.GalleryInformation;
import com.bralenia.adda.ui.ShowFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class PhotosTab extends BaseFragment implements VolleyResponseListener {
    /**
     * Action string that CreatePhotoAlbum broadcasts after an album is created; the filter
     * registered in onCreate listens for it.
     */
    public final static String ALBUM_CHANGE = "ALBUM_CHANGE";
    private final static String NO_PHOTOS = "No Photos yet!\nThose photos from the last community event in your mobile; upload and share with your neighbors!";
    /**
     * Request id passed to VolleyRequest and matched again in responseReceived to route the reply.
     */
    private static final int FETCH_ALBUMS = 1;
    /**
     * Set by albumsChangeReceiver and cleared in onStart after a refetch, so a new album appears
     * the next time the tab becomes visible.
     */
    public boolean isNewAlbumCreated = false;
    private PhotoGridAdapter photoGridAdapter;
    private ArrayList<GalleryInformation> photoList;

    private ProgressBar pbShowProgress;
    private TextView tvEmptyText;
    private PreferenceHelper preferenceHelper;
    /**
     * Copy of the "allow_photo_upload" preference, refreshed on every fetchPhotos call.
     */
    private boolean isPhotoHidden;
    private EmptyStateView llEmptyScreen;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();
    /**
     * Only sets a flag; the reload itself waits until onStart.
     */
    private BroadcastReceiver albumsChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            isNewAlbumCreated = true;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        preferenceHelper = PreferenceHelper.getInstance();
        // Registration is paired with the unregister call in onDestroy, so it spans the whole
        // fragment life rather than the view's.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(albumsChangeReceiver, new IntentFilter(ALBUM_CHANGE));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photos_tab, container, false);
    }

    @Override
    protected void onViewReady(View view) {
        ApartmentADDARecyclerView gvPhotos = view.findViewById(R.id.gvPhotos);
        // The loader layout, with its progress bar and text, stands in while the grid has no
        // items.
        gvPhotos.setEmptyView(view.findViewById(R.id.llGalleryLoader));
        photoList = new ArrayList<>();
        tvEmptyText = view.findViewById(R.id.tvPhotoLodingText);
        pbShowProgress = view.findViewById(R.id.pbGalleryLoadProgress);
        llEmptyScreen = view.findViewById(R.id.llEmptyScreen);
        llEmptyScreen.setVisibility(View.GONE);
        llEmptyScreen.setHeaderText(localizationDB.getString("community_share_photos_with_neighbours"));
        // On first view creation this still holds the default false, because fetchPhotos, which
        // reads the preference, only runs further down; a recreated view sees the value from the
        // last fetch.
        if (isPhotoHidden) {
            tvEmptyText.setText(preferenceHelper.getString("allow_photo_upload_message"));
            pbShowProgress.setVisibility(View.GONE);
        }
        // The adapter keeps a reference to photoList itself, so handleAlbumResponse refills the
        // grid by clearing and adding to this list.
        photoGridAdapter = new PhotoGridAdapter(photoList);
        gvPhotos.setAdapter(photoGridAdapter);
        fetchPhotos();
        photoGridAdapter.setOnItemClickListener(galleryInformation -> {
            Bundle bundle = new Bundle();
            bundle.putLong("gallery_id", galleryInformation.getGalleryId());
            bundle.putInt("type", 1);
            bundle.putString("gallery_name", galleryInformation.getGalleryName());
            // Passes the gallery id, name and type 1 to the gallery-images screen, and uses the
            // name as its title.
            ShowFragmentActivity.start(getContext(), ShowFragmentActivity.FragmentType.GALLERY_IMAGES, bundle, galleryInformation.getGalleryName());
        });
        llEmptyScreen.setActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true flag means uploads are blocked, so the stored message, or a localized
                // fallback, is toasted instead of opening the picker.
                if (preferenceHelper.getBoolean("allow_photo_upload")) {
                    String allowPhotoUploadMessage = preferenceHelper.getString("allow_photo_upload_message", localizationDB.getString("community_photos_disabled"));
                    Toast.makeText(getContext(), allowPhotoUploadMessage, Toast.LENGTH_LONG).show();
                } else {
                    AddaImageSelectionActivity.start(v.getContext());
                    FirebaseAnalyticsHelper.getInstance().sendAnalytics("upload_photos_clicked");
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refetches only after an album-change broadcast, so an ordinary return to the tab reuses
        // the current list.
        if (isNewAlbumCreated) {
            fetchPhotos();
            isNewAlbumCreated = false;
        }
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(albumsChangeReceiver);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds a form whose single "info" field holds the JSON {"case":"myadda.photos"} and posts it
     * to the index endpoint; the reply arrives in responseReceived or errorReceived.
     */
    private void fetchPhotos() {
        isPhotoHidden = preferenceHelper.getBoolean("allow_photo_upload");
        if (isPhotoHidden) {
            return;
        }
        // Null check for calls made before the view has been set up.
        if (pbShowProgress != null) {
            pbShowProgress.setVisibility(View.VISIBLE);
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("case", "myadda.photos");
        } catch (JSONException e) {
            Timber.e(e);
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("info", jsonObject.toString());
        new VolleyRequest(hashMap, UrlHelper.getInstance().indexLoad, getLifecycleActivity(), FETCH_ALBUMS, true, this);
    }

    /**
     * A status other than "success" leaves the list and the empty state unchanged. Each element of
     * data.galleries is converted to a GalleryInformation through Gson; for example, three
     * galleries give three grid cells and the empty panel is hidden, while zero shows the panel
     * with an add icon.
     */
    private void handleAlbumResponse(JSONObject response) throws JSONException {
        if (response.getString("status").equals("success")) {
            JSONArray jsonArray = response.getJSONObject("data").getJSONArray("galleries");
            int length = jsonArray.length();
            Gson gson = new Gson();
            // Clearing first keeps a refetch from adding a second copy of each album.
            photoList.clear();
            for (int i = 0; i < length; i++) {
                photoList.add(gson.fromJson(jsonArray.getJSONObject(i).toString(), GalleryInformation.class));
            }
            photoGridAdapter.notifyDataSetChanged();
            if (photoList.size() == 0) {
                llEmptyScreen.setVisibility(View.VISIBLE);
                llEmptyScreen.setActionRightIcon(R.drawable.ic_add_white);
            } else {
                llEmptyScreen.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void responseReceived(String response, int requestId) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Hidden only after the reply parses as JSON; malformed text throws before this point
            // and is only logged, so the progress bar stays visible.
            pbShowProgress.setVisibility(View.GONE);
            switch (requestId) {
                case FETCH_ALBUMS:
                    handleAlbumResponse(jsonObject);
                    break;
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void errorReceived(VolleyError error, int requestID) {
        try {
            pbShowProgress.setVisibility(View.GONE);
            // Replaces the loader text, which shows only while the grid is empty.
            tvEmptyText.setText("No Network");
        } catch (Exception e) {
            Timber.e(e);
        }
    }


    interface ItemClickListener {
        void onItemClick(GalleryInformation galleryInformation);
    }

    /**
     * Backs the album grid with the fragment's photoList. Each cell shows the gallery name and
     * thumbnail, and a tap passes that GalleryInformation to the listener set through
     * setOnItemClickListener.
     */
    class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.ViewHolder> {
        private ArrayList<GalleryInformation> galleryInformations;
        private ItemClickListener itemClickListener;

        PhotoGridAdapter(ArrayList<GalleryInformation> galleryInformations) {
            this.galleryInformations = galleryInformations;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.crow_photos_tab, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            GalleryInformation galleryInformation = getItem(position);
            holder.tvGalleryEventName.setText(galleryInformation.getGalleryName());
            Utilities.loadImage(PhotosTab.this, galleryInformation.getGalleryThumbUrl(), R.drawable.empty_photo, holder.imageView, false);
        }

        @Override
        public int getItemCount() {
            return galleryInformations.size();
        }

        public GalleryInformation getItem(int position) {
            return galleryInformations.get(position);
        }

        public void setOnItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id, so ids change whenever the list is reordered or
            // refilled.
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            TextView tvGalleryEventName;

            ViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.iv_album);
                tvGalleryEventName = itemView.findViewById(com.bralenia.adda.embassy.R.id.tv_album_name);
                itemView.setOnClickListener(view -> {
                    int position = getAdapterPosition();
                    // A holder that has been removed or is still waiting for a layout pass has no
                    // position, so the tap is ignored.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    GalleryInformation galleryInformation = galleryInformations.get(position);
                    itemClickListener.onItemClick(galleryInformation);
                });
            }
        }
    }
}
