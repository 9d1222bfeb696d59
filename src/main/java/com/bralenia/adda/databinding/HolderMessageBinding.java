/*
 * Wraps the holder_message layout, a CardView holding one image and four text views, in final
 * typed fields. inflate creates the tree and defers to bind. bind finds each child by id in field
 * order and throws a NullPointerException naming the first one absent. The root is cast to
 * CardView, so it must be one.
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

public final class HolderMessageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivChatDp;

  @NonNull
  public final TextView tvChatFlat;

  @NonNull
  public final TextView tvChatMessage;

  @NonNull
  public final TextView tvChatName;

  @NonNull
  public final TextView tvChatTime;

  private HolderMessageBinding(@NonNull CardView rootView, @NonNull ImageView ivChatDp,
      @NonNull TextView tvChatFlat, @NonNull TextView tvChatMessage, @NonNull TextView tvChatName,
      @NonNull TextView tvChatTime) {
    this.rootView = rootView;
    this.ivChatDp = ivChatDp;
    this.tvChatFlat = tvChatFlat;
    this.tvChatMessage = tvChatMessage;
    this.tvChatName = tvChatName;
    this.tvChatTime = tvChatTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; with attach false the inflater returns the CardView itself,
    // which bind expects as its root.
    View root = inflater.inflate(R.layout.holder_message, parent, false);
    // Called with a null parent this throws, so true is only valid alongside a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivChatDp;
      // findViewById's generic result is cast to ImageView at this assignment, so a view with this
      // id but another type throws ClassCastException instead of breaking out.
      ImageView ivChatDp = rootView.findViewById(id);
      if (ivChatDp == null) {
        break missingId;
      }

      id = R.id.tvChatFlat;
      TextView tvChatFlat = rootView.findViewById(id);
      if (tvChatFlat == null) {
        break missingId;
      }

      id = R.id.tvChatMessage;
      TextView tvChatMessage = rootView.findViewById(id);
      if (tvChatMessage == null) {
        break missingId;
      }

      id = R.id.tvChatName;
      TextView tvChatName = rootView.findViewById(id);
      if (tvChatName == null) {
        break missingId;
      }

      id = R.id.tvChatTime;
      TextView tvChatTime = rootView.findViewById(id);
      if (tvChatTime == null) {
        break missingId;
      }

      return new HolderMessageBinding((CardView) rootView, ivChatDp, tvChatFlat, tvChatMessage,
          tvChatName, tvChatTime);
    }
    // Resolves the numeric id into its full resource name for the message, e.g. tvChatName if the
    // first three lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
