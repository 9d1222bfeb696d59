/*
 * Binds the activity_dm_conversation layout: a LinearLayout root holding a message EditText, a
 * send ImageView, a RecyclerView inside a SwipeRefreshLayout's layout, and a Toolbar. inflate
 * builds the layout and hands the root to bind. bind checks etMessage, ivSendMessage,
 * rvConversationMessages, srlDM and toolbar in that order and throws on the first that is absent.
 * Only the toolbar id comes from com.bralenia.adda.embassy.R; the other four come from this
 * module's R.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityDmConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivSendMessage;

  @NonNull
  public final RecyclerView rvConversationMessages;

  /**
   * Held as a SwipeRefreshLayout so callers can drive its refresh state directly, without a cast.
   */
  @NonNull
  public final SwipeRefreshLayout srlDM;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDmConversationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMessage, @NonNull ImageView ivSendMessage,
      @NonNull RecyclerView rvConversationMessages, @NonNull SwipeRefreshLayout srlDM,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.ivSendMessage = ivSendMessage;
    this.rvConversationMessages = rvConversationMessages;
    this.srlDM = srlDM;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDmConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDmConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to build layout params only. The explicit addView attaches the root once
    // when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dm_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDmConversationBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first in that order
    // appears in the exception.
    missingId: {
      id = R.id.etMessage;
      EditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.ivSendMessage;
      ImageView ivSendMessage = rootView.findViewById(id);
      if (ivSendMessage == null) {
        break missingId;
      }

      id = R.id.rvConversationMessages;
      RecyclerView rvConversationMessages = rootView.findViewById(id);
      if (rvConversationMessages == null) {
        break missingId;
      }

      id = R.id.srlDM;
      SwipeRefreshLayout srlDM = rootView.findViewById(id);
      if (srlDM == null) {
        break missingId;
      }

      // The toolbar id is resolved from com.bralenia.adda.embassy.R, so the layout must use that
      // id resource for this lookup to find the view.
      id = com.bralenia.adda.embassy.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and a different root type throws ClassCastException
      // even when all five views are found.
      return new ActivityDmConversationBinding((LinearLayout) rootView, etMessage, ivSendMessage,
          rvConversationMessages, srlDM, toolbar);
    }
    // Example: if every view but srlDM is present, the first three lookups pass, id holds
    // R.id.srlDM here, and the toolbar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
