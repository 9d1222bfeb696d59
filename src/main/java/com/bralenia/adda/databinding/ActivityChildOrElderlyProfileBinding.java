/*
 * Builds the binding for activity_child_or_elderly_profile, a ConstraintLayout root with fifteen
 * required descendant views. These are TextViews, an ImageView, a RelativeLayout, a Toolbar, an
 * AppBarLayout and three plain Views. Both inflate overloads create the tree and pass its root to
 * bind. bind searches the IDs one after another and stops at the first that returns null, throwing
 * with that ID's resource name. Otherwise it passes all fifteen views to the private constructor
 * in field declaration order. Nothing is kept outside the returned object, so each call yields a
 * new binding over the view tree it was given.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bralenia.adda.R;

public final class ActivityChildOrElderlyProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView birthYear;

  @NonNull
  public final TextView birthYearLebel;

  /**
   * Typed as plain View, so any widget class under end_view satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View endView;

  @NonNull
  public final View horLine1;

  @NonNull
  public final View horLine2;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final TextView tvFlat;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvFooterHeading;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderLebel;

  @NonNull
  public final TextView tvName;

  /**
   * Parameter order must match the argument order in bind. Values are stored as given with no
   * checks, because bind has already rejected nulls.
   */
  private ActivityChildOrElderlyProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView birthYear, @NonNull TextView birthYearLebel, @NonNull View endView,
      @NonNull View horLine1, @NonNull View horLine2, @NonNull ImageView ivProfilePic,
      @NonNull RelativeLayout rlProfile, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarLayout, @NonNull TextView tvFlat, @NonNull TextView tvFooter,
      @NonNull TextView tvFooterHeading, @NonNull TextView tvGender,
      @NonNull TextView tvGenderLebel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.birthYear = birthYear;
    this.birthYearLebel = birthYearLebel;
    this.endView = endView;
    this.horLine1 = horLine1;
    this.horLine2 = horLine2;
    this.ivProfilePic = ivProfilePic;
    this.rlProfile = rlProfile;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvFlat = tvFlat;
    this.tvFooter = tvFooter;
    this.tvFooterHeading = tvFooterHeading;
    this.tvGender = tvGender;
    this.tvGenderLebel = tvGenderLebel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildOrElderlyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildOrElderlyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached so the method returns the ConstraintLayout root. When attachToParent
    // is true the root is then added to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.activity_child_or_elderly_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildOrElderlyProfileBinding bind(@NonNull View rootView) {
    int id;
    // With fifteen lookups sharing one exit, id holds the ID of the lookup that just ran. For
    // example, if the first eight are found and toolbar_layout returns null, id is
    // R.id.toolbar_layout and the remaining six are never searched.
    missingId: {
      id = com.bralenia.adda.embassy.R.id.birth_year;
      TextView birthYear = rootView.findViewById(id);
      if (birthYear == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.birth_year_lebel;
      TextView birthYearLebel = rootView.findViewById(id);
      if (birthYearLebel == null) {
        break missingId;
      }

      id = R.id.end_view;
      View endView = rootView.findViewById(id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.hor_line1;
      View horLine1 = rootView.findViewById(id);
      if (horLine1 == null) {
        break missingId;
      }

      id = R.id.hor_line2;
      View horLine2 = rootView.findViewById(id);
      if (horLine2 == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_profile_pic;
      ImageView ivProfilePic = rootView.findViewById(id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.rlProfile;
      RelativeLayout rlProfile = rootView.findViewById(id);
      if (rlProfile == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // AppBarLayout is the Material Components class; a view of another type under this ID throws
      // ClassCastException at this assignment.
      AppBarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_flat;
      TextView tvFlat = rootView.findViewById(id);
      if (tvFlat == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_footer;
      TextView tvFooter = rootView.findViewById(id);
      if (tvFooter == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_footer_heading;
      TextView tvFooterHeading = rootView.findViewById(id);
      if (tvFooterHeading == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_gender_lebel;
      TextView tvGenderLebel = rootView.findViewById(id);
      if (tvGenderLebel == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting rootView fixes the root type to ConstraintLayout, so a root of another type passes
      // all fifteen lookups and then fails here.
      return new ActivityChildOrElderlyProfileBinding((ConstraintLayout) rootView, birthYear,
          birthYearLebel, endView, horLine1, horLine2, ivProfilePic, rlProfile, toolbar,
          toolbarLayout, tvFlat, tvFooter, tvFooterHeading, tvGender, tvGenderLebel, tvName);
    }
    // The message ends with the package:type/name form of the missing ID, which getResourceName
    // builds from rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
