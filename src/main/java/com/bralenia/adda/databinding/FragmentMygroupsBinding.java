/*
 * Binds the fragment_mygroups layout, a RelativeLayout root holding an EmptyStateView and a
 * Button, to typed final fields. The inflate overloads inflate the layout and pass the root to
 * bind. bind finds both children and throws with the first missing ID's resource name when either
 * is absent.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.EmptyStateView;
import com.bralenia.adda.R;

public final class FragmentMygroupsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyStateView llEmptyState;

  @NonNull
  public final Button tvDiscover;

  private FragmentMygroupsBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyStateView llEmptyState, @NonNull Button tvDiscover) {
    this.rootView = rootView;
    this.llEmptyState = llEmptyState;
    this.tvDiscover = tvDiscover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMygroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMygroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is what bind receives; attaching
    // is done separately when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mygroups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMygroupsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for both failed lookups, with id telling the error
    // path which of the two was missing.
    missingId: {
      // ll_empty_state comes from the com.bralenia.adda.embassy R class, while tvDiscover uses
      // this package's R.
      id = com.bralenia.adda.embassy.R.id.ll_empty_state;
      EmptyStateView llEmptyState = rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.tvDiscover;
      // The field is typed as Button, so the view behind tvDiscover must be a Button or a subclass
      // of it.
      Button tvDiscover = rootView.findViewById(id);
      if (tvDiscover == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, matching getRoot's declared return type.
      return new FragmentMygroupsBinding((RelativeLayout) rootView, llEmptyState, tvDiscover);
    }
    // The message carries the full resource name of whichever ID was tried last, for example
    // ll_empty_state when the empty-state view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
