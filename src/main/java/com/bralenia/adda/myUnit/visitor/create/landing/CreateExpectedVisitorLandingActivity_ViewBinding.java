/*
 * Wires the four category tiles of the landing screen to its click handlers and detaches them
 * again on unbind. Each tile view is looked up in the source view and kept in a field so unbind
 * can reach it. Each tile gets a debouncing listener that forwards to exactly one handler.
 */
package com.bralenia.adda.myUnit.visitor.create.landing;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class CreateExpectedVisitorLandingActivity_ViewBinding implements Unbinder {
  private CreateExpectedVisitorLandingActivity target;

  private View view2131362183;

  private View view2131362189;

  private View view2131362209;

  private View view2131362203;

  /**
   * Uses the window's decor view as the root, so the lookup covers the whole activity layout.
   */
  public CreateExpectedVisitorLandingActivity_ViewBinding(CreateExpectedVisitorLandingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateExpectedVisitorLandingActivity_ViewBinding(
      final CreateExpectedVisitorLandingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout, and the quoted text names the
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.cl_cab, "method 'onCabClicked'");
    view2131362183 = view;
    // The debouncing listener drops further taps that arrive in quick succession, so one burst of
    // taps starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCabClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_delivery, "method 'onDeliveryClicked'");
    view2131362189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeliveryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_service, "method 'onServiceClicked'");
    view2131362209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_other, "method 'onOtherClicked'");
    view2131362203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws; target is cleared first, marking the bindings as released before the
    // listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131362183.setOnClickListener(null);
    view2131362183 = null;
    view2131362189.setOnClickListener(null);
    view2131362189 = null;
    view2131362209.setOnClickListener(null);
    view2131362209 = null;
    view2131362203.setOnClickListener(null);
    view2131362203 = null;
  }
}
