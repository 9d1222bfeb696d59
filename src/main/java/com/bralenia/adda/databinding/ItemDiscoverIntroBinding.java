/*
 * Binds the item_discover_intro layout, whose root is a FrameLayout holding an image, a heading, a
 * skip text and a subheading. The inflate overloads create the tree and hand it to bind, which
 * finds the four children by ID, stops at the first one missing, and throws naming it. On success,
 * each public field refers to a view inside the tree returned by getRoot.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemDiscoverIntroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSubHeading;

  private ItemDiscoverIntroBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvHeading, @NonNull TextView tvSkip, @NonNull TextView tvSubHeading) {
    this.rootView = rootView;
    this.image = image;
    this.tvHeading = tvHeading;
    this.tvSkip = tvSkip;
    this.tvSubHeading = tvSubHeading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout params without attaching the
    // view. The explicit addView below performs the attach only when requested.
    View root = inflater.inflate(R.layout.item_discover_intro, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so breaking out reports the first missing view in
    // this order: image, heading, skip, subheading.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The heading and subheading IDs come from the embassy package's R class, while the image
      // and skip IDs come from com.bralenia.adda.R.
      id = com.bralenia.adda.embassy.R.id.tv_heading;
      TextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_sub_heading;
      TextView tvSubHeading = rootView.findViewById(id);
      if (tvSubHeading == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemDiscoverIntroBinding((FrameLayout) rootView, image, tvHeading, tvSkip,
          tvSubHeading);
    }
    // Converts the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
