/*
 * Binds the item_rental_dialog layout, whose root is itself a Button. bind does no child lookup:
 * it casts the root once and stores the same Button both as the root and as item, so getRoot() and
 * item always refer to one view.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemRentalDialogBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button item;

  private ItemRentalDialogBinding(@NonNull Button rootView, @NonNull Button item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rental_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalDialogBinding bind(@NonNull View rootView) {
    // A null root fails fast with a NullPointerException carrying the parameter name; a root that
    // is not a Button fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Button item = (Button) rootView;

    return new ItemRentalDialogBinding((Button) rootView, item);
  }
}
