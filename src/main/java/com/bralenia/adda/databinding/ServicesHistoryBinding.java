/*
 * Binds the services_history layout to typed references to its ConstraintLayout root and six
 * descendant views. Both inflate methods end in bind. bind looks up each id in a fixed order and
 * either returns a binding with all fields set or throws, naming the first missing id. The fields
 * are final, so the binding keeps the views found at bind time.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentADDARecyclerView;
import com.bralenia.adda.CustomWidgets.EmptyView;
import com.bralenia.adda.R;

public final class ServicesHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFilterSelected;

  @NonNull
  public final CardView cvFilter;

  @NonNull
  public final RecyclerView rvFilterSelected;

  @NonNull
  public final ApartmentADDARecyclerView serviceHistoryRv;

  /**
   * Only View methods are available through this field. Any TextView method needs an explicit
   * cast, which fails if the layout puts a different widget at this id.
   */
  @NonNull
  public final View tvFiltercount;

  @NonNull
  public final EmptyView tvStatus;

  private ServicesHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilterSelected, @NonNull CardView cvFilter,
      @NonNull RecyclerView rvFilterSelected,
      @NonNull ApartmentADDARecyclerView serviceHistoryRv, @NonNull View tvFiltercount,
      @NonNull EmptyView tvStatus) {
    this.rootView = rootView;
    this.clFilterSelected = clFilterSelected;
    this.cvFilter = cvFilter;
    this.rvFilterSelected = rvFilterSelected;
    this.serviceHistoryRv = serviceHistoryRv;
    this.tvFiltercount = tvFiltercount;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root; attachToRoot
    // stays false so root is the inflated view and not parent.
    View root = inflater.inflate(R.layout.services_history, parent, false);
    // Requires a non-null parent when attachToParent is true. The root is added before bind runs,
    // so a failed bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicesHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // Order decides the report: if cl_filter_selected and tv_status are both absent, the message
      // names cl_filter_selected.
      id = R.id.cl_filter_selected;
      ConstraintLayout clFilterSelected = rootView.findViewById(id);
      if (clFilterSelected == null) {
        break missingId;
      }

      id = R.id.cv_filter;
      CardView cvFilter = rootView.findViewById(id);
      if (cvFilter == null) {
        break missingId;
      }

      id = R.id.rv_filter_selected;
      RecyclerView rvFilterSelected = rootView.findViewById(id);
      if (rvFilterSelected == null) {
        break missingId;
      }

      id = R.id.serviceHistoryRv;
      ApartmentADDARecyclerView serviceHistoryRv = rootView.findViewById(id);
      if (serviceHistoryRv == null) {
        break missingId;
      }

      // Typed as plain View, so any widget may carry this id. The id comes from the
      // com.bralenia.adda.embassy R class, not the app's R.
      id = com.bralenia.adda.embassy.R.id.tv_filtercount;
      View tvFiltercount = rootView.findViewById(id);
      if (tvFiltercount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      // EmptyView is an app class, so a view of another class at tv_status throws
      // ClassCastException on this assignment instead of reaching the missing-view branch.
      EmptyView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all six lookups succeed.
      return new ServicesHistoryBinding((ConstraintLayout) rootView, clFilterSelected, cvFilter,
          rvFilterSelected, serviceHistoryRv, tvFiltercount, tvStatus);
    }
    // id holds the first absent id; getResourceName turns it into the package:type/entry name
    // shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
