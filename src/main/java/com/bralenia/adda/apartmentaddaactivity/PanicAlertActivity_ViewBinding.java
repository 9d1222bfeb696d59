/*
 * Attaches the four TextView fields of PanicAlertActivity to their views by id and detaches them
 * again. Each lookup throws if the view is missing or has a different type.
 */
package com.bralenia.adda.apartmentaddaactivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.embassy.R;

public class PanicAlertActivity_ViewBinding implements Unbinder {
  private PanicAlertActivity target;

  public PanicAlertActivity_ViewBinding(PanicAlertActivity target) {
    // Binding from the activity alone searches its whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PanicAlertActivity_ViewBinding(PanicAlertActivity target, View source) {
    this.target = target;

    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvEmergency = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tv_emergency, "field 'tvEmergency'", TextView.class);
    target.tvLatterEmergency = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tv_latter_emergency, "field 'tvLatterEmergency'", TextView.class);
    target.tvImmediateHelp = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tv_needs_immediate_help, "field 'tvImmediateHelp'", TextView.class);
  }

  @Override
  public void unbind() {
    PanicAlertActivity target = this.target;
    // A second unbind call throws, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfo = null;
    target.tvEmergency = null;
    target.tvLatterEmergency = null;
    target.tvImmediateHelp = null;
  }
}
