/*
 * Gives typed access to the views of the activity_others_profile layout, so callers need not look
 * each one up by id. An instance comes either from inflate, which builds the view tree from that
 * layout and hands it to bind, or from calling bind on a tree that already exists. bind looks up
 * every required view in a fixed order. Only when all of them are found does it pass them to the
 * private constructor, which stores them in final fields. A tree lacking any of them yields an
 * exception rather than a partly filled instance.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ReactiveGuide;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.bralenia.adda.CustomWidgets.roundedimageview.RoundedImageView;
import com.bralenia.adda.R;

/**
 * Because the constructor is private, instances come only from bind, so every public field of one
 * instance refers to a view found under the same root.
 */
public final class ActivityOthersProfileBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot with its CoordinatorLayout type rather than as
   * a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ChipGroup chipGroupAreaOfWork;

  @NonNull
  public final ChipGroup chipGroupHobbies;

  @NonNull
  public final ConstraintLayout clBasicInfo;

  @NonNull
  public final ReactiveGuide guideProfileCenter;

  @NonNull
  public final RoundedImageView ivProfileImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAreaOfWorkLabel;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailLabel;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderLabel;

  @NonNull
  public final TextView tvHiddenEmail;

  @NonNull
  public final TextView tvHiddenMobile;

  @NonNull
  public final TextView tvHobbiesLabel;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvJobTitleLabel;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLanguageLabel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYob;

  @NonNull
  public final TextView tvYobLabel;

  /**
   * Only bind calls this, after checking each argument for null. It does no lookups or checks
   * itself, and many parameters share the TextView type, so swapping two arguments would still
   * compile and bind the wrong views.
   */
  private ActivityOthersProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ChipGroup chipGroupAreaOfWork, @NonNull ChipGroup chipGroupHobbies,
      @NonNull ConstraintLayout clBasicInfo, @NonNull ReactiveGuide guideProfileCenter,
      @NonNull RoundedImageView ivProfileImage, @NonNull Toolbar toolbar,
      @NonNull TextView tvAreaOfWorkLabel, @NonNull TextView tvBlock, @NonNull TextView tvEmail,
      @NonNull TextView tvEmailLabel, @NonNull TextView tvGender,
      @NonNull TextView tvGenderLabel, @NonNull TextView tvHiddenEmail,
      @NonNull TextView tvHiddenMobile, @NonNull TextView tvHobbiesLabel,
      @NonNull TextView tvJobTitle, @NonNull TextView tvJobTitleLabel,
      @NonNull TextView tvLanguage, @NonNull TextView tvLanguageLabel, @NonNull TextView tvMessage,
      @NonNull TextView tvMobile, @NonNull TextView tvMobileLabel, @NonNull TextView tvName,
      @NonNull TextView tvTitle, @NonNull TextView tvYob, @NonNull TextView tvYobLabel) {
    this.rootView = rootView;
    this.chipGroupAreaOfWork = chipGroupAreaOfWork;
    this.chipGroupHobbies = chipGroupHobbies;
    this.clBasicInfo = clBasicInfo;
    this.guideProfileCenter = guideProfileCenter;
    this.ivProfileImage = ivProfileImage;
    this.toolbar = toolbar;
    this.tvAreaOfWorkLabel = tvAreaOfWorkLabel;
    this.tvBlock = tvBlock;
    this.tvEmail = tvEmail;
    this.tvEmailLabel = tvEmailLabel;
    this.tvGender = tvGender;
    this.tvGenderLabel = tvGenderLabel;
    this.tvHiddenEmail = tvHiddenEmail;
    this.tvHiddenMobile = tvHiddenMobile;
    this.tvHobbiesLabel = tvHobbiesLabel;
    this.tvJobTitle = tvJobTitle;
    this.tvJobTitleLabel = tvJobTitleLabel;
    this.tvLanguage = tvLanguage;
    this.tvLanguageLabel = tvLanguageLabel;
    this.tvMessage = tvMessage;
    this.tvMobile = tvMobile;
    this.tvMobileLabel = tvMobileLabel;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvYob = tvYob;
    this.tvYobLabel = tvYobLabel;
  }

  /**
   * Returns the root stored when bind ran; the narrower return type saves callers a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a parent ViewGroup at inflation time.
   */
  @NonNull
  public static ActivityOthersProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; when attachToParent is true, the root is added to
   * parent with addView afterwards, so parent must then be non-null. A parent passed with
   * attachToParent false is still used by the inflater to derive layout params.
   */
  @NonNull
  public static ActivityOthersProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_others_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView itself and all its descendants, so each required id must appear
   * somewhere in that tree. The ids need not be direct children.
   */
  @NonNull
  public static ActivityOthersProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before looking it up, so after a break, id names the view that was
    // not found. Lookups stop at the first miss. For example, if tv_email is absent, id holds
    // R.id.tv_email, the later views are never searched, and only that one view is reported.
    missingId: {
      id = R.id.chip_group_area_of_work;
      ChipGroup chipGroupAreaOfWork = rootView.findViewById(R.id.chip_group_area_of_work);
      if (chipGroupAreaOfWork == null) {
        break missingId;
      }

      id = R.id.chip_group_hobbies;
      ChipGroup chipGroupHobbies = rootView.findViewById(R.id.chip_group_hobbies);
      if (chipGroupHobbies == null) {
        break missingId;
      }

      id = R.id.cl_basic_info;
      ConstraintLayout clBasicInfo = rootView.findViewById(R.id.cl_basic_info);
      if (clBasicInfo == null) {
        break missingId;
      }

      id = R.id.guide_profile_center;
      ReactiveGuide guideProfileCenter = rootView.findViewById(R.id.guide_profile_center);
      if (guideProfileCenter == null) {
        break missingId;
      }

      id = R.id.iv_profile_image;
      RoundedImageView ivProfileImage = rootView.findViewById(R.id.iv_profile_image);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_area_of_work_label;
      TextView tvAreaOfWorkLabel = rootView.findViewById(R.id.tv_area_of_work_label);
      if (tvAreaOfWorkLabel == null) {
        break missingId;
      }

      id = R.id.tv_block;
      TextView tvBlock = rootView.findViewById(R.id.tv_block);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(R.id.tv_email);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_label;
      TextView tvEmailLabel = rootView.findViewById(R.id.tv_email_label);
      if (tvEmailLabel == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(R.id.tv_gender);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_gender_label;
      TextView tvGenderLabel = rootView.findViewById(R.id.tv_gender_label);
      if (tvGenderLabel == null) {
        break missingId;
      }

      id = R.id.tv_hidden_email;
      TextView tvHiddenEmail = rootView.findViewById(R.id.tv_hidden_email);
      if (tvHiddenEmail == null) {
        break missingId;
      }

      id = R.id.tv_hidden_mobile;
      TextView tvHiddenMobile = rootView.findViewById(R.id.tv_hidden_mobile);
      if (tvHiddenMobile == null) {
        break missingId;
      }

      id = R.id.tv_hobbies_label;
      TextView tvHobbiesLabel = rootView.findViewById(R.id.tv_hobbies_label);
      if (tvHobbiesLabel == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = rootView.findViewById(R.id.tv_job_title);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_job_title_label;
      TextView tvJobTitleLabel = rootView.findViewById(R.id.tv_job_title_label);
      if (tvJobTitleLabel == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = rootView.findViewById(R.id.tv_language);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_language_label;
      TextView tvLanguageLabel = rootView.findViewById(R.id.tv_language_label);
      if (tvLanguageLabel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(R.id.tv_mobile);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_mobile_label;
      TextView tvMobileLabel = rootView.findViewById(R.id.tv_mobile_label);
      if (tvMobileLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yob;
      TextView tvYob = rootView.findViewById(R.id.tv_yob);
      if (tvYob == null) {
        break missingId;
      }

      id = R.id.tv_yob_label;
      TextView tvYobLabel = rootView.findViewById(R.id.tv_yob_label);
      if (tvYobLabel == null) {
        break missingId;
      }

      // Reached only when all 26 lookups found a view. The cast is not checked earlier, so a root
      // that is not a CoordinatorLayout throws ClassCastException here instead of the missing-view
      // exception.
      return new ActivityOthersProfileBinding((CoordinatorLayout) rootView, chipGroupAreaOfWork,
          chipGroupHobbies, clBasicInfo, guideProfileCenter, ivProfileImage, toolbar,
          tvAreaOfWorkLabel, tvBlock, tvEmail, tvEmailLabel, tvGender, tvGenderLabel, tvHiddenEmail,
          tvHiddenMobile, tvHobbiesLabel, tvJobTitle, tvJobTitleLabel, tvLanguage, tvLanguageLabel,
          tvMessage, tvMobile, tvMobileLabel, tvName, tvTitle, tvYob, tvYobLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout entry rather than a bare integer. It throws Resources.NotFoundException if the id
    // has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind, and through it inflate, never returns a null or partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
