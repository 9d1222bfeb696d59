/*
 * Wraps layout_adda_button, a CardView root containing one required Button. inflate creates the
 * card, optionally attaches it, then bind locates the button and returns a binding that exposes it
 * beside the card root.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class LayoutAddaButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAddaButton;

  private LayoutAddaButtonBinding(@NonNull CardView rootView, @NonNull Button btnAddaButton) {
    this.rootView = rootView;
    this.btnAddaButton = btnAddaButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddaButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the card is inflated standalone, so the layout_ attributes on its XML root
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddaButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_adda_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddaButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If btnAddaButton is absent its ID goes to the error path and no binding is created; the
      // root cast only happens after the button is found.
      Button btnAddaButton = rootView.findViewById(R.id.btnAddaButton);
      if (btnAddaButton == null) {
        id = R.id.btnAddaButton;
        break missingId;
      }

      return new LayoutAddaButtonBinding((CardView) rootView, btnAddaButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
