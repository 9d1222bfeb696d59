/*
 * Binds DayCalendarFragment's list, title, subtitle and two buttons to its fields. Both buttons
 * route to the fragment's single onClick, which tells them apart by view id. unbind nulls those
 * fields and detaches both listeners, and a second unbind throws.
 */
package com.bralenia.adda.apartmentaddafragments;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.embassy.R;

public class DayCalendarFragment_ViewBinding implements Unbinder {
  private DayCalendarFragment target;

  private View cancelView;

  private View doneView;

  public DayCalendarFragment_ViewBinding(final DayCalendarFragment target, View source) {
    this.target = target;

    View view;
    // calendar_view comes from the embassy R and the other ids from com.bralenia.adda.R. Every one
    // is required.
    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendar'", ListView.class);
    view = Utils.findRequiredView(source, com.bralenia.adda.R.id.cancel, "field 'cancelButton' and method 'onClick'");
    target.cancelButton = Utils.castView(view, com.bralenia.adda.R.id.cancel, "field 'cancelButton'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so that onClick can switch on its id. Cancel and done share
        // this handler.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.bralenia.adda.R.id.done, "field 'doneButton' and method 'onClick'");
    target.doneButton = Utils.castView(view, com.bralenia.adda.R.id.done, "field 'doneButton'", TextView.class);
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.title, "field 'title'", TextView.class);
    target.subHeader = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.sub_header, "field 'subHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    DayCalendarFragment target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendar = null;
    target.cancelButton = null;
    target.doneButton = null;
    target.title = null;
    target.subHeader = null;

    // Uses the saved button references because the target's button fields were nulled above.
    cancelView.setOnClickListener(null);
    cancelView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
