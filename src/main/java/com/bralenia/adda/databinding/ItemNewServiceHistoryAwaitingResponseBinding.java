/*
 * Binds the awaiting-response service history card to typed fields. Its CardView root holds a
 * ConstraintLayout, a category image, a badge-capable message icon inside its own container, and
 * text for schedule, service name, status and vendor. Callers inflate the card, or bind an
 * existing one, and then fill the eight fields directly instead of searching the tree. bind checks
 * every child in a fixed order and throws a NullPointerException naming the first missing ID, so
 * it never returns a binding with a null field. The message icon is typed as the imported
 * ImageBadgeView, so the layout must declare that view type at its ID.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

import ru.nikartm.support.ImageBadgeView;

public final class ItemNewServiceHistoryAwaitingResponseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clServiceCard;

  @NonNull
  public final ImageBadgeView ivMessageVendor;

  @NonNull
  public final ImageView ivServiceCategory;

  @NonNull
  public final LinearLayout llMessageVendor;

  @NonNull
  public final TextView tvScheduleDateTime;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceStatus;

  @NonNull
  public final TextView tvVendorName;

  private ItemNewServiceHistoryAwaitingResponseBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clServiceCard, @NonNull ImageBadgeView ivMessageVendor,
      @NonNull ImageView ivServiceCategory, @NonNull LinearLayout llMessageVendor,
      @NonNull TextView tvScheduleDateTime, @NonNull TextView tvServiceName,
      @NonNull TextView tvServiceStatus, @NonNull TextView tvVendorName) {
    this.rootView = rootView;
    this.clServiceCard = clServiceCard;
    this.ivMessageVendor = ivMessageVendor;
    this.ivServiceCategory = ivServiceCategory;
    this.llMessageVendor = llMessageVendor;
    this.tvScheduleDateTime = tvScheduleDateTime;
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
  public static ItemNewServiceHistoryAwaitingResponseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewServiceHistoryAwaitingResponseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overloads, parent only informs layout params. addView below does the
    // attaching, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_new_service_history_awaiting_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewServiceHistoryAwaitingResponseBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The eight lookups run in the order the fields are declared. If, say, iv_service_category and
    // tv_vendor_name are both absent, only iv_service_category is reported, because the block
    // exits at its break.
    missingId: {
      id = R.id.cl_service_card;
      ConstraintLayout clServiceCard = rootView.findViewById(id);
      if (clServiceCard == null) {
        break missingId;
      }

      id = R.id.iv_message_vendor;
      // The found view is cast to ImageBadgeView through findViewById's generic return. A plain
      // view at this ID throws ClassCastException instead of being reported as missing.
      ImageBadgeView ivMessageVendor = rootView.findViewById(id);
      if (ivMessageVendor == null) {
        break missingId;
      }

      id = R.id.iv_service_category;
      ImageView ivServiceCategory = rootView.findViewById(id);
      if (ivServiceCategory == null) {
        break missingId;
      }

      id = R.id.ll_message_vendor;
      LinearLayout llMessageVendor = rootView.findViewById(id);
      if (llMessageVendor == null) {
        break missingId;
      }

      id = R.id.tv_schedule_date_time;
      TextView tvScheduleDateTime = rootView.findViewById(id);
      if (tvScheduleDateTime == null) {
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

      // All eight children are non-null here, and the root cast to CardView is the last check that
      // can fail.
      return new ItemNewServiceHistoryAwaitingResponseBinding((CardView) rootView, clServiceCard,
          ivMessageVendor, ivServiceCategory, llMessageVendor, tvScheduleDateTime, tvServiceName,
          tvServiceStatus, tvVendorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
