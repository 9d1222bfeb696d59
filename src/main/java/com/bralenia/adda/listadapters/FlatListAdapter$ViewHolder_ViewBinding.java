/*
 * Binds the flat-name TextView of a FlatListAdapter row holder and later releases it.
 */
package com.bralenia.adda.listadapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FlatListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FlatListAdapter.ViewHolder target;

  /**
   * Looks up android.R.id.text1 in the row as a TextView and stores it on the holder.
   * findRequiredViewAsType throws if the view is missing, naming the field in its message.
   */
  public FlatListAdapter$ViewHolder_ViewBinding(FlatListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvSwitchFlatName = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'tvSwitchFlatName'", TextView.class);
  }

  @Override
  public void unbind() {
    FlatListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSwitchFlatName = null;
  }
}
