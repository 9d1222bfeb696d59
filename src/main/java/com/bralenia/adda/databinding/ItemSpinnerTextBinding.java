/*
 * Binds the item_spinner_text layout, whose root is a single ApartmentAddaTextView that doubles as
 * tvAddaName, so both fields hold the same object. Its bind does no id lookup; it checks the root
 * for null and casts it.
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

public final class ItemSpinnerTextBinding implements ViewBinding {
  /**
   * The view tree root of this layout.
   */
  @NonNull
  private final ApartmentAddaTextView rootView;

  /**
   * A reference to {@link #rootView}.
   */
  @NonNull
  public final ApartmentAddaTextView tvAddaName;

  private ItemSpinnerTextBinding(@NonNull ApartmentAddaTextView rootView,
      @NonNull ApartmentAddaTextView tvAddaName) {
    this.rootView = rootView;
    this.tvAddaName = tvAddaName;
  }

  /**
   * Returns the view tree root of this layout.
   */
  @Override
  @NonNull
  public ApartmentAddaTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; when attachToParent is true, the addView below requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_spinner_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerTextBinding bind(@NonNull View rootView) {
    // A null root would cast without error and leave both fields null, so it is rejected here with
    // a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same cast reference is passed as both root and tvAddaName; a root of another type throws
    // ClassCastException.
    ApartmentAddaTextView view = (ApartmentAddaTextView) rootView;
    return new ItemSpinnerTextBinding((ApartmentAddaTextView) rootView, view);
  }
}
