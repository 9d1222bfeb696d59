/*
 * Keeps typed references to the seven views of the item_post_gallery layout and to its
 * ConstraintLayout root, so callers reach them without searching again. Both inflate overloads
 * build the layout and pass its root to bind. bind is the only caller of the private constructor.
 * It searches the ids in a fixed order and throws NullPointerException naming the first one it
 * cannot find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;
import com.bralenia.adda.views.ImagesCollageLayout;

public final class ItemPostGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImagesCollageLayout galleryLayout;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final ImageView optionIv;

  @NonNull
  public final TextView ownerInfoTv;

  @NonNull
  public final TextView ownerNameTv;

  @NonNull
  public final ImageView ownerPicIv;

  @NonNull
  public final Guideline rightGuide;

  /**
   * Private, so every instance comes from bind after all seven references have been checked
   * non-null.
   */
  private ItemPostGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImagesCollageLayout galleryLayout, @NonNull Guideline leftGuide,
      @NonNull ImageView optionIv, @NonNull TextView ownerInfoTv, @NonNull TextView ownerNameTv,
      @NonNull ImageView ownerPicIv, @NonNull Guideline rightGuide) {
    this.rootView = rootView;
    this.galleryLayout = galleryLayout;
    this.leftGuide = leftGuide;
    this.optionIv = optionIv;
    this.ownerInfoTv = ownerInfoTv;
    this.ownerNameTv = ownerNameTv;
    this.ownerPicIv = ownerPicIv;
    this.rightGuide = rightGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams. Use the other
    // overload with a parent when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and then adds the root by hand, because LayoutInflater returns
    // the parent rather than the new root when asked to attach. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_post_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view. Suppose
    // gallery_layout and left_guide resolve but option_iv does not: the message names option_iv
    // and the four later ids are never checked.
    missingId: {
      id = R.id.gallery_layout;
      ImagesCollageLayout galleryLayout = rootView.findViewById(id);
      if (galleryLayout == null) {
        break missingId;
      }

      id = R.id.left_guide;
      Guideline leftGuide = rootView.findViewById(id);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.option_iv;
      ImageView optionIv = rootView.findViewById(id);
      if (optionIv == null) {
        break missingId;
      }

      id = R.id.owner_info_tv;
      TextView ownerInfoTv = rootView.findViewById(id);
      if (ownerInfoTv == null) {
        break missingId;
      }

      id = R.id.owner_name_tv;
      TextView ownerNameTv = rootView.findViewById(id);
      if (ownerNameTv == null) {
        break missingId;
      }

      id = R.id.owner_pic_iv;
      ImageView ownerPicIv = rootView.findViewById(id);
      if (ownerPicIv == null) {
        break missingId;
      }

      id = R.id.right_guide;
      Guideline rightGuide = rootView.findViewById(id);
      if (rightGuide == null) {
        break missingId;
      }

      return new ItemPostGalleryBinding((ConstraintLayout) rootView, galleryLayout, leftGuide,
          optionIv, ownerInfoTv, ownerNameTv, ownerPicIv, rightGuide);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
