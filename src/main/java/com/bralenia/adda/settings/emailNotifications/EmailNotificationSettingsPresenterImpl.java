/*
 * Moves the five notification choices between the view, SharedPreferences and the server. initView
 * shows stored values. fetchSettings asks the server, then stores and shows its answer.
 * saveSettings reads the switches, stores them, then sends them. Each step converts with the same
 * rule, 1 meaning checked and anything else unchecked.
 */
package com.bralenia.adda.settings.emailNotifications;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.R;
import com.bralenia.adda.mvpBaseElements.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class EmailNotificationSettingsPresenterImpl<V extends EmailNotificationSettingsView>
        extends BasePresenter<V>
        implements EmailNotificationSettingsPresenter<V> {

    /**
     * The same preferences that the EmailNotificationSetting constructor reads and
     * saveSettingLocal writes.
     */
    private SharedPreferences preferences;

    public EmailNotificationSettingsPresenterImpl(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void initView() {
        // Calls the view without checking isViewAttached, so onAttach must have run first.
        setViewData(new EmailNotificationSetting(preferences));
    }

    @Override
    public void fetchSettings() {

        // The request body is the string {"case":"preference.notification"}.
        JsonObject body = new JsonObject();
        body.addProperty("case", "preference.notification");

        ApartmentAddaApp.getInstance()
                .getNetworkComponent()
                .getNotificationService()
                .getEmailNotificationSetting(body.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(element -> {
                    Timber.d(element.toString());
                    // A response that is not a JSON object is skipped, and the switches keep their
                    // stored values.
                    if (!(element instanceof JsonObject))
                        return;
                    // Gson matches the snake_case keys through SerializedName; a key absent from
                    // "notification" leaves its field at 0, which is then stored and shown as off.
                    EmailNotificationSetting settings = new Gson().fromJson(element.getAsJsonObject().get("notification"), EmailNotificationSetting.class);
                    // Stored before the attach check, so preferences are updated even if the
                    // screen has closed.
                    saveSettingLocal(settings);
                    if (isViewAttached())
                        setViewData(settings);
                },
                e -> {
                    // Failures are ignored; the locally stored settings stay shown.
                });
    }

    @Override
    public void saveSettings() {
        // The local write comes first and is not undone if the server call fails, so preferences
        // hold the user's choice either way.
        EmailNotificationSetting settings = getSettingsFromView();
        saveSettingLocal(settings);
        saveSettingRemote(settings);
    }

    private void saveSettingLocal(EmailNotificationSetting emailNotificationSetting) {
        preferences
                .edit()
                .putBoolean(EmailNotificationSetting.PREF_FORUM_NOTIFICATION, (emailNotificationSetting.realtimeOther == 1))
                .putBoolean(EmailNotificationSetting.PREF_DISCUSSION_NOTIFICATION, (emailNotificationSetting.realtimeSubgroup == 1))
                .putBoolean(EmailNotificationSetting.PREF_UPLOAD_NOTIFICATION, (emailNotificationSetting.hourlyDigest == 1))
                .putBoolean(EmailNotificationSetting.PREF_DAILY_DIGEST_NOTIFICATION, (emailNotificationSetting.dailyDigest == 1))
                .putBoolean(EmailNotificationSetting.PREF_WEEKLY_DIGEST_NOTIFICATION, (emailNotificationSetting.weeklyDigest == 1))
                .apply();
    }

    private void saveSettingRemote(EmailNotificationSetting emailNotificationSetting) {
        Timber.d(emailNotificationSetting.toString());
        ApartmentAddaApp.getInstance()
                .getNetworkComponent()
                .getNotificationService()
                .updateEmailNotificationSetting(new Gson().toJson(emailNotificationSetting, EmailNotificationSetting.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!isViewAttached())
                        return;

                    getMvpView().showMessage("Updated Successfully");
                },
                error -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // The error's own message is shown when it has one; otherwise the generic
                    // string resource is shown.
                    if (!TextUtils.isEmpty(error.getMessage())) {
                        getMvpView().showMessage(error.getMessage());
                    } else {
                        getMvpView().showMessage(R.string.something_went_wrong);
                    }
                });
    }

    private void setViewData(EmailNotificationSetting emailNotificationSetting) {
        // Each field sets the switch paired with it here, for example realtimeOther drives the
        // forum switch.
        getMvpView().setForumOptionChecked(emailNotificationSetting.realtimeOther == 1);
        getMvpView().setSubGroupOptionChecked(emailNotificationSetting.realtimeSubgroup == 1);
        getMvpView().setUploadsOptionChecked(emailNotificationSetting.hourlyDigest == 1);
        getMvpView().setDailyDigestOptionChecked(emailNotificationSetting.dailyDigest == 1);
        getMvpView().setWeeklyDigestOptionChecked(emailNotificationSetting.weeklyDigest == 1);
    }

    private EmailNotificationSetting getSettingsFromView() {
        EmailNotificationSetting setting = new EmailNotificationSetting();
        // For example, with only the forum switch on, realtimeOther is 1 and the other four are
        // -1.
        setting.realtimeOther = (getMvpView().getForumOptionChecked())?1:-1;
        setting.realtimeSubgroup = (getMvpView().getSubGroupOptionChecked())?1:-1;
        setting.hourlyDigest = (getMvpView().getUploadsOptionChecked())?1:-1;
        setting.dailyDigest = (getMvpView().getDailyDigestOptionChecked())?1:-1;
        setting.weeklyDigest = (getMvpView().getWeeklyDigestOptionChecked())?1:-1;
        return setting;
    }


}
