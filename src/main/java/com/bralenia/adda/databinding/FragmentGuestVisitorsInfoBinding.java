/*
 * Binds a ScrollView-rooted layout with a ChipGroup, two AppCompatSpinners, three
 * CheckedTextViews, three LinearLayouts, three plain Views, a RecyclerView, a Button and five
 * TextViews. inflate and bind share one path, in which bind makes nineteen lookups in a fixed
 * order. The twentieth field, fragmentView, is not looked up: it is the root itself cast to
 * ScrollView. The first missing child ends binding with a NullPointerException carrying its
 * resource name, so an instance exists only when every child was found.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.bralenia.adda.R;

public final class FragmentGuestVisitorsInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * flatOptions and spinnerPurpose are both AppCompatSpinner, so selection uses the spinner and
   * adapter API rather than text.
   */
  @NonNull
  public final AppCompatSpinner flatOptions;

  /**
   * This is the same object as rootView, because bind assigns the cast root here instead of
   * finding a child. Changes made through either field or through getRoot() affect one view.
   */
  @NonNull
  public final ScrollView fragmentView;

  /**
   * The iv-prefixed fields are CheckedTextViews, not ImageViews, so each carries a checked flag.
   */
  @NonNull
  public final CheckedTextView ivDaily;

  @NonNull
  public final CheckedTextView ivOccasionaly;

  @NonNull
  public final CheckedTextView ivWeekly;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  /**
   * line1 to line3 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final RecyclerView recyclerViewVisitors;

  @NonNull
  public final AppCompatSpinner spinnerPurpose;

  @NonNull
  public final Button tv9;

  @NonNull
  public final TextView tvAddMore;

  @NonNull
  public final TextView tvPurpose;

  @NonNull
  public final TextView tvSelectVisitorFrequency;

  @NonNull
  public final TextView tvSelectedVisitors;

  @NonNull
  public final TextView tvWeeklyText;

  private FragmentGuestVisitorsInfoBinding(@NonNull ScrollView rootView,
      @NonNull ChipGroup chipGroup, @NonNull AppCompatSpinner flatOptions,
      @NonNull ScrollView fragmentView, @NonNull CheckedTextView ivDaily,
      @NonNull CheckedTextView ivOccasionaly, @NonNull CheckedTextView ivWeekly,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull RecyclerView recyclerViewVisitors, @NonNull AppCompatSpinner spinnerPurpose,
      @NonNull Button tv9, @NonNull TextView tvAddMore, @NonNull TextView tvPurpose,
      @NonNull TextView tvSelectVisitorFrequency, @NonNull TextView tvSelectedVisitors,
      @NonNull TextView tvWeeklyText) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.flatOptions = flatOptions;
    this.fragmentView = fragmentView;
    this.ivDaily = ivDaily;
    this.ivOccasionaly = ivOccasionaly;
    this.ivWeekly = ivWeekly;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.recyclerViewVisitors = recyclerViewVisitors;
    this.spinnerPurpose = spinnerPurpose;
    this.tv9 = tv9;
    this.tvAddMore = tvAddMore;
    this.tvPurpose = tvPurpose;
    this.tvSelectVisitorFrequency = tvSelectVisitorFrequency;
    this.tvSelectedVisitors = tvSelectedVisitors;
    this.tvWeeklyText = tvWeeklyText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestVisitorsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestVisitorsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is deferred so that root stays this
    // layout's ScrollView.
    View root = inflater.inflate(R.layout.fragment_guest_visitors_info, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestVisitorsInfoBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id naming the missing view.
    int id;
    // The labeled block gives one failure exit: every null check breaks to the code after it,
    // where id names the failed lookup.
    missingId: {
      id = R.id.chip_group;
      ChipGroup chipGroup = rootView.findViewById(id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.flat_options;
      AppCompatSpinner flatOptions = rootView.findViewById(id);
      if (flatOptions == null) {
        break missingId;
      }

      // The cast runs after the first two lookups but before the rest. A root that is not a
      // ScrollView fails here with ClassCastException, unless chip_group or flat_options was
      // already reported missing.
      ScrollView fragmentView = (ScrollView) rootView;

      id = R.id.iv_daily;
      CheckedTextView ivDaily = rootView.findViewById(id);
      if (ivDaily == null) {
        break missingId;
      }

      id = R.id.iv_occasionaly;
      CheckedTextView ivOccasionaly = rootView.findViewById(id);
      if (ivOccasionaly == null) {
        break missingId;
      }

      id = R.id.iv_weekly;
      CheckedTextView ivWeekly = rootView.findViewById(id);
      if (ivWeekly == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.recycler_view_visitors;
      RecyclerView recyclerViewVisitors = rootView.findViewById(id);
      if (recyclerViewVisitors == null) {
        break missingId;
      }

      id = R.id.spinner_purpose;
      AppCompatSpinner spinnerPurpose = rootView.findViewById(id);
      if (spinnerPurpose == null) {
        break missingId;
      }

      id = R.id.tv9;
      Button tv9 = rootView.findViewById(id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_add_more;
      TextView tvAddMore = rootView.findViewById(id);
      if (tvAddMore == null) {
        break missingId;
      }

      id = R.id.tv_purpose;
      TextView tvPurpose = rootView.findViewById(id);
      if (tvPurpose == null) {
        break missingId;
      }

      id = R.id.tv_select_visitor_frequency;
      TextView tvSelectVisitorFrequency = rootView.findViewById(id);
      if (tvSelectVisitorFrequency == null) {
        break missingId;
      }

      // tvSelectedVisitors is the only camel-case ID in this layout. Renaming it in the XML
      // changes the R field, and this lookup then fails to compile.
      id = R.id.tvSelectedVisitors;
      TextView tvSelectedVisitors = rootView.findViewById(id);
      if (tvSelectedVisitors == null) {
        break missingId;
      }

      id = R.id.tv_weekly_text;
      TextView tvWeeklyText = rootView.findViewById(id);
      if (tvWeeklyText == null) {
        break missingId;
      }

      // The constructor receives the root twice, once as rootView and once as fragmentView,
      // because both were derived from the same argument.
      return new FragmentGuestVisitorsInfoBinding((ScrollView) rootView, chipGroup, flatOptions,
          fragmentView, ivDaily, ivOccasionaly, ivWeekly, layout1, layout2, layout3, line1, line2,
          line3, recyclerViewVisitors, spinnerPurpose, tv9, tvAddMore, tvPurpose,
          tvSelectVisitorFrequency, tvSelectedVisitors, tvWeeklyText);
    }
    // id holds the last ID tried. For example, if tv_purpose is absent, the message names
    // tv_purpose and the three lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
