/*
 * Binds a RelativeLayout-rooted layout holding a FloatingActionButton, a GridView, a LinearLayout,
 * a ProgressBar and a custom ApartmentAddaTextView. Callers either inflate the layout or hand an
 * existing root to bind. bind resolves the five children in order and throws a
 * NullPointerException with the resource name of the first one absent. Every ID in this layout is
 * camel-case and comes from this module's R class.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bralenia.adda.CustomWidgets.ApartmentAddaTextView;
import com.bralenia.adda.R;

public final class FragmentGalleryImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabUploadPhotosToAlbum;

  @NonNull
  public final GridView gvGridImages;

  @NonNull
  public final LinearLayout llGalleryLoader;

  @NonNull
  public final ProgressBar pbGalleryLoadProgress;

  /**
   * The field type is the app's own CustomWidgets text view. The layout must declare this class or
   * a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ApartmentAddaTextView tvPhotoLodingText;

  private FragmentGalleryImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabUploadPhotosToAlbum, @NonNull GridView gvGridImages,
      @NonNull LinearLayout llGalleryLoader, @NonNull ProgressBar pbGalleryLoadProgress,
      @NonNull ApartmentAddaTextView tvPhotoLodingText) {
    this.rootView = rootView;
    this.fabUploadPhotosToAlbum = fabUploadPhotosToAlbum;
    this.gvGridImages = gvGridImages;
    this.llGalleryLoader = llGalleryLoader;
    this.pbGalleryLoadProgress = pbGalleryLoadProgress;
    this.tvPhotoLodingText = tvPhotoLodingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params have no container to resolve against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_gallery_images, parent, false);
    // Adding the view here rather than in inflate keeps root equal to the inflated RelativeLayout,
    // which bind casts. parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryImagesBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id naming the missing view.
    int id;
    // Each failed lookup breaks to the throw after this block with id still set to the view it was
    // looking for.
    missingId: {
      id = R.id.fabUploadPhotosToAlbum;
      FloatingActionButton fabUploadPhotosToAlbum = rootView.findViewById(id);
      if (fabUploadPhotosToAlbum == null) {
        break missingId;
      }

      id = R.id.gvGridImages;
      GridView gvGridImages = rootView.findViewById(id);
      if (gvGridImages == null) {
        break missingId;
      }

      id = R.id.llGalleryLoader;
      LinearLayout llGalleryLoader = rootView.findViewById(id);
      if (llGalleryLoader == null) {
        break missingId;
      }

      id = R.id.pbGalleryLoadProgress;
      ProgressBar pbGalleryLoadProgress = rootView.findViewById(id);
      if (pbGalleryLoadProgress == null) {
        break missingId;
      }

      id = R.id.tvPhotoLodingText;
      ApartmentAddaTextView tvPhotoLodingText = rootView.findViewById(id);
      if (tvPhotoLodingText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and fails with ClassCastException otherwise.
      return new FragmentGalleryImagesBinding((RelativeLayout) rootView, fabUploadPhotosToAlbum,
          gvGridImages, llGalleryLoader, pbGalleryLoadProgress, tvPhotoLodingText);
    }
    // For example, if pbGalleryLoadProgress is missing, id was last set to
    // R.id.pbGalleryLoadProgress, so the message names it and tvPhotoLodingText is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
