/*
 * Runs a notification diagnosis screen that starts a test through NotificationTestViewModel and
 * draws each result as it arrives. Observers on the view model's LiveData mark the internet,
 * phone-notification and battery rows as pass or fail, and move the header and status panels
 * through the test states. A list of troubleshooting options from NotificationTroubleshootTask is
 * shared by several observers, which remove entries in place and resubmit it to the adapter. The
 * shouldStartTest flag gates each run: it is set in setUp and by any action that sends the user to
 * an outside settings screen, so the next onStart runs the test again.
 */
package com.bralenia.adda.settings.notification.testing;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.binaryfork.spanny.Spanny;
import com.bumptech.glide.Glide;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.ResourceUtils;
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog;
import com.bralenia.adda.apartmentaddaactivity.NewSoftwareHelpTicket;
import com.bralenia.adda.apartmentaddaactivity.WebViewActivity;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.LogoutHelper;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.mvpBaseElements.BaseActivity;
import com.bralenia.adda.settings.gatekeeper.GatekeeperSettingsActivity;
import com.bralenia.adda.utils.AppUtils;
import com.bralenia.adda.utils.NoUnderlineClickableSpan;

import java.util.Iterator;
import java.util.List;

/**
 * Acts as the listener for the per-row call-to-action buttons (onCTAAction) and for taps on
 * troubleshooting list entries (onTroubleshootClicked).
 */
