/*
 * Wraps the layout_no_community_classified_listing_title layout, whose whole content is a single
 * TextView. bind does no id lookup; it treats the passed view itself as both the root and the
 * title field.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class LayoutNoCommunityClassifiedListingTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvListingTitle;

  private LayoutNoCommunityClassifiedListingTitleBinding(@NonNull TextView rootView,
      @NonNull TextView tvListingTitle) {
    this.rootView = rootView;
    this.tvListingTitle = tvListingTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoCommunityClassifiedListingTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoCommunityClassifiedListingTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_community_classified_listing_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoCommunityClassifiedListingTitleBinding bind(@NonNull View rootView) {
    // Unlike the lookup-based bind methods in the other bindings, this one rejects a null view
    // with a NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object is stored twice, so tvListingTitle and getRoot always return the same view.
    // Any View that is not a TextView ends in ClassCastException here.
    TextView tvListingTitle = (TextView) rootView;

    return new LayoutNoCommunityClassifiedListingTitleBinding((TextView) rootView, tvListingTitle);
  }
}
