/*
 * Builds and runs a dialog where the user writes a review of a staff member. The caller constructs
 * it with a context and a StaffReviewDetailView, calls one setStaff overload, then build, then
 * show. build inflates dialog_helpers_review, binds the views through ButterKnife, and fills in
 * localized labels and the staff name, category and image. Submitting checks that the text is not
 * empty, locks the submit button and sends the review through StaffPresenter.addReview. On success
 * it notifies the listener, logs an analytics event, posts a refresh event and closes; every
 * failure path shows a toast and unlocks the button.
 */
package com.bralenia.adda.dialog.staff;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.myUnit.staff.StaffPresenter;
import com.bralenia.adda.myUnit.staff.detail.StaffDetails;
import com.bralenia.adda.myUnit.staff.detail.StaffDetailsActivity;
import com.bralenia.adda.myUnit.staff.detail.StaffReviewDetailView;
import com.bralenia.adda.myUnit.staff.detail.StaffReviewDetails;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class StaffReviewDialog {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subhead)
    TextView subHeader;
    @BindView(R.id.button1)
    Button button1;
    @BindView(R.id.button2)
    Button button2;
    @BindView(R.id.staff_review)
    EditText reviewView;
    @BindView(R.id.image)
    ImageView headerImage;
    private Context mContext;
    private StaffDetails mStaff;
    private Dialog mReviewDialog;
    /**
     * Supplies every user-facing string by key: the hint, the button labels, the error text and
     * the toasts.
     */
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();
    /**
     * Assigned from the StaffReviewDetailView passed to the constructor. It is called only after
     * the server reports success.
     */
    ButtonDisableListner ButtonDisableListner;

    public StaffReviewDialog(Context context, StaffReviewDetailView staffReviewListView) {
        this.mContext = context;
        ButtonDisableListner = staffReviewListView;
    }

    /**
     * Used only when staffReviewDetails is null. If both overloads are called, the
     * StaffReviewDetails source wins.
     */
    public StaffReviewDialog setStaff(StaffDetails staff) {
        this.mStaff = staff;
        return this;
    }

    private StaffReviewDetails staffReviewDetails;

    public StaffReviewDialog setStaff(StaffReviewDetails staff) {
        this.staffReviewDetails = staff;
        return this;
    }

    /**
     * Must follow a setStaff call. With neither source set, mStaff is null and reading staffName
     * throws. show does nothing until build has created the dialog.
     */
    public StaffReviewDialog build() {
        mReviewDialog = new Dialog(mContext, R.style.Theme_ADDAQrCodeDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_helpers_review, null, false);
        mReviewDialog.setContentView(view);
        // Asks for full-width layout by setting the width on the window's attributes.
        mReviewDialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Fills the @BindView fields and wires the click handlers. Every field use below needs
        // this call first.
        ButterKnife.bind(this, view);
        reviewView.setHint(localizationDB.getString("common_add_review"));
        button2.setText(localizationDB.getString("common_cancel"));
        button1.setText(localizationDB.getString("common_submit"));
        if (staffReviewDetails == null) {
            title.setText(mStaff.staffName);
            subHeader.setText(mStaff.staffCategory);
            Utilities.loadImage(mContext, mStaff.staffImageUrl, R.drawable.default_image_icon, headerImage, true);
        } else {
            title.setText(staffReviewDetails.staffName);
            subHeader.setText(staffReviewDetails.staffCategory);
            Utilities.loadImage(mContext, staffReviewDetails.staffImageUrl, R.drawable.default_image_icon, headerImage, true);
        }
        return this;
    }

    public void show() {
        if (mReviewDialog != null)
            mReviewDialog.show();
    }

    private void dismiss() {
        if (mReviewDialog != null)
            mReviewDialog.dismiss();
    }

    @OnClick(R.id.button1)
    public void onDialogSubmitted(final View v) {
        // isEmpty rejects only null or zero-length text. A review of only spaces, for example "
        // ", passes and is sent.
        if (TextUtils.isEmpty(reviewView.getText())) {
            reviewView.setError(localizationDB.getString("common_add_comment_review"));
        } else {
            // Locked so a second tap cannot send a duplicate request while one is pending. Each
            // failure branch unlocks it, and success closes the dialog instead.
            button1.setEnabled(false);
            button1.setClickable(false);
            if (staffReviewDetails == null) {
                sendToServer(mStaff.staffId);
            } else {
                sendToServer(staffReviewDetails.staffId);
            }
        }
    }

    private void sendToServer(String staffId) {
        // Sends the trimmed-free text under request id 0. The result comes back through one of the
        // two callbacks below.
        StaffPresenter.addReview(staffId, reviewView.getText().toString(), mContext, 0, new VolleyResponseListener() {
            @Override
            public void responseReceived(String response, int requestId) {
                try {

                    JSONObject jsonResponse = new JSONObject(response);
                    // getString throws JSONException when a key is missing. So a reply lacking
                    // "message" goes to the catch path even if its status says success.
                    String status = jsonResponse.getString("status");
                    String message = jsonResponse.getString("message");
                    // Compared without regard to case, so "SUCCESS" and "Success" both count as
                    // success. Any other value, or an empty one, is treated as failure.
                    if (TextUtils.isEmpty(status) || !status.equalsIgnoreCase("success")) {
                        if (TextUtils.isEmpty(message)) {
                            // Falls back to a generic message when the server sends an empty one.
                            message = localizationDB.getString("common_something_went_wrong");
                        }
                        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
                        button1.setEnabled(true);
                        button1.setClickable(true);
                    } else {
                        ButtonDisableListner.onButtonDisable();
                        FirebaseAnalyticsHelper.getInstance().sendAnalytics("helper_review_added");
                        // Posts a refresh event with value 0 on the default EventBus so
                        // subscribers can reload staff details.
                        EventBus.getDefault().post(new StaffDetailsActivity.StaffDetailRefreshEvent(0));
                        dismiss();
                    }
                } catch (JSONException e) {
                    // Reached when the body is not valid JSON or lacks a required key.
                    Timber.e(e);
                    Toast.makeText(mContext, localizationDB.getString("common_something_went_wrong"), Toast.LENGTH_LONG).show();
                    button1.setEnabled(true);
                    button1.setClickable(true);
                }
            }

            @Override
            public void errorReceived(VolleyError error, int requestID) {
                // Reached when the request itself fails, with no usable response to parse.
                Timber.e(error);
                Toast.makeText(mContext, localizationDB.getString("common_something_went_wrong"), Toast.LENGTH_LONG).show();
                button1.setEnabled(true);
                button1.setClickable(true);
            }
        });
    }

    @OnClick(R.id.button2)
    public void onDialogCanceled() {
        dismiss();
    }

    /**
     * Implemented by the screen that hosts the dialog. It is told once per successful submission.
     */
    public interface ButtonDisableListner {
        void onButtonDisable();
    }
}
