/*
 * Holds typed references to the chip selection layout: an update button, a ChipGroup and a cancel
 * icon inside a ConstraintLayout root. inflate creates the layout and always ends in bind, which
 * finds the three children by id in order. bind either returns a filled binding or throws a
 * NullPointerException carrying the resource name of the first id it could not find.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.bralenia.adda.R;

public final class LayoutChipGroupsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ImageView ivCancel;

  private LayoutChipGroupsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUpdate,
      @NonNull ChipGroup chipGroup, @NonNull ImageView ivCancel) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.chipGroup = chipGroup;
    this.ivCancel = ivCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChipGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChipGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding manually keeps the binding's root the
    // inflated view itself; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_chip_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChipGroupsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The ids are checked as btn_update, chip_group, then iv_cancel, so a layout lacking only the
    // cancel icon gets past the first two lookups and reports iv_cancel.
    missingId: {
      id = R.id.btn_update;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = rootView.findViewById(id);
      if (chipGroup == null) {
        break missingId;
      }

      // Unlike the other two, this id is taken from the com.bralenia.adda.embassy R class, so the
      // layout's cancel icon must use that id.
      id = com.bralenia.adda.embassy.R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new LayoutChipGroupsBinding((ConstraintLayout) rootView, btnUpdate, chipGroup,
          ivCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
