/*
 * Binds the item_staff_attendance layout: a LinearLayout root containing the date TextView and a
 * LinearLayout with the gift_pass id. The inflate methods build and optionally attach the tree.
 * Bind then finds date and gift_pass in that order, and either returns the binding or throws a
 * NullPointerException naming the first id not found.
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

public final class ItemStaffAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout giftPass;

  private ItemStaffAttendanceBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout giftPass) {
    this.rootView = rootView;
    this.date = date;
    this.giftPass = giftPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; the addView below attaches the view and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_staff_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffAttendanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // Reached only if date was found; if gift_pass is then missing, id holds that value and the
      // error names gift_pass.
      id = R.id.gift_pass;
      LinearLayout giftPass = rootView.findViewById(id);
      if (giftPass == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemStaffAttendanceBinding((LinearLayout) rootView, date, giftPass);
    }
    // getResourceName turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
