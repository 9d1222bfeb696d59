/*
 * Wraps the dialog_visitors_category layout, a ConstraintLayout root with a GridView and a
 * TextView, in an object with typed fields. Both inflate overloads end in bind, which can also be
 * handed a root that already exists. bind looks up every child once and fails at the first one it
 * cannot find, so callers use the fields and never call findViewById themselves.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class DialogVisitorsCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final TextView tvCategory;

  private DialogVisitorsCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridView gridview, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVisitorsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVisitorsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attach stays false
    // so the call returns the layout's own root and not the parent. bind then searches the right
    // view.
    View root = inflater.inflate(R.layout.dialog_visitors_category, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVisitorsCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block while id still holds the missing view's id. The
    // return inside the block runs only when every lookup succeeds.
    missingId: {
      id = R.id.gridview;
      GridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      return new DialogVisitorsCategoryBinding((ConstraintLayout) rootView, gridview, tvCategory);
    }
    // If tv_category is missing, for example, id holds R.id.tv_category and the message ends with
    // that name in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
