/*
 * Gives typed access to the views of the show_contact_information layout: a check box, an image
 * with its frame and overlay text, and name and number text views under a RelativeLayout root.
 * Either inflate overload builds the view tree from that layout and passes it to bind. bind looks
 * up each child by id and returns a binding only when all six are found. Callers then read the
 * final public fields and place getRoot on screen.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ShowContactInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbContact;

  @NonNull
  public final ImageView displayImage;

  @NonNull
  public final FrameLayout displayImageLayout;

  @NonNull
  public final TextView displayImageText;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  private ShowContactInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbContact, @NonNull ImageView displayImage,
      @NonNull FrameLayout displayImageLayout, @NonNull TextView displayImageText,
      @NonNull TextView name, @NonNull TextView number) {
    this.rootView = rootView;
    this.cbContact = cbContact;
    this.displayImage = displayImage;
    this.displayImageLayout = displayImageLayout;
    this.displayImageText = displayImageText;
    this.name = name;
    this.number = number;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowContactInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params have no container to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout root that bind needs; parent, when
    // given, only supplies layout params. A true attachToParent needs a non-null parent, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.show_contact_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowContactInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still set to
    // the missing view. Reaching the return inside means every view was present.
    missingId: {
      id = R.id.cbContact;
      CheckBox cbContact = rootView.findViewById(id);
      if (cbContact == null) {
        break missingId;
      }

      id = R.id.display_image;
      ImageView displayImage = rootView.findViewById(id);
      if (displayImage == null) {
        break missingId;
      }

      id = R.id.display_image_layout;
      FrameLayout displayImageLayout = rootView.findViewById(id);
      if (displayImageLayout == null) {
        break missingId;
      }

      id = R.id.display_image_text;
      TextView displayImageText = rootView.findViewById(id);
      if (displayImageText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ShowContactInformationBinding((RelativeLayout) rootView, cbContact, displayImage,
          displayImageLayout, displayImageText, name, number);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
