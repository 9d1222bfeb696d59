/*
 * Binds three views of a MessagesFragment through ButterKnife. The empty-state text, the messages
 * list and the loading progress bar are found in source and stored in the fragment's fields.
 * unbind clears those fields and the target reference, and it may be called only once.
 */
package com.bralenia.adda.direct_messages;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class MessagesFragment_ViewBinding implements Unbinder {
  private MessagesFragment target;

  @UiThread
  public MessagesFragment_ViewBinding(MessagesFragment target, View source) {
    this.target = target;

    // Fails when the id is absent from source or the view is not of the given class. The quoted
    // field name goes into that error.
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.rvMessages = Utils.findRequiredViewAsType(source, R.id.rvMessages, "field 'rvMessages'", RecyclerView.class);
    target.pbLoadingMessages = Utils.findRequiredViewAsType(source, R.id.pbLoadingMessages, "field 'pbLoadingMessages'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagesFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the check above.
    this.target = null;

    target.tvEmpty = null;
    target.rvMessages = null;
    target.pbLoadingMessages = null;
  }
}
