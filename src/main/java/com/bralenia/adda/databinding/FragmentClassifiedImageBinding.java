/*
 * Binds the fragment_classified_image layout. Its root FrameLayout is also exposed as
 * galleryFrame, alongside a GridView and a TextView found by id. bind takes galleryFrame from the
 * root itself without a lookup, so only gridview and tvNext can trigger the missing-view
 * NullPointerException.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentClassifiedImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final FrameLayout galleryFrame;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final TextView tvNext;

  private FragmentClassifiedImageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout galleryFrame, @NonNull GridView gridview,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.galleryFrame = galleryFrame;
    this.gridview = gridview;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifiedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifiedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent below only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_classified_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifiedImageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // This is a cast of the root, not a lookup. It cannot fail the missing-view check, but it
      // throws ClassCastException if the root is not a FrameLayout.
      FrameLayout galleryFrame = (FrameLayout) rootView;

      id = R.id.gridview;
      GridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // rootView and galleryFrame receive the same object.
      return new FragmentClassifiedImageBinding((FrameLayout) rootView, galleryFrame, gridview,
          tvNext);
    }
    // The message names gridview if it is missing, otherwise tvNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
