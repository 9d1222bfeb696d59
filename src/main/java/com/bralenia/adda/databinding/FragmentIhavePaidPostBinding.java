/*
 * Gives a payment-entry form typed access to its inputs: text fields for amount, date, bank, notes
 * and reference; a radio group with cash, cheque and NEFT options; a flat spinner; two guidelines;
 * a label; and cancel and proceed buttons. inflate builds the ScrollView-rooted tree and passes it
 * to bind. bind resolves each of the fifteen views in field order and throws on the first missing
 * id. The fields are final, so a binding always refers to the tree it was created from, and
 * inflating again produces a new tree and a new binding.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentIhavePaidPostBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etFromBank;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final EditText etReferenceNumber;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * The three radio buttons are stored separately from rgPaidType, so callers can check or set one
   * option directly or read the group's checked id.
   */
  @NonNull
  public final RadioButton rbCash;

  @NonNull
  public final RadioButton rbCheque;

  @NonNull
  public final RadioButton rbNEFT;

  @NonNull
  public final RadioGroup rgPaidType;

  @NonNull
  public final AppCompatSpinner spFlatOptions;

  @NonNull
  public final TextView textView11;

  /**
   * Declared as a Button, so the view found in bind must be a Button or a subclass, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final Button tvCancelIhavePaid;

  @NonNull
  public final Button tvProceedIhavePaid;

  private FragmentIhavePaidPostBinding(@NonNull ScrollView rootView, @NonNull EditText etAmount,
      @NonNull EditText etDate, @NonNull EditText etFromBank, @NonNull EditText etNotes,
      @NonNull EditText etReferenceNumber, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull RadioButton rbCash,
      @NonNull RadioButton rbCheque, @NonNull RadioButton rbNEFT, @NonNull RadioGroup rgPaidType,
      @NonNull AppCompatSpinner spFlatOptions, @NonNull TextView textView11,
      @NonNull Button tvCancelIhavePaid, @NonNull Button tvProceedIhavePaid) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etDate = etDate;
    this.etFromBank = etFromBank;
    this.etNotes = etNotes;
    this.etReferenceNumber = etReferenceNumber;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.rbCash = rbCash;
    this.rbCheque = rbCheque;
    this.rbNEFT = rbNEFT;
    this.rgPaidType = rgPaidType;
    this.spFlatOptions = spFlatOptions;
    this.textView11 = textView11;
    this.tvCancelIhavePaid = tvCancelIhavePaid;
    this.tvProceedIhavePaid = tvProceedIhavePaid;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIhavePaidPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIhavePaidPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here. Attaching happens on the next line, and a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ihave_paid_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIhavePaidPostBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a null result breaks out with id naming the
    // first absent view.
    missingId: {
      id = R.id.etAmount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etDate;
      EditText etDate = rootView.findViewById(id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etFromBank;
      EditText etFromBank = rootView.findViewById(id);
      if (etFromBank == null) {
        break missingId;
      }

      id = R.id.etNotes;
      EditText etNotes = rootView.findViewById(id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.etReferenceNumber;
      EditText etReferenceNumber = rootView.findViewById(id);
      if (etReferenceNumber == null) {
        break missingId;
      }

      // Guidelines are looked up like any other view, and a missing one fails the bind in the same
      // way.
      id = R.id.guidelineLeft;
      Guideline guidelineLeft = rootView.findViewById(id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = rootView.findViewById(id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.rbCash;
      RadioButton rbCash = rootView.findViewById(id);
      if (rbCash == null) {
        break missingId;
      }

      id = R.id.rbCheque;
      RadioButton rbCheque = rootView.findViewById(id);
      if (rbCheque == null) {
        break missingId;
      }

      id = R.id.rbNEFT;
      RadioButton rbNEFT = rootView.findViewById(id);
      if (rbNEFT == null) {
        break missingId;
      }

      id = R.id.rgPaidType;
      RadioGroup rgPaidType = rootView.findViewById(id);
      if (rgPaidType == null) {
        break missingId;
      }

      // Only this id comes from the embassy R class; every other id in this method uses the app's
      // own R.
      id = com.bralenia.adda.embassy.R.id.sp_flat_options;
      AppCompatSpinner spFlatOptions = rootView.findViewById(id);
      if (spFlatOptions == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tvCancelIhavePaid;
      Button tvCancelIhavePaid = rootView.findViewById(id);
      if (tvCancelIhavePaid == null) {
        break missingId;
      }

      id = R.id.tvProceedIhavePaid;
      Button tvProceedIhavePaid = rootView.findViewById(id);
      if (tvProceedIhavePaid == null) {
        break missingId;
      }

      // The ScrollView cast is the only check on the root's type. A different root throws
      // ClassCastException instead of the missing-view exception.
      return new FragmentIhavePaidPostBinding((ScrollView) rootView, etAmount, etDate, etFromBank,
          etNotes, etReferenceNumber, guidelineLeft, guidelineRight, rbCash, rbCheque, rbNEFT,
          rgPaidType, spFlatOptions, textView11, tvCancelIhavePaid, tvProceedIhavePaid);
    }
    // Example: if etAmount through rbNEFT exist but rgPaidType does not, id holds the rgPaidType
    // id and the thrown message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
