/*
 * Binds the check-in and check-out text views of an attendance row holder. The constructor looks
 * up both views in the given source view and keeps the target, and unbind clears both fields.
 */
package com.bralenia.adda.myUnit.staff.detail.attendance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class StaffAttendanceView$AttendanceAdapter$AttendanceRV_ViewBinding implements Unbinder {
  private StaffAttendanceView.AttendanceAdapter.AttendanceRV target;

  public StaffAttendanceView$AttendanceAdapter$AttendanceRV_ViewBinding(StaffAttendanceView.AttendanceAdapter.AttendanceRV target,
      View source) {
    this.target = target;

    target.tvCheckIn = Utils.findRequiredViewAsType(source, R.id.tv_check_in, "field 'tvCheckIn'", TextView.class);
    target.tvCheckOut = Utils.findRequiredViewAsType(source, R.id.tv_check_out, "field 'tvCheckOut'", TextView.class);
  }

  @Override
  public void unbind() {
    StaffAttendanceView.AttendanceAdapter.AttendanceRV target = this.target;
    // The first unbind sets the stored target to null, so any later call fails here instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCheckIn = null;
    target.tvCheckOut = null;
  }
}
