/*
 * Binds the views of the layout_recycler_view layout to typed fields. inflate builds the view tree
 * and hands its root to bind, which finds a recycler view, an empty-list container, a progress bar
 * and a text view by id. bind stores them with the root. A missing view ends in an exception
 * instead of a partly filled object, so every field of a built binding is non-null.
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

public final class LayoutRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApartmentADDARecyclerView listRv;

  @NonNull
  public final LinearLayout llEmptyList;

  @NonNull
  public final ProgressBar pbEmptyList;

  @NonNull
  public final ApartmentAddaTextView tvEmptyList;

  private LayoutRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull ApartmentADDARecyclerView listRv, @NonNull LinearLayout llEmptyList,
      @NonNull ProgressBar pbEmptyList, @NonNull ApartmentAddaTextView tvEmptyList) {
    this.rootView = rootView;
    this.listRv = listRv;
    this.llEmptyList = llEmptyList;
    this.pbEmptyList = pbEmptyList;
    this.tvEmptyList = tvEmptyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = com.bralenia.adda.embassy.R.id.list_rv;
      ApartmentADDARecyclerView listRv = rootView.findViewById(id);
      if (listRv == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.llEmptyList;
      LinearLayout llEmptyList = rootView.findViewById(id);
      if (llEmptyList == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.pbEmptyList;
      ProgressBar pbEmptyList = rootView.findViewById(id);
      if (pbEmptyList == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tvEmptyList;
      ApartmentAddaTextView tvEmptyList = rootView.findViewById(id);
      if (tvEmptyList == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; another root type fails at this cast with a
      // ClassCastException after all four lookups have passed.
      return new LayoutRecyclerViewBinding((LinearLayout) rootView, listRv, llEmptyList,
          pbEmptyList, tvEmptyList);
    }
    // Reached only by a break, with id still holding the last id tried: if pbEmptyList is absent,
    // the message names its resource and tvEmptyList is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
