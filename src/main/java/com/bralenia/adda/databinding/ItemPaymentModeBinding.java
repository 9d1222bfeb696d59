/*
 * Binds the item_payment_mode layout, whose root is itself the payment option TextView, so no
 * child lookups are needed. The inflate overloads build the view and pass it to bind, which wraps
 * the root once as both the root and the option field.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemPaymentModeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPaymentOption;

  private ItemPaymentModeBinding(@NonNull TextView rootView, @NonNull TextView tvPaymentOption) {
    this.rootView = rootView;
    this.tvPaymentOption = tvPaymentOption;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentModeBinding bind(@NonNull View rootView) {
    // An explicit check turns a null root into a NullPointerException labelled "rootView" before
    // any cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the option view, so tvPaymentOption and rootView refer to the same object. A
    // root that is not a TextView throws ClassCastException here.
    TextView tvPaymentOption = (TextView) rootView;

    return new ItemPaymentModeBinding((TextView) rootView, tvPaymentOption);
  }
}
