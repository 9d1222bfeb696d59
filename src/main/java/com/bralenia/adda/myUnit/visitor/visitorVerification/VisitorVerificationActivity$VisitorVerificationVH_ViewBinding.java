/*
 * Connects the visitor prompt holder to its layout. Seven display fields are looked up under the
 * root view, and the approve, leave-at-gate and deny views get click listeners that call the
 * holder's matching handlers. The three clicked views are also kept in fields so that `unbind` can
 * remove their listeners. `unbind` also nulls every display field and throws if it is called a
 * second time.
 */
package com.bralenia.adda.myUnit.visitor.visitorVerification;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.embassy.R;

public class VisitorVerificationActivity$VisitorVerificationVH_ViewBinding implements Unbinder {
  private VisitorVerificationActivity.VisitorVerificationVH target;

  /**
   * Holds the approve view so `unbind` can detach its listener; the next two fields do the same
   * for the leave-at-gate and deny views.
   */
  private View view7f0a03e0;

  private View view7f0a0427;

  private View view7f0a0403;

  @UiThread
  public VisitorVerificationActivity$VisitorVerificationVH_ViewBinding(
      final VisitorVerificationActivity.VisitorVerificationVH target, View source) {
    this.target = target;

    // Reused for each of the three clickable views in turn, and each one is copied into its own
    // field right after the lookup.
    View view;
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvVisitorName = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tv_visitor_name, "field 'tvVisitorName'", TextView.class);
    target.tvUnitVisiting = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tv_unit_visiting, "field 'tvUnitVisiting'", TextView.class);
    target.tvVisitingPurpose = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tv_visiting_purpose, "field 'tvVisitingPurpose'", TextView.class);
    target.tvVisitingNotes = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tv_visiting_notes, "field 'tvVisitingNotes'", TextView.class);
    target.llLeaveAtGate = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.ll_at_gate, "field 'llLeaveAtGate'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.bralenia.adda.R.id.iv_approve, "method 'onAcceptClicked'");
    view7f0a03e0 = view;
    // The debouncing listener ignores clicks that follow too closely, so a quick double tap on
    // approve reaches `onAcceptClicked` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptClicked();
      }
    });
    view = Utils.findRequiredView(source, com.bralenia.adda.R.id.iv_leave_at_gate, "method 'onAtGateClicked'");
    view7f0a0427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAtGateClicked();
      }
    });
    view = Utils.findRequiredView(source, com.bralenia.adda.R.id.iv_deny, "method 'onDenyClicked'");
    view7f0a0403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDenyClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorVerificationActivity.VisitorVerificationVH target = this.target;
    // `target` is nulled before anything else, so a repeated `unbind` hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvTitle = null;
    target.tvVisitorName = null;
    target.tvUnitVisiting = null;
    target.tvVisitingPurpose = null;
    target.tvVisitingNotes = null;
    target.llLeaveAtGate = null;

    // Removing the listeners drops the anonymous classes' references to `target`, so the clicked
    // views no longer keep the holder reachable.
    view7f0a03e0.setOnClickListener(null);
    view7f0a03e0 = null;
    view7f0a0427.setOnClickListener(null);
    view7f0a0427 = null;
    view7f0a0403.setOnClickListener(null);
    view7f0a0403 = null;
  }
}
