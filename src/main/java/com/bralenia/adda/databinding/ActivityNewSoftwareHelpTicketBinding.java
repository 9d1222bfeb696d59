/*
 * Wraps the inflated help-ticket layout so callers reach its LinearLayout root and the FrameLayout
 * inside it through typed fields instead of repeated lookups. Both inflate overloads end in bind,
 * which does the only lookup and builds the instance, and the fields are set once and never
 * change.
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

public final class ActivityNewSoftwareHelpTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout actSoftwareHelpTicket;

  private ActivityNewSoftwareHelpTicketBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actSoftwareHelpTicket) {
    this.rootView = rootView;
    this.actSoftwareHelpTicket = actSoftwareHelpTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSoftwareHelpTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSoftwareHelpTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // from it, while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_new_software_help_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSoftwareHelpTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actSoftwareHelpTicket;
      FrameLayout actSoftwareHelpTicket = rootView.findViewById(id);
      if (actSoftwareHelpTicket == null) {
        break missingId;
      }

      return new ActivityNewSoftwareHelpTicketBinding((LinearLayout) rootView, actSoftwareHelpTicket);
    }
    // Reached only through the break, so id still holds the ID whose lookup returned null, and the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
