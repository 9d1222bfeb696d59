/*
 * Wraps the completed-service history card, whose root is a CardView, and holds direct references
 * to ten of its child views so callers do not have to look them up again. Callers either call
 * inflate, which builds R.layout.item_new_service_history_complete and passes the new root to
 * bind, or call bind on a view that already exists. bind looks up each child in a fixed order and
 * stops with a NullPointerException at the first one not found. The private constructor is reached
 * only after all ten are found, so every public field of a returned binding is non-null.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemNewServiceHistoryCompleteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnRateService;

  @NonNull
  public final ConstraintLayout clServiceCard;

  @NonNull
  public final FrameLayout flServiceRebook;

  @NonNull
  public final ImageView ivServiceCategory;

  /**
   * This is a ConstraintLayout Group, so setting its visibility changes the visibility of every
   * view it references in the layout.
   */
  @NonNull
  public final Group ratingGroup;

  @NonNull
  public final RatingBar rbServiceRating;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceStatus;

  @NonNull
  public final TextView tvVendorName;

  @NonNull
  public final TextView tvYouRated;

  private ItemNewServiceHistoryCompleteBinding(@NonNull CardView rootView,
      @NonNull Button btnRateService, @NonNull ConstraintLayout clServiceCard,
      @NonNull FrameLayout flServiceRebook, @NonNull ImageView ivServiceCategory,
      @NonNull Group ratingGroup, @NonNull RatingBar rbServiceRating,
      @NonNull TextView tvServiceName, @NonNull TextView tvServiceStatus,
      @NonNull TextView tvVendorName, @NonNull TextView tvYouRated) {
    this.rootView = rootView;
    this.btnRateService = btnRateService;
    this.clServiceCard = clServiceCard;
    this.flServiceRebook = flServiceRebook;
    this.ivServiceCategory = ivServiceCategory;
    this.ratingGroup = ratingGroup;
    this.rbServiceRating = rbServiceRating;
    this.tvServiceName = tvServiceName;
    this.tvServiceStatus = tvServiceStatus;
    this.tvVendorName = tvVendorName;
    this.tvYouRated = tvYouRated;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewServiceHistoryCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until something adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewServiceHistoryCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it
    // and leaves attaching to the branch below. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_new_service_history_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewServiceHistoryCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every failed lookup jumps out of this labeled block, past the return, to the shared error
    // path, with id still holding the failed view's id. Views after the first missing one are
    // never searched.
    missingId: {
      id = R.id.btn_rate_service;
      Button btnRateService = rootView.findViewById(id);
      if (btnRateService == null) {
        break missingId;
      }

      id = R.id.cl_service_card;
      ConstraintLayout clServiceCard = rootView.findViewById(id);
      if (clServiceCard == null) {
        break missingId;
      }

      id = R.id.fl_service_rebook;
      FrameLayout flServiceRebook = rootView.findViewById(id);
      if (flServiceRebook == null) {
        break missingId;
      }

      id = R.id.iv_service_category;
      ImageView ivServiceCategory = rootView.findViewById(id);
      if (ivServiceCategory == null) {
        break missingId;
      }

      id = R.id.rating_group;
      Group ratingGroup = rootView.findViewById(id);
      if (ratingGroup == null) {
        break missingId;
      }

      id = R.id.rb_service_rating;
      RatingBar rbServiceRating = rootView.findViewById(id);
      if (rbServiceRating == null) {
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

      id = R.id.tv_you_rated;
      TextView tvYouRated = rootView.findViewById(id);
      if (tvYouRated == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a CardView, which can happen only
      // after all ten children were found.
      return new ItemNewServiceHistoryCompleteBinding((CardView) rootView, btnRateService,
          clServiceCard, flServiceRebook, ivServiceCategory, ratingGroup, rbServiceRating,
          tvServiceName, tvServiceStatus, tvVendorName, tvYouRated);
    }
    // For example, if tv_service_status is absent, id still holds R.id.tv_service_status, and
    // getResourceName turns it into its package:id/tv_service_status form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
