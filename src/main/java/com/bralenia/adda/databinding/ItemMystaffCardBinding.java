/*
 * Binds the staff card layout, a CardView holding a welcome text and a button, to typed fields.
 * inflate builds the card and passes it to bind, which requires both children and throws naming
 * the first one it cannot find.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemMystaffCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button tvAddaExpVis;

  @NonNull
  public final TextView tvWelcome;

  private ItemMystaffCardBinding(@NonNull CardView rootView, @NonNull Button tvAddaExpVis,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.tvAddaExpVis = tvAddaExpVis;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMystaffCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMystaffCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching it. attachToParent true needs a
    // non-null parent, and the view is added only once, below.
    View root = inflater.inflate(R.layout.item_mystaff_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMystaffCardBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_adda_exp_vis;
      // Assigning the result to Button makes findViewById's generic return cast the found view. A
      // view of another type at this ID throws ClassCastException.
      Button tvAddaExpVis = rootView.findViewById(id);
      if (tvAddaExpVis == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root is cast to CardView only after both lookups succeed, so a wrong root type shows
      // up as a ClassCastException, not a missing-view error.
      return new ItemMystaffCardBinding((CardView) rootView, tvAddaExpVis, tvWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
