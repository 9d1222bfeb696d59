/*
 * Wraps the dialog_visitor_filter layout, a ConstraintLayout holding three labels, in a
 * ViewBinding with typed fields. inflate creates the tree and passes it to bind. bind finds each
 * label by id and throws with the first absent id, so an instance always carries three non-null
 * labels.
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

public final class DialogVisitorFilterBinding implements ViewBinding {
  /**
   * Exposed as ConstraintLayout through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFilterBy;

  private DialogVisitorFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCategory, @NonNull TextView tvDate, @NonNull TextView tvFilterBy) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvFilterBy = tvFilterBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVisitorFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVisitorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's root; addView runs only when
    // attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.dialog_visitor_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVisitorFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in a fixed order, and id keeps the last one tried for the message after the
      // block.
      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_filter_by;
      TextView tvFilterBy = rootView.findViewById(id);
      if (tvFilterBy == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a ConstraintLayout.
      return new DialogVisitorFilterBinding((ConstraintLayout) rootView, tvCategory, tvDate,
          tvFilterBy);
    }
    // For an absent tv_date, the message ends in id/tv_date in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
