/*
 * Holds typed references to the fragment_neighbours_list layout, whose LinearLayout root contains
 * a nested LinearLayout, a ProgressBar, a RecyclerViewEmptySupport, a Spinner and an
 * ApartmentAddaTextView. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves the five children in a fixed order and builds the instance only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentAddaTextView;
import com.bralenia.adda.CustomWidgets.RecyclerViewEmptySupport;
import com.bralenia.adda.R;

public final class FragmentNeighboursListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyList;

  @NonNull
  public final ProgressBar pbEmptyList;

  @NonNull
  public final RecyclerViewEmptySupport recyclerView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final ApartmentAddaTextView tvEmptyList;

  private FragmentNeighboursListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyList, @NonNull ProgressBar pbEmptyList,
      @NonNull RecyclerViewEmptySupport recyclerView, @NonNull Spinner spinner,
      @NonNull ApartmentAddaTextView tvEmptyList) {
    this.rootView = rootView;
    this.llEmptyList = llEmptyList;
    this.pbEmptyList = pbEmptyList;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.tvEmptyList = tvEmptyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNeighboursListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNeighboursListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the LinearLayout root that bind
    // casts; the explicit addView handles attachment.
    View root = inflater.inflate(R.layout.fragment_neighbours_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNeighboursListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after any break it holds the ID of the first view not
    // found.
    missingId: {
      // Four of the five IDs (llEmptyList, pbEmptyList, recyclerView and tvEmptyList) resolve
      // through the com.bralenia.adda.embassy R class; only spinner comes from this package's R.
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

      id = com.bralenia.adda.embassy.R.id.recyclerView;
      // The view found under this ID is taken as a RecyclerViewEmptySupport, so the layout must
      // declare that class there rather than a plain RecyclerView.
      RecyclerViewEmptySupport recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // spinner is checked after recyclerView, so if both were missing the exception would name
      // recyclerView.
      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tvEmptyList;
      ApartmentAddaTextView tvEmptyList = rootView.findViewById(id);
      if (tvEmptyList == null) {
        break missingId;
      }

      // Every argument is non-null at this point; the cast needs the layout root to be a
      // LinearLayout.
      return new FragmentNeighboursListBinding((LinearLayout) rootView, llEmptyList, pbEmptyList,
          recyclerView, spinner, tvEmptyList);
    }
    // For example, when tvEmptyList is the only missing view, all earlier lookups pass, id holds
    // its ID, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
