/*
 * Binds the general_recycler_view layout, a RelativeLayout that holds a list, an add button, and
 * an empty-state group with a progress bar and text. Both inflate overloads end in bind, which
 * resolves five ids in field order and builds the binding only when every view exists. The first
 * missing id ends the search and is reported by name in a NullPointerException. Callers reach the
 * root through getRoot and the children through the public final fields.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bralenia.adda.CustomWidgets.ApartmentADDARecyclerView;
import com.bralenia.adda.CustomWidgets.ApartmentAddaTextView;
import com.bralenia.adda.R;

public final class GeneralRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddVendor;

  @NonNull
  public final ProgressBar pbEmptyRecycler;

  /**
   * Typed as LinearLayout. findViewById's result is assigned to this type, so a view of another
   * class under this id makes bind fail with ClassCastException instead of reporting a missing id.
   */
  @NonNull
  public final LinearLayout rvEmptyRecycler;

  /**
   * Typed with the app's own ApartmentADDARecyclerView class, so the layout must declare that
   * class under R.id.rvGeneralList.
   */
  @NonNull
  public final ApartmentADDARecyclerView rvGeneralList;

  @NonNull
  public final ApartmentAddaTextView tvEmptyRecycler;

  private GeneralRecyclerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabAddVendor, @NonNull ProgressBar pbEmptyRecycler,
      @NonNull LinearLayout rvEmptyRecycler, @NonNull ApartmentADDARecyclerView rvGeneralList,
      @NonNull ApartmentAddaTextView tvEmptyRecycler) {
    this.rootView = rootView;
    this.fabAddVendor = fabAddVendor;
    this.pbEmptyRecycler = pbEmptyRecycler;
    this.rvEmptyRecycler = rvEmptyRecycler;
    this.rvGeneralList = rvGeneralList;
    this.tvEmptyRecycler = tvEmptyRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller adds the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, because attachment is always refused here and
    // done separately. If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.general_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralRecyclerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fabAddVendor;
      FloatingActionButton fabAddVendor = rootView.findViewById(id);
      if (fabAddVendor == null) {
        break missingId;
      }

      id = R.id.pbEmptyRecycler;
      ProgressBar pbEmptyRecycler = rootView.findViewById(id);
      if (pbEmptyRecycler == null) {
        break missingId;
      }

      id = R.id.rvEmptyRecycler;
      LinearLayout rvEmptyRecycler = rootView.findViewById(id);
      if (rvEmptyRecycler == null) {
        break missingId;
      }

      id = R.id.rvGeneralList;
      ApartmentADDARecyclerView rvGeneralList = rootView.findViewById(id);
      if (rvGeneralList == null) {
        break missingId;
      }

      id = R.id.tvEmptyRecycler;
      ApartmentAddaTextView tvEmptyRecycler = rootView.findViewById(id);
      if (tvEmptyRecycler == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // RelativeLayout.
      return new GeneralRecyclerViewBinding((RelativeLayout) rootView, fabAddVendor, pbEmptyRecycler,
          rvEmptyRecycler, rvGeneralList, tvEmptyRecycler);
    }
    // For example, if only tvEmptyRecycler is absent, the first four checks pass and id holds
    // R.id.tvEmptyRecycler, whose full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
