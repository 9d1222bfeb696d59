/*
 * Looks up the views NotificationTestActivity needs inside one root view and stores each in an
 * activity field, with a cast checked against the expected type. Three of those views also get
 * debounced click listeners: the troubleshooting text calls hideShowTroubleShootingOption, the
 * collapse row calls expandNotificationIssues and the expand row calls collapseNotificationIssues.
 * unbind reverses this by nulling each field and removing the three listeners, and it may run only
 * once per binding. The three clickable views are also kept in this object's own fields, so unbind
 * can still reach them after the activity's fields are cleared.
 */
package com.bralenia.adda.settings.notification.testing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class NotificationTestActivity_ViewBinding implements Unbinder {
  private NotificationTestActivity target;

  private View view7f0a0ad7;

  private View view7f0a04ce;

  private View view7f0a04e2;

  /**
   * Uses the window's decor view as the root, so the activity must have set its content view
   * before this constructor runs, or the required lookups throw.
   */
  public NotificationTestActivity_ViewBinding(NotificationTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationTestActivity_ViewBinding(final NotificationTestActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing from source or the view is not
    // of the given class. The quoted string names the field in that error.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.internetSettingView = Utils.findRequiredViewAsType(source, R.id.internet_setting, "field 'internetSettingView'", TestNotificationItem.class);
    target.phoneSettingView = Utils.findRequiredViewAsType(source, R.id.phone_setting, "field 'phoneSettingView'", TestNotificationItem.class);
    target.batterySettingView = Utils.findRequiredViewAsType(source, R.id.battery_setting, "field 'batterySettingView'", TestNotificationItem.class);
    // tvHeader and llHeader are resolved with the R class of the com.bralenia.adda.embassy
    // package, while the other ids here come from com.bralenia.adda.R.
    target.tvHeader = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.llTroubleShooting = Utils.findRequiredViewAsType(source, R.id.ll_trouble_shooting, "field 'llTroubleShooting'", LinearLayout.class);
    // A view that is both a field and a click target is found once and cast separately for the
    // field. The uncast reference is kept for unbind.
    view =
        Utils.findRequiredView(source, R.id.tv_trouble_shooting, "field 'tvTroubleShooting' and method 'hideShowTroubleShootingOption'");
    target.tvTroubleShooting = Utils.castView(view, R.id.tv_trouble_shooting, "field 'tvTroubleShooting'", TextView.class);
    view7f0a0ad7 = view;
    // Clicking tvTroubleShooting calls hideShowTroubleShootingOption, and the clicked view
    // argument p0 is not used.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideShowTroubleShootingOption();
      }
    });
    target.loaderView = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderView'", ProgressBar.class);
    target.llStatusSucess = Utils.findRequiredViewAsType(source, R.id.llStatusSucess, "field 'llStatusSucess'", LinearLayout.class);
    target.llStatusFailure = Utils.findRequiredViewAsType(source, R.id.llStatusFailure, "field 'llStatusFailure'", LinearLayout.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.tvAutoStartInclude = Utils.findRequiredViewAsType(source, R.id.tv_autostart_include, "field 'tvAutoStartInclude'", TextView.class);
    target.tvPowerSaving = Utils.findRequiredViewAsType(source, R.id.tv_power_saving, "field 'tvPowerSaving'", TextView.class);
    target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    target.tvSupport = Utils.findRequiredViewAsType(source, R.id.tv_support, "field 'tvSupport'", TextView.class);
    target.tvHeaderStatus = Utils.findRequiredViewAsType(source, R.id.tv_header_status, "field 'tvHeaderStatus'", TextView.class);
    target.ivNotiStatus = Utils.findRequiredViewAsType(source, R.id.iv_noti_status, "field 'ivNotiStatus'", ImageView.class);
    target.rvNotificationDiagnosisIssues = Utils.findRequiredViewAsType(source, R.id.rv_notification_diagnosis_issues, "field 'rvNotificationDiagnosisIssues'", RecyclerView.class);
    // The collapse row's click calls expandNotificationIssues, and the expand row below calls
    // collapseNotificationIssues.
    view =
        Utils.findRequiredView(source, R.id.ll_collapse_notification_issue, "field 'llCollapseNotificationIssues' and method 'expandNotificationIssues'");
    target.llCollapseNotificationIssues = Utils.castView(view, R.id.ll_collapse_notification_issue, "field 'llCollapseNotificationIssues'", LinearLayout.class);
    view7f0a04ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expandNotificationIssues();
      }
    });
    view =
        Utils.findRequiredView(source, R.id.ll_expand_notification_issue, "field 'llExpandNotificationIssues' and method 'collapseNotificationIssues'");
    target.llExpandNotificationIssues = Utils.castView(view, R.id.ll_expand_notification_issue, "field 'llExpandNotificationIssues'", LinearLayout.class);
    view7f0a04e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collapseNotificationIssues();
      }
    });
    target.llNotificationIssuesAlternative = Utils.findRequiredViewAsType(source, R.id.ll_notification_issues_alternatives, "field 'llNotificationIssuesAlternative'", LinearLayout.class);
    target.llHeader = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.ll_header, "field 'llHeader'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so the field clearing below still reaches
    // the activity.
    NotificationTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first makes a second unbind throw the IllegalStateException above
    // instead of clearing again.
    this.target = null;

    // Clearing each activity field drops its references into the view tree, so the views are no
    // longer reachable through the activity after unbind.
    target.scrollView = null;
    target.internetSettingView = null;
    target.phoneSettingView = null;
    target.batterySettingView = null;
    target.tvHeader = null;
    target.llTroubleShooting = null;
    target.tvTroubleShooting = null;
    target.loaderView = null;
    target.llStatusSucess = null;
    target.llStatusFailure = null;
    target.tvSetting = null;
    target.tvAutoStartInclude = null;
    target.tvPowerSaving = null;
    target.tvLogout = null;
    target.tvSupport = null;
    target.tvHeaderStatus = null;
    target.ivNotiStatus = null;
    target.rvNotificationDiagnosisIssues = null;
    target.llCollapseNotificationIssues = null;
    target.llExpandNotificationIssues = null;
    target.llNotificationIssuesAlternative = null;
    target.llHeader = null;

    // Listeners are removed through this object's kept view fields, since the matching activity
    // fields are already null at this point.
    view7f0a0ad7.setOnClickListener(null);
    view7f0a0ad7 = null;
    view7f0a04ce.setOnClickListener(null);
    view7f0a04ce = null;
    view7f0a04e2.setOnClickListener(null);
    view7f0a04e2 = null;
  }
}
