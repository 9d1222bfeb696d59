/*
 * Gives typed access to the my-updates card, a list and a label inside a LinearLayout root.
 * inflate builds the tree from its layout resource and calls bind, which finds both children and
 * returns them with the root. llMyUpdatesTrain holds the root itself under a second name.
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

public final class LayoutTrainCardsHomeMyUpdatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMyUpdatesTrain;

  @NonNull
  public final RecyclerView rvMyUpdates;

  @NonNull
  public final TextView tvLabelMyUpdates;

  private LayoutTrainCardsHomeMyUpdatesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMyUpdatesTrain, @NonNull RecyclerView rvMyUpdates,
      @NonNull TextView tvLabelMyUpdates) {
    this.rootView = rootView;
    this.llMyUpdatesTrain = llMyUpdatesTrain;
    this.rvMyUpdates = rvMyUpdates;
    this.tvLabelMyUpdates = tvLabelMyUpdates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainCardsHomeMyUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainCardsHomeMyUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params; addView below attaches it and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_train_cards_home_my_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainCardsHomeMyUpdatesBinding bind(@NonNull View rootView) {

    // Throws ClassCastException if the given root is not a LinearLayout.
    LinearLayout llMyUpdatesTrain = (LinearLayout) rootView;
    // id is set before each lookup, so a missing list is reported as rv_my_updates and a missing
    // label as tv_label_my_updates.
    int id = R.id.rv_my_updates;
    missingId: {
      RecyclerView rvMyUpdates = rootView.findViewById(R.id.rv_my_updates);
      if (rvMyUpdates == null) {
        break missingId;
      }

      id = R.id.tv_label_my_updates;
      TextView tvLabelMyUpdates = rootView.findViewById(R.id.tv_label_my_updates);
      if (tvLabelMyUpdates == null) {
        break missingId;
      }

      return new LayoutTrainCardsHomeMyUpdatesBinding((LinearLayout) rootView, llMyUpdatesTrain,
          rvMyUpdates, tvLabelMyUpdates);
    }

    // Reached only by a break from the block above, with id naming the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
