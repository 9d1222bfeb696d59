/*
 * Binds the price entry layout: negotiable and price-on-request checkboxes, a CurrencyEditText for
 * the amount and a price label, under a ConstraintLayout root. inflate creates the views and
 * passes the root to bind. bind resolves each child in order and either returns the binding or
 * throws with the resource name of the first id not found.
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

import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.bralenia.adda.R;

public final class LayoutClassifiedPriceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbNegotiable;

  @NonNull
  public final CheckBox cbPriceOnRequest;

  /**
   * Its type comes from the com.cottacush currencyedittext library; because bind assigns the
   * lookup result to this type, the view with id et_price must be that class or a subclass.
   */
  @NonNull
  public final CurrencyEditText etPrice;

  @NonNull
  public final TextView tvLabelPrice;

  private LayoutClassifiedPriceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbNegotiable, @NonNull CheckBox cbPriceOnRequest,
      @NonNull CurrencyEditText etPrice, @NonNull TextView tvLabelPrice) {
    this.rootView = rootView;
    this.cbNegotiable = cbNegotiable;
    this.cbPriceOnRequest = cbPriceOnRequest;
    this.etPrice = etPrice;
    this.tvLabelPrice = tvLabelPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassifiedPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassifiedPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; attachment happens only through the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_classified_price_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassifiedPriceViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first three ids come from the com.bralenia.adda.embassy R class and the label's id
      // from the app's own R, so the layout must define each id from the matching class.
      id = com.bralenia.adda.embassy.R.id.cb_negotiable;
      CheckBox cbNegotiable = rootView.findViewById(id);
      if (cbNegotiable == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.cb_price_on_request;
      CheckBox cbPriceOnRequest = rootView.findViewById(id);
      if (cbPriceOnRequest == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_price;
      CurrencyEditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.tv_label_price;
      TextView tvLabelPrice = rootView.findViewById(id);
      if (tvLabelPrice == null) {
        break missingId;
      }

      return new LayoutClassifiedPriceViewBinding((ConstraintLayout) rootView, cbNegotiable,
          cbPriceOnRequest, etPrice, tvLabelPrice);
    }
    // If, for example, et_price is the first one absent, id still holds its value here and the
    // message names et_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
