/*
 * Exposes the views of the listing filter header as typed fields: a filter card, its icon, two
 * filter labels and a listing title, under a LinearLayout root. The inflate overloads inflate the
 * layout detached, optionally add it to a parent, and delegate to bind. bind resolves every child
 * by id and throws naming the first absent id; getRoot hands back the root for attaching or
 * setting as content.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class LayoutBuzzarFilterHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView clFilter;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFilterCount;

  @NonNull
  public final TextView tvListingTitle;

  private LayoutBuzzarFilterHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CardView clFilter, @NonNull ImageView ivFilter, @NonNull TextView tvFilter,
      @NonNull TextView tvFilterCount, @NonNull TextView tvListingTitle) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.ivFilter = ivFilter;
    this.tvFilter = tvFilter;
    this.tvFilterCount = tvFilterCount;
    this.tvListingTitle = tvListingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuzzarFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuzzarFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false even when attachToParent is true; parent is then used
    // only for layout params, and the explicit addView does the attaching, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_buzzar_filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuzzarFilterHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the fixed order cl_filter, iv_filter, tv_filter, tv_filter_count,
    // tv_listing_title. If both iv_filter and tv_filter_count are absent, the exception names
    // iv_filter.
    missingId: {
      id = R.id.cl_filter;
      CardView clFilter = rootView.findViewById(id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      // This id comes from the com.bralenia.adda.embassy resource class rather than the app's own
      // R, so the view in the layout must carry the id defined there.
      id = com.bralenia.adda.embassy.R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_count;
      TextView tvFilterCount = rootView.findViewById(id);
      if (tvFilterCount == null) {
        break missingId;
      }

      id = R.id.tv_listing_title;
      TextView tvListingTitle = rootView.findViewById(id);
      if (tvListingTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching getRoot's return type; a
      // different root throws ClassCastException.
      return new LayoutBuzzarFilterHeaderBinding((LinearLayout) rootView, clFilter, ivFilter,
          tvFilter, tvFilterCount, tvListingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
