/*
 * Binds the visitor detail views to the fragment's fields and routes clicks on five views to
 * fragment methods through debouncing listeners. Each clickable view is also kept in its own field
 * here, so unbind can remove its listener. unbind clears every fragment field and every listener,
 * and may be called only once.
 */
package com.bralenia.adda.myUnit.visitor.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

/**
 * Binds the visitor detail views onto the fragment and routes the image, log, checkout,
 * approver-info and call clicks to their methods.
 */
public class VisitorDetailsFragment_ViewBinding implements Unbinder {
  private VisitorDetailsFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners, including the checkout and
   * call views that have no field on the fragment.
   */
  private View viewImage;
  private View viewLog;
  private View viewCheckout;
  private View viewApprovedInfo;
  private View viewCall;

  public VisitorDetailsFragment_ViewBinding(final VisitorDetailsFragment target, View source) {
    this.target = target;

    View view;
    // The approver-info icon is both a field and a click target, so it is looked up as a plain
    // view and then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_approved_by_info, "field 'ivApprovedByInfoIcon' and method 'openApprovedByInfoDialog'");
    target.ivApprovedByInfoIcon = Utils.castView(view, R.id.iv_approved_by_info, "field 'ivApprovedByInfoIcon'", ImageView.class);
    viewApprovedInfo = view;
    // DebouncingOnClickListener is ButterKnife's listener that ignores repeated taps arriving in
    // quick succession, so a double tap does not open the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openApprovedByInfoDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_visitor_image, "field 'ivImage' and method 'onImageClicked'");
    target.ivImage = Utils.castView(view, R.id.iv_visitor_image, "field 'ivImage'", ImageView.class);
    viewImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The image handler receives the tapped view itself, unlike the approver-info and log
        // handlers, which take no argument.
        target.onImageClicked(p0);
      }
    });
    // These text views are display-only, so they are bound as fields with no listener.
    target.tvVisitorCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvVisitorCategory'", TextView.class);
    target.tvVisitorName = Utils.findRequiredViewAsType(source, R.id.tv_visitor_name, "field 'tvVisitorName'", TextView.class);
    target.tvVehicleNumber = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_number, "field 'tvVehicleNumber'", TextView.class);
    target.tvApprovedBy = Utils.findRequiredViewAsType(source, R.id.tv_approved_by, "field 'tvApprovedBy'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.tv_additional_info, "field 'tvAdditionalInfo'", TextView.class);
    target.tvCheckInTime = Utils.findRequiredViewAsType(source, R.id.tv_check_in_time, "field 'tvCheckInTime'", TextView.class);
    target.tvCheckoutTime = Utils.findRequiredViewAsType(source, R.id.tv_checkout_time, "field 'tvCheckoutTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_verification_log, "field 'tvVerificationLog' and method 'onVerificationLogClicked'");
    target.tvVerificationLog = Utils.castView(view, R.id.tv_verification_log, "field 'tvVerificationLog'", TextView.class);
    viewLog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerificationLogClicked();
      }
    });
    // The checkout button has no fragment field; it is bound only to call openCheckOutInfoDialog.
    view = Utils.findRequiredView(source, R.id.tv_checkout, "method 'openCheckOutInfoDialog'");
    viewCheckout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCheckOutInfoDialog();
      }
    });
    // The call button's handler receives the tapped view.
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'dial'");
    viewCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dial(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VisitorDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivApprovedByInfoIcon = null;
    target.ivImage = null;
    target.tvVisitorCategory = null;
    target.tvVisitorName = null;
    target.tvVehicleNumber = null;
    target.tvApprovedBy = null;
    target.tvNote = null;
    target.tvAdditionalInfo = null;
    target.tvCheckInTime = null;
    target.tvCheckoutTime = null;
    target.tvVerificationLog = null;

    // Removing the listeners stops the views, which may outlive the binding, from calling back
    // into the fragment.
    viewApprovedInfo.setOnClickListener(null);
    viewApprovedInfo = null;
    viewImage.setOnClickListener(null);
    viewImage = null;
    viewLog.setOnClickListener(null);
    viewLog = null;
    viewCheckout.setOnClickListener(null);
    viewCheckout = null;
    viewCall.setOnClickListener(null);
    viewCall = null;
  }
}
