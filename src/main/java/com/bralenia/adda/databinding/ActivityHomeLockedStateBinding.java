/*
 * Wraps the activity_home_locked_state layout, exposing a button, an image and a title under a
 * ConstraintLayout root. inflate loads the layout and passes its root to bind. bind resolves the
 * three children in order through the embassy R class and constructs the instance only when all
 * three are present.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityHomeLockedStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnKnowMore;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  private ActivityHomeLockedStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnKnowMore, @NonNull ImageView ivImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnKnowMore = btnKnowMore;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeLockedStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeLockedStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, and a non-null parent only
    // supplies layout params; the later addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_home_locked_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeLockedStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both btn_know_more and iv_image are absent,
      // only btn_know_more is named.
      id = com.bralenia.adda.embassy.R.id.btn_know_more;
      Button btnKnowMore = rootView.findViewById(id);
      if (btnKnowMore == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityHomeLockedStateBinding((ConstraintLayout) rootView, btnKnowMore, ivImage,
          tvTitle);
    }
    // id still holds the constant of the lookup that broke out, which getResourceName turns into a
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
