/*
 * Holds typed references to the layout_pre_approved_visitors layout under a LinearLayout root: a
 * nested binding for an included indicator layout, a RecyclerView and two text views. bind finds
 * each view by id in order. For the indicator, it finds the included root and passes it to
 * LayoutHorizontalListIndicatorBinding.bind, so the outer binding carries a ready inner binding
 * rather than a bare view. The inflate methods end in the same bind.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class LayoutPreApprovedVisitorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the view with id fl_more_indicator, not that view itself.
   */
  @NonNull
  public final LayoutHorizontalListIndicatorBinding flMoreIndicator;

  @NonNull
  public final RecyclerView rvPreApprovedCompanies;

  @NonNull
  public final TextView tvZeroDeliveriesInfo;

  @NonNull
  public final TextView tvZeroWaitDeliveries;

  private LayoutPreApprovedVisitorsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHorizontalListIndicatorBinding flMoreIndicator,
      @NonNull RecyclerView rvPreApprovedCompanies, @NonNull TextView tvZeroDeliveriesInfo,
      @NonNull TextView tvZeroWaitDeliveries) {
    this.rootView = rootView;
    this.flMoreIndicator = flMoreIndicator;
    this.rvPreApprovedCompanies = rvPreApprovedCompanies;
    this.tvZeroDeliveriesInfo = tvZeroDeliveriesInfo;
    this.tvZeroWaitDeliveries = tvZeroWaitDeliveries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreApprovedVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreApprovedVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pre_approved_visitors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreApprovedVisitorsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A missing include root breaks out like any other view, with id left at
      // R.id.fl_more_indicator.
      id = R.id.fl_more_indicator;
      View flMoreIndicator = rootView.findViewById(id);
      if (flMoreIndicator == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws for the
      // included layout surfaces before the RecyclerView and the text views are even checked.
      LayoutHorizontalListIndicatorBinding binding_flMoreIndicator = LayoutHorizontalListIndicatorBinding.bind(flMoreIndicator);

      id = R.id.rv_pre_approved_companies;
      RecyclerView rvPreApprovedCompanies = rootView.findViewById(id);
      if (rvPreApprovedCompanies == null) {
        break missingId;
      }

      id = R.id.tv_zero_deliveries_info;
      TextView tvZeroDeliveriesInfo = rootView.findViewById(id);
      if (tvZeroDeliveriesInfo == null) {
        break missingId;
      }

      id = R.id.tv_zero_wait_deliveries;
      TextView tvZeroWaitDeliveries = rootView.findViewById(id);
      if (tvZeroWaitDeliveries == null) {
        break missingId;
      }

      return new LayoutPreApprovedVisitorsBinding((LinearLayout) rootView, binding_flMoreIndicator,
          rvPreApprovedCompanies, tvZeroDeliveriesInfo, tvZeroWaitDeliveries);
    }
    // Only a null from one of this method's own four lookups reaches this point. An exception
    // raised by the nested bind propagates past this block unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
