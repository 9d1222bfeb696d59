/*
 * Connects the views of a StaffReviewDialog to its fields and its two click handlers. The
 * constructor writes six required views into the dialog's fields. It routes button1 to
 * onDialogSubmitted and button2 to onDialogCanceled through debouncing listeners. It keeps both
 * button views so unbind can detach those listeners, null the fields and drop the target, and it
 * allows only one unbind.
 */
package com.bralenia.adda.dialog.staff;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class StaffReviewDialog_ViewBinding implements Unbinder {
  private StaffReviewDialog target;

  private View button1ClickView;

  private View button2ClickView;

  @UiThread
  public StaffReviewDialog_ViewBinding(final StaffReviewDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subHeader = Utils.findRequiredViewAsType(source, R.id.subhead, "field 'subHeader'", TextView.class);
    View view;
    // Looks the view up and casts it as separate steps, so the same raw view can also be stored
    // and given a listener. The message names both the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.button1, "field 'button1' and method 'onDialogSubmitted'");
    target.button1 = Utils.castView(view, R.id.button1, "field 'button1'", Button.class);
    button1ClickView = view;
    // Butter Knife's debouncing listener ignores a click that arrives while a previous click is
    // still being handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes along the clicked view, since onDialogSubmitted takes it as a parameter.
        // onDialogCanceled, by contrast, takes none.
        target.onDialogSubmitted(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'onDialogCanceled'");
    target.button2 = Utils.castView(view, R.id.button2, "field 'button2'", Button.class);
    button2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialogCanceled();
      }
    });
    target.reviewView = Utils.findRequiredViewAsType(source, R.id.staff_review, "field 'reviewView'", EditText.class);
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'headerImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffReviewDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subHeader = null;
    target.button1 = null;
    target.button2 = null;
    target.reviewView = null;
    target.headerImage = null;

    // Detaching the listeners drops the anonymous classes that still reference the dialog through
    // the captured final target.
    button1ClickView.setOnClickListener(null);
    button1ClickView = null;
    button2ClickView.setOnClickListener(null);
    button2ClickView = null;
  }
}
