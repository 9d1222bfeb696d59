/*
 * Binds the activity_new_help_desk_ticket layout, whose root is a LinearLayout, to its one
 * required FrameLayout child: inflate builds the tree and passes its root to bind, which looks up
 * that child and only then calls the private constructor.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

// Binding class for activity_new_help_desk_ticket.xml.
public final class ActivityNewHelpDeskTicketBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout actHelpDeskTicket;

  private ActivityNewHelpDeskTicketBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actHelpDeskTicket) {
    this.rootView = rootView;
    this.actHelpDeskTicket = actHelpDeskTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewHelpDeskTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewHelpDeskTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root rather than parent; attaching, if requested,
    // happens by hand on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_help_desk_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewHelpDeskTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is recorded before the lookup so that the error path after the block can name the
      // missing view.
      id = R.id.actHelpDeskTicket;
      FrameLayout actHelpDeskTicket = rootView.findViewById(R.id.actHelpDeskTicket);
      if (actHelpDeskTicket == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the child is found, so a missing child is
      // reported ahead of a wrong root type.
      return new ActivityNewHelpDeskTicketBinding((LinearLayout) rootView, actHelpDeskTicket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
