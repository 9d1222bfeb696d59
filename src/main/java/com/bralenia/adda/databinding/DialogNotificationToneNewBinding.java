/*
 * Holds direct references to the ringtone label and four tone rows of the notification-tone
 * dialog, whose root is a CardView. inflate builds the tree from dialog_notification_tone_new and
 * hands it to bind. bind resolves the five children in a fixed order and constructs the binding
 * only when every one of them exists. getRoot returns the CardView for the caller to display.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.MediaPlayerView;
import com.bralenia.adda.R;

public final class DialogNotificationToneNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvRingtone;

  /**
   * Each of the four tone fields is a MediaPlayerView rather than a TextView despite the tv
   * prefix, so only that widget's API applies to them.
   */
  @NonNull
  public final MediaPlayerView tvTone1;

  @NonNull
  public final MediaPlayerView tvTone2;

  @NonNull
  public final MediaPlayerView tvTone3;

  @NonNull
  public final MediaPlayerView tvTone4;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * all five references are non-null.
   */
  private DialogNotificationToneNewBinding(@NonNull CardView rootView,
      @NonNull TextView tvRingtone, @NonNull MediaPlayerView tvTone1,
      @NonNull MediaPlayerView tvTone2, @NonNull MediaPlayerView tvTone3,
      @NonNull MediaPlayerView tvTone4) {
    this.rootView = rootView;
    this.tvRingtone = tvRingtone;
    this.tvTone1 = tvTone1;
    this.tvTone2 = tvTone2;
    this.tvTone3 = tvTone3;
    this.tvTone4 = tvTone4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationToneNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's layout_ attributes produce no LayoutParams until the root is
    // placed into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationToneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is appended with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_notification_tone_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationToneNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // All five ids come from the app's own R class, and lookups stop at the first null, so later
      // views are not checked once one is missing.
      id = R.id.tv_ringtone;
      TextView tvRingtone = rootView.findViewById(id);
      if (tvRingtone == null) {
        break missingId;
      }

      id = R.id.tv_tone1;
      MediaPlayerView tvTone1 = rootView.findViewById(id);
      if (tvTone1 == null) {
        break missingId;
      }

      id = R.id.tv_tone2;
      MediaPlayerView tvTone2 = rootView.findViewById(id);
      if (tvTone2 == null) {
        break missingId;
      }

      id = R.id.tv_tone3;
      MediaPlayerView tvTone3 = rootView.findViewById(id);
      if (tvTone3 == null) {
        break missingId;
      }

      id = R.id.tv_tone4;
      MediaPlayerView tvTone4 = rootView.findViewById(id);
      if (tvTone4 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CardView, otherwise ClassCastException
      // is thrown instead of the missing-view error.
      return new DialogNotificationToneNewBinding((CardView) rootView, tvRingtone, tvTone1, tvTone2,
          tvTone3, tvTone4);
    }
    // For example, if only tv_tone3 is absent, id still holds tv_tone3's value when the break
    // runs, so the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
