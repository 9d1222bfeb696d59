/*
 * Binds the views of a DateCalenderCreateCategoryFragment layout to that fragment's fields, and
 * wires the today and tomorrow rows to its click handlers. The constructor looks up every id in
 * the source view and fails fast if one is missing. It stores the two clickable rows in its own
 * fields so that unbind can detach their listeners after the fragment's fields are cleared. unbind
 * can run only once per binding.
 */
package com.bralenia.adda.apartmentaddafragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.bralenia.adda.embassy.R;

public class DateCalenderCreateCategoryFragment_ViewBinding implements Unbinder {
  private DateCalenderCreateCategoryFragment target;

  /**
   * Held here, not read back from the target, because unbind nulls the target's fields before it
   * removes this row's listener.
   */
  private View llTodayView;

  private View llTomorrowView;

  public DateCalenderCreateCategoryFragment_ViewBinding(final DateCalenderCreateCategoryFragment target,
      View source) {
    this.target = target;

    View view;
    // calendar_view comes from the embassy R while the rest use com.bralenia.adda.R. Every
    // id must be in the inflated layout or findRequiredViewAsType throws.
    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendar'", MaterialCalendarView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tv_cancel, "field 'cancelButton'", TextView.class);
    target.doneButton = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tv_done, "field 'doneButton'", TextView.class);
    target.todayDate = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tvTodayDate, "field 'todayDate'", TextView.class);
    target.tomorrowDate = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tvTomorrowDate, "field 'tomorrowDate'", TextView.class);
    target.todayText = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tvTodayText, "field 'todayText'", TextView.class);
    target.tomorrowText = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tvTomorrowText, "field 'tomorrowText'", TextView.class);
    // Uses findRequiredView and castView instead of findRequiredViewAsType because the same view
    // also receives a click listener. The description names both the field and the method, so a
    // missing id reports both.
    view = Utils.findRequiredView(source, com.bralenia.adda.R.id.llToday, "field 'llToday' and method 'onLlTodayClick'");
    target.llToday = Utils.castView(view, com.bralenia.adda.R.id.llToday, "field 'llToday'", LinearLayout.class);
    llTodayView = view;
    // Debounced, so a quick double tap on the row calls onLlTodayClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlTodayClick();
      }
    });
    target.llCab = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.ll_cab, "field 'llCab'", LinearLayout.class);
    target.llGuest = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.ll_guest, "field 'llGuest'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.bralenia.adda.R.id.llTomorrow, "field 'llTomorrow' and method 'onLlTomorrowClick'");
    target.llTomorrow = Utils.castView(view, com.bralenia.adda.R.id.llTomorrow, "field 'llTomorrow'", LinearLayout.class);
    llTomorrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlTomorrowClick();
      }
    });
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.verLine = Utils.findRequiredView(source, com.bralenia.adda.R.id.ver_line, "field 'verLine'");
  }

  @Override
  public void unbind() {
    DateCalenderCreateCategoryFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendar = null;
    target.cancelButton = null;
    target.doneButton = null;
    target.todayDate = null;
    target.tomorrowDate = null;
    target.todayText = null;
    target.tomorrowText = null;
    target.llToday = null;
    target.llCab = null;
    target.llGuest = null;
    target.llTomorrow = null;
    target.verLine = null;

    // Listeners are removed through the saved row references because the target's llToday and
    // llTomorrow are already null at this point.
    llTodayView.setOnClickListener(null);
    llTodayView = null;
    llTomorrowView.setOnClickListener(null);
    llTomorrowView = null;
  }
}
