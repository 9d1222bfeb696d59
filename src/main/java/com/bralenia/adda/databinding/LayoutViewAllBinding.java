/*
 * Binds a layout whose whole tree is a single TextView, so the holder keeps only the root and bind
 * performs no child lookups.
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

public final class LayoutViewAllBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutViewAllBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_all, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewAllBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, giving a binding that
    // fails only on later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutViewAllBinding((TextView) rootView);
  }
}
