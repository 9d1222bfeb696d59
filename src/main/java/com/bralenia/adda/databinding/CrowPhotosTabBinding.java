/*
 * Binds the crow_photos_tab layout, a CardView with an album image and an album name. Both inflate
 * overloads funnel into bind, which finds the two views by id, the second through a different R
 * class, and throws naming the first id it cannot find.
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

public final class CrowPhotosTabBinding implements ViewBinding {
  /**
   * Private, with getRoot returning it as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final TextView tvAlbumName;

  /**
   * Reached only from bind, after both lookups have succeeded.
   */
  private CrowPhotosTabBinding(@NonNull CardView rootView, @NonNull ImageView ivAlbum,
      @NonNull TextView tvAlbumName) {
    this.rootView = rootView;
    this.ivAlbum = ivAlbum;
    this.tvAlbumName = tvAlbumName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CrowPhotosTabBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrowPhotosTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value as the layout root. Attaching is done by the explicit
    // addView.
    View root = inflater.inflate(R.layout.crow_photos_tab, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrowPhotosTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_album;
      ImageView ivAlbum = rootView.findViewById(id);
      if (ivAlbum == null) {
        break missingId;
      }

      // This id comes from com.bralenia.adda.embassy.R, while iv_album above uses this
      // package's R.
      id = com.bralenia.adda.embassy.R.id.tv_album_name;
      TextView tvAlbumName = rootView.findViewById(id);
      if (tvAlbumName == null) {
        break missingId;
      }

      // Needs a CardView root, or ClassCastException is thrown here.
      return new CrowPhotosTabBinding((CardView) rootView, ivAlbum, tvAlbumName);
    }
    // getResourceName resolves the id through rootView's Resources, wherever its R constant was
    // declared.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
