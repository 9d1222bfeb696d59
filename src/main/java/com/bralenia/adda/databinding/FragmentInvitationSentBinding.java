/*
 * Binds a small confirmation layout whose LinearLayout root holds one required back-button text
 * view. inflate builds the tree, and bind checks that this view exists before returning the
 * instance.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentInvitationSentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBackButton;

  private FragmentInvitationSentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBackButton) {
    this.rootView = rootView;
    this.tvBackButton = tvBackButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitationSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitationSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters. A true attachToParent requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.fragment_invitation_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitationSentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means tv_back_button is missing, so the message
    // names that id.
    missingId: {
      id = R.id.tv_back_button;
      TextView tvBackButton = rootView.findViewById(id);
      if (tvBackButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentInvitationSentBinding((LinearLayout) rootView, tvBackButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
