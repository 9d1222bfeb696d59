/*
 * Binds layout_awaiting_approval, a CardView root holding one ImageView and three TextViews. Both
 * inflate overloads end in bind, which resolves the four children in order and throws on the first
 * absent one, so a returned binding has all four.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class LayoutAwaitingApprovalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivManPendingApproval;

  @NonNull
  public final TextView tvAwaitingApprovalMsg;

  @NonNull
  public final TextView tvEditMemberDetails;

  @NonNull
  public final TextView tvRemind;

  /**
   * Instances come only from bind, so the constructor never receives a null view.
   */
  private LayoutAwaitingApprovalBinding(@NonNull CardView rootView,
      @NonNull ImageView ivManPendingApproval, @NonNull TextView tvAwaitingApprovalMsg,
      @NonNull TextView tvEditMemberDetails, @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.ivManPendingApproval = ivManPendingApproval;
    this.tvAwaitingApprovalMsg = tvAwaitingApprovalMsg;
    this.tvEditMemberDetails = tvEditMemberDetails;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAwaitingApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAwaitingApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned root is the card itself; a given parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.layout_awaiting_approval, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAwaitingApprovalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked first, so it is the one reported whenever it is absent, whatever else
      // is missing.
      ImageView ivManPendingApproval = rootView.findViewById(R.id.iv_man_pending_approval);
      if (ivManPendingApproval == null) {
        id = R.id.iv_man_pending_approval;
        break missingId;
      }

      TextView tvAwaitingApprovalMsg = rootView.findViewById(R.id.tv_awaiting_approval_msg);
      if (tvAwaitingApprovalMsg == null) {
        id = R.id.tv_awaiting_approval_msg;
        break missingId;
      }

      // These two IDs come from the embassy R class while the first two use com.bralenia.adda.R;
      // each break records the constant used for its own lookup.
      TextView tvEditMemberDetails = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_edit_member_details);
      if (tvEditMemberDetails == null) {
        id = com.bralenia.adda.embassy.R.id.tv_edit_member_details;
        break missingId;
      }

      TextView tvRemind = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_remind);
      if (tvRemind == null) {
        id = com.bralenia.adda.embassy.R.id.tv_remind;
        break missingId;
      }

      return new LayoutAwaitingApprovalBinding((CardView) rootView, ivManPendingApproval,
          tvAwaitingApprovalMsg, tvEditMemberDetails, tvRemind);
    }
    // For example, an absent tv_remind yields a message ending in id/tv_remind, since
    // getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
