/*
 * Inflates the prepaid meter reading layout and exposes its recharge button, meter card container,
 * link text and three text views as typed fields. inflate creates the tree, optionally adds it to
 * a parent, and delegates to bind. bind resolves six ids one after another and builds the binding
 * only when every view is found. Because the constructor is private, a binding can only come from
 * bind and so never holds a null child.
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

public final class FragmentPrepaidMeterReadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final ConstraintLayout clMeterCard;

  @NonNull
  public final TextView linkTv;

  @NonNull
  public final TextView tvLabelBalance;

  @NonNull
  public final TextView tvMeterBalance;

  @NonNull
  public final TextView tvMeterReading;

  private FragmentPrepaidMeterReadingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRecharge, @NonNull ConstraintLayout clMeterCard,
      @NonNull TextView linkTv, @NonNull TextView tvLabelBalance,
      @NonNull TextView tvMeterBalance, @NonNull TextView tvMeterReading) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.clMeterCard = clMeterCard;
    this.linkTv = linkTv;
    this.tvLabelBalance = tvLabelBalance;
    this.tvMeterBalance = tvMeterBalance;
    this.tvMeterReading = tvMeterReading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrepaidMeterReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrepaidMeterReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so attachment happens only through the
    // explicit addView below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_prepaid_meter_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrepaidMeterReadingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    // Example: if btn_recharge and link_tv are both missing, the first check breaks with id set to
    // btn_recharge. The later lookups never run, and link_tv is not reported.
    missingId: {
      id = com.bralenia.adda.embassy.R.id.btn_recharge;
      Button btnRecharge = rootView.findViewById(id);
      if (btnRecharge == null) {
        break missingId;
      }

      // cl_meter_card and link_tv are read from com.bralenia.adda.R, while the other four ids come
      // from com.bralenia.adda.embassy.R. Each must still name a view inside this layout,
      // otherwise findViewById returns null and the block is left.
      id = R.id.cl_meter_card;
      ConstraintLayout clMeterCard = rootView.findViewById(id);
      if (clMeterCard == null) {
        break missingId;
      }

      id = R.id.link_tv;
      TextView linkTv = rootView.findViewById(id);
      if (linkTv == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_label_balance;
      TextView tvLabelBalance = rootView.findViewById(id);
      if (tvLabelBalance == null) {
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

      // The cast requires the layout's root to be a LinearLayout and throws ClassCastException for
      // any other root type.
      return new FragmentPrepaidMeterReadingBinding((LinearLayout) rootView, btnRecharge,
          clMeterCard, linkTv, tvLabelBalance, tvMeterBalance, tvMeterReading);
    }
    // id still holds whichever lookup failed, and getResourceName converts it into a readable name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
