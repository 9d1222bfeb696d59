/*
 * Shows the gatekeeper notification settings screen: two visitor-alert switches, a vehicle
 * entry/exit switch and the visitor ringtone, all labelled from LocalizationDB. setUp fills the
 * labels, attaches the switch listeners and calls loadSetting, whose fetch reply writes the values
 * to PreferenceHelper and then to the views. Each switch change compares all three switches with
 * those stored preferences through hasUnsavedChanges, and the result in showUpdate decides whether
 * the Update menu item is enabled. Update sends the switch states through saveSetting, which
 * writes the preferences again on success. A ringtone picked in NotificationToneDialog comes back
 * through onToneChanged and is sent to the server before the label changes.
 */
package com.bralenia.adda.settings.gatekeeper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.R;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.VonaToneHelper;
import com.bralenia.adda.mvpBaseElements.BaseActivity;
import com.bralenia.adda.utils.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * NotificationToneDialog casts its host context to OnToneChangeListener in onAttach, so this
 * activity must be the one that shows it.
 */
public class GatekeeperSettingsActivity extends BaseActivity implements NotificationToneDialog.OnToneChangeListener {

    @BindView(R.id.vona_switch)
    SwitchCompat vonaSwitch;
    @BindView(R.id.ivr_switch)
    SwitchCompat ivrSwitch;
    @BindView(R.id.tv_tone_name)
    TextView tvToneName;

    /**
     * These two are looked up with findViewById in setUp rather than bound, so they stay null
     * until setUp runs.
     */
    private SwitchCompat switchVehicleNotiStatus;
    private ConstraintLayout clVehicleNotiStatus;

    /**
     * Display name of the current tone, passed to NotificationToneDialog to preselect an entry;
     * while it is still null the dialog checks its first tone.
     */
    private String toneName;

    /**
     * Read only by onCreateOptionsMenu, so every change must be followed by invalidateOptionsMenu
     * before the menu item reflects it.
     */
    private boolean showUpdate = false;
    private final LocalizationDB localizationDB=LocalizationDB.getInstance();

