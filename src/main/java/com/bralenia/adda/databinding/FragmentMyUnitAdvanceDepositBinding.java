/*
 * Binds a layout rooted at a ConstraintLayout to eleven children: six TextViews, two
 * LinearLayouts, a ProgressBar, a RecyclerView and one included layout. inflate creates the tree
 * and passes its root to bind. bind checks each id in a fixed order and returns the immutable
 * binding only when every one resolves. The included layout is wrapped in its own binding class,
 * so its children are reached through llMyUnitNoHistory rather than through fields of this class.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentMyUnitAdvanceDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelRecentHistory;

  @NonNull
  public final LinearLayout llAdvanceBalance;

  @NonNull
  public final LinearLayout llDeposits;

  /**
   * This is a nested binding for an included layout, not a view. Its own views are reached through
   * this object's fields.
   */
  @NonNull
  public final LayoutMyUnitNoHistoryBinding llMyUnitNoHistory;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAdvanceBalance;

  @NonNull
  public final TextView tvDeposits;

  @NonNull
  public final TextView tvLabelAdvanceBalance;

  @NonNull
  public final TextView tvLabelDeposits;

  @NonNull
  public final TextView tvPayAdvance;

  /**
   * The constructor is private, so instances come only from bind, after all eleven lookups and the
   * nested bind have succeeded.
   */
  private FragmentMyUnitAdvanceDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelRecentHistory, @NonNull LinearLayout llAdvanceBalance,
      @NonNull LinearLayout llDeposits, @NonNull LayoutMyUnitNoHistoryBinding llMyUnitNoHistory,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAdvanceBalance, @NonNull TextView tvDeposits,
      @NonNull TextView tvLabelAdvanceBalance, @NonNull TextView tvLabelDeposits,
      @NonNull TextView tvPayAdvance) {
    this.rootView = rootView;
    this.labelRecentHistory = labelRecentHistory;
    this.llAdvanceBalance = llAdvanceBalance;
    this.llDeposits = llDeposits;
    this.llMyUnitNoHistory = llMyUnitNoHistory;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvAdvanceBalance = tvAdvanceBalance;
    this.tvDeposits = tvDeposits;
    this.tvLabelAdvanceBalance = tvLabelAdvanceBalance;
    this.tvLabelDeposits = tvLabelDeposits;
    this.tvPayAdvance = tvPayAdvance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyUnitAdvanceDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyUnitAdvanceDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; a non-null parent only provides the root's layout params.
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_unit_advance_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyUnitAdvanceDepositBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it on the first failure. For example, if
    // ll_deposits is absent, label_recent_history and ll_advance_balance resolve, id stays
    // R.id.ll_deposits, and the eight later ids are never searched.
    missingId: {
      id = R.id.label_recent_history;
      TextView labelRecentHistory = rootView.findViewById(id);
      if (labelRecentHistory == null) {
        break missingId;
      }

      id = R.id.ll_advance_balance;
      LinearLayout llAdvanceBalance = rootView.findViewById(id);
      if (llAdvanceBalance == null) {
        break missingId;
      }

      id = R.id.ll_deposits;
      LinearLayout llDeposits = rootView.findViewById(id);
      if (llDeposits == null) {
        break missingId;
      }

      id = R.id.ll_my_unit_no_history;
      // The included root is fetched as a plain View, and its concrete type is left to the nested
      // binding's bind.
      View llMyUnitNoHistory = rootView.findViewById(id);
      if (llMyUnitNoHistory == null) {
        break missingId;
      }
      // If the nested bind throws, the exception propagates from here and progress_bar and every
      // later id go unchecked.
      LayoutMyUnitNoHistoryBinding binding_llMyUnitNoHistory = LayoutMyUnitNoHistoryBinding.bind(llMyUnitNoHistory);

      // progress_bar and recyclerView are read from the com.bralenia.adda.embassy R class.
      // The other ids here use this package's R.
      id = com.bralenia.adda.embassy.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_advance_balance;
      TextView tvAdvanceBalance = rootView.findViewById(id);
      if (tvAdvanceBalance == null) {
        break missingId;
      }

      id = R.id.tv_deposits;
      TextView tvDeposits = rootView.findViewById(id);
      if (tvDeposits == null) {
        break missingId;
      }

      id = R.id.tv_label_advance_balance;
      TextView tvLabelAdvanceBalance = rootView.findViewById(id);
      if (tvLabelAdvanceBalance == null) {
        break missingId;
      }

      id = R.id.tv_label_deposits;
      TextView tvLabelDeposits = rootView.findViewById(id);
      if (tvLabelDeposits == null) {
        break missingId;
      }

      id = R.id.tv_pay_advance;
      TextView tvPayAdvance = rootView.findViewById(id);
      if (tvPayAdvance == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a ConstraintLayout, even though
      // all lookups succeeded.
      return new FragmentMyUnitAdvanceDepositBinding((ConstraintLayout) rootView, labelRecentHistory,
          llAdvanceBalance, llDeposits, binding_llMyUnitNoHistory, progressBar, recyclerView,
          tvAdvanceBalance, tvDeposits, tvLabelAdvanceBalance, tvLabelDeposits, tvPayAdvance);
    }
    // The message names the failed id's resource, whether that id came from this package's R or
    // the embassy R class. An id unknown to these resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
