/*
 * Binds a layout rooted at a CoordinatorLayout to an AppBarLayout, a RecyclerView and a TextView.
 * inflate creates the tree and passes its root to bind. bind resolves the three children in a
 * fixed order and either returns the immutable binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bralenia.adda.R;

public final class FragmentMoreMenuBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvVersion;

  private FragmentMoreMenuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView rvMenu, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.rvMenu = rvMenu;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; a non-null parent only provides layout params. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Assigning id before each findViewById means a break exits with id set to the failing lookup.
    // For example, a missing rv_menu leaves id as that embassy id and skips tv_version.
    missingId: {
      // app_bar and rv_menu are read from the com.bralenia.adda.embassy R class, while
      // tv_version uses this package's R.
      id = com.bralenia.adda.embassy.R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.rv_menu;
      RecyclerView rvMenu = rootView.findViewById(id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a CoordinatorLayout.
      return new FragmentMoreMenuBinding((CoordinatorLayout) rootView, appBar, rvMenu, tvVersion);
    }
    // The message shows the resource name of the failed id, whichever R class supplied it. An id
    // unknown to these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
