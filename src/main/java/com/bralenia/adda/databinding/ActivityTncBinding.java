/*
 * Holds typed references to the views of the activity_tnc layout: a LinearLayout root, the
 * action_accept Button and the web_view WebView. Either inflate overload builds the view tree and
 * hands it to bind, which resolves both children and creates the instance. getRoot returns the
 * root, for example to use as an activity's content view.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityTncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionAccept;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, after each reference has been checked as non-null.
   */
  private ActivityTncBinding(@NonNull LinearLayout rootView, @NonNull Button actionAccept,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.actionAccept = actionAccept;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the inflater only uses parent to build layout
   * params, then adds the root itself when asked. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tnc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTncBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.action_accept;
      Button actionAccept = rootView.findViewById(id);
      if (actionAccept == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityTncBinding((LinearLayout) rootView, actionAccept, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
