/*
 * Wraps the image_detail_fragment layout: a FrameLayout root holding a TouchImageView, an
 * ImageView, a LinearLayout, a ProgressBar and an ApartmentAddaTextView. inflate builds the tree
 * unattached and passes its root to bind. bind finds each child by id in field order and throws a
 * NullPointerException naming the first id absent. All fields are final and checked non-null
 * before construction.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentAddaTextView;
import com.bralenia.adda.CustomWidgets.TouchImageView;
import com.bralenia.adda.R;

public final class ImageDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TouchImageView imageView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final ProgressBar pbFullscreenImage;

  @NonNull
  public final ApartmentAddaTextView tvNumberOfLikes;

  private ImageDetailFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TouchImageView imageView, @NonNull ImageView ivLike, @NonNull LinearLayout llLike,
      @NonNull ProgressBar pbFullscreenImage, @NonNull ApartmentAddaTextView tvNumberOfLikes) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivLike = ivLike;
    this.llLike = llLike;
    this.pbFullscreenImage = pbFullscreenImage;
    this.tvNumberOfLikes = tvNumberOfLikes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root stands alone, not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns this layout's FrameLayout even when parent is given,
    // which bind needs to cast.
    View root = inflater.inflate(R.layout.image_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDetailFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      // The assignment casts to TouchImageView, so if the id exists but names a plain ImageView
      // this line throws ClassCastException rather than taking the missing-view path.
      TouchImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.pbFullscreenImage;
      ProgressBar pbFullscreenImage = rootView.findViewById(id);
      if (pbFullscreenImage == null) {
        break missingId;
      }

      id = R.id.tvNumberOfLikes;
      // Likewise typed as ApartmentAddaTextView; a view with this id of another class fails by
      // cast, not by the null check.
      ApartmentAddaTextView tvNumberOfLikes = rootView.findViewById(id);
      if (tvNumberOfLikes == null) {
        break missingId;
      }

      return new ImageDetailFragmentBinding((FrameLayout) rootView, imageView, ivLike, llLike,
          pbFullscreenImage, tvNumberOfLikes);
    }
    // For example, if only the progress bar is missing, id is R.id.pbFullscreenImage and the
    // message ends in its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
