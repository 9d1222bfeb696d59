/*
 * Attaches an item-click listener to the fragment's general list view that passes the tapped row's
 * position to openBillReceipt, and removes that listener again on unbind.
 */
package com.bralenia.adda.myUnit.landing;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.embassy.R;

public final class MyFlatBillListFragment_ViewBinding implements Unbinder {
  private MyFlatBillListFragment target;

  private View lsGeneralListView;

  public MyFlatBillListFragment_ViewBinding(final MyFlatBillListFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lsGeneralListView, "method 'openBillReceipt'");
    lsGeneralListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // p2 is the position of the tapped row; the clicked view and the row ID are ignored.
        target.openBillReceipt(p2);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws, because target is cleared here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((AdapterView<?>) lsGeneralListView).setOnItemClickListener(null);
    lsGeneralListView = null;

  }
}
