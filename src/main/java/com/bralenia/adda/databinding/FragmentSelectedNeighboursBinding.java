/*
 * Gives typed access to the selected-neighbours screen: a ConstraintLayout section, a list and
 * three text views under a LinearLayout root. The inflate overloads create the tree from the
 * fragment_selected_neighbours layout and delegate to bind. bind resolves all five children by id
 * before building an instance, so every public field is non-null and fixed for the binding's
 * lifetime.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentSelectedNeighboursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectedNeighbours;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvLabelTaggedNeighbour;

  @NonNull
  public final TextView tvSearchNeighbour;

  /**
   * Only bind calls this, and only after all five lookups succeed, which is what backs the NonNull
   * markings on the fields.
   */
  private FragmentSelectedNeighboursBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSelectedNeighbours, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvClearAll, @NonNull TextView tvLabelTaggedNeighbour,
      @NonNull TextView tvSearchNeighbour) {
    this.rootView = rootView;
    this.clSelectedNeighbours = clSelectedNeighbours;
    this.recyclerView = recyclerView;
    this.tvClearAll = tvClearAll;
    this.tvLabelTaggedNeighbour = tvLabelTaggedNeighbour;
    this.tvSearchNeighbour = tvSearchNeighbour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the tree root passed to bind, the view that holds every bound child.
    return rootView;
  }

  @NonNull
  public static FragmentSelectedNeighboursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectedNeighboursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching here through the inflater would
    // return the parent instead of the root that bind needs.
    View root = inflater.inflate(R.layout.fragment_selected_neighbours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectedNeighboursBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // findViewById searches the root and all its descendants, so each child may sit at any depth
    // below the root.
    missingId: {
      id = com.bralenia.adda.embassy.R.id.cl_selected_neighbours;
      ConstraintLayout clSelectedNeighbours = rootView.findViewById(id);
      if (clSelectedNeighbours == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_clear_all;
      TextView tvClearAll = rootView.findViewById(id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_label_tagged_neighbour;
      TextView tvLabelTaggedNeighbour = rootView.findViewById(id);
      if (tvLabelTaggedNeighbour == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_search_neighbour;
      TextView tvSearchNeighbour = rootView.findViewById(id);
      if (tvSearchNeighbour == null) {
        break missingId;
      }

      return new FragmentSelectedNeighboursBinding((LinearLayout) rootView, clSelectedNeighbours,
          recyclerView, tvClearAll, tvLabelTaggedNeighbour, tvSearchNeighbour);
    }
    // Reached only through a break, so id holds whichever of the five lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
