/*
 * Binds the item_document layout: two text views for the file name and uploader, a file icon, a
 * more icon and a visibility text, all under a LinearLayout root. The inflate overloads create the
 * tree and call bind, which looks up the five children in a fixed order and keeps them in final
 * fields. Any missing ID makes bind throw, naming that ID, instead of returning.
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

public final class ItemDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileUploadBy;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvVisibility;

  private ItemDocumentBinding(@NonNull LinearLayout rootView, @NonNull TextView fileName,
      @NonNull TextView fileUploadBy, @NonNull ImageView ivFile, @NonNull ImageView ivMore,
      @NonNull TextView tvVisibility) {
    this.rootView = rootView;
    this.fileName = fileName;
    this.fileUploadBy = fileUploadBy;
    this.ivFile = ivFile;
    this.ivMore = ivMore;
    this.tvVisibility = tvVisibility;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so bind receives the item's own root whether or
    // not it is attached.
    View root = inflater.inflate(R.layout.item_document, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the error names the first missing view in this order:
    // file name, uploader, file icon, more icon, visibility.
    missingId: {
      id = R.id.file_name;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_upload_by;
      TextView fileUploadBy = rootView.findViewById(id);
      if (fileUploadBy == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageView ivFile = rootView.findViewById(id);
      if (ivFile == null) {
        break missingId;
      }

      // This is the only lookup in the class that uses the embassy package's R class. The other
      // four IDs come from com.bralenia.adda.R.
      id = com.bralenia.adda.embassy.R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_visibility;
      TextView tvVisibility = rootView.findViewById(id);
      if (tvVisibility == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ItemDocumentBinding((LinearLayout) rootView, fileName, fileUploadBy, ivFile, ivMore,
          tvVisibility);
    }
    // Resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
