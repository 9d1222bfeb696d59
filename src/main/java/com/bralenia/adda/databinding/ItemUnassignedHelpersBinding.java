/*
 * Binds a helper card item with nine child views under a CardView root: a call ImageView, a
 * RoundedImageView, six text views and a plain View. inflate loads the layout and passes the root
 * to bind. bind looks up the children in a fixed order and builds the holder only when all nine
 * are present. A missing child stops binding with a NullPointerException naming its id, and a
 * wrong root class fails the final cast.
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

import com.bralenia.adda.CustomWidgets.roundedimageview.RoundedImageView;
import com.bralenia.adda.R;

public final class ItemUnassignedHelpersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView call;

  @NonNull
  public final TextView category;

  /**
   * Typed as a plain View, so a view of any class carrying the hor_line id satisfies this lookup.
   */
  @NonNull
  public final View horLine;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView review;

  @NonNull
  public final TextView statusLabelIn;

  @NonNull
  public final TextView statusLabelOut;

  @NonNull
  public final TextView tvHouses;

  /**
   * Private; bind calls it only after every lookup has returned a view, so all fields are
   * non-null.
   */
  private ItemUnassignedHelpersBinding(@NonNull CardView rootView, @NonNull ImageView call,
      @NonNull TextView category, @NonNull View horLine, @NonNull RoundedImageView image,
      @NonNull TextView name, @NonNull TextView review, @NonNull TextView statusLabelIn,
      @NonNull TextView statusLabelOut, @NonNull TextView tvHouses) {
    this.rootView = rootView;
    this.call = call;
    this.category = category;
    this.horLine = horLine;
    this.image = image;
    this.name = name;
    this.review = review;
    this.statusLabelIn = statusLabelIn;
    this.statusLabelOut = statusLabelOut;
    this.tvHouses = tvHouses;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnassignedHelpersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnassignedHelpersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation; it receives the root
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_unassigned_helpers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnassignedHelpersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.call;
      ImageView call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      // Unlike the typed lookups, this one cannot throw ClassCastException, since any view with
      // the id is accepted as a View.
      id = R.id.hor_line;
      View horLine = rootView.findViewById(id);
      if (horLine == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.review;
      TextView review = rootView.findViewById(id);
      if (review == null) {
        break missingId;
      }

      // Both status labels, in and out, are required; a layout with only one of them fails to
      // bind.
      id = R.id.status_label_in;
      TextView statusLabelIn = rootView.findViewById(id);
      if (statusLabelIn == null) {
        break missingId;
      }

      id = R.id.status_label_out;
      TextView statusLabelOut = rootView.findViewById(id);
      if (statusLabelOut == null) {
        break missingId;
      }

      id = R.id.tv_houses;
      TextView tvHouses = rootView.findViewById(id);
      if (tvHouses == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new ItemUnassignedHelpersBinding((CardView) rootView, call, category, horLine, image,
          name, review, statusLabelIn, statusLabelOut, tvHouses);
    }
    // Only the first missing view is named. For example, with both status_label_out and tv_houses
    // absent, the break at status_label_out skips the tv_houses lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
