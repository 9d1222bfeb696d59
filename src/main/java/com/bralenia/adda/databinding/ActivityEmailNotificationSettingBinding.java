/*
 * Binds a layout whose root is a FrameLayout to a holder that exposes one LinearLayout child. Both
 * inflate overloads end in bind, which looks the child up by id and either returns the holder or
 * throws a NullPointerException naming the missing id. getRoot returns the inflated root so a
 * caller can display it.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityEmailNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llEmailSettings;

  private ActivityEmailNotificationSettingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llEmailSettings) {
    this.rootView = rootView;
    this.llEmailSettings = llEmailSettings;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailNotificationSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailNotificationSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching waits
    // for the next step, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_email_notification_setting, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailNotificationSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = com.bralenia.adda.embassy.R.id.ll_email_settings;
      LinearLayout llEmailSettings = rootView.findViewById(id);
      if (llEmailSettings == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityEmailNotificationSettingBinding((FrameLayout) rootView, llEmailSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
