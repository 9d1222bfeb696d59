/*
 * Assigns the gift RecyclerView field of GiftPassGivenActivity from a root view. The one-argument
 * form searches the window's decor view, so the content view must already be set. unbind nulls the
 * field and throws if it is called a second time.
 */
package com.bralenia.adda.myUnit.staff.gift;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class GiftPassGivenActivity_ViewBinding implements Unbinder {
  private GiftPassGivenActivity target;

  @UiThread
  public GiftPassGivenActivity_ViewBinding(GiftPassGivenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftPassGivenActivity_ViewBinding(GiftPassGivenActivity target, View source) {
    this.target = target;

    target.rvGiftItems = Utils.findRequiredViewAsType(source, R.id.rv_gift_items, "field 'rvGiftItems'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftPassGivenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGiftItems = null;
  }
}
