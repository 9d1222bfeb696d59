/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes nine of its views: an approval
 * card, two images, two FrameLayout containers and four text views. inflate builds the layout and
 * hands its root to bind, and bind can also be called on an existing tree. The ids come from two
 * resource classes, the app's own R and com.bralenia.adda.embassy.R. Every one of them must be
 * present, otherwise bind throws before any instance exists, so each public field is non-null.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentPendingAdminApprovalWithoutDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clWaitingApprovalCard;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivWaitingApprovalImage;

  /**
   * Typed as FrameLayout; the lookup in bind returns whatever view has this id, so the layout must
   * use a FrameLayout or a subclass here, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout llEditJoinInfo;

  @NonNull
  public final FrameLayout llRemindManagement;

  @NonNull
  public final TextView tvEditJoin;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRemindAssosiation;

  @NonNull
  public final TextView viewMessage;

  private FragmentPendingAdminApprovalWithoutDiscoverBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clWaitingApprovalCard, @NonNull ImageView ivMore,
      @NonNull ImageView ivWaitingApprovalImage, @NonNull FrameLayout llEditJoinInfo,
      @NonNull FrameLayout llRemindManagement, @NonNull TextView tvEditJoin,
      @NonNull TextView tvMessage, @NonNull TextView tvRemindAssosiation,
      @NonNull TextView viewMessage) {
    this.rootView = rootView;
    this.clWaitingApprovalCard = clWaitingApprovalCard;
    this.ivMore = ivMore;
    this.ivWaitingApprovalImage = ivWaitingApprovalImage;
    this.llEditJoinInfo = llEditJoinInfo;
    this.llRemindManagement = llRemindManagement;
    this.tvEditJoin = tvEditJoin;
    this.tvMessage = tvMessage;
    this.tvRemindAssosiation = tvRemindAssosiation;
    this.viewMessage = viewMessage;
  }

  /**
   * Returns the view given to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingAdminApprovalWithoutDiscoverBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent fixed to false so the layout root comes back, then adds it to
   * parent by hand only when asked, so bind always sees the layout root rather than parent.
   */
  @NonNull
  public static FragmentPendingAdminApprovalWithoutDiscoverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pending_admin_approval_without_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingAdminApprovalWithoutDiscoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in field order and the first missing one ends the block; embassy and app
      // ids are mixed in one sequence, so a missing tv_edit_join is reported only after the five
      // embassy ids before it were found.
      id = com.bralenia.adda.embassy.R.id.cl_waiting_approval_card;
      ConstraintLayout clWaitingApprovalCard = rootView.findViewById(id);
      if (clWaitingApprovalCard == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_waiting_approval_image;
      ImageView ivWaitingApprovalImage = rootView.findViewById(id);
      if (ivWaitingApprovalImage == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.ll_edit_join_info;
      FrameLayout llEditJoinInfo = rootView.findViewById(id);
      if (llEditJoinInfo == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.ll_remind_management;
      FrameLayout llRemindManagement = rootView.findViewById(id);
      if (llRemindManagement == null) {
        break missingId;
      }

      id = R.id.tv_edit_join;
      TextView tvEditJoin = rootView.findViewById(id);
      if (tvEditJoin == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_remind_assosiation;
      TextView tvRemindAssosiation = rootView.findViewById(id);
      if (tvRemindAssosiation == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.view_message;
      TextView viewMessage = rootView.findViewById(id);
      if (viewMessage == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new FragmentPendingAdminApprovalWithoutDiscoverBinding((LinearLayout) rootView,
          clWaitingApprovalCard, ivMore, ivWaitingApprovalImage, llEditJoinInfo,
          llRemindManagement, tvEditJoin, tvMessage, tvRemindAssosiation, viewMessage);
    }
    // Builds the exception message from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
