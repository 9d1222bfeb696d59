/*
 * Decides the first screen at launch. onAttach reads the launch extras and runs init on a new
 * single-thread executor, so the blocking localization fetch stays off the calling thread. init
 * refreshes the localization store from the server. If any localizations are stored, it branches
 * on the app state and, for state 4, on the user state, calling the matching view method. If none
 * are stored, it shows an error and closes three seconds later. Every view call first checks that
 * the view is still attached.
 */
package com.bralenia.adda.launcher;

import android.os.Bundle;
import android.os.Handler;

import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.data.localization.LocalizationData;
import com.bralenia.adda.helpers.PermissionsHelper;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.mvpBaseElements.BasePresenter;
import com.bralenia.adda.notifications.framework.pojo.MessageData;
import com.bralenia.adda.notifications.resolver.NotificationItemResolver;
import com.bralenia.adda.utils.AddaUtils;
import com.bralenia.adda.utils.AppUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import timber.log.Timber;

public class SplashScreenPresenter<V extends SplashScreenView> extends BasePresenter<V> {

    /**
     * 5000 ms, passed to PermissionsHelper.getAllPermissions.
     */
    private static final int PERMS_LOAD_TIME = 5 * 1000;
    /**
     * Created with no looper argument, so it posts to the thread that constructs the presenter,
     * which is the activity's setUp thread.
     */
    private final Handler handler = new Handler();

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // The extras are read on the calling thread before the background task starts. They may be
        // null when the intent has no extras.
        final Bundle extras = getMvpView().getIntent().getExtras();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(() -> {
            init(extras);
        });
    }

    private void init(final Bundle extras) {
        loadLocalizations();
        // Checked after the refresh, so stored data from an earlier launch is enough to continue
        // when the fetch fails.
        if (LocalizationDB.getInstance().isNotEmpty())
            switch (AppUtils.getAppState()) {
                case 1:
                    runOnView(getMvpView()::showAddaIntro);
                    break;
                case 3:
                    runOnView(getMvpView()::showLogin);
                    break;
                case 4:
                    // Permissions are requested before the user-state screen is chosen.
                    loadPermissions();
                    proceedWith(AddaUtils.getUserState(), extras);
                    break;
                case 2:
                    runOnView(getMvpView()::showMoveInPendingApproval);
                    break;
            }
        else {
            showErrorAndClose();
        }
    }

    private void proceedWith(int userState, Bundle extras) {
        // The notification payload is taken from the launch extras and passed on to the
        // verification and home screens.
        MessageData messageData = NotificationItemResolver.getNotificationMessage(extras);
        switch (userState) {
            case 3:
                runOnView(() -> loadVerificationPending(messageData));
                break;
            case 4:
                runOnView(() -> loadAppHome(messageData));
                break;
            case 2:
                runOnView(getMvpView()::showDeactivatedScreen);
                break;
            case 1:
                runOnView(getMvpView()::showAppChangeScreen);
                break;
        }
    }

    private void showErrorAndClose() {
        // Both actions go through the handler, and the close runs 3000 ms after the error message
        // is posted.
        handler.post(() -> runOnView(() -> getMvpView().showErrorMessage("Couldn't load data. Please check your internet and try again")));
        handler.postDelayed(() -> runOnView(() -> getMvpView().closeApp()), 3000);
    }

    private void loadVerificationPending(MessageData messageData) {
        runOnView(() -> getMvpView().showVerificationPending(messageData));
    }

    private void loadAppHome(MessageData messageData) {
        // With an attached view and a notification message, home opens on that message without
        // touching the launch count. Otherwise the launch count is incremented, and the plain home
        // screen opens only if the view is attached.
        if (isViewAttached() && messageData != null) {
            getMvpView().openAppHome(messageData);
        }else{
            AppUtils.incrementAppLaunchCount();
            runOnView(getMvpView()::openAppHome);
        }
    }

    private void loadPermissions() {
        Timber.d("Auth : %s", UserDataHelper.getAuthJson());
        PermissionsHelper.getAllPermissions(PERMS_LOAD_TIME);
    }

    private void loadLocalizations() {
        LocalizationDB localizationDB = LocalizationDB.getInstance();
        localizationDB.refreshLanguage();
        String language = localizationDB.getLanguage();
        // An empty store sends an empty hash instead of the saved one.
        String localizationMd5 = localizationDB.isNotEmpty() ? PreferenceHelper.getAppPreferences().getString("localization_md5") : "";
        LocalizationData export = null;
        try {
            // blockingGet waits on the request on this background thread. Any failure is logged
            // and leaves export null, so the store stays as it was.
            export = ApartmentAddaApp.getInstance().getNetworkComponent().getUserService().getLocalization(language, "", localizationMd5).blockingGet();

        } catch (Exception e) {
            Timber.e(e);
        }

        if (export != null) {
            // On a server change the store is cleared first, so keys missing from the new data do
            // not linger. Then each section that is a JSON object is merged in, and any other
            // section is skipped.
            if (export.change_in_server >= 1) {
                localizationDB.clearAll();
                if (export.home.isJsonObject()) {
                    localizationDB.saveJsonMap(export.home.getAsJsonObject());
                }
                if (export.myunit.isJsonObject()) {
                    localizationDB.saveJsonMap(export.myunit.getAsJsonObject());
                }
                if (export.helpdesk.isJsonObject()) {
                    localizationDB.saveJsonMap(export.helpdesk.getAsJsonObject());
                }
                if (export.common.isJsonObject()) {
                    localizationDB.saveJsonMap(export.common.getAsJsonObject());
                }
                if (export.facilities.isJsonObject()) {
                    localizationDB.saveJsonMap(export.facilities.getAsJsonObject());
                }
                if (export.setting.isJsonObject()) {
                    localizationDB.saveJsonMap(export.setting.getAsJsonObject());
                }
                if (export.activities.isJsonObject()) {
                    localizationDB.saveJsonMap(export.activities.getAsJsonObject());
                }
                if (export.community.isJsonObject()) {
                    localizationDB.saveJsonMap(export.community.getAsJsonObject());
                }
                if (export.gatekeeper.isJsonObject()) {
                    localizationDB.saveJsonMap(export.gatekeeper.getAsJsonObject());
                }
                if (export.directory.isJsonObject()){
                    localizationDB.saveJsonMap(export.directory.getAsJsonObject());
                }
                if (export.documents.isJsonObject()){
                    localizationDB.saveJsonMap(export.documents.getAsJsonObject());
                }
                // The new hash is saved only after every section has been stored.
                PreferenceHelper.getAppPreferences().saveString("localization_md5", export.server_md5_of_data);
            }
        }
    }

    /**
     * Drops the action when no view is attached, for example after the activity has been
     * destroyed.
     */
    private void runOnView(Runnable runnable) {
        if (isViewAttached()) {
            runnable.run();
        }
    }
}
