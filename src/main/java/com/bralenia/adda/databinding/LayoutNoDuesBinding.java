/*
 * Holds a typed reference to the single text view of the layout_no_dues layout, under a
 * LinearLayout root. The inflate methods build the tree and call bind, which fails fast if that
 * one id is absent.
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

public final class LayoutNoDuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCongratsNoDues;

  private LayoutNoDuesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCongratsNoDues) {
    this.rootView = rootView;
    this.tvCongratsNoDues = tvCongratsNoDues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDuesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_dues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDuesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the labeled block has only one way out before the return, so the
    // missing-view message can only name tv_congrats_no_dues.
    missingId: {
      id = R.id.tv_congrats_no_dues;
      TextView tvCongratsNoDues = rootView.findViewById(id);
      if (tvCongratsNoDues == null) {
        break missingId;
      }

      return new LayoutNoDuesBinding((LinearLayout) rootView, tvCongratsNoDues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
