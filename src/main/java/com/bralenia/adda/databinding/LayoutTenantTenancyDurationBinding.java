/*
 * Binds layout_tenant_tenancy_duration: a ConstraintLayout root with a label, a separator and two
 * date rows, each a LinearLayout, plus text views for the start and end dates. inflate builds the
 * tree and passes the root to bind, which finds six views by id in a fixed order and throws at the
 * first missing one. Every field of an existing binding is therefore non-null.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class LayoutTenantTenancyDurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llRentEndDate;

  @NonNull
  public final LinearLayout llStartRentDate;

  @NonNull
  public final View separatorTenancyDuration;

  @NonNull
  public final TextView tvLabelTenancyDuration;

  @NonNull
  public final TextView tvRentEndDate;

  @NonNull
  public final TextView tvRentStartDate;

  private LayoutTenantTenancyDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llRentEndDate, @NonNull LinearLayout llStartRentDate,
      @NonNull View separatorTenancyDuration, @NonNull TextView tvLabelTenancyDuration,
      @NonNull TextView tvRentEndDate, @NonNull TextView tvRentStartDate) {
    this.rootView = rootView;
    this.llRentEndDate = llRentEndDate;
    this.llStartRentDate = llStartRentDate;
    this.separatorTenancyDuration = separatorTenancyDuration;
    this.tvLabelTenancyDuration = tvLabelTenancyDuration;
    this.tvRentEndDate = tvRentEndDate;
    this.tvRentStartDate = tvRentStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTenantTenancyDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTenantTenancyDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the parent's layout params and leaves
    // attachment to the flag, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.layout_tenant_tenancy_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTenantTenancyDurationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run end-date row, start-date row, separator, label, end text, start text; that
      // order, not the layout's, decides which id is reported when several are missing.
      id = R.id.ll_rent_end_date;
      LinearLayout llRentEndDate = rootView.findViewById(id);
      if (llRentEndDate == null) {
        break missingId;
      }

      id = R.id.ll_start_rent_date;
      LinearLayout llStartRentDate = rootView.findViewById(id);
      if (llStartRentDate == null) {
        break missingId;
      }

      id = R.id.separator_tenancy_duration;
      View separatorTenancyDuration = rootView.findViewById(id);
      if (separatorTenancyDuration == null) {
        break missingId;
      }

      id = R.id.tv_label_tenancy_duration;
      TextView tvLabelTenancyDuration = rootView.findViewById(id);
      if (tvLabelTenancyDuration == null) {
        break missingId;
      }

      id = R.id.tv_rent_end_date;
      TextView tvRentEndDate = rootView.findViewById(id);
      if (tvRentEndDate == null) {
        break missingId;
      }

      id = R.id.tv_rent_start_date;
      TextView tvRentStartDate = rootView.findViewById(id);
      if (tvRentStartDate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs only after all six lookups succeed.
      return new LayoutTenantTenancyDurationBinding((ConstraintLayout) rootView, llRentEndDate,
          llStartRentDate, separatorTenancyDuration, tvLabelTenancyDuration, tvRentEndDate,
          tvRentStartDate);
    }
    // Example: with only tv_rent_start_date missing, five lookups succeed, the sixth breaks out,
    // and the message names tv_rent_start_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
