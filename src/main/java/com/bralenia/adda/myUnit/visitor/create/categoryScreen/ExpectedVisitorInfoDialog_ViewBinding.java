/*
 * Butter Knife binding for ExpectedVisitorInfoDialog. It assigns the two option TextViews and
 * wires the "got it" view to dismissDialog with a debounced listener. The "got it" view is not a
 * field of the dialog, so it is kept only here for unbinding.
 */
package com.bralenia.adda.myUnit.visitor.create.categoryScreen;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class ExpectedVisitorInfoDialog_ViewBinding implements Unbinder {
  private ExpectedVisitorInfoDialog target;

  /**
   * Holds the "got it" view so unbind can detach its listener.
   */
  private View view7f0a0961;

  public ExpectedVisitorInfoDialog_ViewBinding(final ExpectedVisitorInfoDialog target,
      View source) {
    this.target = target;

    View view;
    target.tvFirstOption = Utils.findRequiredViewAsType(source, R.id.tv_first_option, "field 'tvFirstOption'", TextView.class);
    target.tvSecondOption = Utils.findRequiredViewAsType(source, R.id.tv_second_option, "field 'tvSecondOption'", TextView.class);
    // The description names only the method, because this view is bound to no field.
    view = Utils.findRequiredView(source, R.id.tv_got_it, "method 'dismissDialog'");
    view7f0a0961 = view;
    // The debouncing listener ignores quick repeat taps, so dismiss is not called twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismissDialog();
      }
    });
  }

  @Override
  public void unbind() {
    ExpectedVisitorInfoDialog target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFirstOption = null;
    target.tvSecondOption = null;

    // Removing the listener stops the view from calling a dialog whose bindings are cleared.
    view7f0a0961.setOnClickListener(null);
    view7f0a0961 = null;
  }
}
