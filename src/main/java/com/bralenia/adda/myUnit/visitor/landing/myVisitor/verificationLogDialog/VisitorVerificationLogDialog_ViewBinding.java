/*
 * Binds the log dialog's row container to the field rvLogs and routes the close button to
 * closeDialog; unbind clears the field, removes the listener, and may be called only once.
 */
package com.bralenia.adda.myUnit.visitor.landing.myVisitor.verificationLogDialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

/**
 * Binds the log rows' container and routes the close button to closeDialog.
 */
public class VisitorVerificationLogDialog_ViewBinding implements Unbinder {
  private VisitorVerificationLogDialog target;

  /**
   * Kept so unbind can remove the close button's listener, since the dialog has no field for that
   * button.
   */
  private View viewClose;

  public VisitorVerificationLogDialog_ViewBinding(final VisitorVerificationLogDialog target, View source) {
    this.target = target;

    View view;
    // rvLogs receives the LinearLayout with id ll_logs, so the dialog must declare it with a
    // LinearLayout-compatible type.
    target.rvLogs = Utils.findRequiredViewAsType(source, R.id.ll_logs, "field 'rvLogs'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_dialog_close, "method 'closeDialog'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debouncing listener drops repeated taps, so closeDialog is not called twice by a
        // double tap.
        target.closeDialog();
      }
    });
  }

  @Override
  public void unbind() {
    VisitorVerificationLogDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLogs = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // the dialog.
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
