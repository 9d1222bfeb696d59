/*
 * Binds item_facility_history, a ConstraintLayout row with two Buttons, an ImageView, two
 * LinearLayouts and six TextViews, to typed final fields. Inflating goes through bind, which
 * resolves the eleven children in field order. It then constructs the immutable binding, or throws
 * NullPointerException with the resource name of the first missing id. No field aliases the root;
 * it is reached only through getRoot.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemFacilityHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView ivCancelDialog;

  @NonNull
  public final LinearLayout llPayBtnStatusView;

  @NonNull
  public final LinearLayout llPaymentView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFacilityPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaymentMade;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvViewReceipt;

  private ItemFacilityHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnPay, @NonNull ImageView ivCancelDialog,
      @NonNull LinearLayout llPayBtnStatusView, @NonNull LinearLayout llPaymentView,
      @NonNull TextView tvDate, @NonNull TextView tvFacilityPrice, @NonNull TextView tvName,
      @NonNull TextView tvPaymentMade, @NonNull TextView tvTime, @NonNull TextView tvViewReceipt) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPay = btnPay;
    this.ivCancelDialog = ivCancelDialog;
    this.llPayBtnStatusView = llPayBtnStatusView;
    this.llPaymentView = llPaymentView;
    this.tvDate = tvDate;
    this.tvFacilityPrice = tvFacilityPrice;
    this.tvName = tvName;
    this.tvPaymentMade = tvPaymentMade;
    this.tvTime = tvTime;
    this.tvViewReceipt = tvViewReceipt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacilityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params for the ConstraintLayout root during inflation, yet the
   * inflater never attaches it. With attachToParent true the root is added by addView, which
   * requires parent to be non-null.
   */
  @NonNull
  public static ItemFacilityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_facility_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacilityHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // No child field aliases the root, so lookups start at once and btn_cancel is the first id
      // that can be reported missing.
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      // btn_pay, and tv_name below, resolve through com.bralenia.adda.embassy.R, while the other
      // ids use the app's R. findViewById compares only the int value, so the layout's views must
      // carry those exact ids.
      id = com.bralenia.adda.embassy.R.id.btn_pay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv_cancel_dialog;
      ImageView ivCancelDialog = rootView.findViewById(id);
      if (ivCancelDialog == null) {
        break missingId;
      }

      id = R.id.ll_pay_btn_status_view;
      LinearLayout llPayBtnStatusView = rootView.findViewById(id);
      if (llPayBtnStatusView == null) {
        break missingId;
      }

      id = R.id.ll_payment_view;
      LinearLayout llPaymentView = rootView.findViewById(id);
      if (llPaymentView == null) {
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

      // tv_date and tv_time are separate views and both are required, so a row layout missing
      // either cannot be bound at all.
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

      // The root cast happens only here, after every lookup. A root that is not a ConstraintLayout
      // therefore still passes all lookups and then fails with ClassCastException.
      return new ItemFacilityHistoryBinding((ConstraintLayout) rootView, btnCancel, btnPay,
          ivCancelDialog, llPayBtnStatusView, llPaymentView, tvDate, tvFacilityPrice, tvName,
          tvPaymentMade, tvTime, tvViewReceipt);
    }
    // Example: if tv_payment_made is absent, id still holds its value when the block breaks, so
    // the message ends with that view's full package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
