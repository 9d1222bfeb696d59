/*
 * Keeps direct references to the views of the fragment_photo_album_detail layout so callers use
 * fields instead of repeated lookups. Both inflate overloads build the view tree and hand its root
 * to bind. Bind searches for twelve child views by id in a fixed order and throws on the first one
 * absent, and it may also be used alone on a tree inflated elsewhere. The private constructor runs
 * only after every lookup succeeds, so each public field of an instance is non-null and final.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ReadMoreTextView;
import com.bralenia.adda.R;
import com.bralenia.adda.views.ImagesCollageLayout;

public final class FragmentPhotoAlbumDetailBinding implements ViewBinding {
  /**
   * Top of the layout, exposed only through getRoot; bind casts it to FrameLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ReadMoreTextView descriptionTv;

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
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline rightGuide;

  private FragmentPhotoAlbumDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ReadMoreTextView descriptionTv, @NonNull View footerLine,
      @NonNull ImagesCollageLayout galleryLayout, @NonNull Guideline leftGuide,
      @NonNull TextView likeTv, @NonNull TextView likesCountTv, @NonNull ImageView optionIv,
      @NonNull TextView ownerInfoTv, @NonNull TextView ownerNameTv, @NonNull ImageView ownerPicIv,
      @NonNull ProgressBar progressBar, @NonNull Guideline rightGuide) {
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
    this.progressBar = progressBar;
    this.rightGuide = rightGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout attributes have no parent to
   * produce LayoutParams from.
   */
  @NonNull
  public static FragmentPhotoAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because with true LayoutInflater returns the parent instead of the
    // layout root, and bind needs the root. The parent still supplies LayoutParams; attaching is
    // done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_photo_album_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoAlbumDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the first view not found,
    // in the order listed here.
    missingId: {
      id = R.id.description_tv;
      ReadMoreTextView descriptionTv = rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.footerLine;
      View footerLine = rootView.findViewById(id);
      if (footerLine == null) {
        break missingId;
      }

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

      // Uses the id from the embassy package's R class, not the R imported above.
      id = com.bralenia.adda.embassy.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.right_guide;
      Guideline rightGuide = rootView.findViewById(id);
      if (rightGuide == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed.
      return new FragmentPhotoAlbumDetailBinding((FrameLayout) rootView, descriptionTv, footerLine,
          galleryLayout, leftGuide, likeTv, likesCountTv, optionIv, ownerInfoTv, ownerNameTv,
          ownerPicIv, progressBar, rightGuide);
    }
    // Converts the failed id to its resource name for the message. If description_tv is found but
    // footerLine is not, id still equals R.id.footerLine here and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
