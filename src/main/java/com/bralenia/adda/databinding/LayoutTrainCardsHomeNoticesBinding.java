/*
 * Gives typed access to the notices card, a list and a label inside a LinearLayout root. inflate
 * creates the tree from its layout resource and hands it to bind, which requires both children and
 * returns them with the root. The root is also stored in the field llMyUpdatesTrain.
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

public final class LayoutTrainCardsHomeNoticesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMyUpdatesTrain;

  @NonNull
  public final RecyclerView rvNotices;

  @NonNull
  public final TextView tvLabelNotices;

  private LayoutTrainCardsHomeNoticesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMyUpdatesTrain, @NonNull RecyclerView rvNotices,
      @NonNull TextView tvLabelNotices) {
    this.rootView = rootView;
    this.llMyUpdatesTrain = llMyUpdatesTrain;
    this.rvNotices = rvNotices;
    this.tvLabelNotices = tvLabelNotices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainCardsHomeNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainCardsHomeNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; addView below does, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_train_cards_home_notices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainCardsHomeNoticesBinding bind(@NonNull View rootView) {

    // Throws ClassCastException before any lookup if the root is not a LinearLayout.
    LinearLayout llMyUpdatesTrain = (LinearLayout) rootView;
    // id follows each lookup, so the exception names the first of rv_notices and tv_label_notices
    // that is absent.
    int id = R.id.rv_notices;
    missingId: {
      RecyclerView rvNotices = rootView.findViewById(R.id.rv_notices);
      if (rvNotices == null) {
        break missingId;
      }

      id = R.id.tv_label_notices;
      TextView tvLabelNotices = rootView.findViewById(R.id.tv_label_notices);
      if (tvLabelNotices == null) {
        break missingId;
      }

      return new LayoutTrainCardsHomeNoticesBinding((LinearLayout) rootView, llMyUpdatesTrain,
          rvNotices, tvLabelNotices);
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
