/*
 * Wraps the visitor-details layout and exposes each of its labels, values, images, constraint
 * helpers and the call-action row as a typed field. The inflate overloads build the tree and pass
 * it to bind, and bind walks the ids in a fixed order. It stops at the first one not found and
 * throws NullPointerException naming that view. On success, the object keeps every reference for
 * its lifetime. fragmentView is not looked up by id at all; it is the root view itself.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.HideableTextView;
import com.bralenia.adda.R;

public final class FragmentVisitorDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout helper, not a visible widget; it is still required, so removing it from the
   * layout makes bind fail.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Set from the root view itself rather than from a lookup, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final FrameLayout fragmentView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivVisitorImage;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvApprovedBy;

  @NonNull
  public final TextView tvCheckInTime;

  @NonNull
  public final TextView tvCheckoutTime;

  /**
   * A custom text view type; binding casts whatever view carries this id to it.
   */
  @NonNull
  public final HideableTextView tvGatekeeperLabel;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteLabel;

  @NonNull
  public final TextView tvPurpose;

  @NonNull
  public final TextView tvVehicleNumber;

  @NonNull
  public final TextView tvVerificationLog;

  @NonNull
  public final TextView tvVisitorCheckinTimeLabel;

  @NonNull
  public final TextView tvVisitorCheckoutTimeLabel;

  @NonNull
  public final TextView tvVisitorName;

  @NonNull
  public final TextView tvVisitorNumber;

  @NonNull
  public final TextView tvVisitorPurposeLabel;

  @NonNull
  public final TextView tvVisitorVehicleLabel;

  /**
   * Kept as a plain View, so any widget type under this id is accepted.
   */
  @NonNull
  public final View view3;

  /**
   * The call-action row must be a LinearLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout viewCallAction;

  private FragmentVisitorDetailsBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrier,
      @NonNull FrameLayout fragmentView, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ImageView imageView4,
      @NonNull ImageView ivVisitorImage, @NonNull TextView tvAdditionalInfo,
      @NonNull TextView tvApprovedBy, @NonNull TextView tvCheckInTime,
      @NonNull TextView tvCheckoutTime, @NonNull HideableTextView tvGatekeeperLabel,
      @NonNull TextView tvNote, @NonNull TextView tvNoteLabel, @NonNull TextView tvPurpose,
      @NonNull TextView tvVehicleNumber, @NonNull TextView tvVerificationLog,
      @NonNull TextView tvVisitorCheckinTimeLabel, @NonNull TextView tvVisitorCheckoutTimeLabel,
      @NonNull TextView tvVisitorName, @NonNull TextView tvVisitorNumber,
      @NonNull TextView tvVisitorPurposeLabel, @NonNull TextView tvVisitorVehicleLabel,
      @NonNull View view3, @NonNull LinearLayout viewCallAction) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.fragmentView = fragmentView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageView4 = imageView4;
    this.ivVisitorImage = ivVisitorImage;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvApprovedBy = tvApprovedBy;
    this.tvCheckInTime = tvCheckInTime;
    this.tvCheckoutTime = tvCheckoutTime;
    this.tvGatekeeperLabel = tvGatekeeperLabel;
    this.tvNote = tvNote;
    this.tvNoteLabel = tvNoteLabel;
    this.tvPurpose = tvPurpose;
    this.tvVehicleNumber = tvVehicleNumber;
    this.tvVerificationLog = tvVerificationLog;
    this.tvVisitorCheckinTimeLabel = tvVisitorCheckinTimeLabel;
    this.tvVisitorCheckoutTimeLabel = tvVisitorCheckoutTimeLabel;
    this.tvVisitorName = tvVisitorName;
    this.tvVisitorNumber = tvVisitorNumber;
    this.tvVisitorPurposeLabel = tvVisitorPurposeLabel;
    this.tvVisitorVehicleLabel = tvVisitorVehicleLabel;
    this.view3 = view3;
    this.viewCallAction = viewCallAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and then added by hand when requested. Passing
    // attachToParent true therefore requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_visitor_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitorDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids are checked in declaration order. For example, if both tv_note and view3 are
    // missing, the break happens at tv_note, and only tv_note appears in the error. view3 shows up
    // only after tv_note is restored.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      // The root is cast to FrameLayout before most lookups. A root of another type throws
      // ClassCastException here, after only the barrier lookup, rather than NullPointerException.
      FrameLayout view = (FrameLayout) rootView;

      // The two guidelines are ConstraintLayout helpers like the barrier. Each must carry its id
      // or the whole bind fails.
      id = R.id.guidelineLeft;
      Guideline guidelineLeft = rootView.findViewById(id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = rootView.findViewById(id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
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

      // This is the only id in this method taken from the embassy package's R class; every other
      // id comes from the app's R.
      id = com.bralenia.adda.embassy.R.id.tv_approved_by;
      TextView tvApprovedBy = rootView.findViewById(id);
      if (tvApprovedBy == null) {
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

      // findViewById returns a generic type, so a plain TextView under this id compiles but throws
      // ClassCastException on this assignment.
      id = R.id.tv_gatekeeper_label;
      HideableTextView tvGatekeeperLabel = rootView.findViewById(id);
      if (tvGatekeeperLabel == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_note_label;
      TextView tvNoteLabel = rootView.findViewById(id);
      if (tvNoteLabel == null) {
        break missingId;
      }

      id = R.id.tv_purpose;
      TextView tvPurpose = rootView.findViewById(id);
      if (tvPurpose == null) {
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

      id = R.id.tv_visitor_checkin_time_label;
      TextView tvVisitorCheckinTimeLabel = rootView.findViewById(id);
      if (tvVisitorCheckinTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_visitor_checkout_time_label;
      TextView tvVisitorCheckoutTimeLabel = rootView.findViewById(id);
      if (tvVisitorCheckoutTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_visitor_name;
      TextView tvVisitorName = rootView.findViewById(id);
      if (tvVisitorName == null) {
        break missingId;
      }

      id = R.id.tv_visitor_number;
      TextView tvVisitorNumber = rootView.findViewById(id);
      if (tvVisitorNumber == null) {
        break missingId;
      }

      id = R.id.tv_visitor_purpose_label;
      TextView tvVisitorPurposeLabel = rootView.findViewById(id);
      if (tvVisitorPurposeLabel == null) {
        break missingId;
      }

      id = R.id.tv_visitor_vehicle_label;
      TextView tvVisitorVehicleLabel = rootView.findViewById(id);
      if (tvVisitorVehicleLabel == null) {
        break missingId;
      }

      // view3 is checked like every other view even though it is stored as a plain View, so it
      // must still exist in the layout.
      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_call_action;
      LinearLayout viewCallAction = rootView.findViewById(id);
      if (viewCallAction == null) {
        break missingId;
      }

      // The local view, which is the cast root, is passed in the fragmentView position, and the
      // root is cast again for rootView. Both fields therefore refer to the same FrameLayout.
      return new FragmentVisitorDetailsBinding((FrameLayout) rootView, barrier, view, guidelineLeft,
          guidelineRight, imageView4, ivVisitorImage, tvAdditionalInfo, tvApprovedBy, tvCheckInTime,
          tvCheckoutTime, tvGatekeeperLabel, tvNote, tvNoteLabel, tvPurpose, tvVehicleNumber,
          tvVerificationLog, tvVisitorCheckinTimeLabel, tvVisitorCheckoutTimeLabel, tvVisitorName,
          tvVisitorNumber, tvVisitorPurposeLabel, tvVisitorVehicleLabel, view3, viewCallAction);
    }
    // getResourceName turns the id that failed into its full resource name, so the message
    // identifies the exact view to add to the layout. An id with no matching resource makes this
    // call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
