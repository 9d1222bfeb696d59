/*
 * Wraps the vendors-list layout so callers reach its add button, the included list layout and the
 * empty-state view as typed fields. Inflating builds the tree and hands it to bind, and bind can
 * also be called directly on an existing tree. Bind resolves the three views once and fails with
 * the missing view's name if any is absent.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bralenia.adda.CustomWidgets.EmptyStateView;
import com.bralenia.adda.R;

public final class FragmentVendorsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabAdd;

  /**
   * A nested binding built from the included list layout, so the list's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutRecyclerViewBinding ilList;

  /**
   * The custom empty-state view is bound directly rather than through a nested binding. A view of
   * another type under this id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EmptyStateView llEmptyState;

  private FragmentVendorsListBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabAdd, @NonNull LayoutRecyclerViewBinding ilList,
      @NonNull EmptyStateView llEmptyState) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.ilList = ilList;
    this.llEmptyState = llEmptyState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVendorsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below rather than to the inflater, so a null parent is
    // accepted only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_vendors_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVendorsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the throw after this block, with id still holding the id that was
    // just searched.
    missingId: {
      id = R.id.fab_add;
      FloatingActionButton fabAdd = rootView.findViewById(id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.il_list;
      View ilList = rootView.findViewById(id);
      if (ilList == null) {
        break missingId;
      }
      // Binding the included layout may itself throw if that layout lacks views its binding
      // requires, before the empty-state lookup runs.
      LayoutRecyclerViewBinding binding_ilList = LayoutRecyclerViewBinding.bind(ilList);

      id = com.bralenia.adda.embassy.R.id.ll_empty_state;
      EmptyStateView llEmptyState = rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws even though every lookup succeeded.
      return new FragmentVendorsListBinding((FrameLayout) rootView, fabAdd, binding_ilList,
          llEmptyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
