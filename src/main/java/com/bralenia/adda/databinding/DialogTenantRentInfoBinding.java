/*
 * Binds the dialog_tenant_rent_info layout, a FrameLayout root with header and footer text views,
 * a close image and a ListView. inflate creates the tree and hands the root to bind, which finds
 * the four children in order. bind either returns a binding exposing them as fields or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class DialogTenantRentInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ListView list;

  /**
   * Only bind builds instances, so every field is a view already found in the tree under rootView.
   */
  private DialogTenantRentInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView footer,
      @NonNull TextView header, @NonNull ImageView ivClose, @NonNull ListView list) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.ivClose = ivClose;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTenantRentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTenantRentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. The addView below does any attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tenant_rent_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTenantRentInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.footer;
      TextView footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // iv_close is resolved through com.bralenia.adda.embassy.R, unlike the other ids in
      // this layout.
      id = com.bralenia.adda.embassy.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.list;
      // list is a plain ListView; this binding sets no adapter on it.
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new DialogTenantRentInfoBinding((FrameLayout) rootView, footer, header, ivClose, list);
    }
    // For example, if footer and header are present and iv_close is missing, id still holds the
    // embassy iv_close id, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
