/*
 * Binds the views of the dialog_fragment_multiple_booking layout, close and plus and minus icons,
 * a booking count text, a prompt and a continue button inside a ConstraintLayout root, to typed
 * final fields. The inflate overloads inflate the layout and send its root to bind. bind resolves
 * six children in a fixed order and returns the binding, or throws naming the first missing id.
 * The binding only exposes views; it does not track the count shown in tvBookingCount.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class DialogFragmentMultipleBookingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView tvBookingCount;

  @NonNull
  public final TextView tvSelectNoOfBooking;

  /**
   * Private; bind is the only caller and passes it views it has already checked for null.
   */
  private DialogFragmentMultipleBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull ImageView ivClose, @NonNull ImageView ivMinus,
      @NonNull ImageView ivPlus, @NonNull TextView tvBookingCount,
      @NonNull TextView tvSelectNoOfBooking) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivClose = ivClose;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvBookingCount = tvBookingCount;
    this.tvSelectNoOfBooking = tvSelectNoOfBooking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMultipleBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMultipleBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout root, which bind needs. If attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_multiple_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMultipleBookingBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      // Every id here comes from com.bralenia.adda.embassy.R. findViewById matches by
      // integer value, so these must equal the ids in this layout.
      id = com.bralenia.adda.embassy.R.id.btn_continue;
      // The lookups run from btn_continue to tv_select_no_of_booking, and the first one that
      // returns null sets the id reported.
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_minus;
      ImageView ivMinus = rootView.findViewById(id);
      if (ivMinus == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_plus;
      ImageView ivPlus = rootView.findViewById(id);
      if (ivPlus == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_booking_count;
      TextView tvBookingCount = rootView.findViewById(id);
      if (tvBookingCount == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_select_no_of_booking;
      TextView tvSelectNoOfBooking = rootView.findViewById(id);
      if (tvSelectNoOfBooking == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the layout root has another type.
      return new DialogFragmentMultipleBookingBinding((ConstraintLayout) rootView, btnContinue,
          ivClose, ivMinus, ivPlus, tvBookingCount, tvSelectNoOfBooking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the resource name of the id left by the failed step, not the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
