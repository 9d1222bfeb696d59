/*
 * Binds the no_access_view_contact_admin layout, whose LinearLayout root holds a heading and a
 * subheading text view. inflate creates the tree and defers to bind, which finds both children by
 * id and either returns a binding that holds them or throws a NullPointerException naming the
 * first absent id.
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

public final class NoAccessViewContactAdminBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns this same reference, never a copy or a wrapper.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNoAccessMyUnitHeading;

  @NonNull
  public final TextView tvNoAccessMyUnitSubheading;

  private NoAccessViewContactAdminBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNoAccessMyUnitHeading, @NonNull TextView tvNoAccessMyUnitSubheading) {
    this.rootView = rootView;
    this.tvNoAccessMyUnitHeading = tvNoAccessMyUnitHeading;
    this.tvNoAccessMyUnitSubheading = tvNoAccessMyUnitSubheading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoAccessViewContactAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoAccessViewContactAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; the root is added to it
    // after inflation, and only if attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.no_access_view_contact_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both ids come from this package's R. The heading is checked before the subheading, so if both
   * are absent, the heading's id is the one reported.
   */
  @NonNull
  public static NoAccessViewContactAdminBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_no_access_my_unit_heading;
      TextView tvNoAccessMyUnitHeading = rootView.findViewById(id);
      if (tvNoAccessMyUnitHeading == null) {
        break missingId;
      }

      id = R.id.tv_no_access_my_unit_subheading;
      TextView tvNoAccessMyUnitSubheading = rootView.findViewById(id);
      if (tvNoAccessMyUnitSubheading == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the cast to LinearLayout fails with
      // ClassCastException for any other root type.
      return new NoAccessViewContactAdminBinding((LinearLayout) rootView, tvNoAccessMyUnitHeading,
          tvNoAccessMyUnitSubheading);
    }
    // id still holds the value of the lookup that failed, so its resource name identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
