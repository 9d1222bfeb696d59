/*
 * Holds typed references to the views of the fragment_my_unit layout, among them a toolbar, tabs,
 * a ViewPager2 and a RecyclerView. Both inflate overloads lead to bind. bind finds thirteen child
 * views by id in order and throws a NullPointerException naming the first id it cannot find. Only
 * when all thirteen are present does it cast the root to ConstraintLayout and call the private
 * constructor. Nine of the ids come from com.bralenia.adda.embassy.R and the other four from this
 * package's R.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.bralenia.adda.CustomWidgets.EmptyView;
import com.bralenia.adda.CustomWidgets.FlatSpinnerView;
import com.bralenia.adda.R;

/**
 * Every field is final and set once by the private constructor, so a binding's views never change
 * for its lifetime.
 */
public final class FragmentMyUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout duesLl;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FlatSpinnerView flatSpinner;

  @NonNull
  public final RecyclerView rvMyUnitBoxes;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGkShortcut;

  @NonNull
  public final TextView tvLatePaymentDue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalDue;

  @NonNull
  public final ViewPager2 vpMyUnit;

  private FragmentMyUnitBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull View divider, @NonNull LinearLayout duesLl, @NonNull EmptyView emptyView,
      @NonNull FlatSpinnerView flatSpinner, @NonNull RecyclerView rvMyUnitBoxes,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView tvGkShortcut,
      @NonNull TextView tvLatePaymentDue, @NonNull TextView tvTitle, @NonNull TextView tvTotalDue,
      @NonNull ViewPager2 vpMyUnit) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.divider = divider;
    this.duesLl = duesLl;
    this.emptyView = emptyView;
    this.flatSpinner = flatSpinner;
    this.rvMyUnitBoxes = rvMyUnitBoxes;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvGkShortcut = tvGkShortcut;
    this.tvLatePaymentDue = tvLatePaymentDue;
    this.tvTitle = tvTitle;
    this.tvTotalDue = tvTotalDue;
    this.vpMyUnit = vpMyUnit;
  }

  /**
   * Returns the ConstraintLayout at the top of the tree, which callers use as the screen's content
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout params are not taken
   * from a container.
   */
  @NonNull
  public static FragmentMyUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * During inflation the parent only supplies layout params; the root is added to it afterwards by
   * addView when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static FragmentMyUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree that contains these ids; the root must itself be a
   * ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentMyUnitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out here, skipping the later lookups and the
    // constructor and leaving id on the failing id.
    missingId: {
      id = com.bralenia.adda.embassy.R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dues_ll;
      LinearLayout duesLl = rootView.findViewById(id);
      if (duesLl == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.flat_spinner;
      FlatSpinnerView flatSpinner = rootView.findViewById(id);
      if (flatSpinner == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.rv_my_unit_boxes;
      RecyclerView rvMyUnitBoxes = rootView.findViewById(id);
      if (rvMyUnitBoxes == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_gk_shortcut;
      TextView tvGkShortcut = rootView.findViewById(id);
      if (tvGkShortcut == null) {
        break missingId;
      }

      // This id and tvTotalDue are camel-case resource names from this package's R, unlike the
      // snake-case ids around them; renaming either in the layout means changing the spelling here
      // as well.
      id = R.id.tvLatePaymentDue;
      TextView tvLatePaymentDue = rootView.findViewById(id);
      if (tvLatePaymentDue == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalDue;
      TextView tvTotalDue = rootView.findViewById(id);
      if (tvTotalDue == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.vp_my_unit;
      ViewPager2 vpMyUnit = rootView.findViewById(id);
      if (vpMyUnit == null) {
        break missingId;
      }

      // Reached only if all thirteen lookups found a view, so each argument meets its @NonNull
      // field.
      return new FragmentMyUnitBinding((ConstraintLayout) rootView, appBar, divider, duesLl,
          emptyView, flatSpinner, rvMyUnitBoxes, tabLayout, toolbar, tvGkShortcut, tvLatePaymentDue,
          tvTitle, tvTotalDue, vpMyUnit);
    }
    // For example, if the layout lacked vp_my_unit, the twelve earlier lookups succeed, id holds
    // the vp_my_unit id, and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
