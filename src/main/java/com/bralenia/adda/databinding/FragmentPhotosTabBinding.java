/*
 * Keeps direct references to the five child views of the fragment_photos_tab layout. The inflate
 * overloads create the view tree and pass its root to bind, which looks up gvPhotos,
 * llEmptyScreen, llGalleryLoader, pbGalleryLoadProgress and tvPhotoLodingText in that order and
 * throws on the first missing one. An instance exists only once all five are found, so its public
 * fields are non-null and final.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentADDARecyclerView;
import com.bralenia.adda.CustomWidgets.ApartmentAddaTextView;
import com.bralenia.adda.CustomWidgets.EmptyStateView;
import com.bralenia.adda.R;

public final class FragmentPhotosTabBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; bind casts it to ConstraintLayout, so the layout must be
   * rooted in one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ApartmentADDARecyclerView gvPhotos;

  @NonNull
  public final EmptyStateView llEmptyScreen;

  @NonNull
  public final LinearLayout llGalleryLoader;

  @NonNull
  public final ProgressBar pbGalleryLoadProgress;

  @NonNull
  public final ApartmentAddaTextView tvPhotoLodingText;

  private FragmentPhotosTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ApartmentADDARecyclerView gvPhotos, @NonNull EmptyStateView llEmptyScreen,
      @NonNull LinearLayout llGalleryLoader, @NonNull ProgressBar pbGalleryLoadProgress,
      @NonNull ApartmentAddaTextView tvPhotoLodingText) {
    this.rootView = rootView;
    this.gvPhotos = gvPhotos;
    this.llEmptyScreen = llEmptyScreen;
    this.llGalleryLoader = llGalleryLoader;
    this.pbGalleryLoadProgress = pbGalleryLoadProgress;
    this.tvPhotoLodingText = tvPhotoLodingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotosTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotosTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects; the
    // parent, if any, still supplies LayoutParams. Attaching happens by hand below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_photos_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotosTabBinding bind(@NonNull View rootView) {
    int id;
    // Every step records its id before the lookup, so breaking out leaves id at the first absent
    // view. For example, a missing llGalleryLoader stops the search before pbGalleryLoadProgress
    // is tried.
    missingId: {
      id = R.id.gvPhotos;
      ApartmentADDARecyclerView gvPhotos = rootView.findViewById(id);
      if (gvPhotos == null) {
        break missingId;
      }

      id = R.id.llEmptyScreen;
      EmptyStateView llEmptyScreen = rootView.findViewById(id);
      if (llEmptyScreen == null) {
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

      return new FragmentPhotosTabBinding((ConstraintLayout) rootView, gvPhotos, llEmptyScreen,
          llGalleryLoader, pbGalleryLoadProgress, tvPhotoLodingText);
    }
    // Reports the absent view by resource name rather than by numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
