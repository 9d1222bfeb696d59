/*
 * Connects the activity to its layout. It finds the five switches by id and stores them in the
 * activity's fields. Five row layouts get click listeners that call the activity's toggle
 * handlers. unbind reverses all of this once and throws if it is called again. Each lookup is
 * required, so a missing id or a view of the wrong type stops binding with an exception that names
 * the field or method.
 */
package com.bralenia.adda.settings.emailNotifications;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class EmailNotificationSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private EmailNotificationSettingsActivity target;

  /**
   * The row views are kept only so that unbind can remove their click listeners.
   */
  private View forumOptionView;
  private View subGroupOptionView;
  private View uploadsOptionView;
  private View dailyDigestOptionView;
  private View weeklyDigestOptionView;

  public EmailNotificationSettingsActivity_ViewBinding(EmailNotificationSettingsActivity target) {
    // Binds against the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public EmailNotificationSettingsActivity_ViewBinding(final EmailNotificationSettingsActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used in the exception message if the view is missing or is not a
    // SwitchCompat.
    target.switchForumNotification = Utils.findRequiredViewAsType(source, R.id.switch_notification_forum_discussions, "field 'switchForumNotification'", SwitchCompat.class);
    target.switchSubGroupDiscussion = Utils.findRequiredViewAsType(source, R.id.switch_notification_groups, "field 'switchSubGroupDiscussion'", SwitchCompat.class);
    target.switchUploadNotifications = Utils.findRequiredViewAsType(source, R.id.switch_notification_poll_notice_uploads, "field 'switchUploadNotifications'", SwitchCompat.class);
    target.switchDailyDigest = Utils.findRequiredViewAsType(source, R.id.switch_notification_daily_digest, "field 'switchDailyDigest'", SwitchCompat.class);
    target.switchWeeklyDigest = Utils.findRequiredViewAsType(source, R.id.switch_notification_weekly_digest, "field 'switchWeeklyDigest'", SwitchCompat.class);
    // view is reused as a temporary for each row before it is stored in its own field.
    view = Utils.findRequiredView(source, R.id.layout_notification_forum, "method 'onForumOptionClicked'");
    forumOptionView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still pending,
    // so a quick double tap flips the switch only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForumOptionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_notification_subgroup_discussion, "method 'onSubGroupOptionClicked'");
    subGroupOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubGroupOptionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_notification_uploads, "method 'onUploadsOptionClicked'");
    uploadsOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadsOptionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_notification_daily_digest, "method 'onDailyDigestOptionClicked'");
    dailyDigestOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDailyDigestOptionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_notification_weekly_digest, "method 'onWeeklyDigestOptionClicked'");
    weeklyDigestOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeeklyDigestOptionClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EmailNotificationSettingsActivity target = this.target;
    // A second unbind fails here instead of dereferencing views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding its views after unbind.
    target.switchForumNotification = null;
    target.switchSubGroupDiscussion = null;
    target.switchUploadNotifications = null;
    target.switchDailyDigest = null;
    target.switchWeeklyDigest = null;

    // Removing the listeners drops the anonymous classes, which hold the activity through target.
    forumOptionView.setOnClickListener(null);
    forumOptionView = null;
    subGroupOptionView.setOnClickListener(null);
    subGroupOptionView = null;
    uploadsOptionView.setOnClickListener(null);
    uploadsOptionView = null;
    dailyDigestOptionView.setOnClickListener(null);
    dailyDigestOptionView = null;
    weeklyDigestOptionView.setOnClickListener(null);
    weeklyDigestOptionView = null;
  }
}
