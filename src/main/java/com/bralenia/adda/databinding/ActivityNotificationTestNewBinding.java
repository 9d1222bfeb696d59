/*
 * Holds typed references to the views of the notification test layout under a NestedScrollView
 * root: three TestNotificationItem rows, an ImageView, a ProgressBar, a RecyclerView, a group of
 * LinearLayout containers and many TextViews. inflate builds the tree and calls bind. bind runs
 * twenty-five findViewById lookups in a fixed order, stops at the first that returns null and
 * throws with that view's resource name, and otherwise builds the instance. Once built, every
 * field is final and non-null, so callers need no further lookups or null checks.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;
import com.bralenia.adda.settings.notification.testing.TestNotificationItem;

public final class ActivityNotificationTestNewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * TestNotificationItem is a custom view type, and bind assigns it straight from findViewById, so
   * a view of another class at this ID fails with ClassCastException.
   */
  @NonNull
  public final TestNotificationItem batterySetting;

  @NonNull
  public final TestNotificationItem internetSetting;

  @NonNull
  public final ImageView ivNotiStatus;

  @NonNull
  public final LinearLayout llCollapseNotificationIssue;

  @NonNull
  public final LinearLayout llExpandNotificationIssue;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llNotificationIssuesAlternatives;

  @NonNull
  public final LinearLayout llStatusFailure;

  @NonNull
  public final LinearLayout llStatusSucess;

  @NonNull
  public final LinearLayout llTroubleShooting;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TestNotificationItem phoneSetting;

  @NonNull
  public final RecyclerView rvNotificationDiagnosisIssues;

  /**
   * Points at the same NestedScrollView as rootView, because bind sets it from the root itself
   * instead of looking it up by ID.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAutostartInclude;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHeaderStatus;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNotiFailure;

  @NonNull
  public final TextView tvNotiReceived;

  @NonNull
  public final TextView tvNotificationIssue;

  @NonNull
  public final TextView tvNotificationIssue2;

  @NonNull
  public final TextView tvPowerSaving;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvTroubleShooting;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes each argument only after
   * its lookup has succeeded.
   */
  private ActivityNotificationTestNewBinding(@NonNull NestedScrollView rootView,
      @NonNull TestNotificationItem batterySetting,
      @NonNull TestNotificationItem internetSetting, @NonNull ImageView ivNotiStatus,
      @NonNull LinearLayout llCollapseNotificationIssue,
      @NonNull LinearLayout llExpandNotificationIssue, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llNotificationIssuesAlternatives,
      @NonNull LinearLayout llStatusFailure, @NonNull LinearLayout llStatusSucess,
      @NonNull LinearLayout llTroubleShooting, @NonNull ProgressBar loader,
      @NonNull TestNotificationItem phoneSetting,
      @NonNull RecyclerView rvNotificationDiagnosisIssues, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAutostartInclude, @NonNull TextView tvHeader,
      @NonNull TextView tvHeaderStatus, @NonNull TextView tvLogout, @NonNull TextView tvNotiFailure,
      @NonNull TextView tvNotiReceived, @NonNull TextView tvNotificationIssue,
      @NonNull TextView tvNotificationIssue2, @NonNull TextView tvPowerSaving,
      @NonNull TextView tvSetting, @NonNull TextView tvSupport,
      @NonNull TextView tvTroubleShooting) {
    // Plain field copies with no checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.batterySetting = batterySetting;
    this.internetSetting = internetSetting;
    this.ivNotiStatus = ivNotiStatus;
    this.llCollapseNotificationIssue = llCollapseNotificationIssue;
    this.llExpandNotificationIssue = llExpandNotificationIssue;
    this.llHeader = llHeader;
    this.llNotificationIssuesAlternatives = llNotificationIssuesAlternatives;
    this.llStatusFailure = llStatusFailure;
    this.llStatusSucess = llStatusSucess;
    this.llTroubleShooting = llTroubleShooting;
    this.loader = loader;
    this.phoneSetting = phoneSetting;
    this.rvNotificationDiagnosisIssues = rvNotificationDiagnosisIssues;
    this.scrollView = scrollView;
    this.tvAutostartInclude = tvAutostartInclude;
    this.tvHeader = tvHeader;
    this.tvHeaderStatus = tvHeaderStatus;
    this.tvLogout = tvLogout;
    this.tvNotiFailure = tvNotiFailure;
    this.tvNotiReceived = tvNotiReceived;
    this.tvNotificationIssue = tvNotificationIssue;
    this.tvNotificationIssue2 = tvNotificationIssue2;
    this.tvPowerSaving = tvPowerSaving;
    this.tvSetting = tvSetting;
    this.tvSupport = tvSupport;
    this.tvTroubleShooting = tvTroubleShooting;
  }

  /**
   * Returns the NestedScrollView root, the same object exposed as scrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationTestNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container; use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationTestNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater take layout params from parent,
    // and the addView below attaches the root only when the caller asked for it.
    View root = inflater.inflate(R.layout.activity_notification_test_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationTestNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so when a break leaves the block, id names the
    // view that was missing. For example, if battery_setting and internet_setting resolve but
    // iv_noti_status does not, the exception reports iv_noti_status and the remaining twenty-two
    // lookups never run.
    missingId: {
      id = R.id.battery_setting;
      TestNotificationItem batterySetting = rootView.findViewById(id);
      if (batterySetting == null) {
        break missingId;
      }

      id = R.id.internet_setting;
      TestNotificationItem internetSetting = rootView.findViewById(id);
      if (internetSetting == null) {
        break missingId;
      }

      id = R.id.iv_noti_status;
      ImageView ivNotiStatus = rootView.findViewById(id);
      if (ivNotiStatus == null) {
        break missingId;
      }

      id = R.id.ll_collapse_notification_issue;
      LinearLayout llCollapseNotificationIssue = rootView.findViewById(id);
      if (llCollapseNotificationIssue == null) {
        break missingId;
      }

      id = R.id.ll_expand_notification_issue;
      LinearLayout llExpandNotificationIssue = rootView.findViewById(id);
      if (llExpandNotificationIssue == null) {
        break missingId;
      }

      // This ID and tv_header below are read from com.bralenia.adda.embassy.R, while every other
      // ID here comes from the app's own R. Each of these lookups succeeds only if that ID value
      // matches a view inflated from activity_notification_test_new.
      id = com.bralenia.adda.embassy.R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_notification_issues_alternatives;
      LinearLayout llNotificationIssuesAlternatives = rootView.findViewById(id);
      if (llNotificationIssuesAlternatives == null) {
        break missingId;
      }

      id = R.id.llStatusFailure;
      LinearLayout llStatusFailure = rootView.findViewById(id);
      if (llStatusFailure == null) {
        break missingId;
      }

      id = R.id.llStatusSucess;
      LinearLayout llStatusSucess = rootView.findViewById(id);
      if (llStatusSucess == null) {
        break missingId;
      }

      id = R.id.ll_trouble_shooting;
      LinearLayout llTroubleShooting = rootView.findViewById(id);
      if (llTroubleShooting == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.phone_setting;
      TestNotificationItem phoneSetting = rootView.findViewById(id);
      if (phoneSetting == null) {
        break missingId;
      }

      // The RecyclerView is bound with no adapter set here, so screen code must attach one before
      // any items can show.
      id = R.id.rv_notification_diagnosis_issues;
      RecyclerView rvNotificationDiagnosisIssues = rootView.findViewById(id);
      if (rvNotificationDiagnosisIssues == null) {
        break missingId;
      }

      // The root doubles as scrollView, so no lookup or null check is needed. If the root is not a
      // NestedScrollView, the cast throws ClassCastException instead of the missing-view
      // exception.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_autostart_include;
      TextView tvAutostartInclude = rootView.findViewById(id);
      if (tvAutostartInclude == null) {
        break missingId;
      }

      // The second ID taken from the embassy R class; a miss here is reported by name through the
      // same exception path as the others.
      id = com.bralenia.adda.embassy.R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_header_status;
      TextView tvHeaderStatus = rootView.findViewById(id);
      if (tvHeaderStatus == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_noti_failure;
      TextView tvNotiFailure = rootView.findViewById(id);
      if (tvNotiFailure == null) {
        break missingId;
      }

      id = R.id.tv_noti_received;
      TextView tvNotiReceived = rootView.findViewById(id);
      if (tvNotiReceived == null) {
        break missingId;
      }

      id = R.id.tv_notification_issue;
      TextView tvNotificationIssue = rootView.findViewById(id);
      if (tvNotificationIssue == null) {
        break missingId;
      }

      id = R.id.tv_notification_issue_2;
      TextView tvNotificationIssue2 = rootView.findViewById(id);
      if (tvNotificationIssue2 == null) {
        break missingId;
      }

      id = R.id.tv_power_saving;
      TextView tvPowerSaving = rootView.findViewById(id);
      if (tvPowerSaving == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_support;
      TextView tvSupport = rootView.findViewById(id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tv_trouble_shooting;
      TextView tvTroubleShooting = rootView.findViewById(id);
      if (tvTroubleShooting == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Long runs share one type,
      // such as the twelve TextViews at the end, so a swapped pair would still compile and bind
      // the wrong view to a field.
      return new ActivityNotificationTestNewBinding((NestedScrollView) rootView, batterySetting,
          internetSetting, ivNotiStatus, llCollapseNotificationIssue, llExpandNotificationIssue,
          llHeader, llNotificationIssuesAlternatives, llStatusFailure, llStatusSucess,
          llTroubleShooting, loader, phoneSetting, rvNotificationDiagnosisIssues, scrollView,
          tvAutostartInclude, tvHeader, tvHeaderStatus, tvLogout, tvNotiFailure, tvNotiReceived,
          tvNotificationIssue, tvNotificationIssue2, tvPowerSaving, tvSetting, tvSupport,
          tvTroubleShooting);
    }
    // Reached only through a break, so id is the first ID whose lookup returned null, and
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
