/*
 * Holds typed references to the views of the layout_my_unit_member_type layout: four radio
 * buttons, a separator view and a label, under a ConstraintLayout root. Both inflate methods
 * create the view tree and end in bind, and bind can also wrap a tree that was inflated elsewhere.
 * bind looks up each required id in a fixed order and builds the binding only when every view is
 * found.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class LayoutMyUnitMemberTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout only after all six lookups
   * succeed, so a root of another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbMemberTypeOwner;

  @NonNull
  public final RadioButton rbMemberTypeOwnerFamily;

  @NonNull
  public final RadioButton rbMemberTypeTenant;

  @NonNull
  public final RadioButton rbMemberTypeTenantFamily;

  @NonNull
  public final View separatorMemberType;

  @NonNull
  public final TextView tvLabelMemberType;

  private LayoutMyUnitMemberTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbMemberTypeOwner, @NonNull RadioButton rbMemberTypeOwnerFamily,
      @NonNull RadioButton rbMemberTypeTenant, @NonNull RadioButton rbMemberTypeTenantFamily,
      @NonNull View separatorMemberType, @NonNull TextView tvLabelMemberType) {
    this.rootView = rootView;
    this.rbMemberTypeOwner = rbMemberTypeOwner;
    this.rbMemberTypeOwnerFamily = rbMemberTypeOwnerFamily;
    this.rbMemberTypeTenant = rbMemberTypeTenant;
    this.rbMemberTypeTenantFamily = rbMemberTypeTenantFamily;
    this.separatorMemberType = separatorMemberType;
    this.tvLabelMemberType = tvLabelMemberType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyUnitMemberTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyUnitMemberTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root. Attaching is always left
    // false here and done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_unit_member_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyUnitMemberTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent view.
    // For example, if the owner button is found but the owner-family one is not, id holds
    // R.id.rb_member_type_owner_family at the throw.
    missingId: {
      id = R.id.rb_member_type_owner;
      RadioButton rbMemberTypeOwner = rootView.findViewById(id);
      if (rbMemberTypeOwner == null) {
        break missingId;
      }

      id = R.id.rb_member_type_owner_family;
      RadioButton rbMemberTypeOwnerFamily = rootView.findViewById(id);
      if (rbMemberTypeOwnerFamily == null) {
        break missingId;
      }

      id = R.id.rb_member_type_tenant;
      RadioButton rbMemberTypeTenant = rootView.findViewById(id);
      if (rbMemberTypeTenant == null) {
        break missingId;
      }

      id = R.id.rb_member_type_tenant_family;
      RadioButton rbMemberTypeTenantFamily = rootView.findViewById(id);
      if (rbMemberTypeTenantFamily == null) {
        break missingId;
      }

      id = R.id.separator_member_type;
      View separatorMemberType = rootView.findViewById(id);
      if (separatorMemberType == null) {
        break missingId;
      }

      id = R.id.tv_label_member_type;
      TextView tvLabelMemberType = rootView.findViewById(id);
      if (tvLabelMemberType == null) {
        break missingId;
      }

      return new LayoutMyUnitMemberTypeBinding((ConstraintLayout) rootView, rbMemberTypeOwner,
          rbMemberTypeOwnerFamily, rbMemberTypeTenant, rbMemberTypeTenantFamily,
          separatorMemberType, tvLabelMemberType);
    }
    // Turns the numeric id back into its resource name, so the message names the missing view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
