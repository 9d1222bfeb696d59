/*
 * Binds layout_my_unit_landing_gate_updates to a heading text view and a LinearLayout container.
 * inflate builds the tree and calls bind, which looks up both views by id and throws naming
 * whichever is found absent first.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

/**
 * Binding for layout_my_unit_landing_gate_updates: the heading and the row the gate update tiles are added to.
 */
public final class LayoutMyUnitLandingGateUpdatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGateUpdates;

  /**
   * Typed as LinearLayout, so if the view with id ll_gate_updates is some other class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llGateUpdates;

  private LayoutMyUnitLandingGateUpdatesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGateUpdates,
      @NonNull LinearLayout llGateUpdates) {
    this.rootView = rootView;
    this.tvGateUpdates = tvGateUpdates;
    this.llGateUpdates = llGateUpdates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyUnitLandingGateUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyUnitLandingGateUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only lends layout params; attaching with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_my_unit_landing_gate_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyUnitLandingGateUpdatesBinding bind(@NonNull View rootView) {
    int id;
    // tv_gate_updates is checked before ll_gate_updates, so when both are missing the error names
    // tv_gate_updates.
    missingId: {
      id = R.id.tv_gate_updates;
      TextView tvGateUpdates = rootView.findViewById(id);
      if (tvGateUpdates == null) {
        break missingId;
      }

      id = R.id.ll_gate_updates;
      LinearLayout llGateUpdates = rootView.findViewById(id);
      if (llGateUpdates == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutMyUnitLandingGateUpdatesBinding((LinearLayout) rootView, tvGateUpdates, llGateUpdates);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
