/*
 * Wraps the visitor-list layout and exposes its filter card, report button, headers, list,
 * progress and empty-state views, and the included pre-approved visitors section as typed fields.
 * Inflate builds the tree and passes it to bind, which looks up eighteen ids in a fixed order.
 * Bind stops at the first id not found and reports it by resource name. Nothing is bound lazily,
 * so each field is set once when the object is built and kept for its lifetime.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bralenia.adda.CustomWidgets.ApartmentAddaTextView;
import com.bralenia.adda.CustomWidgets.EmptyView;
import com.bralenia.adda.R;

public final class FragmentVisitorListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvFilter;

  @NonNull
  public final FloatingActionButton fabReport;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final FrameLayout flReport;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llEmptyList;

  /**
   * A nested binding built from the included pre-approved visitors layout, so that section's own
   * views are reached through it rather than through this class.
   */
  @NonNull
  public final LayoutPreApprovedVisitorsBinding llPreApprovedVisitors;

  @NonNull
  public final RecyclerView lsGeneralListView;

  @NonNull
  public final ProgressBar pbEmptyList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAdd;

  /**
   * tvEmptyList and tvNoVisitors use a custom text view type, and tvStatus a custom EmptyView. A
   * plain widget under any of those ids fails the cast in bind.
   */
  @NonNull
  public final ApartmentAddaTextView tvEmptyList;

  @NonNull
  public final TextView tvExpectedVisitor;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvMyVisitor;

  @NonNull
  public final ApartmentAddaTextView tvNoVisitors;

  @NonNull
  public final EmptyView tvStatus;

  @NonNull
  public final TextView tvViewAll;

  private FragmentVisitorListBinding(@NonNull FrameLayout rootView, @NonNull CardView cvFilter,
      @NonNull FloatingActionButton fabReport, @NonNull FrameLayout flHeader,
      @NonNull FrameLayout flReport, @NonNull ImageView ivCancel, @NonNull LinearLayout llEmptyList,
      @NonNull LayoutPreApprovedVisitorsBinding llPreApprovedVisitors,
      @NonNull RecyclerView lsGeneralListView, @NonNull ProgressBar pbEmptyList,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAdd,
      @NonNull ApartmentAddaTextView tvEmptyList, @NonNull TextView tvExpectedVisitor,
      @NonNull TextView tvFilter, @NonNull TextView tvMyVisitor,
      @NonNull ApartmentAddaTextView tvNoVisitors, @NonNull EmptyView tvStatus,
      @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.cvFilter = cvFilter;
    this.fabReport = fabReport;
    this.flHeader = flHeader;
    this.flReport = flReport;
    this.ivCancel = ivCancel;
    this.llEmptyList = llEmptyList;
    this.llPreApprovedVisitors = llPreApprovedVisitors;
    this.lsGeneralListView = lsGeneralListView;
    this.pbEmptyList = pbEmptyList;
    this.scrollView = scrollView;
    this.tvAdd = tvAdd;
    this.tvEmptyList = tvEmptyList;
    this.tvExpectedVisitor = tvExpectedVisitor;
    this.tvFilter = tvFilter;
    this.tvMyVisitor = tvMyVisitor;
    this.tvNoVisitors = tvNoVisitors;
    this.tvStatus = tvStatus;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. Attaching is done afterwards by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_visitor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitorListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks to the throw after this block, with id naming the view that was
    // missing. Lookups after that point are never reached.
    missingId: {
      id = R.id.cv_filter;
      CardView cvFilter = rootView.findViewById(id);
      if (cvFilter == null) {
        break missingId;
      }

      id = R.id.fab_report;
      FloatingActionButton fabReport = rootView.findViewById(id);
      if (fabReport == null) {
        break missingId;
      }

      id = R.id.fl_header;
      FrameLayout flHeader = rootView.findViewById(id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.fl_report;
      FrameLayout flReport = rootView.findViewById(id);
      if (flReport == null) {
        break missingId;
      }

      // iv_cancel, llEmptyList, lsGeneralListView, pbEmptyList, tvEmptyList, tv_filter and
      // tvStatus are resolved through the embassy package's R class. The remaining ids use the
      // app's R.
      id = com.bralenia.adda.embassy.R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.llEmptyList;
      LinearLayout llEmptyList = rootView.findViewById(id);
      if (llEmptyList == null) {
        break missingId;
      }

      id = R.id.ll_pre_approved_visitors;
      View llPreApprovedVisitors = rootView.findViewById(id);
      if (llPreApprovedVisitors == null) {
        break missingId;
      }
      // The nested bind runs only after the included root is found. It can itself throw if the
      // included layout lacks views its binding requires, which stops this bind before
      // lsGeneralListView is checked.
      LayoutPreApprovedVisitorsBinding binding_llPreApprovedVisitors = LayoutPreApprovedVisitorsBinding.bind(llPreApprovedVisitors);

      id = com.bralenia.adda.embassy.R.id.lsGeneralListView;
      RecyclerView lsGeneralListView = rootView.findViewById(id);
      if (lsGeneralListView == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.pbEmptyList;
      ProgressBar pbEmptyList = rootView.findViewById(id);
      if (pbEmptyList == null) {
        break missingId;
      }

      // The scroll view must be a NestedScrollView. A plain ScrollView under this id compiles but
      // throws ClassCastException on this assignment.
      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tvEmptyList;
      ApartmentAddaTextView tvEmptyList = rootView.findViewById(id);
      if (tvEmptyList == null) {
        break missingId;
      }

      id = R.id.tv_expected_visitor;
      TextView tvExpectedVisitor = rootView.findViewById(id);
      if (tvExpectedVisitor == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_my_visitor;
      TextView tvMyVisitor = rootView.findViewById(id);
      if (tvMyVisitor == null) {
        break missingId;
      }

      id = R.id.tv_no_visitors;
      ApartmentAddaTextView tvNoVisitors = rootView.findViewById(id);
      if (tvNoVisitors == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tvStatus;
      EmptyView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = rootView.findViewById(id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all eighteen lookups succeed. A different root
      // type therefore surfaces as ClassCastException here, not as a missing view.
      return new FragmentVisitorListBinding((FrameLayout) rootView, cvFilter, fabReport, flHeader,
          flReport, ivCancel, llEmptyList, binding_llPreApprovedVisitors, lsGeneralListView,
          pbEmptyList, scrollView, tvAdd, tvEmptyList, tvExpectedVisitor, tvFilter, tvMyVisitor,
          tvNoVisitors, tvStatus, tvViewAll);
    }
    // For example, if the included pre-approved section is missing, id still holds
    // ll_pre_approved_visitors. The exception then carries that full resource name, and the later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
