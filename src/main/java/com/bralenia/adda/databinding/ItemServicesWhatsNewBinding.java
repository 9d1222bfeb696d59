/*
 * Binds the item_services_whats_new layout, a FrameLayout root with the whats_new_rv RecyclerView.
 * Both inflate overloads end in bind. It returns a binding only after finding that RecyclerView,
 * and otherwise throws a NullPointerException naming whats_new_rv.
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

public final class ItemServicesWhatsNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView whatsNewRv;

  private ItemServicesWhatsNewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView whatsNewRv) {
    this.rootView = rootView;
    this.whatsNewRv = whatsNewRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicesWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicesWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false takes layout params from parent; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_services_whats_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicesWhatsNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Storing the id first lets the error path after the block look up its resource name.
      id = R.id.whats_new_rv;
      RecyclerView whatsNewRv = rootView.findViewById(id);
      if (whatsNewRv == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; another type throws ClassCastException.
      return new ItemServicesWhatsNewBinding((FrameLayout) rootView, whatsNewRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
