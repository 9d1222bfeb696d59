/*
 * Connects BillSelectionFragment's view fields and its proceed click to the inflated layout
 * through ButterKnife, and undoes both in unbind.
 */
package com.bralenia.adda.payment.bills;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class BillSelectionFragment_ViewBinding implements Unbinder {
  private BillSelectionFragment target;

  private View tvProceedPaymentView;

  /**
   * Each required lookup fails when the id is missing or the view has another type, so the layout
   * must hold all five views and the proceed button.
   */
  public BillSelectionFragment_ViewBinding(final BillSelectionFragment target, View source) {
    this.target = target;

    target.tvBillInfo = Utils.findRequiredViewAsType(source, R.id.tvBillInfo, "field 'tvBillInfo'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.tvEmptyList, "field 'tvEmpty'", TextView.class);
    target.pbEmpty = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.pbEmptyList, "field 'pbEmpty'", ContentLoadingProgressBar.class);
    target.rvPaymentList = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.lsGeneralListView, "field 'rvPaymentList'", RecyclerView.class);
    target.footerLL = Utils.findRequiredViewAsType(source, R.id.footer_ll, "field 'footerLL'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.tvProceedPayment, "method 'onProceedClicked'");
    // Kept so that unbind can remove the click listener from this view.
    tvProceedPaymentView = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // calls onProceedClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProceedClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds the target null and throws. Clearing the fields and the listener lets
    // the fragment and its views be released.
    BillSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBillInfo = null;
    target.tvEmpty = null;
    target.pbEmpty = null;
    target.rvPaymentList = null;
    target.footerLL = null;

    tvProceedPaymentView.setOnClickListener(null);
    tvProceedPaymentView = null;
  }
}
