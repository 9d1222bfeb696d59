/*
 * Connects a MyUnitDuesOverviewFragment to its inflated view: the constructor looks up each
 * required view by id, casts it and stores it in the fragment's fields, then attaches a debounced
 * click listener to b_pay_dues that calls onPayNowClicked. unbind reverses this by clearing the
 * fields and the listener, and it may run only once per binding.
 */
package com.bralenia.adda.myUnit.landing.dues;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.embassy.R;

public class MyUnitDuesOverviewFragment_ViewBinding implements Unbinder {
  private MyUnitDuesOverviewFragment target;

  /**
   * Holds the pay button so unbind can remove its listener after the fragment's own field is
   * cleared.
   */
  private View view7f0a00d4;

  @UiThread
  public MyUnitDuesOverviewFragment_ViewBinding(final MyUnitDuesOverviewFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the string
    // names the field in that error.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.duesCard = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.card_view_dues, "field 'duesCard'", CardView.class);
    View view;
    // The pay button is looked up once and reused for both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.b_pay_dues, "field 'bPayDues' and method 'onPayNowClicked'");
    target.bPayDues = Utils.castView(view, R.id.b_pay_dues, "field 'bPayDues'", Button.class);
    view7f0a00d4 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a double tap does not open two payment pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayNowClicked();
      }
    });
    target.bAlreadyPaid = Utils.findRequiredViewAsType(source, R.id.b_already_paid, "field 'bAlreadyPaid'", Button.class);
    target.duesList = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.dues_options, "field 'duesList'", RecyclerView.class);
    target.helpTextView = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.bottom_help_text, "field 'helpTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUnitDuesOverviewFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.duesCard = null;
    target.bPayDues = null;
    target.bAlreadyPaid = null;
    target.duesList = null;
    target.helpTextView = null;

    // Removing the listener drops its reference to the fragment, so the button no longer keeps the
    // fragment reachable.
    view7f0a00d4.setOnClickListener(null);
    view7f0a00d4 = null;
  }
}
