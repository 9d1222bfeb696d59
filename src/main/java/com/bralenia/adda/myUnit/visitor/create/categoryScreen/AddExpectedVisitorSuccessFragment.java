/*
 * Shows the confirmation screen after an expected visitor is added. newInstance packs the visitor
 * details into arguments, onCreate copies them into fields, and onViewReady picks the image,
 * message and code layout from the category string. For every category except Delivery and Cab it
 * shows the visitor code, plus a QR image drawn through QRCodeHelper when a QR payload exists.
 * Tapping invite checks write-storage permission and asks for it when missing;
 * onRequestPermissionsResult resumes the share once it is granted, and shareQrCode passes the
 * code, date, text, flat id and QR payload to ExpectedVisitorPresenter.
 */
package com.bralenia.adda.myUnit.visitor.create.categoryScreen;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.binaryfork.spanny.Spanny;
import com.google.zxing.WriterException;
import com.bralenia.adda.CustomWidgets.SquareImageView;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.StringUtils;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils;
import com.bralenia.adda.appFeedback.AppFeedbackDialog;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.ADDAPermissionHelper;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.QRCodeHelper;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.myUnit.visitor.landing.expected.ExpectedVisitorPresenter;
import com.bralenia.adda.myUnit.visitor.landing.expected.present.ExpectedVisitorListActivity;

public class AddExpectedVisitorSuccessFragment extends BaseFragment {
    /**
     * Argument keys shared by newInstance and onCreate. SHOW_VIEW_ALL is private because only
     * newInstance writes it.
     */
    public static final String VISITOR_CATEGORY = "visitor_category";
    public static final String BUNDLE_FLAT_ID = "flat_id";
    public static final String OTP = "otp";
    public static final String SHARE_TEXT = "sms_text";
    public static final String REASON_DISPLAY_TEXT = "reason_display_text";
    public static final String EXPECTED_DATE = "expected_date";
    private static final String SHOW_VIEW_ALL = "show_view_all";
    public static final String QR_CODE = "qr_code";

