/*
 * Wraps the day_view_calendar layout, whose root is a single TextView with no child lookups. bind
 * only checks for null and casts, and getRoot returns that same TextView.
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

public final class DayViewCalendarBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DayViewCalendarBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DayViewCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayViewCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other holders, attaching goes through addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.day_view_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayViewCalendarBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. A non-null view that is not a TextView
    // fails at the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DayViewCalendarBinding((TextView) rootView);
  }
}
