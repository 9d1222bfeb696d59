/*
 * Wraps the mobile-number layout, whose root is itself the single EditText, so getRoot and
 * etEditMobileNumber hand back the same view. Callers either inflate, which inflates
 * layout_edit_mobile_number and then calls bind, or bind a view they already hold.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class LayoutEditMobileNumberBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  /**
   * Same object as rootView, because bind casts the root once and passes it for both fields.
   */
  @NonNull
  public final EditText etEditMobileNumber;

  private LayoutEditMobileNumberBinding(@NonNull EditText rootView,
      @NonNull EditText etEditMobileNumber) {
    this.rootView = rootView;
    this.etEditMobileNumber = etEditMobileNumber;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params without
    // attaching the view; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_edit_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditMobileNumberBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here, so a root that is not an EditText fails at this cast with
    // ClassCastException.
    EditText etEditMobileNumber = (EditText) rootView;

    return new LayoutEditMobileNumberBinding((EditText) rootView, etEditMobileNumber);
  }
}
