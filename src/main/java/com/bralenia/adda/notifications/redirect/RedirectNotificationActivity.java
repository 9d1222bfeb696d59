/*
 * Handles a tapped notification: it reads an action, an apartment id, a resolve payload and an
 * extra bundle from its intent. Missing data opens the dashboard. A matching apartment resolves
 * right away. Another apartment first shows a switch dialog. RedirectNotificationPresenter does
 * the resolving and calls back through this view. redirect(Fragment) shows a fragment in R.id.fl,
 * redirect(Intent[]) starts an activity stack and finishes, and showPopUp closes on any button.
 * The presenter is attached in setUp and detached in onDestroy.
 */
package com.bralenia.adda.notifications.redirect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.StringUtils;
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog;
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.mvpBaseElements.BaseActivity;
import com.bralenia.adda.notifications.framework.pojo.ResolveNotificationPostData;
import com.bralenia.adda.ui.MainActivity;

public class RedirectNotificationActivity extends BaseActivity implements RedirectNotificationView {
    private final static String TAG = RedirectNotificationActivity.class.getSimpleName();
    private static final String BUNDLE_ACTION = "com.bralenia.adda.embassy.action";
    private static final String BUNDLE_APT_ID = "com.bralenia.adda.embassy.apt_id";
    private static final String BUNDLE_RESOLVE_DATA = "com.bralenia.adda.embassy.resolve_data";
    private static final String BUNDLE_DATA = "com.bralenia.adda.embassy.data";
    private RedirectNotificationPresenter<RedirectNotificationView> notificationPresenter;
    private String action;
    private Bundle bundle;
    private ResolveNotificationPostData resolveNotificationData;

    /**
     * The bundle is stored twice: nested under BUNDLE_DATA, which setUp reads, and merged flat
     * into the extras. The resolve payload is read back with getSerializableExtra.
     */
    public static Intent newIntent(Context context, long aptId, String action, ResolveNotificationPostData resolveNotificationPostData, Bundle bundle) {
        Intent intent = new Intent(context, RedirectNotificationActivity.class);
        intent.putExtra(BUNDLE_ACTION, action);
        intent.putExtra(BUNDLE_APT_ID, aptId);
        intent.putExtra(BUNDLE_RESOLVE_DATA, resolveNotificationPostData);
        intent.putExtra(BUNDLE_DATA, bundle);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {
        // The presenter is created and attached before the intent is read, because both resolve
        // and the switch dialog call into it.
        notificationPresenter = new RedirectNotificationPresenterImpl<>(this);
        notificationPresenter.onAttach(this);
        setTitle("");
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }


        // Without extras none of the branches below run, so nothing is shown or started.
        if (getIntent() != null && getIntent().getExtras() != null) {
            action = getIntent().getExtras().getString(BUNDLE_ACTION, "");
            bundle = getIntent().getExtras().getBundle(BUNDLE_DATA);
            resolveNotificationData = (ResolveNotificationPostData) getIntent().getSerializableExtra(BUNDLE_RESOLVE_DATA);
            // A missing apartment id reads as -1, which together with an empty action sends the
            // user to the dashboard.
            long aptId = (int) getIntent().getLongExtra(BUNDLE_APT_ID, -1);
            if (aptId == -1 || TextUtils.isEmpty(action)) {
                openDashboard();
            } else {
                if (isCorrectADDA(aptId)) {
                    resolve();
                } else {
                    showSwitchAddaDialog(aptId);
                }
            }
        }

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_redirect_notification;
    }

    @Override
    protected void onDestroy() {
        notificationPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void resolve() {
        // The action can only be empty if the extras were never read, so that case does nothing.
        if (!TextUtils.isEmpty(action)) {
            // runOnUiThread runs the call immediately when already on the UI thread, otherwise it
            // posts it to that thread.
            runOnUiThread(() -> notificationPresenter.resolve(action, bundle));
        }
    }

    @Override
    public void redirect(Fragment fragment) {
        // A null fragment is ignored, leaving the screen unchanged.
        if (fragment != null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();


            // The back stack is popped once per fragment the manager currently holds before the
            // replace commits; popBackStack is asynchronous.
            for (int i = 0; i < supportFragmentManager.getFragments().size(); i++) {
                supportFragmentManager.popBackStack();
            }


            transaction.replace(R.id.fl, fragment, TAG).commit();
            setTitle(StringUtils.getIfNotEmpty(UserDataHelper.getAddaName(), getString(R.string.app_name)));
        }
    }

    @Override
    public void redirect(Intent[] intent) {
        // Finishing after starting the stack keeps Back from returning to this screen.
        startActivities(intent);
        finish();
    }

    @Override
    public ResolveNotificationPostData getResolvePostData() {
        return resolveNotificationData;
    }

    @Override
    public void openDashboard() {
        MainActivity.start(this);
    }

    @Override
    public boolean isCorrectADDA(long aptId) {
        // The match uses the id of the apartment the user currently has selected in
        // UserDataHelper.
        return UserDataHelper.getCurrentAptId() == aptId;
    }

    @Override
    public void showPopUp(String message) {
        // Any button on the message dialog closes the screen.
        DialogUtils.showOkDialog(this, message, new ADDADialog.DialogListener() {
            @Override
            public void onButtonClicked(ADDADialog dialog, int buttonSelected) {
                finish();
            }
        });
    }

    @Override
    public void showSwitchAddaDialog(long aptId) {
        new ADDADialog(this)
                .setHeader(getString(R.string.switch_apt))
                .setBodyText(getString(R.string.msg_switch_apt_content_access))
                .setPositive("Switch")
                .setNeutral(R.string.cancel)
                .setListener(new ADDADialog.DialogListener() {
                    @Override
                    public void onButtonClicked(ADDADialog dialog, int buttonType) {
                        // Positive asks the presenter to switch apartments, and neutral closes the
                        // screen; any other button type does nothing.
                        if (buttonType == ADDADialog.BUTTON_POSITIVE) {
                            notificationPresenter.switchADDA(aptId);
                        } else if (buttonType == ADDADialog.BUTTON_NEUTRAL) {
                            finish();
                        }
                    }
                }).build().show();
    }
}
