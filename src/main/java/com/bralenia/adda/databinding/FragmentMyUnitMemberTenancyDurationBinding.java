/*
 * Holds typed references to the nine children of the fragment_my_unit_member_tenancy_duration
 * layout, whose root is a LinearLayout: eight TextViews and one RoundedImageView. The inflate
 * overloads delegate to bind. bind checks each child in a fixed order and either returns a fully
 * populated instance or throws naming the first absent ID. As a result, every public field is
 * non-null once an instance exists, and callers can use the fields without null checks.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.roundedimageview.RoundedImageView;
import com.bralenia.adda.R;

public final class FragmentMyUnitMemberTenancyDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etEndDate;

  @NonNull
  public final TextView etStartDate;

  @NonNull
  public final RoundedImageView ivProfileImage;

  @NonNull
  public final TextView tvEndingOn;

  @NonNull
  public final TextView tvFlatInfo;

  @NonNull
  public final TextView tvLabelTenancyDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartingFrom;

  @NonNull
  public final TextView tvUpdateMember;

  private FragmentMyUnitMemberTenancyDurationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etEndDate, @NonNull TextView etStartDate,
      @NonNull RoundedImageView ivProfileImage, @NonNull TextView tvEndingOn,
      @NonNull TextView tvFlatInfo, @NonNull TextView tvLabelTenancyDuration,
      @NonNull TextView tvName, @NonNull TextView tvStartingFrom, @NonNull TextView tvUpdateMember) {
    this.rootView = rootView;
    this.etEndDate = etEndDate;
    this.etStartDate = etStartDate;
    this.ivProfileImage = ivProfileImage;
    this.tvEndingOn = tvEndingOn;
    this.tvFlatInfo = tvFlatInfo;
    this.tvLabelTenancyDuration = tvLabelTenancyDuration;
    this.tvName = tvName;
    this.tvStartingFrom = tvStartingFrom;
    this.tvUpdateMember = tvUpdateMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyUnitMemberTenancyDurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form for callers without a container; the root is inflated without parent layout
    // params and not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyUnitMemberTenancyDurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the return value the inflated LinearLayout itself,
    // which bind needs; the parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_my_unit_member_tenancy_duration, parent, false);
    // Attaching only when asked lets callers such as list adapters or fragments leave the adding
    // of the view to their own container logic.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyUnitMemberTenancyDurationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of field name, and the first null decides the reported ID
    // even when later views are also missing, so fixing one reported view can reveal the next.
    missingId: {
      id = R.id.et_end_date;
      // findViewById searches rootView and its whole subtree, so a child nested at any depth
      // satisfies the check.
      TextView etEndDate = rootView.findViewById(id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.et_start_date;
      TextView etStartDate = rootView.findViewById(id);
      if (etStartDate == null) {
        break missingId;
      }

      // iv_profile_image and tv_name resolve through the com.bralenia.adda.embassy R class, while
      // the other seven IDs come from this package's R.
      id = com.bralenia.adda.embassy.R.id.iv_profile_image;
      RoundedImageView ivProfileImage = rootView.findViewById(id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.tv_ending_on;
      TextView tvEndingOn = rootView.findViewById(id);
      if (tvEndingOn == null) {
        break missingId;
      }

      id = R.id.tv_flat_info;
      TextView tvFlatInfo = rootView.findViewById(id);
      if (tvFlatInfo == null) {
        break missingId;
      }

      id = R.id.tv_label_tenancy_duration;
      TextView tvLabelTenancyDuration = rootView.findViewById(id);
      if (tvLabelTenancyDuration == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_starting_from;
      TextView tvStartingFrom = rootView.findViewById(id);
      if (tvStartingFrom == null) {
        break missingId;
      }

      id = R.id.tv_update_member;
      TextView tvUpdateMember = rootView.findViewById(id);
      if (tvUpdateMember == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the rootView field and
      // getRoot's return type.
      return new FragmentMyUnitMemberTenancyDurationBinding((LinearLayout) rootView, etEndDate,
          etStartDate, ivProfileImage, tvEndingOn, tvFlatInfo, tvLabelTenancyDuration, tvName,
          tvStartingFrom, tvUpdateMember);
    }
    // For example, if tv_flat_info is absent, id still holds R.id.tv_flat_info here, and the
    // message is "Missing required view with ID: " followed by that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
