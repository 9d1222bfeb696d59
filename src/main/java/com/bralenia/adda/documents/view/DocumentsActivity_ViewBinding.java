/*
 * Binds DocumentsActivity's emptyStateView to the view with id empty_view, after the base tab
 * binding has bound its own fields, and clears it again on unbind.
 */
package com.bralenia.adda.documents.view;

import android.view.View;

import butterknife.internal.Utils;

import com.bralenia.adda.CustomWidgets.EmptyStateView;
import com.bralenia.adda.embassy.R;
import com.bralenia.adda.mvpBaseElements.tab.BaseTabActivity_ViewBinding;

public class DocumentsActivity_ViewBinding extends BaseTabActivity_ViewBinding {
  private DocumentsActivity target;

  public DocumentsActivity_ViewBinding(DocumentsActivity target) {
    // With no source view given, the window's decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DocumentsActivity_ViewBinding(DocumentsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.emptyStateView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyStateView'", EmptyStateView.class);
  }

  @Override
  public void unbind() {
    DocumentsActivity target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind call reaches this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyStateView = null;

    super.unbind();
  }
}
