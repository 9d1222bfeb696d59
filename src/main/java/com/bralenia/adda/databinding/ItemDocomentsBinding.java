/*
 * Binds the item_docoments layout, a LinearLayout root holding a cancel icon, a file icon and a
 * file name text. Inflation goes through bind, which resolves the three children by ID and throws
 * for the first one that is absent, so a returned binding always has all fields set.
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
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemDocomentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivFileImage;

  @NonNull
  public final TextView tvFileName;

  private ItemDocomentsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivFileImage, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivFileImage = ivFileImage;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only, so the result is the item root and not the parent.
    View root = inflater.inflate(R.layout.item_docoments, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent is not supported, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocomentsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early carries the last assigned id to the error path, naming the missing
    // view.
    missingId: {
      // The cancel icon and file name IDs come from the embassy package's R class, while the file
      // image ID comes from com.bralenia.adda.R.
      id = com.bralenia.adda.embassy.R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_file_image;
      ImageView ivFileImage = rootView.findViewById(id);
      if (ivFileImage == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_file_name;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root, or it throws ClassCastException.
      return new ItemDocomentsBinding((LinearLayout) rootView, ivCancel, ivFileImage, tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