    /**
     * Launches the screen with a bare intent; it reads no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, GatekeeperSettingsActivity.class));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_gatekeeper_settings;
    }


    @Override
    protected void setUp(@Nullable Bundle savedInstanceState) {

        TextView tvVisitorVerificationCall=findViewById(R.id.tv_visitor_verification_call);
        TextView tvApproveDenyVisitors=findViewById(R.id.tv_approve_deny_visitors);
        TextView settingTv=findViewById(R.id.setting_tv);
        TextView settingSwitch=findViewById(R.id.setting_switch);
        TextView tvVehicleEntryExitDesc=findViewById(R.id.tv_vehicle_entry_exit_desc);

       tvVisitorVerificationCall.setText(localizationDB.getString("settings_visitor_verification_calls"));
       tvApproveDenyVisitors.setText(localizationDB.getString("settings_approve_deny_incoming_visitors"));
       vonaSwitch.setText(localizationDB.getString("settings_notify_by_app_notification"));
       ivrSwitch.setText(localizationDB.getString("settings_notify_over_automated_call"));
       settingTv.setText(localizationDB.getString("settings_visitor_notification_ringtone"));
       settingSwitch.setText(localizationDB.getString("common_change"));
       tvVehicleEntryExitDesc.setText(localizationDB.getString("settings_get_notified_entery_exit_vehicle"));


        setTitle(localizationDB.getString("settings_gatekeeper_settings"));
        switchVehicleNotiStatus = findViewById(R.id.switch_vehicle_notification_status);
        switchVehicleNotiStatus.setText(localizationDB.getString("settings_vehicle_entry_exit_notification"));
        clVehicleNotiStatus = findViewById(R.id.cl_vehicle_noti_status);
        // loadSetting runs after the vehicle views are found because its reply writes to them. The
        // reply is delivered on the main thread after setUp returns, so the listeners below are
        // already attached and also see the fetched values.
        loadSetting();
        vonaSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Automated calls need app notifications. For example, unchecking vona while ivr is on
            // shows the error and unchecks ivr, which in turn runs the ivr listener.
            if (!vonaSwitch.isChecked() && ivrSwitch.isChecked()) {
                //This is not allowed
                showErrorMessage(localizationDB.getString("settings_enable_app_notification_for_visitor_verification"));
                ivrSwitch.setChecked(false);
            }

            // Update is enabled only while any switch differs from its saved preference. Each
            // listener recomputes showUpdate across all three switches.
            showUpdate = hasUnsavedChanges();
            invalidateOptionsMenu();
        });
        ivrSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!vonaSwitch.isChecked() && ivrSwitch.isChecked()) {
                //This is not allowed
                showErrorMessage(localizationDB.getString("settings_enable_app_notification_for_visitor_verification"));
                // Unchecking here re-enters this same listener with ivr off, so the check fails
                // the second time and showUpdate is recomputed once more.
                ivrSwitch.setChecked(false);
            }

            showUpdate = hasUnsavedChanges();
            invalidateOptionsMenu();
        });

        switchVehicleNotiStatus.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Same rule for the vehicle switch: Update is enabled only while any switch differs
            // from its saved value.
            showUpdate = hasUnsavedChanges();
            invalidateOptionsMenu();
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit_profile, menu);
        // The edit_profile menu's save item is reused here and retitled as Update.
        menu.findItem(R.id.edit_save).setTitle(localizationDB.getString("common_update"));
        menu.findItem(R.id.edit_save).setEnabled(showUpdate);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.edit_save:
                // All three states are sent, including switches whose rows loadSetting has hidden.
                saveSetting(vonaSwitch.isChecked(), ivrSwitch.isChecked(), switchVehicleNotiStatus.isChecked());
                // The item is disabled at once, before the reply arrives. The stored preferences
                // change only on success, so after a failure the next switch change compares
                // against the old values and can enable Update again.
                showUpdate = false;
                invalidateOptionsMenu();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OnClick(R.id.cl_change_ringtone)
    void changeRingtone() {
        // The current display name goes in as the dialog argument so the matching entry starts
        // checked.
        NotificationToneDialog.newInstance(toneName).show(getSupportFragmentManager(), "notification_tone_dialog");
    }

    @Override
    public void onToneChanged(final String toneName) {
        // VonaToneHelper turns the display name into the sound value sent to the server. toneName
        // and the label change only after the request succeeds and only while the activity is
        // created; a failure leaves the old tone shown.
        String soundName = VonaToneHelper.getVonaSound(toneName);
        ApartmentAddaApp.getInstance().getNetworkComponent().getNotificationService()
                .updateVonaNotificationSound(soundName)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(jsonElement -> isCreated())
                .subscribe(jsonElement -> {
                    setToneName(toneName);
                }, this::showErrorMessage);

    }

    /**
     * Posts an "update" request with the three states. On success it writes them to the same keys
     * that loadSetting fills and hasUnsavedChanges reads, so the switches then count as saved.
     */
    private void saveSetting(boolean vonaStatus, boolean ivrStatus, boolean vehicleNotiStatus) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("case", "update");
        jsonObject.addProperty("vona_status", vonaStatus);
        jsonObject.addProperty("ivr_status", ivrStatus);
        jsonObject.addProperty("vehicle_notification_status", vehicleNotiStatus);
        ApartmentAddaApp.getInstance().getNetworkComponent().getNotificationService()
                .appToAppPreferences(jsonObject.toString()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonElement -> {
                    Timber.d("%s", jsonElement);
                    PreferenceHelper.getInstance().saveBoolean("opted_out_from_vona", vonaStatus);
                    PreferenceHelper.getInstance().saveBoolean("ivr_enabled", ivrStatus);
                    PreferenceHelper.getInstance().saveBoolean("vehicle_notification_status", vehicleNotiStatus);
                    showSuccessMessage(localizationDB.getString("settings_setting_updated_successfully"));
                }, throwable -> showErrorMessage(throwable));
    }

    /**
     * A "fetch" request. Its reply refreshes the stored preferences and then, if the activity is
     * still created, the switches and tone label.
     */
    private void loadSetting() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("case", "fetch");
        ApartmentAddaApp.getInstance().getNetworkComponent().getNotificationService()
                .appToAppPreferences(jsonObject.toString()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonElement -> {
                    // A reply that is not a JSON object is ignored, and switches and preferences
                    // stay as they were.
                    if (jsonElement.isJsonObject()) {
                        JsonObject data = jsonElement.getAsJsonObject();
                        Timber.d("%s", data);
                        // vona_status, ivr_status and is_ivr_enabled are read with no fallback, so
                        // the reply has to carry all three.
                        boolean vonaStatus = data.get("vona_status").getAsBoolean();
                        boolean ivrStatus = data.get("ivr_status").getAsBoolean();
                        boolean isIvrEnabled = data.get("is_ivr_enabled").getAsBoolean();
                        // -1 is the fallback for a missing vehicle_notification_status. Any other
                        // value is a flag where 0 means off, so 1 or 2 both check the switch.
                        int vehicleNotiStatus = JsonUtils.getInt(data, "vehicle_notification_status", -1);
                        // The preferences are written before the switches are set, so the
                        // listeners fired by setChecked below compare against the fetched values.
                        PreferenceHelper.getInstance().saveBoolean("opted_out_from_vona", vonaStatus);
                        PreferenceHelper.getInstance().saveBoolean("ivr_enabled", ivrStatus);
                        // When no vehicle value comes back, the stored preference keeps what it
                        // held before, and hasUnsavedChanges still compares the hidden switch
                        // against it.
                        if (vehicleNotiStatus != -1) {
                            PreferenceHelper.getInstance().saveBoolean("vehicle_notification_status", vehicleNotiStatus != 0);
                        }

                        // The views are touched only while the activity is created. The
                        // preferences above are saved either way.
                        if (isCreated()) {
                            // vona_sound is read only while the activity is created, so a reply
                            // that arrives later never needs it.
                            String toneName = VonaToneHelper.getToneName(data.get("vona_sound").getAsString());
                            setToneName(toneName);
                            vonaSwitch.setChecked(vonaStatus);
                            // If the reply has vona off and ivr on, vona is set first, so the ivr
                            // listener then unchecks ivr and shows the enable-notifications error.
                            ivrSwitch.setChecked(ivrStatus);
                            // Hiding the ivr switch does not change its checked state, and that
                            // state is still sent by saveSetting.
                            if (isIvrEnabled) {
                                ivrSwitch.setVisibility(View.VISIBLE);
                            } else {
                                ivrSwitch.setVisibility(View.GONE);
                            }
                            if (vehicleNotiStatus == -1) {
                                clVehicleNotiStatus.setVisibility(View.GONE);
                            } else {
                                clVehicleNotiStatus.setVisibility(View.VISIBLE);
                                switchVehicleNotiStatus.setChecked(vehicleNotiStatus != 0);
                            }
                        }

                    }

                }, throwable -> showErrorMessage(throwable));
    }

    /**
     * Returns true as soon as one switch differs from its stored preference. For example, stored
     * vona true with the vona switch unchecked gives true whatever the other two show.
     */
    private boolean hasUnsavedChanges() {
        PreferenceHelper prefs = PreferenceHelper.getInstance();
        return vonaSwitch.isChecked() != prefs.getBoolean("opted_out_from_vona")
                || ivrSwitch.isChecked() != prefs.getBoolean("ivr_enabled")
                || switchVehicleNotiStatus.isChecked() != prefs.getBoolean("vehicle_notification_status");
    }

    /**
     * Keeps the field and the label in step; the field is what the next dialog receives.
     */
    private void setToneName(String toneName) {
        this.toneName = toneName;
        tvToneName.setText(this.toneName);
    }

}
