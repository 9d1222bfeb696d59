/*
 * Binds the guest_update layout, a LinearLayout root that holds a visitor ConstraintLayout, a
 * remove icon and a title text. inflate builds the view tree, and bind checks the three child ids
 * in order. It returns the binding only if all three exist, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class GuestUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clVisitor;

  @NonNull
  public final ImageView ivRemoveVisitor;

  @NonNull
  public final TextView tvTitleName;

  private GuestUpdateBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clVisitor,
      @NonNull ImageView ivRemoveVisitor, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.clVisitor = clVisitor;
    this.ivRemoveVisitor = ivRemoveVisitor;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.guest_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches the root and its whole subtree, so a match at any depth counts, not
      // only among direct children.
      id = R.id.cl_visitor;
      ConstraintLayout clVisitor = rootView.findViewById(id);
      if (clVisitor == null) {
        break missingId;
      }

      id = R.id.iv_remove_visitor;
      ImageView ivRemoveVisitor = rootView.findViewById(id);
      if (ivRemoveVisitor == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new GuestUpdateBinding((LinearLayout) rootView, clVisitor, ivRemoveVisitor,
          tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
