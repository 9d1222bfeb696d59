/*
 * Looks up the four text views of a MyFlatFullAccountListAdapter row holder by id in the row view
 * and assigns them to the holder's fields, then sets those fields back to null on unbind.
 */
package com.bralenia.adda.listadapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class MyFlatFullAccountListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyFlatFullAccountListAdapter.ViewHolder target;

  public MyFlatFullAccountListAdapter$ViewHolder_ViewBinding(
      MyFlatFullAccountListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the row or the view is not a
    // TextView; the quoted field name appears only in that failure message.
    target.infoTV = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTV'", TextView.class);
    target.amountTV = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTV'", TextView.class);
    target.dateTV = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTV'", TextView.class);
    target.actionTV = Utils.findRequiredViewAsType(source, R.id.action_tv, "field 'actionTV'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFlatFullAccountListAdapter.ViewHolder target = this.target;
    // this.target is cleared before the fields, so unbind works once and a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoTV = null;
    target.amountTV = null;
    target.dateTV = null;
    target.actionTV = null;
  }
}
