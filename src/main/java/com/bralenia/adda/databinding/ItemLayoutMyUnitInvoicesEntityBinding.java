/*
 * Binds the item_layout_my_unit_invoices_entity layout into a holder with four typed child fields:
 * a ConstraintLayout root with three text views and a RecyclerView. inflate builds the tree and
 * passes its root to bind, and bind can also wrap a root inflated elsewhere. bind finds each child
 * in turn and throws on the first id that has no view beneath the root. This class sets no adapter
 * or layout manager on the RecyclerView, so callers configure it.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemLayoutMyUnitInvoicesEntityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView entityDisplayText;

  @NonNull
  public final RecyclerView rvOpenInvoices;

  @NonNull
  public final TextView tvAlreadyPaid;

  @NonNull
  public final TextView tvInvoiceCount;

  private ItemLayoutMyUnitInvoicesEntityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView entityDisplayText, @NonNull RecyclerView rvOpenInvoices,
      @NonNull TextView tvAlreadyPaid, @NonNull TextView tvInvoiceCount) {
    this.rootView = rootView;
    this.entityDisplayText = entityDisplayText;
    this.rvOpenInvoices = rvOpenInvoices;
    this.tvAlreadyPaid = tvAlreadyPaid;
    this.tvInvoiceCount = tvInvoiceCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutMyUnitInvoicesEntityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutMyUnitInvoicesEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below, so the inflater always returns the
    // item's own root for bind.
    View root = inflater.inflate(R.layout.item_layout_my_unit_invoices_entity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutMyUnitInvoicesEntityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is entity_display_text, rv_open_invoices, tv_already_paid, tv_invoice_count.
      // If the first and last are both missing, only entity_display_text is reported.
      id = R.id.entity_display_text;
      TextView entityDisplayText = rootView.findViewById(id);
      if (entityDisplayText == null) {
        break missingId;
      }

      id = R.id.rv_open_invoices;
      RecyclerView rvOpenInvoices = rootView.findViewById(id);
      if (rvOpenInvoices == null) {
        break missingId;
      }

      id = R.id.tv_already_paid;
      TextView tvAlreadyPaid = rootView.findViewById(id);
      if (tvAlreadyPaid == null) {
        break missingId;
      }

      id = R.id.tv_invoice_count;
      TextView tvInvoiceCount = rootView.findViewById(id);
      if (tvInvoiceCount == null) {
        break missingId;
      }

      return new ItemLayoutMyUnitInvoicesEntityBinding((ConstraintLayout) rootView,
          entityDisplayText, rvOpenInvoices, tvAlreadyPaid, tvInvoiceCount);
    }
    // Reached only through a break, at which point id is the id whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
