/*
 * Wraps the activity_ihave_paid_sucess layout, exposing a back image and an info text under a
 * LinearLayout root. inflate loads the layout and passes its root to bind, which finds both
 * children by id and throws naming the first one absent.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityIhavePaidSucessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvInfoSuccess;

  private ActivityIhavePaidSucessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvInfoSuccess) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvInfoSuccess = tvInfoSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIhavePaidSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIhavePaidSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the root as the return value; attaching, when requested, happens
    // through parent.addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_ihave_paid_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIhavePaidSucessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Both ids come from the embassy R class; iv_back is checked first, so it is the one
      // reported if both are absent.
      id = com.bralenia.adda.embassy.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_info_success;
      TextView tvInfoSuccess = rootView.findViewById(id);
      if (tvInfoSuccess == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityIhavePaidSucessBinding((LinearLayout) rootView, ivBack, tvInfoSuccess);
    }
    // Runs only after a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
