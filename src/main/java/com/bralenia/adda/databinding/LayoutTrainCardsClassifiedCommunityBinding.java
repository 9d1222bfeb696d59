/*
 * Binds layout_train_cards_classified_community, whose LinearLayout root holds a RecyclerView of
 * classifieds and a label text view. inflate builds the tree and passes its root to bind. The root
 * is exposed both through getRoot() and as clCommunityUpdatesTrain, and the two children are found
 * by id, with the first missing one reported.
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

public final class LayoutTrainCardsClassifiedCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; filled by casting the root in bind, never by lookup.
   */
  @NonNull
  public final LinearLayout clCommunityUpdatesTrain;

  @NonNull
  public final RecyclerView rvClassifiedsCommunity;

  @NonNull
  public final TextView tvLabelClassifiedsCommunity;

  private LayoutTrainCardsClassifiedCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clCommunityUpdatesTrain,
      @NonNull RecyclerView rvClassifiedsCommunity,
      @NonNull TextView tvLabelClassifiedsCommunity) {
    this.rootView = rootView;
    this.clCommunityUpdatesTrain = clCommunityUpdatesTrain;
    this.rvClassifiedsCommunity = rvClassifiedsCommunity;
    this.tvLabelClassifiedsCommunity = tvLabelClassifiedsCommunity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainCardsClassifiedCommunityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainCardsClassifiedCommunityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_train_cards_classified_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainCardsClassifiedCommunityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Taken from the root before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even if both children are missing; no break can come before id is first
      // assigned.
      LinearLayout clCommunityUpdatesTrain = (LinearLayout) rootView;

      id = R.id.rv_classifieds_community;
      RecyclerView rvClassifiedsCommunity = rootView.findViewById(id);
      if (rvClassifiedsCommunity == null) {
        break missingId;
      }

      id = R.id.tv_label_classifieds_community;
      TextView tvLabelClassifiedsCommunity = rootView.findViewById(id);
      if (tvLabelClassifiedsCommunity == null) {
        break missingId;
      }

      return new LayoutTrainCardsClassifiedCommunityBinding((LinearLayout) rootView,
          clCommunityUpdatesTrain, rvClassifiedsCommunity, tvLabelClassifiedsCommunity);
    }
    // Only a missing child reaches this line, and id then holds that child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
