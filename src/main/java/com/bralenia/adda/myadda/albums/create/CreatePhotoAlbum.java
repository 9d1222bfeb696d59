/*
 * Lets the user name and describe a new photo album and then sends it to the server. The menu's
 * post item, retitled "create", runs validation and the request, and a non-cancelable progress
 * dialog stays up until the reply. On success it broadcasts PhotosTab.ALBUM_CHANGE and opens the
 * upload screen for the new album with request code 11. When that screen returns, the host
 * activity is closed.
 */
package com.bralenia.adda.myadda.albums.create;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.VolleyError;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.apartmentaddaactivity.ApartmentAddaActivity;
import com.bralenia.adda.apartmentaddafragments.ApartmentAddaFragment;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.helpers.VolleyRequest;
import com.bralenia.adda.myadda.albums.PhotosTab;
import com.bralenia.adda.ui.ShowFragmentActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CreatePhotoAlbum extends ApartmentAddaFragment implements View.OnClickListener, VolleyResponseListener {

    /**
     * Request id matched in responseReceived to route the server reply.
     */
    private static final int CREATE_ALBUM = 1;
    private EditText etAlbumDescription;
    private EditText etAlbumName;
    private ProgressDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_photo_album, container, false);
        setHasOptionsMenu(true);
        if (getLifecycleActivity() instanceof ApartmentAddaActivity) {
            setADDAActionbar("New Album");
        }
        etAlbumDescription = view.findViewById(R.id.etAlbumDescription);
        etAlbumName = view.findViewById(R.id.etAlbumName);
        return view;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void activityPerformedAction(Message message) {
    }

    /**
     * Runs only after validation. The trimmed name and description go into a JSON object with case
     * "createAlbum", which is sent as the "info" form field.
     */
    private void createAlbum() {
        if (validateForm()) {
            String albumName = etAlbumName.getText().toString().trim();
            String albumDescription = etAlbumDescription.getText().toString().trim();
            String[] parameters = {"info"};
            JSONObject object = new JSONObject();
            try {
                object.put("case", "createAlbum");
                object.put("name", albumName);
                object.put("description", albumDescription);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            HashMap<String, String> params = Utilities.getFormParamsHashMap(parameters, new String[]{object.toString()});
            new VolleyRequest(params, UrlHelper.getInstance().postAlbum, getLifecycleActivity(), CREATE_ALBUM, true, this);
            // The dialog cannot be cancelled, so the user waits for createAlbumResponse or
            // errorReceived to dismiss it.
            dialog = new ProgressDialog(getLifecycleActivity());
            dialog.setMessage("Creating your Album");
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.buzzar_post, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The post item comes from the shared menu, and onPrepareOptionsMenu gives it the "create"
        // label.
        if (id == R.id.post) {
            createAlbum();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.post).setTitle(getString(R.string.create));
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * The name is checked before the description, so only the first empty field gets its message.
     */
    private boolean validateForm() {
        if (Utilities.isEditTextEmpty(etAlbumName, "Please Enter Album Name"))
            return false;
        if (Utilities.isEditTextEmpty(etAlbumDescription, "Please Enter Album Description"))
            return false;
        return true;
    }

    /**
     * Dismisses the dialog whatever the status. On success it reads the first entry of data.album
     * for the new gallery's id and name, which the upload screen uses as its arguments and its
     * title.
     */
    private void createAlbumResponse(JSONObject response) throws Exception {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (response.getString("status").equals("success")) {
            JSONObject albumObject = response.getJSONObject("data")
                    .getJSONArray("album").getJSONObject(0);
            String nameOfNewAlbum = albumObject.getString("gallery_name");
            String galleryId = albumObject.getString("gallery_id");
            FirebaseAnalyticsHelper.getInstance().sendAnalytics("new_album_created");
            Bundle bundle = new Bundle();
            bundle.putString("gallery_id", galleryId);
            bundle.putString(UploadPhotoFragment.ARG_GALLERY_NAME, nameOfNewAlbum);
            // Sent before the upload screen opens, so PhotosTab has flagged a reload by the time
            // the user returns to it.
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent(PhotosTab.ALBUM_CHANGE));
            ShowFragmentActivity.startForResult(this, ShowFragmentActivity.FragmentType.UPLOAD_PHOTOS_TO_ALBUM, bundle,
                    "Upload to " + nameOfNewAlbum, 11);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 11 matches the upload screen started above; any result from it, including a
        // cancel, closes this form's activity.
        if (requestCode == 11) {
            getLifecycleActivity().finish();
        } else super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void responseReceived(String response, int requestId) {
        try {
            JSONObject jsonObject = new JSONObject(response);

            switch (requestId) {
                case CREATE_ALBUM:
                    createAlbumResponse(jsonObject);
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void errorReceived(VolleyError error, int requestID) {
        try {
            // A failure here, such as a null dialog, is only printed.
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
