/*
 * Binds the fragment_xo layout, whose FrameLayout root must contain one RecyclerView found by an
 * id from the embassy R class. inflate creates the layout, optionally attaches it, and passes it
 * to bind, which either returns a complete binding or throws.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentXoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvOfferList;

  private FragmentXoBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvOfferList) {
    this.rootView = rootView;
    this.rvOfferList = rvOfferList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_xo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This id comes from com.bralenia.adda.embassy.R rather than this package's R.
      id = com.bralenia.adda.embassy.R.id.rv_offer_list;
      RecyclerView rvOfferList = rootView.findViewById(id);
      if (rvOfferList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when the list
      // itself was found.
      return new FragmentXoBinding((FrameLayout) rootView, rvOfferList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
