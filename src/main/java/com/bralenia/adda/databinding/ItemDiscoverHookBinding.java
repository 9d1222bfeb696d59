/*
 * Binds the item_discover_hook layout: an image, a button and a text view under a ConstraintLayout
 * root. The inflate overloads create the tree and delegate to bind, which finds the three children
 * by ID in a fixed order. bind returns a complete binding or throws on the first ID it cannot
 * find.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemDiscoverHookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDiscoverHook;

  @NonNull
  public final Button tvDiscoverButton;

  @NonNull
  public final TextView tvDiscoverText;

  private ItemDiscoverHookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDiscoverHook, @NonNull Button tvDiscoverButton,
      @NonNull TextView tvDiscoverText) {
    this.rootView = rootView;
    this.ivDiscoverHook = ivDiscoverHook;
    this.tvDiscoverButton = tvDiscoverButton;
    this.tvDiscoverText = tvDiscoverText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverHookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverHookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching is done separately below, so bind
    // always receives the inflated item root.
    View root = inflater.inflate(R.layout.item_discover_hook, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true is not allowed, since this call needs the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverHookBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, and a failed lookup breaks out of this block to the error
    // path with that value.
    missingId: {
      id = R.id.iv_discover_hook;
      ImageView ivDiscoverHook = rootView.findViewById(id);
      if (ivDiscoverHook == null) {
        break missingId;
      }

      // The button and text IDs are read from the embassy package's R class, while the image ID
      // comes from com.bralenia.adda.R.
      id = com.bralenia.adda.embassy.R.id.tv_discover_button;
      Button tvDiscoverButton = rootView.findViewById(id);
      if (tvDiscoverButton == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_discover_text;
      TextView tvDiscoverText = rootView.findViewById(id);
      if (tvDiscoverText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemDiscoverHookBinding((ConstraintLayout) rootView, ivDiscoverHook,
          tvDiscoverButton, tvDiscoverText);
    }
    // Builds the error message from the resource name of the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
