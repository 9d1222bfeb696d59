/*
 * Holds typed references to the two cards of one inflated layout under its LinearLayout root. The
 * members card has a label, a count text and an arrow, and the vehicles card has a label and a
 * text. inflate builds the view tree and hands it to bind, which looks up all seven views by id
 * and throws if any is absent. The fields are final, so the references stay fixed for the life of
 * the binding.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

/**
 * Binding for layout_my_unit_landing_members_vehicle, the members and vehicles cards.
 */
public final class LayoutMyUnitLandingMembersVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvMembers;

  @NonNull
  public final TextView tvLabelMember;

  @NonNull
  public final TextView tvMembers;

  @NonNull
  public final ImageView ivMembersArrow;

  @NonNull
  public final CardView cvVehicles;

  @NonNull
  public final TextView tvLabelVehicles;

  @NonNull
  public final TextView tvVehicles;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private LayoutMyUnitLandingMembersVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvMembers,
      @NonNull TextView tvLabelMember,
      @NonNull TextView tvMembers,
      @NonNull ImageView ivMembersArrow,
      @NonNull CardView cvVehicles,
      @NonNull TextView tvLabelVehicles,
      @NonNull TextView tvVehicles) {
    this.rootView = rootView;
    this.cvMembers = cvMembers;
    this.tvLabelMember = tvLabelMember;
    this.tvMembers = tvMembers;
    this.ivMembersArrow = ivMembersArrow;
    this.cvVehicles = cvVehicles;
    this.tvLabelVehicles = tvLabelVehicles;
    this.tvVehicles = tvVehicles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyUnitLandingMembersVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyUnitLandingMembersVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_my_unit_landing_members_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyUnitLandingMembersVehicleBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when the block is left by a break it still holds the
    // id of the first view that was not found.
    int id;
    // The labelled block is the single exit for every missing view. A break skips the constructor
    // and falls through to the exception below.
    missingId: {
      id = R.id.cv_members;
      CardView cvMembers = rootView.findViewById(id);
      if (cvMembers == null) {
        break missingId;
      }

      id = R.id.tv_label_member;
      TextView tvLabelMember = rootView.findViewById(id);
      if (tvLabelMember == null) {
        break missingId;
      }

      id = R.id.tv_members;
      TextView tvMembers = rootView.findViewById(id);
      if (tvMembers == null) {
        break missingId;
      }

      id = R.id.iv_members_arrow;
      ImageView ivMembersArrow = rootView.findViewById(id);
      if (ivMembersArrow == null) {
        break missingId;
      }

      id = R.id.cv_vehicles;
      CardView cvVehicles = rootView.findViewById(id);
      if (cvVehicles == null) {
        break missingId;
      }

      id = R.id.tv_label_vehicles;
      TextView tvLabelVehicles = rootView.findViewById(id);
      if (tvLabelVehicles == null) {
        break missingId;
      }

      id = R.id.tv_vehicles;
      TextView tvVehicles = rootView.findViewById(id);
      if (tvVehicles == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root must also be a LinearLayout, or
      // the cast throws.
      return new LayoutMyUnitLandingMembersVehicleBinding((LinearLayout) rootView, cvMembers, tvLabelMember, tvMembers, ivMembersArrow, cvVehicles, tvLabelVehicles, tvVehicles);
    }
    // getResourceName turns the int id into a readable name. For example, if tv_members is absent,
    // id holds R.id.tv_members, the later views are never searched, and the message ends with a
    // name of the form package:id/tv_members.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
