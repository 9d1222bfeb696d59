/*
 * Implements the ButterKnife Unbinder that ButterKnife.bind locates for ADDADialog by its name.
 * The constructor looks up each annotated view by id in the inflated layout and writes it into the
 * dialog's protected fields. unbind() clears those fields once and refuses a second call.
 */
package com.bralenia.adda.UtilityFunctions.dialog;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class ADDADialog_ViewBinding implements Unbinder {
  private ADDADialog target;

  /**
   * Runs on the UI thread from ADDADialog.init(). source is the inflated confirmation layout.
   */
  @UiThread
  public ADDADialog_ViewBinding(ADDADialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if an id is absent from the layout or
    // the view has a different type, so the layout must contain every bound id.
    target.headerImageView = Utils.findRequiredViewAsType(source, R.id.dialog_header_image, "field 'headerImageView'", ImageView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.dialog_header, "field 'headerView'", TextView.class);
    target.bodyView = Utils.findRequiredViewAsType(source, R.id.dialog_body, "field 'bodyView'", TextView.class);
    target.positiveButtonView = Utils.findRequiredViewAsType(source, R.id.dialog_positive_button, "field 'positiveButtonView'", TextView.class);
    target.negativeButtonView = Utils.findRequiredViewAsType(source, R.id.dialog_negative_button, "field 'negativeButtonView'", TextView.class);
    target.neutralButtonView = Utils.findRequiredViewAsType(source, R.id.dialog_neutral_button, "field 'neutralButtonView'", TextView.class);
    // The separator is only shown or hidden, so it is found as a plain View with no cast.
    target.buttonSeparatorView = Utils.findRequiredView(source, R.id.line, "field 'buttonSeparatorView'");
    target.customViewStub = Utils.findRequiredViewAsType(source, R.id.custom_View, "field 'customViewStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ADDADialog target = this.target;
    // Clearing target first makes a second unbind() fail here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImageView = null;
    target.headerView = null;
    target.bodyView = null;
    target.positiveButtonView = null;
    target.negativeButtonView = null;
    target.neutralButtonView = null;
    target.buttonSeparatorView = null;
    target.customViewStub = null;
  }
}
