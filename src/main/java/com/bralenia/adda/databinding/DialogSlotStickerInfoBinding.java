/*
 * Binds the slot-sticker info dialog, a LinearLayout with an info message text and an
 * acknowledgement text. inflate builds the tree from dialog_slot_sticker_info and hands it to
 * bind. bind checks both children and returns a binding only if both are found, otherwise throwing
 * with the missing id's name.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class DialogSlotStickerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInfoMessage;

  @NonNull
  public final TextView tvOkGotIt;

  /**
   * The constructor is private, so instances come only from bind, after both views have been
   * confirmed non-null.
   */
  private DialogSlotStickerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInfoMessage, @NonNull TextView tvOkGotIt) {
    this.rootView = rootView;
    this.tvInfoMessage = tvInfoMessage;
    this.tvOkGotIt = tvOkGotIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSlotStickerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSlotStickerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_slot_sticker_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSlotStickerInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // tv_info_message is checked first, so if both views are missing the error names
      // tv_info_message.
      id = R.id.tv_info_message;
      TextView tvInfoMessage = rootView.findViewById(id);
      if (tvInfoMessage == null) {
        break missingId;
      }

      id = R.id.tv_ok_got_it;
      TextView tvOkGotIt = rootView.findViewById(id);
      if (tvOkGotIt == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException is thrown.
      return new DialogSlotStickerInfoBinding((LinearLayout) rootView, tvInfoMessage, tvOkGotIt);
    }
    // The message carries the full package:id/name string of the first id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
