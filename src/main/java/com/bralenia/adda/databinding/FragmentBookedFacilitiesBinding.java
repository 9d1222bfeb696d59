/*
 * Binds the fragment_booked_facilities layout, whose root is a FrameLayout, to six references.
 * These include two custom widget types, a CardView with an ImageView and a TextView, and the
 * binding of an included layout. Both inflate overloads produce the tree and end in bind. bind
 * looks up each ID in field order, passes the included layout's root to
 * LayoutFacilityRestrictionBinding.bind, and returns the holder only when every view exists.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentADDARecyclerView;
import com.bralenia.adda.CustomWidgets.EmptyStateView;
import com.bralenia.adda.R;

public final class FragmentBookedFacilitiesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as ApartmentADDARecyclerView, so the layout must use that custom class (or a
   * subclass) for bookings_rv; a plain RecyclerView would fail the typed assignment in bind.
   */
  @NonNull
  public final ApartmentADDARecyclerView bookingsRv;

  @NonNull
  public final CardView cvFilter;

  @NonNull
  public final ImageView ivCancel;

  /**
   * A nested binding rather than a View. Its views are reached through this field, not by further
   * findViewById calls on the root.
   */
  @NonNull
  public final LayoutFacilityRestrictionBinding layoutFacilityRestriction;

  /**
   * An EmptyStateView custom widget, looked up by the ll_empty_state ID from
   * com.bralenia.adda.embassy.R.
   */
  @NonNull
  public final EmptyStateView llEmptyState;

  @NonNull
  public final TextView tvFilter;

  private FragmentBookedFacilitiesBinding(@NonNull FrameLayout rootView,
      @NonNull ApartmentADDARecyclerView bookingsRv, @NonNull CardView cvFilter,
      @NonNull ImageView ivCancel,
      @NonNull LayoutFacilityRestrictionBinding layoutFacilityRestriction,
      @NonNull EmptyStateView llEmptyState, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.bookingsRv = bookingsRv;
    this.cvFilter = cvFilter;
    this.ivCancel = ivCancel;
    this.layoutFacilityRestriction = layoutFacilityRestriction;
    this.llEmptyState = llEmptyState;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookedFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attaching, leaving the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookedFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_booked_facilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookedFacilitiesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id on the view just looked up, so the exception after the block names the
    // first absent one. If cv_filter were missing, iv_cancel and the later views would not be
    // checked.
    missingId: {
      id = R.id.bookings_rv;
      ApartmentADDARecyclerView bookingsRv = rootView.findViewById(id);
      if (bookingsRv == null) {
        break missingId;
      }

      id = R.id.cv_filter;
      CardView cvFilter = rootView.findViewById(id);
      if (cvFilter == null) {
        break missingId;
      }

      // Read from com.bralenia.adda.embassy.R, as are ll_empty_state and tv_filter; the other IDs
      // come from com.bralenia.adda.R.
      id = com.bralenia.adda.embassy.R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.layout_facility_restriction;
      // Found as a plain View, because only its binding is kept. The null check reports this ID
      // before the nested bind is reached.
      View layoutFacilityRestriction = rootView.findViewById(id);
      if (layoutFacilityRestriction == null) {
        break missingId;
      }
      // Runs between the iv_cancel and ll_empty_state checks. Any exception it throws leaves this
      // method without the later lookups or the message below.
      LayoutFacilityRestrictionBinding binding_layoutFacilityRestriction = LayoutFacilityRestrictionBinding.bind(layoutFacilityRestriction);

      id = com.bralenia.adda.embassy.R.id.ll_empty_state;
      EmptyStateView llEmptyState = rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      // Reached only when all lookups and the nested bind succeed. The cast needs the given root
      // to be a FrameLayout, or ClassCastException is thrown.
      return new FragmentBookedFacilitiesBinding((FrameLayout) rootView, bookingsRv, cvFilter,
          ivCancel, binding_layoutFacilityRestriction, llEmptyState, tvFilter);
    }
    // For example, an absent tv_filter leaves id on that ID, and the message ends with its
    // resource name in package:id/tv_filter form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
