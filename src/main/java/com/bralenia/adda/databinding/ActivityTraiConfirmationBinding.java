/*
 * Binds the activity_trai_confirmation layout: a LinearLayout root with two Buttons
 * (confirm_action, update_action) and three TextViews (desc, number, tv_confirm_mobile_no). The
 * no-parent inflate delegates to the three-argument one, which inflates the layout and passes its
 * root to bind. bind resolves the five children in a fixed order and only then constructs the
 * binding, so a returned instance has every field set.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityTraiConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmAction;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView tvConfirmMobileNo;

  @NonNull
  public final Button updateAction;

  /**
   * Only bind calls this, and it passes views it has already checked.
   */
  private ActivityTraiConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmAction, @NonNull TextView desc, @NonNull TextView number,
      @NonNull TextView tvConfirmMobileNo, @NonNull Button updateAction) {
    this.rootView = rootView;
    this.confirmAction = confirmAction;
    this.desc = desc;
    this.number = number;
    this.tvConfirmMobileNo = tvConfirmMobileNo;
    this.updateAction = updateAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTraiConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and added to parent afterwards when attachToParent is true, so
   * parent must not be null in that case. The single-argument overload passes null and false.
   */
  @NonNull
  public static ActivityTraiConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trai_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTraiConfirmationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in the order confirm_action, desc, number, tv_confirm_mobile_no, update_action.
    // If desc and number are both absent, the message names only desc, because the block exits at
    // the first null.
    missingId: {
      id = R.id.confirm_action;
      Button confirmAction = rootView.findViewById(id);
      if (confirmAction == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tv_confirm_mobile_no;
      TextView tvConfirmMobileNo = rootView.findViewById(id);
      if (tvConfirmMobileNo == null) {
        break missingId;
      }

      id = R.id.update_action;
      Button updateAction = rootView.findViewById(id);
      if (updateAction == null) {
        break missingId;
      }

      // rootView is cast here, so the layout root must be a LinearLayout.
      return new ActivityTraiConfirmationBinding((LinearLayout) rootView, confirmAction, desc,
          number, tvConfirmMobileNo, updateAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
