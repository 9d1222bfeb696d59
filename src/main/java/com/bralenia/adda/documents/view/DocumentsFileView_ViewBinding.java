/*
 * Looks up the five views of a document row inside the given source view and assigns them to
 * DocumentsFileView's fields, then nulls the same five fields on unbind. findRequiredViewAsType
 * throws if an id is missing from the row layout or if its view has a different type.
 */
package com.bralenia.adda.documents.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class DocumentsFileView_ViewBinding implements Unbinder {
  private DocumentsFileView target;

  public DocumentsFileView_ViewBinding(DocumentsFileView target, View source) {
    this.target = target;

    target.fileCaptionView = Utils.findRequiredViewAsType(source, R.id.file_caption, "field 'fileCaptionView'", TextView.class);
    target.fileNameView = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'fileNameView'", TextView.class);
    target.fileUploadDateView = Utils.findRequiredViewAsType(source, R.id.file_upload_date, "field 'fileUploadDateView'", TextView.class);
    target.downloadFileView = Utils.findRequiredViewAsType(source, R.id.download_file, "field 'downloadFileView'", ImageView.class);
    target.fileImage = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'fileImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    DocumentsFileView target = this.target;
    // Target is nulled before the fields, so a repeated unbind reaches this check and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileCaptionView = null;
    target.fileNameView = null;
    target.fileUploadDateView = null;
    target.downloadFileView = null;
    target.fileImage = null;
  }
}
