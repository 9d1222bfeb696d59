/*
 * Wires the three annotated view fields of a payment activity to views found by id, in the
 * window's decor view or a given root, and clears them again on unbind.
 */
package com.bralenia.adda.payment.pay;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class PaymentGatewayActivity_ViewBinding implements Unbinder {
  private PaymentGatewayActivity target;

  @UiThread
  public PaymentGatewayActivity_ViewBinding(PaymentGatewayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentGatewayActivity_ViewBinding(PaymentGatewayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or of the wrong type, naming the field in
    // its message.
    target.adda_toolbar = Utils.findRequiredViewAsType(source, R.id.adda_toolbar, "field 'adda_toolbar'", Toolbar.class);
    target.browser = Utils.findRequiredViewAsType(source, R.id.openWebview, "field 'browser'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pbWebView, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentGatewayActivity target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adda_toolbar = null;
    target.browser = null;
    target.progressBar = null;
  }
}
