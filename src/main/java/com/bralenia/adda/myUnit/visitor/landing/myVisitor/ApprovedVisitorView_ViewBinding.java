/*
 * Binds the seven view fields of an ApprovedVisitorView to children of a source view by resource
 * id, then clears them on unbind. The constructor fills the fields in one pass, and unbind nulls
 * the same seven fields. Between the two calls the holder may use its fields. After unbind they
 * are null again.
 */
package com.bralenia.adda.myUnit.visitor.landing.myVisitor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class ApprovedVisitorView_ViewBinding implements Unbinder {
  private ApprovedVisitorView target;

  /**
   * Each lookup searches the source view for the id. Utils fails on a missing view or wrong type,
   * and the quoted field name goes into the error text.
   */
  public ApprovedVisitorView_ViewBinding(ApprovedVisitorView target, View source) {
    this.target = target;

    target.headingView = Utils.findRequiredViewAsType(source, R.id.topHeading, "field 'headingView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.seperatorView = Utils.findRequiredView(source, R.id.seperatorView, "field 'seperatorView'");
    target.callActionView = Utils.findRequiredViewAsType(source, R.id.call, "field 'callActionView'", ImageView.class);
    target.menuActionView = Utils.findRequiredViewAsType(source, R.id.action_menu, "field 'menuActionView'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
    target.inTimeView = Utils.findRequiredViewAsType(source, R.id.in_time, "field 'inTimeView'", TextView.class);
  }

  @Override
  public void unbind() {
    ApprovedVisitorView target = this.target;
    // A second unbind on the same object throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // refers to the holder.
    this.target = null;

    target.headingView = null;
    target.imageView = null;
    target.seperatorView = null;
    target.callActionView = null;
    target.menuActionView = null;
    target.nameView = null;
    target.inTimeView = null;
  }
}
