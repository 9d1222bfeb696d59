/*
 * Connects ShowInvoiceReceiptActivity to its layout by looking up the view with id webview and
 * storing it in the activity's webView field; unbind later drops that reference so the activity no
 * longer holds the view.
 */
package com.bralenia.adda.payment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class ShowInvoiceReceiptActivity_ViewBinding implements Unbinder {
  private ShowInvoiceReceiptActivity target;

  @UiThread
  public ShowInvoiceReceiptActivity_ViewBinding(ShowInvoiceReceiptActivity target) {
    // With no root view given, the lookup searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowInvoiceReceiptActivity_ViewBinding(ShowInvoiceReceiptActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowInvoiceReceiptActivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
