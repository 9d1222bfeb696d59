/*
 * Shows a dialog prefilled with a mobile number and email taken from its arguments, lets the user
 * unlock both fields for editing and, when the action button is pressed, checks them before
 * dismissing and handing the values to a ContactDetailListener. Arguments are read in onCreate,
 * written into the views in onViewReady, and read back from the views in sendData. Calling
 * setListener also switches the dialog to its service wording, so it has to happen before
 * onViewReady runs for that header and button text to appear.
 */
package com.bralenia.adda.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralenia.adda.UtilityFunctions.KeyboardUtils;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.embassy.R;
import com.bralenia.adda.mvpBaseElements.BaseDialogFragment;

public class ContactDialog extends BaseDialogFragment {
    private static final String EMAIL_ID = "email_id";
    private static final String MOBILE_NO = "mobile_no";
    @BindView(com.bralenia.adda.R.id.et_phone_no)
    EditText etPhoneNo;
    @BindView(R.id.et_email_id)
    EditText etEmail;
    @BindView(R.id.btn_action)
    Button actionButton;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(com.bralenia.adda.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_header)
    TextView tvHeader;

    private String mobile;
    private String email;
    private ContactDetailListener contactDetailListener;
    private boolean isService;

    /**
     * The values travel in the arguments Bundle, so they are read back in onCreate rather than
     * kept in fields set here.
     */
    public static ContactDialog newInstance(String userMobile, String userEmail) {
        Bundle args = new Bundle();
        args.putString(MOBILE_NO, userMobile);
        args.putString(EMAIL_ID, userEmail);
        ContactDialog fragment = new ContactDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the no-title style with the transparent animated theme; setStyle has to run in
        // onCreate, before the dialog is built.
        setStyle(STYLE_NO_TITLE, com.bralenia.adda.R.style.TransparentDialog_Animation);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key or a null value both come back as the empty-string default, so the
            // views never receive null text.
            mobile = bundle.getString(MOBILE_NO, "");
            email = bundle.getString(EMAIL_ID, "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.bralenia.adda.R.layout.dialog_edit_contact, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onViewReady(View view) {
        // isService becomes true only through setListener, so a dialog without a listener keeps
        // the header and button text from the layout.
        if (isService) {
            tvHeader.setText("The service provider will\ncontact you here..");
            actionButton.setText(com.bralenia.adda.R.string.confirm);
        }
        etPhoneNo.setText(mobile);
        etEmail.setText(email);
    }

    /**
     * Makes both fields editable, gives the phone field focus with a phone keypad and raises the
     * keyboard for it; the email field gets an email keyboard type but no focus.
     */
    private void enableEditText() {
        etPhoneNo.setEnabled(true);
        etPhoneNo.setFocusable(true);
        etPhoneNo.setInputType(InputType.TYPE_CLASS_PHONE);
        etPhoneNo.requestFocus();
        // Puts the cursor after the existing text, e.g. "98765" gives selection 5, so the user
        // continues typing rather than inserting at the start.
        etPhoneNo.setSelection(etPhoneNo.getText().length());
        KeyboardUtils.showSoftInput(etPhoneNo, getContext());
        etEmail.setEnabled(true);
        etEmail.setFocusable(true);
        etEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @OnClick(R.id.iv_cancel)
    void closeDialog() {
        dismiss();
    }

    @OnClick(com.bralenia.adda.R.id.iv_edit)
    void editContact() {
        enableEditText();
    }

    @OnClick(R.id.btn_action)
    void sendData() {
        // The fields are copied back before validation, so a failed check still leaves the edited
        // text in mobile and email.
        email = etEmail.getText().toString();
        mobile = etPhoneNo.getText().toString();
        // Only the length is checked, with both bounds allowed: "12345" (5) is rejected,
        // "+911234567890" (13) passes, and 16 characters is rejected.
        if ((mobile.length() < 6) || (mobile.length() > 15)) {
            etPhoneNo.setError("Enter a Valid Mobile Number");
            return;
        }
        // Stops when Utilities.isEditTextEmpty returns true, giving it the prompt meant for an
        // empty email field.
        if (Utilities.isEditTextEmpty(etEmail, "Please enter Email ID")) {
            return;
        }
        // Patterns.EMAIL_ADDRESS must match the whole text, so trailing junk after an address
        // fails.
        if (!Patterns.EMAIL_ADDRESS.matcher(etEmail.getText().toString()).matches()) {
            etEmail.setError("Invalid Email Address");
            return;
        }
        // The dialog is dismissed first, then the listener receives the values that passed every
        // check.
        dismiss();
        contactDetailListener.onContactDetailSet(mobile, email);
    }

    /**
     * Besides storing the callback, this switches the dialog into service mode.
     */
    public void setListener(ContactDetailListener contactDetailListener) {
        this.contactDetailListener = contactDetailListener;
        isService = true;
    }

    public interface ContactDetailListener {
        void onContactDetailSet(String mobile, String email);
    }
}
