/*
 * Binds the notice layout, a LinearLayout root holding a WebView and a custom view pager, and
 * stops with an exception naming the first missing id if either is absent.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentAddaViewPager;
import com.bralenia.adda.R;

public final class FragmentShowNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a WebView, so its content is supplied through WebView loading methods; it has no
   * setText.
   */
  @NonNull
  public final WebView tvNoticeDescription;

  @NonNull
  public final ApartmentAddaViewPager viewpager;

  private FragmentShowNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull WebView tvNoticeDescription, @NonNull ApartmentAddaViewPager viewpager) {
    this.rootView = rootView;
    this.tvNoticeDescription = tvNoticeDescription;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_show_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported.
    int id;
    missingId: {
      // Looked up first, so if both views are missing the error names tvNoticeDescription.
      id = R.id.tvNoticeDescription;
      WebView tvNoticeDescription = rootView.findViewById(id);
      if (tvNoticeDescription == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ApartmentAddaViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new FragmentShowNoticeBinding((LinearLayout) rootView, tvNoticeDescription, viewpager);
    }
    // getResourceName turns the failed id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
