/*
 * A dialog fragment that lets the user write a review for one Staff member passed in through its
 * arguments. newInstance stores the Staff in a Bundle. onViewReady reads it back, fills the
 * header, the localized hint and the button labels, and wires the buttons. Submit checks that the
 * text is not empty, disables itself and calls StaffPresenter.addReview. The callback re-enables
 * the button and then either posts a StaffDetailRefreshEvent and dismisses, or shows an error
 * message.
 */
package com.bralenia.adda.dialog.staff;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.mvpBaseElements.BaseDialogFragment;
import com.bralenia.adda.myUnit.staff.Staff;
import com.bralenia.adda.myUnit.staff.StaffPresenter;
import com.bralenia.adda.myUnit.staff.detail.StaffDetailsActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment form of the helper review dialog, for a helper of a list: the review is sent with
 * StaffPresenter.addReview and a success refreshes the helper's detail screen.
 */
public class HelpersReviewDialog extends BaseDialogFragment {
    private static final String BUNDLE_STAFF = "staff";
    TextView title;
    TextView subHeader;
    TextView button1;
    TextView button2;
    EditText reviewView;
    ImageView headerImage;
    /**
     * The hint, button labels and error texts are all read by key from this shared instance.
     */
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    public static HelpersReviewDialog newInstance(Staff staff) {
        Bundle args = new Bundle();
        // Keeping Staff in the arguments rather than a field lets the framework restore it when
        // the fragment is recreated.
        args.putParcelable(BUNDLE_STAFF, staff);
        HelpersReviewDialog dialog = new HelpersReviewDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_helpers_review, container, false);
    }

    @Override
    protected void onViewReady(View view) {
        // Returns null if the dialog was not built through newInstance, and the next line then
        // throws. Create the dialog only with newInstance.
        Staff staff = requireArguments().getParcelable(BUNDLE_STAFF);
        title.setText(staff.name);
        subHeader.setText(staff.category);
        Utilities.loadImage(getContext(), staff.staffImageUrl, R.drawable.default_image_icon, headerImage, true);
        reviewView.setHint(localizationDB.getString("common_add_review"));
        button1.setText(localizationDB.getString("common_submit"));
        button2.setText(localizationDB.getString("common_cancel"));
        button2.setOnClickListener(v -> dismiss());
        button1.setOnClickListener(v -> {
            // isEmpty checks only for zero length, so text made of spaces passes and is sent.
            if (TextUtils.isEmpty(reviewView.getText())) {
                reviewView.setError(localizationDB.getString("common_add_comment_review"));
                return;
            }
            // Disabled while the request is in flight so repeated taps send no second review. Both
            // callbacks enable it again.
            button1.setEnabled(false);
            // The request id passed is 0, and neither callback checks it.
            StaffPresenter.addReview(staff.staffId, reviewView.getText().toString(), requireContext(), 0, new VolleyResponseListener() {
                @Override
                public void responseReceived(String response, int requestId) {
                    button1.setEnabled(true);
                    try {
                        JSONObject json = new JSONObject(response);
                        // The status is compared ignoring case. A response without a status falls
                        // to the else branch and shows whatever message field it carries.
                        if ("success".equalsIgnoreCase(json.optString("status"))) {
                            // Subscribers of StaffDetailRefreshEvent on the default EventBus
                            // receive this before the dialog closes.
                            EventBus.getDefault().post(new StaffDetailsActivity.StaffDetailRefreshEvent(0));
                            dismiss();
                        } else {
                            showMessage(json.optString("message"));
                        }
                    } catch (JSONException e) {
                        // Response text that is not valid JSON lands here and shows a generic
                        // error, leaving the dialog open for another try.
                        showMessage(localizationDB.getString("common_something_went_wrong"));
                    }
                }

                @Override
                public void errorReceived(VolleyError error, int requestID) {
                    // On a network or server error the button is enabled again so the same text
                    // can be resubmitted.
                    button1.setEnabled(true);
                    showMessage(localizationDB.getString("common_something_went_wrong"));
                }
            });
        });
    }
}
