/*
 * Wraps a single-sign-on item layout whose root view is itself a RadioButton. bind performs no
 * child lookup: rbAdda and the root are the same object, so either reference reaches the same
 * button.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemViewSingleSignOnBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton rbAdda;

  private ItemViewSingleSignOnBinding(@NonNull RadioButton rootView, @NonNull RadioButton rbAdda) {
    this.rootView = rootView;
    this.rbAdda = rbAdda;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSingleSignOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewSingleSignOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below attaches the button and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_view_single_sign_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewSingleSignOnBinding bind(@NonNull View rootView) {
    // The explicit null check raises a NullPointerException with the message rootView before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly; a layout whose root is not a RadioButton throws
    // ClassCastException here.
    RadioButton rbAdda = (RadioButton) rootView;

    return new ItemViewSingleSignOnBinding((RadioButton) rootView, rbAdda);
  }
}
