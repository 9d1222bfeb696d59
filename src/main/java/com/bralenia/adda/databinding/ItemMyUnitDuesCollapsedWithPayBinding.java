/*
 * Binds a collapsed dues row on a ConstraintLayout root with two buttons, for paying the dues and
 * for marking them already paid. It also holds the icon, title, amount and overdue-amount views,
 * under the same field names as ItemMyUnitDuesCollapsedBinding. inflate builds the layout and
 * forwards its root to bind. bind looks up all six children through com.bralenia.adda.embassy.R
 * ids and throws a NullPointerException naming the first absent one.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemMyUnitDuesCollapsedWithPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bAlreadyPaid;

  @NonNull
  public final Button bPayDues;

  @NonNull
  public final ImageView ivDuesIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDuesTitle;

  @NonNull
  public final TextView tvOverdueAmount;

  private ItemMyUnitDuesCollapsedWithPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bAlreadyPaid, @NonNull Button bPayDues, @NonNull ImageView ivDuesIcon,
      @NonNull TextView tvAmount, @NonNull TextView tvDuesTitle,
      @NonNull TextView tvOverdueAmount) {
    this.rootView = rootView;
    this.bAlreadyPaid = bAlreadyPaid;
    this.bPayDues = bPayDues;
    this.ivDuesIcon = ivDuesIcon;
    this.tvAmount = tvAmount;
    this.tvDuesTitle = tvDuesTitle;
    this.tvOverdueAmount = tvOverdueAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyUnitDuesCollapsedWithPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-supplied layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyUnitDuesCollapsedWithPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below attaches the root on request and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_my_unit_dues_collapsed_with_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyUnitDuesCollapsedWithPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The two buttons are checked first, so a layout lacking both a button and the icon reports
      // the button's id.
      id = com.bralenia.adda.embassy.R.id.b_already_paid;
      Button bAlreadyPaid = (Button) rootView.findViewById(id);
      if (bAlreadyPaid == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.b_pay_dues;
      Button bPayDues = (Button) rootView.findViewById(id);
      if (bPayDues == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_dues_icon;
      ImageView ivDuesIcon = (ImageView) rootView.findViewById(id);
      if (ivDuesIcon == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_amount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_dues_title;
      TextView tvDuesTitle = (TextView) rootView.findViewById(id);
      if (tvDuesTitle == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_overdue_amount;
      TextView tvOverdueAmount = (TextView) rootView.findViewById(id);
      if (tvOverdueAmount == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all six lookups, so a wrong root type throws
      // ClassCastException rather than the missing-view message.
      return new ItemMyUnitDuesCollapsedWithPayBinding((ConstraintLayout) rootView, bAlreadyPaid,
          bPayDues, ivDuesIcon, tvAmount, tvDuesTitle, tvOverdueAmount);
    }
    // id still holds the failing lookup's id, because each step assigns it before calling
    // findViewById; for example, a missing b_pay_dues is named here even though b_already_paid was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
