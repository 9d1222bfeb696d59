/*
 * Inflates the neighbour search layout and holds its search field, back arrow, clear icon, result
 * list and empty-result text. inflate creates the tree, optionally adds it to a parent, and calls
 * bind. bind looks up the five ids one by one and calls the private constructor only when all
 * succeed. Every binding therefore carries non-null references, and a layout missing any id throws
 * instead.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentSearchNeighboursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNoNeighbourFound;

  private FragmentSearchNeighboursBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivBackArrow, @NonNull ImageView ivClear,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNoNeighbourFound) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBackArrow = ivBackArrow;
    this.ivClear = ivClear;
    this.recyclerView = recyclerView;
    this.tvNoNeighbourFound = tvNoNeighbourFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchNeighboursBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and the view comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchNeighboursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, leaving that to addView below. A null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_search_neighbours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchNeighboursBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    // Lookup order fixes the reported id. With iv_clear and tv_no_neighbour_found both missing, id
    // stops at iv_clear and only that name reaches the message.
    missingId: {
      id = com.bralenia.adda.embassy.R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_back_arrow;
      ImageView ivBackArrow = rootView.findViewById(id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_no_neighbour_found;
      TextView tvNoNeighbourFound = rootView.findViewById(id);
      if (tvNoNeighbourFound == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. Any other type throws
      // ClassCastException.
      return new FragmentSearchNeighboursBinding((LinearLayout) rootView, etSearch, ivBackArrow,
          ivClear, recyclerView, tvNoNeighbourFound);
    }
    // id holds the failing lookup's value, and getResourceName gives its readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
