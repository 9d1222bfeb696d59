/*
 * Binds the item_services_header layout: a FrameLayout root with a categories RecyclerView, a
 * header TextView, and an indicator view that gets its own LayoutHorizontalListIndicatorBinding.
 * Its bind looks up the three children in a fixed order. It stops at the first one that is absent
 * and throws a NullPointerException naming its id.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemServicesHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView categoriesRv;

  /**
   * Held as a nested binding for the fl_more_indicator view rather than as a raw View, so its
   * contents are reached through that object.
   */
  @NonNull
  public final LayoutHorizontalListIndicatorBinding flMoreIndicator;

  @NonNull
  public final TextView headerTv;

  private ItemServicesHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView categoriesRv,
      @NonNull LayoutHorizontalListIndicatorBinding flMoreIndicator,
      @NonNull TextView headerTv) {
    this.rootView = rootView;
    this.categoriesRv = categoriesRv;
    this.flMoreIndicator = flMoreIndicator;
    this.headerTv = headerTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; the addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_services_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicesHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.categories_rv;
      RecyclerView categoriesRv = rootView.findViewById(id);
      if (categoriesRv == null) {
        break missingId;
      }

      id = R.id.fl_more_indicator;
      // Found as a plain View because it is handed to the nested binding's bind rather than used
      // directly.
      View flMoreIndicator = rootView.findViewById(id);
      if (flMoreIndicator == null) {
        break missingId;
      }
      // The nested bind runs before header_tv is looked up, so any exception it throws comes out
      // of here before header_tv is checked.
      LayoutHorizontalListIndicatorBinding binding_flMoreIndicator = LayoutHorizontalListIndicatorBinding.bind(flMoreIndicator);

      id = R.id.header_tv;
      TextView headerTv = rootView.findViewById(id);
      if (headerTv == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another root type throws ClassCastException.
      return new ItemServicesHeaderBinding((FrameLayout) rootView, categoriesRv,
          binding_flMoreIndicator, headerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
