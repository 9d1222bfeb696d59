/*
 * Butter Knife binding for ConfirmMobileFragment. The constructor finds each bound view in the
 * inflated layout, casts it to the field type, and wires a text watcher that forwards changes to
 * onMobileNumberUpdated, plus debounced clicks that call confirmNumber and editNumber. Views that
 * carry listeners are kept in fields so unbind can detach from them. unbind nulls the fragment's
 * fields, removes the watcher and clears the click listeners, and may run only once.
 */
package com.bralenia.adda.mobileVerification.confirmMobile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.bralenia.adda.R;

public class ConfirmMobileFragment_ViewBinding implements Unbinder {
  private ConfirmMobileFragment target;

  /**
   * The mobile number edit box, kept so unbind can remove the same watcher instance from it.
   */
  private View view7f0a026d;

  /**
   * Kept because removeTextChangedListener needs the exact instance that was added.
   */
  private TextWatcher view7f0a026dTextWatcher;

  private View view7f0a0111;

  private View view7f0a07f4;

  public ConfirmMobileFragment_ViewBinding(final ConfirmMobileFragment target, View source) {
    this.target = target;

    View view;
    target.tvMobileDesc = Utils.findRequiredViewAsType(source, R.id.tvmobileDesc, "field 'tvMobileDesc'", TextView.class);
    target.tvOTPMobileNumber = Utils.findRequiredViewAsType(source, R.id.tvOTPMobileNumber, "field 'tvOTPMobileNumber'", TextView.class);
    // findRequiredView throws when the id is absent; the description names the field and method
    // for that error.
    view = Utils.findRequiredView(source, R.id.etEditMobileNumber, "field 'etEditMobileNumber' and method 'onMobileNumberUpdated'");
    target.etEditMobileNumber = Utils.castView(view, R.id.etEditMobileNumber, "field 'etEditMobileNumber'", EditText.class);
    view7f0a026d = view;
    // Only onTextChanged forwards; each keystroke calls onMobileNumberUpdated with the whole
    // current text.
    view7f0a026dTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onMobileNumberUpdated(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a026dTextWatcher);
    view = Utils.findRequiredView(source, R.id.btnVerifyPhone, "field 'btnVerifyPhone' and method 'confirmNumber'");
    target.btnVerifyPhone = Utils.castView(view, R.id.btnVerifyPhone, "field 'btnVerifyPhone'", Button.class);
    view7f0a0111 = view;
    // The debouncing listener collapses rapid repeat taps into one call, so a double tap does not
    // send two OTP requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmNumber();
      }
    });
    target.btnVerifiedNoAction = Utils.findRequiredViewAsType(source, R.id.btnVerifiedNoAction, "field 'btnVerifiedNoAction'", Button.class);
    view = Utils.findRequiredView(source, R.id.tvEditOTPMobile, "field 'tvEditOTPMobile' and method 'editNumber'");
    target.tvEditOTPMobile = Utils.castView(view, R.id.tvEditOTPMobile, "field 'tvEditOTPMobile'", LinearLayout.class);
    view7f0a07f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editNumber();
      }
    });
    target.newNumberLayoutView = Utils.findRequiredViewAsType(source, R.id.new_number_layout, "field 'newNumberLayoutView'", LinearLayout.class);
    // The picker id comes from a different package's R class than the other views.
    target.countryCodePicker = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.country_code_picker, "field 'countryCodePicker'", CountryCodePicker.class);
  }

  @Override
  public void unbind() {
    ConfirmMobileFragment target = this.target;
    // A second unbind throws instead of touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMobileDesc = null;
    target.tvOTPMobileNumber = null;
    target.etEditMobileNumber = null;
    target.btnVerifyPhone = null;
    target.btnVerifiedNoAction = null;
    target.tvEditOTPMobile = null;
    target.newNumberLayoutView = null;
    target.countryCodePicker = null;

    ((TextView) view7f0a026d).removeTextChangedListener(view7f0a026dTextWatcher);
    // The watcher is removed from the edit box just above, before both references are dropped.
    view7f0a026dTextWatcher = null;
    view7f0a026d = null;
    // Clearing the click listeners detaches the anonymous listeners, which reference the fragment,
    // from the views.
    view7f0a0111.setOnClickListener(null);
    view7f0a0111 = null;
    view7f0a07f4.setOnClickListener(null);
    view7f0a07f4 = null;
  }
}