public class NotificationTestActivity extends BaseActivity implements TestNotificationItem.CTAActionListener,
        NotificationTroubleshootListAdapter.NotificationTroubleshootListener {

    private static final String TAG = "NotificationTestActivity";
    /**
     * Request code for the system settings screen opened from the internet row and the settings
     * link; onActivityResult has no branch for it, so such results go to the superclass.
     */
    private static final int ENABLE_INTERNET = 17;


    @BindView(R.id.battery_setting) TestNotificationItem batterySettingView;
    @BindView(R.id.phone_setting) TestNotificationItem phoneSettingView;
    @BindView(R.id.internet_setting) TestNotificationItem internetSettingView;
    @BindView(R.id.loader) ProgressBar loaderView;
    @BindView(R.id.iv_noti_status) ImageView ivNotiStatus;
    /**
     * These two views are bound with IDs from a different module's R class than the other fields.
     */
    @BindView(com.bralenia.adda.embassy.R.id.tv_header) TextView tvHeader;
    @BindView(com.bralenia.adda.embassy.R.id.ll_header) LinearLayout llHeader;
    @BindView(R.id.tv_header_status) TextView tvHeaderStatus;
    @BindView(R.id.llStatusSucess) LinearLayout llStatusSucess;
    @BindView(R.id.llStatusFailure) LinearLayout llStatusFailure;
    @BindView(R.id.scroll_view) NestedScrollView scrollView;
    @BindView(R.id.tv_setting) TextView tvSetting;
    @BindView(R.id.tv_autostart_include) TextView tvAutoStartInclude;
    @BindView(R.id.tv_logout) TextView tvLogout;
    @BindView(R.id.tv_support) TextView tvSupport;
    @BindView(R.id.tv_power_saving) TextView tvPowerSaving;
    @BindView(R.id.ll_notification_issues_alternatives) LinearLayout llNotificationIssuesAlternative;
    @BindView(R.id.tv_trouble_shooting) TextView tvTroubleShooting;

    @BindView(R.id.ll_trouble_shooting) LinearLayout llTroubleShooting;

    @BindView(R.id.ll_expand_notification_issue) LinearLayout llExpandNotificationIssues;
    @BindView(R.id.ll_collapse_notification_issue) LinearLayout llCollapseNotificationIssues;

    @BindView(R.id.rv_notification_diagnosis_issues) RecyclerView rvNotificationDiagnosisIssues;
    /**
     * Created in populateNotificationIssuesRV, which setUp calls before its first submitList, so
     * the adapter is never null when a list is submitted.
     */
    private NotificationTroubleshootListAdapter adapter;


    /**
     * Resolved from the theme's textColorPrimary attribute in setUp and used as the title colour
     * of a row that passed or was reset.
     */
    private int mTextColorPrimary;
    /**
     * Red title colour for a row whose check failed.
     */
    private int mFailureColor;


    private NotificationTestViewModel viewModel;
    private ProgressDialog progressDialog;
    /**
     * True means the next startNotificationTest call really starts a test; that call clears it,
     * and the settings, autostart and call-to-action handlers set it again.
     */
    private boolean shouldStartTest;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    /**
     * Starts this screen from any context with a plain intent and no extras.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context, NotificationTestActivity.class));
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {
        tvHeader.setText(localizationDB.getString("settings_checking_current_settings"));
        tvHeaderStatus.setText(localizationDB.getString("settings_hold_checking_app_settings"));
        internetSettingView.setTitleText(localizationDB.getString("common_internet"));
        phoneSettingView.setTitleText(localizationDB.getString("settings_phone_notification"));
        batterySettingView.setTitleText(localizationDB.getString("common_battery"));
        TextView tvNotiReceived = findViewById(R.id.tv_noti_received);
        TextView tvNotiFailure = findViewById(R.id.tv_noti_failure);
        TextView tvNotificationIssue = findViewById(R.id.tv_notification_issue);
        TextView tvNotificationIssue2 = findViewById(R.id.tv_notification_issue_2);
        tvNotiReceived.setText(localizationDB.getString("settings_test_notification_received"));
        tvNotiFailure.setText(localizationDB.getString("settings_phone_not_receive_test_notification"));
        tvTroubleShooting.setText(localizationDB.getString("settings_advanced_troubleshooting") + " ");
        tvNotificationIssue.setText(localizationDB.getString("settings_Still_facing_issues_notifications"));
        tvNotificationIssue2.setText(localizationDB.getString("settings_Still_facing_issues_notifications"));


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle(localizationDB.getString("settings_notification_diagnosis"));
        setSpannableTextForSetting();
        setSpannableTextForAppAutoStart();
        setSpannableTextForLogOut();
        setSpannableTextForAddaSupport();
        setSpannableTextForPowerSaving();
        populateNotificationIssuesRV();

        // This one list object is captured by every observer below; they all remove entries from
        // it and submit the same object again, so removals build on each other.
        NotificationTroubleshootTask notificationTroubleshootTask = new NotificationTroubleshootTask(NotificationTestActivity.this);
        List<NotificationTroubleshootItem> items = notificationTroubleshootTask.getNotificationTroubleshootList();
        adapter.submitList(items);

        viewModel = new ViewModelProvider(this).get(NotificationTestViewModel.class);

        // A null value is skipped, so the internet row keeps its current look until a real result
        // arrives.
        viewModel.getIsInternetEnable().observe(this, isEnable -> {
            if (isEnable != null){
                renderInternetSettingTest(isEnable);
            }
        });
        viewModel.getIsPhoneSettingEnable().observe(this, this::renderPhoneSettingTest);

        // The result is a pair of which only the second value, the whitelisted flag, is used. The
        // battery row is drawn only on Android 6.0 (API 23) and later, where battery optimization
        // exists, so on older devices it keeps its reset look.
        viewModel.getIsAppBatteryWhitelisted().observe(this, result -> {
           if (result != null){
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                   renderBatterySettingTest(result.second);
               }
           }
        });
        // Each non-null state updates the header panels; only INVOKE_FAILURE also trims the
        // troubleshooting list using stored preference flags.
        viewModel.getTestResult().observe(this, state -> {
            if (state == null) return;

            showNotificationTestResult(state);

            if (state == NotificationTestState.INVOKE_FAILURE) {
                // An explicit iterator is used so entries can be removed while the loop continues
                // over the rest of the list.
                Iterator<NotificationTroubleshootItem> itemIterator = items.iterator();
                while (itemIterator.hasNext()) {
                    NotificationTroubleshootItem item = itemIterator.next();
                    if (item.getId() == NotificationTroubleshootTask.NotificationTroubleshootType.EnableCallBasedNotification.getId()) {
                        // For example, if the stored flag for showing call-based notifications is
                        // false, that entry is removed and the other entries are left as they are.
                        if (!PreferenceHelper.getInstance().getBoolean("should_show_ivr_for_notification_troubleshoot")) {
                            itemIterator.remove();
                        }
                    } else if (item.getId() == NotificationTroubleshootTask.NotificationTroubleshootType.UpdateApp.getId()) {
                        if (!PreferenceHelper.getInstance().getBoolean("should_show_update_app_for_notification_troubleshoot")) {
                            itemIterator.remove();
                        }

                    } else if (item.getId() == NotificationTroubleshootTask.NotificationTroubleshootType.CheckFAQ.getId()) {
                        // TextUtils.isEmpty treats both null and "" as empty, so a missing stored
                        // URL also removes the FAQ entry.
                        String faqUrl = PreferenceHelper.getInstance().getString("faq_url_for_notification_troubleshoot");
                        if (TextUtils.isEmpty(faqUrl)) {
                            itemIterator.remove();
                        }
                    }
                }

                adapter.submitList(items);
            }
        });

        // Colours are resolved here, after the observers are registered, and are read only when a
        // row is drawn.
        mTextColorPrimary = ResourceUtils.resolveColorAttrResource(this, android.R.attr.textColorPrimary);
        mFailureColor = ContextCompat.getColor(this, R.color.rgb_red);
        // Arms the first run so the test starts on the first onStart.
        shouldStartTest = true;


        // Removes the call-based notification entry when the view model reports the feature is
        // off. The loop stops right after the removal, so the for-each never goes on over the
        // changed list; this observer does not resubmit the list itself.
        viewModel.getIsCallBasedNotificationEnabled().observe(this, isEnabled -> {
            if (!isEnabled) {
                for (NotificationTroubleshootItem item : items) {
                    if (item.getId() == NotificationTroubleshootTask.NotificationTroubleshootType.EnableCallBasedNotification.getId()) {
                        items.remove(item);
                        break;
                    }
                }
            }
        });

        // Removes the update-app entry when no update is needed, using the same remove-then-break
        // pattern as above and without resubmitting.
        viewModel.getShouldUpdateApp().observe(this, shouldUpdate -> {
            if (!shouldUpdate) {
                for (NotificationTroubleshootItem item : items) {
                    if (item.getId() == NotificationTroubleshootTask.NotificationTroubleshootType.UpdateApp.getId()) {
                        items.remove(item);
                        break;
                    }
                }
            }
        });
        // Removes the FAQ entry when the URL is null or empty, then resubmits the list in every
        // case, which also shows any removals made by the two observers above.
        viewModel.getFaqUrl().observe(this, faqUrl -> {
            if (TextUtils.isEmpty(faqUrl)) {
                for (NotificationTroubleshootItem item : items) {
                    if (item.getId() == NotificationTroubleshootTask.NotificationTroubleshootType.CheckFAQ.getId()) {
                        items.remove(item);
                        break;
                    }
                }
            }

            adapter.submitList(items);
        });

    }

    /**
     * Sets up the troubleshooting RecyclerView as a vertical list and creates the adapter that
     * setUp fills.
     */
    private void populateNotificationIssuesRV() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvNotificationDiagnosisIssues.setLayoutManager(layoutManager);
        adapter = new NotificationTroubleshootListAdapter(this, this);
        rvNotificationDiagnosisIssues.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs each time the screen becomes visible, including on return from a settings screen; the
     * test starts only when shouldStartTest is set.
     */
    @Override
    protected void onStart() {
        super.onStart();
        startNotificationTest();
    }

    /**
     * Clears the flag after starting, so later onStart calls do nothing until some action arms the
     * flag again.
     */
    private void startNotificationTest(){
        if (shouldStartTest) {
            viewModel.startNotificationTest(this);
            shouldStartTest = false;
        }
    }

    /**
     * Shows or hides the advanced troubleshooting section on each tap of its title.
     */
    @OnClick(R.id.tv_trouble_shooting)
    void hideShowTroubleShootingOption(){
        if (llTroubleShooting.getVisibility() == View.GONE) {
            llTroubleShooting.setVisibility(View.VISIBLE);
        } else {
            llTroubleShooting.setVisibility(View.GONE);
        }
    }


    /**
     * Builds the support link: the label depends on the app flavour, and tapping it opens a new
     * help ticket with the device info in the "content" extra, then closes this screen.
     */
    private void setSpannableTextForAddaSupport(){
        String addaSupportText;

        if (AppUtils.isAppFlavorAdda()) {
             addaSupportText = localizationDB.getString("common_adda_support");
        } else {
            addaSupportText = localizationDB.getString("common_app_support");
        }

        // The result reads "<message>. <label>" with only the label bold and clickable; the
        // LinkMovementMethod set below is what lets the TextView deliver taps to a ClickableSpan.
        Spanny spannable = new Spanny(localizationDB.getString("settings_still_facing_issue_few_taps_away"));
        spannable.append(". ")
                .append(addaSupportText,
                        new StyleSpan(Typeface.BOLD),
                        new NoUnderlineClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(NotificationTestActivity.this, NewSoftwareHelpTicket.class);
                                intent.putExtra("content", NotificationTestHelper.getDeviceInfo(NotificationTestActivity.this));
                                startActivity(intent);
                                finish();
                            }
                        });
        tvSupport.setMovementMethod(LinkMovementMethod.getInstance());
        tvSupport.setText(spannable);
    }

    /**
     * Builds the logout link; tapping it asks for confirmation before anything is logged out.
     */
    private void setSpannableTextForLogOut(){
        Spanny spannable = new Spanny(localizationDB.getString("settings_please_relogging_reinstalling_app"));
        spannable.append(". ")
                .append(localizationDB.getString("common_logout"),
                        new StyleSpan(Typeface.BOLD),
                        new NoUnderlineClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                confirmLogOut();
                            }
                        });
        tvLogout.setMovementMethod(LinkMovementMethod.getInstance());
        tvLogout.setText(spannable);
    }
    /**
     * Builds the autostart hint from localized pieces around the app name. The clickable "include"
     * label is added only when NotificationTestHelper reports autostart can be enabled; otherwise
     * the text has nothing to tap.
     */
    private void setSpannableTextForAppAutoStart(){
        String autoStartText = localizationDB.getString("common_include") + " " + getString(R.string.app_name) +" " + localizationDB.getString("settings_include_app_in_autostart_list");
        Spanny spannable = new Spanny(autoStartText);

        if (NotificationTestHelper.canEnableAutoStart(this)){
            spannable.append(". ").append(localizationDB.getString("common_include"),
                    new StyleSpan(Typeface.BOLD),
                    new NoUnderlineClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            NotificationTestHelper.enableAutoStart(NotificationTestActivity.this);
                           // Re-arms the test so it runs again when the user comes back from
                           // enabling autostart.
                           shouldStartTest = true;
                        }
                    });
        }
        tvAutoStartInclude.setMovementMethod(LinkMovementMethod.getInstance());
        tvAutoStartInclude.setText(spannable);
    }

    /**
     * Builds the connectivity hint whose "settings" label opens the system settings screen, the
     * same action as the internet row's call-to-action.
     */
    private void setSpannableTextForSetting(){
        String settingText = localizationDB.getString("settings_toggle_wifi_4g");
        Spanny spannable = new Spanny(settingText);
        spannable.append(". ").append(localizationDB.getString("common_settings"),
                        new StyleSpan(Typeface.BOLD),
                new NoUnderlineClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        // The test is re-armed here, so the rerun is driven by onStart on return
                        // and not by a result for ENABLE_INTERNET.
                        startActivityForResult(intent, ENABLE_INTERNET);
                        shouldStartTest = true;
                    }
                });
        tvSetting.setMovementMethod(LinkMovementMethod.getInstance());
        tvSetting.setText(spannable);

    }

    /**
     * Shows the power-saving hint only when the stored "is_india" flag is true; otherwise the view
     * is hidden. Its link opens a fixed help page in WebViewActivity.
     */
    private void setSpannableTextForPowerSaving(){
        boolean isIndia = PreferenceHelper.getInstance().getBoolean("is_india");
        if (isIndia) {
            Spanny spannable = new Spanny(localizationDB.getString("settings_power_saving_apps_restrict_notifications"));
            spannable.append(". ").append(localizationDB.getString("common_check_faq"),
                    new StyleSpan(Typeface.BOLD),
                    new NoUnderlineClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            String helpUrl = "https://support.example/kb/notification-troubleshoot";
                            WebViewActivity.start(NotificationTestActivity.this, Uri.parse(helpUrl), true, true);
                        }
                    });
            tvPowerSaving.setMovementMethod(LinkMovementMethod.getInstance());
            tvPowerSaving.setText(spannable);
        } else {
            tvPowerSaving.setVisibility(View.GONE);
        }
    }



    /**
     * Draws the internet row. A failure gets the red title, the no-wifi icon, an explanation and
     * the INTERNET call-to-action with this activity as listener; a pass gets the primary colour,
     * a green-tinted wifi icon and an empty status.
     */
    public void renderInternetSettingTest(boolean isEnable){
        if (!isEnable){
            internetSettingView.setResult(TestNotificationItem.TestResult.FAIL);
            internetSettingView.setTitleTextColor(mFailureColor);
            internetSettingView.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_no_wifi));
            internetSettingView.setStatusText(localizationDB.getString("common_not_connected_to_internet"));
            internetSettingView.setCTAAction(TestNotificationItem.CTAAction.INTERNET);
            internetSettingView.setCTAActionListener(this);
        } else {
            internetSettingView.setResult(TestNotificationItem.TestResult.PASS);
            internetSettingView.setTitleTextColor(mTextColorPrimary);
            internetSettingView.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_wifi));
            internetSettingView.setIconTint(ContextCompat.getColor(this, R.color.dark_green));
            internetSettingView.setStatusText("");
        }
    }

    /**
     * Draws the phone-notification row the same way; a failure offers the PHONE_NOTIFICATION
     * call-to-action, which opens the app's notification settings.
     */
    public void renderPhoneSettingTest(boolean isEnable){
        if (!isEnable){
            phoneSettingView.setResult(TestNotificationItem.TestResult.FAIL);
            phoneSettingView.setTitleTextColor(mFailureColor);
            phoneSettingView.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_no_phone_notification));
            phoneSettingView.setStatusText(localizationDB.getString("settings_notification_for_app_disabled"));
            phoneSettingView.setCTAAction(TestNotificationItem.CTAAction.PHONE_NOTIFICATION);
            phoneSettingView.setCTAActionListener(this);
        } else {
            phoneSettingView.setResult(TestNotificationItem.TestResult.PASS);
            phoneSettingView.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_phone_noti));
            phoneSettingView.setIconTint(ContextCompat.getColor(this, R.color.dark_green));
            phoneSettingView.setTitleTextColor(mTextColorPrimary);
            phoneSettingView.setStatusText("");
        }

    }

    /**
     * Draws the battery row; a failure says the app is in the battery optimization list, with the
     * app name put before the message, and offers the BATTERY call-to-action.
     */
    public void renderBatterySettingTest(boolean isWhitelisted){
        if (!isWhitelisted){
            batterySettingView.setResult(TestNotificationItem.TestResult.FAIL);
            batterySettingView.setTitleTextColor(mFailureColor);
            batterySettingView.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_no_battery));
            batterySettingView.setStatusText(getString(R.string.app_name) +" " + localizationDB.getString("settings_app_included_in_battery_optimization_list"));
            batterySettingView.setCTAAction(TestNotificationItem.CTAAction.BATTERY);
            batterySettingView.setCTAActionListener(this);
        } else {
            batterySettingView.setResult(TestNotificationItem.TestResult.PASS);
            batterySettingView.setTitleTextColor(mTextColorPrimary);
            batterySettingView.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_battery));
            batterySettingView.setIconTint(ContextCompat.getColor(this, R.color.dark_green));
            batterySettingView.setStatusText("");
        }
    }


    /**
     * Maps each test state to the header, loader, animation and result panels. SUCCESS and the two
     * failure states hide the header, loader and animation and show the troubleshooting
     * alternatives.
     */
    public void showNotificationTestResult(NotificationTestState state) {
        switch (state) {
            case RESET:
                Log.e(TAG, "RESET called");
                tvHeaderStatus.setText(localizationDB.getString("settings_hold_checking_app_settings"));
                ivNotiStatus.setVisibility(View.VISIBLE);
                // Glide loads the drawable as an animated GIF into the status image.
                Glide.with(this)
                        .asGif()
                        .load(R.drawable.img_piegon)
                        .into(ivNotiStatus);
                // RESET also returns all three rows to their neutral look, so results from an
                // earlier run do not remain on screen.
                resetViews();
                break;
            case STARTED:
                Log.e(TAG, "STARTED called");
                loaderView.setVisibility(View.VISIBLE);
                tvHeaderStatus.setText(localizationDB.getString("settings_trying_send_test_notification"));
                ivNotiStatus.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .asGif()
                        .load(R.drawable.img_send_notification)
                        .into(ivNotiStatus);
                break;
            case SUCCESS:
                // hide all status and show success message
                Log.e(TAG, "SUCCESS called");
                tvHeader.setVisibility(View.GONE);
                loaderView.setVisibility(View.GONE);
                llStatusSucess.setVisibility(View.VISIBLE);
                llStatusFailure.setVisibility(View.GONE);
                tvHeaderStatus.setText(localizationDB.getString("settings_everything_seems_fine"));
                ivNotiStatus.setVisibility(View.GONE);
                llNotificationIssuesAlternative.setVisibility(View.VISIBLE);
                break;
            // FAILURE and INVOKE_FAILURE show the same failure panel; only INVOKE_FAILURE also
            // trims the list in the setUp observer.
            case FAILURE:
            case INVOKE_FAILURE:
                // hide all status and show failure message
                tvHeader.setVisibility(View.GONE);
                loaderView.setVisibility(View.GONE);
                llStatusFailure.setVisibility(View.VISIBLE);
                llStatusSucess.setVisibility(View.GONE);
                ivNotiStatus.setVisibility(View.GONE);
                tvHeaderStatus.setText(localizationDB.getString("settings_uh_oh_some_problem"));
                llNotificationIssuesAlternative.setVisibility(View.VISIBLE);
                break;
            // NOT_STARTED shows the problem message without the failure panel and then falls
            // through to the default case, which does nothing more.
            case NOT_STARTED:
                Log.e(TAG, "NOT_STARTED called");
                loaderView.setVisibility(View.GONE);
                tvHeader.setVisibility(View.GONE);
                ivNotiStatus.setVisibility(View.GONE);
                tvHeaderStatus.setText(localizationDB.getString("settings_uh_oh_some_problem"));
            default:
                break;
        }
    }

    /**
     * Puts each row in the NONE result with a steel-tinted default icon, the primary title colour
     * and an empty status text, the state shown while a test is pending.
     */
    private void resetViews(){
        tvHeader.setVisibility(View.GONE);
        internetSettingView.setResult(TestNotificationItem.TestResult.NONE);
        internetSettingView.setTitleTextColor(mTextColorPrimary);
        internetSettingView.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_wifi));
        internetSettingView.setIconTint(ContextCompat.getColor(this, R.color.steel));
        internetSettingView.setStatusText("");

        phoneSettingView.setResult(TestNotificationItem.TestResult.NONE);
        phoneSettingView.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_phone_noti));
        phoneSettingView.setIconTint(ContextCompat.getColor(this, R.color.steel));
        phoneSettingView.setTitleTextColor(mTextColorPrimary);
        phoneSettingView.setStatusText("");

        batterySettingView.setResult(TestNotificationItem.TestResult.NONE);
        batterySettingView.setTitleTextColor(mTextColorPrimary);
        batterySettingView.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_battery));
        batterySettingView.setIconTint(ContextCompat.getColor(this, R.color.steel));
        batterySettingView.setStatusText("");
    }


    /**
     * Shows a logout confirmation dialog; only the positive button calls logout, and the neutral
     * button just closes the dialog.
     */
    private void confirmLogOut(){
        new ADDADialog(this)
                .setHeader(localizationDB.getString("common_logout"))
                .setBodyText(localizationDB.getString("common_sure_want_to_logout"))
                .setPositive(localizationDB.getString("common_logout"))
                .setNeutral(localizationDB.getString("common_cancel"))
                .setListener((dialog, which) -> {
                    if (which == ADDADialog.BUTTON_POSITIVE) {
                        logout();
                    }
                })
                .build().show();
    }


    /**
     * Shows a progress dialog that cannot be cancelled while LogoutHelper runs. Both the success
     * and the error callback dismiss it, so the dialog never stays on screen once either one is
     * called.
     */
    private void logout() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(localizationDB.getString("common_logging_out_message"));
        progressDialog.show();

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
    protected int getLayoutRes() {
        return R.layout.activity_notification_test_new;
    }


    /**
     * Handles a row's call-to-action. Each branch opens the matching system screen and re-arms the
     * test, so it runs again when the user comes back.
     */
    @Override
    public void onCTAAction(int ctaAction) {
        switch (ctaAction){
            case TestNotificationItem.CTAAction.INTERNET:
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivityForResult(intent, ENABLE_INTERNET);
                shouldStartTest = true;
                break;
            case TestNotificationItem.CTAAction.PHONE_NOTIFICATION:
                NotificationTestHelper.openAppSettingActivity(this);
                shouldStartTest = true;
                break;
            case TestNotificationItem.CTAAction.BATTERY:
                // Asks the system to exempt this package from battery optimization, using a
                // "package:" URI built from getPackageName(). This action needs API 23, which
                // holds here because the BATTERY action is only set by renderBatterySettingTest,
                // and that is only called on API 23 and later.
                intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                        Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                // The request is launched, and the test re-armed, only if some activity can handle
                // the intent; otherwise the tap does nothing.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(intent, REQUEST_CODE_BATTERY_OPTIMIZATION);
                    shouldStartTest = true;
                }
                break;
        }
    }

    /**
     * Request code for the battery optimization exemption request; it is the only code
     * onActivityResult handles itself.
     */
    private static final int REQUEST_CODE_BATTERY_OPTIMIZATION = 21;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_BATTERY_OPTIMIZATION){
            if (resultCode == RESULT_OK){
               startNotificationTest();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Runs on a tap of the collapsed header: it shows the expanded issues panel, hides the
     * collapsed one and scrolls to the bottom. post delays the scroll until after the next layout
     * pass, so it can reach the newly shown content.
     */
    @OnClick(R.id.ll_collapse_notification_issue)
    void expandNotificationIssues() {
        scrollView.post(new Runnable() {
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });

        llExpandNotificationIssues.setVisibility(View.VISIBLE);
        llCollapseNotificationIssues.setVisibility(View.GONE);
    }

    /**
     * Runs on a tap of the expanded header and returns to the collapsed panel.
     */
    @OnClick(R.id.ll_expand_notification_issue) void collapseNotificationIssues() {
        llCollapseNotificationIssues.setVisibility(View.VISIBLE);
        llExpandNotificationIssues.setVisibility(View.GONE);
    }

    /**
     * Maps the tapped entry's id back to its troubleshoot type; an id with no match gives null and
     * the tap is ignored.
     */
    @Override
    public void onTroubleshootClicked(int id) {
        NotificationTroubleshootTask.NotificationTroubleshootType troubleshootType = NotificationTroubleshootTask.NotificationTroubleshootType.forId(id);
        if (troubleshootType != null) {
            switch (troubleshootType) {
                case CheckFAQ:
                    // The FAQ URL is read again at tap time with a null default, and the page
                    // opens only when it is not empty.
                    String faqUrl = PreferenceHelper.getInstance().getString("faq_url_for_notification_troubleshoot", null);
                    if (!TextUtils.isEmpty(faqUrl)) {
                        WebViewActivity.start(this, Uri.parse(faqUrl), true, true);
                    }
                    break;
                case EnableCallBasedNotification:
                    GatekeeperSettingsActivity.start(this);
                    break;
                case TryLogOut:
                    confirmLogOut();
                    break;
                // Opens a help ticket with the device info like the support link does, but leaves
                // this screen open.
                case ReachOut:
                    Intent intent = new Intent(NotificationTestActivity.this, NewSoftwareHelpTicket.class);
                    intent.putExtra("content", NotificationTestHelper.getDeviceInfo(NotificationTestActivity.this));
                    startActivity(intent);
                    break;
                case UpdateApp:
                    // Opens this app's own store listing, found by its package name.
                    AppUtils.openAppInPlayStore(getPackageName());
                    break;
                default:
                    break;
            }
        }
    }
}
