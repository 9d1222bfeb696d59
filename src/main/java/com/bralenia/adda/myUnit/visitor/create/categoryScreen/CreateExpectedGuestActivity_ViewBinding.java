/*
 * Butter Knife binding that finds the toolbar, title text and fragment container in the activity's
 * view tree and assigns them to its fields. The one-argument constructor uses the window's decor
 * view as the source. unbind clears the fields.
 */
package com.bralenia.adda.myUnit.visitor.create.categoryScreen;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class CreateExpectedGuestActivity_ViewBinding implements Unbinder {
  private CreateExpectedGuestActivity target;

  public CreateExpectedGuestActivity_ViewBinding(CreateExpectedGuestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateExpectedGuestActivity_ViewBinding(CreateExpectedGuestActivity target, View source) {
    this.target = target;

    // Lookup fails at once if an id is missing from the layout or has another view type. The
    // toolbar id comes from a different R class than the other two, matching the activity's
    // annotations.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.guest_toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarText = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.toolbar_text, "field 'tvToolbarText'", TextView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CreateExpectedGuestActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvToolbarText = null;
    target.flContainer = null;
  }
}
