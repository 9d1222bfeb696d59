/*
 * Builds the settings screen: a toolbar with up navigation, a localized title, a list of rows
 * built from options stored in preferences, and the app version text. setupSettingList decodes the
 * JSON list saved under "setting_options" and inflates one row for each recognised id, with its
 * icon and click target. Ids it does not know are skipped. Two rows check preference values when
 * tapped and open FeatureNotAvailableActivity when the check fails. The visitor-entry row is shown
 * only when a stored boolean is true.
 */
package com.bralenia.adda.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bralenia.adda.R;
import com.bralenia.adda.apartmentaddaactivity.FeatureNotAvailableActivity;
import com.bralenia.adda.atHome.AtHomeActivity;
import com.bralenia.adda.data.localization.LanguageSettingsActivity;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.mvpBaseElements.BaseActivity;
import com.bralenia.adda.panic.PanicAlertConfigurationActivity;
import com.bralenia.adda.pojo.updatePermission.globaldata.SettingOption;
import com.bralenia.adda.settings.emailNotifications.EmailNotificationSettingActivity;
import com.bralenia.adda.settings.gateBroadcast.GateBroadcastSettingActivity;
import com.bralenia.adda.settings.gatekeeper.GatekeeperSettingsActivity;
import com.bralenia.adda.settings.notification.NotificationSettingsActivity;
import com.bralenia.adda.settings.visitorEntryNotification.VisitorEntryNotificationsActivity;
import com.bralenia.adda.ui.singlesignon.SingleSignOnActivity;
import com.bralenia.adda.utils.AppUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SettingsActivity extends BaseActivity {
    /**
     * Resolves localized strings by key, such as the screen title.
     */
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();
    @BindView(com.bralenia.adda.embassy.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.setting_list_ll)
    LinearLayout settingListLayout;
    private PreferenceHelper preferenceHelper;
    /**
     * Title view of the visitor-entry row, kept so its visibility can be set again after the loop;
     * it stays null if that option is not in the list.
     */
    private TextView visitorEntryNotificationsView;

    /**
     * Opens the settings screen with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SettingsActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so up navigation is enabled only when an action bar
        // exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle(localizationDB.getString("common_settings"));
        setupSettingList();
        TextView versionTV = findViewById(R.id.tv_version);
        versionTV.setText(AppUtils.getVersionText());
    }

    private void setupSettingList() {
        String jsonOption = PreferenceHelper.getInstance().getString("setting_options");
        LayoutInflater inflater = LayoutInflater.from(this);
        // Old rows are removed before parsing, so a null parse leaves the list empty rather than
        // stale.
        settingListLayout.removeAllViews();
        // Assigned before any listener is created; the listeners read it only when a row is
        // tapped.
        preferenceHelper = PreferenceHelper.getInstance();
        // The TypeToken keeps the generic element type, so Gson builds SettingOption objects
        // rather than generic maps.
        Type optionListType = new TypeToken<ArrayList<SettingOption>>() {
        }.getType();
        List<SettingOption> settingOptions = new Gson().fromJson(jsonOption, optionListType);
        if (settingOptions == null) {
            return;
        }
        for (SettingOption option : settingOptions) {
            // Passing false for attachToRoot gives the row the parent's layout params without
            // adding it; it is added below only if its id is recognised.
            View itemView = inflater.inflate(R.layout.item_row_setting, settingListLayout, false);
            ImageView iconIV = itemView.findViewById(R.id.iv_icon);
            TextView title = itemView.findViewById(R.id.item_tv);
            title.setText(option.getName());
            View.OnClickListener clickListener;
            // Each case sets the icon and the click listener; rows appear in the same order as the
            // stored option list.
            switch (option.getId()) {
                case "language_settings":
                    clickListener = v -> LanguageSettingsActivity.start(SettingsActivity.this);
                    iconIV.setImageResource(R.drawable.ic_language_settings);
                    break;
                case "at_home_no":
                    clickListener = v -> {
                        // Only a stored value of exactly 1 counts as premium; a missing key
                        // defaults to -1, so the unavailable screen opens.
                        boolean isUserPremium = preferenceHelper.getInt("is_gatekeeper_premium", -1) == 1;
                        if (isUserPremium) {
                            AtHomeActivity.start(SettingsActivity.this);
                        } else {
                            Intent intent = new Intent(SettingsActivity.this, FeatureNotAvailableActivity.class);
                            startActivity(intent);
                        }
                    };
                    iconIV.setImageResource(R.drawable.ic_settings_at_home);
                    break;
                case "gatekeeper_settings":
                    iconIV.setImageResource(R.drawable.ic_settings_gatekeeper);
                    clickListener = v -> GatekeeperSettingsActivity.start(SettingsActivity.this);
                    break;
                case "notification_settings":
                    iconIV.setImageResource(R.drawable.ic_settings_notifications);
                    clickListener = v -> NotificationSettingsActivity.start(SettingsActivity.this);
                    break;
                case "email_notification_settings":
                    iconIV.setImageResource(R.drawable.ic_settings_email);
                    clickListener = v -> EmailNotificationSettingActivity.start(SettingsActivity.this);
                    break;
                case "gate_broadcast":
                    iconIV.setImageResource(R.drawable.ic_setting_broadcast);
                    clickListener = v -> GateBroadcastSettingActivity.start(SettingsActivity.this);
                    break;
                case "single_sign_on":
                    iconIV.setImageResource(R.drawable.ic_single_sign_on);
                    clickListener = v -> SingleSignOnActivity.start(SettingsActivity.this);
                    break;
                case "config_panic_alert":
                    iconIV.setImageResource(R.drawable.ic_settings_panic);
                    clickListener = v -> {
                        // Any level above zero opens panic configuration; zero or a negative level
                        // opens the unavailable screen.
                        if (preferenceHelper.getInt("panic_alert_level") > 0) {
                            Intent intent = new Intent(SettingsActivity.this, PanicAlertConfigurationActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(SettingsActivity.this, FeatureNotAvailableActivity.class);
                            startActivity(intent);
                        }
                    };
                    break;
                case "vis_verification_settings":
                    iconIV.setImageResource(R.drawable.ic_setting_vis_verification);
                    clickListener = v -> {
                        startActivity(new Intent(SettingsActivity.this, VisitorEntryNotificationsActivity.class));
                    };
                    visitorEntryNotificationsView = title;
                    // The row is shown only when this flag is stored as true; a missing key counts
                    // as false.
                    itemView.setVisibility(preferenceHelper.getBoolean("is_app_to_app_notification_enabled", false) ? View.VISIBLE : View.GONE);
                    break;
                default:
                    // Unknown ids are logged and skipped by continue, so they get no row and no
                    // listener.
                    Timber.d("Not found setting %s", option.getId());
                    continue;

            }
            // Only cases that end in break reach this line, so clickListener is always assigned
            // here.
            itemView.setOnClickListener(clickListener);
            settingListLayout.addView(itemView);
        }
        if (visitorEntryNotificationsView != null) {
            // Hidden unless the flag is stored as true; the row itself is hidden with it above.
            visitorEntryNotificationsView.setVisibility(preferenceHelper.getBoolean("is_app_to_app_notification_enabled", false) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_settings;
    }
}
