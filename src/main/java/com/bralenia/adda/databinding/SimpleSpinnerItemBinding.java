/*
 * Wraps the simple_spinner_item layout, whose root is itself an ApartmentAddaTextView with no
 * child views to look up. Binding is therefore only a null check and a cast. The inflate overloads
 * build that view and hand it to bind, and getRoot returns the same view.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentAddaTextView;
import com.bralenia.adda.R;

public final class SimpleSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final ApartmentAddaTextView rootView;

  private SimpleSpinnerItemBinding(@NonNull ApartmentAddaTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ApartmentAddaTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerItemBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail at once with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SimpleSpinnerItemBinding((ApartmentAddaTextView) rootView);
  }
}
