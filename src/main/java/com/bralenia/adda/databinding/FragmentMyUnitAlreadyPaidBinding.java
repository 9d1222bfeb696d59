/*
 * Holds typed references to every view of the fragment_my_unit_already_paid layout, so callers
 * look each view up once instead of searching the tree again. Both inflate overloads lead to bind.
 * bind looks up sixteen child views by id in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names that id. When all sixteen are present, it casts
 * the root to FrameLayout and passes everything to the private constructor, so an instance exists
 * only with every field non-null. The fields are public and final, and the object keeps no other
 * state.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

/**
 * Instances can only come from bind, because the constructor is private; the binding holds strong
 * references to the views, so keeping it keeps the whole view tree reachable.
 */
public final class FragmentMyUnitAlreadyPaidBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etBankName;

  /**
   * etDate is declared as a TextView, not an EditText, so callers get only TextView methods from
   * it without a cast; the same holds for etPaymentMode.
   */
  @NonNull
  public final TextView etDate;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final TextView etPaymentMode;

  @NonNull
  public final EditText etReferenceNumber;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llReferenceNumber;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLabelAmountPaid;

  @NonNull
  public final TextView tvLabelDate;

  @NonNull
  public final TextView tvLabelFromBank;

  @NonNull
  public final TextView tvLabelModeOfPayment;

  @NonNull
  public final TextView tvNotesForAdmin;

  @NonNull
  public final TextView tvReferenceNumber;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Stores each view exactly as given and does no checks of its own, relying on bind to have found
   * every view first.
   */
  private FragmentMyUnitAlreadyPaidBinding(@NonNull FrameLayout rootView, @NonNull EditText etAmount,
      @NonNull EditText etBankName, @NonNull TextView etDate, @NonNull EditText etNotes,
      @NonNull TextView etPaymentMode, @NonNull EditText etReferenceNumber,
      @NonNull LinearLayout llBank, @NonNull LinearLayout llReferenceNumber,
      @NonNull ProgressBar progressBar, @NonNull TextView tvLabelAmountPaid,
      @NonNull TextView tvLabelDate, @NonNull TextView tvLabelFromBank,
      @NonNull TextView tvLabelModeOfPayment, @NonNull TextView tvNotesForAdmin,
      @NonNull TextView tvReferenceNumber, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etBankName = etBankName;
    this.etDate = etDate;
    this.etNotes = etNotes;
    this.etPaymentMode = etPaymentMode;
    this.etReferenceNumber = etReferenceNumber;
    this.llBank = llBank;
    this.llReferenceNumber = llReferenceNumber;
    this.progressBar = progressBar;
    this.tvLabelAmountPaid = tvLabelAmountPaid;
    this.tvLabelDate = tvLabelDate;
    this.tvLabelFromBank = tvLabelFromBank;
    this.tvLabelModeOfPayment = tvLabelModeOfPayment;
    this.tvNotesForAdmin = tvNotesForAdmin;
    this.tvReferenceNumber = tvReferenceNumber;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Returns the FrameLayout at the top of the tree, which a caller attaches or uses as the
   * screen's content view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root takes no layout params from a
   * container.
   */
  @NonNull
  public static FragmentMyUnitAlreadyPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater.inflate with attachToRoot false, so it only supplies layout
   * params for the root; attaching, when requested, happens afterwards through addView, so parent
   * must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentMyUnitAlreadyPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_unit_already_paid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so both overloads apply the same
    // checks.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one made by inflate; the root itself
   * must be a FrameLayout, or the cast before the constructor throws ClassCastException.
   */
  @NonNull
  public static FragmentMyUnitAlreadyPaidBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor and goes straight to the error
    // path, with id still holding the id that failed. For example, if et_bank_name is absent,
    // et_amount is found, id is set to the et_bank_name id, that lookup returns null, and the
    // exception message carries the full resource name for et_bank_name.
    missingId: {
      id = R.id.et_amount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditText etBankName = rootView.findViewById(id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_date;
      TextView etDate = rootView.findViewById(id);
      if (etDate == null) {
        break missingId;
      }

      // This id and progress_bar come from com.bralenia.adda.embassy.R rather than this package's
      // R; the lookup works the same way, only the resource class differs.
      id = com.bralenia.adda.embassy.R.id.et_notes;
      EditText etNotes = rootView.findViewById(id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.et_payment_mode;
      TextView etPaymentMode = rootView.findViewById(id);
      if (etPaymentMode == null) {
        break missingId;
      }

      id = R.id.et_reference_number;
      EditText etReferenceNumber = rootView.findViewById(id);
      if (etReferenceNumber == null) {
        break missingId;
      }

      id = R.id.ll_bank;
      LinearLayout llBank = rootView.findViewById(id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.ll_reference_number;
      LinearLayout llReferenceNumber = rootView.findViewById(id);
      if (llReferenceNumber == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_label_amount_paid;
      TextView tvLabelAmountPaid = rootView.findViewById(id);
      if (tvLabelAmountPaid == null) {
        break missingId;
      }

      id = R.id.tv_label_date;
      TextView tvLabelDate = rootView.findViewById(id);
      if (tvLabelDate == null) {
        break missingId;
      }

      id = R.id.tv_label_from_bank;
      TextView tvLabelFromBank = rootView.findViewById(id);
      if (tvLabelFromBank == null) {
        break missingId;
      }

      id = R.id.tv_label_mode_of_payment;
      TextView tvLabelModeOfPayment = rootView.findViewById(id);
      if (tvLabelModeOfPayment == null) {
        break missingId;
      }

      id = R.id.tv_notes_for_admin;
      TextView tvNotesForAdmin = rootView.findViewById(id);
      if (tvNotesForAdmin == null) {
        break missingId;
      }

      id = R.id.tv_reference_number;
      TextView tvReferenceNumber = rootView.findViewById(id);
      if (tvReferenceNumber == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // All sixteen lookups succeeded by this point, so every argument is non-null, matching the
      // @NonNull fields.
      return new FragmentMyUnitAlreadyPaidBinding((FrameLayout) rootView, etAmount, etBankName,
          etDate, etNotes, etPaymentMode, etReferenceNumber, llBank, llReferenceNumber,
          progressBar, tvLabelAmountPaid, tvLabelDate, tvLabelFromBank, tvLabelModeOfPayment,
          tvNotesForAdmin, tvReferenceNumber, tvSubmit);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
