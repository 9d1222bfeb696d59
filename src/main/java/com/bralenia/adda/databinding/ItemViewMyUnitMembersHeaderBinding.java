/*
 * Binds a header row whose whole layout is a single TextView, so there are no children to look up.
 * bind checks the root for null and casts it, and the one view serves as both the root and
 * tvHeader.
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

import java.util.Objects;

public final class ItemViewMyUnitMembersHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHeader;

  private ItemViewMyUnitMembersHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMyUnitMembersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMyUnitMembersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_my_unit_members_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMyUnitMembersHeaderBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, this throws a NullPointerException with the message rootView for
    // a null root, before any cast.
    Objects.requireNonNull(rootView, "rootView");

    // A layout whose root is not a TextView fails here with ClassCastException.
    TextView tvHeader = (TextView) rootView;

    return new ItemViewMyUnitMembersHeaderBinding((TextView) rootView, tvHeader);
  }
}
