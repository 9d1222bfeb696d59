/*
 * Binds the staff header row, a LinearLayout with an add label and a helpers title, to typed
 * fields. inflate creates the row and calls bind, which looks up tv_add and then tv_my_helpers and
 * throws naming the first ID that is absent.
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

public final class ItemMystaffHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvMyHelpers;

  private ItemMystaffHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdd,
      @NonNull TextView tvMyHelpers) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvMyHelpers = tvMyHelpers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMystaffHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMystaffHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs the root's layout params. The addView below does the attaching, so true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mystaff_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMystaffHeaderBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_my_helpers;
      TextView tvMyHelpers = rootView.findViewById(id);
      if (tvMyHelpers == null) {
        break missingId;
      }

      // This is reached only when both lookups return non-null, and the root must be a
      // LinearLayout for the cast to succeed.
      return new ItemMystaffHeaderBinding((LinearLayout) rootView, tvAdd, tvMyHelpers);
    }
    // This runs only after a break, so id is the first missing view's ID. getResourceName turns it
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
