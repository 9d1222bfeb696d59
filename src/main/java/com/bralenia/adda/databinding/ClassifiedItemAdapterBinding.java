/*
 * Binds the classified_item_adapter layout, whose CardView root holds one image view. bind exposes
 * that root under two names and looks up the image by ID, throwing when it is absent.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

/**
 * A view binding class for the classified_item_adapter.xml layout file.
 */
public final class ClassifiedItemAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvClassifiedAdapter;

  @NonNull
  public final ImageView ivImages;

  private ClassifiedItemAdapterBinding(@NonNull CardView rootView,
      @NonNull CardView cvClassifiedAdapter, @NonNull ImageView ivImages) {
    this.rootView = rootView;
    this.cvClassifiedAdapter = cvClassifiedAdapter;
    this.ivImages = ivImages;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifiedItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifiedItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.classified_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifiedItemAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before id is ever assigned, so a non-CardView root throws
      // ClassCastException before any lookup. cvClassifiedAdapter is the root itself, not a
      // separate child.
      CardView cvClassifiedAdapter = (CardView) rootView;

      // iv_images is the only lookup, so whenever the error below is thrown, id names this view.
      id = R.id.iv_images;
      ImageView ivImages = rootView.findViewById(id);
      if (ivImages == null) {
        break missingId;
      }

      return new ClassifiedItemAdapterBinding((CardView) rootView, cvClassifiedAdapter, ivImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
