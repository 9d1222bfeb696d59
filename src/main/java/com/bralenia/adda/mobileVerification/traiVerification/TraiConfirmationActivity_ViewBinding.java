/*
 * Connects TraiConfirmationActivity's two text fields and two click handlers to views in its
 * layout, and releases them in unbind. The one-argument constructor uses the window's decor view
 * as the root, so the activity's content view must already be set. Both clicks go through
 * ButterKnife's DebouncingOnClickListener, which ignores rapid repeat clicks, so a quick double
 * tap on confirm sends one request.
 */
package com.bralenia.adda.mobileVerification.traiVerification;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class TraiConfirmationActivity_ViewBinding implements Unbinder {
  private TraiConfirmationActivity target;

  /**
   * Kept so unbind can remove the confirm button's listener.
   */
  private View view7f0a01bb;

  /**
   * Kept so unbind can remove the update button's listener.
   */
  private View view7f0a0b2a;

  @UiThread
  public TraiConfirmationActivity_ViewBinding(TraiConfirmationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TraiConfirmationActivity_ViewBinding(final TraiConfirmationActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView, and names the field in the
    // message.
    target.numberView = Utils.findRequiredViewAsType(source, R.id.number, "field 'numberView'", TextView.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.desc, "field 'descView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_action, "method 'confirmNumber'");
    view7f0a01bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.update_action, "method 'updateNumber'");
    view7f0a0b2a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateNumber();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TraiConfirmationActivity target = this.target;
    // A second unbind fails at once instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberView = null;
    target.descView = null;

    // Clearing the listeners drops their references to the activity, so the views no longer call
    // into it.
    view7f0a01bb.setOnClickListener(null);
    view7f0a01bb = null;
    view7f0a0b2a.setOnClickListener(null);
    view7f0a0b2a = null;
  }
}
