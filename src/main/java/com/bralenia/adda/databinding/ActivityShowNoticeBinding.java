/*
 * Binds the activity_show_notice layout: a LinearLayout root that holds a content container, a
 * toolbar and a share label. inflate builds the views and passes the root to bind. bind resolves
 * the three children in order, with ids from the embassy R and the app R, and throws a
 * NullPointerException naming the first one absent.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityShowNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvShare;

  private ActivityShowNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull Toolbar toolbar, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.toolbar = toolbar;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_show_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // fl_container is checked first, so it is reported whenever it is among several missing
      // views.
      id = com.bralenia.adda.embassy.R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(com.bralenia.adda.embassy.R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.bralenia.adda.embassy.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // tvShare comes from the app's R class, unlike the two ids before it, but it must still be a
      // view in this layout.
      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(R.id.tvShare);
      if (tvShare == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after all the
      // lookups succeed.
      return new ActivityShowNoticeBinding((LinearLayout) rootView, flContainer, toolbar, tvShare);
    }
    // id holds the value of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
