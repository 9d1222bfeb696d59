/*
 * Connects the calendar fragment's annotated fields to views inside source and routes the OK
 * button to onOkayClick. findRequiredViewAsType throws when a view is missing or has the wrong
 * type. unbind clears every field and the click listener, and a second unbind throws.
 */
package com.bralenia.adda.facilityBooking.bookFacility;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.bralenia.adda.embassy.R;

public class FacilityCalendarFragment_ViewBinding implements Unbinder {
  private FacilityCalendarFragment target;

  /**
   * Keeps the OK button so unbind can remove its listener.
   */
  private View view7f0b00c3;

  @UiThread
  public FacilityCalendarFragment_ViewBinding(final FacilityCalendarFragment target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'mCalendarView'", MaterialCalendarView.class);
    target.subTitleTv = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.sub_title_tv, "field 'subTitleTv'", TextView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.info_tv, "field 'infoTv'", TextView.class);
    target.timesRV = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.times_rv, "field 'timesRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.bralenia.adda.R.id.btn_ok, "method 'onOkayClick'");
    view7f0b00c3 = view;
    // The debouncing listener drops repeated clicks that arrive close together, so the dialog's OK
    // logic runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkayClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FacilityCalendarFragment target = this.target;
    // target is nulled right after this check, which is what makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.mCalendarView = null;
    target.subTitleTv = null;
    target.infoTv = null;
    target.timesRV = null;

    view7f0b00c3.setOnClickListener(null);
    view7f0b00c3 = null;
  }
}
