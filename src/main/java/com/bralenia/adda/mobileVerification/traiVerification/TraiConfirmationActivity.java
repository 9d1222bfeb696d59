/*
 * Shows the user's stored mobile number with localized texts and lets them either confirm it
 * through the presenter or open MobileVerificationActivity to change it. setUp fills the labels,
 * creates and attaches a TraiConfirmationPresenterImpl, then sets the number text. onDestroy
 * detaches that presenter, so setUp must have run before the activity is destroyed. The presenter
 * calls dismiss to close the screen once the confirmation is saved. Pressing back closes the whole
 * task instead of returning to an earlier screen.
 */
package com.bralenia.adda.mobileVerification.traiVerification;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.PhoneUtils;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.mobileVerification.MobileVerificationActivity;
import com.bralenia.adda.mvpBaseElements.BaseActivity;

public class TraiConfirmationActivity extends BaseActivity implements TraiConfirmationView {

    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    private TraiConfirmationPresenter<TraiConfirmationView> confirmationPresenter;

    /**
     * Uses a bare intent with no extras, because setUp reads the number from UserDataHelper.
     */
    public static void start(Context context){
        Intent intent = new Intent(context,TraiConfirmationActivity.class);
        context.startActivity(intent);
    }

    /**
     * Assigned by TraiConfirmationActivity_ViewBinding; setUp needs it bound before it runs.
     */
    @BindView(R.id.number)
    TextView numberView;

    @BindView(R.id.desc)
    TextView descView;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_trai_confirmation;
    }

    @Override
    protected void setUp(@Nullable Bundle savedInstanceState) {
        TextView textView = findViewById(R.id.tv_confirm_mobile_no);
        Button confirmButton = findViewById(R.id.confirm_action);
        Button updateButton = findViewById(R.id.update_action);

        textView.setText(localizationDB.getString("common_confirm_your_number"));
        confirmButton.setText(localizationDB.getString("common_confirm"));
        updateButton.setText(localizationDB.getString("common_update"));

        setTitle(localizationDB.getString("common_confirm_your_number"));

        // Attaching lets the presenter reach this view through showLoading, dismiss and
        // showMessage; onDestroy detaches this same instance.
        confirmationPresenter = new TraiConfirmationPresenterImpl<>();
        confirmationPresenter.onAttach(this);

        // The is_india preference picks the India-specific description over the general one.
        descView.setText(
                PreferenceHelper.getInstance().getBoolean("is_india") ?
                        localizationDB.getString("home_dialog_verify_number_india_desc")
                        :
                        localizationDB.getString("home_dialog_verify_number_desc")
        );

        String userMobileNumber = UserDataHelper.getUserMobile();
        String userMobileCountryCode = UserDataHelper.getCountryCode();

        // On API 21 and later the watcher formats for the SIM's country ISO. Older devices use the
        // no-argument watcher, which formats for the default locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            numberView.addTextChangedListener(new PhoneNumberFormattingTextWatcher(PhoneUtils.getSimCountryIsoCode()));
        } else {
            numberView.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        }
        // Set after the watcher is added so this text passes through it. For code "91" and number
        // "9876543210", the raw string "+91 9876543210" is then regrouped by the watcher.
        numberView.setText(String.format("+%1s %2s",userMobileCountryCode,userMobileNumber));
    }

    @Override
    protected void onDestroy() {
        confirmationPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.confirm_action)
    @Override
    public void confirmNumber() {
        confirmationPresenter.confirm();
    }

    @OnClick(R.id.update_action)
    @Override
    public void updateNumber() {
        // Finishing after the start keeps back navigation from returning to this screen.
        MobileVerificationActivity.start(this, UserDataHelper.getUserMobile());
        finish();
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and every activity below it in the task, so back
        // does not reveal the screens underneath.
        finishAffinity();
    }

    @Override
    public void dismiss() {
        finish();
    }
}
