/*
 * Attaches the date calendar fragment's calendar, buttons and header texts to views in its
 * inflated layout, and detaches them again. The constructor finds each required view by id with a
 * type check. Unbind reads and clears the stored target first, so a second call throws
 * IllegalStateException, then nulls every field the constructor set.
 */
package com.bralenia.adda.apartmentaddafragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.squareup.timessquare.CalendarPickerView;
import com.bralenia.adda.embassy.R;

public class DateCalendarFragment_ViewBinding implements Unbinder {
  private DateCalendarFragment target;

  public DateCalendarFragment_ViewBinding(DateCalendarFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class raises an exception whose message names the field.
    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendar'", CalendarPickerView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.cancel, "field 'cancelButton'", Button.class);
    target.doneButton = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.done, "field 'doneButton'", Button.class);
    target.title = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.title, "field 'title'", TextView.class);
    target.subHeader = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.sub_header, "field 'subHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    DateCalendarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendar = null;
    target.cancelButton = null;
    target.doneButton = null;
    target.title = null;
    target.subHeader = null;
  }
}
