/*
 * Binds the given-gift-passes layout: a LinearLayout root holding one RecyclerView. The inflate
 * overloads pass the new tree to bind. bind either finds rv_gift_items and builds the binding, or
 * throws a NullPointerException naming that id.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityGiftPassGivenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGiftItems;

  private ActivityGiftPassGivenBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGiftItems) {
    this.rootView = rootView;
    this.rvGiftItems = rvGiftItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftPassGivenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftPassGivenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView below does the attaching. So a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gift_pass_given, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftPassGivenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // With only one lookup, the labeled block still gives a single exit to the error path. A null
    // rootView fails at findViewById rather than with a message.
    missingId: {
      id = R.id.rv_gift_items;
      RecyclerView rvGiftItems = rootView.findViewById(id);
      if (rvGiftItems == null) {
        break missingId;
      }

      return new ActivityGiftPassGivenBinding((LinearLayout) rootView, rvGiftItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
