/*
 * Binds the upload fragment layout, a RelativeLayout root holding one required floating action
 * button. inflate inflates the layout and calls bind, which finds the button by ID and builds the
 * binding, or throws if the button is absent.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bralenia.adda.R;

public final class FragmentUploadFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabUploadPhotosToAlbum;

  /**
   * Private, so bind is the only way to create an instance, and the button it receives has already
   * been found.
   */
  private FragmentUploadFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabUploadPhotosToAlbum) {
    this.rootView = rootView;
    this.fabUploadPhotosToAlbum = fabUploadPhotosToAlbum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have nothing to resolve against; use the
    // three-argument overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root itself; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_upload_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.fabUploadPhotosToAlbum;
      FloatingActionButton fabUploadPhotosToAlbum = rootView.findViewById(id);
      if (fabUploadPhotosToAlbum == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout and is only reached once the button is
      // found.
      return new FragmentUploadFragmentBinding((RelativeLayout) rootView, fabUploadPhotosToAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
