/*
 * Binds the dialog_switch_unit layout, a ConstraintLayout root with a close image, a RecyclerView
 * of units and a label. inflate builds the view tree and passes the root to bind, which checks the
 * three children in order. If a child is absent, bind throws a NullPointerException naming the
 * first absent id. Otherwise it returns a binding whose fields and getRoot() give the caller
 * direct access to the views.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class DialogSwitchUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvUnits;

  @NonNull
  public final TextView tvLabelSwitchUnit;

  /**
   * Private and called only from bind, so every field holds a view found under rootView.
   */
  private DialogSwitchUnitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvUnits, @NonNull TextView tvLabelSwitchUnit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvUnits = rvUnits;
    this.tvLabelSwitchUnit = tvLabelSwitchUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attachment happens in addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_switch_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchUnitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // iv_close comes from com.bralenia.adda.embassy.R. The other two ids come from the
      // app's R.
      id = com.bralenia.adda.embassy.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_units;
      // The RecyclerView is handed over untouched; no adapter or layout manager is set here.
      RecyclerView rvUnits = rootView.findViewById(id);
      if (rvUnits == null) {
        break missingId;
      }

      id = R.id.tv_label_switch_unit;
      TextView tvLabelSwitchUnit = rootView.findViewById(id);
      if (tvLabelSwitchUnit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogSwitchUnitBinding((ConstraintLayout) rootView, ivClose, rvUnits,
          tvLabelSwitchUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
