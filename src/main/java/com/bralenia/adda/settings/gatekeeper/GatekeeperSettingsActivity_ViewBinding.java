/*
 * Connects GatekeeperSettingsActivity's vonaSwitch, ivrSwitch and tvToneName fields to their views
 * and sends clicks on the ringtone row to changeRingtone. unbind undoes both steps and may run
 * only once.
 */
package com.bralenia.adda.settings.gatekeeper;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class GatekeeperSettingsActivity_ViewBinding implements Unbinder {
  private GatekeeperSettingsActivity target;

  private View clChangeRingtone;

  @UiThread
  public GatekeeperSettingsActivity_ViewBinding(GatekeeperSettingsActivity target) {
    // When only the activity is given, views are looked up from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GatekeeperSettingsActivity_ViewBinding(final GatekeeperSettingsActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing from the layout or
    // belongs to another view type.
    target.vonaSwitch = Utils.findRequiredViewAsType(source, R.id.vona_switch, "field 'vonaSwitch'", SwitchCompat.class);
    target.ivrSwitch = Utils.findRequiredViewAsType(source, R.id.ivr_switch, "field 'ivrSwitch'", SwitchCompat.class);
    target.tvToneName = Utils.findRequiredViewAsType(source, R.id.tv_tone_name, "field 'tvToneName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cl_change_ringtone, "method 'changeRingtone'");
    // The row is kept so that unbind can detach its click listener.
    clChangeRingtone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeRingtone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GatekeeperSettingsActivity target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vonaSwitch = null;
    target.ivrSwitch = null;
    target.tvToneName = null;

    // Removing the listener drops the row's hold on the activity through this anonymous listener.
    clChangeRingtone.setOnClickListener(null);
    clChangeRingtone = null;
  }
}
