/*
 * Binds the activity_search_service layout: a ConstraintLayout root that holds a search card, an
 * autocomplete field, a list, a progress bar, empty and not-found areas, and an included
 * suggest-vendor item. inflate builds the views and passes the root to bind. bind finds nine
 * children in a fixed order, wraps the included one in its own ItemSuggestVendorBinding, and
 * throws on the first child it cannot find. Ids come from both com.bralenia.adda.R and
 * com.bralenia.adda.embassy.R, and each must resolve to a view inside this layout.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentADDARecyclerView;
import com.bralenia.adda.R;

public final class ActivitySearchServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvSearch;

  /**
   * Holds a nested binding, not a View; reach the included views through its fields or its
   * getRoot().
   */
  @NonNull
  public final ItemSuggestVendorBinding cvSuggestVendor;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivEmptyList;

  /**
   * In this layout llEmptyList is a FrameLayout, while the field of the same name in
   * ActivitySearchNeighbourBinding is a LinearLayout, so code shared by both screens must not
   * assume one type.
   */
  @NonNull
  public final FrameLayout llEmptyList;

  @NonNull
  public final LinearLayout llNotFound;

  @NonNull
  public final ProgressBar pbShowAddaProgress;

  @NonNull
  public final ApartmentADDARecyclerView rvList;

  @NonNull
  public final AutoCompleteTextView tvSearch;

  private ActivitySearchServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvSearch, @NonNull ItemSuggestVendorBinding cvSuggestVendor,
      @NonNull ImageView ivCancel, @NonNull ImageView ivEmptyList,
      @NonNull FrameLayout llEmptyList, @NonNull LinearLayout llNotFound,
      @NonNull ProgressBar pbShowAddaProgress, @NonNull ApartmentADDARecyclerView rvList,
      @NonNull AutoCompleteTextView tvSearch) {
    this.rootView = rootView;
    this.cvSearch = cvSearch;
    this.cvSuggestVendor = cvSuggestVendor;
    this.ivCancel = ivCancel;
    this.ivEmptyList = ivEmptyList;
    this.llEmptyList = llEmptyList;
    this.llNotFound = llNotFound;
    this.pbShowAddaProgress = pbShowAddaProgress;
    this.rvList = rvList;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating without attaching, so the inflater returns
    // the layout root and not the parent. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_search_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, so when several views are absent the message names the first one
    // here, starting with cv_search.
    missingId: {
      id = R.id.cv_search;
      CardView cvSearch = rootView.findViewById(R.id.cv_search);
      if (cvSearch == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.cv_suggest_vendor;
      // The included layout is first found as a plain View so that it can be null-checked before
      // it is bound.
      View cvSuggestVendor = rootView.findViewById(com.bralenia.adda.embassy.R.id.cv_suggest_vendor);
      if (cvSuggestVendor == null) {
        break missingId;
      }
      // Any exception thrown while binding the included layout leaves this method at once, before
      // the remaining lookups run.
      ItemSuggestVendorBinding binding_cvSuggestVendor = ItemSuggestVendorBinding.bind(cvSuggestVendor);

      id = com.bralenia.adda.embassy.R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(com.bralenia.adda.embassy.R.id.iv_cancel);
      if (ivCancel == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_empty_list;
      ImageView ivEmptyList = rootView.findViewById(com.bralenia.adda.embassy.R.id.iv_empty_list);
      if (ivEmptyList == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.llEmptyList;
      FrameLayout llEmptyList = rootView.findViewById(com.bralenia.adda.embassy.R.id.llEmptyList);
      if (llEmptyList == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.ll_not_found;
      LinearLayout llNotFound = rootView.findViewById(com.bralenia.adda.embassy.R.id.ll_not_found);
      if (llNotFound == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.pbShowAddaProgress;
      ProgressBar pbShowAddaProgress = rootView.findViewById(com.bralenia.adda.embassy.R.id.pbShowAddaProgress);
      if (pbShowAddaProgress == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.rvList;
      ApartmentADDARecyclerView rvList = rootView.findViewById(com.bralenia.adda.embassy.R.id.rvList);
      if (rvList == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_search;
      AutoCompleteTextView tvSearch = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_search);
      if (tvSearch == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded; a root that is not a
      // ConstraintLayout throws a ClassCastException, not the missing-view error.
      return new ActivitySearchServiceBinding((ConstraintLayout) rootView, cvSearch,
          binding_cvSuggestVendor, ivCancel, ivEmptyList, llEmptyList, llNotFound,
          pbShowAddaProgress, rvList, tvSearch);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
