/*
 * Binds the activity_create_expected_guest layout: a LinearLayout root holding a toolbar, the
 * toolbar's title text and a FrameLayout container. inflate builds the layout and calls bind. bind
 * looks up the three views, mixing ids from two R classes, and passes them to the private
 * constructor. The first view not found ends binding with a NullPointerException naming its
 * resource.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityCreateExpectedGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the fl_container id in the com.bralenia.adda.embassy R class.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final Toolbar guestToolbar;

  @NonNull
  public final TextView toolbarText;

  private ActivityCreateExpectedGuestBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull Toolbar guestToolbar,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.guestToolbar = guestToolbar;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateExpectedGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateExpectedGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind gets the layout root, not the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_expected_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateExpectedGuestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Both fl_container and toolbar_text come from the com.bralenia.adda.embassy R class.
      // Only guest_toolbar uses this module's R.
      id = com.bralenia.adda.embassy.R.id.fl_container;
      // Checked first, so if several views are missing, fl_container is the one reported.
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.guest_toolbar;
      Toolbar guestToolbar = rootView.findViewById(id);
      if (guestToolbar == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.toolbar_text;
      TextView toolbarText = rootView.findViewById(id);
      if (toolbarText == null) {
        break missingId;
      }

      // Construction happens only after all three lookups succeed, and the cast needs the root to
      // be a LinearLayout.
      return new ActivityCreateExpectedGuestBinding((LinearLayout) rootView, flContainer,
          guestToolbar, toolbarText);
    }
    // For a view found through the embassy R class, getResourceName reports that id's own full
    // name, so the message shows which R class the missing id came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
