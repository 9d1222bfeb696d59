/*
 * Binds the item_hook_to_discover layout into a holder with typed fields: a CardView root with one
 * image and one text view. inflate produces the tree and delegates to bind. bind finds both
 * children by id and either returns the holder or throws, naming the first missing id.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemHookToDiscoverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDiscoverHook;

  @NonNull
  public final TextView tvDiscoverText;

  private ItemHookToDiscoverBinding(@NonNull CardView rootView, @NonNull ImageView ivDiscoverHook,
      @NonNull TextView tvDiscoverText) {
    this.rootView = rootView;
    this.ivDiscoverHook = ivDiscoverHook;
    this.tvDiscoverText = tvDiscoverText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHookToDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // A root inflated this way has no parent layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHookToDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hook_to_discover, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHookToDiscoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_discover_hook;
      ImageView ivDiscoverHook = rootView.findViewById(id);
      if (ivDiscoverHook == null) {
        break missingId;
      }

      // This id comes from com.bralenia.adda.embassy.R, unlike iv_discover_hook, which uses
      // this package's R.
      id = com.bralenia.adda.embassy.R.id.tv_discover_text;
      TextView tvDiscoverText = rootView.findViewById(id);
      if (tvDiscoverText == null) {
        break missingId;
      }

      // The CardView cast comes after both lookups, so the root type is checked only once both
      // children are found.
      return new ItemHookToDiscoverBinding((CardView) rootView, ivDiscoverHook, tvDiscoverText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
