/*
 * Lets the signed-in user edit profile text fields, change the profile picture and deactivate the
 * account. Each time the screen resumes, the form is filled from PreferenceHelper and
 * UserDataHelper. Saving sends the form as one JSON "info" parameter to the profile update URL,
 * and a "success" reply writes the same values back to local storage before the screen closes. A
 * new picture goes from ImageChooserDialog into onActivityResult, may pass through a system crop
 * activity, and is then sent by UploadImageToServer, whose result arrives on
 * profilePicChangeHandler. Deactivation asks for a reason, posts it to the same URL and logs out
 * on success.
 */
package com.bralenia.adda.settings;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.ImageManager;
import com.bralenia.adda.UtilityFunctions.KeyboardUtils;
import com.bralenia.adda.UtilityFunctions.PhoneUtils;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog;
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils;
import com.bralenia.adda.apartmentaddaactivity.ApartmentAddaActivity;
import com.bralenia.adda.helpers.ImageChooserDialog;
import com.bralenia.adda.helpers.LogoutHelper;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UIHandler;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.helpers.VolleyRequest;
import com.bralenia.adda.mobileVerification.MobileVerificationActivity;
import com.bralenia.adda.pojo.GalleryImage;
import com.bralenia.adda.tasks.UploadImageToServer;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Registers itself as the click listener, the focus listener and the Volley reply listener, so the
 * callbacks below are all driven by this one instance.
 */
public class EditProfileActivity extends ApartmentAddaActivity implements View.OnClickListener, View.OnFocusChangeListener, VolleyResponseListener {

