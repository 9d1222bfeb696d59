/*
 * Binds a unit-switch item whose layout is a single TextView, so the root and the only bound field
 * refer to the same view. inflate loads the layout and bind casts the root without any id lookup.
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

public final class ItemSwitchMyUnitBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvUnitName;

  private ItemSwitchMyUnitBinding(@NonNull TextView rootView, @NonNull TextView tvUnitName) {
    this.rootView = rootView;
    this.tvUnitName = tvUnitName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchMyUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchMyUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only when the flag is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_switch_my_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchMyUnitBinding bind(@NonNull View rootView) {
    // No findViewById call follows, so this check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the unit-name view, so tvUnitName and getRoot() return the same
    // object. A root that is not a TextView throws ClassCastException here.
    TextView tvUnitName = (TextView) rootView;

    return new ItemSwitchMyUnitBinding((TextView) rootView, tvUnitName);
  }
}
