/*
 * Binds the crow_adda_service_vendor layout, a CardView root holding a contact row with call and
 * message icons and three vendor text views, and exposes them as typed final fields. Both inflate
 * paths end in bind, which checks the six child IDs in a fixed order and throws for the first one
 * missing. Callers attach listeners to the icons and set texts through these fields rather than
 * searching the view tree again.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

/**
 * A view binding class for the crow_adda_service_vendor.xml layout file.
 */
public final class CrowAddaServiceVendorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final ImageView ivCallIcon;

  @NonNull
  public final ImageView ivMessageIcon;

  @NonNull
  public final TextView tvServiceVendorName;

  @NonNull
  public final TextView tvVendorComments;

  @NonNull
  public final TextView tvVendorService;

  private CrowAddaServiceVendorBinding(@NonNull CardView rootView,
      @NonNull LinearLayout contactLayout, @NonNull ImageView ivCallIcon,
      @NonNull ImageView ivMessageIcon, @NonNull TextView tvServiceVendorName,
      @NonNull TextView tvVendorComments, @NonNull TextView tvVendorService) {
    this.rootView = rootView;
    this.contactLayout = contactLayout;
    this.ivCallIcon = ivCallIcon;
    this.ivMessageIcon = ivMessageIcon;
    this.tvServiceVendorName = tvServiceVendorName;
    this.tvVendorComments = tvVendorComments;
    this.tvVendorService = tvVendorService;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CrowAddaServiceVendorBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller adds getRoot() to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrowAddaServiceVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach. When attachToParent is true, the root is added afterward, and the
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.crow_adda_service_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrowAddaServiceVendorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contact_layout is checked first and the text views last, so a layout missing both
      // contact_layout and tvVendorService reports only contact_layout.
      id = R.id.contact_layout;
      LinearLayout contactLayout = rootView.findViewById(id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.ivCallIcon;
      // findViewById casts to the declared type, so a view with this ID that is not an ImageView
      // throws ClassCastException here instead of being reported as missing.
      ImageView ivCallIcon = rootView.findViewById(id);
      if (ivCallIcon == null) {
        break missingId;
      }

      id = R.id.ivMessageIcon;
      ImageView ivMessageIcon = rootView.findViewById(id);
      if (ivMessageIcon == null) {
        break missingId;
      }

      id = R.id.tvServiceVendorName;
      TextView tvServiceVendorName = rootView.findViewById(id);
      if (tvServiceVendorName == null) {
        break missingId;
      }

      id = R.id.tvVendorComments;
      TextView tvVendorComments = rootView.findViewById(id);
      if (tvVendorComments == null) {
        break missingId;
      }

      id = R.id.tvVendorService;
      TextView tvVendorService = rootView.findViewById(id);
      if (tvVendorService == null) {
        break missingId;
      }

      // All six lookups have passed by this point; the CardView cast throws ClassCastException if
      // the layout root is another type.
      return new CrowAddaServiceVendorBinding((CardView) rootView, contactLayout, ivCallIcon,
          ivMessageIcon, tvServiceVendorName, tvVendorComments, tvVendorService);
    }
    // id holds the ID from the step that broke out, so the exception names that view by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
