/*
 * Inflates the prepaid meter recharge layout and binds its pay-now view, amount field, meter icon
 * and three labels to typed final fields. Callers reach bind either directly with an existing view
 * or through inflate, which creates the tree first. bind checks six ids in order and constructs
 * the binding only when all of them resolve; otherwise it throws naming the first absent id. The
 * root is assumed to be a LinearLayout.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentPrepaidMeterRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPayNow;

  @NonNull
  public final EditText etRechargeAmount;

  @NonNull
  public final ImageView iconMeter;

  @NonNull
  public final TextView tvAvailableAmount;

  @NonNull
  public final TextView tvLabelBalance;

  @NonNull
  public final TextView tvLabelRechargeAmount;

  private FragmentPrepaidMeterRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnPayNow, @NonNull EditText etRechargeAmount,
      @NonNull ImageView iconMeter, @NonNull TextView tvAvailableAmount,
      @NonNull TextView tvLabelBalance, @NonNull TextView tvLabelRechargeAmount) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.etRechargeAmount = etRechargeAmount;
    this.iconMeter = iconMeter;
    this.tvAvailableAmount = tvAvailableAmount;
    this.tvLabelBalance = tvLabelBalance;
    this.tvLabelRechargeAmount = tvLabelRechargeAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrepaidMeterRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes are ignored and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrepaidMeterRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below rather than the inflater. A null parent combined
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_prepaid_meter_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrepaidMeterRechargeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    // Order matters for the message. If icon_meter and tv_label_recharge_amount are both absent,
    // id equals icon_meter when the block exits, so that is the id reported.
    missingId: {
      // btn_pay_now is assigned to a TextView local, so the layout may declare it as a TextView or
      // any subclass such as Button. A view of an unrelated type throws ClassCastException on this
      // assignment.
      id = R.id.btn_pay_now;
      TextView btnPayNow = rootView.findViewById(id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_recharge_amount;
      EditText etRechargeAmount = rootView.findViewById(id);
      if (etRechargeAmount == null) {
        break missingId;
      }

      id = R.id.icon_meter;
      ImageView iconMeter = rootView.findViewById(id);
      if (iconMeter == null) {
        break missingId;
      }

      id = R.id.tv_available_amount;
      TextView tvAvailableAmount = rootView.findViewById(id);
      if (tvAvailableAmount == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_label_balance;
      TextView tvLabelBalance = rootView.findViewById(id);
      if (tvLabelBalance == null) {
        break missingId;
      }

      id = R.id.tv_label_recharge_amount;
      TextView tvLabelRechargeAmount = rootView.findViewById(id);
      if (tvLabelRechargeAmount == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new FragmentPrepaidMeterRechargeBinding((LinearLayout) rootView, btnPayNow,
          etRechargeAmount, iconMeter, tvAvailableAmount, tvLabelBalance, tvLabelRechargeAmount);
    }
    // Only a break reaches this line, so id is the failing lookup's id. Its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
