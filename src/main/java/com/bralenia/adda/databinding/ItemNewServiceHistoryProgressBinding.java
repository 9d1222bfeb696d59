/*
 * Holds references to eight child views of the in-progress service history card, whose root is a
 * CardView. inflate builds item_new_service_history_progress and hands the new root to bind, and
 * bind can also be called directly on a view that is already inflated. bind finds each child by id
 * in the declared order. The first child not found ends the search with a NullPointerException
 * naming its id, so a returned binding has every field non-null.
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

public final class ItemNewServiceHistoryProgressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clServiceCard;

  /**
   * This field is typed as ImageBadgeView from the ru.nikartm.support library, not a plain
   * ImageView. The view with id iv_message_vendor must therefore be that type or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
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

  private ItemNewServiceHistoryProgressBinding(@NonNull CardView rootView,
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
  public static ItemNewServiceHistoryProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and does not attach, so the caller must add getRoot() to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewServiceHistoryProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it. The root
    // is added only after inflation, so bind always receives the card itself and not the parent.
    View root = inflater.inflate(R.layout.item_new_service_history_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewServiceHistoryProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // On any null lookup, control leaves this block for the error path, with id set to the lookup
    // that failed.
    missingId: {
      id = R.id.cl_service_card;
      ConstraintLayout clServiceCard = rootView.findViewById(id);
      if (clServiceCard == null) {
        break missingId;
      }

      id = R.id.iv_message_vendor;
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

      // Casting to CardView throws ClassCastException if the bound root is a different view type.
      return new ItemNewServiceHistoryProgressBinding((CardView) rootView, clServiceCard,
          ivMessageVendor, ivServiceCategory, llMessageVendor, tvScheduleDateTime, tvServiceName,
          tvServiceStatus, tvVendorName);
    }
    // getResourceName turns the int id into its package:type/name form. For example, a missing
    // tv_schedule_date_time yields a message ending in id/tv_schedule_date_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
