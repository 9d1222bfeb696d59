/*
 * Binds the vehicle delete success layout, a LinearLayout with a single required message TextView.
 * inflate hands the inflated root to bind, which finds the message view by ID and returns the
 * binding, or throws if it is absent.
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

public final class FragmentVehicleDeleteSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSuccessMessage;

  /**
   * Private, so bind is the only way to create an instance, and the view it receives has already
   * been found.
   */
  private FragmentVehicleDeleteSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSuccessMessage) {
    this.rootView = rootView;
    this.tvSuccessMessage = tvSuccessMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleDeleteSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleDeleteSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned; attaching, when asked,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vehicle_delete_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleDeleteSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // This ID is read from com.bralenia.adda.embassy.R, not this package's R, so the
      // layout's view must carry that exact ID value.
      id = com.bralenia.adda.embassy.R.id.tv_success_message;
      TextView tvSuccessMessage = rootView.findViewById(id);
      if (tvSuccessMessage == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new FragmentVehicleDeleteSuccessBinding((LinearLayout) rootView, tvSuccessMessage);
    }
    // Reached only when the message view is missing; the text gives the full resource name of its
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
