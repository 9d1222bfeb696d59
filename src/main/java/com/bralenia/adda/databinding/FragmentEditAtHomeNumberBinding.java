/*
 * Binds the at-home number edit layout: ten required views under a ConstraintLayout root, among
 * them two Guidelines, a Spinner and two action icons. inflate creates the tree from
 * fragment_edit_at_home_number and hands its root to bind. bind looks up each view in turn and
 * reports the first missing id through a NullPointerException; otherwise it returns one binding
 * whose final fields keep those views. Every id here is read from com.bralenia.adda.R.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentEditAtHomeNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editNumber;

  @NonNull
  public final FrameLayout flatOptionView;

  /**
   * Guidelines are invisible ConstraintLayout positioning helpers, yet both are required here.
   * Removing either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivActionDelete;

  @NonNull
  public final ImageView ivActionEdit;

  @NonNull
  public final TextView numberField;

  /**
   * The binding only supplies the Spinner reference; the Spinner shows no choices until an adapter
   * is set on it.
   */
  @NonNull
  public final Spinner spSwitchFlatSpinner;

  @NonNull
  public final TextView tvHomeNumberDesc;

  @NonNull
  public final TextView tvSwitchUnit;

  private FragmentEditAtHomeNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editNumber, @NonNull FrameLayout flatOptionView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ImageView ivActionDelete, @NonNull ImageView ivActionEdit,
      @NonNull TextView numberField, @NonNull Spinner spSwitchFlatSpinner,
      @NonNull TextView tvHomeNumberDesc, @NonNull TextView tvSwitchUnit) {
    this.rootView = rootView;
    this.editNumber = editNumber;
    this.flatOptionView = flatOptionView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivActionDelete = ivActionDelete;
    this.ivActionEdit = ivActionEdit;
    this.numberField = numberField;
    this.spSwitchFlatSpinner = spSwitchFlatSpinner;
    this.tvHomeNumberDesc = tvHomeNumberDesc;
    this.tvSwitchUnit = tvSwitchUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAtHomeNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root with no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAtHomeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_at_home_number, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAtHomeNumberBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the error path reports the id that failed, not the last one
    // that succeeded.
    int id;
    // Breaking out of this block is the only way to reach the exception; a full pass ends at the
    // return inside it.
    missingId: {
      id = R.id.editNumber;
      TextView editNumber = rootView.findViewById(R.id.editNumber);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.flat_option_view;
      FrameLayout flatOptionView = rootView.findViewById(R.id.flat_option_view);
      if (flatOptionView == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = rootView.findViewById(R.id.guidelineLeft);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = rootView.findViewById(R.id.guidelineRight);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.iv_action_delete;
      ImageView ivActionDelete = rootView.findViewById(R.id.iv_action_delete);
      if (ivActionDelete == null) {
        break missingId;
      }

      id = R.id.iv_action_edit;
      ImageView ivActionEdit = rootView.findViewById(R.id.iv_action_edit);
      if (ivActionEdit == null) {
        break missingId;
      }

      id = R.id.numberField;
      TextView numberField = rootView.findViewById(R.id.numberField);
      if (numberField == null) {
        break missingId;
      }

      id = R.id.spSwitchFlatSpinner;
      Spinner spSwitchFlatSpinner = rootView.findViewById(R.id.spSwitchFlatSpinner);
      if (spSwitchFlatSpinner == null) {
        break missingId;
      }

      id = R.id.tv_home_number_desc;
      TextView tvHomeNumberDesc = rootView.findViewById(R.id.tv_home_number_desc);
      if (tvHomeNumberDesc == null) {
        break missingId;
      }

      id = R.id.tv_switch_unit;
      TextView tvSwitchUnit = rootView.findViewById(R.id.tv_switch_unit);
      if (tvSwitchUnit == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several parameters share the
      // TextView and ImageView types, so a swap would still compile and bind the wrong view to a
      // field.
      return new FragmentEditAtHomeNumberBinding((ConstraintLayout) rootView, editNumber,
          flatOptionView, guidelineLeft, guidelineRight, ivActionDelete, ivActionEdit, numberField,
          spSwitchFlatSpinner, tvHomeNumberDesc, tvSwitchUnit);
    }
    // Builds the message from the resource name of the failed id, so a missing tv_switch_unit is
    // reported by its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