    /**
     * Request id given to VolleyRequest and checked in responseReceived and errorReceived. The
     * deactivation request reuses it, but its replies go to a separate listener.
     */
    private static final int UPDATE_PROFILE = 1;
    /**
     * Request code for the crop activity. It is also used when onActivityResult calls itself
     * because cropping cannot start, and it replaces every OK request code on API 24 and up.
     */
    private final int CROP_FROM_CAMERA = 100;
    @BindView(R.id.mask_number_switch)
    SwitchCompat maskNUmberSwitch;
    @BindView(R.id.tvDeactivate)
    TextView tvDeactivate;
    private ProgressDialog progressDialog;
    private PreferenceHelper preferenceHelper;
    @BindView(R.id.etHobbies)
    EditText etHobbies;
    @BindView(R.id.etLanguages)
    EditText etLanguages;
    @BindView(R.id.etSocialNetwork)
    EditText etSocialNetwork;
    @BindView(R.id.etPersonalWebsite)
    EditText etPersonalInfo;
    @BindView(R.id.etOccupation)
    EditText etOccupation;
    @BindView(R.id.etEditMobileNumber)
    EditText etMobile;
    @BindView(R.id.etUserFirstName)
    EditText etFirstName;
    @BindView(R.id.etUserLastName)
    EditText etLastName;
    @BindView(R.id.ivProfilePicProfilePage)
    ImageView ivProfileImage;
    @BindView(R.id.pbProfilePicUpload)
    ProgressBar pbUplaodProfilePic;
    @BindView(R.id.llChangeProfile)
    LinearLayout llChangeProfile;
    /**
     * Target file for the crop output. It is created before the crop starts, its length shows
     * whether the crop wrote anything, and it is deleted only after a successful upload.
     */
    private File croppedFile;
    /**
     * Receives the upload result: what -1 carries the server JSON in obj and -2 marks a failure.
     * The progress bar is hidden before either case runs.
     */
    private UIHandler profilePicChangeHandler = new UIHandler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            pbUplaodProfilePic.setVisibility(View.GONE);
            try {
                int what = msg.what;
                switch (what) {
                    case -1: //Result OK code
                        try {
                            JSONObject response = new JSONObject(msg.obj.toString());
                            String status = response.getString("status");
                            String message = response.getString("message");
                            Timber.d("Image %s", response.toString());
                            // The new image URL is read from data.file.s3url, saved for the user
                            // and shown at once.
                            String imageS3Url = response.getJSONObject("data").getJSONObject("file").getString("s3url");
                            UserDataHelper.setUserImage(imageS3Url);
                            Utilities.loadImage(EditProfileActivity.this, imageS3Url, R.drawable.default_image_icon, ivProfileImage, true);
                            DialogUtils.showOkDialog(EditProfileActivity.this, status, message);
                            // The temporary crop file is removed only on success, so a failed
                            // upload leaves it on disk.
                            if (croppedFile != null && croppedFile.exists())
                                croppedFile.delete();
                        } catch (JSONException e) {
                            DialogUtils.showOkDialog(EditProfileActivity.this, "Error", "Could not upload profile picture");
                            Timber.e(e);
                        }
                        break;
                    case -2: //Error code
                        DialogUtils.showOkDialog(EditProfileActivity.this, "Error", "Could not upload profile picture");
                        break;
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    };

    /**
     * Opens this screen from any Context with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, EditProfileActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_edit_user_profile2);
        // Views must be bound before any listener or text is set on them below.
        ButterKnife.bind(this, EditProfileActivity.this);
        setADDAActionBar("Edit Profile");
        llChangeProfile.setOnClickListener(this);
        preferenceHelper = PreferenceHelper.getInstance();
        // The picture is loaded once here, while the text fields are filled in onResume so that
        // values changed on other screens appear when the user comes back.
        Utilities.loadImage(EditProfileActivity.this, UserDataHelper.getUserImage(), R.drawable.default_picture_icon, ivProfileImage, true);

        ivProfileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The 1 passed here matches the requestCode == 1 branch of onActivityResult.
                new ImageChooserDialog(EditProfileActivity.this, 1);
            }
        });

        etMobile.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        etHobbies.setOnFocusChangeListener(this);
        etLastName.setOnFocusChangeListener(this);
        etLanguages.setOnFocusChangeListener(this);
        etSocialNetwork.setOnFocusChangeListener(this);
        etPersonalInfo.setOnFocusChangeListener(this);
        etOccupation.setOnFocusChangeListener(this);
        etMobile.setOnFocusChangeListener(this);
        etFirstName.setOnFocusChangeListener(this);
        etLastName.setOnFocusChangeListener(this);
        Timber.d(preferenceHelper.getString("hobbies"));
        // The IME action on the social network field submits the whole form. Returning false lets
        // the default editor action run too.
        etSocialNetwork.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                editProfilePicture();
                return false;
            }
        });

    }

    /**
     * Fills every field from local storage. getInfo turns "" and "null" into an empty field.
     */
    private void setUserData() {
        String mobileNumber = UserDataHelper.getUserMobile();
        String countryCode = UserDataHelper.getCountryCode();
        etHobbies.setText(getInfo(preferenceHelper.getString("hobbies", "")));
        etLanguages.setText(getInfo(preferenceHelper.getString("languages", "")));
        etSocialNetwork.setText(getInfo(preferenceHelper.getString("social_network", "")));
        etPersonalInfo.setText(getInfo(preferenceHelper.getString("url", "")));
        etOccupation.setText(getInfo(preferenceHelper.getString("occupation", "")));
        // The number is rebuilt as "+", country code, then national number, e.g. code "44" and
        // "7000000000" give "+447000000000". handleUpdateProfile parses this text back into the
        // two parts.
        etMobile.setText(getInfo("+" + countryCode + mobileNumber));
        etFirstName.setText(getInfo(UserDataHelper.getUserFirstName()));
        etLastName.setText(getInfo(UserDataHelper.getUserLastName()));
        // The phone-masking switch defaults to off when nothing is stored.
        maskNUmberSwitch.setChecked(preferenceHelper.getBoolean("should_hide_phone", false));

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.edit_profile, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The save item submits the form. A thrown exception is logged and consumes nothing;
        // otherwise the call falls through to super.
        if (id == R.id.edit_save) {
            try {
                editProfilePicture();
            } catch (Exception e) {
                Timber.e(e);
                return false;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles results from the image chooser and the crop activity
        if (resultCode == RESULT_OK) {
            // On API 24 and up every OK result is handled as a crop result whose images are read
            // from the "images" extra, so the requestCode == 1 branch runs only on older versions.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                requestCode = CROP_FROM_CAMERA;
            }
            try {
                Timber.d("On activity result");
                if (requestCode == 1) {

                    ArrayList<GalleryImage> images = ImageManager.getImages(data, this);
                    Timber.d("choose image");
                    // An empty selection does nothing.
                    if (images.size() > 0) {
                        image = images.get(0);
                        // The crop output file is made before doCrop starts. When no crop activity
                        // exists, the method calls itself with CROP_FROM_CAMERA and null data; on
                        // older versions that reaches the croppedFile length check, and an empty
                        // file sends the chosen image through normalUpload.
                        croppedFile = ImageChooserDialog.createImageFile(this);
                        // Crop the chosen image

                        boolean perfromCrop = doCrop(Uri.parse(images.get(0).getImageUrl()), Uri.fromFile(croppedFile));
                        //Adding a check for crop since crop doesn't work in some phones
                        if (!perfromCrop) {
                            //Since we cannot crop, upload the image as it is
                            onActivityResult(CROP_FROM_CAMERA, RESULT_OK, null);
                        }
                    }

                } else if (requestCode == CROP_FROM_CAMERA) {
                    // On API 24 and up the image list comes as a serializable extra. Only the
                    // first image is uploaded, and a null or empty list does nothing.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        ArrayList<GalleryImage> images = (ArrayList<GalleryImage>) data.getExtras().getSerializable("images");
                        if (images != null && images.size() > 0) {
                            image = images.get(0);
                            normalUpload();
                        }
                    } else {
                        //This is because cropping doesn't work some devices and the image
                        //doesn't get compressed
                        if (croppedFile.length() == 0) {
                            // A zero-length crop file means the crop produced no output, so the
                            // image chosen earlier, kept in the image field, is uploaded instead.
                            normalUpload();
                        } else {
                            // The handler hides this progress bar again when the upload reports
                            // back.
                            pbUplaodProfilePic.setVisibility(View.VISIBLE);
                            Utilities.loadImage(this, croppedFile.getAbsolutePath(), R.drawable.ic_view_profile, ivProfileImage,true);
                            // Uploads the cropped file with the "profile" type to uploadFile. The
                            // result goes to profilePicChangeHandler.
                            new UploadImageToServer(UrlHelper.getInstance().uploadFile, profilePicChangeHandler,
                                    croppedFile, this, "", "profile").execute();
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception in either branch ends in a toast, and no upload starts.
                Timber.e(e);
                Toast.makeText(this, "Couldn't change your profile image", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The selected image is stored here before normalUpload, which reads it.
     */
    private GalleryImage image = null;

    /**
     * Shows the selected image right away, resolves its URI to a file, then starts the upload. If
     * resolving throws IOException, the trace is printed and the progress bar never appears.
     */
    private void normalUpload() {
        Utilities.loadImage(this, image.getImageUrl(), R.drawable.default_image_icon, ivProfileImage,true);


        try {
            File imageFile = ImageManager.getImageFileFromUri(EditProfileActivity.this, Uri.parse(image.getImageUrl()));
            pbUplaodProfilePic.setVisibility(View.VISIBLE);
            new UploadImageToServer(UrlHelper.getInstance().uploadFile, profilePicChangeHandler, imageFile, EditProfileActivity.this, "", "profile").execute();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    //Calling the Crop activity

    private boolean doCrop(Uri mImageCaptureUri, Uri tempUri) {
        // The intent first carries only the MIME type so the PackageManager query can find any
        // activity handling the crop action. With none found, doCrop returns false and no activity
        // starts.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setType("image/*");

        List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, 0);
        int size = list.size();

        if (size == 0) {
            return false;
        }

        // Asks for a 400 by 400 square crop with a 1:1 aspect ratio, written to tempUri through
        // EXTRA_OUTPUT rather than returned as data.
        intent.setDataAndType(mImageCaptureUri, "image/*");
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 400);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("scale", true);
        intent.putExtra("crop", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        // The crop result returns to onActivityResult under CROP_FROM_CAMERA.
        startActivityForResult(new Intent(intent), CROP_FROM_CAMERA);
        return true;
    }


    /**
     * Only the first name is required. A value made only of whitespace fails and puts an error on
     * that field.
     */
    private boolean isValid() {
        if (etFirstName.getText().toString().trim().length() == 0) {
            etFirstName.setError("Please enter first name");
            return false;
        }
        return true;
    }

    private void editProfilePicture() {
        if (isValid()) {

            // This non-cancelable dialog stays up until the reply. It is dismissed in
            // handleUpdateProfile, on a non-success status, or on a timeout or connection error.
            progressDialog = new ProgressDialog(EditProfileActivity.this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Updating...");
            progressDialog.show();
            JSONObject json = new JSONObject();

            try {
                json.put("owner_firstname", etFirstName.getText().toString());
                json.put("owner_lastname", etLastName.getText().toString());
                json.put("owner_occupation", etOccupation.getText().toString());
                json.put("owner_hobbies", etHobbies.getText().toString());
                json.put("owner_languages", etLanguages.getText().toString());
                json.put("owner_url", etPersonalInfo.getText().toString());
                json.put("owner_social_network", etSocialNetwork.getText().toString());
                // The mobile number is not sent. It is changed only through
                // MobileVerificationActivity.
                json.put("should_hide_phone", maskNUmberSwitch.isChecked());
                json.put("action", "updatePersonal");
            } catch (JSONException e) {
                Timber.e(e);
            }
            HashMap<String, String> parameters = new HashMap<>();

            // The whole form goes to the server as one JSON string under the "info" key.
            parameters.put("info",json.toString());
            // Replies come back to this activity's responseReceived and errorReceived tagged
            // UPDATE_PROFILE.
            new VolleyRequest(parameters, UrlHelper.getInstance().updateProfile, this, UPDATE_PROFILE, true,this);

        }
    }

    /**
     * Tapping the mobile field opens verification with the trimmed number currently shown.
     */
    @OnClick({R.id.etEditMobileNumber})
    public void onMobileEditClicked() {
        MobileVerificationActivity.start(this,etMobile.getText().toString().trim());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llChangeProfile:
                // Delegates to the picture's own click listener, so both open the same chooser.
                ivProfileImage.performClick();
                break;
        }
    }

    private String getInfo(String userInfo) {
        // Treats the literal text "null" as empty, e.g. a stored "null" gives "" and "chess" stays
        // "chess".
        return userInfo.equals("") | userInfo.equals("null") ? "" : userInfo;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The cast holds because this listener is registered only on EditText fields.
        EditText etFocused = (EditText) v;
        if (hasFocus) {
            // Puts the cursor after the existing text when a field gains focus.
            etFocused.setSelection(etFocused.getText().toString().length());
            if (v.getId() == R.id.etEditMobileNumber) {
                // The mobile field is disabled briefly while focus moves to the first name, so it
                // never keeps focus for typing. The number opens in MobileVerificationActivity,
                // and the field is enabled again so later taps still work.
                etMobile.setEnabled(false);
                etFirstName.requestFocus();
                MobileVerificationActivity.start(this,etMobile.getText().toString().trim());
                KeyboardUtils.hideSoftInput(this);
                etMobile.setEnabled(true);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the form on every resume, which overwrites any unsaved edits with stored values.
        setUserData();
    }

    @Override
    public void responseReceived(String response, int whichCall) {
        try {
            JSONObject jsonResponse = new JSONObject(response);
            if (whichCall == UPDATE_PROFILE) {
                // A missing status becomes the error string, so it never counts as success. A
                // missing message falls back to the success text.
                String status = jsonResponse.optString("status", getString(R.string.error));
                String message = jsonResponse.optString("message", getString(R.string.profile_update_success_msg));
                // The status must be exactly "success", case included.
                if ("success".equals(status)){
                    handleUpdateProfile(message);
                } else {
                    progressDialog.dismiss();
                    DialogUtils.showOkDialog(EditProfileActivity.this, getString(R.string.error), message);
                }
            }
        } catch (JSONException e) {
            // A reply that is not valid JSON shows a generic error whose button closes the screen.
            DialogUtils.showOkDialog(EditProfileActivity.this, getString(R.string.something_went_wrong), new ADDADialog.DialogListener() {
                @Override
                public void onButtonClicked(ADDADialog dialog, int buttonType) {
                    finish();
                }
            });
        }
    }

    /**
     * Stores the saved values under the same keys setUserData reads, so the next visit shows them.
     */
    private void handleUpdateProfile(String message) {
        UserDataHelper.setUserFirstName(etFirstName.getText().toString());
        UserDataHelper.setUserLastName(etLastName.getText().toString());
        preferenceHelper.saveString("hobbies", etHobbies.getText().toString());
        preferenceHelper.saveString("languages", etLanguages.getText().toString());
        preferenceHelper.saveString("social_network", etSocialNetwork.getText().toString());
        preferenceHelper.saveString("url", etPersonalInfo.getText().toString());
        preferenceHelper.saveString("occupation", etOccupation.getText().toString());
        preferenceHelper.saveBoolean("should_hide_phone", maskNUmberSwitch.isChecked());
        try {
            // The shown number is parsed using the SIM country as the default region. If parsing
            // fails, the stored mobile and country code stay unchanged.
            Phonenumber.PhoneNumber number = ApartmentAddaApp.getInstance().getPhoneNumberUtil().parse(etMobile.getText().toString(), PhoneUtils.getSimCountryIsoCode());
            UserDataHelper.setUserMobile(String.valueOf(number.getNationalNumber()));
            UserDataHelper.setCountryCode(String.valueOf(number.getCountryCode()));
        } catch (NumberParseException e) {
            //Do nothing
        }
        // UI work is skipped if the activity is already closing.
        if(isFinishing()) return;
        progressDialog.dismiss();
        // Pressing OK on this confirmation closes the screen.
        new ADDADialog(EditProfileActivity.this).setHeader("Profile Updated")
                .setBodyText(message)
                .setPositive(R.string.ok)
                .setNeutral("")
                .setListener(new ADDADialog.DialogListener() {
                    @Override
                    public void onButtonClicked(ADDADialog dialog, int buttonType) {
                        finish();
                    }
                }).build().show();
    }

    @Override
    public void errorReceived(VolleyError error, int whichCall) {
        if (whichCall == UPDATE_PROFILE) {
            try {
                // On a timeout or no connection the dialog is dismissed and the screen stays open,
                // so the user can save again. Any other error shows a dialog that closes the
                // screen.
                if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                    progressDialog.dismiss();
                    DialogUtils.showNetworkNotAvailableDialog(EditProfileActivity.this);
                    return;
                }
                DialogUtils.showOkDialog(EditProfileActivity.this, getString(R.string.something_went_wrong), new ADDADialog.DialogListener() {
                    @Override
                    public void onButtonClicked(ADDADialog dialog, int buttonType) {
                        finish();
                    }
                });
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }


    //Deactivate a person
    @OnClick(R.id.tvDeactivate)
    public void deactivateUser(View view) {
        // Builds a dialog with a custom layout whose view is expected to be an EditText holding
        // the reason. The button listener runs before the dialog dismisses itself.
        ADDADialog dialog = new ADDADialog(this)
                .setHeader("Reason to Deactivate")
                .setPositive(R.string.deactivate)
                .setNegative(R.string.cancel)
                .setDismissibleOnButtonClick()
                .setCustomLayout(R.layout.layout_edit_mobile_number)
                .setListener((addaDialog, buttonType) -> {
                    // Only the positive button submits. Any other button just closes the dialog.
                    if (buttonType == ADDADialog.BUTTON_POSITIVE) {
                        if (addaDialog.getCustomView() instanceof EditText) {

                            final EditText reasonView = (EditText) addaDialog.getCustomView();
                            reasonView.setError(null);
                            if (!TextUtils.isEmpty(reasonView.getText())) {
                                // The reason dialog closes before the request is sent.
                                addaDialog.dismiss();
                                try {
                                    JSONObject json = new JSONObject();
                                    json.put("message", reasonView.getText().toString());
                                    json.put("action", "deactivateAccount");
                                    HashMap<String, String> parameters = new HashMap<>();
                                    parameters.put("info", json.toString());
                                    // A separate local progress dialog, so the form's
                                    // progressDialog field is left alone.
                                    final ProgressDialog progressDialog = new ProgressDialog(EditProfileActivity.this);
                                    progressDialog.setMessage("Deactivating account");
                                    progressDialog.setIndeterminate(true);
                                    progressDialog.setCancelable(false);
                                    progressDialog.show();
                                    // A dedicated listener handles this reply, so responseReceived
                                    // never sees it even though it shares the UPDATE_PROFILE id.
                                    new VolleyRequest(parameters, UrlHelper.getInstance().updateProfile, this, UPDATE_PROFILE, true,
                                            new VolleyResponseListener() {
                                                @Override
                                                public void responseReceived(String response, int id) {
                                                    progressDialog.dismiss();
                                                    try {
                                                        JSONObject responseJson = new JSONObject(response);
                                                        // Unlike the profile save, this status check ignores
                                                        // case. Success logs the user out.
                                                        if (responseJson.has("status") && responseJson.getString("status").equalsIgnoreCase("success")) {
                                                            addaDialog.dismiss();
                                                            LogoutHelper.logout(EditProfileActivity.this);
                                                        } else {
                                                            String message = responseJson.optString("message", getString(R.string.something_went_wrong));
                                                            // On a non-success reply the dialog has already been
                                                            // dismissed, so the message is shown in its own dialog.
                                                            DialogUtils.showOkDialog(EditProfileActivity.this, getString(R.string.error), message);
                                                        }
                                                    } catch (JSONException e) {
                                                        Timber.e(e);
                                                    }
                                                }

                                                @Override
                                                public void errorReceived(VolleyError error, int id) {
                                                    progressDialog.dismiss();
                                                    Timber.e(error);
                                                    Toast.makeText(EditProfileActivity.this,
                                                            R.string.something_went_wrong,
                                                            Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                } catch (JSONException e) {
                                    Timber.e(e);
                                }
                            } else {
                                // An empty reason keeps the dialog open with an error on the
                                // field.
                                reasonView.setError(getString(R.string.reason_is_mandatory));
                            }

                        }

                    } else {
                        addaDialog.dismiss();
                    }
                })
                .build();
        // Styling and showing happen only when the custom view is an EditText; otherwise the
        // dialog is never shown.
        if (dialog.getCustomView() instanceof EditText) {
            final EditText customView = (EditText) dialog.getCustomView();
            // 20 is converted to pixels through Utilities for every side of the padding.
            customView.setPadding(Utilities.convertIntToDp(20, this),
                    Utilities.convertIntToDp(20, this),
                    Utilities.convertIntToDp(20, this),
                    Utilities.convertIntToDp(20, this));
            customView.setHint(R.string.your_message);
            customView.setLines(3);
            customView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            // Caps the reason at 10000 characters.
            customView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10000)});
            dialog.show();
        }
    }
}
