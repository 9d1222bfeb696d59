/*
 * Binds the parcels_fragment layout, whose FrameLayout root holds a linear container, a progress
 * bar, a RecyclerView and two custom widgets. inflate creates the tree and passes it to bind. bind
 * looks up each child by id and stops at the first absent one, throwing with its resource name;
 * otherwise it returns a binding whose fields give typed access to all five views.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentAddaTextView;
import com.bralenia.adda.CustomWidgets.EmptyView;
import com.bralenia.adda.R;

public final class ParcelsFragmentBinding implements ViewBinding {
  /**
   * The root that getRoot returns; bind casts it to FrameLayout only after the child lookups
   * succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llEmptyList;

  @NonNull
  public final ProgressBar pbEmptyList;

  /**
   * The field name follows its layout id, pending_parcels_rv, which is the one child id here taken
   * from this package's own R.
   */
  @NonNull
  public final RecyclerView pendingParcelsRv;

  @NonNull
  public final ApartmentAddaTextView tvEmptyList;

  /**
   * Declared as EmptyView even though the field name starts with tv; the type of the view found
   * under tvStatus must match this class.
   */
  @NonNull
  public final EmptyView tvStatus;

  private ParcelsFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llEmptyList,
      @NonNull ProgressBar pbEmptyList, @NonNull RecyclerView pendingParcelsRv,
      @NonNull ApartmentAddaTextView tvEmptyList, @NonNull EmptyView tvStatus) {
    this.rootView = rootView;
    this.llEmptyList = llEmptyList;
    this.pbEmptyList = pbEmptyList;
    this.pendingParcelsRv = pendingParcelsRv;
    this.tvEmptyList = tvEmptyList;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParcelsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParcelsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent supplying only its layout params; attaching happens
    // separately and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.parcels_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five lookups run in the order the fields are declared. findViewById returns the view cast to
   * the declared local type, so a view of an unexpected class under a correct id raises
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ParcelsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This id and the remaining ones other than pending_parcels_rv are read from
      // com.bralenia.adda.embassy.R, so the layout must carry those views under the ids in that
      // class.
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

      id = R.id.pending_parcels_rv;
      RecyclerView pendingParcelsRv = rootView.findViewById(id);
      if (pendingParcelsRv == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tvEmptyList;
      // The found view must be an ApartmentAddaTextView; a plain view under this id passes the
      // null check but fails the assignment.
      ApartmentAddaTextView tvEmptyList = rootView.findViewById(id);
      if (tvEmptyList == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tvStatus;
      EmptyView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only with all five children found; a root that is not a FrameLayout fails here.
      return new ParcelsFragmentBinding((FrameLayout) rootView, llEmptyList, pbEmptyList,
          pendingParcelsRv, tvEmptyList, tvStatus);
    }
    // id holds the value of the first lookup that returned null; for example, a layout without
    // pbEmptyList reports that name even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
