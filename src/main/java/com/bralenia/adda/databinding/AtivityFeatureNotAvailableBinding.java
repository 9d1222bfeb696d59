/*
 * Binds the ativity_feature_not_available layout, a LinearLayout holding two TextViews,
 * featureHint and viewFeature. inflate creates the tree and hands it to bind. bind requires both
 * ids to be present and otherwise throws a NullPointerException with the missing id's resource
 * name.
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

public final class AtivityFeatureNotAvailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureHint;

  @NonNull
  public final TextView viewFeature;

  private AtivityFeatureNotAvailableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featureHint, @NonNull TextView viewFeature) {
    this.rootView = rootView;
    this.featureHint = featureHint;
    this.viewFeature = viewFeature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtivityFeatureNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtivityFeatureNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the only attach step is the explicit addView below,
    // which runs after the tree is complete.
    View root = inflater.inflate(R.layout.ativity_feature_not_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both views are required: if feature_hint is found but view_feature is not, id ends as
   * R.id.view_feature and that name appears in the message.
   */
  @NonNull
  public static AtivityFeatureNotAvailableBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.feature_hint;
      TextView featureHint = rootView.findViewById(id);
      if (featureHint == null) {
        break missingId;
      }

      id = R.id.view_feature;
      TextView viewFeature = rootView.findViewById(id);
      if (viewFeature == null) {
        break missingId;
      }

      return new AtivityFeatureNotAvailableBinding((LinearLayout) rootView, featureHint,
          viewFeature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
