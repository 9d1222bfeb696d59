/*
 * View binding for a layout whose root is a single FrameLayout container, exposed both as the root
 * and as flContainer. inflate creates the view and optionally attaches it, and bind needs no id
 * lookup.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityAddEditMyUnitMemberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityAddEditMyUnitMemberBinding(@NonNull final FrameLayout rootView,
      @NonNull final FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditMyUnitMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditMyUnitMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so that the flag is honoured. A true flag with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_edit_my_unit_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditMyUnitMemberBinding bind(@NonNull View rootView) {
    // A null root is reported by name here instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout flContainer = (FrameLayout) rootView;
    // root and flContainer are the same object. A root that is not a FrameLayout fails at the cast
    // above with ClassCastException.
    return new ActivityAddEditMyUnitMemberBinding(flContainer, flContainer);
  }
}
