/*
 * Holds the two images and two text views of the item_community_related_issues layout, found once
 * by id under a LinearLayout root. inflate inflates the layout and hands it to bind. bind checks
 * the views in order and returns a binding only when every one is present, or throws a
 * NullPointerException naming the first that is not.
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

public final class ItemCommunityRelatedIssuesBinding implements ViewBinding {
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

  private ItemCommunityRelatedIssuesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivGin, @NonNull TextView tvHeading,
      @NonNull TextView tvSubHeading) {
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
  public static ItemCommunityRelatedIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityRelatedIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_community_related_issues, parent, false);
    // A null parent here makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityRelatedIssuesBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id so it survives the break.
    int id;
    // The two image lookups run before the two text lookups, so a layout missing both iv_gin and
    // tv_heading reports iv_gin.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_gin;
      ImageView ivGin = rootView.findViewById(id);
      if (ivGin == null) {
        break missingId;
      }

      // Both heading ids come from the com.bralenia.adda.embassy R class, not the imported R.
      id = com.bralenia.adda.embassy.R.id.tv_heading;
      TextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_sub_heading;
      TextView tvSubHeading = rootView.findViewById(id);
      if (tvSubHeading == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a LinearLayout.
      return new ItemCommunityRelatedIssuesBinding((LinearLayout) rootView, ivArrow, ivGin,
          tvHeading, tvSubHeading);
    }
    // getResourceName turns the missing id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
