/*
 * Binds the item_helpers_attendance layout into one holder with ten typed child fields: a
 * ConstraintLayout root holding a list, a mark-absent button, a calendar view, a container and
 * several text views. inflate creates the tree and passes its root to bind, which finds each child
 * by id in declaration order and stops with an exception at the first one missing. Field types
 * must match the views in the layout, since each findViewById result is cast to the type of the
 * variable it is assigned to.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.bralenia.adda.CustomWidgets.HideableTextView;
import com.bralenia.adda.R;

public final class ItemHelpersAttendanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView attendanceRv;

  @NonNull
  public final Button btnMarkAsAbsent;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tvLabelAbsent;

  @NonNull
  public final TextView tvLabelPresent;

  /**
   * This field is a LinearLayout, not a TextView, so code reading it must treat it as a container.
   */
  @NonNull
  public final LinearLayout tvPresent;

  @NonNull
  public final TextView tvPresentAbsentSatus;

  @NonNull
  public final TextView tvPresentDayInfo;

  /**
   * HideableTextView comes from this app's CustomWidgets package, so bind needs the view under
   * tv_remark_status to be of that type.
   */
  @NonNull
  public final HideableTextView tvRemarkStatus;

  private ItemHelpersAttendanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attendanceRv, @NonNull Button btnMarkAsAbsent,
      @NonNull MaterialCalendarView calendarView, @NonNull TextView statusTv,
      @NonNull TextView tvLabelAbsent, @NonNull TextView tvLabelPresent,
      @NonNull LinearLayout tvPresent, @NonNull TextView tvPresentAbsentSatus,
      @NonNull TextView tvPresentDayInfo, @NonNull HideableTextView tvRemarkStatus) {
    this.rootView = rootView;
    this.attendanceRv = attendanceRv;
    this.btnMarkAsAbsent = btnMarkAsAbsent;
    this.calendarView = calendarView;
    this.statusTv = statusTv;
    this.tvLabelAbsent = tvLabelAbsent;
    this.tvLabelPresent = tvLabelPresent;
    this.tvPresent = tvPresent;
    this.tvPresentAbsentSatus = tvPresentAbsentSatus;
    this.tvPresentDayInfo = tvPresentDayInfo;
    this.tvRemarkStatus = tvRemarkStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpersAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpersAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToParent false so that the inflated root itself is returned,
    // not the parent, and that root is what bind needs. The optional addView afterward performs
    // the attach.
    View root = inflater.inflate(R.layout.item_helpers_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpersAttendanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. Reordering them changes only
      // which id is reported when several views are missing.
      id = R.id.attendance_rv;
      RecyclerView attendanceRv = rootView.findViewById(id);
      if (attendanceRv == null) {
        break missingId;
      }

      id = R.id.btn_mark_as_absent;
      Button btnMarkAsAbsent = rootView.findViewById(id);
      if (btnMarkAsAbsent == null) {
        break missingId;
      }

      // calendar_view and status_tv ids come from com.bralenia.adda.embassy.R; the rest use
      // this package's R.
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

      id = R.id.tv_label_absent;
      TextView tvLabelAbsent = rootView.findViewById(id);
      if (tvLabelAbsent == null) {
        break missingId;
      }

      id = R.id.tv_label_present;
      TextView tvLabelPresent = rootView.findViewById(id);
      if (tvLabelPresent == null) {
        break missingId;
      }

      id = R.id.tv_present;
      // The declared local type decides the cast applied to findViewById's result, so a mismatched
      // view type fails here with ClassCastException rather than a missing-view error.
      LinearLayout tvPresent = rootView.findViewById(id);
      if (tvPresent == null) {
        break missingId;
      }

      id = R.id.tv_present_absent_satus;
      TextView tvPresentAbsentSatus = rootView.findViewById(id);
      if (tvPresentAbsentSatus == null) {
        break missingId;
      }

      id = R.id.tvPresentDayInfo;
      TextView tvPresentDayInfo = rootView.findViewById(id);
      if (tvPresentDayInfo == null) {
        break missingId;
      }

      id = R.id.tv_remark_status;
      HideableTextView tvRemarkStatus = rootView.findViewById(id);
      if (tvRemarkStatus == null) {
        break missingId;
      }

      // All ten children are non-null at this point, which is what lets every public field be
      // marked NonNull.
      return new ItemHelpersAttendanceBinding((ConstraintLayout) rootView, attendanceRv,
          btnMarkAsAbsent, calendarView, statusTv, tvLabelAbsent, tvLabelPresent, tvPresent,
          tvPresentAbsentSatus, tvPresentDayInfo, tvRemarkStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
