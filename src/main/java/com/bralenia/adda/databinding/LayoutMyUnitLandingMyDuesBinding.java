/*
 * Holds typed references to a heading text and a RecyclerView under a LinearLayout root. inflate
 * builds the view tree and hands it to bind. bind finds both views by id and either returns the
 * binding or throws a NullPointerException naming the missing id. The RecyclerView is returned as
 * found, with no adapter or layout manager set here.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

/**
 * Binding for layout_my_unit_landing_my_dues: the heading and the dues list.
 */
public final class LayoutMyUnitLandingMyDuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabelMyDues;

  @NonNull
  public final RecyclerView rvMyDues;

  private LayoutMyUnitLandingMyDuesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLabelMyDues,
      @NonNull RecyclerView rvMyDues) {
    this.rootView = rootView;
    this.tvLabelMyDues = tvLabelMyDues;
    this.rvMyDues = rvMyDues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyUnitLandingMyDuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyUnitLandingMyDuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, addView attaches the root, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_my_unit_landing_my_dues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyUnitLandingMyDuesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_label_my_dues;
      TextView tvLabelMyDues = rootView.findViewById(id);
      if (tvLabelMyDues == null) {
        break missingId;
      }

      // Searched only after the heading was found. If both views are absent, the error names
      // tv_label_my_dues.
      id = R.id.rv_my_dues;
      RecyclerView rvMyDues = rootView.findViewById(id);
      if (rvMyDues == null) {
        break missingId;
      }

      return new LayoutMyUnitLandingMyDuesBinding((LinearLayout) rootView, tvLabelMyDues, rvMyDues);
    }
    // The int id is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
