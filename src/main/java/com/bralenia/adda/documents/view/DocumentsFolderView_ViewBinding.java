/*
 * Assigns a folder row's name and file-count text views from the source view by id, and clears
 * both fields on unbind; a missing view or one of the wrong type makes the lookup throw.
 */
package com.bralenia.adda.documents.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class DocumentsFolderView_ViewBinding implements Unbinder {
  private DocumentsFolderView target;

  public DocumentsFolderView_ViewBinding(DocumentsFolderView target, View source) {
    this.target = target;

    target.folderNameView = Utils.findRequiredViewAsType(source, R.id.folder_name, "field 'folderNameView'", TextView.class);
    target.fileCountView = Utils.findRequiredViewAsType(source, R.id.file_count, "field 'fileCountView'", TextView.class);
  }

  @Override
  public void unbind() {
    DocumentsFolderView target = this.target;
    // Throws on a repeated unbind because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.folderNameView = null;
    target.fileCountView = null;
  }
}
