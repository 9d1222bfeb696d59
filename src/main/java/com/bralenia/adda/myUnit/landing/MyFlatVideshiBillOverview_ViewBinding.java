/*
 * Binds MyFlatVideshiBillOverview's scroll view, web view and overlay by ID and routes overlay
 * clicks to onWebViewClicked; unbind clears those fields and the listener. A missing or wrongly
 * typed view makes the constructor fail.
 */
package com.bralenia.adda.myUnit.landing;

import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class MyFlatVideshiBillOverview_ViewBinding implements Unbinder {
  private MyFlatVideshiBillOverview target;

  private View webViewOverlay;

  public MyFlatVideshiBillOverview_ViewBinding(final MyFlatVideshiBillOverview target, View source) {
    this.target = target;

    View view;
    target.videshiView = Utils.findRequiredViewAsType(source, R.id.videshi_layout, "field 'videshiView'", ScrollView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.web_view_overlay, "field 'webViewOverlay' and method 'onWebViewClicked'");
    target.webViewOverlay = view;
    // Kept here as well as on the target, so unbind can still remove the listener after the
    // target's fields are cleared.
    webViewOverlay = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so repeated taps do
    // not open the page several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWebViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFlatVideshiBillOverview target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videshiView = null;
    target.webView = null;
    target.webViewOverlay = null;

    webViewOverlay.setOnClickListener(null);
    webViewOverlay = null;
  }
}
