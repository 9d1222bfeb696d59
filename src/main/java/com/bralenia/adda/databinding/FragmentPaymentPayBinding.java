/*
 * Binds the payment pay layout, whose root is a RelativeLayout, to twelve views: a LinearLayout, a
 * nested RelativeLayout and ten views of the custom ApartmentAddaTextView type. Either inflate
 * overload inflates the layout and hands its root to bind. bind looks up the twelve ids in field
 * order and throws NullPointerException naming the first one it cannot find. Otherwise it builds
 * the instance with every field set once.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentAddaTextView;
import com.bralenia.adda.R;

public final class FragmentPaymentPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llFooterPayment;

  @NonNull
  public final RelativeLayout rlServiceTax;

  /**
   * Bound to id tv_amount_payable, which is a separate view from tvAmountToPay and
   * tvAmountTotalPayable despite the similar names.
   */
  @NonNull
  public final ApartmentAddaTextView tvAmountPayable;

  @NonNull
  public final ApartmentAddaTextView tvAmountToPay;

  @NonNull
  public final ApartmentAddaTextView tvAmountTotalPayable;

  @NonNull
  public final ApartmentAddaTextView tvCanPayment;

  /**
   * Bound to the snake_case id tv_convenience_charge; the camelCase id tvConvenienceCharge belongs
   * to tvConvenienceCharge1, so these two fields point at different views.
   */
  @NonNull
  public final ApartmentAddaTextView tvConvenienceCharge;

  @NonNull
  public final ApartmentAddaTextView tvConvenienceCharge1;

  @NonNull
  public final ApartmentAddaTextView tvPayPayment;

  @NonNull
  public final ApartmentAddaTextView tvPaymentType;

  @NonNull
  public final ApartmentAddaTextView tvServiceTax;

  /**
   * Bound to id tv_total_payable, which is distinct from tvAmountTotalPayable's id
   * tvAmountTotalPayable.
   */
  @NonNull
  public final ApartmentAddaTextView tvTotalPayable;

  /**
   * Private, so instances come only from bind, once all twelve lookups returned non-null views.
   */
  private FragmentPaymentPayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llFooterPayment, @NonNull RelativeLayout rlServiceTax,
      @NonNull ApartmentAddaTextView tvAmountPayable, @NonNull ApartmentAddaTextView tvAmountToPay,
      @NonNull ApartmentAddaTextView tvAmountTotalPayable,
      @NonNull ApartmentAddaTextView tvCanPayment,
      @NonNull ApartmentAddaTextView tvConvenienceCharge,
      @NonNull ApartmentAddaTextView tvConvenienceCharge1,
      @NonNull ApartmentAddaTextView tvPayPayment, @NonNull ApartmentAddaTextView tvPaymentType,
      @NonNull ApartmentAddaTextView tvServiceTax,
      @NonNull ApartmentAddaTextView tvTotalPayable) {
    this.rootView = rootView;
    this.llFooterPayment = llFooterPayment;
    this.rlServiceTax = rlServiceTax;
    this.tvAmountPayable = tvAmountPayable;
    this.tvAmountToPay = tvAmountToPay;
    this.tvAmountTotalPayable = tvAmountTotalPayable;
    this.tvCanPayment = tvCanPayment;
    this.tvConvenienceCharge = tvConvenienceCharge;
    this.tvConvenienceCharge1 = tvConvenienceCharge1;
    this.tvPayPayment = tvPayPayment;
    this.tvPaymentType = tvPaymentType;
    this.tvServiceTax = tvServiceTax;
    this.tvTotalPayable = tvTotalPayable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; the parent only supplies layout params, and attaching is done
    // separately below so that bind receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_payment_pay, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before the search, so when a break leaves the block, id names the
    // first view in field order that was missing.
    missingId: {
      id = R.id.llFooterPayment;
      LinearLayout llFooterPayment = rootView.findViewById(id);
      if (llFooterPayment == null) {
        break missingId;
      }

      id = R.id.rlServiceTax;
      RelativeLayout rlServiceTax = rootView.findViewById(id);
      if (rlServiceTax == null) {
        break missingId;
      }

      id = R.id.tv_amount_payable;
      ApartmentAddaTextView tvAmountPayable = rootView.findViewById(id);
      if (tvAmountPayable == null) {
        break missingId;
      }

      id = R.id.tvAmountToPay;
      ApartmentAddaTextView tvAmountToPay = rootView.findViewById(id);
      if (tvAmountToPay == null) {
        break missingId;
      }

      id = R.id.tvAmountTotalPayable;
      ApartmentAddaTextView tvAmountTotalPayable = rootView.findViewById(id);
      if (tvAmountTotalPayable == null) {
        break missingId;
      }

      id = R.id.tvCanPayment;
      ApartmentAddaTextView tvCanPayment = rootView.findViewById(id);
      if (tvCanPayment == null) {
        break missingId;
      }

      id = R.id.tv_convenience_charge;
      ApartmentAddaTextView tvConvenienceCharge = rootView.findViewById(id);
      if (tvConvenienceCharge == null) {
        break missingId;
      }

      // The layout must carry both tv_convenience_charge and tvConvenienceCharge; the two ids
      // differ only in naming style, and swapping them would bind each field to the other view.
      id = R.id.tvConvenienceCharge;
      ApartmentAddaTextView tvConvenienceCharge1 = rootView.findViewById(id);
      if (tvConvenienceCharge1 == null) {
        break missingId;
      }

      id = R.id.tvPayPayment;
      ApartmentAddaTextView tvPayPayment = rootView.findViewById(id);
      if (tvPayPayment == null) {
        break missingId;
      }

      id = R.id.tvPaymentType;
      ApartmentAddaTextView tvPaymentType = rootView.findViewById(id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tvServiceTax;
      ApartmentAddaTextView tvServiceTax = rootView.findViewById(id);
      if (tvServiceTax == null) {
        break missingId;
      }

      id = R.id.tv_total_payable;
      ApartmentAddaTextView tvTotalPayable = rootView.findViewById(id);
      if (tvTotalPayable == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; a root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      return new FragmentPaymentPayBinding((RelativeLayout) rootView, llFooterPayment, rlServiceTax,
          tvAmountPayable, tvAmountToPay, tvAmountTotalPayable, tvCanPayment, tvConvenienceCharge,
          tvConvenienceCharge1, tvPayPayment, tvPaymentType, tvServiceTax, tvTotalPayable);
    }
    // If tvServiceTax alone is absent, id still holds its value, and the message ends in its
    // resource name, id/tvServiceTax.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
