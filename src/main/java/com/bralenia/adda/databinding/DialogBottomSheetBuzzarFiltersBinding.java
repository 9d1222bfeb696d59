/*
 * Binds the dialog_bottom_sheet_buzzar_filters layout: a ConstraintLayout root with eight children
 * found by id in bind and stored in final fields. The children are a material ChipGroup, a
 * Spinner, an ImageView, two LinearLayouts and three TextViews. inflate creates the tree and hands
 * it to bind. The first id that cannot be found ends construction with a NullPointerException
 * carrying its resource name.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.bralenia.adda.R;

public final class DialogBottomSheetBuzzarFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Requires a ChipGroup or subclass under cg_listing_type. Otherwise the typed lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ChipGroup cgListingType;

  @NonNull
  public final Spinner citySpinner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llLocationFilter;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvLabelFilters;

  @NonNull
  public final TextView tvRemove;

  /**
   * Private, so instances exist only after bind has found all eight children.
   */
  private DialogBottomSheetBuzzarFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup cgListingType, @NonNull Spinner citySpinner, @NonNull ImageView ivClose,
      @NonNull LinearLayout llDetails, @NonNull LinearLayout llLocationFilter,
      @NonNull TextView tvApply, @NonNull TextView tvLabelFilters, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.cgListingType = cgListingType;
    this.citySpinner = citySpinner;
    this.ivClose = ivClose;
    this.llDetails = llDetails;
    this.llLocationFilter = llLocationFilter;
    this.tvApply = tvApply;
    this.tvLabelFilters = tvLabelFilters;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetBuzzarFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetBuzzarFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches through addView. attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_buzzar_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetBuzzarFiltersBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups follow field order, so when several views are absent only the first appears in the
    // error. cg_listing_type is checked before city_spinner, and so on.
    missingId: {
      id = R.id.cg_listing_type;
      ChipGroup cgListingType = rootView.findViewById(id);
      if (cgListingType == null) {
        break missingId;
      }

      id = R.id.city_spinner;
      Spinner citySpinner = rootView.findViewById(id);
      if (citySpinner == null) {
        break missingId;
      }

      // iv_close is resolved through com.bralenia.adda.embassy.R. The other seven ids come
      // from this package's R.
      id = com.bralenia.adda.embassy.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = rootView.findViewById(id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.ll_location_filter;
      LinearLayout llLocationFilter = rootView.findViewById(id);
      if (llLocationFilter == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_label_filters;
      TextView tvLabelFilters = rootView.findViewById(id);
      if (tvLabelFilters == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child was found. A root of
      // another class throws ClassCastException.
      return new DialogBottomSheetBuzzarFiltersBinding((ConstraintLayout) rootView, cgListingType,
          citySpinner, ivClose, llDetails, llLocationFilter, tvApply, tvLabelFilters, tvRemove);
    }
    // Example: with city_spinner missing, cg_listing_type is found and id is set to
    // R.id.city_spinner. The null check then breaks out, and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
