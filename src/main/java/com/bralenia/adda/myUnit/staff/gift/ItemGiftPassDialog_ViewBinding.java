/*
 * Fills a gift pass row's message TextView and image ImageView from the row's view, and clears
 * both fields when the row is unbound.
 */
package com.bralenia.adda.myUnit.staff.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

/**
 * Binds a gift pass row's message and image.
 */
public class ItemGiftPassDialog_ViewBinding implements Unbinder {
  private ItemGiftPassDialog target;

  /**
   * Each lookup fails with an error naming the field when its id is not in the source view.
   */
  public ItemGiftPassDialog_ViewBinding(ItemGiftPassDialog target, View source) {
    this.target = target;

    target.messageView = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageView'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    ItemGiftPassDialog target = this.target;
    // A second call to unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageView = null;
    target.image = null;
  }
}
