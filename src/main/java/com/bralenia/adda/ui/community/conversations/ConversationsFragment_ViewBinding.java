/*
 * Wires three views of ConversationsFragment, the background overlay and the two create buttons,
 * to fragment methods through ButterKnife's debounced click listeners, and keeps each view so
 * unbind can detach it. Each view is required: a missing id makes findRequiredView throw, with the
 * method named in the message. unbind may run only once, and it removes the listeners so the views
 * no longer point back to the fragment.
 */
package com.bralenia.adda.ui.community.conversations;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class ConversationsFragment_ViewBinding implements Unbinder {
  private ConversationsFragment target;

  private View viewFabBackground;
  private View viewFabCreatePostInGroup;
  private View viewFabCreateNewPollInGroup;

  @UiThread
  public ConversationsFragment_ViewBinding(final ConversationsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fabBackground, "method 'hideBackground'");
    viewFabBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideBackground();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabCreatePostInGroup, "method 'forumPostInGroup'");
    viewFabCreatePostInGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forumPostInGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabCreateNewPollInGroup, "method 'forumPollInGroup'");
    viewFabCreateNewPollInGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other two handlers, this one passes the clicked view on.
        target.forumPollInGroup(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views, so the guard above catches any repeated call.
    target = null;

    viewFabBackground.setOnClickListener(null);
    viewFabBackground = null;
    viewFabCreatePostInGroup.setOnClickListener(null);
    viewFabCreatePostInGroup = null;
    viewFabCreateNewPollInGroup.setOnClickListener(null);
    viewFabCreateNewPollInGroup = null;
  }
}
