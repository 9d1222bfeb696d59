/*
 * View binding for a layout that is inflated straight into a caller's ViewGroup. inflate adds the
 * layout's views to parent and then binds against parent itself, so getRoot returns that parent
 * rather than a new root. bind looks up four required views by id; if any is absent, it fails with
 * the missing id's resource name.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.HideableTextView;
import com.bralenia.adda.R;

import java.util.Objects;

public final class ActivitiesEmptyStateScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView tvHeaderText;

  @NonNull
  public final HideableTextView tvSubHeaderText;

  private ActivitiesEmptyStateScreenBinding(@NonNull final View rootView,
      @NonNull final Button btnAction, @NonNull final ImageView headerImage,
      @NonNull final TextView tvHeaderText, @NonNull final HideableTextView tvSubHeaderText) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.headerImage = headerImage;
    this.tvHeaderText = tvHeaderText;
    this.tvSubHeaderText = tvSubHeaderText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitiesEmptyStateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views go into parent and parent becomes the binding root. A null parent
    // therefore fails here with the message "parent" before any inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so no
    // addView follows.
    inflater.inflate(R.layout.activities_empty_state_screen, parent);
    // bind searches from parent, so a view that parent already held with a matching id can be
    // found before the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static ActivitiesEmptyStateScreenBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids mix the com.bralenia.adda.embassy.R and app R classes, so each must exist in the
      // layout under that resource.
      id = com.bralenia.adda.embassy.R.id.btn_action;
      Button btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_header_text;
      TextView tvHeaderText = rootView.findViewById(id);
      if (tvHeaderText == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_sub_header_text;
      HideableTextView tvSubHeaderText = rootView.findViewById(id);
      if (tvSubHeaderText == null) {
        break missingId;
      }

      // All four views were found, and the passed-in view itself becomes the root.
      return new ActivitiesEmptyStateScreenBinding(rootView, btnAction, headerImage, tvHeaderText,
          tvSubHeaderText);
    }
    // This is reached only through a break. id then holds the first id not found; for example, a
    // missing header_image makes the message carry that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
