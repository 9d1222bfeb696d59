/*
 * Gives typed access to the gate updates card, a list, its label and a view-all text inside a
 * ConstraintLayout root. The inflate overloads create the tree from its layout resource and pass
 * it to bind. bind checks the three children in a fixed order and returns them together with the
 * root. clGateUpdatesTrain refers to the root itself.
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

public final class LayoutTrainCardsHomeGateUpdatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGateUpdatesTrain;

  @NonNull
  public final RecyclerView rvGateUpdates;

  @NonNull
  public final TextView tvLabelGateUpdates;

  @NonNull
  public final TextView tvViewAll;

  private LayoutTrainCardsHomeGateUpdatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGateUpdatesTrain, @NonNull RecyclerView rvGateUpdates,
      @NonNull TextView tvLabelGateUpdates, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.clGateUpdatesTrain = clGateUpdatesTrain;
    this.rvGateUpdates = rvGateUpdates;
    this.tvLabelGateUpdates = tvLabelGateUpdates;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainCardsHomeGateUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainCardsHomeGateUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params to the inflater; attachment is done by addView below, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_train_cards_home_gate_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainCardsHomeGateUpdatesBinding bind(@NonNull View rootView) {

    // Throws ClassCastException before any lookup if the root is not a ConstraintLayout.
    ConstraintLayout clGateUpdatesTrain = (ConstraintLayout) rootView;
    // The lookup order of list, label, then view-all decides which name the exception shows; for
    // example, a tree holding only the list and label fails naming tv_view_all.
    int id = R.id.rv_gate_updates;
    missingId: {
      RecyclerView rvGateUpdates = rootView.findViewById(R.id.rv_gate_updates);
      if (rvGateUpdates == null) {
        break missingId;
      }

      id = R.id.tv_label_gate_updates;
      TextView tvLabelGateUpdates = rootView.findViewById(R.id.tv_label_gate_updates);
      if (tvLabelGateUpdates == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      // findViewById searches only within this root, so the same tv_view_all ID in another
      // inflated card does not interfere.
      TextView tvViewAll = rootView.findViewById(R.id.tv_view_all);
      if (tvViewAll == null) {
        break missingId;
      }

      return new LayoutTrainCardsHomeGateUpdatesBinding((ConstraintLayout) rootView,
          clGateUpdatesTrain, rvGateUpdates, tvLabelGateUpdates, tvViewAll);
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
