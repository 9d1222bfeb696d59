/*
 * Gives typed access to a tab strip and a ViewPager2 placed in a LinearLayout root. inflate
 * creates the tree from its layout resource and passes it to bind, which requires both child views
 * and returns an instance holding them. The root also fills flDiscoverPager, so those two fields
 * point to the same view.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bralenia.adda.R;

public final class LayoutTrainCardsHomeDiscoverPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flDiscoverPager;

  @NonNull
  public final TabLayout tabsDiscoverPager;

  @NonNull
  public final ViewPager2 vpDiscoverPager;

  private LayoutTrainCardsHomeDiscoverPagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flDiscoverPager, @NonNull TabLayout tabsDiscoverPager,
      @NonNull ViewPager2 vpDiscoverPager) {
    this.rootView = rootView;
    this.flDiscoverPager = flDiscoverPager;
    this.tabsDiscoverPager = tabsDiscoverPager;
    this.vpDiscoverPager = vpDiscoverPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainCardsHomeDiscoverPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainCardsHomeDiscoverPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_train_cards_home_discover_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainCardsHomeDiscoverPagerBinding bind(@NonNull View rootView) {

    // Throws ClassCastException before any lookup if the root is not a LinearLayout.
    LinearLayout flDiscoverPager = (LinearLayout) rootView;
    // Lookups run tabs first, then pager, and id is updated before each, so when both are absent
    // the message names tabs_discover_pager.
    int id = R.id.tabs_discover_pager;
    missingId: {
      TabLayout tabsDiscoverPager = rootView.findViewById(R.id.tabs_discover_pager);
      if (tabsDiscoverPager == null) {
        break missingId;
      }

      id = R.id.vp_discover_pager;
      ViewPager2 vpDiscoverPager = rootView.findViewById(R.id.vp_discover_pager);
      if (vpDiscoverPager == null) {
        break missingId;
      }

      return new LayoutTrainCardsHomeDiscoverPagerBinding((LinearLayout) rootView, flDiscoverPager,
          tabsDiscoverPager, vpDiscoverPager);
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
