/*
 * Binds the detail layout for an already-paid intimation: a ScrollView root with a CardView, a
 * divider, an ImageView, a ReadMoreTextView and thirteen TextViews. Their names cover the amount
 * paid, paid-on date, payment mode, reference number and notes. The two inflate methods only
 * create the tree and hand it to bind, which resolves all seventeen children by id in declaration
 * order and throws on the first one absent. The binding holds nothing beyond these final
 * references, so each inflated tree needs its own binding.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ReadMoreTextView;
import com.bralenia.adda.R;

public final class FragmentDetailAlreadyPaidIntimationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ScrollView, so the layout's top view must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cvDetial;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivMan;

  /**
   * Typed as the app's ReadMoreTextView, so the layout must use that class under tv_admin_note or
   * the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ReadMoreTextView tvAdminNote;

  @NonNull
  public final TextView tvAlreadyPaidNote;

  @NonNull
  public final TextView tvAmountPaid;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLabelAmountPaid;

  @NonNull
  public final TextView tvLabelNote;

  @NonNull
  public final TextView tvLabelNoteToAdmin;

  @NonNull
  public final TextView tvLabelPaidOn;

  @NonNull
  public final TextView tvLabelPaymentMode;

  @NonNull
  public final TextView tvLabelReferenceNumber;

  @NonNull
  public final TextView tvPaidOn;

  @NonNull
  public final TextView tvPaymentMode;

  @NonNull
  public final TextView tvReferenceNumber;

  /**
   * Private; reached only from bind once all seventeen views were found.
   */
  private FragmentDetailAlreadyPaidIntimationBinding(@NonNull ScrollView rootView,
      @NonNull CardView cvDetial, @NonNull View divider, @NonNull ImageView ivMan,
      @NonNull ReadMoreTextView tvAdminNote, @NonNull TextView tvAlreadyPaidNote,
      @NonNull TextView tvAmountPaid, @NonNull TextView tvDescription,
      @NonNull TextView tvLabelAmountPaid, @NonNull TextView tvLabelNote,
      @NonNull TextView tvLabelNoteToAdmin, @NonNull TextView tvLabelPaidOn,
      @NonNull TextView tvLabelPaymentMode, @NonNull TextView tvLabelReferenceNumber,
      @NonNull TextView tvPaidOn, @NonNull TextView tvPaymentMode,
      @NonNull TextView tvReferenceNumber) {
    this.rootView = rootView;
    this.cvDetial = cvDetial;
    this.divider = divider;
    this.ivMan = ivMan;
    this.tvAdminNote = tvAdminNote;
    this.tvAlreadyPaidNote = tvAlreadyPaidNote;
    this.tvAmountPaid = tvAmountPaid;
    this.tvDescription = tvDescription;
    this.tvLabelAmountPaid = tvLabelAmountPaid;
    this.tvLabelNote = tvLabelNote;
    this.tvLabelNoteToAdmin = tvLabelNoteToAdmin;
    this.tvLabelPaidOn = tvLabelPaidOn;
    this.tvLabelPaymentMode = tvLabelPaymentMode;
    this.tvLabelReferenceNumber = tvLabelReferenceNumber;
    this.tvPaidOn = tvPaidOn;
    this.tvPaymentMode = tvPaymentMode;
    this.tvReferenceNumber = tvReferenceNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailAlreadyPaidIntimationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailAlreadyPaidIntimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so root is the layout's own top view. A given parent still shapes the
    // layout params, and attaching happens via addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_detail_already_paid_intimation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailAlreadyPaidIntimationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The card is checked first, so if it and later views are all absent, only cv_detial is
      // reported.
      id = R.id.cv_detial;
      CardView cvDetial = rootView.findViewById(id);
      if (cvDetial == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_man;
      ImageView ivMan = rootView.findViewById(id);
      if (ivMan == null) {
        break missingId;
      }

      id = R.id.tv_admin_note;
      // The assignment casts the lookup result to ReadMoreTextView; a plain view under this id
      // fails here rather than with the missing-id message.
      ReadMoreTextView tvAdminNote = rootView.findViewById(id);
      if (tvAdminNote == null) {
        break missingId;
      }

      id = R.id.tv_already_paid_note;
      TextView tvAlreadyPaidNote = rootView.findViewById(id);
      if (tvAlreadyPaidNote == null) {
        break missingId;
      }

      id = R.id.tv_amount_paid;
      TextView tvAmountPaid = rootView.findViewById(id);
      if (tvAmountPaid == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_label_amount_paid;
      TextView tvLabelAmountPaid = rootView.findViewById(id);
      if (tvLabelAmountPaid == null) {
        break missingId;
      }

      id = R.id.tv_label_note;
      TextView tvLabelNote = rootView.findViewById(id);
      if (tvLabelNote == null) {
        break missingId;
      }

      id = R.id.tv_label_note_to_admin;
      TextView tvLabelNoteToAdmin = rootView.findViewById(id);
      if (tvLabelNoteToAdmin == null) {
        break missingId;
      }

      id = R.id.tv_label_paid_on;
      TextView tvLabelPaidOn = rootView.findViewById(id);
      if (tvLabelPaidOn == null) {
        break missingId;
      }

      id = R.id.tv_label_payment_mode;
      TextView tvLabelPaymentMode = rootView.findViewById(id);
      if (tvLabelPaymentMode == null) {
        break missingId;
      }

      id = R.id.tv_label_reference_number;
      TextView tvLabelReferenceNumber = rootView.findViewById(id);
      if (tvLabelReferenceNumber == null) {
        break missingId;
      }

      id = R.id.tv_paid_on;
      TextView tvPaidOn = rootView.findViewById(id);
      if (tvPaidOn == null) {
        break missingId;
      }

      id = R.id.tv_payment_mode;
      TextView tvPaymentMode = rootView.findViewById(id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tv_reference_number;
      TextView tvReferenceNumber = rootView.findViewById(id);
      if (tvReferenceNumber == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the cast is the final check on the root's class.
      return new FragmentDetailAlreadyPaidIntimationBinding((ScrollView) rootView, cvDetial, divider,
          ivMan, tvAdminNote, tvAlreadyPaidNote, tvAmountPaid, tvDescription, tvLabelAmountPaid,
          tvLabelNote, tvLabelNoteToAdmin, tvLabelPaidOn, tvLabelPaymentMode, tvLabelReferenceNumber,
          tvPaidOn, tvPaymentMode, tvReferenceNumber);
    }
    // With tv_paid_on absent, thirteen lookups succeed and the fourteenth breaks out with id
    // holding R.id.tv_paid_on. The message then ends in id/tv_paid_on, and tv_payment_mode and
    // tv_reference_number are never looked up. An id that names no resource makes getResourceName
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
