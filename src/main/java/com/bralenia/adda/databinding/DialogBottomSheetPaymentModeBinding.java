/*
 * Binds the dialog_bottom_sheet_payment_mode layout, keeping its ConstraintLayout root plus an
 * ImageView, a RecyclerView and a TextView found by id in bind. inflate creates the tree and
 * forwards it to bind. A missing child ends in a NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class DialogBottomSheetPaymentModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvHeading;

  private DialogBottomSheetPaymentModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerview, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerview = recyclerview;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetPaymentModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static DialogBottomSheetPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_payment_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The suppression here likewise affects only static analysis. The null checks on each lookup
   * still run.
   */
  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static DialogBottomSheetPaymentModeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // iv_close and tv_heading come from com.bralenia.adda.embassy.R. Only recyclerview
      // uses this package's R.
      id = com.bralenia.adda.embassy.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_heading;
      TextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root cast to ConstraintLayout throws
      // ClassCastException if the root is another class.
      return new DialogBottomSheetPaymentModeBinding((ConstraintLayout) rootView, ivClose,
          recyclerview, tvHeading);
    }
    // If recyclerview is missing, the error names this package's id. A missing iv_close or
    // tv_heading is named from the embassy R value held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
