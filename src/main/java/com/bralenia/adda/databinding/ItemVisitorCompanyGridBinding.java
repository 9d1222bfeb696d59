/*
 * Wraps the item_visitor_company_grid layout, whose ConstraintLayout root must contain one
 * required ImageView. inflate builds the view and delegates to bind, which finds the image once
 * and exposes it as a field beside the root.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemVisitorCompanyGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCompanyImage;

  private ItemVisitorCompanyGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCompanyImage) {
    this.rootView = rootView;
    this.ivCompanyImage = ivCompanyImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorCompanyGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorCompanyGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but a real parent keeps that parent's layout params on the root;
    // addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.item_visitor_company_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorCompanyGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView ivCompanyImage = rootView.findViewById(R.id.iv_company_image);
      if (ivCompanyImage == null) {
        id = R.id.iv_company_image;
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout, even
      // when the image was found.
      return new ItemVisitorCompanyGridBinding((ConstraintLayout) rootView, ivCompanyImage);
    }
    // Only reached after the break; the ID is resolved to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
