/*
 * Wraps the booking detail item layout: a ConstraintLayout root with an arrow image and text views
 * for slot status, number, reason and timing. inflate builds the tree and delegates to bind. bind
 * finds all five children by id in a fixed order and stops at the first absent one. The shared id
 * variable carries that id to the exception. Because the fields are final, each binding belongs to
 * one inflated view tree.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemViewSelectBookingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvSlotBookingStatus;

  @NonNull
  public final TextView tvSlotNo;

  @NonNull
  public final TextView tvSlotReason;

  @NonNull
  public final TextView tvSlotTiming;

  private ItemViewSelectBookingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvSlotBookingStatus,
      @NonNull TextView tvSlotNo, @NonNull TextView tvSlotReason, @NonNull TextView tvSlotTiming) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvSlotBookingStatus = tvSlotBookingStatus;
    this.tvSlotNo = tvSlotNo;
    this.tvSlotReason = tvSlotReason;
    this.tvSlotTiming = tvSlotTiming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSelectBookingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller has to add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewSelectBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent affects only layout params during inflation; the addView below does the
    // attaching, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_select_booking_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewSelectBookingDetailBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was looked up last.
    int id;
    missingId: {
      // The checks go iv_arrow, tv_slot_booking_status, tv_slot_no, tv_slot_reason,
      // tv_slot_timing. If only the last two are missing, the exception names tv_slot_reason.
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_slot_booking_status;
      TextView tvSlotBookingStatus = rootView.findViewById(id);
      if (tvSlotBookingStatus == null) {
        break missingId;
      }

      id = R.id.tv_slot_no;
      TextView tvSlotNo = rootView.findViewById(id);
      if (tvSlotNo == null) {
        break missingId;
      }

      id = R.id.tv_slot_reason;
      TextView tvSlotReason = rootView.findViewById(id);
      if (tvSlotReason == null) {
        break missingId;
      }

      id = R.id.tv_slot_timing;
      TextView tvSlotTiming = rootView.findViewById(id);
      if (tvSlotTiming == null) {
        break missingId;
      }

      // The constructor receives views already checked as non-null. The cast requires the root to
      // be a ConstraintLayout.
      return new ItemViewSelectBookingDetailBinding((ConstraintLayout) rootView, ivArrow,
          tvSlotBookingStatus, tvSlotNo, tvSlotReason, tvSlotTiming);
    }
    // Produces the package:id/entry name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
