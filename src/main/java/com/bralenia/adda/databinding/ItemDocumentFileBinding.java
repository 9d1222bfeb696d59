/*
 * Binds the item_document_file layout: a download icon, a caption, a name, an upload date text and
 * a file icon, all under a LinearLayout root. Creating the tree through inflate and resolving it
 * through bind means a caller gets either all five child views or an exception naming the first
 * missing one. Every ID here comes from com.bralenia.adda.R.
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

public final class ItemDocumentFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downloadFile;

  @NonNull
  public final TextView fileCaption;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileUploadDate;

  @NonNull
  public final ImageView ivFile;

  private ItemDocumentFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView downloadFile, @NonNull TextView fileCaption, @NonNull TextView fileName,
      @NonNull TextView fileUploadDate, @NonNull ImageView ivFile) {
    this.rootView = rootView;
    this.downloadFile = downloadFile;
    this.fileCaption = fileCaption;
    this.fileName = fileName;
    this.fileUploadDate = fileUploadDate;
    this.ivFile = ivFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The item root, not the parent, is always what gets
    // bound.
    View root = inflater.inflate(R.layout.item_document_file, parent, false);
    if (attachToParent) {
      // Called only when attaching is requested, and the parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentFileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID that failed.
    missingId: {
      // Lookups go in this order: download icon, caption, name, upload date, file icon. If several
      // are absent, the earliest one is reported.
      id = R.id.download_file;
      ImageView downloadFile = rootView.findViewById(id);
      if (downloadFile == null) {
        break missingId;
      }

      id = R.id.file_caption;
      TextView fileCaption = rootView.findViewById(id);
      if (fileCaption == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_upload_date;
      TextView fileUploadDate = rootView.findViewById(id);
      if (fileUploadDate == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageView ivFile = rootView.findViewById(id);
      if (ivFile == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemDocumentFileBinding((LinearLayout) rootView, downloadFile, fileCaption,
          fileName, fileUploadDate, ivFile);
    }
    // getResourceName gives the readable package:id/name form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
