/*
 * Wraps the holder_gatebroadcast layout: bind takes the root LinearLayout as layoutResident and
 * finds switchName and tvPurpose by id. It throws a NullPointerException with the resource name of
 * the first one absent. inflate builds the tree unattached and hands its root to bind.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class HolderGatebroadcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final LinearLayout layoutResident;

  @NonNull
  public final SwitchCompat switchName;

  @NonNull
  public final TextView tvPurpose;

  private HolderGatebroadcastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutResident, @NonNull SwitchCompat switchName,
      @NonNull TextView tvPurpose) {
    this.rootView = rootView;
    this.layoutResident = layoutResident;
    this.switchName = switchName;
    this.tvPurpose = tvPurpose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGatebroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderGatebroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so root is the layout's own view, not parent. Attaching follows only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_gatebroadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderGatebroadcastBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      LinearLayout layoutResident = (LinearLayout) rootView;

      id = R.id.switchName;
      SwitchCompat switchName = rootView.findViewById(id);
      if (switchName == null) {
        break missingId;
      }

      // The field is camel case but the resource id keeps its underscore, so renaming the XML id
      // means changing this reference.
      id = R.id.tv_purpose;
      TextView tvPurpose = rootView.findViewById(id);
      if (tvPurpose == null) {
        break missingId;
      }

      return new HolderGatebroadcastBinding((LinearLayout) rootView, layoutResident, switchName,
          tvPurpose);
    }
    // Reached only by a break, so id is the lookup that returned null, e.g. tv_purpose if the
    // switch was found but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
