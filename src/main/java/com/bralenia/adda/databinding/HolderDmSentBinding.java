/*
 * Wraps the holder_dm_sent layout: inflate builds its view tree, and bind collects tvMessage and
 * tvTimeAgo into final fields, in that order. The root is cast to FrameLayout, so this binding
 * only fits layouts whose top view is one.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class HolderDmSentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTimeAgo;

  private HolderDmSentBinding(@NonNull FrameLayout rootView, @NonNull TextView tvMessage,
      @NonNull TextView tvTimeAgo) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvTimeAgo = tvTimeAgo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDmSentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDmSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_dm_sent, parent, false);
    // Attaching by hand after an unattached inflate keeps root as the layout's own view. A true
    // attachToParent with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDmSentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTimeAgo;
      TextView tvTimeAgo = rootView.findViewById(id);
      if (tvTimeAgo == null) {
        break missingId;
      }

      return new HolderDmSentBinding((FrameLayout) rootView, tvMessage, tvTimeAgo);
    }
    // Only reached after a break, so the message names the first missing id, e.g. the tvMessage
    // entry when neither view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
