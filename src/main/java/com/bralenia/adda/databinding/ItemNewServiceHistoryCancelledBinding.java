/*
 * Binds the cancelled service history card, a CardView root with an inner ConstraintLayout, a
 * category image and text for service name, status and vendor. It has five child fields, with no
 * schedule or messaging views, unlike the awaiting-response card. inflate builds the card and
 * passes it to bind. bind resolves the children in order, throws a NullPointerException naming the
 * first missing ID, and otherwise returns an immutable binding.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemNewServiceHistoryCancelledBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clServiceCard;

  @NonNull
  public final ImageView ivServiceCategory;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceStatus;

  @NonNull
  public final TextView tvVendorName;

  private ItemNewServiceHistoryCancelledBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clServiceCard, @NonNull ImageView ivServiceCategory,
      @NonNull TextView tvServiceName, @NonNull TextView tvServiceStatus,
      @NonNull TextView tvVendorName) {
    this.rootView = rootView;
    this.clServiceCard = clServiceCard;
    this.ivServiceCategory = ivServiceCategory;
    this.tvServiceName = tvServiceName;
    this.tvServiceStatus = tvServiceStatus;
    this.tvVendorName = tvVendorName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewServiceHistoryCancelledBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no container layout
    // params until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewServiceHistoryCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView on the following lines does
    // the add rather than the inflater.
    View root = inflater.inflate(R.layout.item_new_service_history_cancelled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewServiceHistoryCancelledBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // When a break fires, id still holds the ID just searched, and the lines after the block turn
    // it into a resource name. If cl_service_card is missing, none of the other four views are
    // looked up.
    missingId: {
      id = R.id.cl_service_card;
      ConstraintLayout clServiceCard = rootView.findViewById(id);
      if (clServiceCard == null) {
        break missingId;
      }

      id = R.id.iv_service_category;
      ImageView ivServiceCategory = rootView.findViewById(id);
      if (ivServiceCategory == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_status;
      TextView tvServiceStatus = rootView.findViewById(id);
      if (tvServiceStatus == null) {
        break missingId;
      }

      id = R.id.tv_vendor_name;
      TextView tvVendorName = rootView.findViewById(id);
      if (tvVendorName == null) {
        break missingId;
      }

      return new ItemNewServiceHistoryCancelledBinding((CardView) rootView, clServiceCard,
          ivServiceCategory, tvServiceName, tvServiceStatus, tvVendorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
