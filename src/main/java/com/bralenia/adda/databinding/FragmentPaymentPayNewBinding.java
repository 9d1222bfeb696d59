/*
 * Wraps an inflated payment layout whose root is a ConstraintLayout and exposes thirteen of its
 * child views as typed public fields. Callers either pass a LayoutInflater to inflate, which
 * inflates the layout and hands the result to bind, or call bind directly on a view tree they
 * already hold. bind looks up every required id in a fixed order and builds the object only once
 * all of them are found, so a returned instance never holds a null view. A layout that lacks any
 * of these ids fails at once with an exception naming the first missing one.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentPaymentPayNewBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it already typed as ConstraintLayout
   * so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three divider fields are plain View, so any view type carrying the matching id satisfies
   * the binding.
   */
  @NonNull
  public final View dividerAmountPayable;

  @NonNull
  public final View dividerConvenienceCharge;

  @NonNull
  public final View dividerServiceTax;

  @NonNull
  public final LinearLayout rlServiceTax;

  @NonNull
  public final TextView tvAmountPayable;

  @NonNull
  public final TextView tvAmountToPay;

  @NonNull
  public final TextView tvAmountTotalPayable;

  @NonNull
  public final TextView tvCanPayment;

  @NonNull
  public final TextView tvConvenienceCharge;

  /**
   * Bound to the id tvConvenienceCharge, while tvConvenienceCharge above is bound to
   * tv_convenience_charge; both id names turn into the same camel-case word, and the trailing 1
   * keeps the two field names distinct.
   */
  @NonNull
  public final TextView tvConvenienceCharge1;

  @NonNull
  public final TextView tvPayPayment;

  @NonNull
  public final TextView tvServiceTax;

  @NonNull
  public final TextView tvTotalPayable;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentPaymentPayNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerAmountPayable, @NonNull View dividerConvenienceCharge,
      @NonNull View dividerServiceTax, @NonNull LinearLayout rlServiceTax,
      @NonNull TextView tvAmountPayable, @NonNull TextView tvAmountToPay,
      @NonNull TextView tvAmountTotalPayable, @NonNull TextView tvCanPayment,
      @NonNull TextView tvConvenienceCharge, @NonNull TextView tvConvenienceCharge1,
      @NonNull TextView tvPayPayment, @NonNull TextView tvServiceTax,
      @NonNull TextView tvTotalPayable) {
    this.rootView = rootView;
    this.dividerAmountPayable = dividerAmountPayable;
    this.dividerConvenienceCharge = dividerConvenienceCharge;
    this.dividerServiceTax = dividerServiceTax;
    this.rlServiceTax = rlServiceTax;
    this.tvAmountPayable = tvAmountPayable;
    this.tvAmountToPay = tvAmountToPay;
    this.tvAmountTotalPayable = tvAmountTotalPayable;
    this.tvCanPayment = tvCanPayment;
    this.tvConvenienceCharge = tvConvenienceCharge;
    this.tvConvenienceCharge1 = tvConvenienceCharge1;
    this.tvPayPayment = tvPayPayment;
    this.tvServiceTax = tvServiceTax;
    this.tvTotalPayable = tvTotalPayable;
  }

  /**
   * Returns the exact view passed to bind, narrowed to ConstraintLayout through a covariant
   * override of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * LayoutParams at this point.
   */
  @NonNull
  public static FragmentPaymentPayNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it, and when attachToParent is true also appends the root to
   * parent as its last child.
   */
  @NonNull
  public static FragmentPaymentPayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater uses parent only to build LayoutParams and
    // returns the layout root itself; with true it would return parent, and bind would then search
    // parent's tree instead.
    View root = inflater.inflate(R.layout.fragment_payment_pay_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child with findViewById, which searches rootView and all of its
   * descendants.
   */
  @NonNull
  public static FragmentPaymentPayNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id and breaks out of this labeled block on a null result,
    // so after the block id holds the first missing id in the order listed; for example, if
    // tv_amount_payable is absent, the three dividers and rlServiceTax are found and the break
    // skips the remaining eight lookups.
    missingId: {
      id = R.id.divider_amount_payable;
      View dividerAmountPayable = rootView.findViewById(id);
      if (dividerAmountPayable == null) {
        break missingId;
      }

      id = R.id.divider_convenience_charge;
      View dividerConvenienceCharge = rootView.findViewById(id);
      if (dividerConvenienceCharge == null) {
        break missingId;
      }

      id = R.id.divider_service_tax;
      View dividerServiceTax = rootView.findViewById(id);
      if (dividerServiceTax == null) {
        break missingId;
      }

      id = R.id.rlServiceTax;
      LinearLayout rlServiceTax = rootView.findViewById(id);
      if (rlServiceTax == null) {
        break missingId;
      }

      id = R.id.tv_amount_payable;
      TextView tvAmountPayable = rootView.findViewById(id);
      if (tvAmountPayable == null) {
        break missingId;
      }

      id = R.id.tvAmountToPay;
      TextView tvAmountToPay = rootView.findViewById(id);
      if (tvAmountToPay == null) {
        break missingId;
      }

      id = R.id.tvAmountTotalPayable;
      TextView tvAmountTotalPayable = rootView.findViewById(id);
      if (tvAmountTotalPayable == null) {
        break missingId;
      }

      id = R.id.tvCanPayment;
      TextView tvCanPayment = rootView.findViewById(id);
      if (tvCanPayment == null) {
        break missingId;
      }

      id = R.id.tv_convenience_charge;
      TextView tvConvenienceCharge = rootView.findViewById(id);
      if (tvConvenienceCharge == null) {
        break missingId;
      }

      id = R.id.tvConvenienceCharge;
      TextView tvConvenienceCharge1 = rootView.findViewById(id);
      if (tvConvenienceCharge1 == null) {
        break missingId;
      }

      id = R.id.tvPayPayment;
      TextView tvPayPayment = rootView.findViewById(id);
      if (tvPayPayment == null) {
        break missingId;
      }

      id = R.id.tvServiceTax;
      TextView tvServiceTax = rootView.findViewById(id);
      if (tvServiceTax == null) {
        break missingId;
      }

      id = R.id.tv_total_payable;
      TextView tvTotalPayable = rootView.findViewById(id);
      if (tvTotalPayable == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the view passed to
      // bind to be a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentPaymentPayNewBinding((ConstraintLayout) rootView, dividerAmountPayable,
          dividerConvenienceCharge, dividerServiceTax, rlServiceTax, tvAmountPayable, tvAmountToPay,
          tvAmountTotalPayable, tvCanPayment, tvConvenienceCharge, tvConvenienceCharge1,
          tvPayPayment, tvServiceTax, tvTotalPayable);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // exception message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
