/*
 * Binds the move_in_pending_approval layout: a ConstraintLayout root with one image and four text
 * views, each exposed as a final, non-null field. inflate produces the tree and hands it to bind.
 * bind resolves the children one after another and stops at the first absent one, so a binding
 * exists only when all five views were found. Callers can then reach each view through a field
 * instead of searching the tree again.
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

public final class MoveInPendingApprovalBinding implements ViewBinding {
  /**
   * Held only for getRoot; the child fields all refer to views found beneath this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPendingApproval;

  @NonNull
  public final TextView tvAddaSneakPeak;

  @NonNull
  public final TextView tvBackToLogin;

  @NonNull
  public final TextView tvHeadingMoveInPending;

  @NonNull
  public final TextView tvSubHeadingMoveInPending;

  private MoveInPendingApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPendingApproval, @NonNull TextView tvAddaSneakPeak,
      @NonNull TextView tvBackToLogin, @NonNull TextView tvHeadingMoveInPending,
      @NonNull TextView tvSubHeadingMoveInPending) {
    this.rootView = rootView;
    this.ivPendingApproval = ivPendingApproval;
    this.tvAddaSneakPeak = tvAddaSneakPeak;
    this.tvBackToLogin = tvBackToLogin;
    this.tvHeadingMoveInPending = tvHeadingMoveInPending;
    this.tvSubHeadingMoveInPending = tvSubHeadingMoveInPending;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoveInPendingApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no layout params from a container and is left detached,
    // because the three-argument overload then skips addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveInPendingApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself, since attachToParent is forced to false here; any
    // attaching happens in the step below, after the tree is complete.
    View root = inflater.inflate(R.layout.move_in_pending_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the given root for each required child in declaration order. Because the search stops
   * at the first miss, a layout with several absent views reports only the earliest one in that
   * order.
   */
  @NonNull
  public static MoveInPendingApprovalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_pending_approval;
      ImageView ivPendingApproval = rootView.findViewById(id);
      if (ivPendingApproval == null) {
        break missingId;
      }

      // From this id on, all four text views are resolved through com.bralenia.adda.embassy.R;
      // only the image uses this package's own R.
      id = com.bralenia.adda.embassy.R.id.tv_adda_sneak_peak;
      TextView tvAddaSneakPeak = rootView.findViewById(id);
      if (tvAddaSneakPeak == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_back_to_login;
      TextView tvBackToLogin = rootView.findViewById(id);
      if (tvBackToLogin == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_heading_move_in_pending;
      TextView tvHeadingMoveInPending = rootView.findViewById(id);
      if (tvHeadingMoveInPending == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_sub_heading_move_in_pending;
      TextView tvSubHeadingMoveInPending = rootView.findViewById(id);
      if (tvSubHeadingMoveInPending == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new MoveInPendingApprovalBinding((ConstraintLayout) rootView, ivPendingApproval,
          tvAddaSneakPeak, tvBackToLogin, tvHeadingMoveInPending, tvSubHeadingMoveInPending);
    }
    // Example: with the image and tv_adda_sneak_peak present but tv_back_to_login absent, id still
    // holds the tv_back_to_login value, and that name is placed in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
