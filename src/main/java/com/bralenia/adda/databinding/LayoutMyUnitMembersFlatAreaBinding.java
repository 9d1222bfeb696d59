/*
 * Holds typed references to an image and two text views inside the
 * layout_my_unit_members_flat_area layout, whose root must be a ConstraintLayout. Both inflate
 * methods finish in bind, which checks the three ids in order and builds the binding only when all
 * of them are present.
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
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class LayoutMyUnitMembersFlatAreaBinding implements ViewBinding {
  /**
   * Returned by getRoot. A root of another class makes bind throw ClassCastException, but only
   * after all three lookups succeed, because the cast happens at construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUnitArea;

  @NonNull
  public final TextView tvUnitArea;

  @NonNull
  public final TextView tvUnitAreaLabel;

  private LayoutMyUnitMembersFlatAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUnitArea, @NonNull TextView tvUnitArea,
      @NonNull TextView tvUnitAreaLabel) {
    this.rootView = rootView;
    this.ivUnitArea = ivUnitArea;
    this.tvUnitArea = tvUnitArea;
    this.tvUnitAreaLabel = tvUnitAreaLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyUnitMembersFlatAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyUnitMembersFlatAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to the addView below; the parent here only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.layout_my_unit_members_flat_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyUnitMembersFlatAreaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById also matches the root itself and searches all of its descendants, so a required
    // view may sit at any depth. The first id that is not found is the one reported.
    missingId: {
      id = R.id.iv_unit_area;
      ImageView ivUnitArea = rootView.findViewById(id);
      if (ivUnitArea == null) {
        break missingId;
      }

      id = R.id.tv_unit_area;
      TextView tvUnitArea = rootView.findViewById(id);
      if (tvUnitArea == null) {
        break missingId;
      }

      id = R.id.tv_unit_area_label;
      TextView tvUnitAreaLabel = rootView.findViewById(id);
      if (tvUnitAreaLabel == null) {
        break missingId;
      }

      return new LayoutMyUnitMembersFlatAreaBinding((ConstraintLayout) rootView, ivUnitArea,
          tvUnitArea, tvUnitAreaLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