    private String visitorCategory;
    /**
     * -1 means no flat. It stays -1 when arguments are missing, is handed as is to the list
     * screen, and reaches the share call as the string "-1".
     */
    private long flatId = -1;
    private String shareText;
    /**
     * These fields are package-private so the binding class can assign them, and they are null
     * again after unbind.
     */
    @BindView(R.id.iv_success_logo)
    ImageView ivSuccessLogo;
    @BindView(R.id.tv_view_all)
    TextView tvViewAll;
    @BindView(R.id.tv_success_msg)
    TextView tvSuccessMsg;
    @BindView(R.id.ll_share_visitor_code)
    LinearLayout llShareVisitorCode;
    @BindView(R.id.tv_share_code_msg)
    TextView tvShareCodeMsg;
    @BindView(R.id.tv_visitor_code)
    TextView tvVisitorCode;
    @BindView(R.id.btn_share_visitor_code)
    TextView btnShareVisitorCode;
    private String otp;
    private boolean showViewAll;
    private String expectedDate;
    private String qrCode;
    /**
     * Looked up by hand in onViewReady rather than bound, so it must be assigned before any branch
     * below calls handleQrCode.
     */
    private SquareImageView ivQR;
    /**
     * Matched in onRequestPermissionsResult to tell this fragment's storage request apart from any
     * other request.
     */
    private static final int STORAGE_PERMISSION_REQUEST_CODE = 101;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    /**
     * showViewAll is a boxed Boolean that putBoolean unboxes, so callers must pass a non-null
     * value.
     */
    public static Fragment newInstance(String visitorCategory, long flatId, String shareText, String otp, String expectedDate, Boolean showViewAll, String qrCode) {
        Bundle bundle = new Bundle();
        bundle.putString(VISITOR_CATEGORY, visitorCategory);
        bundle.putLong(BUNDLE_FLAT_ID, flatId);
        bundle.putString(SHARE_TEXT, shareText);
        bundle.putString(OTP, otp);
        bundle.putString(EXPECTED_DATE, expectedDate);
        bundle.putBoolean(SHOW_VIEW_ALL, showViewAll);
        bundle.putString(QR_CODE, qrCode);
        Fragment fragment = new AddExpectedVisitorSuccessFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fallbacks for missing keys: the strings become null, except expectedDate, which becomes
        // an empty string; flatId becomes -1 and showViewAll becomes true. With no arguments at
        // all, the fields keep their initial values, so showViewAll is then false.
        if (getArguments() != null) {
            visitorCategory = getArguments().getString(VISITOR_CATEGORY, null);
            flatId = getArguments().getLong(BUNDLE_FLAT_ID, -1);
            shareText = getArguments().getString(SHARE_TEXT, null);
            otp = getArguments().getString(OTP, null);
            showViewAll = getArguments().getBoolean(SHOW_VIEW_ALL, true);
            expectedDate = getArguments().getString(EXPECTED_DATE, "");
            qrCode = getArguments().getString(QR_CODE, null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_expected_success, container, false);
    }

    @Override
    protected void onViewReady(View view) {
        ivQR = view.findViewById(R.id.ivQR);

        // Underlines the view-all label so it reads as a link. The label is hidden below when
        // showViewAll is false.
        tvViewAll.setText(Spanny.spanText(localizationDB.getString("gatekeeper_view_all_expected_visitors"), new UnderlineSpan()));
        btnShareVisitorCode.setText(localizationDB.getString("common_invite"));
        ((TextView) view.findViewById(R.id.btn_share_via_sms)).setText(localizationDB.getString("gatekeeper_via_sms"));

        // Matches exact category strings, and both spellings of home service share one branch. Any
        // other value, such as Others, falls to default, which uses the guest image with the
        // generic visitor message.
        switch (visitorCategory) {
            case "Home Services":
            case "Home Service":
                // The QR is handled first in each code-sharing branch. handleQrCode hides ivQR
                // when qrCode is null or empty.
                handleQrCode();
                tvSuccessMsg.setVisibility(View.GONE);
                llShareVisitorCode.setVisibility(View.VISIBLE);
                ivSuccessLogo.setImageResource(R.drawable.image_add_expected_success_home_service);
                String visitorCodeMsg = localizationDB.getString("gatekeeper_share_visitor_code_with_home_service");
                // The message and the visitor-code phrase are passed with one bold span in
                // matching array order, so that phrase is bolded inside the localized text.
                tvShareCodeMsg.setText(StringUtils.getAttributedString(visitorCodeMsg, new String[]{localizationDB.getString("gatekeeper_visitor_code")}, new StyleSpan[]{new StyleSpan(Typeface.BOLD)}));
                tvVisitorCode.setText(otp);
                break;
            // Delivery and Cab only show a pre-approval message and hide the code block, so no QR
            // is drawn and otp is never displayed.
            case "Delivery":
                tvSuccessMsg.setVisibility(View.VISIBLE);
                llShareVisitorCode.setVisibility(View.GONE);
                ivSuccessLogo.setImageResource(R.drawable.image_add_expected_success_delivery);
                tvSuccessMsg.setText(localizationDB.getString("gatekeeper_your_visitor_is_pre_approved"));
                break;
            case "Cab":
                tvSuccessMsg.setVisibility(View.VISIBLE);
                llShareVisitorCode.setVisibility(View.GONE);
                ivSuccessLogo.setImageResource(R.drawable.image_add_expected_success_cab);
                tvSuccessMsg.setText(localizationDB.getString("gatekeeper_cab_success_approved"));

                break;
            case "Guest":
                handleQrCode();
                tvSuccessMsg.setVisibility(View.GONE);
                llShareVisitorCode.setVisibility(View.VISIBLE);
                ivSuccessLogo.setImageResource(R.drawable.iv_expected_guest_sucess);
                String visitorCodeOfGuest = localizationDB.getString("gatekeeper_share_visitor_code_with_guest");
                tvShareCodeMsg.setText(StringUtils.getAttributedString(visitorCodeOfGuest, new String[]{localizationDB.getString("gatekeeper_visitor_code")}, new StyleSpan[]{new StyleSpan(Typeface.BOLD)}));
                tvVisitorCode.setText(otp);
                break;
            default:
                handleQrCode();
                tvSuccessMsg.setVisibility(View.GONE);
                llShareVisitorCode.setVisibility(View.VISIBLE);
                ivSuccessLogo.setImageResource(R.drawable.iv_expected_guest_sucess);
                String visitorCode = localizationDB.getString("gatekeeper_share_visitor_code_with_visitor");
                tvShareCodeMsg.setText(StringUtils.getAttributedString(visitorCode, new String[]{localizationDB.getString("gatekeeper_visitor_code")}, new StyleSpan[]{new StyleSpan(Typeface.BOLD)}));
                tvVisitorCode.setText(otp);
                break;
        }

        if (showViewAll) {
            tvViewAll.setVisibility(View.VISIBLE);
        } else {
            tvViewAll.setVisibility(View.GONE);
        }
        // Runs on every onViewReady, but the dialog appears only under the conditions checked in
        // openAppFeedBackDialog.
        openAppFeedBackDialog();
    }

    private void openAppFeedBackDialog() {
        boolean doNotShowAppFeedback =
                PreferenceHelper.getAppPreferences().getBoolean("do_not_show_rating");

        // The dialog shows only when the user has not set the do_not_show_rating preference and
        // Utilities reports no feedback popup in the last 30 days.
        if (!doNotShowAppFeedback  && !Utilities.appFeedBackPopUpOpenInLast30Days()) {
            // The child fragment manager ties the dialog's lifetime to this fragment.
            AppFeedbackDialog.newInstance().show(getChildFragmentManager());
        }
    }

    private void handleQrCode() {
        ivQR.setVisibility(TextUtils.isEmpty(qrCode) ? View.GONE : View.VISIBLE);
        // Generation runs even when the view is hidden. Only a non-null bitmap is placed in the
        // view, and a WriterException from encoding is printed and leaves the image unchanged.
        generateQrCode();
    }

    private void generateQrCode() {
        Bitmap bitmap;
        try {
            bitmap = QRCodeHelper.generateQRCode(qrCode);
            if (bitmap != null) {
                ivQR.setImageBitmap(bitmap);
                ivQR.setCropToPadding(true);
                final int padding = Utilities.convertIntToDp(-15, ivQR.getContext());
                ivQR.setPadding(padding,padding,padding,padding);
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tv_view_all)
    void viewAllExpectedVisitors() {
        // The activity is null when the fragment is detached, and the tap is then ignored.
        // Finishing afterwards removes this flow from the back stack, so back does not return to
        // the success screen.
        if (getLifecycleActivity() != null) {
            ExpectedVisitorListActivity.start(getLifecycleActivity(), flatId);
            getLifecycleActivity().finish();
        }

    }

    @OnClick(R.id.ll_invite)
    void shareVisitorCode(View view) {
        // Without write-storage permission, the request goes through ADDAPermissionHelper with
        // this fragment, so the answer arrives in onRequestPermissionsResult below. With
        // permission, sharing starts at once.
        if (ActivityCompat.checkSelfPermission(view.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ADDAPermissionHelper.requestPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_REQUEST_CODE);
        } else {
            shareQrCode();
        }
    }

    @OnClick(R.id.ll_share_via_sms)
    void shareViaSms(View view) {
        // Sends shareText as the SMS body with an empty string as the third argument.
        Utilities.sendSms(view.getContext(), shareText, "");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == STORAGE_PERMISSION_REQUEST_CODE) {
            // Only the first result is read, which fits the single permission requested. A grant
            // for the matching permission leads to sharing, while a denial or an empty result
            // array shows the permission dialog.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equalsIgnoreCase(permissions[0])) {
                    shareQrCode();
                }
            } else {
                DialogUtils.showOkDialog(getLifecycleActivity(), localizationDB.getString("gatekeeper_please_provide_permission_share_visitor_code"));
            }
        } else {
            // Any other request code is passed to the superclass untouched.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void shareQrCode() {
        FragmentActivity activity = getLifecycleActivity();
        if (activity != null) {
            // Checked again because shareQrCode is reached both from the click and from the
            // permission callback. Without permission it returns silently.
            if (ActivityCompat.checkSelfPermission(getLifecycleActivity(),Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
                return;
            }
            // A new presenter is built on the host activity for each share. flatId is sent as its
            // decimal string, so -1 becomes "-1".
            ExpectedVisitorPresenter presenter = new ExpectedVisitorPresenter(activity);
            presenter.shareQrCode(otp, expectedDate, shareText, String.valueOf(flatId),qrCode);
        }
    }

}
