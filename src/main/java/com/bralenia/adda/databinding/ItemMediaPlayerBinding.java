/*
 * Binds the media player item, which is inflated straight into a caller-supplied parent, so the
 * binding's root is that parent and not a view of its own. inflate adds the layout to parent and
 * then binds against parent. bind finds the tone checkbox, the play/pause image and the tone label
 * by id, and throws naming the first id it cannot find.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemMediaPlayerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox cbSelectTone;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final TextView tvTone;

  private ItemMediaPlayerBinding(@NonNull View rootView, @NonNull CheckBox cbSelectTone,
      @NonNull ImageView ivPlayPause, @NonNull TextView tvTone) {
    this.rootView = rootView;
    this.cbSelectTone = cbSelectTone;
    this.ivPlayPause = ivPlayPause;
    this.tvTone = tvTone;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the inflated views are attached to it and every lookup runs on
    // it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, which makes the new views
    // descendants of parent where bind(parent) can find them.
    inflater.inflate(R.layout.item_media_player, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemMediaPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cb_select_tone;
      CheckBox cbSelectTone = (CheckBox) rootView.findViewById(id);
      if (cbSelectTone == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = (ImageView) rootView.findViewById(id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.tv_tone;
      TextView tvTone = (TextView) rootView.findViewById(id);
      if (tvTone == null) {
        break missingId;
      }

      // rootView is stored as a plain View without a cast, so any parent type is accepted as the
      // root.
      return new ItemMediaPlayerBinding(rootView, cbSelectTone, ivPlayPause, tvTone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
