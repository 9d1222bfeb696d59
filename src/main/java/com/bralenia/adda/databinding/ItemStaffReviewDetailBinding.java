/*
 * Binds a scrolling staff review and detail layout whose ScrollView root holds seventeen child
 * views: a button, a chip group, a RecyclerView, twelve text views, a LinearLayout and a
 * ConstraintLayout. inflate loads the layout and passes its root to bind. bind looks up every
 * child by id in declaration order and constructs the instance only after all are found, so a
 * binding never holds a partial set of views. Any missing child ends binding with a
 * NullPointerException naming the first absent id.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.bralenia.adda.R;

public final class ItemStaffReviewDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnWriteReview;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * Bound to the id review, a separate view from tvReview below, which uses tv_review.
   */
  @NonNull
  public final TextView review;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final TextView tvAddReview;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvBankDetails;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvNoReview;

  @NonNull
  public final TextView tvOtherDetails;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvVaccinationStatus;

  @NonNull
  public final TextView tvWorksIn;

  /**
   * viewNoReview is a LinearLayout while viewReview is a ConstraintLayout; each field type must
   * match the class of the element in the layout or the lookup throws ClassCastException.
   */
  @NonNull
  public final LinearLayout viewNoReview;

  @NonNull
  public final ConstraintLayout viewReview;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view; each field
   * is therefore non-null.
   */
  private ItemStaffReviewDetailBinding(@NonNull ScrollView rootView, @NonNull Button btnWriteReview,
      @NonNull ChipGroup chipGroup, @NonNull TextView review, @NonNull RecyclerView rvReview,
      @NonNull TextView tvAddReview, @NonNull TextView tvBadge, @NonNull TextView tvBankDetails,
      @NonNull TextView tvDob, @NonNull TextView tvIdCard, @NonNull TextView tvNoReview,
      @NonNull TextView tvOtherDetails, @NonNull TextView tvReview, @NonNull TextView tvSeeAll,
      @NonNull TextView tvVaccinationStatus, @NonNull TextView tvWorksIn,
      @NonNull LinearLayout viewNoReview, @NonNull ConstraintLayout viewReview) {
    this.rootView = rootView;
    this.btnWriteReview = btnWriteReview;
    this.chipGroup = chipGroup;
    this.review = review;
    this.rvReview = rvReview;
    this.tvAddReview = tvAddReview;
    this.tvBadge = tvBadge;
    this.tvBankDetails = tvBankDetails;
    this.tvDob = tvDob;
    this.tvIdCard = tvIdCard;
    this.tvNoReview = tvNoReview;
    this.tvOtherDetails = tvOtherDetails;
    this.tvReview = tvReview;
    this.tvSeeAll = tvSeeAll;
    this.tvVaccinationStatus = tvVaccinationStatus;
    this.tvWorksIn = tvWorksIn;
    this.viewNoReview = viewNoReview;
    this.viewReview = viewReview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater take layout params from it. The root
    // is added only when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_staff_review_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffReviewDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_write_review;
      Button btnWriteReview = rootView.findViewById(id);
      if (btnWriteReview == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = rootView.findViewById(id);
      if (chipGroup == null) {
        break missingId;
      }

      // review and tv_review are two distinct ids and both must exist; having one does not satisfy
      // the other.
      id = R.id.review;
      TextView review = rootView.findViewById(id);
      if (review == null) {
        break missingId;
      }

      id = R.id.rv_review;
      RecyclerView rvReview = rootView.findViewById(id);
      if (rvReview == null) {
        break missingId;
      }

      id = R.id.tv_add_review;
      TextView tvAddReview = rootView.findViewById(id);
      if (tvAddReview == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = rootView.findViewById(id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_bank_details;
      TextView tvBankDetails = rootView.findViewById(id);
      if (tvBankDetails == null) {
        break missingId;
      }

      // tv_dob is the only id in this method read from the R class in package
      // com.bralenia.adda.embassy; the other sixteen come from this package's R.
      id = com.bralenia.adda.embassy.R.id.tv_dob;
      TextView tvDob = rootView.findViewById(id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_no_review;
      TextView tvNoReview = rootView.findViewById(id);
      if (tvNoReview == null) {
        break missingId;
      }

      id = R.id.tv_other_details;
      TextView tvOtherDetails = rootView.findViewById(id);
      if (tvOtherDetails == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = rootView.findViewById(id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_vaccination_status;
      TextView tvVaccinationStatus = rootView.findViewById(id);
      if (tvVaccinationStatus == null) {
        break missingId;
      }

      id = R.id.tv_works_in;
      TextView tvWorksIn = rootView.findViewById(id);
      if (tvWorksIn == null) {
        break missingId;
      }

      id = R.id.view_no_review;
      LinearLayout viewNoReview = rootView.findViewById(id);
      if (viewNoReview == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor below means all seventeen views were
      // found.
      id = R.id.view_review;
      ConstraintLayout viewReview = rootView.findViewById(id);
      if (viewReview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView and throws ClassCastException
      // otherwise.
      return new ItemStaffReviewDetailBinding((ScrollView) rootView, btnWriteReview, chipGroup,
          review, rvReview, tvAddReview, tvBadge, tvBankDetails, tvDob, tvIdCard, tvNoReview,
          tvOtherDetails, tvReview, tvSeeAll, tvVaccinationStatus, tvWorksIn, viewNoReview,
          viewReview);
    }
    // Only the first missing id is named. For example, if tv_badge and view_review are both
    // absent, the break at tv_badge skips the remaining lookups and the message names tv_badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
