/*
 * Wraps the activity_server_down_time layout, whose LinearLayout root must hold a title TextView
 * and a message TextView. inflate builds the views and bind collects the two references, throwing
 * a NullPointerException that names the first one it does not find.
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

public final class ActivityServerDownTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private ActivityServerDownTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerDownTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerDownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; the optional attach happens next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_server_down_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerDownTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_message is checked before tv_title, so a layout that lacks both reports tv_message.
    missingId: {
      id = com.bralenia.adda.embassy.R.id.tv_message;
      TextView tvMessage = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws a ClassCastException at this
      // point.
      return new ActivityServerDownTimeBinding((LinearLayout) rootView, tvMessage, tvTitle);
    }
    // id still holds the value set just before the failed lookup, which gives the exact name of
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
