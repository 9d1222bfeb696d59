/*
 * Binds the member row layout, a ConstraintLayout root with eight required children, so row code
 * can reach them as final fields. inflate creates the tree and delegates to bind, so a view built
 * either way passes the same checks. bind resolves the children one at a time in constructor order
 * and fails fast on the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemViewMyUnitMembersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final ImageView ivThreeDotsMenu;

  @NonNull
  public final LinearLayout llDurationFamilyMember;

  @NonNull
  public final TextView tvAwaitingApprovalMsg;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFamilyMember;

  @NonNull
  public final TextView tvMemberName;

  /**
   * Typed as ImageView, so the layout element with id view_admin_message must be an ImageView, or
   * bind throws ClassCastException on assignment.
   */
  @NonNull
  public final ImageView viewAdminMessage;

  private ItemViewMyUnitMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProfileImage, @NonNull ImageView ivThreeDotsMenu,
      @NonNull LinearLayout llDurationFamilyMember, @NonNull TextView tvAwaitingApprovalMsg,
      @NonNull TextView tvDuration, @NonNull TextView tvFamilyMember,
      @NonNull TextView tvMemberName, @NonNull ImageView viewAdminMessage) {
    this.rootView = rootView;
    this.ivProfileImage = ivProfileImage;
    this.ivThreeDotsMenu = ivThreeDotsMenu;
    this.llDurationFamilyMember = llDurationFamilyMember;
    this.tvAwaitingApprovalMsg = tvAwaitingApprovalMsg;
    this.tvDuration = tvDuration;
    this.tvFamilyMember = tvFamilyMember;
    this.tvMemberName = tvMemberName;
    this.viewAdminMessage = viewAdminMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMyUnitMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMyUnitMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_my_unit_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMyUnitMembersBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id at the failing view. Only the first missing
    // one of the eight is reported, even if several are absent.
    missingId: {
      // The profile image id is taken from the com.bralenia.adda.embassy R class, unlike the other
      // ids here, so the layout has to declare that view with that class's id value.
      id = com.bralenia.adda.embassy.R.id.iv_profile_image;
      ImageView ivProfileImage = rootView.findViewById(id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.iv_three_dots_menu;
      ImageView ivThreeDotsMenu = rootView.findViewById(id);
      if (ivThreeDotsMenu == null) {
        break missingId;
      }

      id = R.id.ll_duration_family_member;
      // findViewById is generic, so assigning to LinearLayout casts implicitly. A view of another
      // class under this id throws ClassCastException rather than breaking out of the block.
      LinearLayout llDurationFamilyMember = rootView.findViewById(id);
      if (llDurationFamilyMember == null) {
        break missingId;
      }

      id = R.id.tv_awaiting_approval_msg;
      TextView tvAwaitingApprovalMsg = rootView.findViewById(id);
      if (tvAwaitingApprovalMsg == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_family_member;
      TextView tvFamilyMember = rootView.findViewById(id);
      if (tvFamilyMember == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.view_admin_message;
      ImageView viewAdminMessage = rootView.findViewById(id);
      if (viewAdminMessage == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new ItemViewMyUnitMembersBinding((ConstraintLayout) rootView, ivProfileImage,
          ivThreeDotsMenu, llDurationFamilyMember, tvAwaitingApprovalMsg, tvDuration, tvFamilyMember,
          tvMemberName, viewAdminMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
