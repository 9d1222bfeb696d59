/*
 * Binds StaffReviewEditDialog's submit and cancel buttons and its comment field from a given view,
 * routing button clicks to submitComment and cancelDialog. The two clickable views are kept in
 * fields so unbind can detach their listeners. unbind also nulls the three target fields and
 * throws IllegalStateException on a second call.
 */
package com.bralenia.adda.myUnit.staff.detail.review;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class StaffReviewEditDialog_ViewBinding implements Unbinder {
  private StaffReviewEditDialog target;

  private View tvSubmitView;
  private View tvCancelView;

  public StaffReviewEditDialog_ViewBinding(final StaffReviewEditDialog target, View source) {
    this.target = target;

    View view;
    // Each clickable id is looked up once, then cast for the field and given a listener, so the
    // field and the handler share one view.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'submitComment'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", Button.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'cancelDialog'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", Button.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelDialog();
      }
    });
    target.etStaffComment = Utils.findRequiredViewAsType(source, R.id.et_staff_review, "field 'etStaffComment'", EditText.class);
  }

  @Override
  public void unbind() {
    StaffReviewEditDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.tvCancel = null;
    target.etStaffComment = null;

    // Detaching the listeners stops clicks from calling into a dialog whose fields are now null.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
