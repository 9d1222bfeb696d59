/*
 * Binds the create-category date layout. Its ScrollView root contains a MaterialCalendarView,
 * today and tomorrow rows with date and text labels, two further rows, cancel and done labels, two
 * select-date captions, a frame and three divider-style views. Both inflate methods funnel into
 * bind, which checks seventeen child ids in declaration order. It either returns a binding holding
 * all of them or throws with the first id it could not find. Every field is final and non-null, so
 * callers can use them without checks once the binding exists.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.bralenia.adda.R;

public final class FragmentDateCalenderCreateCategoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires this to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final FrameLayout fl;

  /**
   * Typed as plain View, so any widget class satisfies the lookup; only its presence is checked.
   */
  @NonNull
  public final View horLine;

  @NonNull
  public final View horLine2;

  @NonNull
  public final LinearLayout llCab;

  @NonNull
  public final LinearLayout llGuest;

  @NonNull
  public final LinearLayout llToday;

  @NonNull
  public final LinearLayout llTomorrow;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvSelectMultipleDates;

  @NonNull
  public final TextView tvTodayDate;

  @NonNull
  public final TextView tvTodayText;

  @NonNull
  public final TextView tvTomorrowDate;

  @NonNull
  public final TextView tvTomorrowText;

  @NonNull
  public final View verLine;

  /**
   * Private; reached only from bind after all seventeen lookups have returned non-null views.
   */
  private FragmentDateCalenderCreateCategoryBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull FrameLayout fl, @NonNull View horLine,
      @NonNull View horLine2, @NonNull LinearLayout llCab, @NonNull LinearLayout llGuest,
      @NonNull LinearLayout llToday, @NonNull LinearLayout llTomorrow, @NonNull TextView tvCancel,
      @NonNull TextView tvDone, @NonNull TextView tvSelectDate,
      @NonNull TextView tvSelectMultipleDates, @NonNull TextView tvTodayDate,
      @NonNull TextView tvTodayText, @NonNull TextView tvTomorrowDate,
      @NonNull TextView tvTomorrowText, @NonNull View verLine) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.fl = fl;
    this.horLine = horLine;
    this.horLine2 = horLine2;
    this.llCab = llCab;
    this.llGuest = llGuest;
    this.llToday = llToday;
    this.llTomorrow = llTomorrow;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvSelectDate = tvSelectDate;
    this.tvSelectMultipleDates = tvSelectMultipleDates;
    this.tvTodayDate = tvTodayDate;
    this.tvTodayText = tvTodayText;
    this.tvTomorrowDate = tvTomorrowDate;
    this.tvTomorrowText = tvTomorrowText;
    this.verLine = verLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateCalenderCreateCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateCalenderCreateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself, so root is always the layout's own top view; addView
    // below attaches it when asked. This requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_date_calender_create_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateCalenderCreateCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The calendar id comes from the embassy package's R class, unlike the other ids here, which
      // come from the app's R.
      id = com.bralenia.adda.embassy.R.id.calendar_view;
      // The generic findViewById result is cast on assignment, so a view of another class under
      // this id throws ClassCastException instead of taking the missing-id path.
      MaterialCalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.hor_line;
      View horLine = rootView.findViewById(id);
      if (horLine == null) {
        break missingId;
      }

      id = R.id.hor_line2;
      View horLine2 = rootView.findViewById(id);
      if (horLine2 == null) {
        break missingId;
      }

      id = R.id.ll_cab;
      LinearLayout llCab = rootView.findViewById(id);
      if (llCab == null) {
        break missingId;
      }

      id = R.id.ll_guest;
      LinearLayout llGuest = rootView.findViewById(id);
      if (llGuest == null) {
        break missingId;
      }

      // Ids here mix snake_case and camelCase names, and each must match the layout's id exactly
      // as written.
      id = R.id.llToday;
      LinearLayout llToday = rootView.findViewById(id);
      if (llToday == null) {
        break missingId;
      }

      id = R.id.llTomorrow;
      LinearLayout llTomorrow = rootView.findViewById(id);
      if (llTomorrow == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      TextView tvSelectDate = rootView.findViewById(id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tv_select_multiple_dates;
      TextView tvSelectMultipleDates = rootView.findViewById(id);
      if (tvSelectMultipleDates == null) {
        break missingId;
      }

      id = R.id.tvTodayDate;
      TextView tvTodayDate = rootView.findViewById(id);
      if (tvTodayDate == null) {
        break missingId;
      }

      id = R.id.tvTodayText;
      TextView tvTodayText = rootView.findViewById(id);
      if (tvTodayText == null) {
        break missingId;
      }

      id = R.id.tvTomorrowDate;
      TextView tvTomorrowDate = rootView.findViewById(id);
      if (tvTomorrowDate == null) {
        break missingId;
      }

      id = R.id.tvTomorrowText;
      TextView tvTomorrowText = rootView.findViewById(id);
      if (tvTomorrowText == null) {
        break missingId;
      }

      id = R.id.ver_line;
      View verLine = rootView.findViewById(id);
      if (verLine == null) {
        break missingId;
      }

      // The ScrollView cast is the last check; it runs only after every child was found.
      return new FragmentDateCalenderCreateCategoryBinding((ScrollView) rootView, calendarView, fl,
          horLine, horLine2, llCab, llGuest, llToday, llTomorrow, tvCancel, tvDone, tvSelectDate,
          tvSelectMultipleDates, tvTodayDate, tvTodayText, tvTomorrowDate, tvTomorrowText, verLine);
    }
    // If llTomorrow alone is absent, the first seven lookups succeed and the eighth breaks out
    // with id holding R.id.llTomorrow. The message then ends in id/llTomorrow, and the nine later
    // views are never looked up. An id that names no resource makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
