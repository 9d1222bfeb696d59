/*
 * Connects the views of a HelpersReviewDialog to its fields. The constructor looks up six required
 * views in source and writes them straight into the target's fields. unbind later clears those
 * fields and drops the target, and it can run only once.
 */
package com.bralenia.adda.dialog.staff;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class HelpersReviewDialog_ViewBinding implements Unbinder {
  private HelpersReviewDialog target;

  @UiThread
  public HelpersReviewDialog_ViewBinding(HelpersReviewDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted string names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subHeader = Utils.findRequiredViewAsType(source, R.id.subhead, "field 'subHeader'", TextView.class);
    target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", TextView.class);
    target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", TextView.class);
    target.reviewView = Utils.findRequiredViewAsType(source, R.id.staff_review, "field 'reviewView'", EditText.class);
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'headerImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpersReviewDialog target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so unbind cannot run a second time even if a later
    // step fails.
    this.target = null;

    target.title = null;
    target.subHeader = null;
    target.button1 = null;
    target.button2 = null;
    target.reviewView = null;
    target.headerImage = null;
  }
}
