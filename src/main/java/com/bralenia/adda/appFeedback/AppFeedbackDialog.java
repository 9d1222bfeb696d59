/*
 * Shows a non-cancellable prompt asking whether the app experience is good. "Good" starts the
 * in-app review flow and closes the dialog, falling back to the store page when the flow fails.
 * "Not good" reveals a comment box whose text is sent as an app-issue ticket. The opening time is
 * saved to preferences on each display, and "do_not_show_rating" is set once a review flow
 * completes or the store page opens.
 */
package com.bralenia.adda.appFeedback;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.UtilityFunctions.KeyboardUtils;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.databinding.DialogAppFeedbackBinding;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.mvpBaseElements.BaseDialogFragment;
import com.bralenia.adda.utils.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class AppFeedbackDialog extends BaseDialogFragment {

    private DialogAppFeedbackBinding appFeedbackBinding;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    public static AppFeedbackDialog newInstance() {
        return new AppFeedbackDialog();
    }

    @Override
    protected void initViewBinding(ViewGroup root) {
        appFeedbackBinding = DialogAppFeedbackBinding.inflate(getLayoutInflater(), root, false);
    }

    @Override
    protected void destroyViewBinding() {
        appFeedbackBinding = null;
    }

    @Override
    protected ViewBinding getViewBinding() {
        return appFeedbackBinding;
    }

    @Override
    protected void onViewReady(View root) {
        // Saved whenever the view is built, whatever the user then picks, including Later.
        PreferenceHelper.getAppPreferences().saveLong("app_feedback_popup_last_opened_time", System.currentTimeMillis());

        appFeedbackBinding.tvGood.setText(localizationDB.getString("common_good"));
        appFeedbackBinding.btnSubmit.setText(localizationDB.getString("common_submit"));
        appFeedbackBinding.tvNotGood.setText(localizationDB.getString("common_not_good"));
        appFeedbackBinding.etComment.setHint(localizationDB.getString("home_dialog_feedback_bug_let_us_know"));
        appFeedbackBinding.tvLater.setText(localizationDB.getString("common_later"));

        // Back presses and outside touches no longer close the dialog, so only Good, Later and
        // Submit dismiss it.
        setCancelable(false);
        // The localized greeting and question become part of the format pattern, so a "%" inside
        // either string is also read as a format specifier; %s takes the user's first name.
        String title = String.format(localizationDB.getString("common_hi") + " %s!\n" +
                localizationDB.getString("home_dialog_feedback_experience_using_app"), UserDataHelper.getUserFirstName());
        appFeedbackBinding.tvTitle.setText(title);
        appFeedbackBinding.groupGoneNotGood.setVisibility(View.GONE);
        appFeedbackBinding.cardGood.setOnClickListener(v -> {
            // inAppReview captures the activity and its callbacks use that activity rather than
            // this dialog, so the dialog can be dismissed right away.
            inAppReview();
            dismissDialog();
        });

        appFeedbackBinding.cardNotGood.setOnClickListener(v -> {
            // The first tap reveals the comment field and submit button; later taps leave
            // visibility unchanged and only reapply the label colour.
            showVisibility(appFeedbackBinding.groupGoneNotGood);
            /**
             * 1291845632 (0x4D000000) Black color with Alpha 77
             */
            appFeedbackBinding.tvNotGood.setTextColor(1291845632);
        });

        appFeedbackBinding.btnSubmit.setOnClickListener(v -> submitUserComments());
        appFeedbackBinding.tvLater.setOnClickListener(v -> dismissDialog());
    }

    private void neverShowFeedback() {
        PreferenceHelper.getAppPreferences().saveBoolean("do_not_show_rating", true);
    }

    private void submitUserComments() {
        String comments = appFeedbackBinding.etComment.getText().toString();
        // Text shorter than five characters, such as "slow" (4), gets an error on the field and
        // nothing is sent; "crash" (5) passes.
        if (comments.length() < 5) {
            appFeedbackBinding.etComment.setError(localizationDB.getString("home_dialog_feedback_enter_issue_in_detail"));
            return;
        }
        KeyboardUtils.hideSoftInput(getLifecycleActivity());
        String deviceInfo = AppUtils.INSTANCE.getDeviceInfo();
        // The ticket body is the device info, a newline, then the user's text.
        comments = (deviceInfo + "\n" + comments);
        JsonObject requestJson = new JsonObject();
        requestJson.addProperty("case", "createTicket");
        requestJson.addProperty("category", "App Issues");
        requestJson.addProperty("issue", comments);
        // The raw response body is converted with a JsonElement converter before moving to the
        // main thread. A thank-you message is shown only when the server reports success.
        ApartmentAddaApp.getInstance().
                getNetworkComponent().
                getUserService().softwareHelp(requestJson.toString())
                .map(Utilities.getResponseBodyConverter(JsonElement.class)::convert)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    Timber.d(baseResponse.message);
                    if (baseResponse.isSuccess()) {
                        showMessage(localizationDB.getString("home_dialog_feedback_thanks_for_patience"));
                    }
                }, error -> {
                });
        // The dialog is dismissed as soon as the request is subscribed, without waiting for the
        // response.
        dismissDialog();
    }

    private void dismissDialog() {
        // Checking for a live, showing dialog makes any repeated call do nothing.
        if (getDialog() != null && getDialog().isShowing()) {
            getDialog().dismiss();
        }
    }

    private void inAppReview() {
        FragmentActivity activity = getLifecycleActivity();
        if (activity == null) {
            return;
        }
        ReviewManager manager = ReviewManagerFactory.create(activity);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        // The review request completes asynchronously, so the activity is checked to be at least
        // STARTED before a flow or the store page is opened. If the request itself fails, the
        // store page opens directly; if the activity is no longer started, nothing happens.
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We got the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
                    flow.addOnCompleteListener(flowTask -> {
                        // Only a completed flow records "do_not_show_rating" here.
                        if (!flowTask.isSuccessful()) {
                            // The review flow failed, fall back to the store page
                            goToPlayStore(activity);
                        } else {
                            neverShowFeedback();
                        }
                    });
                }
            } else if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                goToPlayStore(activity);
            }
        });
    }

    private void goToPlayStore(Activity activity) {
        // The market URI with this app's package name opens its store listing.
        // "do_not_show_rating" is set only after startActivity succeeds; when no app can handle
        // the URI, a toast is shown instead.
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            activity.startActivity(goToMarket);
            neverShowFeedback();
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, " " + localizationDB.getString("home_dialog_feedback_unable_find_market_app"),
                    Toast.LENGTH_LONG).show();
        }
    }

    private void showVisibility(View view) {
        // The GONE check makes the reveal one-way. VISIBLE immediately follows INVISIBLE, so the
        // group ends visible together with the submit button and comment field.
        if (view.getVisibility() == View.GONE) {
            view.setVisibility(View.INVISIBLE);
            view.setVisibility(View.VISIBLE);
            appFeedbackBinding.btnSubmit.setVisibility(View.VISIBLE);
            appFeedbackBinding.etComment.setVisibility(View.VISIBLE);
        }
    }
}
