/*
 * Wraps the fragment_my_unit_members_option_menu layout, a LinearLayout root with a single
 * RecyclerView, in a typed binding. The inflate overloads inflate the layout and hand the root to
 * bind. bind returns an instance only if the RecyclerView is present and otherwise throws with its
 * resource name.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentMyUnitMembersOptionMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMyUnitMembersOptionMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyUnitMembersOptionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyUnitMembersOptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than a parent because attachToRoot is false; attaching is
    // done by addView only when requested.
    View root = inflater.inflate(R.layout.fragment_my_unit_members_option_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyUnitMembersOptionMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; its ID is resolved through the com.bralenia.adda.embassy R class.
      id = com.bralenia.adda.embassy.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, or it throws a ClassCastException.
      return new FragmentMyUnitMembersOptionMenuBinding((LinearLayout) rootView, recyclerView);
    }
    // Reached only by the break above, with id still holding the recyclerView ID, so the message
    // always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
