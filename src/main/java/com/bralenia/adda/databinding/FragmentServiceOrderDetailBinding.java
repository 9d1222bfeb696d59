/*
 * Wraps the service order detail layout, whose root is a CoordinatorLayout, and keeps a direct
 * reference to each of its eighteen required child views so callers need no lookups of their own.
 * Both inflate overloads inflate the layout without attaching it, add it to a parent when asked,
 * and hand the root to bind. bind resolves every view by id and then either builds the object or
 * throws, naming the first id it could not find. Once built, the references never change: every
 * field is final and the root is reachable only through getRoot.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentServiceOrderDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view bind received, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnRateService;

  @NonNull
  public final CardView cvServiceDetail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEditRating;

  @NonNull
  public final ImageView ivServiceCategory;

  @NonNull
  public final LinearLayout llCloseService;

  @NonNull
  public final LinearLayout llRatingValue;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final AppCompatRatingBar rbServiceRating;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCheckMessage;

  @NonNull
  public final TextView tvCloseService;

  @NonNull
  public final TextView tvMessageVendor;

  @NonNull
  public final TextView tvPersonalDetail;

  @NonNull
  public final TextView tvServiceDetail;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvVendorName;

  @NonNull
  public final TextView tvViewHistory;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the parameter order must match the call at the end of bind.
   */
  private FragmentServiceOrderDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnRateService, @NonNull CardView cvServiceDetail, @NonNull ImageView ivBack,
      @NonNull ImageView ivEditRating, @NonNull ImageView ivServiceCategory,
      @NonNull LinearLayout llCloseService, @NonNull LinearLayout llRatingValue,
      @NonNull LinearLayout llToolbar, @NonNull AppCompatRatingBar rbServiceRating,
      @NonNull Toolbar toolbar, @NonNull TextView tvCheckMessage, @NonNull TextView tvCloseService,
      @NonNull TextView tvMessageVendor, @NonNull TextView tvPersonalDetail,
      @NonNull TextView tvServiceDetail, @NonNull TextView tvServiceName,
      @NonNull TextView tvVendorName, @NonNull TextView tvViewHistory) {
    this.rootView = rootView;
    this.btnRateService = btnRateService;
    this.cvServiceDetail = cvServiceDetail;
    this.ivBack = ivBack;
    this.ivEditRating = ivEditRating;
    this.ivServiceCategory = ivServiceCategory;
    this.llCloseService = llCloseService;
    this.llRatingValue = llRatingValue;
    this.llToolbar = llToolbar;
    this.rbServiceRating = rbServiceRating;
    this.toolbar = toolbar;
    this.tvCheckMessage = tvCheckMessage;
    this.tvCloseService = tvCloseService;
    this.tvMessageVendor = tvMessageVendor;
    this.tvPersonalDetail = tvPersonalDetail;
    this.tvServiceDetail = tvServiceDetail;
    this.tvServiceName = tvServiceName;
    this.tvVendorName = tvVendorName;
    this.tvViewHistory = tvViewHistory;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the inflated root
   * gets no layout params from a parent.
   */
  @NonNull
  public static FragmentServiceOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentServiceOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when attachToParent is true. A non-null parent then only
    // supplies layout params, and inflate returns the layout's own root rather than the parent,
    // which is what bind needs; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_service_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails the root is already attached to the parent
    // when the exception leaves.
    return bind(root);
  }

  @NonNull
  public static FragmentServiceOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported.
    int id;
    // The labeled block gives every failed lookup one shared error path. Because id is set just
    // before each lookup, after a break it holds exactly the id that was not found.
    missingId: {
      id = R.id.btn_rate_service;
      // findViewById checks rootView itself and then its descendants. Its generic result is cast
      // to Button on assignment, so a view with this id but of another type throws
      // ClassCastException here instead of taking the break.
      Button btnRateService = rootView.findViewById(id);
      if (btnRateService == null) {
        break missingId;
      }

      id = R.id.cv_service_detail;
      CardView cvServiceDetail = rootView.findViewById(id);
      if (cvServiceDetail == null) {
        break missingId;
      }

      // This id and the toolbar id come from com.bralenia.adda.embassy.R, not the app's R.
      // The inflated layout must carry views under exactly these ids.
      id = com.bralenia.adda.embassy.R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_edit_rating;
      ImageView ivEditRating = rootView.findViewById(id);
      if (ivEditRating == null) {
        break missingId;
      }

      id = R.id.iv_service_category;
      ImageView ivServiceCategory = rootView.findViewById(id);
      if (ivServiceCategory == null) {
        break missingId;
      }

      id = R.id.ll_close_service;
      LinearLayout llCloseService = rootView.findViewById(id);
      if (llCloseService == null) {
        break missingId;
      }

      id = R.id.ll_rating_value;
      LinearLayout llRatingValue = rootView.findViewById(id);
      if (llRatingValue == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.rb_service_rating;
      AppCompatRatingBar rbServiceRating = rootView.findViewById(id);
      if (rbServiceRating == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_check_message;
      TextView tvCheckMessage = rootView.findViewById(id);
      if (tvCheckMessage == null) {
        break missingId;
      }

      id = R.id.tv_close_service;
      TextView tvCloseService = rootView.findViewById(id);
      if (tvCloseService == null) {
        break missingId;
      }

      id = R.id.tv_message_vendor;
      TextView tvMessageVendor = rootView.findViewById(id);
      if (tvMessageVendor == null) {
        break missingId;
      }

      id = R.id.tv_personal_detail;
      TextView tvPersonalDetail = rootView.findViewById(id);
      if (tvPersonalDetail == null) {
        break missingId;
      }

      id = R.id.tv_service_detail;
      TextView tvServiceDetail = rootView.findViewById(id);
      if (tvServiceDetail == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_vendor_name;
      TextView tvVendorName = rootView.findViewById(id);
      if (tvVendorName == null) {
        break missingId;
      }

      id = R.id.tv_view_history;
      TextView tvViewHistory = rootView.findViewById(id);
      if (tvViewHistory == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast requires the root passed to
      // bind to be a CoordinatorLayout; any other root type throws ClassCastException here.
      return new FragmentServiceOrderDetailBinding((CoordinatorLayout) rootView, btnRateService,
          cvServiceDetail, ivBack, ivEditRating, ivServiceCategory, llCloseService, llRatingValue,
          llToolbar, rbServiceRating, toolbar, tvCheckMessage, tvCloseService, tvMessageVendor,
          tvPersonalDetail, tvServiceDetail, tvServiceName, tvVendorName, tvViewHistory);
    }
    // Worked case: if every lookup through rb_service_rating succeeds but the toolbar id is
    // absent, id still holds that toolbar id. getResourceName turns it into a name of the form
    // package:id/toolbar, and the message becomes "Missing required view with ID: " followed by
    // that name. Views found earlier are dropped, and later lookups never run, so only the first
    // missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null makes a layout without any one of these views fail
    // at bind time, not later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
