/*
 * Screen that shows five email notification switches and lets the user save them. setUp builds the
 * presenter over this activity's private preferences and attaches it. It then asks for the stored
 * values first and the server's values second. Tapping a row only flips its switch; nothing is
 * stored or sent until the save menu item is chosen. The presenter reads and sets the switches
 * only through the getter and setter pairs at the end.
 */
package com.bralenia.adda.settings.emailNotifications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralenia.adda.R;
import com.bralenia.adda.mvpBaseElements.BaseActivity;

public class EmailNotificationSettingsActivity extends BaseActivity implements EmailNotificationSettingsView {

    @BindView(R.id.switch_notification_forum_discussions)
    SwitchCompat switchForumNotification;
    @BindView(R.id.switch_notification_groups)
    SwitchCompat switchSubGroupDiscussion;
    @BindView(R.id.switch_notification_poll_notice_uploads)
    SwitchCompat switchUploadNotifications;
    @BindView(R.id.switch_notification_daily_digest)
    SwitchCompat switchDailyDigest;
    @BindView(R.id.switch_notification_weekly_digest)
    SwitchCompat switchWeeklyDigest;

    private EmailNotificationSettingsPresenter<EmailNotificationSettingsView> settingsPresenter;

    /**
     * Opens this screen with a plain intent and no extras.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, EmailNotificationSettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {
        // getPreferences gives a preferences file private to this activity, so these values are
        // kept apart from other screens' settings.
        settingsPresenter = new EmailNotificationSettingsPresenterImpl<>(getPreferences(MODE_PRIVATE));
        // Must come before initView and fetchSettings, because both call back into this view
        // through getMvpView.
        settingsPresenter.onAttach(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Stored values are shown at once; a successful fetch then overwrites the switches with
        // the server's values.
        settingsPresenter.initView();
        settingsPresenter.fetchSettings();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.edit_profile, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Sends the switches' current states to preferences and to the server.
        if (id == R.id.edit_save) {
            settingsPresenter.saveSettings();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // After detach, network callbacks that arrive late find isViewAttached false and leave the
        // switches alone.
        settingsPresenter.onDetach();
        super.onDestroy();
    }

    /**
     * A tap anywhere on the row flips its switch, so the row and the switch itself act as one
     * control.
     */
    @OnClick(R.id.layout_notification_forum)
    void onForumOptionClicked(){
        switchForumNotification.setChecked(!switchForumNotification.isChecked());
    }

    @OnClick(R.id.layout_notification_subgroup_discussion)
    void onSubGroupOptionClicked(){
        switchSubGroupDiscussion.setChecked(!switchSubGroupDiscussion.isChecked());
    }

    @OnClick(R.id.layout_notification_uploads)
    void onUploadsOptionClicked(){
        switchUploadNotifications.setChecked(!switchUploadNotifications.isChecked());
    }

    @OnClick(R.id.layout_notification_daily_digest)
    void onDailyDigestOptionClicked(){
        switchDailyDigest.setChecked(!switchDailyDigest.isChecked());
    }

    @OnClick(R.id.layout_notification_weekly_digest)
    void onWeeklyDigestOptionClicked(){
        switchWeeklyDigest.setChecked(!switchWeeklyDigest.isChecked());
    }

    /**
     * These getters and setters only read or set the switch state. Setting a switch is not a save.
     */
    @Override
    public boolean getForumOptionChecked() {
        return switchForumNotification.isChecked();
    }

    @Override
    public void setForumOptionChecked(boolean checked) {
        switchForumNotification.setChecked(checked);
    }

    @Override
    public boolean getSubGroupOptionChecked() {
        return switchSubGroupDiscussion.isChecked();
    }

    @Override
    public void setSubGroupOptionChecked(boolean checked) {
        switchSubGroupDiscussion.setChecked(checked);
    }

    @Override
    public boolean getUploadsOptionChecked() {
        return switchUploadNotifications.isChecked();
    }

    @Override
    public void setUploadsOptionChecked(boolean checked) {
        switchUploadNotifications.setChecked(checked);
    }

    @Override
    public boolean getDailyDigestOptionChecked() {
        return switchDailyDigest.isChecked();
    }

    @Override
    public void setDailyDigestOptionChecked(boolean checked) {
        switchDailyDigest.setChecked(checked);
    }

    @Override
    public boolean getWeeklyDigestOptionChecked() {
        return switchWeeklyDigest.isChecked();
    }

    @Override
    public void setWeeklyDigestOptionChecked(boolean checked) {
        switchWeeklyDigest.setChecked(checked);
    }

    @Override
    protected int getLayoutRes() {
        // This layout must hold every id bound to this activity, or binding fails when the screen
        // opens.
        return R.layout.activity_email_settings;
    }
}
