/*
 * Binds the fragment_add_expected_success layout, whose root is a ConstraintLayout, to four typed
 * fields. inflate creates the tree and defers to bind. bind finds each id in order and throws a
 * NullPointerException naming the first one missing. The ll_share_visitor_code view is wrapped by
 * ShareVisitorCodeBinding.bind, so that block's own views are reached through the nested binding.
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

public final class FragmentAddExpectedSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSuccessLogo;

  /**
   * This is a nested ShareVisitorCodeBinding, not a View; it is built from the view found under
   * ll_share_visitor_code.
   */
  @NonNull
  public final ShareVisitorCodeBinding llShareVisitorCode;

  @NonNull
  public final TextView tvSuccessMsg;

  @NonNull
  public final TextView tvViewAll;

  private FragmentAddExpectedSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSuccessLogo, @NonNull ShareVisitorCodeBinding llShareVisitorCode,
      @NonNull TextView tvSuccessMsg, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.ivSuccessLogo = ivSuccessLogo;
    this.llShareVisitorCode = llShareVisitorCode;
    this.tvSuccessMsg = tvSuccessMsg;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddExpectedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddExpectedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind always receives the layout root. It is attached
    // afterwards only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_expected_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddExpectedSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_success_logo;
      ImageView ivSuccessLogo = rootView.findViewById(R.id.iv_success_logo);
      if (ivSuccessLogo == null) {
        break missingId;
      }

      id = R.id.ll_share_visitor_code;
      View llShareVisitorCode = rootView.findViewById(R.id.ll_share_visitor_code);
      if (llShareVisitorCode == null) {
        break missingId;
      }
      // The nested bind does its own lookups and can throw before tv_success_msg and tv_view_all
      // are checked.
      ShareVisitorCodeBinding binding_llShareVisitorCode = ShareVisitorCodeBinding.bind(llShareVisitorCode);

      id = R.id.tv_success_msg;
      TextView tvSuccessMsg = rootView.findViewById(R.id.tv_success_msg);
      if (tvSuccessMsg == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = rootView.findViewById(R.id.tv_view_all);
      if (tvViewAll == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentAddExpectedSuccessBinding((ConstraintLayout) rootView, ivSuccessLogo,
          binding_llShareVisitorCode, tvSuccessMsg, tvViewAll);
    }
    // This runs only after a break, and id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
