/*
 * Gives typed access to the fragment_my_unit_new layout, whose FrameLayout root contains an
 * AppBarLayout, a CoordinatorLayout, an ImageView, an included sub-layout, a ProgressBar, a
 * RecyclerView, a SwipeRefreshLayout and two TextViews. Both inflate overloads end in bind. bind
 * looks up the nine children in a fixed order and wraps the included view in
 * NoAccessViewContactAdminBinding. It returns the instance only when none is missing, and
 * otherwise throws with the name of the first absent ID.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bralenia.adda.R;

public final class FragmentMyUnitNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ImageView ivQuickActions;

  @NonNull
  public final NoAccessViewContactAdminBinding llNoAccessView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMyUnit;

  @NonNull
  public final SwipeRefreshLayout srMyUnit;

  @NonNull
  public final TextView tvLabelUnitNo;

  @NonNull
  public final TextView tvSelectedUnit;

  private FragmentMyUnitNewBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout clRoot, @NonNull ImageView ivQuickActions,
      @NonNull NoAccessViewContactAdminBinding llNoAccessView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvMyUnit, @NonNull SwipeRefreshLayout srMyUnit,
      @NonNull TextView tvLabelUnitNo, @NonNull TextView tvSelectedUnit) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clRoot = clRoot;
    this.ivQuickActions = ivQuickActions;
    this.llNoAccessView = llNoAccessView;
    this.progressBar = progressBar;
    this.rvMyUnit = rvMyUnit;
    this.srMyUnit = srMyUnit;
    this.tvLabelUnitNo = tvLabelUnitNo;
    this.tvSelectedUnit = tvSelectedUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyUnitNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has default layout params
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyUnitNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the FrameLayout root that bind casts; with
    // true it would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_my_unit_new, parent, false);
    // The caller decides whether to attach; when true, the root is added to parent after inflation
    // with parent-derived layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyUnitNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break from any point leaves the ID of
    // the view that was not found for the error message.
    missingId: {
      // app_bar and progress_bar are resolved through the com.bralenia.adda.embassy R class; the
      // remaining seven IDs use this package's R.
      id = com.bralenia.adda.embassy.R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_root;
      CoordinatorLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_quick_actions;
      ImageView ivQuickActions = rootView.findViewById(id);
      if (ivQuickActions == null) {
        break missingId;
      }

      id = R.id.ll_no_access_view;
      // The included view is fetched as a plain View and only then wrapped in its own binding,
      // which exposes the included layout's children as fields of llNoAccessView.
      View llNoAccessView = rootView.findViewById(id);
      if (llNoAccessView == null) {
        break missingId;
      }
      // This nested bind runs before progress_bar is checked, so a failure inside the included
      // layout surfaces before any later missing view in this layout is reported.
      NoAccessViewContactAdminBinding binding_llNoAccessView = NoAccessViewContactAdminBinding.bind(llNoAccessView);

      id = com.bralenia.adda.embassy.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_my_unit;
      RecyclerView rvMyUnit = rootView.findViewById(id);
      if (rvMyUnit == null) {
        break missingId;
      }

      id = R.id.sr_my_unit;
      // The SwipeRefreshLayout is required like the rest; a layout variant without sr_my_unit
      // makes bind throw here, before tv_label_unit_no or tv_selected_unit are checked.
      SwipeRefreshLayout srMyUnit = rootView.findViewById(id);
      if (srMyUnit == null) {
        break missingId;
      }

      id = R.id.tv_label_unit_no;
      TextView tvLabelUnitNo = rootView.findViewById(id);
      if (tvLabelUnitNo == null) {
        break missingId;
      }

      id = R.id.tv_selected_unit;
      TextView tvSelectedUnit = rootView.findViewById(id);
      if (tvSelectedUnit == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the layout root to be a
      // FrameLayout.
      return new FragmentMyUnitNewBinding((FrameLayout) rootView, appBar, clRoot, ivQuickActions,
          binding_llNoAccessView, progressBar, rvMyUnit, srMyUnit, tvLabelUnitNo, tvSelectedUnit);
    }
    // For example, if rv_my_unit were absent, id would still be R.id.rv_my_unit and the exception
    // message would end with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
