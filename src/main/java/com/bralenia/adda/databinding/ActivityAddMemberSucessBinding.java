/*
 * View binding for a LinearLayout-rooted screen holding a Toolbar and a SucessStateView. The
 * static inflate overloads create the layout and optionally add it to a parent. bind then finds
 * both children by id in order, sucess_view and then toolbar, and fails on the first one that is
 * absent.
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

public final class ActivityAddMemberSucessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SucessStateView sucessView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAddMemberSucessBinding(@NonNull final LinearLayout rootView,
      @NonNull final SucessStateView sucessView, @NonNull final Toolbar toolbar) {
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
  public static ActivityAddMemberSucessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMemberSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is not attached until the check below.
    View root = inflater.inflate(R.layout.activity_add_member_sucess, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMemberSucessBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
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

      // The root cast runs only after both lookups succeed, so a non-LinearLayout root throws
      // ClassCastException instead of a missing-view error.
      return new ActivityAddMemberSucessBinding((LinearLayout) rootView, sucessView, toolbar);
    }
    // If both views are missing, only sucess_view is named, because the lookup stops at the first
    // miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
