/*
 * Keeps typed references to the eleven views of the item_post_new_photo_albums layout and to its
 * LinearLayout root. The inflate overloads build the layout and pass the root to bind. bind is the
 * only caller of the private constructor and looks the ids up in a fixed order. It stops at the
 * first missing one and reports it in a NullPointerException. The public fields are final, so a
 * binding always refers to the views found at bind time.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;
import com.bralenia.adda.views.ImagesCollageLayout;

public final class ItemPostNewPhotoAlbumsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTv;

  /**
   * Typed as a plain View, so bind accepts any view class under the footerLine id.
   */
  @NonNull
  public final View footerLine;

  @NonNull
  public final ImagesCollageLayout galleryLayout;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final TextView likesCountTv;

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

  private ItemPostNewPhotoAlbumsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTv, @NonNull View footerLine,
      @NonNull ImagesCollageLayout galleryLayout, @NonNull Guideline leftGuide,
      @NonNull TextView likeTv, @NonNull TextView likesCountTv, @NonNull ImageView optionIv,
      @NonNull TextView ownerInfoTv, @NonNull TextView ownerNameTv, @NonNull ImageView ownerPicIv,
      @NonNull Guideline rightGuide) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.footerLine = footerLine;
    this.galleryLayout = galleryLayout;
    this.leftGuide = leftGuide;
    this.likeTv = likeTv;
    this.likesCountTv = likesCountTv;
    this.optionIv = optionIv;
    this.ownerInfoTv = ownerInfoTv;
    this.ownerNameTv = ownerNameTv;
    this.ownerPicIv = ownerPicIv;
    this.rightGuide = rightGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostNewPhotoAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no LayoutParams from its XML layout_ attributes and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostNewPhotoAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call needs attach false to return the inflated root, which is then added by
    // hand. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.item_post_new_photo_albums, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostNewPhotoAlbumsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup so that, after a break, id names the missing view.
    // With eleven checks, a layout lacking only right_guide passes ten lookups, and the message
    // then reports right_guide.
    missingId: {
      id = R.id.description_tv;
      TextView descriptionTv = rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.footerLine;
      View footerLine = rootView.findViewById(id);
      if (footerLine == null) {
        break missingId;
      }

      id = R.id.gallery_layout;
      // The assignment to ImagesCollageLayout casts the found view. A view of another class with
      // this id therefore throws ClassCastException rather than reaching the missing-id path.
      ImagesCollageLayout galleryLayout = rootView.findViewById(id);
      if (galleryLayout == null) {
        break missingId;
      }

      id = R.id.left_guide;
      Guideline leftGuide = rootView.findViewById(id);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView likeTv = rootView.findViewById(id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.likes_count_tv;
      TextView likesCountTv = rootView.findViewById(id);
      if (likesCountTv == null) {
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

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemPostNewPhotoAlbumsBinding((LinearLayout) rootView, descriptionTv, footerLine,
          galleryLayout, leftGuide, likeTv, likesCountTv, optionIv, ownerInfoTv, ownerNameTv,
          ownerPicIv, rightGuide);
    }
    // Reached only through a break. getResourceName gives the package:type/entry name of the
    // failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
