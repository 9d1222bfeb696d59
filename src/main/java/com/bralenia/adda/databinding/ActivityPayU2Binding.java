/*
 * Binds the layout behind the pay screen: a LinearLayout root containing a ProgressBar and a
 * WebView. inflate builds R.layout.activity_pay_u2 and hands its root to bind, which finds both
 * children by id. If either child is missing, bind throws a NullPointerException naming the first
 * absent id.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityPayU2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbWebView;

  @NonNull
  public final WebView webview;

  private ActivityPayU2Binding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbWebView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.pbWebView = pbWebView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayU2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayU2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_u2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayU2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up before the WebView, so when both are absent the error names pbWebView.
      id = R.id.pbWebView;
      ProgressBar pbWebView = rootView.findViewById(id);
      if (pbWebView == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when both children were found. The root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityPayU2Binding((LinearLayout) rootView, pbWebView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
