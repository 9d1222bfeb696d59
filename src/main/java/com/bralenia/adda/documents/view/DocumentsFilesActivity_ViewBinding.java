/*
 * Binds DocumentsFilesActivity's list, refresh layout and empty-state view by id, and nulls all
 * three on unbind. The first two ids come from the com.bralenia.adda R class and the empty-state
 * id from the embassy R class, matching the ids named by the activity's BindView fields.
 */
package com.bralenia.adda.documents.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.CustomWidgets.EmptyStateView;
import com.bralenia.adda.R;

public class DocumentsFilesActivity_ViewBinding implements Unbinder {
  private DocumentsFilesActivity target;

  public DocumentsFilesActivity_ViewBinding(DocumentsFilesActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DocumentsFilesActivity_ViewBinding(DocumentsFilesActivity target, View source) {
    this.target = target;

    target.rvDocument = Utils.findRequiredViewAsType(source, R.id.list, "field 'rvDocument'", RecyclerView.class);
    target.swrDocumentList = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'swrDocumentList'", SwipeRefreshLayout.class);
    target.emptyStateView = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.ll_empty_state, "field 'emptyStateView'", EmptyStateView.class);
  }

  @Override
  public void unbind() {
    DocumentsFilesActivity target = this.target;
    // Throws if unbind runs twice, since target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDocument = null;
    target.swrDocumentList = null;
    target.emptyStateView = null;
  }
}
