/*
 * Binds a staff entry row whose LinearLayout root holds a nested LinearLayout and a timing text
 * view. inflate loads the layout and passes the root to bind. bind looks up both children by id
 * and builds the holder only when both are present; otherwise it throws a NullPointerException
 * naming the first one not found.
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

public final class ItemStaffEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout giftPass;

  @NonNull
  public final TextView timingTv;

  private ItemStaffEntryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout giftPass,
      @NonNull TextView timingTv) {
    this.rootView = rootView;
    this.giftPass = giftPass;
    this.timingTv = timingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here; a true attach flag requires a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_staff_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // gift_pass is checked before timing_tv, so when both are missing the message names
      // gift_pass.
      id = R.id.gift_pass;
      LinearLayout giftPass = rootView.findViewById(id);
      if (giftPass == null) {
        break missingId;
      }

      id = R.id.timing_tv;
      TextView timingTv = rootView.findViewById(id);
      if (timingTv == null) {
        break missingId;
      }

      // The root and the nested gift_pass view are both LinearLayouts; the cast fails with
      // ClassCastException if the root is not one.
      return new ItemStaffEntryBinding((LinearLayout) rootView, giftPass, timingTv);
    }
    // getResourceName can itself throw if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
