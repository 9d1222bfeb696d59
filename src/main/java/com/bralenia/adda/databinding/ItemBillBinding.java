/*
 * Binds the item_bill layout's checkbox and four text views to final fields, found once in bind so
 * callers need no lookups of their own. inflate builds the layout and passes its root to bind.
 * bind checks each view in turn and fails with a NullPointerException naming the first id it
 * cannot find.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox ctvSelectBill;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final TextView tvPaymentBillDue;

  @NonNull
  public final TextView tvPaymentBillDueDate;

  @NonNull
  public final TextView viewInvoiceTv;

  /**
   * Reached only from bind, after every view has been found.
   */
  private ItemBillBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox ctvSelectBill,
      @NonNull TextView noteTv, @NonNull TextView tvPaymentBillDue,
      @NonNull TextView tvPaymentBillDueDate, @NonNull TextView viewInvoiceTv) {
    this.rootView = rootView;
    this.ctvSelectBill = ctvSelectBill;
    this.noteTv = noteTv;
    this.tvPaymentBillDue = tvPaymentBillDue;
    this.tvPaymentBillDueDate = tvPaymentBillDueDate;
    this.viewInvoiceTv = viewInvoiceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only supplies layout params; whether to add the
    // root to parent is decided below.
    View root = inflater.inflate(R.layout.item_bill, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view.
    int id;
    // Lookups run in field order and stop at the first null. For example, if note_tv is absent,
    // the checkbox is found, note_tv fails, and the message names note_tv even if later views are
    // also gone.
    missingId: {
      id = R.id.ctvSelectBill;
      CheckBox ctvSelectBill = rootView.findViewById(id);
      if (ctvSelectBill == null) {
        break missingId;
      }

      id = R.id.note_tv;
      TextView noteTv = rootView.findViewById(id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.tvPaymentBillDue;
      TextView tvPaymentBillDue = rootView.findViewById(id);
      if (tvPaymentBillDue == null) {
        break missingId;
      }

      id = R.id.tvPaymentBillDueDate;
      TextView tvPaymentBillDueDate = rootView.findViewById(id);
      if (tvPaymentBillDueDate == null) {
        break missingId;
      }

      id = R.id.view_invoice_tv;
      TextView viewInvoiceTv = rootView.findViewById(id);
      if (viewInvoiceTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; any other type throws a
      // ClassCastException.
      return new ItemBillBinding((ConstraintLayout) rootView, ctvSelectBill, noteTv,
          tvPaymentBillDue, tvPaymentBillDueDate, viewInvoiceTv);
    }
    // getResourceName gives the full package:id/entry name for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
