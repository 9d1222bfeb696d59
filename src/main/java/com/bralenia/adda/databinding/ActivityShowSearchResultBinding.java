/*
 * Binds the activity_show_search_result layout: a RelativeLayout root holding a progress bar and a
 * frame for result content. inflate builds the views and hands the root to bind. bind resolves
 * both children in order and throws a NullPointerException naming the first one missing, so a
 * returned binding always has both fields set.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityShowSearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbSearch;

  @NonNull
  public final FrameLayout searchContent;

  private ActivityShowSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbSearch, @NonNull FrameLayout searchContent) {
    this.rootView = rootView;
    this.pbSearch = pbSearch;
    this.searchContent = searchContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the RelativeLayout root; the optional attach needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_show_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowSearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // pbSearch is checked before search_content, so a layout missing both reports pbSearch.
      id = R.id.pbSearch;
      ProgressBar pbSearch = rootView.findViewById(R.id.pbSearch);
      if (pbSearch == null) {
        break missingId;
      }

      id = R.id.search_content;
      FrameLayout searchContent = rootView.findViewById(R.id.search_content);
      if (searchContent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws a ClassCastException here.
      return new ActivityShowSearchResultBinding((RelativeLayout) rootView, pbSearch,
          searchContent);
    }
    // getResourceName turns the stored id into package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
