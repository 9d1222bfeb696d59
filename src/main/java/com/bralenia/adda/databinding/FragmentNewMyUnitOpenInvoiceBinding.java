/*
 * Holds typed references to the views of the fragment_new_my_unit_open_invoice layout, so callers
 * reach them without looking each one up again. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up every required id in a fixed order and wraps the
 * ll_no_dues view in its own LayoutNoDuesBinding. Only then does it call the private constructor,
 * so a returned binding never has an unset field. bind can also be called directly on a tree
 * inflated elsewhere; it throws rather than return a partial binding.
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

public final class FragmentNewMyUnitOpenInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Holds a nested binding for the ll_no_dues view rather than the plain View, so that view's own
   * children are reached through this object.
   */
  @NonNull
  public final LayoutNoDuesBinding llNoDues;

  @NonNull
  public final LinearLayout llPayNow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final TextView tvSelectedInvoice;

  private FragmentNewMyUnitOpenInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull LayoutNoDuesBinding llNoDues,
      @NonNull LinearLayout llPayNow, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAmount, @NonNull TextView tvPayNow,
      @NonNull TextView tvSelectedInvoice) {
    this.rootView = rootView;
    this.divider = divider;
    this.llNoDues = llNoDues;
    this.llPayNow = llPayNow;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvAmount = tvAmount;
    this.tvPayNow = tvPayNow;
    this.tvSelectedInvoice = tvSelectedInvoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMyUnitOpenInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMyUnitOpenInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the step below, so attachToParent alone decides it.
    View root = inflater.inflate(R.layout.fragment_new_my_unit_open_invoice, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMyUnitOpenInvoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_no_dues;
      View llNoDues = rootView.findViewById(id);
      if (llNoDues == null) {
        break missingId;
      }
      // The found view is handed to LayoutNoDuesBinding.bind at once, before the remaining ids are
      // checked.
      LayoutNoDuesBinding binding_llNoDues = LayoutNoDuesBinding.bind(llNoDues);

      id = R.id.ll_pay_now;
      LinearLayout llPayNow = rootView.findViewById(id);
      if (llPayNow == null) {
        break missingId;
      }

      // This id and the next two are read from com.bralenia.adda.embassy.R, not the app's own R
      // class; whichever id was last assigned is the one reported if its lookup fails.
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

      id = com.bralenia.adda.embassy.R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_now;
      TextView tvPayNow = rootView.findViewById(id);
      if (tvPayNow == null) {
        break missingId;
      }

      id = R.id.tv_selected_invoice;
      TextView tvSelectedInvoice = rootView.findViewById(id);
      if (tvSelectedInvoice == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new FragmentNewMyUnitOpenInvoiceBinding((ConstraintLayout) rootView, divider,
          binding_llNoDues, llPayNow, progressBar, recyclerView, tvAmount, tvPayNow,
          tvSelectedInvoice);
    }
    // id still holds the value set just before the failed lookup. For example, if tv_pay_now is
    // absent, the name for R.id.tv_pay_now is reported and tv_selected_invoice is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
