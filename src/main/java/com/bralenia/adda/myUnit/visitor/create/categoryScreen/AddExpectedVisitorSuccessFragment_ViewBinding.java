/*
 * Connects the fragment's annotated view fields and click methods to views in the inflated layout,
 * and undoes that on unbind. The constructor finds each required view, casts it to the field's
 * type, and attaches debouncing click listeners that call viewAllExpectedVisitors,
 * shareVisitorCode and shareViaSms. The views that carry listeners are kept so unbind can detach
 * them.
 */
package com.bralenia.adda.myUnit.visitor.create.categoryScreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class AddExpectedVisitorSuccessFragment_ViewBinding implements Unbinder {
  private AddExpectedVisitorSuccessFragment target;

  /**
   * Kept only so that unbind can remove the click listeners.
   */
  private View viewTvViewAll;
  private View viewLlInvite;
  private View viewLlShareViaSms;

  public AddExpectedVisitorSuccessFragment_ViewBinding(final AddExpectedVisitorSuccessFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has the wrong type; the quoted text names the field
    // in that error.
    target.ivSuccessLogo = Utils.findRequiredViewAsType(source, R.id.iv_success_logo, "field 'ivSuccessLogo'", ImageView.class);
    // tv_view_all is both a field and a click target, so it is found once, then cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_view_all, "field 'tvViewAll' and method 'viewAllExpectedVisitors'");
    target.tvViewAll = Utils.castView(view, R.id.tv_view_all, "field 'tvViewAll'", TextView.class);
    viewTvViewAll = view;
    // Filters rapid repeat taps so the target method runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAllExpectedVisitors();
      }
    });
    target.tvSuccessMsg = Utils.findRequiredViewAsType(source, R.id.tv_success_msg, "field 'tvSuccessMsg'", TextView.class);
    target.llShareVisitorCode = Utils.findRequiredViewAsType(source, R.id.ll_share_visitor_code, "field 'llShareVisitorCode'", LinearLayout.class);
    target.tvShareCodeMsg = Utils.findRequiredViewAsType(source, R.id.tv_share_code_msg, "field 'tvShareCodeMsg'", TextView.class);
    target.tvVisitorCode = Utils.findRequiredViewAsType(source, R.id.tv_visitor_code, "field 'tvVisitorCode'", TextView.class);
    target.btnShareVisitorCode = Utils.findRequiredViewAsType(source, R.id.btn_share_visitor_code, "field 'btnShareVisitorCode'", TextView.class);
    // ll_invite and ll_share_via_sms only carry click methods, so they are found but never stored
    // on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_invite, "method 'shareVisitorCode'");
    viewLlInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareVisitorCode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_via_sms, "method 'shareViaSms'");
    viewLlShareViaSms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareViaSms(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddExpectedVisitorSuccessFragment target = this.target;
    // A second unbind throws here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSuccessLogo = null;
    target.tvViewAll = null;
    target.tvSuccessMsg = null;
    target.llShareVisitorCode = null;
    target.tvShareCodeMsg = null;
    target.tvVisitorCode = null;
    target.btnShareVisitorCode = null;

    // Removing the listeners stops these views from holding the fragment through the anonymous
    // listener classes.
    viewTvViewAll.setOnClickListener(null);
    viewTvViewAll = null;
    viewLlInvite.setOnClickListener(null);
    viewLlInvite = null;
    viewLlShareViaSms.setOnClickListener(null);
    viewLlShareViaSms = null;
  }
}
