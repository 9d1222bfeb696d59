/*
 * View binding for a LinearLayout-rooted layout that holds a title TextView and a message
 * TextView. inflate creates the layout and optionally attaches it, then bind resolves both
 * TextViews by id. bind requires the root to be a LinearLayout.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityAccountDeactivatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView titleTv;

  private ActivityAccountDeactivatedBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView messageTv, @NonNull final TextView titleTv) {
    this.rootView = rootView;
    this.messageTv = messageTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDeactivatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is created detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDeactivatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so inflation can build matching layout params. attachToRoot stays
    // false, and attaching is done below with addView.
    View root = inflater.inflate(R.layout.activity_account_deactivated, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true needs a non-null parent; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDeactivatedBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.bralenia.adda.embassy.R.id.message_tv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        // message_tv is checked first, so a layout missing both TextViews reports message_tv.
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when both
      // TextViews were found.
      return new ActivityAccountDeactivatedBinding((LinearLayout) rootView, messageTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
