/*
 * Binds the move-in approval screen, whose root ConstraintLayout contains two sub-layouts, one for
 * approved and one for pending approval. Each sub-layout is found by id and wrapped in its own
 * binding class through that class's bind. The result is a tree of bindings. A missing included
 * root is reported here, and a missing view inside either one is reported by the nested bind.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityMoveInWaitingAprovalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a binding for a whole sub-layout rather than a single view, so callers reach its
   * children through this field.
   */
  @NonNull
  public final MoveInApprovedBinding moveInApproved;

  @NonNull
  public final MoveInPendingApprovalBinding moveInPendingApproval;

  private ActivityMoveInWaitingAprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MoveInApprovedBinding moveInApproved,
      @NonNull MoveInPendingApprovalBinding moveInPendingApproval) {
    this.rootView = rootView;
    this.moveInApproved = moveInApproved;
    this.moveInPendingApproval = moveInPendingApproval;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoveInWaitingAprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoveInWaitingAprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from this package's R, while the ids used in bind come from the embassy
    // package's R.
    View root = inflater.inflate(R.layout.activity_move_in_waiting_aproval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoveInWaitingAprovalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the root of the approved sub-layout; only its presence is checked before it is
      // handed to the nested bind.
      id = com.bralenia.adda.embassy.R.id.move_in_approved;
      View moveInApproved = rootView.findViewById(id);
      if (moveInApproved == null) {
        break missingId;
      }
      // The nested bind runs right away, so its own lookups can throw before the pending view is
      // even searched for.
      MoveInApprovedBinding binding_moveInApproved = MoveInApprovedBinding.bind(moveInApproved);

      id = com.bralenia.adda.embassy.R.id.move_in_pending_approval;
      View moveInPendingApproval = rootView.findViewById(id);
      if (moveInPendingApproval == null) {
        break missingId;
      }
      // The pending sub-layout is bound second, so an error in the approved one is always the one
      // reported when both are broken.
      MoveInPendingApprovalBinding binding_moveInPendingApproval = MoveInPendingApprovalBinding.bind(moveInPendingApproval);

      // Only the nested bindings are stored, not the raw included views; their getRoot returns
      // those views.
      return new ActivityMoveInWaitingAprovalBinding((ConstraintLayout) rootView,
          binding_moveInApproved, binding_moveInPendingApproval);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
