/*
 * Gives typed access to the children of the fragment_my_unit_member_pending_approval layout, whose
 * root is a FrameLayout holding two included sub-layouts and a ProgressBar. Both inflate overloads
 * end in bind. bind looks up each required child by ID, wraps the two included views in their own
 * binding classes and builds the instance. If any child is absent, bind throws an exception that
 * names that ID, so an instance only exists when every field is set.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentMyUnitMemberPendingApprovalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutAwaitingApprovalBinding cvAwaitingApproval;

  @NonNull
  public final LayoutMemberAdminMessageBinding llMemberAdminMessage;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentMyUnitMemberPendingApprovalBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutAwaitingApprovalBinding cvAwaitingApproval,
      @NonNull LayoutMemberAdminMessageBinding llMemberAdminMessage,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.cvAwaitingApproval = cvAwaitingApproval;
    this.llMemberAdminMessage = llMemberAdminMessage;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyUnitMemberPendingApprovalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyUnitMemberPendingApprovalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so a given parent only supplies layout params and the
    // returned view is the inflated root rather than the parent; attaching, when asked for,
    // happens through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_my_unit_member_pending_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyUnitMemberPendingApprovalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path; id always holds
    // the last ID tried, so if cv_awaiting_approval is found but ll_member_admin_message is not,
    // the exception names ll_member_admin_message.
    missingId: {
      id = R.id.cv_awaiting_approval;
      View cvAwaitingApproval = rootView.findViewById(id);
      if (cvAwaitingApproval == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding before the next lookup, so its children
      // are reached as cvAwaitingApproval's fields rather than through this class.
      LayoutAwaitingApprovalBinding binding_cvAwaitingApproval = LayoutAwaitingApprovalBinding.bind(cvAwaitingApproval);

      id = R.id.ll_member_admin_message;
      View llMemberAdminMessage = rootView.findViewById(id);
      if (llMemberAdminMessage == null) {
        break missingId;
      }
      LayoutMemberAdminMessageBinding binding_llMemberAdminMessage = LayoutMemberAdminMessageBinding.bind(llMemberAdminMessage);

      // This ID is resolved through the com.bralenia.adda.embassy R class rather than this
      // package's R.
      id = com.bralenia.adda.embassy.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentMyUnitMemberPendingApprovalBinding((FrameLayout) rootView,
          binding_cvAwaitingApproval, binding_llMemberAdminMessage, progressBar);
    }
    // getResourceName turns the numeric ID into its full resource name so the message identifies
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
