/*
 * Wraps the header layout of a "more" list: a ConstraintLayout root holding a profile picture, a
 * resident-card scan image and three text views. The inflate overloads create the layout and pass
 * its root to bind. bind resolves each child by id in a fixed order, stops at the first missing
 * one and throws with that id's resource name. A returned instance therefore holds the root and
 * all five views.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemListMoreHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final ImageView ivScanResidentCard;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  private ItemListMoreHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProfilePic, @NonNull ImageView ivScanResidentCard,
      @NonNull TextView tvEditProfile, @NonNull TextView tvInfo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivProfilePic = ivProfilePic;
    this.ivScanResidentCard = ivScanResidentCard;
    this.tvEditProfile = tvEditProfile;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-supplied layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through the addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_list_more_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMoreHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // These ids are read from com.bralenia.adda.embassy.R rather than the imported R class, so a
      // lookup succeeds only if the inflated layout carries ids with those values.
      id = com.bralenia.adda.embassy.R.id.iv_profile_pic;
      ImageView ivProfilePic = (ImageView) rootView.findViewById(id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_scan_resident_card;
      ImageView ivScanResidentCard = (ImageView) rootView.findViewById(id);
      if (ivScanResidentCard == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_edit_profile;
      TextView tvEditProfile = (TextView) rootView.findViewById(id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_info;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; another root type throws ClassCastException,
      // and only after all five child lookups have succeeded.
      return new ItemListMoreHeaderBinding((ConstraintLayout) rootView, ivProfilePic,
          ivScanResidentCard, tvEditProfile, tvInfo, tvName);
    }
    // id still holds the id whose lookup returned null, because each step assigns id before
    // calling findViewById. For example, if tv_edit_profile is absent, the message names it and
    // not the two image ids checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
