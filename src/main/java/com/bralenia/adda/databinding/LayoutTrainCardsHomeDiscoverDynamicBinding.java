/*
 * Gives typed access to the list and label of the dynamic discover card layout. The inflate
 * overloads create the tree from its layout resource and pass it to bind, which finds both views
 * by ID and wraps them with the root. Unlike most of the neighbouring layouts, the root has no
 * second public field and is reached only through getRoot.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class LayoutTrainCardsHomeDiscoverDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDiscoverUpdates;

  @NonNull
  public final TextView tvLabelDiscoverUpdates;

  private LayoutTrainCardsHomeDiscoverDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDiscoverUpdates, @NonNull TextView tvLabelDiscoverUpdates) {
    this.rootView = rootView;
    this.rvDiscoverUpdates = rvDiscoverUpdates;
    this.tvLabelDiscoverUpdates = tvLabelDiscoverUpdates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainCardsHomeDiscoverDynamicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainCardsHomeDiscoverDynamicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the view is added afterwards, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_train_cards_home_discover_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainCardsHomeDiscoverDynamicBinding bind(@NonNull View rootView) {

    // id names the view being searched for, so the exception reports whichever of the two lookups
    // failed first.
    int id = R.id.rv_discover_updates;
    missingId: {
      RecyclerView rvDiscoverUpdates = rootView.findViewById(R.id.rv_discover_updates);
      if (rvDiscoverUpdates == null) {
        break missingId;
      }

      id = R.id.tv_label_discover_updates;
      TextView tvLabelDiscoverUpdates = rootView.findViewById(R.id.tv_label_discover_updates);
      if (tvLabelDiscoverUpdates == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this point.
      return new LayoutTrainCardsHomeDiscoverDynamicBinding((LinearLayout) rootView,
          rvDiscoverUpdates, tvLabelDiscoverUpdates);
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
