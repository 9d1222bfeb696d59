/*
 * Wraps the activity_apartment_adda_image_gallery layout: a LinearLayout root holding an
 * ImageButton, a GridView and an ApartmentAddaTextView. inflate builds the view tree and passes
 * its root to bind. bind resolves the three children by ID and fails with a NullPointerException
 * naming the first one absent.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentAddaTextView;
import com.bralenia.adda.R;

public final class ActivityApartmentAddaImageGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnSelect;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final ApartmentAddaTextView tvNumberOfImages;

  private ActivityApartmentAddaImageGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnSelect, @NonNull GridView gridview,
      @NonNull ApartmentAddaTextView tvNumberOfImages) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.gridview = gridview;
    this.tvNumberOfImages = tvNumberOfImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApartmentAddaImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApartmentAddaImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so the method returns the inflated
    // root rather than parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_apartment_adda_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApartmentAddaImageGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSelect;
      ImageButton btnSelect = rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.gridview;
      GridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      // The local's declared type decides the cast, so this ID must name an ApartmentAddaTextView
      // or a subclass of it.
      id = com.bralenia.adda.embassy.R.id.tvNumberOfImages;
      ApartmentAddaTextView tvNumberOfImages = rootView.findViewById(id);
      if (tvNumberOfImages == null) {
        break missingId;
      }

      return new ActivityApartmentAddaImageGalleryBinding((LinearLayout) rootView, btnSelect,
          gridview, tvNumberOfImages);
    }
    // Reached only through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
