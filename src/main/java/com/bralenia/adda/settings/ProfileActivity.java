/*
 * Displays a member profile in one of two modes, chosen by the owner id extra. With no extra (read
 * as -1) it shows the signed-in user's data from UserDataHelper and preferences, rereads it on
 * every resume, and its action button opens profile editing. With an id it posts a profile request
 * and fills the views from the reply in handleProfileResponse, and its action button opens a
 * direct message. ownerId is the switch that onResume and each click handler test, and
 * profileDetails stays null until a successful reply arrives.
 */
package com.bralenia.adda.settings;

import android.app.ActivityOptions;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.LabelsHelper;
import com.bralenia.adda.UtilityFunctions.StringUtils;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.apartmentaddaactivity.ApartmentAddaActivity;
import com.bralenia.adda.apartmentaddaactivity.ImageViewActivityShow;
import com.bralenia.adda.direct_messages.DirectMessagingActivity;
import com.bralenia.adda.helpers.LogoutHelper;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.helpers.Utils;
import com.bralenia.adda.helpers.VolleyRequest;
import com.bralenia.adda.pojo.ImageInformation;
import com.bralenia.adda.pojo.ProfileDetails;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Shows the current user's profile, or another member's profile when an owner id is passed.
 */
public class ProfileActivity
        extends ApartmentAddaActivity implements VolleyResponseListener {

    /**
     * Request tag passed to VolleyRequest and matched in responseReceived to route the reply.
     */
    private static final int FETCH_PROFILE_INFO = 1;
    /**
     * Intent extra key for the profile owner's id; when it is absent, getLongExtra returns -1,
     * which marks own-profile mode.
     */
    private static final String DATA_OWNER_ID = "owner_id";

    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvFlatMeta)
    TextView tvFlatMeta;
    @BindView(R.id.tvUserMeta)
    TextView tvUsermeta;
    @BindView(R.id.ivProfilePicProfilePage)
    ImageView ivProfileImage;
    @BindView(R.id.tvOccupation)
    TextView tvOccupation;
    @BindView(R.id.tvMobileNumber)
    TextView tvMobile;
    @BindView(R.id.tvSocialNetwork)
    TextView tvSocialNetwork;
    @BindView(R.id.tvPersonalWebsite)
    TextView tvPersonalWebsite;
    @BindView(R.id.tvHobbies)
    TextView tvHobbies;
    @BindView(R.id.tvLanguages)
    TextView tvLanguages;
    @BindView(R.id.tvLogout)
    TextView tvLogout;
    @BindView(R.id.tvView)
    TextView tvEditView;
    private ProgressDialog progressDialog;

    private PreferenceHelper preferenceHelper;

    /**
     * Own-profile values filled by getData and shown by setData; they are not displayed when
     * viewing another member.
     */
    private String name = "", email = "", occupation = "", mobile = "", pic = "",
            flatMeta = "", hobbies = "", language = "", blog = "", socialnw = "";
    private long ownerId;
    /**
     * Parsed reply for another member; null until handleProfileResponse succeeds, so both click
     * handlers check it before use.
     */
    private ProfileDetails profileDetails;

    /**
     * Opens another member's profile; passing -1 behaves like the no-argument start, because -1
     * means own profile.
     */
    public static void start(Context context, long ownerId) {

        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra(DATA_OWNER_ID, ownerId);
        context.startActivity(intent);
    }

    /**
     * Builds the same intent as start without launching it, for callers that start it themselves.
     */
    public static Intent newInstance(Context context, long ownerId) {

        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra(DATA_OWNER_ID, ownerId);
        return intent;
    }

    public static void start(Context context) {

        context.startActivity(new Intent(context, ProfileActivity.class));
    }

    /**
     * The text fields go through getInfo, so an empty or "null" stored value shows as "Not
     * configured", while a missing preference keeps its "Not Set" default unchanged. Name, flat
     * names and picture are used exactly as stored.
     */
    private void getData() {

        name = UserDataHelper.getUserFullName();
        email = getInfo(UserDataHelper.getUserEmail());
        occupation = getInfo(preferenceHelper.getString("occupation", "Not Set"));
        mobile = getInfo(UserDataHelper.getUserMobile());
        hobbies = getInfo(preferenceHelper.getString("hobbies", "Not Set"));
        language = getInfo(preferenceHelper.getString("languages", "Not Set"));
        blog = getInfo(preferenceHelper.getString("url", "Not Set"));
        socialnw = getInfo(preferenceHelper.getString("social_network", "Not Set"));
        flatMeta = UserDataHelper.getFlatNames();
        pic = UserDataHelper.getUserImage();
        // Admins get a suffix: flat names "A-101" with is_admin 1 become "A-101, Admin".
        if (preferenceHelper.getInt("is_admin") == 1) {
            flatMeta = flatMeta + ", Admin";
        }
    }

    private void setData() {

        tvUsermeta.setText(name);
        tvEmail.setText(email);
        // The default picture drawable is shown when the stored image cannot be used.
        Utilities.loadImage(this, pic, R.drawable.default_picture_icon, ivProfileImage, true);
        tvHobbies.setText(hobbies);
        tvLanguages.setText(language);
        tvSocialNetwork.setText(socialnw);
        tvPersonalWebsite.setText(blog);
        tvOccupation.setText(occupation);
        tvMobile.setText(mobile);
        tvFlatMeta.setText(flatMeta.trim());
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_user_profile2);
        ButterKnife.bind(this);

        // The toolbar id comes from the embassy package's R class, not this module's R.
        final Toolbar toolbar = findViewById(com.bralenia.adda.embassy.R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        preferenceHelper = PreferenceHelper.getInstance();

        Drawable editDrawable = AppCompatResources.getDrawable(this, R.drawable.ic_edit);
        // -1 is the own-profile marker; any other value, including 0, is treated as another
        // member's id.
        ownerId = getIntent().getLongExtra(DATA_OWNER_ID, -1);
        if (ownerId != -1) {
            fetchProfileInformation(ownerId);
            setTitle(StringUtils.getIfNotEmpty(UserDataHelper.getAddaName(), getString(R.string.app_name)));
            String userOwnerId = UserDataHelper.getOwnerId();
            // When the id is the signed-in user's own, compared as strings ignoring case, the
            // message button is hidden; otherwise it is shown.
            if (userOwnerId.equalsIgnoreCase(String.valueOf(ownerId))) {
                tvEditView.setVisibility(View.GONE);
            } else {
                tvEditView.setVisibility(View.VISIBLE);
            }
            tvEditView.setText("Message");
            tvLogout.setVisibility(View.GONE);
            // The top icon switches from edit to message; it is applied after the branch, at the
            // end of onCreate.
            editDrawable = AppCompatResources.getDrawable(this, R.drawable.ic_message_white);
        } else {
            ownerId = -1;
            // Only the fields are filled here; onResume, which always follows onCreate, loads them
            // again and pushes them into the views.
            getData();
            setTitle("My Profile");
            FirebaseAnalyticsHelper.getInstance().sendAnalytics("myprofile_page_opened");
        }
        tvEditView.setCompoundDrawablesWithIntrinsicBounds(null, editDrawable, null, null);
    }


    private void fetchProfileInformation(final long ownerId) {
        if (ownerId != -1) {

            // Stored in the shared field so that responseReceived, errorReceived and onPause can
            // dismiss it.
            progressDialog = ProgressDialog.show(this, "", "Fetching details...");
            JSONObject data = new JSONObject();
            try {
                data.put("owner_id", ownerId);
                data.put("apt_id", UserDataHelper.getCurrentAptId());
            } catch (Exception e) {
                Timber.e(e);
            }

            // The JSON payload travels as one form parameter, "info", holding the serialized
            // object.
            HashMap<String, String> info = new HashMap<>();
            info.put("info", data.toString());

            // Replies come back through this activity's responseReceived or errorReceived, tagged
            // with FETCH_PROFILE_INFO.
            new VolleyRequest(info, UrlHelper.getInstance().getUserProfile, this,
                    FETCH_PROFILE_INFO, true, this);
        }
    }

    @OnClick(R.id.ivProfilePicProfilePage)
    void onProfileImageClicked(final View view) {

        Intent intent = new Intent(view.getContext(), ImageViewActivityShow.class);
        ArrayList<ImageInformation> images = new ArrayList<>();
        ImageInformation imageInfo = new ImageInformation();
        // If another member's data has not arrived yet, the viewer still opens, with an
        // ImageInformation whose URL was never set.
        if (ownerId != -1) {
            if (profileDetails != null) {
                imageInfo.setImageUrl(profileDetails.getOwnerImageName());
            }
        } else {
            imageInfo.setImageUrl(pic);
        }
        images.add(imageInfo);
        intent.putExtra("image_list", images);
        intent.putExtra("position", 0);
        // The scale-up transition grows from the tapped image's bounds; on older systems the
        // viewer opens with the default animation.
        if (Utils.hasJellyBean()) {
            startActivity(intent, ActivityOptions.makeScaleUpAnimation(
                    view, 0, 0, view.getWidth(), view.getHeight()).toBundle());
        } else {
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {

        super.onResume();
        // Own-profile mode rereads stored data on every return, so changes saved in
        // EditProfileActivity appear once the user comes back.
        if (ownerId == -1) {
            getData();
            setData();
        }
    }

    @Override
    protected void onPause() {

        super.onPause();
        // Dismisses whichever dialog the shared field holds, whether from the fetch or from
        // logout; a later stopLoading call does nothing once it is dismissed.
        stopLoading();
    }

    private void stopLoading() {

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @OnClick(R.id.tvView)
    void onActionPerformed() {
        // For another member's profile, a tap does nothing until profileDetails has loaded.
        if (ownerId != -1) {
            if (profileDetails != null) {
                startActivity(DirectMessagingActivity.intent(profileDetails.getOwnerId(),
                        profileDetails.getOwnerFirstname(), this));
            }
        } else {
            EditProfileActivity.start(this);
        }
    }


    /**
     * @param value stored profile value
     * @return "Not configured" for an empty or "null" value, else the value itself
     */
    private String getInfo(String value) {
        // The single | evaluates both comparisons. For example, "" and "null" give "Not
        // configured", but "null " with a trailing space is returned unchanged.
        return "".equals(value) | "null".equals(value) ? "Not configured" : value;
    }

    @OnClick(R.id.tvLogout)
    public void confirmLogout() {
        new ADDADialog(this)
                .setHeader("Logout")
                .setBodyText("Are you sure you want to logout?")
                .setPositive(R.string.logout)
                .setNeutral(R.string.cancel)
                .setListener(new ADDADialog.DialogListener() {
                    @Override
                    public void onButtonClicked(ADDADialog dialog, int buttonType) {
                        // Only the positive button starts the logout.
                        if (buttonType == ADDADialog.BUTTON_POSITIVE) {
                            logout();
                        }
                    }
                })
                .build()
                .show();
    }

    private void logout() {
        // Reuses the shared progressDialog field, so onPause can dismiss this dialog too. It is
        // not cancelable, so the user cannot close it with back or an outside tap.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Logging out...");
        progressDialog.show();
        // Both outcomes only dismiss the dialog; neither callback navigates or shows a message
        // here.
        LogoutHelper.invokeLogout(this, new LogoutHelper.LogoutListener() {
            @Override
            public void onSuccess() {
                progressDialog.dismiss();
            }

            @Override
            public void onError() {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void responseReceived(String response, int identifier) {
        // Dismissed before parsing, so the dialog closes even when the reply is malformed.
        stopLoading();

        try {
            JSONObject jsonObject = new JSONObject(response);
            // A reply counts as successful only if status is present and equals "success" ignoring
            // case; anything else, including a missing status, leads to the error dialog.
            boolean success = jsonObject.has("status") &&
                    jsonObject.getString("status").equalsIgnoreCase("success");
            if (success) {
                switch (identifier) {
                    case FETCH_PROFILE_INFO:
                        handleProfileResponse(jsonObject);
                        break;
                }

            } else {
                // If message is absent, getString throws and the catch below only logs it, so no
                // dialog appears. An empty message falls back to the generic string.
                String errorMessage = !TextUtils.isEmpty(jsonObject.getString("message")) ? jsonObject.getString
                        ("message") : getString(R.string.something_went_wrong);
                new ADDADialog(this)
                        .setHeader("Error")
                        .setBodyText(errorMessage)
                        .setPositive(R.string.ok)
                        .setNeutral("")
                        .setListener(new ADDADialog.DialogListener() {
                            @Override
                            public void onButtonClicked(ADDADialog dialog, int buttonType) {
                                if (buttonType == ADDADialog.BUTTON_POSITIVE) {
                                    // Confirming the error closes the screen, since there is no
                                    // profile to show.
                                    ProfileActivity.this.onBackPressed();
                                }
                            }
                        })
                        .build()
                        .show();

            }
        } catch (JSONException e) {
            Timber.e(e);
        }
    }

    @Override
    public void errorReceived(VolleyError error, int identifier) {
        // Network failures only close the progress dialog. No message is shown, and the views keep
        // their layout defaults.
        stopLoading();
    }

    /**
     * Fills the views from the first entry of data.info. Optional fields that are null or empty
     * keep their current text. Any exception, such as an empty array, is
     * logged and leaves the remaining views as they were.
     */
    private void handleProfileResponse(final JSONObject jsonObject) {
        try {
            JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("info");
            // Only the first element of data.info is parsed; any further entries are ignored.
            profileDetails = new Gson().fromJson(jsonArray.getJSONObject(0).toString(), ProfileDetails.class);

            Utilities.loadImage(this, profileDetails.getOwnerImageName(),
                    R.drawable.empty_photo,
                    ivProfileImage, true);

            if (TextUtils.isEmpty(profileDetails.getDesignation())) {
                // The name line reads "First Last", or "First Last , Designation" when a
                // designation is present.
                tvUsermeta.setText(profileDetails.getOwnerFirstname() + " " + profileDetails.getOwnerLastname());
            } else {
                tvUsermeta.setText(profileDetails.getOwnerFirstname() + " " + profileDetails.getOwnerLastname() +
                        " , " + profileDetails.getDesignation());
            }
            // Example: block "B", apartment "204" and ofIsowner "1" give "B-204 , " followed by
            // the owner label; any other ofIsowner value uses the tenant label.
            String flatName = profileDetails.getFlatBlock() + "-" + profileDetails.getFlatAptno();
            String flatType = "1".equals(profileDetails.getOfIsowner()) ?
                    LabelsHelper.getOwnerLabel() :
                    LabelsHelper.getTenantLabel();
            tvFlatMeta.setText(flatName + " , " + flatType);

            if (profileDetails.getOwnerOccupation() != null && !profileDetails.getOwnerOccupation()
                    .equalsIgnoreCase(""))
                tvOccupation.setText(profileDetails.getOwnerOccupation());

            if (profileDetails.getHobbies() != null && !profileDetails.getHobbies().equalsIgnoreCase(""))
                tvHobbies.setText(profileDetails.getHobbies());

            if (profileDetails.getLanguages() != null && !profileDetails.getLanguages().equalsIgnoreCase(""))
                tvLanguages.setText(profileDetails.getLanguages());

            if (profileDetails.getOwnerUrl() != null && !profileDetails.getOwnerUrl().equalsIgnoreCase(""))
                tvPersonalWebsite.setText(profileDetails.getOwnerUrl());

            if (profileDetails.getOwnerSocialNetwork() != null && !profileDetails.getOwnerSocialNetwork()
                    .equalsIgnoreCase(""))
                tvSocialNetwork.setText(profileDetails.getOwnerSocialNetwork());

            // A hide flag of exactly "1" masks the email even when an address is present.
            if ("1".equals(profileDetails.getOwnerHideEmail())) {
                tvEmail.setText("Hidden");
            } else {
                if (profileDetails.getOwnerEmail() != null && !profileDetails.getOwnerEmail().equalsIgnoreCase(""))
                    tvEmail.setText(profileDetails.getOwnerEmail());
            }

            // Phone follows the same rule: "1" shows "Hidden", otherwise a non-empty number
            // replaces the current text.
            if ("1".equals(profileDetails.getOwnerHidePhone())) {
                tvMobile.setText("Hidden");
            } else {
                if (profileDetails.getOwnerPhone() != null && !profileDetails.getOwnerPhone().equalsIgnoreCase(""))
                    tvMobile.setText(profileDetails.getOwnerPhone());
            }

        } catch (Exception e) {
            Timber.e(e);
        }

    }
}
