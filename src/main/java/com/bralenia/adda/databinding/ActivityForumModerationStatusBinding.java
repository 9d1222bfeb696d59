/*
 * Binds the forum moderation status layout to typed references for its LinearLayout root, a
 * SucessStateView and a Toolbar. The inflate overloads build the view tree and hand it to bind.
 * bind looks up each child by id and throws a named exception if one is absent, so a returned
 * binding holds non-null views only.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.SucessStateView;
import com.bralenia.adda.R;

public final class ActivityForumModerationStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SucessStateView sucessView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityForumModerationStatusBinding(@NonNull LinearLayout rootView,
      @NonNull SucessStateView sucessView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.sucessView = sucessView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForumModerationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumModerationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attaching even when a parent is given, because the parent only
    // supplies layout params. A true attachToParent therefore requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_forum_moderation_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumModerationStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the shared error path, and only the first
    // missing id in lookup order is reported. For example, a layout that has sucess_view but lacks
    // toolbar yields an exception naming toolbar.
    missingId: {
      id = com.bralenia.adda.embassy.R.id.sucess_view;
      SucessStateView sucessView = rootView.findViewById(id);
      if (sucessView == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityForumModerationStatusBinding((LinearLayout) rootView, sucessView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
