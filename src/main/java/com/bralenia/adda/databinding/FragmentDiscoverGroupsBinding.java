/*
 * Binds the discover-groups layout, a FrameLayout that holds one required floating action button.
 * inflate builds the tree and passes the root to bind. bind throws a NullPointerException naming
 * the id if fabCreateNewGroupDiscover is absent, and otherwise returns a binding that exposes the
 * button and the root.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bralenia.adda.R;

public final class FragmentDiscoverGroupsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabCreateNewGroupDiscover;

  private FragmentDiscoverGroupsBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabCreateNewGroupDiscover) {
    this.rootView = rootView;
    this.fabCreateNewGroupDiscover = fabCreateNewGroupDiscover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. It is done below instead, so the returned root is
    // the FrameLayout itself.
    View root = inflater.inflate(R.layout.fragment_discover_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverGroupsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fabCreateNewGroupDiscover;
      FloatingActionButton fabCreateNewGroupDiscover = rootView.findViewById(R.id.fabCreateNewGroupDiscover);
      if (fabCreateNewGroupDiscover == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. Any other root type throws
      // ClassCastException even when the button was found.
      return new FragmentDiscoverGroupsBinding((FrameLayout) rootView, fabCreateNewGroupDiscover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
