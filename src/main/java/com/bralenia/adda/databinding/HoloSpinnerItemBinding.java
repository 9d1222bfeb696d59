/*
 * Binds the holo_spinner_item layout, whose whole tree is a single ApartmentAddaTextView that
 * serves as the root, so no child lookups are needed. inflate builds it, and bind only checks and
 * casts it.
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

import java.util.Objects;

public final class HoloSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final ApartmentAddaTextView rootView;

  private HoloSpinnerItemBinding(@NonNull ApartmentAddaTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ApartmentAddaTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HoloSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoloSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holo_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoloSpinnerItemBinding bind(@NonNull View rootView) {
    // With no ids to look up, this null check is the only validation; a null view throws a
    // NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other class fails here with ClassCastException.
    return new HoloSpinnerItemBinding((ApartmentAddaTextView) rootView);
  }
}
