/*
 * Wraps the open-invoices item layout, whose CardView root holds a select check box and due
 * amount, due date and view-invoice text views. Both inflate overloads inflate the layout and pass
 * the new root to bind. bind looks up each child by id and fails at once, naming the first id it
 * cannot find. bind can also be called on a view tree that was inflated elsewhere.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemViewOpenInvoicesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cbSelectBill;

  @NonNull
  public final TextView tvDueAmount;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvViewInvoice;

  private ItemViewOpenInvoicesBinding(@NonNull CardView rootView, @NonNull CheckBox cbSelectBill,
      @NonNull TextView tvDueAmount, @NonNull TextView tvDueDate,
      @NonNull TextView tvViewInvoice) {
    this.rootView = rootView;
    this.cbSelectBill = cbSelectBill;
    this.tvDueAmount = tvDueAmount;
    this.tvDueDate = tvDueDate;
    this.tvViewInvoice = tvViewInvoice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewOpenInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflated root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewOpenInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching
    // happens through addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_open_invoices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewOpenInvoicesBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was looked up last.
    int id;
    missingId: {
      id = R.id.cb_select_bill;
      CheckBox cbSelectBill = rootView.findViewById(id);
      if (cbSelectBill == null) {
        break missingId;
      }

      // This id and tv_due_date's come from com.bralenia.adda.embassy.R, not the app's R, so
      // both must exist in that class.
      id = com.bralenia.adda.embassy.R.id.tv_due_amount;
      TextView tvDueAmount = rootView.findViewById(id);
      if (tvDueAmount == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_due_date;
      TextView tvDueDate = rootView.findViewById(id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tv_view_invoice;
      TextView tvViewInvoice = rootView.findViewById(id);
      if (tvViewInvoice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException.
      return new ItemViewOpenInvoicesBinding((CardView) rootView, cbSelectBill, tvDueAmount,
          tvDueDate, tvViewInvoice);
    }
    // Turns the numeric id into a resource name of the form package:id/entry, so the message says
    // which of the four views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
