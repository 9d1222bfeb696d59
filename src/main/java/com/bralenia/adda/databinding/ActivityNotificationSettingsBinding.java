/*
 * Binds the notification settings screen: a ScrollView root holding a LinearLayout and two
 * TextViews. inflate builds the tree from the layout resource and hands it to bind, which finds
 * each view by ID, stops at the first missing one and throws with its resource name. A returned
 * binding therefore always has all three fields non-null.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final TextView testNotification;

  @NonNull
  public final TextView tvSettings;

  private ActivityNotificationSettingsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llSettings, @NonNull TextView testNotification,
      @NonNull TextView tvSettings) {
    this.rootView = rootView;
    this.llSettings = llSettings;
    this.testNotification = testNotification;
    this.tvSettings = tvSettings;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the two steps separate, so the root joins the parent
    // only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These IDs come from com.bralenia.adda.embassy.R, while the layout comes from
      // com.bralenia.adda.R. A lookup succeeds only if the ID value matches a view in the
      // inflated tree.
      id = com.bralenia.adda.embassy.R.id.ll_settings;
      LinearLayout llSettings = rootView.findViewById(id);
      if (llSettings == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.test_notification;
      TextView testNotification = rootView.findViewById(id);
      if (testNotification == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_settings;
      TextView tvSettings = rootView.findViewById(id);
      if (tvSettings == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ScrollView, and any other type throws
      // ClassCastException.
      return new ActivityNotificationSettingsBinding((ScrollView) rootView, llSettings,
          testNotification, tvSettings);
    }
    // The ID is resolved through the root's Resources, so the message carries the resource name of
    // the view that failed rather than just its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
