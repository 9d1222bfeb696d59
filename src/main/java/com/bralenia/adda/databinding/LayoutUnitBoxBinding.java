/*
 * Gives typed access to a label and a logo image inside a LinearLayout root. inflate builds the
 * tree from its layout resource and calls bind, which finds both children and returns them with
 * the root. bind also accepts a tree inflated elsewhere.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentAddaTextView;
import com.bralenia.adda.R;

public final class LayoutUnitBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApartmentAddaTextView labelTv;

  @NonNull
  public final ImageView logoIv;

  private LayoutUnitBoxBinding(@NonNull LinearLayout rootView,
      @NonNull ApartmentAddaTextView labelTv, @NonNull ImageView logoIv) {
    this.rootView = rootView;
    this.labelTv = labelTv;
    this.logoIv = logoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnitBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnitBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView below attaches the view and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_unit_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnitBoxBinding bind(@NonNull View rootView) {

    // The label is looked up before the logo, so if both are missing the message names label_tv.
    int id = R.id.label_tv;
    missingId: {
      ApartmentAddaTextView labelTv = rootView.findViewById(R.id.label_tv);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = rootView.findViewById(R.id.logo_iv);
      if (logoIv == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutUnitBoxBinding((LinearLayout) rootView, labelTv, logoIv);
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
