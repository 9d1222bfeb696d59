/*
 * Binds a layout rooted at a ScrollView to a WebView and an overlay View. bind finds the two
 * children by id and builds the immutable binding. videshiLayout is not looked up by id: it is the
 * root itself, so videshiLayout and getRoot() return the same ScrollView object.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentMyFlatVideshiOverviewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView videshiLayout;

  @NonNull
  public final WebView webView;

  @NonNull
  public final View webViewOverlay;

  private FragmentMyFlatVideshiOverviewBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView videshiLayout, @NonNull WebView webView, @NonNull View webViewOverlay) {
    this.rootView = rootView;
    this.videshiLayout = videshiLayout;
    this.webView = webView;
    this.webViewOverlay = webViewOverlay;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFlatVideshiOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFlatVideshiOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_flat_videshi_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFlatVideshiOverviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Taking the root as videshiLayout needs no lookup and has no missing-id case. A root that
      // is not a ScrollView throws ClassCastException here, before any child is searched.
      ScrollView videshiLayout = (ScrollView) rootView;

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.web_view_overlay;
      // The overlay is held as a plain View, so any widget type under web_view_overlay is accepted
      // without a cast failure.
      View webViewOverlay = rootView.findViewById(id);
      if (webViewOverlay == null) {
        break missingId;
      }

      return new FragmentMyFlatVideshiOverviewBinding((ScrollView) rootView, videshiLayout, webView,
          webViewOverlay);
    }
    // Only web_view or web_view_overlay can be left in id here. For example, a missing web_view
    // stops the search before the overlay is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
