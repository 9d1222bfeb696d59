/*
 * Binds the crow_neighbour layout, a CardView with call and message icons and the neighbour's name
 * and flat text. Callers inflate through either overload, which both funnel into bind, or bind an
 * existing view. bind resolves the four children by id in order and builds the object only when
 * all are found, otherwise it throws with the first missing id's name.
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

public final class CrowNeighbourBinding implements ViewBinding {
  /**
   * Private, with getRoot returning it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCallIcon;

  @NonNull
  public final ImageView ivMessageIcon;

  @NonNull
  public final TextView tvNeighbourFlat;

  @NonNull
  public final TextView tvNeighbourName;

  /**
   * Only reached from bind, after all four lookups have returned non-null views.
   */
  private CrowNeighbourBinding(@NonNull CardView rootView, @NonNull ImageView ivCallIcon,
      @NonNull ImageView ivMessageIcon, @NonNull TextView tvNeighbourFlat,
      @NonNull TextView tvNeighbourName) {
    this.rootView = rootView;
    this.ivCallIcon = ivCallIcon;
    this.ivMessageIcon = ivMessageIcon;
    this.tvNeighbourFlat = tvNeighbourFlat;
    this.tvNeighbourName = tvNeighbourName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CrowNeighbourBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrowNeighbourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Passing attach false keeps the
    // returned view the layout's root.
    View root = inflater.inflate(R.layout.crow_neighbour, parent, false);
    // A true flag with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrowNeighbourBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.ivCallIcon;
      // Lookups follow the field order. If both icons are missing, only ivCallIcon is named in the
      // exception.
      ImageView ivCallIcon = rootView.findViewById(id);
      if (ivCallIcon == null) {
        break missingId;
      }

      id = R.id.ivMessageIcon;
      ImageView ivMessageIcon = rootView.findViewById(id);
      if (ivMessageIcon == null) {
        break missingId;
      }

      id = R.id.tvNeighbourFlat;
      TextView tvNeighbourFlat = rootView.findViewById(id);
      if (tvNeighbourFlat == null) {
        break missingId;
      }

      id = R.id.tvNeighbourName;
      TextView tvNeighbourName = rootView.findViewById(id);
      if (tvNeighbourName == null) {
        break missingId;
      }

      // Requires a CardView root, otherwise ClassCastException is thrown after the lookups.
      return new CrowNeighbourBinding((CardView) rootView, ivCallIcon, ivMessageIcon,
          tvNeighbourFlat, tvNeighbourName);
    }
    // Converts the last id tried into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
