/*
 * Keeps direct references to the views of the fragment_post_classified_new layout, plus a nested
 * binding for an included banner. The inflate overloads create the view tree and pass its root to
 * bind, which checks nineteen ids in a fixed order and throws on the first missing view. For
 * ll_classified_mining_banner it finds the view, hands it to
 * LayoutClassifiedMiningBannerBinding.bind and stores the returned object instead of the view. The
 * private constructor runs only after every lookup succeeds, so each public field is non-null and
 * final.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentPostClassifiedNewBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; bind casts it to FrameLayout, so the layout must be rooted
   * in one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbAvailableOnPhone;

  @NonNull
  public final CheckBox cbAvailableOnWhatsapp;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout llBuzzarInfo;

  @NonNull
  public final LinearLayout llCategoryView;

  /**
   * Holds a binding object rather than a view, built by LayoutClassifiedMiningBannerBinding.bind
   * from the view under ll_classified_mining_banner.
   */
  @NonNull
  public final LayoutClassifiedMiningBannerBinding llClassifiedMiningBanner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final Spinner spinnerListingType;

  @NonNull
  public final TextView tvCreatePost;

  @NonNull
  public final TextView tvCreatorName;

  @NonNull
  public final TextView tvCreatorPhoneNumber;

  @NonNull
  public final TextView tvLabelAvailableOn;

  @NonNull
  public final TextView tvLabelMyDetails;

  @NonNull
  public final TextView tvListingTypeInfo;

  @NonNull
  public final TextView tvPhoneNumberInfo;

  /**
   * Private, so instances come only from bind, which passes the nested binding here in the
   * banner's slot.
   */
  private FragmentPostClassifiedNewBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbAvailableOnPhone, @NonNull CheckBox cbAvailableOnWhatsapp,
      @NonNull EditText etDescription, @NonNull EditText etTitle, @NonNull ImageView ivEdit,
      @NonNull ImageView ivProfile, @NonNull LinearLayout llBuzzarInfo,
      @NonNull LinearLayout llCategoryView,
      @NonNull LayoutClassifiedMiningBannerBinding llClassifiedMiningBanner,
      @NonNull ProgressBar progressBar, @NonNull Spinner spinnerCategory,
      @NonNull Spinner spinnerListingType, @NonNull TextView tvCreatePost,
      @NonNull TextView tvCreatorName, @NonNull TextView tvCreatorPhoneNumber,
      @NonNull TextView tvLabelAvailableOn, @NonNull TextView tvLabelMyDetails,
      @NonNull TextView tvListingTypeInfo, @NonNull TextView tvPhoneNumberInfo) {
    this.rootView = rootView;
    this.cbAvailableOnPhone = cbAvailableOnPhone;
    this.cbAvailableOnWhatsapp = cbAvailableOnWhatsapp;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.ivEdit = ivEdit;
    this.ivProfile = ivProfile;
    this.llBuzzarInfo = llBuzzarInfo;
    this.llCategoryView = llCategoryView;
    this.llClassifiedMiningBanner = llClassifiedMiningBanner;
    this.progressBar = progressBar;
    this.spinnerCategory = spinnerCategory;
    this.spinnerListingType = spinnerListingType;
    this.tvCreatePost = tvCreatePost;
    this.tvCreatorName = tvCreatorName;
    this.tvCreatorPhoneNumber = tvCreatorPhoneNumber;
    this.tvLabelAvailableOn = tvLabelAvailableOn;
    this.tvLabelMyDetails = tvLabelMyDetails;
    this.tvListingTypeInfo = tvListingTypeInfo;
    this.tvPhoneNumberInfo = tvPhoneNumberInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostClassifiedNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have no parent to turn them into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostClassifiedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, because with attach set LayoutInflater would return the parent, and
    // bind would then search and cast the wrong view. The parent, when present, still supplies
    // LayoutParams; attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_post_classified_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostClassifiedNewBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so a break leaves id at the first view not found. For
    // example, if et_title is missing, the checks stop there and ivEdit onward is never searched.
    missingId: {
      id = R.id.cb_available_on_phone;
      CheckBox cbAvailableOnPhone = rootView.findViewById(id);
      if (cbAvailableOnPhone == null) {
        break missingId;
      }

      id = R.id.cb_available_on_whatsapp;
      CheckBox cbAvailableOnWhatsapp = rootView.findViewById(id);
      if (cbAvailableOnWhatsapp == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ll_buzzar_info;
      LinearLayout llBuzzarInfo = rootView.findViewById(id);
      if (llBuzzarInfo == null) {
        break missingId;
      }

      id = R.id.ll_category_view;
      LinearLayout llCategoryView = rootView.findViewById(id);
      if (llCategoryView == null) {
        break missingId;
      }

      id = R.id.ll_classified_mining_banner;
      // Found as a plain View and null-checked first, so an absent banner is reported with this
      // layout's id like any other view.
      View llClassifiedMiningBanner = rootView.findViewById(id);
      if (llClassifiedMiningBanner == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from it surfaces before progress_bar
      // and the later ids are checked.
      LayoutClassifiedMiningBannerBinding binding_llClassifiedMiningBanner = LayoutClassifiedMiningBannerBinding.bind(llClassifiedMiningBanner);

      // Taken from the embassy package's R class, unlike the other ids here.
      id = com.bralenia.adda.embassy.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinner_category;
      Spinner spinnerCategory = rootView.findViewById(id);
      if (spinnerCategory == null) {
        break missingId;
      }

      id = R.id.spinner_listing_type;
      Spinner spinnerListingType = rootView.findViewById(id);
      if (spinnerListingType == null) {
        break missingId;
      }

      id = R.id.tv_create_post;
      TextView tvCreatePost = rootView.findViewById(id);
      if (tvCreatePost == null) {
        break missingId;
      }

      id = R.id.tv_creator_name;
      TextView tvCreatorName = rootView.findViewById(id);
      if (tvCreatorName == null) {
        break missingId;
      }

      id = R.id.tv_creator_phone_number;
      TextView tvCreatorPhoneNumber = rootView.findViewById(id);
      if (tvCreatorPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_label_available_on;
      TextView tvLabelAvailableOn = rootView.findViewById(id);
      if (tvLabelAvailableOn == null) {
        break missingId;
      }

      id = R.id.tv_label_my_details;
      TextView tvLabelMyDetails = rootView.findViewById(id);
      if (tvLabelMyDetails == null) {
        break missingId;
      }

      id = R.id.tv_listing_type_info;
      TextView tvListingTypeInfo = rootView.findViewById(id);
      if (tvListingTypeInfo == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_info;
      TextView tvPhoneNumberInfo = rootView.findViewById(id);
      if (tvPhoneNumberInfo == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentPostClassifiedNewBinding((FrameLayout) rootView, cbAvailableOnPhone,
          cbAvailableOnWhatsapp, etDescription, etTitle, ivEdit, ivProfile, llBuzzarInfo,
          llCategoryView, binding_llClassifiedMiningBanner, progressBar, spinnerCategory,
          spinnerListingType, tvCreatePost, tvCreatorName, tvCreatorPhoneNumber,
          tvLabelAvailableOn, tvLabelMyDetails, tvListingTypeInfo, tvPhoneNumberInfo);
    }
    // Names the failing entry by resource name, because id still holds the value set just before
    // the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
