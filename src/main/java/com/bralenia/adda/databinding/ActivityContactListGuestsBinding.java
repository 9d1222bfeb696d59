/*
 * Binds the activity_contact_list_guests layout: a LinearLayout root holding a toolbar, its title
 * text and a search field. inflate builds the layout and calls bind. bind looks up the three views
 * in order and stops at the first one not found, whose resource name goes into a
 * NullPointerException. Only a fully bound instance is ever returned.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityContactListGuestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar guestToolbar;

  /**
   * Typed as EditText, so the search field is a plain text input as far as this binding shows.
   */
  @NonNull
  public final EditText searchView;

  @NonNull
  public final TextView toolbarText;

  private ActivityContactListGuestsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar guestToolbar, @NonNull EditText searchView, @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.guestToolbar = guestToolbar;
    this.searchView = searchView;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactListGuestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactListGuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the layout root, not the parent, is what bind receives. Attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contact_list_guests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactListGuestsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order sets which id is reported when more than one view is missing: guest_toolbar
    // first, then search_view, then toolbar_text.
    missingId: {
      id = R.id.guest_toolbar;
      Toolbar guestToolbar = rootView.findViewById(id);
      if (guestToolbar == null) {
        break missingId;
      }

      id = R.id.search_view;
      EditText searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The title id comes from the com.bralenia.adda.embassy R class, unlike the other two
      // ids here.
      id = com.bralenia.adda.embassy.R.id.toolbar_text;
      TextView toolbarText = rootView.findViewById(id);
      if (toolbarText == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast to succeed.
      return new ActivityContactListGuestsBinding((LinearLayout) rootView, guestToolbar, searchView,
          toolbarText);
    }
    // The id can come from either R class, and getResourceName still resolves it to its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
