/*
 * Binds the web page screen: a LinearLayout root holding a Toolbar, a WebView and a ProgressBar.
 * inflate creates the tree and passes it to bind, which fetches the three views by ID in order.
 * bind either returns a binding holding all of them or throws naming the first ID it could not
 * find.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityOpenWebPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar addaToolbar;

  @NonNull
  public final WebView openWebview;

  @NonNull
  public final ProgressBar pbWebView;

  private ActivityOpenWebPageBinding(@NonNull LinearLayout rootView, @NonNull Toolbar addaToolbar,
      @NonNull WebView openWebview, @NonNull ProgressBar pbWebView) {
    this.rootView = rootView;
    this.addaToolbar = addaToolbar;
    this.openWebview = openWebview;
    this.pbWebView = pbWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to that parent
    // without adding it, and attachment happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_open_web_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenWebPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, if the toolbar and WebView resolve but pbWebView does not, id is pbWebView
      // when the break runs, and that is the name in the exception.
      id = R.id.adda_toolbar;
      Toolbar addaToolbar = rootView.findViewById(id);
      if (addaToolbar == null) {
        break missingId;
      }

      id = R.id.openWebview;
      WebView openWebview = rootView.findViewById(id);
      if (openWebview == null) {
        break missingId;
      }

      id = R.id.pbWebView;
      ProgressBar pbWebView = rootView.findViewById(id);
      if (pbWebView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view message.
      return new ActivityOpenWebPageBinding((LinearLayout) rootView, addaToolbar, openWebview,
          pbWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
