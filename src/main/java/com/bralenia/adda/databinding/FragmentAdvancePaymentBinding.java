/*
 * Exposes the views of the fragment_advance_payment layout, rooted in a ConstraintLayout, as final
 * fields: two EditTexts, a spinner, two Buttons and a TextView. inflate builds the tree unattached
 * and calls bind. bind checks the six ids in a fixed order and throws a NullPointerException with
 * the resource name of the first one not found. Ids are taken from two R classes: sp_flat_options
 * and tv_message from com.bralenia.adda.embassy.R, and the rest from the app's R.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentAdvancePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAdvanceAmount;

  @NonNull
  public final EditText etAdvanceRemarks;

  @NonNull
  public final AppCompatSpinner spFlatOptions;

  @NonNull
  public final Button tvCancelPayment;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final Button tvProceedPayment;

  private FragmentAdvancePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAdvanceAmount, @NonNull EditText etAdvanceRemarks,
      @NonNull AppCompatSpinner spFlatOptions, @NonNull Button tvCancelPayment,
      @NonNull TextView tvMessage, @NonNull Button tvProceedPayment) {
    this.rootView = rootView;
    this.etAdvanceAmount = etAdvanceAmount;
    this.etAdvanceRemarks = etAdvanceRemarks;
    this.spFlatOptions = spFlatOptions;
    this.tvCancelPayment = tvCancelPayment;
    this.tvMessage = tvMessage;
    this.tvProceedPayment = tvProceedPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvancePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, which bind needs. Attaching happens
    // here afterwards, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_advance_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvancePaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.etAdvanceAmount;
      EditText etAdvanceAmount = rootView.findViewById(R.id.etAdvanceAmount);
      if (etAdvanceAmount == null) {
        break missingId;
      }

      id = R.id.etAdvanceRemarks;
      EditText etAdvanceRemarks = rootView.findViewById(R.id.etAdvanceRemarks);
      if (etAdvanceRemarks == null) {
        break missingId;
      }

      // This id comes from com.bralenia.adda.embassy.R, so the layout must declare the same
      // resource for the lookup to return the spinner.
      id = com.bralenia.adda.embassy.R.id.sp_flat_options;
      AppCompatSpinner spFlatOptions = rootView.findViewById(com.bralenia.adda.embassy.R.id.sp_flat_options);
      if (spFlatOptions == null) {
        break missingId;
      }

      id = R.id.tvCancelPayment;
      Button tvCancelPayment = rootView.findViewById(R.id.tvCancelPayment);
      if (tvCancelPayment == null) {
        break missingId;
      }

      // This lookup also uses com.bralenia.adda.embassy.R, while the Button lookups around it use
      // the app's R.
      id = com.bralenia.adda.embassy.R.id.tv_message;
      TextView tvMessage = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvProceedPayment;
      Button tvProceedPayment = rootView.findViewById(R.id.tvProceedPayment);
      if (tvProceedPayment == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the views are passed in the constructor's
      // parameter order.
      return new FragmentAdvancePaymentBinding((ConstraintLayout) rootView, etAdvanceAmount,
          etAdvanceRemarks, spFlatOptions, tvCancelPayment, tvMessage, tvProceedPayment);
    }
    // id keeps the value set just before the failing lookup, so the message names that view, for
    // example ending in id/etAdvanceRemarks when only that EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
