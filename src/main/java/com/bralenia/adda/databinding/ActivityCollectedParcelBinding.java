/*
 * Binds the activity_collected_parcel layout: a FrameLayout root with one required RecyclerView,
 * rv_parcel_list. inflate builds the layout and calls bind, which either returns an instance
 * holding that list or throws a NullPointerException naming the missing id.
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

public final class ActivityCollectedParcelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvParcelList;

  private ActivityCollectedParcelBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvParcelList) {
    this.rootView = rootView;
    this.rvParcelList = rvParcelList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectedParcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectedParcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that the layout root itself reaches bind. The parent is added
    // to only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_collected_parcel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectedParcelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There is only one lookup here, so any break means rv_parcel_list was absent.
    missingId: {
      id = R.id.rv_parcel_list;
      RecyclerView rvParcelList = rootView.findViewById(id);
      if (rvParcelList == null) {
        break missingId;
      }

      // Besides finding the list, bind requires the root to be a FrameLayout, or this cast throws.
      return new ActivityCollectedParcelBinding((FrameLayout) rootView, rvParcelList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
