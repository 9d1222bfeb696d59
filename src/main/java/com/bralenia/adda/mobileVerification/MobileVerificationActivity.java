/*
 * Hosts a three-step mobile verification flow as tabs: confirm the number (0), enter the OTP (1)
 * and success (2). Tabs are hidden and swiping is off, so the flow moves only through selectTab
 * calls from the fragments. Back steps one tab back, except on the first and last steps, where it
 * leaves the activity.
 */
package com.bralenia.adda.mobileVerification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.mobileVerification.confirmMobile.ConfirmMobileFragment;
import com.bralenia.adda.mobileVerification.verifyOtp.VerifyOtpFragment;
import com.bralenia.adda.mvpBaseElements.tab.BaseTabActivity;

public class MobileVerificationActivity extends BaseTabActivity {

    /**
     * True only when start passed a non-empty number extra.
     */
    private boolean isUpdateIntent;
    private String tempNumber;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();
    private static final String NUMBER = "number";

    public static void start(Context context, String myVerifiedMobileNumber) {
        Intent starter = new Intent(context, MobileVerificationActivity.class);
        starter.putExtra(NUMBER, myVerifiedMobileNumber);
        context.startActivity(starter);
    }

    @Override
    public void setUp(Bundle savedInstanceState) {
        super.setUp(savedInstanceState);
        setTitle(localizationDB.getString("settings_mobile_number_verification"));

        // The assignment inside the condition stores the extra in tempNumber before the emptiness
        // test. With no extras, tempNumber stays null and is handed to VerifyOtpFragment as is.
        if (getIntent() != null && getIntent().getExtras() != null && !TextUtils.isEmpty(tempNumber = getIntent().getExtras().getString(NUMBER, "")))
            isUpdateIntent = true;

        addTab(localizationDB.getString("settings_verified_mobile_number"), ConfirmMobileFragment.newInstance(isUpdateIntent));
        addTab(localizationDB.getString("settings_otp_verification"), VerifyOtpFragment.newInstance(tempNumber));
        // An icon of -1 tells SuccessFragment not to replace the layout's own image.
        addTab(localizationDB.getString("settings_verification_success"), SuccessFragment.newInstance(-1,localizationDB.getString("settings_mobile_number_verified")));

        mViewPager.setSwipeAllowed(false);

        selectTab(0);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Tabs are hidden again on every resume, after the base class finishes resuming.
        hideTabs();
    }

    @Override
    public void onBackPressed() {
        // On tab 1 (OTP), back returns to tab 0 instead of closing the activity.
        if (getCurrentTab() == 0 || getCurrentTab() == 2) {
            super.onBackPressed();
        } else {
            setCurrentTab(getCurrentTab() - 1);
        }
    }

    /**
     * Negative positions are ignored; there is no upper-bound check.
     */
    public void selectTab(int position){
        if (position < 0)
            return;

        setCurrentTab(position);
    }
}
