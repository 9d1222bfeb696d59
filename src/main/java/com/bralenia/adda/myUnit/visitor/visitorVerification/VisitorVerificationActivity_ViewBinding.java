/*
 * Finds the activity's timer text and content frame under a root view and routes the close button
 * to `close`. The one-argument constructor searches from the window's decor view. `unbind` clears
 * both fields, removes the close listener and throws if it runs twice.
 */
package com.bralenia.adda.myUnit.visitor.visitorVerification;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class VisitorVerificationActivity_ViewBinding implements Unbinder {
  private VisitorVerificationActivity target;

  /**
   * Kept so `unbind` can remove the close button's listener.
   */
  private View view7f0a03fa;

  @UiThread
  public VisitorVerificationActivity_ViewBinding(VisitorVerificationActivity target) {
    // Using the decor view as the root lets the lookups reach any view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitorVerificationActivity_ViewBinding(final VisitorVerificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
    target.contentFl = Utils.findRequiredViewAsType(source, R.id.content_fl, "field 'contentFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, com.bralenia.adda.embassy.R.id.iv_close, "method 'close'");
    view7f0a03fa = view;
    // The debouncing listener ignores taps that follow too closely, so a quick double tap calls
    // `close` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorVerificationActivity target = this.target;
    // `target` is nulled right after this check, so any later `unbind` call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimer = null;
    target.contentFl = null;

    view7f0a03fa.setOnClickListener(null);
    view7f0a03fa = null;
  }
}
