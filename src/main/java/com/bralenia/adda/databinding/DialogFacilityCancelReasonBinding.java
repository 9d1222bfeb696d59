/*
 * Binds the views of the dialog_facility_cancel_reason layout, a cancelled-booking summary with
 * name, date, time, price, cancel reason, payment section, receipt link, separators and an OK
 * button, to typed final fields. The inflate overloads inflate the layout and hand its root to
 * bind. bind looks up fourteen children in a fixed order and treats the root itself as the
 * container. It returns the binding, or throws naming the first absent id. All fields are set once
 * and hold references only.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class DialogFacilityCancelReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * The same object as rootView, because bind assigns the root directly instead of searching for a
   * child, so getRoot and this field return one view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout llPaymentView;

  /**
   * separator and viewSeprator are bound from two different ids, so the layout must define both.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvCancelReason;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFacilityPrice;

  @NonNull
  public final TextView tvLabelBookingCancelled;

  @NonNull
  public final TextView tvLabelCancelReason;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaymentMade;

  /**
   * Holds a ConstraintLayout, not a TextView; bind looks it up with that type, and a view of
   * another class under this id throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout tvSuccessContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvViewReceipt;

  @NonNull
  public final View viewSeprator;

  /**
   * Private; bind calls it only after every lookup returned a view, with clContainer and rootView
   * being the same object.
   */
  private DialogFacilityCancelReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOk, @NonNull ConstraintLayout clContainer,
      @NonNull LinearLayout llPaymentView, @NonNull View separator,
      @NonNull TextView tvCancelReason, @NonNull TextView tvDate, @NonNull TextView tvFacilityPrice,
      @NonNull TextView tvLabelBookingCancelled, @NonNull TextView tvLabelCancelReason,
      @NonNull TextView tvName, @NonNull TextView tvPaymentMade,
      @NonNull ConstraintLayout tvSuccessContent, @NonNull TextView tvTime,
      @NonNull TextView tvViewReceipt, @NonNull View viewSeprator) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.clContainer = clContainer;
    this.llPaymentView = llPaymentView;
    this.separator = separator;
    this.tvCancelReason = tvCancelReason;
    this.tvDate = tvDate;
    this.tvFacilityPrice = tvFacilityPrice;
    this.tvLabelBookingCancelled = tvLabelBookingCancelled;
    this.tvLabelCancelReason = tvLabelCancelReason;
    this.tvName = tvName;
    this.tvPaymentMade = tvPaymentMade;
    this.tvSuccessContent = tvSuccessContent;
    this.tvTime = tvTime;
    this.tvViewReceipt = tvViewReceipt;
    this.viewSeprator = viewSeprator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFacilityCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFacilityCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout root for bind; parent only supplies layout
    // params. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_facility_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFacilityCancelReasonBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      // Checks run in declaration order, so the first absent view is the one reported, even if
      // later ones are also missing.
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // No lookup and no null check are needed, since the root itself is the container; the cast
      // still throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.ll_payment_view;
      LinearLayout llPaymentView = rootView.findViewById(id);
      if (llPaymentView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_cancel_reason;
      TextView tvCancelReason = rootView.findViewById(id);
      if (tvCancelReason == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_facility_price;
      TextView tvFacilityPrice = rootView.findViewById(id);
      if (tvFacilityPrice == null) {
        break missingId;
      }

      id = R.id.tv_label_booking_cancelled;
      TextView tvLabelBookingCancelled = rootView.findViewById(id);
      if (tvLabelBookingCancelled == null) {
        break missingId;
      }

      id = R.id.tv_label_cancel_reason;
      TextView tvLabelCancelReason = rootView.findViewById(id);
      if (tvLabelCancelReason == null) {
        break missingId;
      }

      // tv_name comes from com.bralenia.adda.embassy.R while every other id here uses this
      // package's R; findViewById compares only the integer value.
      id = com.bralenia.adda.embassy.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_payment_made;
      TextView tvPaymentMade = rootView.findViewById(id);
      if (tvPaymentMade == null) {
        break missingId;
      }

      id = R.id.tv_success_content;
      // findViewById is generic, so the declared type sets the cast. A view of another class under
      // tv_success_content throws ClassCastException here instead of breaking out.
      ConstraintLayout tvSuccessContent = rootView.findViewById(id);
      if (tvSuccessContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_view_receipt;
      TextView tvViewReceipt = rootView.findViewById(id);
      if (tvViewReceipt == null) {
        break missingId;
      }

      id = R.id.view_seprator;
      View viewSeprator = rootView.findViewById(id);
      if (viewSeprator == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return a view; rootView is passed both as the root
      // and as clContainer.
      return new DialogFacilityCancelReasonBinding((ConstraintLayout) rootView, btnOk, clContainer,
          llPaymentView, separator, tvCancelReason, tvDate, tvFacilityPrice, tvLabelBookingCancelled,
          tvLabelCancelReason, tvName, tvPaymentMade, tvSuccessContent, tvTime, tvViewReceipt,
          viewSeprator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource of the id from the failed step, for example tv_view_receipt
    // when that view alone is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
