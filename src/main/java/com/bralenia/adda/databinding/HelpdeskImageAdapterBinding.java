/*
 * Binds the helpdesk_image_adapter layout, a FrameLayout root that wraps one RoundedImageView from
 * the app's custom widgets. The inflate overloads create the tree and call bind. bind finds that
 * view by an id from the embassy R class and either returns a binding or throws a
 * NullPointerException naming the id.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.roundedimageview.RoundedImageView;
import com.bralenia.adda.R;

public final class HelpdeskImageAdapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView listDocs;

  private HelpdeskImageAdapterBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView listDocs) {
    this.rootView = rootView;
    this.listDocs = listDocs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpdeskImageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpdeskImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.helpdesk_image_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpdeskImageAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // listDocs comes from com.bralenia.adda.embassy.R rather than this package's R. The
      // view under it must be a RoundedImageView.
      id = com.bralenia.adda.embassy.R.id.listDocs;
      RoundedImageView listDocs = rootView.findViewById(id);
      if (listDocs == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new HelpdeskImageAdapterBinding((FrameLayout) rootView, listDocs);
    }
    // The name comes from the same embassy id that failed, resolved through the root view's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
