/*
 * Holds typed references to the views of the fragment_my_unit_history layout, whose root is a
 * NestedScrollView. inflate leads to bind, which finds seven views by id in order and throws a
 * NullPointerException naming the first one that is missing. One of them, cl_my_unit_no_history,
 * is not stored as a view; it is wrapped in its own LayoutMyUnitNoHistoryBinding, so callers reach
 * its contents through that nested binding.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentMyUnitHistoryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds a nested binding rather than a view, built by LayoutMyUnitNoHistoryBinding.bind from the
   * view found for cl_my_unit_no_history.
   */
  @NonNull
  public final LayoutMyUnitNoHistoryBinding clMyUnitNoHistory;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvAlreadyPaidIntimation;

  @NonNull
  public final TextView tvBillHistory;

  @NonNull
  public final TextView tvEntityLabel;

  @NonNull
  public final TextView tvViewFullStatement;

  private FragmentMyUnitHistoryBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutMyUnitNoHistoryBinding clMyUnitNoHistory, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvHistory, @NonNull TextView tvAlreadyPaidIntimation,
      @NonNull TextView tvBillHistory, @NonNull TextView tvEntityLabel,
      @NonNull TextView tvViewFullStatement) {
    this.rootView = rootView;
    this.clMyUnitNoHistory = clMyUnitNoHistory;
    this.progressBar = progressBar;
    this.rvHistory = rvHistory;
    this.tvAlreadyPaidIntimation = tvAlreadyPaidIntimation;
    this.tvBillHistory = tvBillHistory;
    this.tvEntityLabel = tvEntityLabel;
    this.tvViewFullStatement = tvViewFullStatement;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyUnitHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params; when attachToParent is true it must be non-null, since
   * addView is called on it.
   */
  @NonNull
  public static FragmentMyUnitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_unit_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a NestedScrollView, or the cast before the constructor throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentMyUnitHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result breaks out here with id left on the failing id, and the remaining lookups and
    // the constructor are skipped.
    missingId: {
      id = R.id.cl_my_unit_no_history;
      View clMyUnitNoHistory = rootView.findViewById(id);
      if (clMyUnitNoHistory == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a non-null view, and it
      // runs before the remaining lookups.
      LayoutMyUnitNoHistoryBinding binding_clMyUnitNoHistory = LayoutMyUnitNoHistoryBinding.bind(clMyUnitNoHistory);

      // progress_bar comes from com.bralenia.adda.embassy.R; the other ids in this method come
      // from this package's R.
      id = com.bralenia.adda.embassy.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tv_already_paid_intimation;
      TextView tvAlreadyPaidIntimation = rootView.findViewById(id);
      if (tvAlreadyPaidIntimation == null) {
        break missingId;
      }

      id = R.id.tv_bill_history;
      TextView tvBillHistory = rootView.findViewById(id);
      if (tvBillHistory == null) {
        break missingId;
      }

      id = R.id.tv_entity_label;
      TextView tvEntityLabel = rootView.findViewById(id);
      if (tvEntityLabel == null) {
        break missingId;
      }

      id = R.id.tv_view_full_statement;
      TextView tvViewFullStatement = rootView.findViewById(id);
      if (tvViewFullStatement == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw view found for
      // cl_my_unit_no_history.
      return new FragmentMyUnitHistoryBinding((NestedScrollView) rootView,
          binding_clMyUnitNoHistory, progressBar, rvHistory, tvAlreadyPaidIntimation, tvBillHistory,
          tvEntityLabel, tvViewFullStatement);
    }
    // For example, if tv_view_full_statement is missing, the six earlier steps succeed and the
    // message carries tv_view_full_statement's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
