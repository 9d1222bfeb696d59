/*
 * Holds typed references to the two text views of the fragment_my_unit_dues_overview_empty layout.
 * inflate leads to bind, which looks up bottom_help_text and then tv_message and throws a
 * NullPointerException naming the first one that is missing. If both exist, it casts the root to
 * ConstraintLayout and builds the binding.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentMyUnitDuesOverviewEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomHelpText;

  @NonNull
  public final TextView tvMessage;

  private FragmentMyUnitDuesOverviewEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomHelpText, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.bottomHelpText = bottomHelpText;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyUnitDuesOverviewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static FragmentMyUnitDuesOverviewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_unit_dues_overview_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyUnitDuesOverviewEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here; if only tv_message is missing, id holds its id when the
    // message is built.
    missingId: {
      id = R.id.bottom_help_text;
      TextView bottomHelpText = rootView.findViewById(id);
      if (bottomHelpText == null) {
        break missingId;
      }

      // tv_message comes from com.bralenia.adda.embassy.R, while bottom_help_text comes from this
      // package's R.
      id = com.bralenia.adda.embassy.R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new FragmentMyUnitDuesOverviewEmptyBinding((ConstraintLayout) rootView,
          bottomHelpText, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
