/*
 * Connects a PanicContactsEditFragment to its inflated layout. It looks up four EditText views by
 * id and stores them in the fragment's fields. It then attaches click listeners to two pick
 * buttons and two remove controls, which forward the clicked view to askAndFetchContacts or
 * removeContact. Each clicked view is kept in a field so unbind can later detach its listener. The
 * constructor needs every id to be present in the source view, and unbind may run only once.
 */
package com.bralenia.adda.panic;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class PanicContactsEditFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; unbind sets it to null, which also marks the binding
   * as cleared.
   */
  private PanicContactsEditFragment target;

  private View view2131362073;

  private View view2131362072;

  private View view2131362781;

  private View view2131362782;

  public PanicContactsEditFragment_ViewBinding(final PanicContactsEditFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is absent or the view is not an EditText, so
    // a layout mismatch fails at bind time instead of leaving a null field.
    target.etContact1Name = Utils.findRequiredViewAsType(source, R.id.etContact1Name, "field 'etContact1Name'", EditText.class);
    target.etContact2Name = Utils.findRequiredViewAsType(source, R.id.etContact2Name, "field 'etContact2Name'", EditText.class);
    target.etContact1Mobile = Utils.findRequiredViewAsType(source, R.id.etContact1MObile, "field 'etContact1Mobile'", EditText.class);
    target.etContact2Mobile = Utils.findRequiredViewAsType(source, R.id.etContact2Mobile, "field 'etContact2Mobile'", EditText.class);
    // Both pick buttons share one handler, so the fragment must switch on the id of the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.btnPickContact1, "method 'askAndFetchContacts'");
    view2131362073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.askAndFetchContacts(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPickContact2, "method 'askAndFetchContacts'");
    view2131362072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.askAndFetchContacts(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imremoveContact1, "method 'removeContact'");
    view2131362781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeContact(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imremoveContact2, "method 'removeContact'");
    view2131362782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeContact(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local lets the field be nulled before the views are released, so a second
    // unbind call hits the null check and throws.
    PanicContactsEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContact1Name = null;
    target.etContact2Name = null;
    target.etContact1Mobile = null;
    target.etContact2Mobile = null;

    // Removing each listener stops the views from holding the anonymous listeners, which capture
    // the fragment.
    view2131362073.setOnClickListener(null);
    view2131362073 = null;
    view2131362072.setOnClickListener(null);
    view2131362072 = null;
    view2131362781.setOnClickListener(null);
    view2131362781 = null;
    view2131362782.setOnClickListener(null);
    view2131362782 = null;
  }
}
