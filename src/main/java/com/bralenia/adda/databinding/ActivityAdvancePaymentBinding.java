/*
 * Binds the seven views of the activity_advance_payment layout, two EditText inputs and five
 * TextViews, under a LinearLayout root. Both inflate overloads lead into bind. bind finds each
 * view by ID in a fixed order and either builds the binding from all of them or throws naming the
 * first one missing. The ID constants come from com.bralenia.adda.R and
 * com.bralenia.adda.embassy.R, and each lookup uses whichever class its line names.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityAdvancePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final TextView tvLabelAmountPaid;

  @NonNull
  public final TextView tvLabelDescription;

  @NonNull
  public final TextView tvLabelNote;

  @NonNull
  public final TextView tvNoteDescription;

  @NonNull
  public final TextView tvProceed;

  private ActivityAdvancePaymentBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
      @NonNull EditText etDescription, @NonNull TextView tvLabelAmountPaid,
      @NonNull TextView tvLabelDescription, @NonNull TextView tvLabelNote,
      @NonNull TextView tvNoteDescription, @NonNull TextView tvProceed) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etDescription = etDescription;
    this.tvLabelAmountPaid = tvLabelAmountPaid;
    this.tvLabelDescription = tvLabelDescription;
    this.tvLabelNote = tvLabelNote;
    this.tvNoteDescription = tvNoteDescription;
    this.tvProceed = tvProceed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvancePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the inflater has no container from which to
    // derive layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflation keeps the returned view the inflated LinearLayout. Passing
    // parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.activity_advance_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvancePaymentBinding bind(@NonNull View rootView) {
    int id;
    // break missingId jumps to the error path with id still holding the ID just searched. For
    // example, if et_amount is found but et_description is not, the message names et_description
    // and the last five lookups never run.
    missingId: {
      id = R.id.et_amount;
      // The assignment is typed, so a view that exists under this ID but is not an EditText raises
      // ClassCastException instead of taking the missing-ID path.
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.tv_label_amount_paid;
      TextView tvLabelAmountPaid = rootView.findViewById(id);
      if (tvLabelAmountPaid == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_label_description;
      TextView tvLabelDescription = rootView.findViewById(id);
      if (tvLabelDescription == null) {
        break missingId;
      }

      id = R.id.tv_label_note;
      TextView tvLabelNote = rootView.findViewById(id);
      if (tvLabelNote == null) {
        break missingId;
      }

      id = R.id.tv_note_description;
      TextView tvNoteDescription = rootView.findViewById(id);
      if (tvNoteDescription == null) {
        break missingId;
      }

      id = R.id.tv_proceed;
      TextView tvProceed = rootView.findViewById(id);
      if (tvProceed == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout means bind accepts only a root of that type, even after
      // every child is found.
      return new ActivityAdvancePaymentBinding((LinearLayout) rootView, etAmount, etDescription,
          tvLabelAmountPaid, tvLabelDescription, tvLabelNote, tvNoteDescription, tvProceed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
