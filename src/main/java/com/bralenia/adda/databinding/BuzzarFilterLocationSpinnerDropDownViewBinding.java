/*
 * Binds the buzzar_filter_location_spinner_drop_down_view layout, a LinearLayout with a city text
 * and an other text. Inflation always ends in bind, which requires both TextViews. It either
 * builds the binding or throws a NullPointerException naming the first missing id.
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

public final class BuzzarFilterLocationSpinnerDropDownViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCityDisplayText;

  @NonNull
  public final TextView tvOtherDisplayText;

  private BuzzarFilterLocationSpinnerDropDownViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCityDisplayText, @NonNull TextView tvOtherDisplayText) {
    this.rootView = rootView;
    this.tvCityDisplayText = tvCityDisplayText;
    this.tvOtherDisplayText = tvOtherDisplayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzarFilterLocationSpinnerDropDownViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzarFilterLocationSpinnerDropDownViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching, when requested, is the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.buzzar_filter_location_spinner_drop_down_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The city text is checked first. If tv_city_display_text is absent, the message names it even
   * when tv_other_display_text is absent too, because the second lookup never runs.
   */
  @NonNull
  public static BuzzarFilterLocationSpinnerDropDownViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.tv_city_display_text;
      TextView tvCityDisplayText = rootView.findViewById(id);
      if (tvCityDisplayText == null) {
        break missingId;
      }

      id = R.id.tv_other_display_text;
      TextView tvOtherDisplayText = rootView.findViewById(id);
      if (tvOtherDisplayText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new BuzzarFilterLocationSpinnerDropDownViewBinding((LinearLayout) rootView,
          tvCityDisplayText, tvOtherDisplayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
