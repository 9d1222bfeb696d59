package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityEmailSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five LinearLayout fields come first in bind's lookup order, so a missing container is
   * reported before any missing switch.
   */
  @NonNull
  public final LinearLayout layoutNotificationDailyDigest;

  @NonNull
  public final LinearLayout layoutNotificationForum;

  @NonNull
  public final LinearLayout layoutNotificationSubgroupDiscussion;

  @NonNull
  public final LinearLayout layoutNotificationUploads;

  @NonNull
  public final LinearLayout layoutNotificationWeeklyDigest;

  /**
   * The SwitchCompat fields are resolved after all the containers. Only their references are held
   * here; their checked state is neither read nor set.
   */
  @NonNull
  public final SwitchCompat switchNotificationDailyDigest;

  @NonNull
  public final SwitchCompat switchNotificationForumDiscussions;

  @NonNull
  public final SwitchCompat switchNotificationGroups;

  @NonNull
  public final SwitchCompat switchNotificationPollNoticeUploads;

  @NonNull
  public final SwitchCompat switchNotificationWeeklyDigest;

  /**
   * Arguments follow the field order, containers first and then switches, each group in
   * alphabetical order of its id name. bind passes them in exactly that order.
   */
  private ActivityEmailSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNotificationDailyDigest,
      @NonNull LinearLayout layoutNotificationForum,
      @NonNull LinearLayout layoutNotificationSubgroupDiscussion,
      @NonNull LinearLayout layoutNotificationUploads,
      @NonNull LinearLayout layoutNotificationWeeklyDigest,
      @NonNull SwitchCompat switchNotificationDailyDigest,
      @NonNull SwitchCompat switchNotificationForumDiscussions,
      @NonNull SwitchCompat switchNotificationGroups,
      @NonNull SwitchCompat switchNotificationPollNoticeUploads,
      @NonNull SwitchCompat switchNotificationWeeklyDigest) {
    this.rootView = rootView;
    this.layoutNotificationDailyDigest = layoutNotificationDailyDigest;
    this.layoutNotificationForum = layoutNotificationForum;
    this.layoutNotificationSubgroupDiscussion = layoutNotificationSubgroupDiscussion;
    this.layoutNotificationUploads = layoutNotificationUploads;
    this.layoutNotificationWeeklyDigest = layoutNotificationWeeklyDigest;
    this.switchNotificationDailyDigest = switchNotificationDailyDigest;
    this.switchNotificationForumDiscussions = switchNotificationForumDiscussions;
    this.switchNotificationGroups = switchNotificationGroups;
    this.switchNotificationPollNoticeUploads = switchNotificationPollNoticeUploads;
    this.switchNotificationWeeklyDigest = switchNotificationWeeklyDigest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view, so the addView below decides attachment separately.
    View root = inflater.inflate(R.layout.activity_email_settings, parent, false);
    // A null parent with attachToParent true fails on the addView call, so callers passing true
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailSettingsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Breaking out of this labelled block is the only way to reach the throw below; a complete run
    // returns from inside it.
    missingId: {
      id = R.id.layout_notification_daily_digest;
      LinearLayout layoutNotificationDailyDigest = rootView.findViewById(id);
      if (layoutNotificationDailyDigest == null) {
        break missingId;
      }

      id = R.id.layout_notification_forum;
      LinearLayout layoutNotificationForum = rootView.findViewById(id);
      if (layoutNotificationForum == null) {
        break missingId;
      }

      id = R.id.layout_notification_subgroup_discussion;
      LinearLayout layoutNotificationSubgroupDiscussion = rootView.findViewById(id);
      if (layoutNotificationSubgroupDiscussion == null) {
        break missingId;
      }

      id = R.id.layout_notification_uploads;
      LinearLayout layoutNotificationUploads = rootView.findViewById(id);
      if (layoutNotificationUploads == null) {
        break missingId;
      }

      id = R.id.layout_notification_weekly_digest;
      LinearLayout layoutNotificationWeeklyDigest = rootView.findViewById(id);
      if (layoutNotificationWeeklyDigest == null) {
        break missingId;
      }

      // If the view with this id is not a SwitchCompat, the assignment throws ClassCastException
      // rather than taking the missing-id path.
      id = R.id.switch_notification_daily_digest;
      SwitchCompat switchNotificationDailyDigest = rootView.findViewById(id);
      if (switchNotificationDailyDigest == null) {
        break missingId;
      }

      id = R.id.switch_notification_forum_discussions;
      SwitchCompat switchNotificationForumDiscussions = rootView.findViewById(id);
      if (switchNotificationForumDiscussions == null) {
        break missingId;
      }

      id = R.id.switch_notification_groups;
      SwitchCompat switchNotificationGroups = rootView.findViewById(id);
      if (switchNotificationGroups == null) {
        break missingId;
      }

      id = R.id.switch_notification_poll_notice_uploads;
      SwitchCompat switchNotificationPollNoticeUploads = rootView.findViewById(id);
      if (switchNotificationPollNoticeUploads == null) {
        break missingId;
      }

      id = R.id.switch_notification_weekly_digest;
      SwitchCompat switchNotificationWeeklyDigest = rootView.findViewById(id);
      if (switchNotificationWeeklyDigest == null) {
        break missingId;
      }

      // This is reached only after all ten lookups succeed. The root cast requires the layout's
      // top element to be a LinearLayout.
      return new ActivityEmailSettingsBinding((LinearLayout) rootView,
          layoutNotificationDailyDigest, layoutNotificationForum,
          layoutNotificationSubgroupDiscussion, layoutNotificationUploads,
          layoutNotificationWeeklyDigest, switchNotificationDailyDigest,
          switchNotificationForumDiscussions, switchNotificationGroups,
          switchNotificationPollNoticeUploads, switchNotificationWeeklyDigest);
    }
    // For example, if the first nine views exist but switch_notification_weekly_digest does not,
    // id equals R.id.switch_notification_weekly_digest here. getResourceName turns it into the
    // full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
