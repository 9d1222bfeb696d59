/*
 * Binds a DeniedVisitorView's seven view fields to children of a source view, and clears them on
 * unbind. Three ids come from the com.bralenia.adda.embassy R class, the rest from this package's
 * R. The order of lookups has no effect, since each field is set on its own.
 */
package com.bralenia.adda.myUnit.visitor.landing.myVisitor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class DeniedVisitorView_ViewBinding implements Unbinder {
  private DeniedVisitorView target;

  /**
   * separatorView is bound as a plain View, with no type check. The other six lookups are checked
   * against TextView or ImageView.
   */
  public DeniedVisitorView_ViewBinding(DeniedVisitorView target, View source) {
    this.target = target;

    target.separatorView = Utils.findRequiredView(source, R.id.separator, "field 'separatorView'");
    target.headingView = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.tv_heading, "field 'headingView'", TextView.class);
    target.callActionView = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'callActionView'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.tv_name, "field 'nameView'", TextView.class);
    target.inTimeView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'inTimeView'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.tv_notes, "field 'tvNotes'", TextView.class);
    target.tvPurpose = Utils.findRequiredViewAsType(source, R.id.tv_purpose, "field 'tvPurpose'", TextView.class);
  }

  @Override
  public void unbind() {
    DeniedVisitorView target = this.target;
    // unbind works only once per binding. A repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.separatorView = null;
    target.headingView = null;
    target.callActionView = null;
    target.nameView = null;
    target.inTimeView = null;
    target.tvNotes = null;
    target.tvPurpose = null;
  }
}
