/*
 * Binds the service_details_item layout, a ConstraintLayout root holding one plain View and two
 * TextViews. inflate builds the layout unattached, adds it to a parent on request, and passes the
 * root to bind. bind resolves line, tv_cost and tv_for in that order and throws a
 * NullPointerException that names the first id it cannot find. The snake_case ids tv_cost and
 * tv_for surface as the camelCase fields tvCost and tvFor.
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

public final class ServiceDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvFor;

  private ServiceDetailsItemBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvCost, @NonNull TextView tvFor) {
    this.rootView = rootView;
    this.line = line;
    this.tvCost = tvCost;
    this.tvFor = tvFor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams, and attaching is impossible.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A false attach flag lets parent supply LayoutParams while leaving the view detached until
    // addView runs. addView throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.service_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceDetailsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The ids are checked in a fixed order. If line is present but tv_cost and tv_for are both
    // missing, the message names tv_cost only.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_for;
      TextView tvFor = rootView.findViewById(id);
      if (tvFor == null) {
        break missingId;
      }

      // The ConstraintLayout cast follows all three lookups, so a root of another type fails with
      // ClassCastException instead of the missing-view message.
      return new ServiceDetailsItemBinding((ConstraintLayout) rootView, line, tvCost, tvFor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
