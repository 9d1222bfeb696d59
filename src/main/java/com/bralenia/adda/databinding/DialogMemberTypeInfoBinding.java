/*
 * Binds dialog_member_type_info, a LinearLayout root with a close icon and ten text views,
 * including paired name and info views for owner, owner family, tenant and tenant family. inflate
 * builds the tree and calls bind. bind checks eleven children in the order the fields are
 * declared, and the private constructor stores them only after all are found. Since each field is
 * final and set from a non-null lookup, code using the binding can read any of these views without
 * its own null checks.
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
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class DialogMemberTypeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvLableMemberType;

  @NonNull
  public final TextView tvMemberTypeInfoDesc;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvOwnerFamily;

  @NonNull
  public final TextView tvOwnerFamilyInfo;

  @NonNull
  public final TextView tvOwnerInfo;

  @NonNull
  public final TextView tvTenant;

  @NonNull
  public final TextView tvTenantFamily;

  @NonNull
  public final TextView tvTenantFamilyInfo;

  @NonNull
  public final TextView tvTenantInfo;

  /**
   * Receives every view already resolved by bind; being private, it is reached only through bind
   * after all eleven lookups have passed.
   */
  private DialogMemberTypeInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvLableMemberType, @NonNull TextView tvMemberTypeInfoDesc,
      @NonNull TextView tvOwner, @NonNull TextView tvOwnerFamily,
      @NonNull TextView tvOwnerFamilyInfo, @NonNull TextView tvOwnerInfo, @NonNull TextView tvTenant,
      @NonNull TextView tvTenantFamily, @NonNull TextView tvTenantFamilyInfo,
      @NonNull TextView tvTenantInfo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvLableMemberType = tvLableMemberType;
    this.tvMemberTypeInfoDesc = tvMemberTypeInfoDesc;
    this.tvOwner = tvOwner;
    this.tvOwnerFamily = tvOwnerFamily;
    this.tvOwnerFamilyInfo = tvOwnerFamilyInfo;
    this.tvOwnerInfo = tvOwnerInfo;
    this.tvTenant = tvTenant;
    this.tvTenantFamily = tvTenantFamily;
    this.tvTenantFamilyInfo = tvTenantFamilyInfo;
    this.tvTenantInfo = tvTenantInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind was given, cast once there to LinearLayout.
    return rootView;
  }

  @NonNull
  public static DialogMemberTypeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so the inflated root is what bind receives; with
    // attachToParent true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.dialog_member_type_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberTypeInfoBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, the break skips the constructor call and lands on the failure path, with
    // id still holding the id that was searched last.
    missingId: {
      // Only the close button's id comes from the com.bralenia.adda.embassy R class. The
      // rest come from this app's R.
      id = com.bralenia.adda.embassy.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(com.bralenia.adda.embassy.R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      // The lookups from here on run in field order; that order only decides which missing id is
      // reported when several are absent.
      id = R.id.tv_lable_member_type;
      TextView tvLableMemberType = rootView.findViewById(R.id.tv_lable_member_type);
      if (tvLableMemberType == null) {
        break missingId;
      }

      id = R.id.tv_member_type_info_desc;
      TextView tvMemberTypeInfoDesc = rootView.findViewById(R.id.tv_member_type_info_desc);
      if (tvMemberTypeInfoDesc == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      TextView tvOwner = rootView.findViewById(R.id.tv_owner);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tv_owner_family;
      TextView tvOwnerFamily = rootView.findViewById(R.id.tv_owner_family);
      if (tvOwnerFamily == null) {
        break missingId;
      }

      id = R.id.tv_owner_family_info;
      TextView tvOwnerFamilyInfo = rootView.findViewById(R.id.tv_owner_family_info);
      if (tvOwnerFamilyInfo == null) {
        break missingId;
      }

      id = R.id.tv_owner_info;
      TextView tvOwnerInfo = rootView.findViewById(R.id.tv_owner_info);
      if (tvOwnerInfo == null) {
        break missingId;
      }

      id = R.id.tv_tenant;
      TextView tvTenant = rootView.findViewById(R.id.tv_tenant);
      if (tvTenant == null) {
        break missingId;
      }

      id = R.id.tv_tenant_family;
      TextView tvTenantFamily = rootView.findViewById(R.id.tv_tenant_family);
      if (tvTenantFamily == null) {
        break missingId;
      }

      id = R.id.tv_tenant_family_info;
      TextView tvTenantFamilyInfo = rootView.findViewById(R.id.tv_tenant_family_info);
      if (tvTenantFamilyInfo == null) {
        break missingId;
      }

      // This is the last lookup; if only tv_tenant_info is absent, ten views have been found and
      // are dropped before the exception names id/tv_tenant_info.
      id = R.id.tv_tenant_info;
      TextView tvTenantInfo = rootView.findViewById(R.id.tv_tenant_info);
      if (tvTenantInfo == null) {
        break missingId;
      }

      return new DialogMemberTypeInfoBinding((LinearLayout) rootView, ivClose, tvLableMemberType,
          tvMemberTypeInfoDesc, tvOwner, tvOwnerFamily, tvOwnerFamilyInfo, tvOwnerInfo, tvTenant,
          tvTenantFamily, tvTenantFamilyInfo, tvTenantInfo);
    }
    // getResourceName gives package:id/name for the recorded id, which is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
