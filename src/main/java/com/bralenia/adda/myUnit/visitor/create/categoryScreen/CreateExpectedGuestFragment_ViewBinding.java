/*
 * Binds the two option TextViews of CreateExpectedGuestFragment and gives each a debounced click
 * listener that calls the matching handler. The clicked views are also kept in this object so that
 * unbind can remove their listeners after clearing the fragment's fields.
 */
package com.bralenia.adda.myUnit.visitor.create.categoryScreen;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class CreateExpectedGuestFragment_ViewBinding implements Unbinder {
  private CreateExpectedGuestFragment target;

  /**
   * Holds the contacts option view so unbind can remove its click listener.
   */
  private View view7f0a08f6;

  /**
   * Holds the manual-entry option view for the same reason.
   */
  private View view7f0a0885;

  public CreateExpectedGuestFragment_ViewBinding(final CreateExpectedGuestFragment target,
      View source) {
    this.target = target;

    View view;
    // Found as a plain View first, because the same view is needed both for the field cast and for
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_contacts, "field 'toolTvContacts' and method 'askAndFetchContacts'");
    target.toolTvContacts = Utils.castView(view, R.id.tv_contacts, "field 'toolTvContacts'", TextView.class);
    view7f0a08f6 = view;
    // The debouncing listener ignores taps that come in quick succession, so one tap does not
    // start contact picking twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.askAndFetchContacts();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_manually, "field 'tvAddManually' and method 'addVisitorsManually'");
    target.tvAddManually = Utils.castView(view, R.id.tv_add_manually, "field 'tvAddManually'", TextView.class);
    view7f0a0885 = view;
    // Same pattern for manual entry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addVisitorsManually();
      }
    });
  }

  @Override
  public void unbind() {
    CreateExpectedGuestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolTvContacts = null;
    target.tvAddManually = null;

    // Removing the listeners stops these views from calling into a fragment whose bindings are
    // cleared.
    view7f0a08f6.setOnClickListener(null);
    view7f0a08f6 = null;
    view7f0a0885.setOnClickListener(null);
    view7f0a0885 = null;
  }
}
