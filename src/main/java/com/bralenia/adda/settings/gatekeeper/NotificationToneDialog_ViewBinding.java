/*
 * Connects NotificationToneDialog's four MediaPlayerView fields to views in the dialog's root view
 * and clears them on unbind, which may run only once.
 */
package com.bralenia.adda.settings.gatekeeper;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.CustomWidgets.MediaPlayerView;
import com.bralenia.adda.R;

public class NotificationToneDialog_ViewBinding implements Unbinder {
  private NotificationToneDialog target;

  @UiThread
  public NotificationToneDialog_ViewBinding(NotificationToneDialog target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the layout or is not a
    // MediaPlayerView.
    target.tvTone1 = Utils.findRequiredViewAsType(source, R.id.tv_tone1, "field 'tvTone1'", MediaPlayerView.class);
    target.tvTone2 = Utils.findRequiredViewAsType(source, R.id.tv_tone2, "field 'tvTone2'", MediaPlayerView.class);
    target.tvTone3 = Utils.findRequiredViewAsType(source, R.id.tv_tone3, "field 'tvTone3'", MediaPlayerView.class);
    target.tvTone4 = Utils.findRequiredViewAsType(source, R.id.tv_tone4, "field 'tvTone4'", MediaPlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationToneDialog target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references into its old view tree.
    target.tvTone1 = null;
    target.tvTone2 = null;
    target.tvTone3 = null;
    target.tvTone4 = null;
  }
}
