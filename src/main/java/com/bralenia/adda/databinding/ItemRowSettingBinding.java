/*
 * Binds the item_row_setting layout, a LinearLayout root with a TextView in itemTv and an
 * ImageView in ivIcon. The inflate overloads produce the view tree, and bind resolves both
 * children by id. It returns the holder or throws a NullPointerException naming whichever id was
 * not found first.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemRowSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTv;

  @NonNull
  public final ImageView ivIcon;

  private ItemRowSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTv,
      @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.itemTv = itemTv;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the row itself; because the row is
    // added by hand afterwards, the parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_row_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup break to the shared throw below, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.item_tv;
      TextView itemTv = rootView.findViewById(id);
      if (itemTv == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      return new ItemRowSettingBinding((LinearLayout) rootView, itemTv, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
