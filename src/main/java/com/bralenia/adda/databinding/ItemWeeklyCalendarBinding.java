/*
 * Binds item_weekly_calendar, whose root is one TextView that also serves as the tvDays field;
 * inflate builds it and bind wraps it without searching children.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemWeeklyCalendarBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDays;

  private ItemWeeklyCalendarBinding(@NonNull TextView rootView, @NonNull TextView tvDays) {
    this.rootView = rootView;
    this.tvDays = tvDays;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeklyCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the TextView receive layout params for that parent
    // before any addView.
    View root = inflater.inflate(R.layout.item_weekly_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyCalendarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvDays and getRoot() return the same TextView, so changes through one show through the
    // other; a non-TextView root fails with ClassCastException.
    TextView tvDays = (TextView) rootView;

    return new ItemWeeklyCalendarBinding((TextView) rootView, tvDays);
  }
}
