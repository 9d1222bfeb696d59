/*
 * Connects ContactsListActivity's annotated fields to the views in its layout and forwards edits
 * in the search box to searchContact. The constructor finds each required view by id. For the
 * search box it also keeps the view and a TextWatcher, so that unbind can detach the listener
 * after nulling the fields.
 */
package com.bralenia.adda.contacts;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class ContactsListActivity_ViewBinding implements Unbinder {
  private ContactsListActivity target;

  private View searchView;
  private TextWatcher searchViewTextWatcher;

  @UiThread
  public ContactsListActivity_ViewBinding(ContactsListActivity target) {
    // With no source given, views are looked up from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactsListActivity_ViewBinding(final ContactsListActivity target, View source) {
    this.target = target;

    target.contactsView = Utils.findRequiredViewAsType(source, R.id.contacts_list, "field 'contactsView'", RecyclerView.class);
    target.loaderTextView = Utils.findRequiredViewAsType(source, R.id.loader_text, "field 'loaderTextView'", TextView.class);
    target.loaderProgressView = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderProgressView'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // The search view is looked up once and serves both the field and the listener, so the error
    // for a missing view names both uses.
    view = Utils.findRequiredView(source, R.id.search_view, "field 'etSearchView' and method 'searchContact'");
    target.etSearchView = Utils.castView(view, R.id.search_view, "field 'etSearchView'", EditText.class);
    searchView = view;
    searchViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards; the other two callbacks are empty, so searchContact
        // receives the full current text on each change.
        target.searchContact(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(searchViewTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactsView = null;
    target.loaderTextView = null;
    target.loaderProgressView = null;
    target.toolbar = null;
    target.etSearchView = null;

    ((TextView) searchView).removeTextChangedListener(searchViewTextWatcher);
    searchViewTextWatcher = null;
    searchView = null;
  }
}
