/*
 * Binds the collapsed dues row: a ConstraintLayout root with a dues icon and text views for the
 * title, the amount and the overdue amount. inflate creates the layout, attaches it to parent only
 * on request, and hands the root to bind. bind finds each child by an id from
 * com.bralenia.adda.embassy.R. The first lookup that returns null ends the labelled block, and the
 * method throws a NullPointerException naming that id.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemMyUnitDuesCollapsedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDuesIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDuesTitle;

  @NonNull
  public final TextView tvOverdueAmount;

  private ItemMyUnitDuesCollapsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDuesIcon, @NonNull TextView tvAmount, @NonNull TextView tvDuesTitle,
      @NonNull TextView tvOverdueAmount) {
    this.rootView = rootView;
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
  public static ItemMyUnitDuesCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no layout params from a parent and stays detached, leaving it to the caller to
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyUnitDuesCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by the addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_my_unit_dues_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyUnitDuesCollapsedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the earliest absent
      // one, starting with the icon, is reported.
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

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // children were found.
      return new ItemMyUnitDuesCollapsedBinding((ConstraintLayout) rootView, ivDuesIcon, tvAmount,
          tvDuesTitle, tvOverdueAmount);
    }
    // id is the one assigned just before the failing findViewById, e.g. tv_overdue_amount when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
