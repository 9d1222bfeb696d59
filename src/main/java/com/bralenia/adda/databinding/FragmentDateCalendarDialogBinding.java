/*
 * Binds the date-calendar dialog layout: a FrameLayout root holding a times-square
 * CalendarPickerView, cancel and done buttons, and two text views. Both inflate methods build the
 * tree and pass it to bind. bind resolves the five children by id in a fixed order and fails fast,
 * naming the first id that is absent. The resulting fields are final for the binding's whole life.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.squareup.timessquare.CalendarPickerView;
import com.bralenia.adda.R;

public final class FragmentDateCalendarDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CalendarPickerView calendarView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button done;

  @NonNull
  public final TextView subHeader;

  @NonNull
  public final TextView title;

  private FragmentDateCalendarDialogBinding(@NonNull FrameLayout rootView,
      @NonNull CalendarPickerView calendarView, @NonNull Button cancel, @NonNull Button done,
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateCalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateCalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the layout's own root is returned; attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_date_calendar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateCalendarDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // This id is read from the embassy package's R class, not from the app's own. The lookup
      // only succeeds if the layout's calendar carries that exact id.
      id = com.bralenia.adda.embassy.R.id.calendar_view;
      CalendarPickerView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = rootView.findViewById(id);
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

      // Reached only when all five lookups succeed; the cast requires the root to be a
      // FrameLayout.
      return new FragmentDateCalendarDialogBinding((FrameLayout) rootView, calendarView, cancel,
          done, subHeader, title);
    }
    // If, for instance, cancel is found but done is not, id still holds R.id.done and the message
    // ends in id/done. sub_header and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
