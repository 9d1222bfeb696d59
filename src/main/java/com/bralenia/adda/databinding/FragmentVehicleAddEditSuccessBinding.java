/*
 * Binds the vehicle add/edit success layout, a LinearLayout with an ImageView and a message
 * TextView. inflate hands the inflated root to bind, which finds both views by ID and returns the
 * binding, or throws on the first one that is missing.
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

public final class FragmentVehicleAddEditSuccessBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout so getRoot can return that type without a cast by callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvSuccessMessage;

  private FragmentVehicleAddEditSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSuccess, @NonNull TextView tvSuccessMessage) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.tvSuccessMessage = tvSuccessMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleAddEditSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleAddEditSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vehicle_add_edit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleAddEditSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The image is looked up first, so if both views are missing, the error names iv_success.
      id = R.id.iv_success;
      ImageView ivSuccess = rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      // The message ID comes from com.bralenia.adda.embassy.R rather than this package's R,
      // and the layout must use that same ID value.
      id = com.bralenia.adda.embassy.R.id.tv_success_message;
      TextView tvSuccessMessage = rootView.findViewById(id);
      if (tvSuccessMessage == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and is only reached once both views are
      // found.
      return new FragmentVehicleAddEditSuccessBinding((LinearLayout) rootView, ivSuccess,
          tvSuccessMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
