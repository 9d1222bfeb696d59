/*
 * Wires the test_notification view of NotificationSettingsActivity to its
 * showNotificationTestScreen method through a debounced click listener. unbind removes that
 * listener and drops the activity reference.
 */
package com.bralenia.adda.settings.notification;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.embassy.R;

public final class NotificationSettingsActivity_ViewBinding implements Unbinder {
  private NotificationSettingsActivity target;

  private View view7f0a0753;

  /**
   * Uses the activity window's decor view as the root in which R.id.test_notification is looked
   * up.
   */
  public NotificationSettingsActivity_ViewBinding(NotificationSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationSettingsActivity_ViewBinding(
      final NotificationSettingsActivity target, View source) {
    this.target = target;

    View view;
    view =
        Utils.findRequiredView(source, R.id.test_notification, "method 'showNotificationTestScreen'");
    view7f0a0753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNotificationTestScreen();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0753.setOnClickListener(null);
    view7f0a0753 = null;
  }
}
