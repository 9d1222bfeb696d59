/*
 * Binds the facility-restriction layout, a ConstraintLayout root with an image and a message text.
 * bind looks up the image first, then the text, and stops at the first one not found. Because id
 * is overwritten before each lookup, the thrown message names exactly the view that was absent.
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

public final class LayoutFacilityRestrictionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFacilityRestriction;

  @NonNull
  public final TextView tvRestrictionMessage;

  private LayoutFacilityRestrictionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFacilityRestriction, @NonNull TextView tvRestrictionMessage) {
    this.rootView = rootView;
    this.ivFacilityRestriction = ivFacilityRestriction;
    this.tvRestrictionMessage = tvRestrictionMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFacilityRestrictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFacilityRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_facility_restriction, parent, false);
    // Attaching happens after inflation and before bind, so when attachToParent is true the
    // returned binding's root is already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFacilityRestrictionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_facility_restriction;
      ImageView ivFacilityRestriction = rootView.findViewById(id);
      if (ivFacilityRestriction == null) {
        break missingId;
      }

      // Reached only when the image was found. For example, if the image exists but the text does
      // not, id now equals R.id.tv_restriction_message, and that name appears in the exception.
      id = R.id.tv_restriction_message;
      TextView tvRestrictionMessage = rootView.findViewById(id);
      if (tvRestrictionMessage == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException even after both lookups succeed.
      return new LayoutFacilityRestrictionBinding((ConstraintLayout) rootView,
          ivFacilityRestriction, tvRestrictionMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
