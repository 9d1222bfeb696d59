/*
 * Gives typed access to the activity_ticket_description layout, a RelativeLayout root with one
 * required FrameLayout child. inflate builds the layout and passes its root to bind. bind returns
 * the binding when the actHelpDeskTicketDesc view exists, and otherwise throws a
 * NullPointerException naming its id.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityTicketDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout actHelpDeskTicketDesc;

  private ActivityTicketDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout actHelpDeskTicketDesc) {
    this.rootView = rootView;
    this.actHelpDeskTicketDesc = actHelpDeskTicketDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters only; the root joins it through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ticket_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketDescriptionBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id when the block is left early.
    int id;
    missingId: {
      id = R.id.actHelpDeskTicketDesc;
      FrameLayout actHelpDeskTicketDesc = rootView.findViewById(id);
      if (actHelpDeskTicketDesc == null) {
        break missingId;
      }

      // Here the root is cast to RelativeLayout rather than FrameLayout, so the layout's outer
      // element must be a RelativeLayout.
      return new ActivityTicketDescriptionBinding((RelativeLayout) rootView, actHelpDeskTicketDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
