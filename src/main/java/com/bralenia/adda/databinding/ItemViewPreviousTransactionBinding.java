/*
 * Wraps the previous-transaction item layout: a ConstraintLayout root with an arrow image, an icon
 * image and a heading text view. The inflate overloads create the tree and pass it to bind. bind
 * finds the three children by id in order and throws a NullPointerException naming the first one
 * missing.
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

public final class ItemViewPreviousTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPreviousTransactions;

  @NonNull
  public final TextView tvDisplayHeading;

  private ItemViewPreviousTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivPreviousTransactions,
      @NonNull TextView tvDisplayHeading) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivPreviousTransactions = ivPreviousTransactions;
    this.tvDisplayHeading = tvDisplayHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPreviousTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPreviousTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so layout params come from the parent without attaching. The
    // attachToParent flag then decides whether addView is called, and that call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_view_previous_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPreviousTransactionBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was looked up last.
    int id;
    missingId: {
      // Order matters only for the error: with iv_arrow present and both later views missing, the
      // message reports iv_previous_transactions.
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_previous_transactions;
      ImageView ivPreviousTransactions = rootView.findViewById(id);
      if (ivPreviousTransactions == null) {
        break missingId;
      }

      id = R.id.tv_display_heading;
      TextView tvDisplayHeading = rootView.findViewById(id);
      if (tvDisplayHeading == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemViewPreviousTransactionBinding((ConstraintLayout) rootView, ivArrow,
          ivPreviousTransactions, tvDisplayHeading);
    }
    // getResourceName gives the package:id/entry name for the id reached last, which is the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
