/*
 * Lets the user pick up to two neighbours and two phone contacts to be notified by a panic alert,
 * and shows whether the user's mobile number is verified. On creation it fetches the saved
 * configuration from the server. handleResponse fills the four slot fields, and the
 * updateNeighbour/updateContact methods draw each slot; the last fetched configuration is cached
 * in preferences and reused when a later fetch fails. Slots change through pickers and bulk
 * editors started for a result, or are cleared by tapping an assigned slot's edit icon, and every
 * such change sets isEdited. Saving sends all four slots plus the islocation and issms values as
 * one JSON string, and the screen closes only when the server confirms the save.
 */
package com.bralenia.adda.panic;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.binaryfork.spanny.Spanny;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.ViewUtils;
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog;
import com.bralenia.adda.apartmentaddaactivity.ApartmentAddaActivity;
import com.bralenia.adda.apartmentaddaactivity.PickNeighbourActivity;
import com.bralenia.adda.contacts.ContactsListActivity;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.helpers.VolleyRequest;
import com.bralenia.adda.mobileVerification.MobileVerificationActivity;
import com.bralenia.adda.pojo.NeighbourDetail;
import com.bralenia.adda.pojo.PhoneContact;
import com.bralenia.adda.utils.ColorUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class PanicAlertConfigurationActivity extends ApartmentAddaActivity implements VolleyResponseListener {

    /**
     * Request codes for activities started for a result; onActivityResult routes each result by
     * these values, so they must stay distinct from each other and from codes handled by the
     * superclass.
     */
    private static final int REQ_CODE_NEIGHBOUR1 = 91;
    private static final int REQ_CODE_NEIGHBOUR2 = 92;
    private static final int REQ_CODE_CONTACT1 = 93;
    private static final int REQ_CODE_CONTACT2 = 94;
    private static final int REQ_CODE_EDIT_FLATS = 95;
    private static final int REQ_CODE_EDIT_CONTACTS = 96;
    /**
     * These two are not activity request codes but ids given to VolleyRequest; they come back as
     * the id argument of responseReceived and errorReceived, which is how a save reply is told
     * apart from a fetch reply.
     */
    private static final int SET_CONFIG = 10;
    private static final int GET_CONFIG = 11;

    @BindView(R.id.btnEditPhone)
    ImageView btnEditPhone;
    @BindView(R.id.tv_phone_no_not_verified)
    TextView tvPhoneNumberNotVerified;
    @BindView(R.id.ll_verified)
    ConstraintLayout viewVerified;
    @BindView(R.id.ll_not_verified)
    LinearLayout viewVerifyNOW;

    @BindView(R.id.tv_neighour1)
    TextView tvNeighbour1;
    @BindView(R.id.tv_neighour2)
    TextView tvNeighbour2;

    @BindView(R.id.iv_edit_contact1)
    ImageView ivEditContact1;
    @BindView(R.id.iv_edit_contact2)
    ImageView ivEditContact2;

    @BindView(R.id.tv_contact1)
    TextView tvContact1;
    @BindView(R.id.tv_contact2)
    TextView tvContact2;

    @BindView(R.id.iv_edit_neighbour1)
    ImageView ivEditNeighbour1;
    @BindView(R.id.iv_edit_neighbour2)
    ImageView ivEditNeighbour2;

    @BindView(R.id.tv_phone_no)
    TextView tvPhoneNumber;

    /**
     * Text styles for the slot labels: a grey 15dp style for an empty slot, a larger black style
     * for the assigned name, and a smaller grey style for the detail line under the name.
     */
    private TextAppearanceSpan unAssignedAppearanceSpan;
    private TextAppearanceSpan contactNameAppearanceSpan;
    private TextAppearanceSpan contactInfoAppearanceSpan;
    /**
     * One progress dialog shared by fetch and save; each request replaces it, and whichever
     * callback answers dismisses it.
     */
    private ProgressDialog dialog;
    private PreferenceHelper preferenceHelper;

    /**
     * Neighbour slots. They are null until a configuration loads, and the click handlers treat
     * null the same as an object with an empty full name, which is how a cleared slot is held.
     */
    private NeighbourDetail neighbourDetail1;
    private NeighbourDetail neighbourDetail2;

    /**
     * Contact slots, with the same null-or-empty convention as the neighbour slots, judged by
     * display name or number depending on the caller.
     */
    private PhoneContact phoneContact1;
    private PhoneContact phoneContact2;

    /**
     * Copied from the fetched configuration and sent back unchanged by saveConfig; no control on
     * this screen changes them.
     */
    private String islocation;
    private String issms;
    /**
     * Set by every slot change; it makes back press offer to save, and it is cleared only after
     * the server confirms a save.
     */
    private boolean isEdited = false;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceHelper = PreferenceHelper.getInstance();
        setContentView(R.layout.activity_panic_alert_config);
        ButterKnife.bind(this);
        TextView tv_header = findViewById(com.bralenia.adda.embassy.R.id.tv_header);
        TextView tv_sub_header = findViewById(com.bralenia.adda.embassy.R.id.tv_sub_header);
        TextView tv_mobile_not_verified = findViewById(R.id.tv_mobile_not_verified);
        Button btnVerifynow = findViewById(R.id.btnVerifynow);
        TextView tv_your_mobile = findViewById(R.id.tv_your_mobile);
        TextView tv_verified = findViewById(R.id.tv_verified);
        TextView btnEditFlats = findViewById(R.id.btnEditFlats);
        TextView btnEditContact = findViewById(R.id.btnEditContact);

        tv_header.setText(localizationDB.getString("settings_panic_alert_configuration"));
        tv_sub_header.setText(localizationDB.getString("settings_added_neighbours_create_panic_alert"));
        tv_mobile_not_verified.setText(localizationDB.getString("settings_mobile_no_not_verified"));
        btnVerifynow.setText(localizationDB.getString("common_verify_now"));
        tv_your_mobile.setText(localizationDB.getString("common_your_mobile_no"));
        tv_verified.setText(localizationDB.getString("common_verified"));
        btnEditFlats.setText(localizationDB.getString("settings_notify_neighbours"));
        // Plain placeholder labels, shown until the fetched configuration replaces them with
        // styled text from the update methods.
        tvNeighbour1.setText(localizationDB.getString("common_neighbour")+" 1");
        tvNeighbour2.setText(localizationDB.getString("common_neighbour")+" 2");
        btnEditContact.setText(localizationDB.getString("settings_notify_family_friends"));
        tvContact1.setText(localizationDB.getString("common_contact")+" 1");
        tvContact2.setText(localizationDB.getString("common_contact")+" 2");

        setTitle(localizationDB.getString("settings_configuration"));
        enableBackpress();
        // The fetch starts before the styles below exist, but the update methods that use those
        // styles run only from the response callbacks.
        getConfig();
        // TextAppearanceSpan takes its text size in pixels, so each dp size is converted first;
        // for example, 15dp becomes 30px on a density of 2.
        unAssignedAppearanceSpan = new TextAppearanceSpan(null, Typeface.NORMAL,
                (int) ViewUtils.convertDpToPixel(15), ColorStateList.valueOf(ColorUtils.getColor(R.color.brownish_grey)), null);

        contactNameAppearanceSpan = new TextAppearanceSpan("sans-serif-medium", Typeface.NORMAL,
                (int) ViewUtils.convertDpToPixel(17), ColorStateList.valueOf(Color.BLACK), null);

        contactInfoAppearanceSpan = new TextAppearanceSpan(null, Typeface.NORMAL,
                (int) ViewUtils.convertDpToPixel(13), ColorStateList.valueOf(ColorUtils.getColor(R.color.brownish_grey)), null);
    }

    /**
     * Shows a cancelable progress dialog and requests the configuration with no parameters; the
     * result arrives in responseReceived or errorReceived with id GET_CONFIG.
     */
    private void getConfig() {
        dialog = new ProgressDialog(this);
        dialog.setMessage(localizationDB.getString("settings_fetching_config"));
        dialog.setCancelable(true);
        dialog.show();
        HashMap<String,String> params = new HashMap<>();
        new VolleyRequest(params, UrlHelper.getInstance().getPanicConfig,
                this, GET_CONFIG, true, this);
    }

    /**
     * Fills both the verified and the unverified views with the user's mobile number, then shows
     * exactly one of them according to the stored verification flag.
     */
    private void initVariables() {
        String user_mobile_no = UserDataHelper.getUserMobile();
        tvPhoneNumber.setText(user_mobile_no);
        tvPhoneNumberNotVerified.setText(user_mobile_no);
        // The flag defaults to false, so a user with no stored flag sees the verify-now view.
        boolean isphone_verified = preferenceHelper.getBoolean("isphone_verified",false);
        if (isphone_verified) {
            viewVerifyNOW.setVisibility(View.GONE);
            viewVerified.setVisibility(View.VISIBLE);
        } else {
            viewVerifyNOW.setVisibility(View.VISIBLE);
            viewVerified.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btnEditPhone}) void editButtonClick(View v) {
        startActivity(new Intent(getApplicationContext(), MobileVerificationActivity.class));
    }

    /**
     * The edit icon toggles the slot: when the slot is empty it opens the neighbour picker, and
     * when the slot is assigned it clears it at once by putting in a blank NeighbourDetail,
     * without asking.
     */
    @OnClick(R.id.iv_edit_neighbour1) void onEditNeighbour1Click() {
        if(neighbourDetail1 == null || TextUtils.isEmpty(neighbourDetail1.getFullName())) {
            PickNeighbourActivity.startForResult(this, REQ_CODE_NEIGHBOUR1);
        } else {
            neighbourDetail1 = new NeighbourDetail();
            // The field is set before the call because updateNeighbour1 stores its argument only
            // when it has a name.
            updateNeighbour1(neighbourDetail1);
            isEdited = true;
        }
    }

    /**
     * "Notify neighbours" edits both neighbour slots at once in PanicConfigEditActivity.
     */
    @OnClick(R.id.btnEditFlats) void onEditFlatsClick() {
        // Only filled slots go to the editor, so with just slot 2 filled the editor gets a
        // one-item list; the result is mapped back by position in onActivityResult.
        ArrayList<NeighbourDetail> neighbours = new ArrayList<>();
        if (neighbourDetail1 != null && !TextUtils.isEmpty(neighbourDetail1.getFullName())) neighbours.add(neighbourDetail1);
        if (neighbourDetail2 != null && !TextUtils.isEmpty(neighbourDetail2.getFullName())) neighbours.add(neighbourDetail2);
        startActivityForResult(PanicConfigEditActivity.newIntent(this, neighbours), REQ_CODE_EDIT_FLATS);
    }

    /**
     * "Notify family and friends" edits both phone contacts at once.
     */
    @OnClick(R.id.btnEditContact) void onEditContactsClick() {
        // A contact counts as filled here when it has a number, while the single-slot icon
        // handlers judge by display name.
        ArrayList<PhoneContact> contacts = new ArrayList<>();
        if (phoneContact1 != null && !TextUtils.isEmpty(phoneContact1.number)) contacts.add(phoneContact1);
        if (phoneContact2 != null && !TextUtils.isEmpty(phoneContact2.number)) contacts.add(phoneContact2);
        startActivityForResult(PanicConfigEditActivity.newContactsIntent(this, contacts), REQ_CODE_EDIT_CONTACTS);
    }

    @OnClick(R.id.iv_edit_neighbour2) void onEditNeighbour2Click() {
        if(neighbourDetail2 == null || TextUtils.isEmpty(neighbourDetail2.getFullName())) {
            PickNeighbourActivity.startForResult(this, REQ_CODE_NEIGHBOUR2);
        } else {
            neighbourDetail2 = new NeighbourDetail();
            updateNeighbour2(neighbourDetail2);
            isEdited = true;
        }
    }

    @OnClick(R.id.iv_edit_contact1) void onEditContact1Click() {
        if (phoneContact1 == null || TextUtils.isEmpty(phoneContact1.displayName)) {
            // The 1 is passed through to the contact list unchanged. The result comes back as a
            // list in onActivityResult, and only its first entry is used.
            startActivityForResult(ContactsListActivity.starterIntent(this, 1), REQ_CODE_CONTACT1);
        } else {
            phoneContact1 = new PhoneContact();
            updateContact1(phoneContact1);
            isEdited = true;
        }
    }

    @OnClick(R.id.iv_edit_contact2) void onEditContact2Click() {
        if (phoneContact2 == null || TextUtils.isEmpty(phoneContact2.displayName)) {
            // Same flow as contact 1, but the result lands in slot 2 through REQ_CODE_CONTACT2.
            startActivityForResult(ContactsListActivity.starterIntent(this, 1), REQ_CODE_CONTACT2);
        } else {
            phoneContact2 = new PhoneContact();
            updateContact2(phoneContact2);
            isEdited = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checked on every resume so that returning from MobileVerificationActivity switches
        // the verified and unverified views without reloading the screen.
        initVariables();
    }

    @Override
    public void onBackPressed() {
        // With unsaved changes, Yes runs saveConfig, which closes the screen only after the server
        // confirms, while No finishes and discards the changes; with no changes, back works as
        // usual.
        if(isEdited) {
            new ADDADialog(this).setBodyText(localizationDB.getString("settings_want_save_settings"))
                    .setPositive(localizationDB.getString("common_yes")).setNeutral(localizationDB.getString("common_no"))
                    .setListener((dialogInterface, which) -> {
                        if(which == ADDADialog.BUTTON_POSITIVE) saveConfig(); else finish();
                    }).build().show();
        }  else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.btnVerifynow)
    void verifyMobile(View v) {
        // The verify flow starts only while the stored flag is false, so a tap after verification
        // does nothing.
        boolean isPhoneVerified = preferenceHelper.getBoolean("isphone_verified",false);
        if (!isPhoneVerified) {
            MobileVerificationActivity.start(v.getContext(), UserDataHelper.getUserMobile());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.id_card, menu);
        // The menu resource supplies the save item; only its title is replaced with the localized
        // text.
        menu.findItem(R.id.actionSave).setTitle(localizationDB.getString("common_save"));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.actionSave) {
            // Save starts an asynchronous request; the superclass handler still runs afterwards
            // for every item.
            saveConfig();
        } else {
            Timber.d("No action found to perform");
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the whole configuration from the four slot fields and posts it under the SET_CONFIG
     * id. The progress dialog cannot be cancelled, so the user waits for responseReceived or
     * errorReceived to dismiss it.
     */
    private void saveConfig() {
        dialog = new ProgressDialog(this);
        dialog.setMessage(localizationDB.getString("settings_save_configuration"));
        dialog.setCancelable(false);
        dialog.show();

        // The request body has a single key, panic_config, whose value is the JSON object
        // serialized as a string.
        HashMap<String,String> config = new HashMap<>();
        JSONObject panicConfig = new JSONObject();
        try {
            // Filling stops at the first exception, and then no request is sent, so an incomplete
            // config never replaces the one on the server.
            panicConfig.put("flat_id1", neighbourDetail1.getFlatId());
            panicConfig.put("flat_name1", neighbourDetail1.getBlockflat());
            panicConfig.put("owner_id1", neighbourDetail1.getAoOwnerId());
            panicConfig.put("owner_name1", neighbourDetail1.getFullName());
            panicConfig.put("owner_status1",neighbourDetail1.getOwner());

            panicConfig.put("flat_id2", neighbourDetail2.getFlatId());
            panicConfig.put("flat_name2", neighbourDetail2.getBlockflat());
            panicConfig.put("owner_id2", neighbourDetail2.getAoOwnerId());
            panicConfig.put("owner_name2", neighbourDetail2.getFullName());
            panicConfig.put("owner_status2",neighbourDetail2.getOwner());

            // For each contact the number goes under mobile_no and the display name under
            // mobile_name, the same keys that handleResponse reads.
            panicConfig.put("mobile_no1", phoneContact1.number);
            panicConfig.put("mobile_name1", phoneContact1.displayName);
            panicConfig.put("mobile_no2", phoneContact2.number);
            panicConfig.put("mobile_name2", phoneContact2.displayName);

            panicConfig.put("islocation", islocation);
            panicConfig.put("issms", issms);
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
            // The snackbar is attached to the window's root view because the failure is reported
            // before any request is made.
            ViewUtils.showSnackBar(getWindow().getDecorView().getRootView(), R.color.red,
                    localizationDB.getString("common_someting_wrong"));
            return;
        }

        config.put("panic_config", panicConfig.toString());
        new VolleyRequest(config, UrlHelper.getInstance().setPanicConfig,
                this, SET_CONFIG, true, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch acts only on RESULT_OK, so a cancelled picker or editor leaves the slots and
        // isEdited unchanged.
        switch (requestCode) {
            case REQ_CODE_NEIGHBOUR1:
                if (resultCode == RESULT_OK) {
                    final NeighbourDetail neighbourDetail = data.getParcelableExtra("neighbour");
                    // A picked neighbour without a full name is drawn as empty and is not stored
                    // in the field.
                    updateNeighbour1(neighbourDetail);
                    isEdited = true;
                }
                break;

            case REQ_CODE_NEIGHBOUR2:
                if (resultCode == RESULT_OK) {
                    final NeighbourDetail neighbourDetail = data.getParcelableExtra("neighbour");
                    updateNeighbour2(neighbourDetail);
                    isEdited = true;
                }
                break;

            case REQ_CODE_CONTACT1:
                if (resultCode == RESULT_OK) {
                    // The contact list returns a list, and only its first entry is assigned to
                    // this slot.
                    ArrayList<PhoneContact> phoneContacts = data.getParcelableArrayListExtra("data");
                    updateContact1(phoneContacts.get(0));
                    isEdited = true;
                }
                break;

            case REQ_CODE_CONTACT2:
                if (resultCode == RESULT_OK) {
                    ArrayList<PhoneContact> phoneContacts = data.getParcelableArrayListExtra("data");
                    updateContact2(phoneContacts.get(0));
                    isEdited = true;
                }
                break;

            case REQ_CODE_EDIT_FLATS:
                if (resultCode == RESULT_OK) {
                    ArrayList<NeighbourDetail> neighbours = data.getParcelableArrayListExtra(PanicConfigEditActivity.EXTRA_NEIGHBOURS);
                    // The editor's list is mapped by position; if it returns one neighbour, slot 1
                    // gets it and slot 2 becomes a blank NeighbourDetail, so removing an entry in
                    // the editor clears a slot.
                    neighbourDetail1 = neighbours.size() > 0 ? neighbours.get(0) : new NeighbourDetail();
                    neighbourDetail2 = neighbours.size() > 1 ? neighbours.get(1) : new NeighbourDetail();
                    updateNeighbour1(neighbourDetail1);
                    updateNeighbour2(neighbourDetail2);
                    isEdited = true;
                }
                break;

            case REQ_CODE_EDIT_CONTACTS:
                if (resultCode == RESULT_OK) {
                    ArrayList<PhoneContact> contacts = data.getParcelableArrayListExtra(PanicConfigEditActivity.EXTRA_CONTACTS);
                    // Same positional mapping as for neighbours; an empty list clears both contact
                    // slots.
                    phoneContact1 = contacts.size() > 0 ? contacts.get(0) : new PhoneContact();
                    phoneContact2 = contacts.size() > 1 ? contacts.get(1) : new PhoneContact();
                    updateContact1(phoneContact1);
                    updateContact2(phoneContact2);
                    isEdited = true;
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);

        }
    }

    /**
     * A neighbour with no full name is drawn as the grey Neighbour 1 label with the icon upright.
     * Otherwise the neighbour is stored, and the name is drawn over a second line of block/flat
     * and owner status, with the icon turned 45 degrees to mark the slot as assigned.
     */
    private void updateNeighbour1(final NeighbourDetail user) {
        if(TextUtils.isEmpty(user.getFullName())) {
            final Spanny spanny = new Spanny(localizationDB.getString("common_neighbour")+" 1", unAssignedAppearanceSpan);
            tvNeighbour1.setText(spanny);
            ivEditNeighbour1.setRotation(0.0F);
        } else {
            this.neighbourDetail1 = user;
            Spanny spanny = new Spanny(user.getFullName(), contactNameAppearanceSpan);
            spanny.append("\n");
            // The detail line joins block/flat and owner status with one space.
            spanny.append(user.getBlockflat()+" "+user.getOwner(), contactInfoAppearanceSpan);
            tvNeighbour1.setText(spanny);
            ivEditNeighbour1.setRotation(45.0F);
        }
    }

    /**
     * Mirrors updateNeighbour1 for the second neighbour's label, icon and field.
     */
    private void updateNeighbour2(final NeighbourDetail user) {
        if(TextUtils.isEmpty(user.getFullName())) {
            final Spanny spanny = new Spanny(localizationDB.getString("common_neighbour")+" 2", unAssignedAppearanceSpan);
            tvNeighbour2.setText(spanny);
            ivEditNeighbour2.setRotation(0.0F);
        } else {
            this.neighbourDetail2 = user;
            Spanny spanny = new Spanny(user.getFullName(), contactNameAppearanceSpan);
            spanny.append("\n");
            spanny.append(user.getBlockflat()+" "+user.getOwner(), contactInfoAppearanceSpan);
            tvNeighbour2.setText(spanny);
            ivEditNeighbour2.setRotation(45.0F);
        }
    }

    /**
     * A contact is drawn as assigned only when both its name and its number are present; otherwise
     * the grey Contact 1 label is shown and the field is left as the caller set it.
     */
    private void updateContact1(final PhoneContact user) {
        final String name = user.displayName;
        final String phone = user.number;
        // The literal text null is treated as empty because Android's JSONObject.getString turns a
        // JSON null into that text, as happens when handleResponse reads an unset contact.
        if(TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || name.equals("null") || phone.equals("null")) {
            final Spanny spanny = new Spanny(localizationDB.getString("common_contact")+" 1", unAssignedAppearanceSpan);
            tvContact1.setText(spanny);
            ivEditContact1.setRotation(0.0F);
        } else {
            this.phoneContact1 = user;
            Spanny spanny = new Spanny(name, contactNameAppearanceSpan);
            spanny.append("\n");
            spanny.append(phone, contactInfoAppearanceSpan);
            tvContact1.setText(spanny);
            ivEditContact1.setRotation(45.0F);
        }
    }

    /**
     * Mirrors updateContact1 for the second contact's label, icon and field.
     */
    private void updateContact2(final PhoneContact user) {
        final String name = user.displayName;
        final String phone = user.number;
        if(TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || name.equals("null") || phone.equals("null")) {
            final Spanny spanny = new Spanny(localizationDB.getString("common_contact")+" 2", unAssignedAppearanceSpan);
            tvContact2.setText(spanny);
            ivEditContact2.setRotation(0.0F);
        } else {
            this.phoneContact2 = user;
            Spanny spanny = new Spanny(name, contactNameAppearanceSpan);
            spanny.append("\n");
            spanny.append(phone, contactInfoAppearanceSpan);
            tvContact2.setText(spanny);
            ivEditContact2.setRotation(45.0F);
        }
    }

    @Override
    public void responseReceived(String response, int id) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (dialog != null) dialog.dismiss();
            switch (id) {
                case SET_CONFIG:
                    // Success needs both the status and this exact message; any other reply keeps
                    // the screen open with isEdited still set, so back press still offers to save.
                    if(jsonObject.getString("status").equals("success") &&
                    jsonObject.getString("message").equals("Config Saved")) {
                        JSONObject panic_config = jsonObject.getJSONObject("data").getJSONObject("panic_config");
                        // The saved configuration the server echoes back becomes the cached copy
                        // that errorReceived falls back on.
                        preferenceHelper.saveString("panic_config", panic_config.toString());
                        isEdited = false;
                        finish();
                    }
                    break;
                case GET_CONFIG:
                    if(jsonObject.getString("status").equals("success") &&
                            jsonObject.getString("message").equals("Config Fetched")) {
                        JSONObject panic_config = jsonObject.getJSONObject("data").getJSONObject("panic_config");
                        handleResponse(panic_config);
                        // The cache is written after handleResponse, so a configuration that fails
                        // to apply is still cached.
                        preferenceHelper.saveString("panic_config", panic_config.toString());
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds all four slot objects and the two flags from a configuration object, then redraws
     * the slots. It is used both for a fresh server reply and for the cached copy.
     */
    private void handleResponse(JSONObject jsonObject) {
        try {
            neighbourDetail1 = new NeighbourDetail();
            // getString throws when a key is absent; the fields set up to that point keep their
            // new values, but the redraw below is skipped.
            neighbourDetail1.setFlatId(jsonObject.getString("flat_id1"));
            neighbourDetail1.setBlockflat(jsonObject.getString("flat_name1"));
            neighbourDetail1.setAoOwnerId(jsonObject.getString("owner_id1"));
            neighbourDetail1.setFullName(jsonObject.getString("owner_name1"));
            neighbourDetail1.setOwner(jsonObject.getString("owner_status1"));

            neighbourDetail2 = new NeighbourDetail();
            neighbourDetail2.setFlatId(jsonObject.getString("flat_id2"));
            neighbourDetail2.setBlockflat(jsonObject.getString("flat_name2"));
            neighbourDetail2.setAoOwnerId(jsonObject.getString("owner_id2"));
            neighbourDetail2.setFullName(jsonObject.getString("owner_name2"));
            neighbourDetail2.setOwner(jsonObject.getString("owner_status2"));

            // Contacts have public fields set directly instead of setters.
            phoneContact1 = new PhoneContact();
            phoneContact1.number = jsonObject.getString("mobile_no1");
            phoneContact1.displayName = jsonObject.getString("mobile_name1");

            phoneContact2 = new PhoneContact();
            phoneContact2.number = jsonObject.getString("mobile_no2");
            phoneContact2.displayName = jsonObject.getString("mobile_name2");

            islocation = jsonObject.getString("islocation");
            issms = jsonObject.getString("issms");

            // Redrawing happens only after every key has been read, so a missing key leaves the
            // labels unchanged even though some fields were replaced.
            updateNeighbour1(neighbourDetail1);
            updateNeighbour2(neighbourDetail2);
            updateContact1(phoneContact1);
            updateContact2(phoneContact2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorReceived(VolleyError error, int id) {
        // Dismisses the progress dialog and reports the failure in a red snackbar, with a
        // no-connection message for timeouts and connection failures and a generic message
        // otherwise.
        if (dialog != null) dialog.dismiss();
        View rootView = this.getWindow().getDecorView().getRootView();
        ViewUtils.showSnackBar(rootView, R.color.red, localizationDB.getString("common_no_connection"));
        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
            ViewUtils.showSnackBar(rootView, R.color.red, localizationDB.getString("common_no_connection"));
        } else {
            ViewUtils.showSnackBar(rootView, R.color.red, localizationDB.getString("common_someting_wrong"));
        }
        // A failed save keeps the user's unsaved edits; only a failed fetch loads the cached
        // configuration into the slots.
        if(id == GET_CONFIG) {
            // fall back to the last saved configuration
            String panic_config =  preferenceHelper.getString("panic_config", "");
            try {
                handleResponse(new JSONObject(panic_config));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Convenience launcher; it needs no extras because the screen loads its own data from the
     * server.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, PanicAlertConfigurationActivity.class));
    }
}
