/*
 * Wraps the item_service_rating_checkbox layout, whose root view is itself the CheckBox. The
 * binding therefore has no child fields, and getRoot hands back that CheckBox.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemServiceRatingCheckboxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private ItemServiceRatingCheckboxBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceRatingCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceRatingCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching happens through addView, which requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_service_rating_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceRatingCheckboxBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so null is rejected here with a message naming rootView instead
    // of producing a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a CheckBox throws ClassCastException here.
    return new ItemServiceRatingCheckboxBinding((CheckBox) rootView);
  }
}
