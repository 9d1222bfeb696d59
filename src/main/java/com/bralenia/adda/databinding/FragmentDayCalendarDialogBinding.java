/*
 * Binds the day-calendar dialog layout, a ConstraintLayout root with a ListView, cancel and done
 * labels, and two more text views. The lookup order matches the date dialog binding, but here
 * cancel and done are TextViews and the calendar_view slot is a ListView, so the layout's widget
 * classes must match these fields. bind returns a binding only when all five children are found.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentDayCalendarDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed ListView; bind assigns whatever view carries calendar_view, so a view of another class
   * there throws ClassCastException.
   */
  @NonNull
  public final ListView calendarView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView done;

  @NonNull
  public final TextView subHeader;

  @NonNull
  public final TextView title;

  private FragmentDayCalendarDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView calendarView, @NonNull TextView cancel, @NonNull TextView done,
      @NonNull TextView subHeader, @NonNull TextView title) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.cancel = cancel;
    this.done = done;
    this.subHeader = subHeader;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayCalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayCalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the layout's own root comes back; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_day_calendar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayCalendarDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Resolved from the embassy package's R class rather than the app's.
      id = com.bralenia.adda.embassy.R.id.calendar_view;
      ListView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.sub_header;
      TextView subHeader = rootView.findViewById(id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five lookups; the root must be a ConstraintLayout or the cast
      // throws.
      return new FragmentDayCalendarDialogBinding((ConstraintLayout) rootView, calendarView, cancel,
          done, subHeader, title);
    }
    // For example, if title is the only absent view, four lookups succeed first and the message
    // ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
