/*
 * Collects a record of a payment already made (mode, bank, reference, amount, date, notes) for a
 * flat and posts it through IhavePaidActivity.postIhavePaid, with this fragment as the Volley
 * callback. onCreate reads the flat id and an optional flat list from the arguments. onViewReady
 * then fills the localized labels, the mode map and today's date, and the bound click handlers
 * drive date picking, reset and submit. Submit validates the form, shows a non-cancelable progress
 * dialog kept in progressDialog, and sends a request tagged POST_I_HAVE_PAID. responseReceived or
 * errorReceived dismisses that dialog before handling the result; when a flat list is present, the
 * spinner's choice replaces flatId.
 */
package com.bralenia.adda.payment.alreadyPaid;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;

import com.android.volley.VolleyError;
import com.bralenia.adda.Interfaces.OnActivityActionListener;
import com.bralenia.adda.Interfaces.OnAlertDialogButtonClickListener;
import com.bralenia.adda.Interfaces.OnDateSelected;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.UtilityFunctions.KeyboardUtils;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.databinding.FragmentIhavePaidPostBinding;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.listadapters.FlatListAdapter;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.pojo.DateTime;
import com.bralenia.adda.pojo.FlatDetails;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class IhavePaidPostFragment extends BaseFragment implements OnAlertDialogButtonClickListener, OnActivityActionListener,
        VolleyResponseListener {
    /**
     * Argument keys. The flat id is stored as a long and kept here as its string form.
     */
    private static final String BUNDLE_FLAT_ID = "flat_id";
    private static final String BUNDLE_FLAT_LIST = "flat_list";
    private String flatId;
    private List<FlatDetails> flatDetails;
    @BindView(R.id.rgPaidType)
    RadioGroup rgradioGroup;
    @BindView(R.id.etFromBank)
    EditText etbank;
    @BindView(R.id.etReferenceNumber)
    EditText etreference;
    @BindView(R.id.etAmount)
    EditText etamount;
    @BindView(R.id.etDate)
    EditText etdate;
    @BindView(R.id.etNotes)
    EditText etnotes;

    @BindView(com.bralenia.adda.embassy.R.id.sp_flat_options)
    Spinner spFlatOptions;

    /**
     * Maps a checked radio button's view id to the mode code sent on submit: cheque 1, NEFT or
     * bank transfer 2, cash 3. It is filled in onViewReady.
     */
    private HashMap<Integer, Integer> options = new HashMap<>();
    /**
     * Holds the chosen payment date. The date field shows its local string, while submit sends its
     * server date formatted as yyyy-MM-dd.
     */
    private DateTime dateTime;
    /**
     * Request id passed to postIhavePaid and matched again in responseReceived to route the reply.
     */
    private static final int POST_I_HAVE_PAID = 1;
    private LocalizationDB localizationInstance;
    /**
     * Set on submit and cleared by dismissProgressDialog, so a later response or error finds null
     * and dismisses nothing twice.
     */
    private ProgressDialog progressDialog;

    public static IhavePaidPostFragment newInstance(Bundle args) {
        IhavePaidPostFragment fragment = new IhavePaidPostFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public IhavePaidPostFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        localizationInstance = LocalizationDB.getInstance();
        if (getArguments() != null) {
            // A missing id defaults to 0 and becomes "0". onViewReady treats "0" or empty as unset
            // and falls back to the current flat.
            flatId = String.valueOf(getArguments().getLong(BUNDLE_FLAT_ID, 0));
            flatDetails = getArguments().getParcelableArrayList(BUNDLE_FLAT_LIST);
        }
        // After onCreate, flatDetails is never null. An absent list becomes an empty list, which
        // hides the spinner later.
        if (flatDetails == null || flatDetails.isEmpty()) {
            flatDetails = new ArrayList<>();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_ihave_paid_post, container, false);
    }


    @Override
    protected void onViewReady(View view) {
        // The binding is used only to set localized texts and hints; the fields used at submit
        // come from the @BindView bindings.
        FragmentIhavePaidPostBinding binding = FragmentIhavePaidPostBinding.bind(view);
        binding.textView11.setText(localizationInstance.getString("myunit_landing_i_have_paid_choose_type"));
        binding.rbCheque.setText(localizationInstance.getString("myunit_landing_already_paid_cheque"));
        binding.rbNEFT.setText(localizationInstance.getString("myunit_landing_already_paid_neft_imps"));
        binding.rbCash.setText(localizationInstance.getString("myunit_landing_already_paid_cash"));
        binding.etFromBank.setHint(localizationInstance.getString("myunit_landing_already_paid_from_bank"));
        binding.etReferenceNumber.setHint(localizationInstance.getString("myunit_landing_already_paid_ref_num"));
        binding.etAmount.setHint(localizationInstance.getString("common_amount"));
        binding.etDate.setHint(localizationInstance.getString("common_date"));
        binding.etNotes.setHint(localizationInstance.getString("common_note_many"));
        binding.tvCancelIhavePaid.setText(localizationInstance.getString("common_reset"));
        binding.tvProceedIhavePaid.setText(localizationInstance.getString("common_submit"));
        // Keys are view ids, so submit can turn getCheckedRadioButtonId into a mode code. A
        // missing key returns null, and unboxing it into an int would throw, which is why
        // isFormValid rejects NO_ID first.
        options.put(R.id.rbCheque, 1);
        options.put(R.id.rbNEFT, 2);
        options.put(R.id.rbCash, 3);

        if (TextUtils.isEmpty(flatId) || "0".equals(flatId)) {
            flatId = UserDataHelper.getCurrentFlatId();
        }

        String bankTransfer =
                PreferenceHelper.getInstance().getBoolean("is_india") ?
                        localizationInstance.getString("myunit_landing_already_paid_neft_imps") :
                        localizationInstance.getString("myunit_landing_already_paid_bank_transfer");
        // Assumes the NEFT button is the group's second child (index 1). This replaces the NEFT
        // label set above with bank-transfer text when is_india is false.
        RadioButton rbNEFT = (RadioButton) rgradioGroup.getChildAt(1);
        rbNEFT.setText(bankTransfer);

        // Adding 0 days leaves the calendar at the current time, so the date field starts at
        // today.
        Calendar c = new GregorianCalendar();
        c.add(Calendar.DATE, 0);
        dateTime = new DateTime(c.getTimeInMillis());
        etdate.setText(dateTime.getLocalDateString());

        // The spinner is shown only when at least one flat was passed in; otherwise submit uses
        // flatId.
        if (flatDetails != null && !flatDetails.isEmpty()) {
            spFlatOptions.setVisibility(View.VISIBLE);
            FlatListAdapter flatListAdapter = new FlatListAdapter(view.getContext(), flatDetails);
            spFlatOptions.setAdapter(flatListAdapter);
        } else {
            spFlatOptions.setVisibility(View.GONE);
        }
    }

    /**
     * Called by the spinner's item-selected listener with the picked position. It acts only when
     * hosted by IhavePaidActivity, asking it to reload history for that flat's id.
     */
    public void onFlatSelected(int position) {
        if (flatDetails != null && !flatDetails.isEmpty() && getLifecycleActivity() instanceof IhavePaidActivity) {
            ((IhavePaidActivity) getLifecycleActivity()).updateHistory(flatDetails.get(position).flatId);
        }
    }

    @SuppressWarnings("unused")
    @OnFocusChange(R.id.etDate)
    public void onDateFieldFocusChanged(boolean gainFocus) {
        // Opening on focus as well as on click lets moving into the date field open the picker.
        // Losing focus does nothing.
        if (gainFocus) {
            onDateFieldClicked();
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.etDate)
    public void onDateFieldClicked() {
        Utilities.DatePickerFragment datePickerFragment = new Utilities.DatePickerFragment();
        datePickerFragment.setOnDateSelected(new OnDateSelected() {
            @Override
            public void onSelect(long serverTime) {
                // The picked time replaces dateTime, which is what submit actually sends. Focus
                // then moves to notes, so the date field loses focus and will not reopen the
                // picker.
                dateTime = new DateTime(serverTime);
                etdate.setText(dateTime.getLocalDateString());
                etnotes.requestFocus();
            }
        });
        datePickerFragment.isMinDate = false;

        datePickerFragment.show(getLifecycleActivity().getSupportFragmentManager(),
                "datepicker");
        // Hides the soft keyboard as the picker opens, so it does not cover the dialog.
        KeyboardUtils.hideSoftInput(getLifecycleActivity());
    }


    /* Submit form */
    @OnClick(R.id.tvProceedIhavePaid)
    public void onSubmitForm() {
        if (isFormValid()) {
            String selectedFlatId = flatId;
            // With a flat list, the spinner's selected item decides the flat and the argument or
            // current flat id is ignored.
            if (flatDetails != null && !flatDetails.isEmpty()) {
                selectedFlatId = ((FlatDetails) spFlatOptions.getSelectedItem()).flatId;
            }
            final ProgressDialog dialog = new ProgressDialog(getLifecycleActivity());
            dialog.setCancelable(false);
            dialog.setMessage(localizationInstance.getString("myunit_landing_already_paid_updating_your_history"));
            dialog.show();
            progressDialog = dialog;
            // isFormValid has already rejected NO_ID, so the lookup hits one of the three mapped
            // ids.
            int modeType = options.get(rgradioGroup.getCheckedRadioButtonId());
            String bank = etbank.getText().toString();
            String amount = etamount.getText().toString();
            String referenceNo = etreference.getText().toString();
            String date = etdate.getText().toString();
            String notes = etnotes.getText().toString();
            // The date is taken from dateTime, not from the date field's text, and is formatted in
            // local time as yyyy-MM-dd.
            IhavePaidActivity.postIhavePaid(POST_I_HAVE_PAID, this, selectedFlatId, modeType,
                    bank, referenceNo, amount, DateTimeUtil.formatTimeAtLocal(dateTime.getServerDate().getTime(), "yyyy-MM-dd"), notes, getLifecycleActivity());
        }
    }

    @SuppressWarnings("unused")
    @OnEditorAction(R.id.tvProceedIhavePaid)
    public boolean onKeyboardSubmitFromNotesField() {
        onSubmitForm();
        // Returning false leaves the editor action unconsumed, so the view's default handling
        // still runs after submit.
        return false;
    }

    /**
     * For cash, bank and reference are filled with the localized N/A text, so they pass the checks
     * below and are sent that way. Checks stop at a missing payment type or the first empty field,
     * so only one error shows at a time. Whitespace-only input counts as empty.
     */
    private boolean isFormValid() {
        // The N/A text stays in both fields after validation until resetForm clears them or the
        // user edits them.
        if (rgradioGroup.getCheckedRadioButtonId() == R.id.rbCash) {
            etbank.setText(localizationInstance.getString("common_na"));
            etreference.setText(localizationInstance.getString("common_na"));
        }

        if (rgradioGroup.getCheckedRadioButtonId() == View.NO_ID) {
            showErrorMessage(localizationInstance.getString("myunit_please_choose_payment_mode"));
            return false;
        } else if (etbank.getText().toString().trim().length() == 0) {
            etbank.setError(localizationInstance.getString("myunit_landing_already_paid_please_enter_bank_name"));
            return false;
        } else if (etreference.getText().toString().trim().length() == 0) {
            etreference.setError(localizationInstance.getString("myunit_landing_already_paid_please_enter_reference_number"));
            return false;
        } else if (etamount.getText().toString().trim().length() == 0) {
            etamount.setError(localizationInstance.getString("myunit_landing_payment_error_enter_amount"));
            return false;
        }

        return true;
    }

    @Override
    public void onButtonClick(AlertDialog alertDialog, final View v, final int requestId, final int responseCode) {

    }

    @Override
    public void activityPerformedAction(Message msg) {
        // not required right now
    }

    /**
     * resetForm runs only when status is "success". In India a success opens the success screen;
     * otherwise the server message is shown and OK closes the activity. A missing message or
     * status key throws, and responseReceived logs it.
     */
    private void handleIHavePaid(final JSONObject jsonObject) throws JSONException {
        String message = jsonObject.getString("message");
        boolean success = jsonObject.getString("status").equals("success");
        if (success) {
            // Clears only the text fields; payment mode, date and flat selection keep their
            // values.
            resetForm();
        }
        if (success && PreferenceHelper.getInstance().getBoolean("is_india")) {
            IhavePaidSuccessActivity.start(getContext());
            getLifecycleActivity().finish();
        } else {
            new ADDADialog(getLifecycleActivity()).setHeader(localizationInstance.getString("myunit_landing_i_have_paid"))
                    .setBodyText(message)
                    .setPositive(localizationInstance.getString("common_ok")).setNeutral("")
                    .setListener(((dialog, which) -> {
                        // The dialog may be answered after the fragment has lost its activity, so
                        // finish runs only when one is still attached.
                        if (getLifecycleActivity() != null) {
                            getLifecycleActivity().finish();
                        }
                    })).build().show();
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.tvCancelIhavePaid)
    public void resetForm() {
        // Bound to the reset button and also called after a successful post.
        etbank.setText("");
        etreference.setText("");
        etamount.setText("");
        etnotes.setText("");
    }

    @Override
    public void errorReceived(VolleyError error, int requestTaskId) {
        // The dialog is dismissed first so the error message is not shown under a blocking
        // progress dialog.
        dismissProgressDialog();
        showErrorMessage(localizationInstance.getString("common_something_went_wrong"));
    }

    /**
     * Repeated calls are harmless: after the first call progressDialog is null and only the reset
     * runs.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    @Override
    public void responseReceived(final String response, int requestId) {
        dismissProgressDialog();
        try {
            // Malformed JSON and missing keys inside handleIHavePaid both end in the catch below
            // and are only logged. The progress dialog is already gone by then.
            JSONObject jsonObject = new JSONObject(response);
            // Replies with any other request id are parsed but otherwise ignored.
            switch (requestId) {
                case POST_I_HAVE_PAID:
                    handleIHavePaid(jsonObject);
                    break;
            }
        } catch (JSONException e) {
            Timber.e(e);
        }
    }

}
