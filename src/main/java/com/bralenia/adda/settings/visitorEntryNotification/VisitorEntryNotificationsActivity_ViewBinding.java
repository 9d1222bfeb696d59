/*
 * Connects four views of the visitor entry notification screen to handler methods on the activity,
 * and detaches them again. The two-argument constructor finds each view by id under the source
 * view, keeps it in a field, and attaches a listener that forwards to the target: the switch's
 * checked state, taps on the description or header text, and the spinner's selected row id. unbind
 * undoes all of this once.
 */
package com.bralenia.adda.settings.visitorEntryNotification;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.embassy.R;

public final class VisitorEntryNotificationsActivity_ViewBinding implements Unbinder {
  private VisitorEntryNotificationsActivity target;

  private View view7f0a072a;

  private View view7f0a0a97;

  private View view7f0a0a98;

  private View view7f0a06e8;

  public VisitorEntryNotificationsActivity_ViewBinding(VisitorEntryNotificationsActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VisitorEntryNotificationsActivity_ViewBinding(final VisitorEntryNotificationsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the quoted method name only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.switchAppToApp, "method 'didTapOnAppToAppSwitch'");
    view7f0a072a = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.didTapOnAppToAppSwitch(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_desc, "method 'onOptionSelected'");
    view7f0a0a97 = view;
    // The debouncing listener ignores a click that arrives right after another one, so a quick
    // double tap reaches onOptionSelected once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_header, "method 'onOptionSelected'");
    view7f0a0a98 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_flat_options, "method 'onFlatSelected'");
    view7f0a06e8 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // The row id p3 is passed on, not the position p2, so the handler depends on the adapter's
        // item ids.
        target.onFlatSelected(p3);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw, so it never calls methods on view fields
    // that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((CompoundButton) view7f0a072a).setOnCheckedChangeListener(null);
    view7f0a072a = null;
    view7f0a0a97.setOnClickListener(null);
    view7f0a0a97 = null;
    view7f0a0a98.setOnClickListener(null);
    view7f0a0a98 = null;
    ((AdapterView<?>) view7f0a06e8).setOnItemSelectedListener(null);
    view7f0a06e8 = null;
  }
}
