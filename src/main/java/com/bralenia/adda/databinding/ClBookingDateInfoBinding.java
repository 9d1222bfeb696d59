/*
 * Binds the cl_booking_date_info layout, a ConstraintLayout with five TextViews: an info title,
 * the booking date, booking numbers, a change-booking label and the slot name and timing. inflate
 * builds the tree and hands it to bind, which can also take a tree inflated elsewhere. bind
 * resolves the five ids in order and constructs the binding only when all are found. Otherwise it
 * throws a NullPointerException with the name of the first id that failed.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ClBookingDateInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookingDetailsInfoTitle;

  @NonNull
  public final TextView tvBookingDate;

  @NonNull
  public final TextView tvBookingNumbers;

  @NonNull
  public final TextView tvChangeBooking;

  @NonNull
  public final TextView tvSlotNameTiming;

  private ClBookingDateInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookingDetailsInfoTitle, @NonNull TextView tvBookingDate,
      @NonNull TextView tvBookingNumbers, @NonNull TextView tvChangeBooking,
      @NonNull TextView tvSlotNameTiming) {
    this.rootView = rootView;
    this.bookingDetailsInfoTitle = bookingDetailsInfoTitle;
    this.tvBookingDate = tvBookingDate;
    this.tvBookingNumbers = tvBookingNumbers;
    this.tvChangeBooking = tvChangeBooking;
    this.tvSlotNameTiming = tvSlotNameTiming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClBookingDateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container layout parameters and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClBookingDateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource comes from com.bralenia.adda.R, while bind reads its ids from
    // com.bralenia.adda.embassy.R.
    View root = inflater.inflate(R.layout.cl_booking_date_info, parent, false);
    // With a true flag the root is added to parent after inflation; a null parent then throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Success depends on the ids read here: if tv_change_booking is absent, the first three lookups
   * succeed, id ends as the tv_change_booking value, and tv_slot_name_timing is never looked up.
   */
  @NonNull
  public static ClBookingDateInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = com.bralenia.adda.embassy.R.id.booking_details_info_title;
      TextView bookingDetailsInfoTitle = rootView.findViewById(id);
      if (bookingDetailsInfoTitle == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_booking_date;
      TextView tvBookingDate = rootView.findViewById(id);
      if (tvBookingDate == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_booking_numbers;
      TextView tvBookingNumbers = rootView.findViewById(id);
      if (tvBookingNumbers == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_change_booking;
      TextView tvChangeBooking = rootView.findViewById(id);
      if (tvChangeBooking == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_slot_name_timing;
      TextView tvSlotNameTiming = rootView.findViewById(id);
      if (tvSlotNameTiming == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout, matching getRoot's return type.
      return new ClBookingDateInfoBinding((ConstraintLayout) rootView, bookingDetailsInfoTitle,
          tvBookingDate, tvBookingNumbers, tvChangeBooking, tvSlotNameTiming);
    }
    // getResourceName throws Resources.NotFoundException instead of returning a name when the id
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
