/*
 * Holds direct references to the views of the activity_my_profile layout, so screen code can reach
 * them without its own findViewById calls. A caller either calls inflate, which builds the view
 * tree from the layout and hands its root to bind, or calls bind on a tree inflated elsewhere.
 * bind looks up each expected child by id in a fixed order and stops at the first one it cannot
 * find, throwing with that id's resource name. Only when every lookup succeeds does it call the
 * private constructor, which stores the root and each view in final fields that getRoot and the
 * public fields then expose.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ReactiveGuide;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.bralenia.adda.CustomWidgets.roundedimageview.RoundedImageView;
import com.bralenia.adda.R;

// Binding class for activity_my_profile.xml.
public final class ActivityMyProfileBinding implements ViewBinding {

  /**
   * Root of the bound tree: the View given to bind, cast to CoordinatorLayout there, and read only
   * through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is final and set only by the constructor, which bind reaches only after
   * that view's lookup returned non-null, so none of these fields is null and each keeps the same
   * view instance for the binding's lifetime.
   */
  @NonNull
  public final ChipGroup chipGroupHobby;

  @NonNull
  public final ChipGroup chipGroupWork;

  @NonNull
  public final ConstraintLayout clBasicInfo;

  @NonNull
  public final ConstraintLayout clExtraInfo;

  @NonNull
  public final EditText etEmailId;

  @NonNull
  public final EditText etGender;

  @NonNull
  public final EditText etJobTitle;

  @NonNull
  public final EditText etLanguage;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etYear;

  @NonNull
  public final FrameLayout flProfileImage;

  /**
   * A ConstraintLayout helper, yet bind requires it just like the visible views, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final ReactiveGuide guideProfileCenter;

  /**
   * Typed as plain View, so bind accepts any view class under this id; only the other fields'
   * narrower types restrict what the layout may place under their ids.
   */
  @NonNull
  public final View horLineHobby;

  @NonNull
  public final View horLineWork;

  @NonNull
  public final ImageView ivBasicInfoEdit;

  @NonNull
  public final ImageView ivEditImage;

  @NonNull
  public final ImageView ivEditName;

  @NonNull
  public final ImageView ivEmailVerified;

  @NonNull
  public final ImageView ivExtraInfoEdit;

  @NonNull
  public final ImageView ivPhoneVerified;

  /**
   * Declared as the project's RoundedImageView rather than ImageView, so the layout element with
   * this id must be that class or a subclass, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivProfileImage;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilGender;

  @NonNull
  public final TextInputLayout tilJobTitle;

  @NonNull
  public final TextInputLayout tilLanguage;

  @NonNull
  public final TextInputLayout tilMobile;

  @NonNull
  public final TextInputLayout tilYear;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddHobby;

  @NonNull
  public final TextView tvAddWork;

  @NonNull
  public final TextView tvAreaOfWork;

  @NonNull
  public final TextView tvBasicInfo;

  @NonNull
  public final TextView tvBasicInfoCancel;

  @NonNull
  public final TextView tvBasicInfoSave;

  @NonNull
  public final TextView tvBitMore;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvExtraInfoCancel;

  @NonNull
  public final TextView tvExtraInfoSave;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHobbies;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifyEmail;

  @NonNull
  public final TextView tvVerifyPhone;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type (TextView,
   * ImageView, EditText, TextInputLayout), so the compiler does not catch two swapped arguments in
   * the call from bind; that call's order must match this parameter list exactly, or fields end up
   * holding the wrong views.
   */
  private ActivityMyProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ChipGroup chipGroupHobby, @NonNull ChipGroup chipGroupWork,
      @NonNull ConstraintLayout clBasicInfo, @NonNull ConstraintLayout clExtraInfo,
      @NonNull EditText etEmailId, @NonNull EditText etGender, @NonNull EditText etJobTitle,
      @NonNull EditText etLanguage, @NonNull EditText etMobile, @NonNull EditText etYear,
      @NonNull FrameLayout flProfileImage, @NonNull ReactiveGuide guideProfileCenter,
      @NonNull View horLineHobby, @NonNull View horLineWork, @NonNull ImageView ivBasicInfoEdit,
      @NonNull ImageView ivEditImage, @NonNull ImageView ivEditName,
      @NonNull ImageView ivEmailVerified, @NonNull ImageView ivExtraInfoEdit,
      @NonNull ImageView ivPhoneVerified, @NonNull RoundedImageView ivProfileImage,
      @NonNull ImageView ivSetting, @NonNull LinearLayout llFemale, @NonNull LinearLayout llMale,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilGender,
      @NonNull TextInputLayout tilJobTitle, @NonNull TextInputLayout tilLanguage,
      @NonNull TextInputLayout tilMobile, @NonNull TextInputLayout tilYear, @NonNull Toolbar toolbar,
      @NonNull TextView tvAddHobby, @NonNull TextView tvAddWork, @NonNull TextView tvAreaOfWork,
      @NonNull TextView tvBasicInfo, @NonNull TextView tvBasicInfoCancel,
      @NonNull TextView tvBasicInfoSave, @NonNull TextView tvBitMore, @NonNull TextView tvBlock,
      @NonNull TextView tvExtraInfoCancel, @NonNull TextView tvExtraInfoSave,
      @NonNull TextView tvFemale, @NonNull TextView tvGender, @NonNull TextView tvHobbies,
      @NonNull TextView tvMale, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull TextView tvVerifyEmail, @NonNull TextView tvVerifyPhone) {
    this.rootView = rootView;
    this.chipGroupHobby = chipGroupHobby;
    this.chipGroupWork = chipGroupWork;
    this.clBasicInfo = clBasicInfo;
    this.clExtraInfo = clExtraInfo;
    this.etEmailId = etEmailId;
    this.etGender = etGender;
    this.etJobTitle = etJobTitle;
    this.etLanguage = etLanguage;
    this.etMobile = etMobile;
    this.etYear = etYear;
    this.flProfileImage = flProfileImage;
    this.guideProfileCenter = guideProfileCenter;
    this.horLineHobby = horLineHobby;
    this.horLineWork = horLineWork;
    this.ivBasicInfoEdit = ivBasicInfoEdit;
    this.ivEditImage = ivEditImage;
    this.ivEditName = ivEditName;
    this.ivEmailVerified = ivEmailVerified;
    this.ivExtraInfoEdit = ivExtraInfoEdit;
    this.ivPhoneVerified = ivPhoneVerified;
    this.ivProfileImage = ivProfileImage;
    this.ivSetting = ivSetting;
    this.llFemale = llFemale;
    this.llMale = llMale;
    this.tilEmail = tilEmail;
    this.tilGender = tilGender;
    this.tilJobTitle = tilJobTitle;
    this.tilLanguage = tilLanguage;
    this.tilMobile = tilMobile;
    this.tilYear = tilYear;
    this.toolbar = toolbar;
    this.tvAddHobby = tvAddHobby;
    this.tvAddWork = tvAddWork;
    this.tvAreaOfWork = tvAreaOfWork;
    this.tvBasicInfo = tvBasicInfo;
    this.tvBasicInfoCancel = tvBasicInfoCancel;
    this.tvBasicInfoSave = tvBasicInfoSave;
    this.tvBitMore = tvBitMore;
    this.tvBlock = tvBlock;
    this.tvExtraInfoCancel = tvExtraInfoCancel;
    this.tvExtraInfoSave = tvExtraInfoSave;
    this.tvFemale = tvFemale;
    this.tvGender = tvGender;
    this.tvHobbies = tvHobbies;
    this.tvMale = tvMale;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvVerifyEmail = tvVerifyEmail;
    this.tvVerifyPhone = tvVerifyPhone;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to CoordinatorLayout, which holds because bind
   * casts the root before construction.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching; with no parent, the
   * layout root's own layout_ attributes are not turned into LayoutParams, so whoever later adds
   * the view must supply them.
   */
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only when parent is non-null, since parent is then the target of
   * addView.
   */
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the new layout root instead of parent; a given
    // parent still lets the inflater build LayoutParams of the right type for it, and attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so a bind failure still leaves the new tree inside
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a CoordinatorLayout, whether it came from inflate or
   * elsewhere. Each lookup searches rootView and its descendants, so if an id occurs more than
   * once in the tree, the first match findViewById reaches is the one stored.
   */
  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried; it is written before each findViewById so that,
    // after a break, it names exactly the view that was missing.
    int id;
    // A labelled block acting as a jump target: each failed lookup breaks out to the error path
    // after it, while full success returns from inside, so the code after the block runs only when
    // a view is missing.
    missingId: {
      id = com.bralenia.adda.embassy.R.id.chip_group_hobby;
      // findViewById is generic, so the result is cast to ChipGroup on assignment; a view of an
      // incompatible class under this id throws ClassCastException here instead of reaching the
      // null check.
      ChipGroup chipGroupHobby = rootView.findViewById(com.bralenia.adda.embassy.R.id.chip_group_hobby);
      if (chipGroupHobby == null) {
        break missingId;
      }

      // Lookups run in this fixed order and the first null wins: if both chip_group_work and
      // et_year are absent, the exception names chip_group_work and et_year is never tried.
      id = com.bralenia.adda.embassy.R.id.chip_group_work;
      ChipGroup chipGroupWork = rootView.findViewById(com.bralenia.adda.embassy.R.id.chip_group_work);
      if (chipGroupWork == null) {
        break missingId;
      }

      // cl_basic_info, cl_extra_info, fl_profile_image and guide_profile_center are taken from
      // com.bralenia.adda.R, and every other id from com.bralenia.adda.embassy.R. Each
      // must equal the integer the inflated layout actually assigns, or the lookup returns null
      // and bind throws.
      id = R.id.cl_basic_info;
      ConstraintLayout clBasicInfo = rootView.findViewById(R.id.cl_basic_info);
      if (clBasicInfo == null) {
        break missingId;
      }

      id = R.id.cl_extra_info;
      ConstraintLayout clExtraInfo = rootView.findViewById(R.id.cl_extra_info);
      if (clExtraInfo == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_email_id;
      EditText etEmailId = rootView.findViewById(com.bralenia.adda.embassy.R.id.et_email_id);
      if (etEmailId == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_gender;
      EditText etGender = rootView.findViewById(com.bralenia.adda.embassy.R.id.et_gender);
      if (etGender == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_job_title;
      EditText etJobTitle = rootView.findViewById(com.bralenia.adda.embassy.R.id.et_job_title);
      if (etJobTitle == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_language;
      EditText etLanguage = rootView.findViewById(com.bralenia.adda.embassy.R.id.et_language);
      if (etLanguage == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_mobile;
      EditText etMobile = rootView.findViewById(com.bralenia.adda.embassy.R.id.et_mobile);
      if (etMobile == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_year;
      EditText etYear = rootView.findViewById(com.bralenia.adda.embassy.R.id.et_year);
      if (etYear == null) {
        break missingId;
      }

      id = R.id.fl_profile_image;
      FrameLayout flProfileImage = rootView.findViewById(R.id.fl_profile_image);
      if (flProfileImage == null) {
        break missingId;
      }

      id = R.id.guide_profile_center;
      ReactiveGuide guideProfileCenter = rootView.findViewById(R.id.guide_profile_center);
      if (guideProfileCenter == null) {
        break missingId;
      }

      // Even this divider-like view is required; a null here aborts the whole bind like any other
      // missing view.
      id = com.bralenia.adda.embassy.R.id.hor_line_hobby;
      View horLineHobby = rootView.findViewById(com.bralenia.adda.embassy.R.id.hor_line_hobby);
      if (horLineHobby == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.hor_line_work;
      View horLineWork = rootView.findViewById(com.bralenia.adda.embassy.R.id.hor_line_work);
      if (horLineWork == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_basic_info_edit;
      ImageView ivBasicInfoEdit = rootView.findViewById(com.bralenia.adda.embassy.R.id.iv_basic_info_edit);
      if (ivBasicInfoEdit == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_edit_image;
      ImageView ivEditImage = rootView.findViewById(com.bralenia.adda.embassy.R.id.iv_edit_image);
      if (ivEditImage == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_edit_name;
      ImageView ivEditName = rootView.findViewById(com.bralenia.adda.embassy.R.id.iv_edit_name);
      if (ivEditName == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_email_verified;
      ImageView ivEmailVerified = rootView.findViewById(com.bralenia.adda.embassy.R.id.iv_email_verified);
      if (ivEmailVerified == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_extra_info_edit;
      ImageView ivExtraInfoEdit = rootView.findViewById(com.bralenia.adda.embassy.R.id.iv_extra_info_edit);
      if (ivExtraInfoEdit == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_phone_verified;
      ImageView ivPhoneVerified = rootView.findViewById(com.bralenia.adda.embassy.R.id.iv_phone_verified);
      if (ivPhoneVerified == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_profile_image;
      RoundedImageView ivProfileImage = rootView.findViewById(com.bralenia.adda.embassy.R.id.iv_profile_image);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(com.bralenia.adda.embassy.R.id.iv_setting);
      if (ivSetting == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.ll_female;
      LinearLayout llFemale = rootView.findViewById(com.bralenia.adda.embassy.R.id.ll_female);
      if (llFemale == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.ll_male;
      LinearLayout llMale = rootView.findViewById(com.bralenia.adda.embassy.R.id.ll_male);
      if (llMale == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.til_email;
      TextInputLayout tilEmail = rootView.findViewById(com.bralenia.adda.embassy.R.id.til_email);
      if (tilEmail == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.til_gender;
      TextInputLayout tilGender = rootView.findViewById(com.bralenia.adda.embassy.R.id.til_gender);
      if (tilGender == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.til_job_title;
      TextInputLayout tilJobTitle = rootView.findViewById(com.bralenia.adda.embassy.R.id.til_job_title);
      if (tilJobTitle == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.til_language;
      TextInputLayout tilLanguage = rootView.findViewById(com.bralenia.adda.embassy.R.id.til_language);
      if (tilLanguage == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.til_mobile;
      TextInputLayout tilMobile = rootView.findViewById(com.bralenia.adda.embassy.R.id.til_mobile);
      if (tilMobile == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.til_year;
      TextInputLayout tilYear = rootView.findViewById(com.bralenia.adda.embassy.R.id.til_year);
      if (tilYear == null) {
        break missingId;
      }

      // The field type is the AppCompat Toolbar, so a platform android.widget.Toolbar under this
      // id would fail the cast on assignment.
      id = com.bralenia.adda.embassy.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.bralenia.adda.embassy.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_add_hobby;
      TextView tvAddHobby = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_add_hobby);
      if (tvAddHobby == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_add_work;
      TextView tvAddWork = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_add_work);
      if (tvAddWork == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_area_of_work;
      TextView tvAreaOfWork = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_area_of_work);
      if (tvAreaOfWork == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_basic_info;
      TextView tvBasicInfo = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_basic_info);
      if (tvBasicInfo == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_basic_info_cancel;
      TextView tvBasicInfoCancel = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_basic_info_cancel);
      if (tvBasicInfoCancel == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_basic_info_save;
      TextView tvBasicInfoSave = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_basic_info_save);
      if (tvBasicInfoSave == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_bit_more;
      TextView tvBitMore = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_bit_more);
      if (tvBitMore == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_block;
      TextView tvBlock = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_block);
      if (tvBlock == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_extra_info_cancel;
      TextView tvExtraInfoCancel = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_extra_info_cancel);
      if (tvExtraInfoCancel == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_extra_info_save;
      TextView tvExtraInfoSave = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_extra_info_save);
      if (tvExtraInfoSave == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_female;
      TextView tvFemale = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_female);
      if (tvFemale == null) {
        break missingId;
      }

      // This id is written tvGender rather than in the snake_case form its neighbours use, so
      // renaming it in the layout means changing both references here.
      id = com.bralenia.adda.embassy.R.id.tvGender;
      TextView tvGender = rootView.findViewById(com.bralenia.adda.embassy.R.id.tvGender);
      if (tvGender == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_hobbies;
      TextView tvHobbies = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_hobbies);
      if (tvHobbies == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_male;
      TextView tvMale = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_male);
      if (tvMale == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_name;
      TextView tvName = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_verify_email;
      TextView tvVerifyEmail = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_verify_email);
      if (tvVerifyEmail == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every earlier check passed as well.
      id = com.bralenia.adda.embassy.R.id.tv_verify_phone;
      TextView tvVerifyPhone = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_verify_phone);
      if (tvVerifyPhone == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups, so a root that is not a CoordinatorLayout
      // but contains every child fails with ClassCastException, while a tree that also lacks a
      // child reports the missing id first.
      return new ActivityMyProfileBinding((CoordinatorLayout) rootView, chipGroupHobby,
          chipGroupWork, clBasicInfo, clExtraInfo, etEmailId, etGender, etJobTitle, etLanguage,
          etMobile, etYear, flProfileImage, guideProfileCenter, horLineHobby, horLineWork,
          ivBasicInfoEdit, ivEditImage, ivEditName, ivEmailVerified, ivExtraInfoEdit,
          ivPhoneVerified, ivProfileImage, ivSetting, llFemale, llMale, tilEmail, tilGender,
          tilJobTitle, tilLanguage, tilMobile, tilYear, toolbar, tvAddHobby, tvAddWork,
          tvAreaOfWork, tvBasicInfo, tvBasicInfoCancel, tvBasicInfoSave, tvBitMore, tvBlock,
          tvExtraInfoCancel, tvExtraInfoSave, tvFemale, tvGender, tvHobbies, tvMale, tvName,
          tvTitle, tvVerifyEmail, tvVerifyPhone);
    }
    // Turns the stored integer back into its full resource name, of the form package:id/entry, for
    // a readable message; this call itself throws Resources.NotFoundException if rootView's
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals failure by exception rather than a null return, so callers never receive a binding
    // with unset fields; the message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
