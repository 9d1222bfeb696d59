/*
 * Gives typed access to the discover updates card, a list and a label inside a LinearLayout root.
 * inflate builds the tree from its layout resource and hands it to bind, which looks up both
 * children and returns them with the root. llDiscoverTrain is the root itself, held under a second
 * name.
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

public final class LayoutTrainCardsHomeDiscoverUpdatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDiscoverTrain;

  @NonNull
  public final RecyclerView rvDiscoverUpdates;

  @NonNull
  public final TextView tvLabelDiscover;

  private LayoutTrainCardsHomeDiscoverUpdatesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDiscoverTrain, @NonNull RecyclerView rvDiscoverUpdates,
      @NonNull TextView tvLabelDiscover) {
    this.rootView = rootView;
    this.llDiscoverTrain = llDiscoverTrain;
    this.rvDiscoverUpdates = rvDiscoverUpdates;
    this.tvLabelDiscover = tvLabelDiscover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainCardsHomeDiscoverUpdatesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainCardsHomeDiscoverUpdatesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; the explicit addView below does that and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_train_cards_home_discover_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainCardsHomeDiscoverUpdatesBinding bind(@NonNull View rootView) {

    // Throws ClassCastException if the supplied root is not a LinearLayout.
    LinearLayout llDiscoverTrain = (LinearLayout) rootView;
    // Uses the same rv_discover_updates ID as the dynamic discover layout; id is reassigned before
    // each lookup so the error names the first missing view.
    int id = R.id.rv_discover_updates;
    missingId: {
      RecyclerView rvDiscoverUpdates = rootView.findViewById(R.id.rv_discover_updates);
      if (rvDiscoverUpdates == null) {
        break missingId;
      }

      id = R.id.tv_label_discover;
      TextView tvLabelDiscover = rootView.findViewById(R.id.tv_label_discover);
      if (tvLabelDiscover == null) {
        break missingId;
      }

      return new LayoutTrainCardsHomeDiscoverUpdatesBinding((LinearLayout) rootView, llDiscoverTrain,
          rvDiscoverUpdates, tvLabelDiscover);
    }

    // Reached only through a break; getResourceName turns the numeric ID into a readable name for
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
