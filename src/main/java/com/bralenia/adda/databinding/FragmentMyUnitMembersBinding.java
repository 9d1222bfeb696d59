/*
 * Binds the fragment_my_unit_members layout, a FrameLayout root with an ImageView, a ProgressBar
 * and a RecyclerView, into final typed fields. Callers either inflate through one of the two
 * inflate overloads or pass an existing root to bind. In both cases bind performs every lookup
 * once, so holders of the instance never call findViewById themselves.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentMyUnitMembersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAddMembers;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMyUnitMembersBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAddMembers, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivAddMembers = ivAddMembers;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyUnitMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyUnitMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself; the
    // optional addView below does the attaching instead.
    View root = inflater.inflate(R.layout.fragment_my_unit_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyUnitMembersBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the error path after the block can report exactly
    // which required view was not found.
    missingId: {
      id = R.id.iv_add_members;
      ImageView ivAddMembers = rootView.findViewById(id);
      if (ivAddMembers == null) {
        break missingId;
      }

      // progressBar and recyclerView take their IDs from the com.bralenia.adda.embassy R class;
      // iv_add_members comes from this package's R.
      id = com.bralenia.adda.embassy.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so no constructor argument can be null.
      return new FragmentMyUnitMembersBinding((FrameLayout) rootView, ivAddMembers, progressBar,
          recyclerView);
    }
    // The exception is a NullPointerException carrying the resource name, for example the name of
    // iv_add_members when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
