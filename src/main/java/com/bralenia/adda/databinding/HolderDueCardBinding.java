/*
 * Wraps the holder_due_card layout, whose root is a RelativeLayout exposed both by getRoot and as
 * the dueCard field. bind looks up two buttons and four text views by id, stopping at the first
 * one absent and reporting it by resource name. inflate only builds the tree and defers to bind.
 * The fields are final, so a binding stays tied to the tree it was made from.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class HolderDueCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAlreadyPaid;

  @NonNull
  public final Button btnPayNow;

  /**
   * Refers to the same object as rootView, since bind fills it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout dueCard;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvBillNo;

  @NonNull
  public final TextView tvDueDate;

  private HolderDueCardBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAlreadyPaid,
      @NonNull Button btnPayNow, @NonNull RelativeLayout dueCard, @NonNull TextView tvAmount,
      @NonNull TextView tvBillDate, @NonNull TextView tvBillNo, @NonNull TextView tvDueDate) {
    this.rootView = rootView;
    this.btnAlreadyPaid = btnAlreadyPaid;
    this.btnPayNow = btnPayNow;
    this.dueCard = dueCard;
    this.tvAmount = tvAmount;
    this.tvBillDate = tvBillDate;
    this.tvBillNo = tvBillNo;
    this.tvDueDate = tvDueDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDueCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDueCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the card's own root even when parent is given, which
    // bind requires; the parent is used for layout params only.
    View root = inflater.inflate(R.layout.holder_due_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDueCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so if both buttons are missing the error names btnAlreadyPaid.
      id = R.id.btnAlreadyPaid;
      Button btnAlreadyPaid = rootView.findViewById(id);
      if (btnAlreadyPaid == null) {
        break missingId;
      }

      id = R.id.btnPayNow;
      Button btnPayNow = rootView.findViewById(id);
      if (btnPayNow == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id, so this step cannot break out and leaves id
      // unchanged.
      RelativeLayout dueCard = (RelativeLayout) rootView;

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBillDate;
      TextView tvBillDate = rootView.findViewById(id);
      if (tvBillDate == null) {
        break missingId;
      }

      id = R.id.tvBillNo;
      TextView tvBillNo = rootView.findViewById(id);
      if (tvBillNo == null) {
        break missingId;
      }

      id = R.id.tvDueDate;
      TextView tvDueDate = rootView.findViewById(id);
      if (tvDueDate == null) {
        break missingId;
      }

      return new HolderDueCardBinding((RelativeLayout) rootView, btnAlreadyPaid, btnPayNow, dueCard,
          tvAmount, tvBillDate, tvBillNo, tvDueDate);
    }
    // id still holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
