/*
 * Binds the buzzar_tabs_layout layout, pairing a BuzzarTabStrip named tabs with an
 * ApartmentAddaViewPager named viewpager under a LinearLayout root. bind resolves both views by id
 * and throws a NullPointerException naming the id when one is missing, so a binding always holds
 * both.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentAddaViewPager;
import com.bralenia.adda.CustomWidgets.BuzzarTabStrip;
import com.bralenia.adda.R;

public final class BuzzarTabsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BuzzarTabStrip tabs;

  @NonNull
  public final ApartmentAddaViewPager viewpager;

  private BuzzarTabsLayoutBinding(@NonNull LinearLayout rootView, @NonNull BuzzarTabStrip tabs,
      @NonNull ApartmentAddaViewPager viewpager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzarTabsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzarTabsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buzzar_tabs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById's result is cast to the declared field type at assignment, so a view with id tabs
   * that is not a BuzzarTabStrip fails with ClassCastException rather than with the missing-view
   * message.
   */
  @NonNull
  public static BuzzarTabsLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.tabs;
      BuzzarTabStrip tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ApartmentAddaViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Constructed only after both lookups succeed; the root cast requires a LinearLayout.
      return new BuzzarTabsLayoutBinding((LinearLayout) rootView, tabs, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
