/*
 * Binds the app bar and the toolbar of the categorised expected-visitor activity, and clears both
 * fields when unbind is called.
 */
package com.bralenia.adda.myUnit.visitor.create.categoryScreen;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

/**
 * Binds the app bar and toolbar onto the activity.
 */
public class CreateCategoryExpectedVisitorActivity_ViewBinding implements Unbinder {
  private CreateCategoryExpectedVisitorActivity target;

  /**
   * With no view given, the activity's window decor view is used, so the lookups search the
   * activity's whole view tree.
   */
  public CreateCategoryExpectedVisitorActivity_ViewBinding(CreateCategoryExpectedVisitorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A view missing from the source makes findRequiredViewAsType fail with a message naming the
   * field.
   */
  public CreateCategoryExpectedVisitorActivity_ViewBinding(CreateCategoryExpectedVisitorActivity target, View source) {
    this.target = target;

    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CreateCategoryExpectedVisitorActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.toolbar = null;
  }
}
