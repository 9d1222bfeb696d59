/*
 * Binds the add/edit unit-member form, whose root is a FrameLayout, to typed fields that include
 * two nested bindings for included sub-layouts. The inflate overloads create the tree and delegate
 * to bind. bind resolves each required view in a fixed order, mixing ids from the app's R class
 * and the embassy R class. For each include, it finds the include's root and wraps it with that
 * layout's own bind. Any missing view stops the process with a NullPointerException that names the
 * view's resource. A successful run hands everything to the private constructor.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;
import com.bralenia.adda.CustomWidgets.roundedimageview.RoundedImageView;
import com.bralenia.adda.R;

public final class FragmentAddEditMyUnitMembersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final EditText etEmailId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivBgImage;

  @NonNull
  public final ImageView ivEditImage;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final RoundedImageView ivProfileImage;

  /**
   * A nested binding rather than a view: its own views are reached through this object's fields
   * and its getRoot.
   */
  @NonNull
  public final LayoutMyUnitMemberTypeBinding layoutMyUnitMemberType;

  /**
   * Also a nested binding, built from the view found under the include's id by
   * LayoutTenantTenancyDurationBinding.bind.
   */
  @NonNull
  public final LayoutTenantTenancyDurationBinding layoutTenantTenancyDuration;

  @NonNull
  public final LinearLayout llAddFromContacts;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAddFromContact;

  @NonNull
  public final TextView tvAddMember;

  @NonNull
  public final TextView tvInfoMessage;

  @NonNull
  public final TextView tvLabelEmailId;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvLabelPhoneNumber;

  /**
   * Private, and reached only from bind, after every lookup and both nested binds have succeeded.
   */
  private FragmentAddEditMyUnitMembersBinding(@NonNull FrameLayout rootView,
      @NonNull CountryCodePicker countryCodePicker, @NonNull EditText etEmailId,
      @NonNull EditText etName, @NonNull EditText etPhoneNumber, @NonNull ImageView ivBgImage,
      @NonNull ImageView ivEditImage, @NonNull ImageView ivInfo,
      @NonNull RoundedImageView ivProfileImage,
      @NonNull LayoutMyUnitMemberTypeBinding layoutMyUnitMemberType,
      @NonNull LayoutTenantTenancyDurationBinding layoutTenantTenancyDuration,
      @NonNull LinearLayout llAddFromContacts, @NonNull ProgressBar progressBar,
      @NonNull TextView tvAddFromContact, @NonNull TextView tvAddMember,
      @NonNull TextView tvInfoMessage, @NonNull TextView tvLabelEmailId,
      @NonNull TextView tvLabelName, @NonNull TextView tvLabelPhoneNumber) {
    this.rootView = rootView;
    this.countryCodePicker = countryCodePicker;
    this.etEmailId = etEmailId;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.ivBgImage = ivBgImage;
    this.ivEditImage = ivEditImage;
    this.ivInfo = ivInfo;
    this.ivProfileImage = ivProfileImage;
    this.layoutMyUnitMemberType = layoutMyUnitMemberType;
    this.layoutTenantTenancyDuration = layoutTenantTenancyDuration;
    this.llAddFromContacts = llAddFromContacts;
    this.progressBar = progressBar;
    this.tvAddFromContact = tvAddFromContact;
    this.tvAddMember = tvAddMember;
    this.tvInfoMessage = tvInfoMessage;
    this.tvLabelEmailId = tvLabelEmailId;
    this.tvLabelName = tvLabelName;
    this.tvLabelPhoneNumber = tvLabelPhoneNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddEditMyUnitMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, layout params from the XML root are not applied against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddEditMyUnitMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own FrameLayout root;
    // when attachToParent is true, the root is added to parent below.
    View root = inflater.inflate(R.layout.fragment_add_edit_my_unit_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddEditMyUnitMembersBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is
      // missing: the first gap in this sequence wins.
      id = com.bralenia.adda.embassy.R.id.country_code_picker;
      CountryCodePicker countryCodePicker = rootView.findViewById(id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_email_id;
      EditText etEmailId = rootView.findViewById(id);
      if (etEmailId == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      // Ids in this method come from two R classes. Some are qualified with the embassy package,
      // and others, like this one, come from the imported com.bralenia.adda.R.
      id = R.id.et_phone_number;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_bg_image;
      ImageView ivBgImage = rootView.findViewById(id);
      if (ivBgImage == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_edit_image;
      ImageView ivEditImage = rootView.findViewById(id);
      if (ivEditImage == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_profile_image;
      RoundedImageView ivProfileImage = rootView.findViewById(id);
      if (ivProfileImage == null) {
        break missingId;
      }

      // For an include, the id names the included layout's root, so it is fetched as a plain View
      // and then wrapped by that layout's binding.
      id = R.id.layout_my_unit_member_type;
      View layoutMyUnitMemberType = rootView.findViewById(id);
      if (layoutMyUnitMemberType == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the included tree. A view missing there throws
      // from that call, not through this method's missingId path.
      LayoutMyUnitMemberTypeBinding binding_layoutMyUnitMemberType = LayoutMyUnitMemberTypeBinding.bind(layoutMyUnitMemberType);

      id = R.id.layout_tenant_tenancy_duration;
      View layoutTenantTenancyDuration = rootView.findViewById(id);
      if (layoutTenantTenancyDuration == null) {
        break missingId;
      }
      // Same pattern as the member-type include: a null check on the include's root first, then
      // the nested binding is built from that root.
      LayoutTenantTenancyDurationBinding binding_layoutTenantTenancyDuration = LayoutTenantTenancyDurationBinding.bind(layoutTenantTenancyDuration);

      id = R.id.ll_add_from_contacts;
      LinearLayout llAddFromContacts = rootView.findViewById(id);
      if (llAddFromContacts == null) {
        break missingId;
      }

      // This id keeps its camel-case resource name (progressBar) in the embassy R class, unlike
      // the snake-case ids around it.
      id = com.bralenia.adda.embassy.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_add_from_contact;
      TextView tvAddFromContact = rootView.findViewById(id);
      if (tvAddFromContact == null) {
        break missingId;
      }

      id = R.id.tv_add_member;
      TextView tvAddMember = rootView.findViewById(id);
      if (tvAddMember == null) {
        break missingId;
      }

      id = R.id.tv_info_message;
      TextView tvInfoMessage = rootView.findViewById(id);
      if (tvInfoMessage == null) {
        break missingId;
      }

      id = R.id.tv_label_email_id;
      TextView tvLabelEmailId = rootView.findViewById(id);
      if (tvLabelEmailId == null) {
        break missingId;
      }

      id = R.id.tv_label_name;
      TextView tvLabelName = rootView.findViewById(id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tv_label_phone_number;
      TextView tvLabelPhoneNumber = rootView.findViewById(id);
      if (tvLabelPhoneNumber == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAddEditMyUnitMembersBinding((FrameLayout) rootView, countryCodePicker,
          etEmailId, etName, etPhoneNumber, ivBgImage, ivEditImage, ivInfo, ivProfileImage,
          binding_layoutMyUnitMemberType, binding_layoutTenantTenancyDuration, llAddFromContacts,
          progressBar, tvAddFromContact, tvAddMember, tvInfoMessage, tvLabelEmailId, tvLabelName,
          tvLabelPhoneNumber);
    }
    // Reached only through a break, so id is the id of the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
