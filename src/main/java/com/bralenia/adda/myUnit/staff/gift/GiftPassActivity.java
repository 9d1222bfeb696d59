/*
 * Lets the user send a gift pass for one staff member, made of an optional note and an optional
 * photo, to the server. onCreate reads the staff member as a JSON string from the launching Intent
 * and finishes at once if it is absent or empty. Submitting with a photo first uploads the first
 * chosen image off the main thread, takes the returned file id, and then posts the pass; without a
 * photo the pass is posted with an image id of -1. The submit button shows while there is a note
 * or an attachment, and the progress dialog is dismissed on every outcome of the post.
 */
package com.bralenia.adda.myUnit.staff.gift;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.ImageManager;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.UtilityFunctions.ViewUtils;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.apartmentaddaactivity.ApartmentAddaActivity;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.ImageChooserDialog;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.helpers.VolleyRequest;
import com.bralenia.adda.myUnit.staff.Staff;
import com.bralenia.adda.pojo.GalleryImage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class GiftPassActivity extends ApartmentAddaActivity implements TextWatcher {


  private static final String LOG_TAG = "GiftPassActivity";
  private static final int POST_REQUEST_ID = 12;
  /**
   * Intent extra key whose value must be a Staff serialized as JSON; onCreate parses it with Gson.
   */
  public static final String STAFF_DETAIL = "com.bralenia.adda.embassy." +
      GiftPassActivity.class.getSimpleName() + ".staff_data";

  @BindView(R.id.staff_name)
  TextView staffNameView;

  @BindView(R.id.staff_category)
  TextView staffCategoryView;

  @BindView(R.id.status)
  RadioButton staffStatusView;

  @BindView(R.id.status_label)
  TextView statusLabelView;

  @BindView(R.id.message)
  EditText messageView;

  @BindView(R.id.staff_image)
  ImageView staffImageView;

  @BindView(R.id.action_view)
  LinearLayout actionView;

  @BindView(R.id.attach_file)
  LinearLayout attachFileView;

  @BindView(R.id.gift_attachment_image)
  ImageView giftAttachmentImageView;

  @BindView(R.id.gift_attachment_layout)
  RelativeLayout giftAttachmentLayout;

  @BindView(R.id.remove_attachment)
  ImageView removeAttachmentView;

  @BindView(R.id.submit_gift)
  Button submitGiftView;

  private Staff staff;

  /**
   * Picked images in the order returned; only the first is previewed and uploaded.
   */
  private ArrayList<GalleryImage> images = new ArrayList<>();
  private String filePath;
  private ProgressDialog progressDialog;

  private final LocalizationDB localizationDB = LocalizationDB.getInstance();


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_gift_pass);
    ButterKnife.bind(this);

    TextView tvGiftPass = findViewById(R.id.tv_gift_pass);
    TextView btnCall = findViewById(com.bralenia.adda.embassy.R.id.tv_call);
    TextView giftPassDetailsTv = findViewById(R.id.tv_gift_pass_details);
    TextView attachPhoto = findViewById(R.id.tv_attach_photo);
    TextView tvNote = findViewById(R.id.tv_note);

    giftPassDetailsTv.setText(localizationDB.getString("gatekeeper_gift_pass_details"));
    tvGiftPass.setText(localizationDB.getString("gatekeeper_gift_pass"));
    btnCall.setText(localizationDB.getString("common_call"));
    messageView.setHint(localizationDB.getString("gatekeeper_write_note_here"));
    attachPhoto.setText(localizationDB.getString("common_attach_a_photo"));
    submitGiftView.setText(localizationDB.getString("common_submit"));
    tvNote.setText(localizationDB.getString("gatekeeper_note_verified_by_guards"));

    setTitle(localizationDB.getString("gatekeeper_gift_pass"));
    enableBackpress();

    actionView.setVisibility(View.GONE);
    Gson gson = new Gson();
    // A missing or empty extra finishes the activity without binding any data.
    if (getIntent() != null && getIntent().hasExtra(STAFF_DETAIL) &&
        !TextUtils.isEmpty(getIntent().getStringExtra(STAFF_DETAIL))) {
      staff = gson.fromJson(getIntent().getStringExtra(STAFF_DETAIL), Staff.class);
      bindView(staff);
      // The progress dialog is non-cancelable, so the user waits until the upload or post finishes
      // and dismisses it.
      progressDialog = new ProgressDialog(this);
      progressDialog.setMessage(localizationDB.getString("common_please_wait"));
      progressDialog.setCancelable(false);

    } else {
      finish();
    }
  }

  @OnClick(R.id.attach_file)
  void onAttachFileClicked() {
    new ImageChooserDialog(this, 1);
  }

  @OnClick(R.id.submit_gift)
  void onGiftSubmitted(View view) {
    // Three cases: no note and no image shows a snackbar; any image takes the upload path, which
    // then posts the note with the file id; a note alone is posted directly with file id -1.
    if (TextUtils.isEmpty(messageView.getText()) && images.isEmpty()) {
      ViewUtils.showSnackBar(view,
          R.color.adda_panic_red, localizationDB.getString("gatekeeper_add_some_message_for_staff"));
    } else if (!images.isEmpty()) {
      postGiftPassImage();
    } else {
      postGiftPass(preparePostData(-1L));
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every RESULT_OK result is treated as an image pick, whatever the request code, and new
    // images are appended to any already held.
    if (resultCode == RESULT_OK) {
      images.addAll(ImageManager.getImages(data, this));

      if (this.images != null && !this.images.isEmpty()) {

        attachFileView.setVisibility(View.GONE);
        giftAttachmentLayout.setVisibility(View.VISIBLE);
        submitGiftView.setVisibility(View.VISIBLE);
        // Previews the first picked image, with the default icon as placeholder.
        Utilities.loadImage(this, images.get(0).getImageUrl(), R.drawable.default_image_icon, giftAttachmentImageView, false);

      } else {
        // With nothing picked the list is reset, and submit is hidden only if the note is empty
        // too.
        this.images = new ArrayList<>();
        this.images.clear();
        if (TextUtils.isEmpty(messageView.getText()))
          submitGiftView.setVisibility(View.GONE);
      }
    }
  }

  @OnClick(R.id.remove_attachment)
  void onAttachmentRemoved() {
    // Clearing the list sends the next submit down the text-only path.
    images.clear();
    attachFileView.setVisibility(View.VISIBLE);
    giftAttachmentLayout.setVisibility(View.GONE);
    if (TextUtils.isEmpty(messageView.getText()))
      submitGiftView.setVisibility(View.GONE);
    giftAttachmentImageView.setImageBitmap(null);

  }

  private void bindView(Staff staff) {
    staffNameView.setText(staff.name);
    staffCategoryView.setText(staff.category);
    messageView.addTextChangedListener(this);


    if (!TextUtils.isEmpty(staff.staffImageUrl)) {
      Utilities.loadImage(this, staff.staffImageUrl,
          R.drawable.default_image_icon, staffImageView, true);
    }

    // A staffStatus of 1 shows the radio as checked with a green IN label; any other value shows
    // OUT in the separator color.
    staffStatusView.setChecked(staff.staffStatus == 1);
    statusLabelView.setText(staff.staffStatus == 1 ? localizationDB.getString("common_caps_in")
        : localizationDB.getString("common_caps_out"));
    statusLabelView.setTextColor(ContextCompat.getColor(this, staff.staffStatus == 1 ?
        R.color.adda_green : R.color.post_screen_seperator));
  }


  private void postGiftPassImage() {
    // Returns without showing the progress dialog when there is no image URL to upload.
    if (images == null || images.isEmpty() || TextUtils.isEmpty(images.get(0).getImageUrl()))
      return;
    new AsyncTask<String, Void, String>() {

      @Override
      protected void onPreExecute() {
        super.onPreExecute();
        progressDialog.show();
      }

      @Override
      protected String doInBackground(String... strings) {
        // The first image's URL is parsed as a Uri and resolved to a local file before upload.
        Uri imageUri = Uri.parse(strings[0]);
        File selectedImageFile = null;
        try {
          selectedImageFile = ImageManager.getImageFileFromUri(GiftPassActivity.this, imageUri);
        } catch (IOException e) {
          e.printStackTrace();
        }
        return Utilities.
            sendImageFileToServer(UrlHelper.getInstance().uploadFile, selectedImageFile, "staff_gift", "", null);
      }

      @Override
      protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // An empty result is treated as a failed upload; otherwise the reply must contain
        // data.file.id, or the JSONException branch shows the same failure message.
        if (!TextUtils.isEmpty(result)) {
          try {
            JSONObject json = new JSONObject(result);
            JSONObject data = json.getJSONObject("data");
            JSONObject file = data.getJSONObject("file");
            long file_id = file.getLong("id");
            postGiftPass(preparePostData(file_id));
          } catch (JSONException e) {
            ViewUtils.showSnackBar(
                attachFileView, R.color.adda_panic_red, localizationDB.getString("common_could_not_upload_files_try_later"));
            progressDialog.dismiss();
            Timber.e(e);
          }
        } else {
          ViewUtils.showSnackBar(
              attachFileView, R.color.adda_panic_red, localizationDB.getString("common_could_not_upload_files_try_later"));
          progressDialog.dismiss();
        }
      }
    }.execute(images.get(0).getImageUrl());
  }

  private void postGiftPass(HashMap<String, String> dataToPostMap) {
    // preparePostData returns an empty map when the flat id is -1 or the JSON could not be built;
    // nothing is sent and the progress dialog is closed.
    if (dataToPostMap.isEmpty()) {
      progressDialog.dismiss();
      return;
    }
    new VolleyRequest(dataToPostMap, UrlHelper.getInstance().indexLoad, this,
        POST_REQUEST_ID, true, new VolleyResponseListener() {
      @Override
      public void responseReceived(String response, int requestId) {
        progressDialog.dismiss();
        // The analytics event is sent for every reply the server returns, before its status is
        // checked.
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("gift_pass_added");
        try {
          JSONObject jsonObject = new JSONObject(response);
          // Only a status of success, compared without regard to case, closes the screen; any
          // other reply keeps the form open and shows the server message or a generic one.
          if (jsonObject.has("status") &&
              jsonObject.getString("status").equalsIgnoreCase("success")) {

            ViewUtils.showSnackBar(
                messageView, R.color.adda_green, jsonObject.
                    optString("message", localizationDB.getString("common_success")));

            finish();

          } else {
            ViewUtils.showSnackBar(
                messageView, R.color.adda_panic_red, jsonObject.
                    optString("message", localizationDB.getString("common_something_went_wrong")));

          }
        } catch (JSONException e) {
          handleError(e);
        }
      }

      @Override
      public void errorReceived(VolleyError error, int requestID) {
        progressDialog.dismiss();
        handleError(error);
      }
    });


  }


  private HashMap<String, String> preparePostData(long fileId) {
    // Assumes the stored flat id is a decimal integer string, since Integer.parseInt throws
    // NumberFormatException otherwise; a value of -1 yields an empty map.
    int flatId = Integer.parseInt(UserDataHelper.getCurrentFlatId());
    HashMap<String, String> dataToPostMap = new HashMap<>();
    if (flatId != -1) {

      try {
        JSONObject infoJson = new JSONObject();
        // Example payload for staff 42 with no photo: case staff.gift, the flat id, staff_id 42,
        // the note text and image_id -1, all serialized into the single info string.
        infoJson.put("case", "staff.gift");
        infoJson.put("flat_id", flatId);
        infoJson.put("staff_id", staff.staffId);
        infoJson.put("comments", messageView.getText().toString());
        infoJson.put("image_id", fileId);
        dataToPostMap.put("info", infoJson.toString());
      } catch (JSONException e) {
        handleError(e);
      }
    }

    return dataToPostMap;
  }

  /**
   * Shared by JSON and network failures: shows the generic error snackbar and logs the exception.
   */
  private void handleError(Exception exception) {
    ViewUtils.showSnackBar(
        messageView, R.color.adda_panic_red, localizationDB.getString("common_something_went_wrong"));
    Timber.e(exception);
  }


  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  /**
   * Whitespace-only text counts as empty here; submit hides only when there is also no attached
   * image.
   */
  @Override
  public void afterTextChanged(Editable s) {
    if (!TextUtils.isEmpty(s.toString().trim()))
      submitGiftView.setVisibility(View.VISIBLE);
    else if (images.isEmpty())
      submitGiftView.setVisibility(View.GONE);

  }
}
