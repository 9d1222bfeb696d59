/*
 * Wraps an inflated staff calendar row and keeps direct references to its four child views: a
 * list, a calendar widget and two text views. Either inflate overload loads the layout and hands
 * the root to bind. bind can also be called on a view inflated elsewhere. It looks up each child
 * by id in a fixed order and builds the instance only after all are found. The root must be a
 * LinearLayout, and a missing child stops binding with an exception naming its id.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.bralenia.adda.R;

public final class ItemStaffCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView attendanceRv;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tvPresentDayInfo;

  private ItemStaffCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView attendanceRv, @NonNull MaterialCalendarView calendarView,
      @NonNull TextView statusTv, @NonNull TextView tvPresentDayInfo) {
    this.rootView = rootView;
    this.attendanceRv = attendanceRv;
    this.calendarView = calendarView;
    this.statusTv = statusTv;
    this.tvPresentDayInfo = tvPresentDayInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can take layout params from it
    // without adding the root. Adding happens below only when the flag is set, and a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_staff_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.attendance_rv;
      RecyclerView attendanceRv = rootView.findViewById(id);
      if (attendanceRv == null) {
        break missingId;
      }

      // This id and the status id are read from the R class in package com.bralenia.adda.embassy,
      // while the list and day-info ids come from this package's R.
      id = com.bralenia.adda.embassy.R.id.calendar_view;
      MaterialCalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tvPresentDayInfo;
      TextView tvPresentDayInfo = rootView.findViewById(id);
      if (tvPresentDayInfo == null) {
        break missingId;
      }

      // Reaching here means all four lookups found a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemStaffCalendarBinding((LinearLayout) rootView, attendanceRv, calendarView,
          statusTv, tvPresentDayInfo);
    }
    // Only the first missing view is reported, because each break skips every later lookup. For
    // example, a layout lacking both the calendar and status views names only calendar_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
