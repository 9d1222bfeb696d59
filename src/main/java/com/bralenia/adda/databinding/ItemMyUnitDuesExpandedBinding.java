/*
 * Holds typed references to the four text views of the expanded dues row, so callers can fill them
 * without searching the view tree again. Both inflate overloads build the layout and pass its root
 * to bind. bind can also wrap a view inflated elsewhere. It finds each child by ID and throws if
 * one is absent, and the finished binding is immutable. getRoot returns the same ConstraintLayout
 * that bind received.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemMyUnitDuesExpandedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBillNumber;

  @NonNull
  public final TextView tvDueAmount;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvOverdue;

  private ItemMyUnitDuesExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBillNumber, @NonNull TextView tvDueAmount, @NonNull TextView tvDueDate,
      @NonNull TextView tvOverdue) {
    this.rootView = rootView;
    this.tvBillNumber = tvBillNumber;
    this.tvDueAmount = tvDueAmount;
    this.tvDueDate = tvDueDate;
    this.tvOverdue = tvOverdue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyUnitDuesExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyUnitDuesExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take the root's layout params
    // from parent without adding it. The add happens below, and only when requested, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_unit_dues_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyUnitDuesExpandedBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id holding the ID that was just looked up, so the code after the block
    // names exactly the first missing view. For example, if tv_due_amount is absent, tv_due_date
    // and tv_overdue are never searched.
    missingId: {
      id = com.bralenia.adda.embassy.R.id.tv_bill_number;
      TextView tvBillNumber = rootView.findViewById(id);
      if (tvBillNumber == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_due_amount;
      TextView tvDueAmount = rootView.findViewById(id);
      if (tvDueAmount == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_due_date;
      TextView tvDueDate = rootView.findViewById(id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_overdue;
      TextView tvOverdue = rootView.findViewById(id);
      if (tvOverdue == null) {
        break missingId;
      }

      return new ItemMyUnitDuesExpandedBinding((ConstraintLayout) rootView, tvBillNumber,
          tvDueAmount, tvDueDate, tvOverdue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
