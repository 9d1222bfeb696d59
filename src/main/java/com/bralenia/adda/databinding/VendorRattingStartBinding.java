/*
 * Holds typed references to the vendor_ratting_start layout: a LinearLayout root with rating bars,
 * a review list, a toolbar, action icons and many text views. Either inflate overload builds the
 * tree and hands it to bind. bind resolves twenty-six children by id in a fixed sequence and
 * constructs the binding only if none is missing. The linearLayout field is never looked up; it is
 * the root itself, so rootView and linearLayout always refer to the same object. Callers read the
 * final fields and place getRoot on screen.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class VendorRattingStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addReviewLl;

  /**
   * This is declared as plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View blankView;

  @NonNull
  public final ImageView callIv;

  @NonNull
  public final TextView commentsTv;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivEditVendor;

  @NonNull
  public final ImageView ivMail;

  @NonNull
  public final ImageView ivReport;

  /**
   * This is the same object as rootView; see the cast in bind.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout myReviewCl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RatingBar postRatingBar;

  @NonNull
  public final TextView ratingTv;

  @NonNull
  public final RatingBar rb1;

  @NonNull
  public final RatingBar rbAddRating;

  /**
   * bind sets neither an adapter nor a layout manager on this list; the caller must set both.
   */
  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final TextView serviceTv;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLabelAddRating;

  @NonNull
  public final TextView tvLabelYourReview;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPostComment;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final View view;

  /**
   * The constructor is private, so instances come only from bind, which passes only views it found
   * non-null. The argument order must match the call in bind one for one. Many neighbours share a
   * type, so a swap would still compile and bind the wrong views.
   */
  private VendorRattingStartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addReviewLl, @NonNull View blankView, @NonNull ImageView callIv,
      @NonNull TextView commentsTv, @NonNull ImageView ivEdit, @NonNull ImageView ivEditVendor,
      @NonNull ImageView ivMail, @NonNull ImageView ivReport, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout myReviewCl, @NonNull TextView nameTv, @NonNull NestedScrollView nsv,
      @NonNull RatingBar postRatingBar, @NonNull TextView ratingTv, @NonNull RatingBar rb1,
      @NonNull RatingBar rbAddRating, @NonNull RecyclerView rvReviews, @NonNull TextView serviceTv,
      @NonNull Toolbar toolbar2, @NonNull TextView tvCall, @NonNull TextView tvDate,
      @NonNull TextView tvLabelAddRating, @NonNull TextView tvLabelYourReview,
      @NonNull TextView tvMsg, @NonNull TextView tvPostComment, @NonNull TextView tvReviewCount,
      @NonNull View view) {
    this.rootView = rootView;
    this.addReviewLl = addReviewLl;
    this.blankView = blankView;
    this.callIv = callIv;
    this.commentsTv = commentsTv;
    this.ivEdit = ivEdit;
    this.ivEditVendor = ivEditVendor;
    this.ivMail = ivMail;
    this.ivReport = ivReport;
    this.linearLayout = linearLayout;
    this.myReviewCl = myReviewCl;
    this.nameTv = nameTv;
    this.nsv = nsv;
    this.postRatingBar = postRatingBar;
    this.ratingTv = ratingTv;
    this.rb1 = rb1;
    this.rbAddRating = rbAddRating;
    this.rvReviews = rvReviews;
    this.serviceTv = serviceTv;
    this.toolbar2 = toolbar2;
    this.tvCall = tvCall;
    this.tvDate = tvDate;
    this.tvLabelAddRating = tvLabelAddRating;
    this.tvLabelYourReview = tvLabelYourReview;
    this.tvMsg = tvMsg;
    this.tvPostComment = tvPostComment;
    this.tvReviewCount = tvReviewCount;
    this.view = view;
  }

  /**
   * This returns the same LinearLayout that is stored in linearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorRattingStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and its XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorRattingStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root itself, which bind needs for its LinearLayout
    // casts; attaching is left to addView.
    View root = inflater.inflate(R.layout.vendor_ratting_start, parent, false);
    // Here parent must be non-null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorRattingStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The twenty-six lookups run in this order. The first null one breaks out with id naming it,
    // and the remaining lookups are skipped.
    missingId: {
      id = R.id.add_review_ll;
      LinearLayout addReviewLl = rootView.findViewById(id);
      if (addReviewLl == null) {
        break missingId;
      }

      id = R.id.blankView;
      // findViewById searches the root and all its descendants, so these ids may sit at any depth
      // of the layout.
      View blankView = rootView.findViewById(id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.call_iv;
      ImageView callIv = rootView.findViewById(id);
      if (callIv == null) {
        break missingId;
      }

      id = R.id.comments_tv;
      TextView commentsTv = rootView.findViewById(id);
      if (commentsTv == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivEditVendor;
      ImageView ivEditVendor = rootView.findViewById(id);
      if (ivEditVendor == null) {
        break missingId;
      }

      id = R.id.iv_mail;
      ImageView ivMail = rootView.findViewById(id);
      if (ivMail == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = rootView.findViewById(id);
      if (ivReport == null) {
        break missingId;
      }

      // This view is not found by id: the root itself is cast and stored as linearLayout. A root
      // of another type throws ClassCastException here, before the remaining lookups run.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.my_review_cl;
      ConstraintLayout myReviewCl = rootView.findViewById(id);
      if (myReviewCl == null) {
        break missingId;
      }

      // name_tv, and later tv_call, use ids from com.bralenia.adda.embassy.R rather than the
      // R imported here. The layout must hold views with those exact values.
      id = com.bralenia.adda.embassy.R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.post_rating_bar;
      RatingBar postRatingBar = rootView.findViewById(id);
      if (postRatingBar == null) {
        break missingId;
      }

      id = R.id.rating_tv;
      TextView ratingTv = rootView.findViewById(id);
      if (ratingTv == null) {
        break missingId;
      }

      id = R.id.rb1;
      RatingBar rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rbAddRating;
      RatingBar rbAddRating = rootView.findViewById(id);
      if (rbAddRating == null) {
        break missingId;
      }

      id = R.id.rvReviews;
      RecyclerView rvReviews = rootView.findViewById(id);
      if (rvReviews == null) {
        break missingId;
      }

      id = R.id.service_tv;
      TextView serviceTv = rootView.findViewById(id);
      if (serviceTv == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      // The generic findViewById casts to the declared type. A view with this id of another class,
      // such as the platform Toolbar, throws ClassCastException instead of breaking out.
      Toolbar toolbar2 = rootView.findViewById(id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_label_add_rating;
      TextView tvLabelAddRating = rootView.findViewById(id);
      if (tvLabelAddRating == null) {
        break missingId;
      }

      id = R.id.tv_label_your_review;
      TextView tvLabelYourReview = rootView.findViewById(id);
      if (tvLabelYourReview == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvPostComment;
      TextView tvPostComment = rootView.findViewById(id);
      if (tvPostComment == null) {
        break missingId;
      }

      id = R.id.tvReviewCount;
      TextView tvReviewCount = rootView.findViewById(id);
      if (tvReviewCount == null) {
        break missingId;
      }

      // This is the last lookup; a miss here means all twenty-five earlier views were present.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root cast repeats the one already made for linearLayout, so it cannot fail at this
      // point. The first and tenth arguments are the same object.
      return new VendorRattingStartBinding((LinearLayout) rootView, addReviewLl, blankView, callIv,
          commentsTv, ivEdit, ivEditVendor, ivMail, ivReport, linearLayout, myReviewCl, nameTv, nsv,
          postRatingBar, ratingTv, rb1, rbAddRating, rvReviews, serviceTv, toolbar2, tvCall, tvDate,
          tvLabelAddRating, tvLabelYourReview, tvMsg, tvPostComment, tvReviewCount, view);
    }
    // For example, if the layout lacked tvMsg but had every view before it, id holds R.id.tvMsg.
    // The message then reads "Missing required view with ID:" followed by that id's
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
