/*
 * Wraps item_view_already_paid_intimation, a CardView with an amount and a date text view. inflate
 * creates the tree and passes it to bind, which finds tv_amount and then tv_date. If either is
 * absent, bind throws a NullPointerException naming that id, so a binding never holds a null
 * child.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemViewAlreadyPaidIntimationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  private ItemViewAlreadyPaidIntimationBinding(@NonNull CardView rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAlreadyPaidIntimationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has none to build layout params from, and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAlreadyPaidIntimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_already_paid_intimation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAlreadyPaidIntimationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // This id comes from com.bralenia.adda.embassy.R rather than this package's R.
      // Renaming the view in the layout breaks this lookup.
      id = com.bralenia.adda.embassy.R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      // If tv_amount was found but this lookup fails, id now holds tv_date, so the error names
      // tv_date.
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // Both children are known to be non-null here; the cast still throws ClassCastException if
      // the root is not a CardView.
      return new ItemViewAlreadyPaidIntimationBinding((CardView) rootView, tvAmount, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
