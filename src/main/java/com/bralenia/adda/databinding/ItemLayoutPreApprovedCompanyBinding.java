/*
 * Wraps one inflated pre-approved-company card, whose root must be a CardView, and exposes its
 * logo image and approval switch as fields. Both inflate overloads end in bind, and bind can also
 * be given a view that is already inflated. bind looks up each child by id and throws if one is
 * absent, so a returned instance holds every view.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemLayoutPreApprovedCompanyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  public final ImageView ivCompanyLogo;

  public final SwitchCompat switchPreApproved;

  private ItemLayoutPreApprovedCompanyBinding(@NonNull CardView rootView,
      @NonNull ImageView ivCompanyLogo, @NonNull SwitchCompat switchPreApproved) {
    this.rootView = rootView;
    this.ivCompanyLogo = ivCompanyLogo;
    this.switchPreApproved = switchPreApproved;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutPreApprovedCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutPreApprovedCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets parent supply the root's layout params
    // without attaching it. Attaching is done separately below, so bind always gets the item root
    // and not the parent.
    View root = inflater.inflate(R.layout.item_layout_pre_approved_company, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so passing true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutPreApprovedCompanyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_company_logo;
      ImageView ivCompanyLogo = (ImageView) rootView.findViewById(id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.switch_pre_approved;
      SwitchCompat switchPreApproved = (SwitchCompat) rootView.findViewById(id);
      if (switchPreApproved == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException after both lookups succeed.
      return new ItemLayoutPreApprovedCompanyBinding((CardView) rootView, ivCompanyLogo,
          switchPreApproved);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message, and
    // throws itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
