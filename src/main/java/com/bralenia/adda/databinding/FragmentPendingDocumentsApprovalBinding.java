/*
 * Binds a layout rooted in a NestedScrollView and exposes seventeen of its views: two
 * ConstraintLayout cards, four images, two FrameLayout containers, a RecyclerView and eight text
 * views. inflate builds the tree without attaching it, optionally adds it to a parent, and then
 * calls bind. bind walks the ids in a fixed order and returns an instance only if every one
 * resolves, so a caller never sees a null field. Otherwise it throws, naming the first missing id.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentPendingDocumentsApprovalBinding implements ViewBinding {
  /**
   * The NestedScrollView root returned by getRoot; it is the view handed to bind, cast only after
   * all lookups pass.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clMessageCard;

  @NonNull
  public final ConstraintLayout clWaitingApprovalCard;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMoreOption;

  @NonNull
  public final ImageView ivWaitingApprovalImage;

  @NonNull
  public final FrameLayout llEditJoinInfo;

  @NonNull
  public final FrameLayout llRemindManagement;

  /**
   * Only the RecyclerView itself is bound here; its adapter and layout manager are not set in this
   * class and must be supplied by the caller before it can show items.
   */
  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvDiscover;

  @NonNull
  public final TextView tvEditJoin;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRemindAssosiation;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvWaitingApproval;

  @NonNull
  public final TextView viewMessage;

  /**
   * Private; reached only from bind, after all seventeen views were found.
   */
  private FragmentPendingDocumentsApprovalBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clMessageCard, @NonNull ConstraintLayout clWaitingApprovalCard,
      @NonNull ImageView ivImage, @NonNull ImageView ivMore, @NonNull ImageView ivMoreOption,
      @NonNull ImageView ivWaitingApprovalImage, @NonNull FrameLayout llEditJoinInfo,
      @NonNull FrameLayout llRemindManagement, @NonNull RecyclerView rvSearch,
      @NonNull TextView tvDiscover, @NonNull TextView tvEditJoin, @NonNull TextView tvHistory,
      @NonNull TextView tvMessage, @NonNull TextView tvRemindAssosiation,
      @NonNull TextView tvSearch, @NonNull TextView tvWaitingApproval,
      @NonNull TextView viewMessage) {
    this.rootView = rootView;
    this.clMessageCard = clMessageCard;
    this.clWaitingApprovalCard = clWaitingApprovalCard;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.ivMoreOption = ivMoreOption;
    this.ivWaitingApprovalImage = ivWaitingApprovalImage;
    this.llEditJoinInfo = llEditJoinInfo;
    this.llRemindManagement = llRemindManagement;
    this.rvSearch = rvSearch;
    this.tvDiscover = tvDiscover;
    this.tvEditJoin = tvEditJoin;
    this.tvHistory = tvHistory;
    this.tvMessage = tvMessage;
    this.tvRemindAssosiation = tvRemindAssosiation;
    this.tvSearch = tvSearch;
    this.tvWaitingApproval = tvWaitingApproval;
    this.viewMessage = viewMessage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's XML layout_ attributes are not resolved into LayoutParams at
   * this point.
   */
  @NonNull
  public static FragmentPendingDocumentsApprovalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingDocumentsApprovalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; with true it would return
    // parent, and bind would search parent's tree instead.
    View root = inflater.inflate(R.layout.fragment_pending_documents_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the seventeen lookups uses findViewById on rootView, which also matches rootView
   * itself if it carries the id.
   */
  @NonNull
  public static FragmentPendingDocumentsApprovalBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id still set to the id just tried,
    // skipping every later lookup; for example, a missing rv_search leaves the ninth id in id, and
    // the last eight views are never looked up.
    missingId: {
      id = com.bralenia.adda.embassy.R.id.cl_message_card;
      ConstraintLayout clMessageCard = rootView.findViewById(id);
      if (clMessageCard == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.cl_waiting_approval_card;
      ConstraintLayout clWaitingApprovalCard = rootView.findViewById(id);
      if (clWaitingApprovalCard == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_more_option;
      ImageView ivMoreOption = rootView.findViewById(id);
      if (ivMoreOption == null) {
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

      id = com.bralenia.adda.embassy.R.id.rv_search;
      RecyclerView rvSearch = rootView.findViewById(id);
      if (rvSearch == null) {
        break missingId;
      }

      // tv_discover and tv_edit_join come from the app's R, while most ids around them use
      // com.bralenia.adda.embassy.R; both kinds must resolve within rootView's tree.
      id = R.id.tv_discover;
      TextView tvDiscover = rootView.findViewById(id);
      if (tvDiscover == null) {
        break missingId;
      }

      id = R.id.tv_edit_join;
      TextView tvEditJoin = rootView.findViewById(id);
      if (tvEditJoin == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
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

      id = com.bralenia.adda.embassy.R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_waiting_approval;
      TextView tvWaitingApproval = rootView.findViewById(id);
      if (tvWaitingApproval == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.view_message;
      TextView viewMessage = rootView.findViewById(id);
      if (viewMessage == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null; the cast throws
      // ClassCastException if the root passed to bind is not a NestedScrollView.
      return new FragmentPendingDocumentsApprovalBinding((NestedScrollView) rootView,
          clMessageCard, clWaitingApprovalCard, ivImage, ivMore, ivMoreOption,
          ivWaitingApprovalImage, llEditJoinInfo, llRemindManagement, rvSearch, tvDiscover,
          tvEditJoin, tvHistory, tvMessage, tvRemindAssosiation, tvSearch, tvWaitingApproval,
          viewMessage);
    }
    // The message carries the full resource name of the first id not found, for example one ending
    // in id/rv_search when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
