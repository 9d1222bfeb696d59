/*
 * Binds layout_sucess_state by inflating it straight into a required parent and then binding that
 * parent, so the stored root is the container, not a view from the layout. bind finds a header
 * image, a header text and a hideable sub-header text under the given view. It throws at the first
 * one that is missing.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.HideableTextView;
import com.bralenia.adda.R;

public final class LayoutSucessStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final TextView tvHeaderText;

  @NonNull
  public final HideableTextView tvSubHeaderText;

  private LayoutSucessStateBinding(@NonNull View rootView, @NonNull ImageView headerImageView,
      @NonNull TextView tvHeaderText, @NonNull HideableTextView tvSubHeaderText) {
    this.rootView = rootView;
    this.headerImageView = headerImageView;
    this.tvHeaderText = tvHeaderText;
    this.tvSubHeaderText = tvSubHeaderText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSucessStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added into it and it becomes the
    // binding root; a null parent is rejected by name before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the parent; its return value is ignored because bind
    // searches the parent, which now contains the inflated views.
    inflater.inflate(R.layout.layout_sucess_state, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSucessStateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.header_image_view;
      ImageView headerImageView = rootView.findViewById(id);
      if (headerImageView == null) {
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

      // No cast: the root is kept as a plain View, so any container type works as the parent.
      return new LayoutSucessStateBinding(rootView, headerImageView, tvHeaderText, tvSubHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
