/*
 * Exposes the ten required views of the fragment_notice_list layout, a search card, filter
 * controls, a progress bar, a list and a status view, as typed final fields. inflate builds the
 * tree and defers to bind. bind resolves the ids in declaration order and constructs the binding
 * only when all ten exist. Callers get either a complete binding or a NullPointerException naming
 * the first missing id.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentADDARecyclerView;
import com.bralenia.adda.CustomWidgets.EmptyView;
import com.bralenia.adda.R;

public final class FragmentNoticeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSearch;

  /**
   * A CardView, not a plain layout, so the view with this id must be a CardView for the typed
   * lookup in bind to pass.
   */
  @NonNull
  public final CardView liFilter;

  @NonNull
  public final ProgressBar pbShowProgress;

  /**
   * Typed as the app's ApartmentADDARecyclerView, so the layout must use that class or a subclass
   * under rv_notices_list.
   */
  @NonNull
  public final ApartmentADDARecyclerView rvNoticesList;

  @NonNull
  public final TextView tvFilter;

  /**
   * Declared only as View, so any view class satisfies its lookup. Callers must cast it themselves
   * to use anything beyond View's methods.
   */
  @NonNull
  public final View tvFiltercount;

  /**
   * Typed EditText, so text entry methods are available directly, whatever the field's name
   * suggests.
   */
  @NonNull
  public final EditText tvSearch;

  /**
   * Typed as the app's EmptyView; a different class under tvStatus fails the cast in bind.
   */
  @NonNull
  public final EmptyView tvStatus;

  private FragmentNoticeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvSearch, @NonNull ImageView ivCancel, @NonNull ImageView ivSearch,
      @NonNull CardView liFilter, @NonNull ProgressBar pbShowProgress,
      @NonNull ApartmentADDARecyclerView rvNoticesList, @NonNull TextView tvFilter,
      @NonNull View tvFiltercount, @NonNull EditText tvSearch, @NonNull EmptyView tvStatus) {
    this.rootView = rootView;
    this.cvSearch = cvSearch;
    this.ivCancel = ivCancel;
    this.ivSearch = ivSearch;
    this.liFilter = liFilter;
    this.pbShowProgress = pbShowProgress;
    this.rvNoticesList = rvNoticesList;
    this.tvFilter = tvFilter;
    this.tvFiltercount = tvFiltercount;
    this.tvSearch = tvSearch;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params. attachToRoot is false so the
    // returned view is this layout's root.
    View root = inflater.inflate(R.layout.fragment_notice_list, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Only cv_search comes from the app's R class. The other nine ids are read from
      // com.bralenia.adda.embassy.R.
      id = R.id.cv_search;
      CardView cvSearch = rootView.findViewById(id);
      if (cvSearch == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.li_filter;
      CardView liFilter = rootView.findViewById(id);
      if (liFilter == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.pb_show_progress;
      ProgressBar pbShowProgress = rootView.findViewById(id);
      if (pbShowProgress == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.rv_notices_list;
      ApartmentADDARecyclerView rvNoticesList = rootView.findViewById(id);
      if (rvNoticesList == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_filtercount;
      // No narrowing cast occurs beyond View, so this lookup fails only when the id is absent.
      View tvFiltercount = rootView.findViewById(id);
      if (tvFiltercount == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_search;
      EditText tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tvStatus;
      EmptyView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // All ten lookups succeeded. The cast requires the root to be a ConstraintLayout.
      return new FragmentNoticeListBinding((ConstraintLayout) rootView, cvSearch, ivCancel,
          ivSearch, liFilter, pbShowProgress, rvNoticesList, tvFilter, tvFiltercount, tvSearch,
          tvStatus);
    }
    // For example, if tv_filter is missing, id holds the embassy R's tv_filter value.
    // tv_filtercount, tv_search and tvStatus are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
