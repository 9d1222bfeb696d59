/*
 * Binds the seventeen views of the dialog_visitor_detail layout, under a ConstraintLayout root, to
 * public final fields. The views include a visitor image, name, category, check-in and checkout
 * times, vehicle number, notes, an approval row, a verification log block and a call action.
 * inflate builds the view tree and always ends in bind. bind runs seventeen lookups in a fixed
 * order, stops at the first absent id and throws. So an instance exists only when all views are
 * present, and callers can use every field without null checks. Three of the ids come from a
 * second R class.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class DialogVisitorDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flVerificationLog;

  /**
   * Declared as plain View, so any view class under hor_line satisfies its lookup.
   */
  @NonNull
  public final View horLine;

  @NonNull
  public final ImageView ivApprovedByInfo;

  @NonNull
  public final ImageView ivVisitorImage;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvApprovedBy;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCheckInTime;

  @NonNull
  public final TextView tvCheckoutTime;

  @NonNull
  public final TextView tvKnowMore;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvVaccinationStatus;

  @NonNull
  public final TextView tvVehicleNumber;

  @NonNull
  public final TextView tvVerificationLog;

  @NonNull
  public final TextView tvVisitorName;

  /**
   * Typed as LinearLayout, so the view with id view_call_action must be one, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout viewCallAction;

  private DialogVisitorDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flVerificationLog, @NonNull View horLine,
      @NonNull ImageView ivApprovedByInfo, @NonNull ImageView ivVisitorImage,
      @NonNull TextView tvAdditionalInfo, @NonNull TextView tvApprovedBy, @NonNull TextView tvCall,
      @NonNull TextView tvCategory, @NonNull TextView tvCheckInTime,
      @NonNull TextView tvCheckoutTime, @NonNull TextView tvKnowMore, @NonNull TextView tvNote,
      @NonNull TextView tvVaccinationStatus, @NonNull TextView tvVehicleNumber,
      @NonNull TextView tvVerificationLog, @NonNull TextView tvVisitorName,
      @NonNull LinearLayout viewCallAction) {
    this.rootView = rootView;
    this.flVerificationLog = flVerificationLog;
    this.horLine = horLine;
    this.ivApprovedByInfo = ivApprovedByInfo;
    this.ivVisitorImage = ivVisitorImage;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvApprovedBy = tvApprovedBy;
    this.tvCall = tvCall;
    this.tvCategory = tvCategory;
    this.tvCheckInTime = tvCheckInTime;
    this.tvCheckoutTime = tvCheckoutTime;
    this.tvKnowMore = tvKnowMore;
    this.tvNote = tvNote;
    this.tvVaccinationStatus = tvVaccinationStatus;
    this.tvVehicleNumber = tvVehicleNumber;
    this.tvVerificationLog = tvVerificationLog;
    this.tvVisitorName = tvVisitorName;
    this.viewCallAction = viewCallAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVisitorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVisitorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater hands back the layout's root for bind. Attaching
    // goes through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_visitor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVisitorDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup. After a break it holds the first absent id, and that is
    // the only one reported.
    missingId: {
      id = R.id.fl_verification_log;
      FrameLayout flVerificationLog = rootView.findViewById(id);
      if (flVerificationLog == null) {
        break missingId;
      }

      // Only presence is checked here, since the target type is View.
      id = R.id.hor_line;
      View horLine = rootView.findViewById(id);
      if (horLine == null) {
        break missingId;
      }

      // iv_approved_by_info, tv_approved_by and tv_call are read from
      // com.bralenia.adda.embassy.R. The layout's views must carry the values those
      // constants hold.
      id = com.bralenia.adda.embassy.R.id.iv_approved_by_info;
      ImageView ivApprovedByInfo = rootView.findViewById(id);
      if (ivApprovedByInfo == null) {
        break missingId;
      }

      id = R.id.iv_visitor_image;
      ImageView ivVisitorImage = rootView.findViewById(id);
      if (ivVisitorImage == null) {
        break missingId;
      }

      id = R.id.tv_additional_info;
      TextView tvAdditionalInfo = rootView.findViewById(id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_approved_by;
      TextView tvApprovedBy = rootView.findViewById(id);
      if (tvApprovedBy == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_check_in_time;
      TextView tvCheckInTime = rootView.findViewById(id);
      if (tvCheckInTime == null) {
        break missingId;
      }

      id = R.id.tv_checkout_time;
      TextView tvCheckoutTime = rootView.findViewById(id);
      if (tvCheckoutTime == null) {
        break missingId;
      }

      id = R.id.tv_know_more;
      TextView tvKnowMore = rootView.findViewById(id);
      if (tvKnowMore == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_vaccination_status;
      TextView tvVaccinationStatus = rootView.findViewById(id);
      if (tvVaccinationStatus == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_number;
      TextView tvVehicleNumber = rootView.findViewById(id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.tv_verification_log;
      TextView tvVerificationLog = rootView.findViewById(id);
      if (tvVerificationLog == null) {
        break missingId;
      }

      id = R.id.tv_visitor_name;
      TextView tvVisitorName = rootView.findViewById(id);
      if (tvVisitorName == null) {
        break missingId;
      }

      // Last lookup. If only view_call_action is absent, the other sixteen succeed and the throw
      // names view_call_action.
      id = R.id.view_call_action;
      LinearLayout viewCallAction = rootView.findViewById(id);
      if (viewCallAction == null) {
        break missingId;
      }

      // All seventeen lookups have passed at this point. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogVisitorDetailBinding((ConstraintLayout) rootView, flVerificationLog, horLine,
          ivApprovedByInfo, ivVisitorImage, tvAdditionalInfo, tvApprovedBy, tvCall, tvCategory,
          tvCheckInTime, tvCheckoutTime, tvKnowMore, tvNote, tvVaccinationStatus, tvVehicleNumber,
          tvVerificationLog, tvVisitorName, viewCallAction);
    }
    // getResourceName gives the package:type/entry form and throws Resources.NotFoundException
    // when id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
