/*
 * Opens a screen that holds a single feedback fragment for one service request and sends a result
 * back to whatever fragment or activity launched it. The static launchers pack a parcelable
 * request detail into named intent extras, and one of them also packs a rating, free-text feedback
 * and an array of feedback options. setUp reads those same extras back and passes them to the
 * fragment's factory. The extra-name constants are the only link between the two sides, so a key
 * renamed on one side quietly gives defaults on the other.
 */
package com.bralenia.adda.buzzar.addaservices.serviceFeedbackDialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;
import com.bralenia.adda.databinding.ActivityEmptyBinding;
import com.bralenia.adda.mvpBaseElements.BaseActivity;
import com.bralenia.adda.pojo.updatePermission.globaldata.ServiceReqDetails;

public class ServiceFeedbackActivity extends BaseActivity {
    /**
     * Public so callers can pass it as reqCode and match it in their result handler; the launchers
     * themselves accept any code.
     */
    public static final int SERVICE_FEEDBACK_REQ_CODE = 61;

    private static final String EXTRA_SERVICE_REQ_DETAIL = "service_req_detail";
    private static final String EXTRA_SERVICE_RATING = "service_rating";
    private static final String EXTRA_SERVICE_FEEDBACK = "service_feedback";
    private static final String EXTRA_SERVICE_FEEDBACK_OPTION = "service_feedback_option";

    /**
     * Used when a rating and feedback are already known; with a fragment as the caller, the result
     * arrives in that fragment's onActivityResult rather than only its host activity's.
     */
    public static void startForResult(Fragment fragment, @NonNull ServiceReqDetails serviceReqDetails, float rating, String feedback, String[] feedbackOtions, int reqCode) {
        Intent intent = new Intent(fragment.getContext(), ServiceFeedbackActivity.class);
        intent.putExtra(EXTRA_SERVICE_REQ_DETAIL, serviceReqDetails);
        intent.putExtra(EXTRA_SERVICE_RATING, rating);
        intent.putExtra(EXTRA_SERVICE_FEEDBACK, feedback);
        intent.putExtra(EXTRA_SERVICE_FEEDBACK_OPTION, feedbackOtions);
        fragment.startActivityForResult(intent, reqCode);
    }

    /**
     * Leaves out rating, feedback and options, so setUp reads a rating of 0 and null for the
     * feedback text and the option array.
     */
    public static void startForResult(Fragment fragment, @NonNull ServiceReqDetails serviceReqDetails, int reqCode) {
        Intent intent = new Intent(fragment.getContext(), ServiceFeedbackActivity.class);
        intent.putExtra(EXTRA_SERVICE_REQ_DETAIL, serviceReqDetails);
        fragment.startActivityForResult(intent, reqCode);
    }

    /**
     * Same as the fragment launcher without prefill, but the result comes back to the given
     * activity.
     */
    public static void startForResult(Activity context, @NonNull ServiceReqDetails serviceReqDetails, int reqCode) {
        Intent intent = new Intent(context, ServiceFeedbackActivity.class);
        intent.putExtra(EXTRA_SERVICE_REQ_DETAIL, serviceReqDetails);
        context.startActivityForResult(intent, reqCode);
    }

    @Override
    protected ViewBinding inflateAndGetViewBinding() {
        return ActivityEmptyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {
        // Missing extras fall back to 0 for the rating and null for the other values, so the
        // fragment factory has to accept nulls.
        ServiceFeedbackSecondaryFragment fragment = ServiceFeedbackSecondaryFragment.getInstance(
                getIntent().getParcelableExtra(EXTRA_SERVICE_REQ_DETAIL),
                getIntent().getFloatExtra(EXTRA_SERVICE_RATING, 0),
                getIntent().getStringExtra(EXTRA_SERVICE_FEEDBACK),
                getIntent().getStringArrayExtra(EXTRA_SERVICE_FEEDBACK_OPTION)
        );
        loadFragment(fragment, R.id.content, false, false, fragment.getTag());
    }
}
