/*
 * Connects a DocumentsListFragment to the list and the pull-to-refresh container in an inflated
 * layout, and later disconnects it. The constructor looks up both views under the source view and
 * stores them in the fragment's fields, and unbind clears those fields again.
 */
package com.bralenia.adda.documents.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class DocumentsListFragment_ViewBinding implements Unbinder {
  private DocumentsListFragment target;

  @UiThread
  public DocumentsListFragment_ViewBinding(DocumentsListFragment target, View source) {
    this.target = target;

    // Each lookup fails if the view is missing or has the wrong type, and the quoted field name
    // labels that failure.
    target.rvDocument = Utils.findRequiredViewAsType(source, R.id.list, "field 'rvDocument'", RecyclerView.class);
    target.swrDocumentList = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'swrDocumentList'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentsListFragment target = this.target;
    // A second unbind finds the target already cleared and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDocument = null;
    target.swrDocumentList = null;
  }
}
