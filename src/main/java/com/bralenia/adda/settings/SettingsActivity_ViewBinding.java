/*
 * Looks up the two views SettingsActivity needs in its window's view tree, stores them on the
 * activity's fields, and clears them again on unbind. The one-argument constructor searches the
 * decor view. A missing or wrongly typed view makes construction fail.
 */
package com.bralenia.adda.settings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

/**
 * Binds SettingsActivity's toolbar and the layout its setting rows go into.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    // The toolbar id comes from the com.bralenia.adda.embassy R class, not from this module's R.
    target.toolbar = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.settingListLayout = Utils.findRequiredViewAsType(source, R.id.setting_list_ll, "field 'settingListLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.settingListLayout = null;
  }
}
