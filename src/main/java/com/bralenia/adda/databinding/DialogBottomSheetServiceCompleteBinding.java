/*
 * Wraps an inflated dialog_bottom_sheet_service_complete layout in an object that holds its root
 * LinearLayout and eleven required child views as final fields. Callers either call inflate, which
 * builds the tree and hands it to bind, or call bind on a tree they already have. bind looks up
 * each child in a fixed order and throws a NullPointerException naming the first absent ID, so a
 * returned instance has every field set.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class DialogBottomSheetServiceCompleteBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same View that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCancelRequest;

  @NonNull
  public final CardView cvServiceCompleted;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowCancel;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCompleted;

  @NonNull
  public final TextView tvCancelRequest;

  @NonNull
  public final TextView tvCancelRequestDesc;

  @NonNull
  public final TextView tvServiceCompleteDesc;

  @NonNull
  public final TextView tvServiceCompleted;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private DialogBottomSheetServiceCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvCancelRequest, @NonNull CardView cvServiceCompleted,
      @NonNull ImageView ivArrow, @NonNull ImageView ivArrowCancel, @NonNull ImageView ivCancel,
      @NonNull ImageView ivClose, @NonNull ImageView ivCompleted, @NonNull TextView tvCancelRequest,
      @NonNull TextView tvCancelRequestDesc, @NonNull TextView tvServiceCompleteDesc,
      @NonNull TextView tvServiceCompleted) {
    this.rootView = rootView;
    this.cvCancelRequest = cvCancelRequest;
    this.cvServiceCompleted = cvServiceCompleted;
    this.ivArrow = ivArrow;
    this.ivArrowCancel = ivArrowCancel;
    this.ivCancel = ivCancel;
    this.ivClose = ivClose;
    this.ivCompleted = ivCompleted;
    this.tvCancelRequest = tvCancelRequest;
    this.tvCancelRequestDesc = tvCancelRequestDesc;
    this.tvServiceCompleteDesc = tvServiceCompleteDesc;
    this.tvServiceCompleted = tvServiceCompleted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetServiceCompleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetServiceCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to that container, while
    // false stops it from attaching; attaching, if asked for, happens in addView below.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_service_complete, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetServiceCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id holding the ID of
    // the view that was not found; for example, if cv_cancel_request is found but
    // cv_service_completed is not, the break runs with id equal to R.id.cv_service_completed.
    missingId: {
      id = R.id.cv_cancel_request;
      CardView cvCancelRequest = rootView.findViewById(id);
      if (cvCancelRequest == null) {
        break missingId;
      }

      id = R.id.cv_service_completed;
      CardView cvServiceCompleted = rootView.findViewById(id);
      if (cvServiceCompleted == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow_cancel;
      ImageView ivArrowCancel = rootView.findViewById(id);
      if (ivArrowCancel == null) {
        break missingId;
      }

      // This ID and iv_close below are read from com.bralenia.adda.embassy.R rather than the app's
      // own R, but the lookup works the same way.
      id = com.bralenia.adda.embassy.R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_completed;
      ImageView ivCompleted = rootView.findViewById(id);
      if (ivCompleted == null) {
        break missingId;
      }

      id = R.id.tv_cancel_request;
      TextView tvCancelRequest = rootView.findViewById(id);
      if (tvCancelRequest == null) {
        break missingId;
      }

      id = R.id.tv_cancel_request_desc;
      TextView tvCancelRequestDesc = rootView.findViewById(id);
      if (tvCancelRequestDesc == null) {
        break missingId;
      }

      id = R.id.tv_service_complete_desc;
      TextView tvServiceCompleteDesc = rootView.findViewById(id);
      if (tvServiceCompleteDesc == null) {
        break missingId;
      }

      id = R.id.tv_service_completed;
      TextView tvServiceCompleted = rootView.findViewById(id);
      if (tvServiceCompleted == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new DialogBottomSheetServiceCompleteBinding((LinearLayout) rootView,
          cvCancelRequest, cvServiceCompleted, ivArrow, ivArrowCancel, ivCancel, ivClose,
          ivCompleted, tvCancelRequest, tvCancelRequestDesc, tvServiceCompleteDesc,
          tvServiceCompleted);
    }
    // Reached only through a break; getResourceName turns the integer ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
