/*
 * Binds the item_helper_entry layout into one holder object: a LinearLayout root with check-in and
 * check-out text views. inflate creates the tree and delegates to bind, and bind may also be used
 * on a root inflated elsewhere, as long as both ids are present beneath it.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemHelperEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvCheckOut;

  private ItemHelperEntryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCheckIn,
      @NonNull TextView tvCheckOut) {
    this.rootView = rootView;
    this.tvCheckIn = tvCheckIn;
    this.tvCheckOut = tvCheckOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelperEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelperEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false means the root is sized by parent's layout
    // params even when it is not added.
    View root = inflater.inflate(R.layout.item_helper_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelperEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants. A missing tv_check_in stops the search
      // before tv_check_out is tried.
      id = R.id.tv_check_in;
      TextView tvCheckIn = rootView.findViewById(id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tv_check_out;
      TextView tvCheckOut = rootView.findViewById(id);
      if (tvCheckOut == null) {
        break missingId;
      }

      return new ItemHelperEntryBinding((LinearLayout) rootView, tvCheckIn, tvCheckOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
