/*
 * Gives typed access to the six views of the fragment_facility_calendar layout, whose root is a
 * ScrollView. Inflation creates the tree, and bind looks up each required id in a fixed order.
 * bind builds the binding when every lookup succeeds and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.bralenia.adda.R;

public final class FragmentFacilityCalendarBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnOk;

  /**
   * The calendar widget comes from the MaterialCalendarView library. bind assigns the lookup
   * straight to that type, so the layout must declare that class at this id.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final RecyclerView timesRv;

  @NonNull
  public final TextView titleTv;

  private FragmentFacilityCalendarBinding(@NonNull ScrollView rootView, @NonNull Button btnOk,
      @NonNull MaterialCalendarView calendarView, @NonNull TextView infoTv,
      @NonNull TextView subTitleTv, @NonNull RecyclerView timesRv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.calendarView = calendarView;
    this.infoTv = infoTv;
    this.subTitleTv = subTitleTv;
    this.timesRv = timesRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFacilityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFacilityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching is done below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_facility_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFacilityCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, leaving id set to the constant that
    // failed.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      // calendar_view and title_tv come from com.bralenia.adda.embassy.R; the other ids come from
      // this package's R. Each constant must match an id in the inflated layout.
      id = com.bralenia.adda.embassy.R.id.calendar_view;
      MaterialCalendarView calendarView = rootView.findViewById(com.bralenia.adda.embassy.R.id.calendar_view);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = rootView.findViewById(R.id.info_tv);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.sub_title_tv;
      TextView subTitleTv = rootView.findViewById(R.id.sub_title_tv);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.times_rv;
      RecyclerView timesRv = rootView.findViewById(R.id.times_rv);
      if (timesRv == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.title_tv;
      TextView titleTv = rootView.findViewById(com.bralenia.adda.embassy.R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast fails with ClassCastException if the
      // layout's root is not a ScrollView.
      return new FragmentFacilityCalendarBinding((ScrollView) rootView, btnOk, calendarView,
          infoTv, subTitleTv, timesRv, titleTv);
    }
    // For example, if times_rv is absent, id still holds that constant, and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
