/*
 * Inflates or wraps item_app_related_issues, a LinearLayout with two image views and two text
 * views. ItemAddaSupportHooksBinding calls bind on an included view, so this class serves both on
 * its own and as part of that layout. bind checks the four ids in order and throws on the first
 * missing one, naming it.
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
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemAppRelatedIssuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivGin;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSubHeading;

  private ItemAppRelatedIssuesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivGin, @NonNull TextView tvHeading, @NonNull TextView tvSubHeading) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivGin = ivGin;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppRelatedIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; add getRoot() to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppRelatedIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_related_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppRelatedIssuesBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the lookup that failed.
    int id;
    missingId: {
      // The two images use com.bralenia.adda.R ids and the two headings use the embassy package's
      // R ids.
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_gin;
      ImageView ivGin = rootView.findViewById(R.id.iv_gin);
      if (ivGin == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_heading;
      TextView tvHeading = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_heading);
      if (tvHeading == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_sub_heading;
      TextView tvSubHeading = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_sub_heading);
      if (tvSubHeading == null) {
        break missingId;
      }

      // When nested, the include's root must be a LinearLayout, or this cast throws
      // ClassCastException inside the outer binding's bind.
      return new ItemAppRelatedIssuesBinding((LinearLayout) rootView, ivArrow, ivGin, tvHeading,
          tvSubHeading);
    }
    // When iv_arrow is missing, the message ends with the full resource name of that id, in
    // package:id/iv_arrow form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
