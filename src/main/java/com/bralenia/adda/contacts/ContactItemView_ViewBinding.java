/*
 * Wires a ContactItemView's fields to the views of an inflated row and clears them again through
 * the ButterKnife Unbinder contract. The constructor finds each required view by id and casts it
 * to its expected type. unbind nulls the same fields so the row no longer holds the views.
 */
package com.bralenia.adda.contacts;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class ContactItemView_ViewBinding implements Unbinder {
  private ContactItemView target;

  @UiThread
  public ContactItemView_ViewBinding(ContactItemView target, View source) {
    // The target is kept so that unbind can clear its fields later; a null target means the
    // bindings were already cleared.
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'tvPhoneNumber'", TextView.class);
    target.displayTextView = Utils.findRequiredViewAsType(source, R.id.display_image_text, "field 'displayTextView'", TextView.class);
    target.displayImageView = Utils.findRequiredViewAsType(source, R.id.display_image, "field 'displayImageView'", ImageView.class);
    target.cbIsSelected = Utils.findRequiredViewAsType(source, R.id.cbContact, "field 'cbIsSelected'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactItemView target = this.target;
    // Calling unbind a second time throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhoneNumber = null;
    target.displayTextView = null;
    target.displayImageView = null;
    target.cbIsSelected = null;
  }
}
