/*
 * Wraps the activity_help_ticket_description layout: a RelativeLayout root holding one
 * FrameLayout, exposed as actHelpDeskTicketDesc. inflate loads the layout and passes its root to
 * bind, which fails with the id's resource name if that child is absent.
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

public final class ActivityHelpTicketDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout actHelpDeskTicketDesc;

  private ActivityHelpTicketDescriptionBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityHelpTicketDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpTicketDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; attaching happens afterwards
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help_ticket_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpTicketDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actHelpDeskTicketDesc;
      FrameLayout actHelpDeskTicketDesc = rootView.findViewById(id);
      if (actHelpDeskTicketDesc == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHelpTicketDescriptionBinding((RelativeLayout) rootView,
          actHelpDeskTicketDesc);
    }
    // There is only one lookup, so a failure here always names the actHelpDeskTicketDesc id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
