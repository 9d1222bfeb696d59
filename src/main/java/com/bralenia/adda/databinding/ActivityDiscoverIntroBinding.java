/*
 * Binds the activity_discover_intro layout: a ConstraintLayout root holding a Button, a
 * LinearLayout and a ViewPager2. inflate builds the layout and passes the root to bind. bind finds
 * the three views in the order btn_discover, indicatorContainer, rv_discover_intro and throws
 * naming the first one absent. Every id here comes from this module's R.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bralenia.adda.R;

public final class ActivityDiscoverIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDiscover;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final ViewPager2 rvDiscoverIntro;

  private ActivityDiscoverIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDiscover, @NonNull LinearLayout indicatorContainer,
      @NonNull ViewPager2 rvDiscoverIntro) {
    this.rootView = rootView;
    this.btnDiscover = btnDiscover;
    this.indicatorContainer = indicatorContainer;
    this.rvDiscoverIntro = rvDiscoverIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoverIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoverIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The root is attached by the addView below, once, and
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_discover_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoverIntroBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set.
    int id;
    // Each step sets id before searching, so after a break id names exactly the view that was not
    // found.
    missingId: {
      id = R.id.btn_discover;
      Button btnDiscover = rootView.findViewById(id);
      if (btnDiscover == null) {
        break missingId;
      }

      id = R.id.indicatorContainer;
      LinearLayout indicatorContainer = rootView.findViewById(id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.rv_discover_intro;
      ViewPager2 rvDiscoverIntro = rootView.findViewById(id);
      if (rvDiscoverIntro == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown after all three lookups succeed.
      return new ActivityDiscoverIntroBinding((ConstraintLayout) rootView, btnDiscover,
          indicatorContainer, rvDiscoverIntro);
    }
    // Example: with btn_discover present and indicatorContainer missing, the search stops at the
    // second step, and the message names indicatorContainer without checking rv_discover_intro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
