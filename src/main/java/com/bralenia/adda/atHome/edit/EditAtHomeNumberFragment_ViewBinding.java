/*
 * Connects EditAtHomeNumberFragment's annotated view fields and click handlers to the views of an
 * inflated layout, and undoes that wiring in unbind. The constructor looks up each required view
 * by id and assigns it directly to the fragment's package-private fields. It also keeps the edit
 * and delete views so their click listeners can be removed later. unbind may be called only once;
 * a second call throws IllegalStateException.
 */
package com.bralenia.adda.atHome.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class EditAtHomeNumberFragment_ViewBinding implements Unbinder {
  private EditAtHomeNumberFragment target;

  /**
   * Holds the delete view only so that unbind can clear its listener; view2131362777 does the same
   * for the edit view.
   */
  private View view2131362776;

  private View view2131362777;

  public EditAtHomeNumberFragment_ViewBinding(final EditAtHomeNumberFragment target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws, naming the field, if the id is absent from the layout or the view is of
    // another type.
    target.numberView = Utils.findRequiredViewAsType(source, R.id.numberField, "field 'numberView'", TextView.class);
    target.spSwitchFlat = Utils.findRequiredViewAsType(source, R.id.spSwitchFlatSpinner, "field 'spSwitchFlat'", Spinner.class);
    // A single lookup serves both the field and the click method, so the view is found once and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.iv_action_edit, "field 'editNumberActionView' and method 'onNumberEditClicked'");
    target.editNumberActionView = Utils.castView(view, R.id.iv_action_edit, "field 'editNumberActionView'", ImageView.class);
    view2131362777 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the previous one has
    // finished, so a double tap calls onNumberEditClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberEditClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_delete, "field 'deleteNumberActionView' and method 'onNumberDeleteClicked'");
    target.deleteNumberActionView = Utils.castView(view, R.id.iv_action_delete, "field 'deleteNumberActionView'", ImageView.class);
    view2131362776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberDeleteClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EditAtHomeNumberFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of acting on a fragment that is
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberView = null;
    target.spSwitchFlat = null;
    target.editNumberActionView = null;
    target.deleteNumberActionView = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment.
    view2131362777.setOnClickListener(null);
    view2131362777 = null;
    view2131362776.setOnClickListener(null);
    view2131362776 = null;
  }
}
