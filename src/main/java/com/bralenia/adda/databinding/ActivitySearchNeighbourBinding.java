/*
 * Inflates the activity_search_neighbour layout, or wraps one that is already inflated, and holds
 * typed references to its views so callers do not repeat lookups. Both inflate overloads end in
 * bind. bind looks up each required child by id, stops at the first one it cannot find and throws
 * a NullPointerException that names it. The root must be a LinearLayout, and it is used both as
 * the value of getRoot and as the llList field.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentADDARecyclerView;
import com.bralenia.adda.CustomWidgets.ApartmentAddaTextView;
import com.bralenia.adda.R;

public final class ActivitySearchNeighbourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyList;

  @NonNull
  public final LinearLayout llList;

  /**
   * Typed as the app's own ApartmentADDARecyclerView. A view with this id of any other class makes
   * bind fail with a ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final ApartmentADDARecyclerView lsGeneralListView;

  @NonNull
  public final ProgressBar pbEmptyList;

  @NonNull
  public final ApartmentAddaTextView tvEmptyList;

  private ActivitySearchNeighbourBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyList, @NonNull LinearLayout llList,
      @NonNull ApartmentADDARecyclerView lsGeneralListView, @NonNull ProgressBar pbEmptyList,
      @NonNull ApartmentAddaTextView tvEmptyList) {
    this.rootView = rootView;
    this.llEmptyList = llEmptyList;
    this.llList = llList;
    this.lsGeneralListView = lsGeneralListView;
    this.pbEmptyList = pbEmptyList;
    this.tvEmptyList = tvEmptyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchNeighbourBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and the caller must place
    // getRoot() in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchNeighbourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root itself, while a
    // non-null parent still supplies layout params. When attachToParent is true, parent must not
    // be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_neighbour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchNeighbourBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = com.bralenia.adda.embassy.R.id.llEmptyList;
      LinearLayout llEmptyList = rootView.findViewById(com.bralenia.adda.embassy.R.id.llEmptyList);
      if (llEmptyList == null) {
        break missingId;
      }

      // No lookup is done for llList: the root itself is cast and stored, so llList and getRoot()
      // are the same object. A root that is not a LinearLayout throws a ClassCastException here.
      LinearLayout llList = (LinearLayout) rootView;

      id = com.bralenia.adda.embassy.R.id.lsGeneralListView;
      ApartmentADDARecyclerView lsGeneralListView = rootView.findViewById(com.bralenia.adda.embassy.R.id.lsGeneralListView);
      if (lsGeneralListView == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.pbEmptyList;
      ProgressBar pbEmptyList = rootView.findViewById(com.bralenia.adda.embassy.R.id.pbEmptyList);
      if (pbEmptyList == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tvEmptyList;
      ApartmentAddaTextView tvEmptyList = rootView.findViewById(com.bralenia.adda.embassy.R.id.tvEmptyList);
      if (tvEmptyList == null) {
        break missingId;
      }

      return new ActivitySearchNeighbourBinding((LinearLayout) rootView, llEmptyList, llList,
          lsGeneralListView, pbEmptyList, tvEmptyList);
    }
    // id still holds the last value assigned before the break, so the message names the view that
    // was not found. For example, a layout without tvEmptyList gives "Missing required view with
    // ID: " followed by that id's package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
