/*
 * Connects a StaffAttendanceView's fields to views inside a given source view and wires its mark
 * button, then undoes both. The constructor looks up each required id, casts the view to the
 * field's type and stores it on the target. It also keeps the button view so unbind can detach the
 * click listener later. unbind clears the target reference first, nulls every field it set, and
 * throws IllegalStateException if called a second time.
 */
package com.bralenia.adda.myUnit.staff.detail.attendance;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.bralenia.adda.CustomWidgets.HideableTextView;
import com.bralenia.adda.embassy.R;

public class StaffAttendanceView_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; a null value is what marks the bindings as
   * cleared.
   */
  private StaffAttendanceView target;

  /**
   * Held only so unbind can remove the listener from the same view that received it.
   */
  private View btnMarkAsAbsentView;

  public StaffAttendanceView_ViewBinding(final StaffAttendanceView target, View source) {
    this.target = target;

    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", MaterialCalendarView.class);
    // These ids come from com.bralenia.adda.R, while the two above use the embassy R. Every
    // lookup is a required one, so each id must resolve to a view inside source or binding throws.
    target.presentDayInfo = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tvPresentDayInfo, "field 'presentDayInfo'", TextView.class);
    target.tvPresentAbsentText = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tv_present_absent_satus, "field 'tvPresentAbsentText'", TextView.class);
    target.tvRemarkStatus = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tv_remark_status, "field 'tvRemarkStatus'", HideableTextView.class);
    // One lookup serves both the field and the click handler, so the view is found once and then
    // cast to Button.
    View view = Utils.findRequiredView(source, com.bralenia.adda.R.id.btn_mark_as_absent,
        "field 'btnPresentAbsentStatus' and method 'markAsPresentOrAbsent'");
    target.btnPresentAbsentStatus = Utils.castView(view, com.bralenia.adda.R.id.btn_mark_as_absent,
        "field 'btnPresentAbsentStatus'", Button.class);
    btnMarkAsAbsentView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so rapid taps reach markAsPresentOrAbsent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.markAsPresentOrAbsent();
      }
    });
    target.attendanceRv = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.attendance_rv, "field 'attendanceRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StaffAttendanceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusTv = null;
    target.calendarView = null;
    target.presentDayInfo = null;
    target.tvPresentAbsentText = null;
    target.tvRemarkStatus = null;
    target.btnPresentAbsentStatus = null;
    target.attendanceRv = null;

    btnMarkAsAbsentView.setOnClickListener(null);
    btnMarkAsAbsentView = null;
  }
}
