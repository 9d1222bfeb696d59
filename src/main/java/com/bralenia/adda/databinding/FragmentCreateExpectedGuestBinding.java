/*
 * Binds the fragment_create_expected_guest layout, a LinearLayout root holding a logo image and
 * three TextViews. The root is exposed twice, as rootView and as container. bind resolves the four
 * child ids under it and throws a NullPointerException naming the first one that is absent. The
 * inflate overloads only build the tree and hand its root to bind.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentCreateExpectedGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivExpectedVisitorsLogo;

  @NonNull
  public final TextView tvAddManually;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvExpVisHeading;

  private FragmentCreateExpectedGuestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView ivExpectedVisitorsLogo,
      @NonNull TextView tvAddManually, @NonNull TextView tvContacts,
      @NonNull TextView tvExpVisHeading) {
    this.rootView = rootView;
    this.container = container;
    this.ivExpectedVisitorsLogo = ivExpectedVisitorsLogo;
    this.tvAddManually = tvAddManually;
    this.tvContacts = tvContacts;
    this.tvExpVisHeading = tvExpVisHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateExpectedGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateExpectedGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; it is added below when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_create_expected_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateExpectedGuestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Cannot fail the missing-view check, but throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      // All ids here come from the app's R, with none from com.bralenia.adda.embassy.R.
      id = R.id.iv_expected_visitors_logo;
      ImageView ivExpectedVisitorsLogo = rootView.findViewById(id);
      if (ivExpectedVisitorsLogo == null) {
        break missingId;
      }

      id = R.id.tv_add_manually;
      TextView tvAddManually = rootView.findViewById(id);
      if (tvAddManually == null) {
        break missingId;
      }

      id = R.id.tv_contacts;
      TextView tvContacts = rootView.findViewById(id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tv_exp_vis_heading;
      TextView tvExpVisHeading = rootView.findViewById(id);
      if (tvExpVisHeading == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as container.
      return new FragmentCreateExpectedGuestBinding((LinearLayout) rootView, container,
          ivExpectedVisitorsLogo, tvAddManually, tvContacts, tvExpVisHeading);
    }
    // For example, if tv_contacts is absent, the logo and tv_add_manually passed,
    // tv_exp_vis_heading is never checked, and tv_contacts is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
