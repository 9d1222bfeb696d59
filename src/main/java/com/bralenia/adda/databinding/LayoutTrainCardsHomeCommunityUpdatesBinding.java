/*
 * Gives typed access to the views of the community-updates card layout. The inflate overloads
 * build the view tree from its layout resource and hand it to bind, which looks up the list and
 * both text views and returns an instance holding them. Calling bind alone wraps a tree inflated
 * elsewhere. The root doubles as the outer container field, so it needs no lookup.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class LayoutTrainCardsHomeCommunityUpdatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind stores the cast root in both fields.
   */
  @NonNull
  public final ConstraintLayout clCommunityUpdatesTrain;

  @NonNull
  public final RecyclerView rvCommunityUpdates;

  @NonNull
  public final TextView tvLabelCommunityUpdates;

  @NonNull
  public final TextView tvViewAll;

  private LayoutTrainCardsHomeCommunityUpdatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCommunityUpdatesTrain,
      @NonNull RecyclerView rvCommunityUpdates, @NonNull TextView tvLabelCommunityUpdates,
      @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.clCommunityUpdatesTrain = clCommunityUpdatesTrain;
    this.rvCommunityUpdates = rvCommunityUpdates;
    this.tvLabelCommunityUpdates = tvLabelCommunityUpdates;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainCardsHomeCommunityUpdatesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainCardsHomeCommunityUpdatesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; the view is added below
    // instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_train_cards_home_community_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainCardsHomeCommunityUpdatesBinding bind(@NonNull View rootView) {

    // Throws ClassCastException before any lookup if the tree's root is not a ConstraintLayout.
    ConstraintLayout clCommunityUpdatesTrain = (ConstraintLayout) rootView;
    // id tracks the lookup in progress, so breaking out reports the first view not found; with the
    // list present but the label absent, the message names tv_label_community_updates.
    int id = R.id.rv_community_updates;
    missingId: {
      RecyclerView rvCommunityUpdates = rootView.findViewById(R.id.rv_community_updates);
      if (rvCommunityUpdates == null) {
        break missingId;
      }

      id = R.id.tv_label_community_updates;
      TextView tvLabelCommunityUpdates = rootView.findViewById(R.id.tv_label_community_updates);
      if (tvLabelCommunityUpdates == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = rootView.findViewById(R.id.tv_view_all);
      if (tvViewAll == null) {
        break missingId;
      }

      return new LayoutTrainCardsHomeCommunityUpdatesBinding((ConstraintLayout) rootView,
          clCommunityUpdatesTrain, rvCommunityUpdates, tvLabelCommunityUpdates, tvViewAll);
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
