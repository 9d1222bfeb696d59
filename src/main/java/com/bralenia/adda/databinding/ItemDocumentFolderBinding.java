/*
 * Binds the item_document_folder layout, a LinearLayout root with a file count text and a folder
 * name text. The inflate overloads build the tree and pass it to bind, which finds both views by
 * ID and throws naming the first one missing.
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

public final class ItemDocumentFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fileCount;

  @NonNull
  public final TextView folderName;

  private ItemDocumentFolderBinding(@NonNull LinearLayout rootView, @NonNull TextView fileCount,
      @NonNull TextView folderName) {
    this.rootView = rootView;
    this.fileCount = fileCount;
    this.folderName = folderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params. Attaching happens separately, so the inflated item
    // root is what reaches bind.
    View root = inflater.inflate(R.layout.item_document_folder, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentFolderBinding bind(@NonNull View rootView) {
    int id;
    // If file_count is missing, the error names it even when folder_name is missing too, because
    // lookups stop at the first miss.
    missingId: {
      id = R.id.file_count;
      TextView fileCount = rootView.findViewById(id);
      if (fileCount == null) {
        break missingId;
      }

      id = R.id.folder_name;
      TextView folderName = rootView.findViewById(id);
      if (folderName == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new ItemDocumentFolderBinding((LinearLayout) rootView, fileCount, folderName);
    }
    // Names the missing ID in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
