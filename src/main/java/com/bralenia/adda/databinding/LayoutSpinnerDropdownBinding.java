/*
 * Binds layout_spinner_dropdown, whose root is itself a TextView, so no child lookup is done and
 * the only field points at the root.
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

public final class LayoutSpinnerDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSpinnerText;

  private LayoutSpinnerDropdownBinding(@NonNull TextView rootView,
      @NonNull TextView tvSpinnerText) {
    this.rootView = rootView;
    this.tvSpinnerText = tvSpinnerText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerDropdownBinding bind(@NonNull View rootView) {
    // Explicit null check, because no findViewById call would otherwise fail first; a null root is
    // reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both the root field and tvSpinnerText refer to the same TextView; a root of another type
    // fails this cast with ClassCastException.
    TextView tvSpinnerText = (TextView) rootView;
    return new LayoutSpinnerDropdownBinding((TextView) rootView, tvSpinnerText);
  }
}
