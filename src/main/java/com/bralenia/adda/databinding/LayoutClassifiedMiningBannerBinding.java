/*
 * Gives typed access to a banner layout: a clickable container plus click-here, header and
 * sub-header TextViews under a LinearLayout root. Callers use inflate, which inflates detached and
 * optionally adds to a parent, or bind on an existing view. Both paths end in bind, which resolves
 * the four children by id in order and builds the binding only when all exist.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class LayoutClassifiedMiningBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ConstraintLayout despite its name; the generic findViewById assignment in bind casts
   * to this type, so the view with id cardView must be a ConstraintLayout or subclass.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final TextView tvClickHere;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubHeader;

  private LayoutClassifiedMiningBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull TextView tvClickHere,
      @NonNull TextView tvHeader, @NonNull TextView tvSubHeader) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvClickHere = tvClickHere;
    this.tvHeader = tvHeader;
    this.tvSubHeader = tvSubHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassifiedMiningBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassifiedMiningBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView fails, so callers wanting attachment
    // must pass a parent.
    View root = inflater.inflate(R.layout.layout_classified_mining_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassifiedMiningBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order is cardView, tvClickHere, tvHeader, tvSubHeader; id keeps the last one tried,
    // which is the one the error names.
    missingId: {
      id = R.id.cardView;
      // These ids are camelCase resource names from the app's own R class.
      ConstraintLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tvClickHere;
      TextView tvClickHere = rootView.findViewById(id);
      if (tvClickHere == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvSubHeader;
      TextView tvSubHeader = rootView.findViewById(id);
      if (tvSubHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutClassifiedMiningBannerBinding((LinearLayout) rootView, cardView,
          tvClickHere, tvHeader, tvSubHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
