/*
 * Binds a ConstraintLayout-rooted layout and exposes its children: a Button, a GridLayout, six
 * CheckedTextViews and two plain TextViews. Both inflate overloads inflate the layout and pass its
 * root to bind, which can also be given a root that is already inflated. bind resolves each child
 * in a fixed order and calls the private constructor only after every lookup has succeeded. The
 * first absent child ends binding with a NullPointerException carrying that view's resource name,
 * and children after it are not looked up. The class keeps no state beyond these final references.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentFilterServiceHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  /**
   * The field type is androidx GridLayout, so only ViewGroup and GridLayout methods apply to it.
   * It offers no adapter or list API.
   */
  @NonNull
  public final GridLayout rvFilterOption;

  /**
   * The status options are CheckedTextViews, so each one carries its own checked flag. tvClearAll
   * and tvServiceStatus are plain TextViews and have no such flag.
   */
  @NonNull
  public final CheckedTextView tvAwaitingResponse;

  @NonNull
  public final CheckedTextView tvCancelled;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final CheckedTextView tvCompleted;

  @NonNull
  public final CheckedTextView tvInProgress;

  @NonNull
  public final CheckedTextView tvNew;

  @NonNull
  public final CheckedTextView tvQuotationSent;

  @NonNull
  public final TextView tvServiceStatus;

  private FragmentFilterServiceHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnApply, @NonNull GridLayout rvFilterOption,
      @NonNull CheckedTextView tvAwaitingResponse, @NonNull CheckedTextView tvCancelled,
      @NonNull TextView tvClearAll, @NonNull CheckedTextView tvCompleted,
      @NonNull CheckedTextView tvInProgress, @NonNull CheckedTextView tvNew,
      @NonNull CheckedTextView tvQuotationSent, @NonNull TextView tvServiceStatus) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.rvFilterOption = rvFilterOption;
    this.tvAwaitingResponse = tvAwaitingResponse;
    this.tvCancelled = tvCancelled;
    this.tvClearAll = tvClearAll;
    this.tvCompleted = tvCompleted;
    this.tvInProgress = tvInProgress;
    this.tvNew = tvNew;
    this.tvQuotationSent = tvQuotationSent;
    this.tvServiceStatus = tvServiceStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterServiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachment is deferred to the next
    // step.
    View root = inflater.inflate(R.layout.fragment_filter_service_history, parent, false);
    // Attaching after inflation keeps root equal to the layout's ConstraintLayout rather than the
    // parent, which bind's cast needs. parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterServiceHistoryBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id naming the missing view.
    int id;
    // The labeled block acts as a single failure exit: each null check breaks to the code after
    // the block, where id still names the view that failed.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.rv_filter_option;
      GridLayout rvFilterOption = rootView.findViewById(id);
      if (rvFilterOption == null) {
        break missingId;
      }

      id = R.id.tv_awaiting_response;
      CheckedTextView tvAwaitingResponse = rootView.findViewById(id);
      if (tvAwaitingResponse == null) {
        break missingId;
      }

      id = R.id.tv_cancelled;
      CheckedTextView tvCancelled = rootView.findViewById(id);
      if (tvCancelled == null) {
        break missingId;
      }

      // tv_clear_all is resolved through the embassy package's R class, unlike every other ID in
      // this method.
      id = com.bralenia.adda.embassy.R.id.tv_clear_all;
      TextView tvClearAll = rootView.findViewById(id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tv_completed;
      CheckedTextView tvCompleted = rootView.findViewById(id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tv_in_progress;
      CheckedTextView tvInProgress = rootView.findViewById(id);
      if (tvInProgress == null) {
        break missingId;
      }

      id = R.id.tv_new;
      CheckedTextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_quotation_sent;
      CheckedTextView tvQuotationSent = rootView.findViewById(id);
      if (tvQuotationSent == null) {
        break missingId;
      }

      id = R.id.tv_service_status;
      TextView tvServiceStatus = rootView.findViewById(id);
      if (tvServiceStatus == null) {
        break missingId;
      }

      // Reached only when all ten children are found. The cast requires a ConstraintLayout root
      // and throws ClassCastException for any other type.
      return new FragmentFilterServiceHistoryBinding((ConstraintLayout) rootView, btnApply,
          rvFilterOption, tvAwaitingResponse, tvCancelled, tvClearAll, tvCompleted, tvInProgress,
          tvNew, tvQuotationSent, tvServiceStatus);
    }
    // For example, if tv_new is absent, the block exits right after id was set to R.id.tv_new, so
    // the message names tv_new. tv_quotation_sent and tv_service_status are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
