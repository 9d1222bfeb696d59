/*
 * Binds the activity_create_help_desk_sucess layout, a FrameLayout root holding a back ImageView
 * and a SucessStateView. inflate builds the layout and passes its root to bind. bind requires both
 * views, checked in that order, and throws naming the first one absent. Both ids come from
 * com.bralenia.adda.embassy.R.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.SucessStateView;
import com.bralenia.adda.R;

public final class ActivityCreateHelpDeskSucessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SucessStateView svHelpdeskTicket;

  private ActivityCreateHelpDeskSucessBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBack, @NonNull SucessStateView svHelpdeskTicket) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.svHelpdeskTicket = svHelpdeskTicket;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateHelpDeskSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateHelpDeskSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is left to the explicit addView, so it
    // happens once and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_help_desk_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateHelpDeskSucessBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set.
    int id;
    missingId: {
      id = com.bralenia.adda.embassy.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.sv_helpdesk_ticket;
      SucessStateView svHelpdeskTicket = rootView.findViewById(id);
      if (svHelpdeskTicket == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. Another root type throws
      // ClassCastException after both lookups succeed.
      return new ActivityCreateHelpDeskSucessBinding((FrameLayout) rootView, ivBack,
          svHelpdeskTicket);
    }
    // Example: if iv_back is found but sv_helpdesk_ticket is not, id holds the sv_helpdesk_ticket
    // id, and that resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
