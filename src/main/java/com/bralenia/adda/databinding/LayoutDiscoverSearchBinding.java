/*
 * Holds the two TextViews of the discover search layout, a history label and a search label, under
 * a ConstraintLayout root. inflate builds the views and passes the root to bind. bind looks up
 * history_tv and then search_tv, returning the binding or throwing with the first missing id's
 * resource name.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class LayoutDiscoverSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView historyTv;

  @NonNull
  public final TextView searchTv;

  private LayoutDiscoverSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView historyTv, @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.historyTv = historyTv;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscoverSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscoverSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; addView does the attaching when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_discover_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscoverSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Both ids here come from the com.bralenia.adda.embassy R class rather than the app's own R.
      id = com.bralenia.adda.embassy.R.id.history_tv;
      TextView historyTv = rootView.findViewById(id);
      if (historyTv == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.search_tv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type makes this cast throw.
      return new LayoutDiscoverSearchBinding((ConstraintLayout) rootView, historyTv, searchTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
