/*
 * Inflates the prepaid meter payment layout and keeps typed references to its pay button, recharge
 * amount field and three text views. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up the five required children by id in a fixed order and calls the private
 * constructor only after every lookup succeeds, so each public field is non-null once an instance
 * exists. A layout lacking any of these ids makes bind throw rather than return a partial binding.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentPrepaidMeterPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final EditText etRechargeAmount;

  @NonNull
  public final TextView tvMeterBalance;

  @NonNull
  public final TextView tvMeterReading;

  @NonNull
  public final TextView tvPrePaidBalance;

  private FragmentPrepaidMeterPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPay, @NonNull EditText etRechargeAmount,
      @NonNull TextView tvMeterBalance, @NonNull TextView tvMeterReading,
      @NonNull TextView tvPrePaidBalance) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.etRechargeAmount = etRechargeAmount;
    this.tvMeterBalance = tvMeterBalance;
    this.tvMeterReading = tvMeterReading;
    this.tvPrePaidBalance = tvPrePaidBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrepaidMeterPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have nothing to be resolved against and
    // the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrepaidMeterPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here, even when attachToParent is true. Passing parent
    // only lets matching layout params be built, and the addView below does the attaching. Calling
    // with attachToParent true and a null parent fails at that addView call.
    View root = inflater.inflate(R.layout.fragment_prepaid_meter_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrepaidMeterPaymentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    // Lookup order decides which id is reported. If both et_recharge_amount and
    // tv_pre_paid_balance are absent, the block is left while id still holds et_recharge_amount,
    // so only that name appears in the message.
    missingId: {
      id = com.bralenia.adda.embassy.R.id.btn_pay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_recharge_amount;
      EditText etRechargeAmount = rootView.findViewById(id);
      if (etRechargeAmount == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_meter_balance;
      TextView tvMeterBalance = rootView.findViewById(id);
      if (tvMeterBalance == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_meter_reading;
      TextView tvMeterReading = rootView.findViewById(id);
      if (tvMeterReading == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_pre_paid_balance;
      TextView tvPrePaidBalance = rootView.findViewById(id);
      if (tvPrePaidBalance == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout. Any other root type throws ClassCastException
      // here, after all five lookups have already passed.
      return new FragmentPrepaidMeterPaymentBinding((LinearLayout) rootView, btnPay,
          etRechargeAmount, tvMeterBalance, tvMeterReading, tvPrePaidBalance);
    }
    // This line is reached only through a break, so id holds the last value assigned.
    // getResourceName turns that int into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
