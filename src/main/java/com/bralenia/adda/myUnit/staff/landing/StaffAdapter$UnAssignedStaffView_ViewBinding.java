/*
 * Connects a staff row holder to its views and releases them again. The constructor looks up each
 * required view under the given root by id, casts it to the expected widget type and stores it in
 * the holder's matching field. unbind later clears those same fields, and it may run only once per
 * binding.
 */
package com.bralenia.adda.myUnit.staff.landing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class StaffAdapter$UnAssignedStaffView_ViewBinding implements Unbinder {
  private StaffAdapter.UnAssignedStaffView target;

  /**
   * Each lookup fails with the quoted field description when the id is missing from source or the
   * view has another type, so the row layout must contain all eight views.
   */
  public StaffAdapter$UnAssignedStaffView_ViewBinding(StaffAdapter.UnAssignedStaffView target,
      View source) {
    this.target = target;

    target.staffCallView = Utils.findRequiredViewAsType(source, R.id.call, "field 'staffCallView'", ImageView.class);
    target.staffImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'staffImageView'", ImageView.class);
    target.staffNameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'staffNameView'", TextView.class);
    target.tvHouses = Utils.findRequiredViewAsType(source, R.id.tv_houses, "field 'tvHouses'", TextView.class);
    target.categoryView = Utils.findRequiredViewAsType(source, R.id.category, "field 'categoryView'", TextView.class);
    target.reviewView = Utils.findRequiredViewAsType(source, R.id.review, "field 'reviewView'", TextView.class);
    target.tvStatusViewIn = Utils.findRequiredViewAsType(source, R.id.status_label_in, "field 'tvStatusViewIn'", TextView.class);
    target.tvStatusViewOut = Utils.findRequiredViewAsType(source, R.id.status_label_out, "field 'tvStatusViewOut'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffAdapter.UnAssignedStaffView target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the row's views.
    target.staffCallView = null;
    target.staffImageView = null;
    target.staffNameView = null;
    target.tvHouses = null;
    target.categoryView = null;
    target.reviewView = null;
    target.tvStatusViewIn = null;
    target.tvStatusViewOut = null;
  }
}
