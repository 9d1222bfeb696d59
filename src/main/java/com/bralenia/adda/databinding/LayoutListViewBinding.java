/*
 * Binds the general list layout, a LinearLayout root holding an empty-state container, a ListView,
 * a progress bar and an ApartmentAddaTextView. bind resolves four children by id and takes llList
 * to be the root itself rather than a looked-up child. The first missing id stops the lookups and
 * is reported by name. inflate inflates layout_list_view and then follows the same bind path.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentAddaTextView;
import com.bralenia.adda.R;

public final class LayoutListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyList;

  /**
   * Refers to the same LinearLayout as rootView, so changes made through llList affect the whole
   * layout.
   */
  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final ListView lsGeneralListView;

  @NonNull
  public final ProgressBar pbEmptyList;

  @NonNull
  public final ApartmentAddaTextView tvEmptyList;

  private LayoutListViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmptyList,
      @NonNull LinearLayout llList, @NonNull ListView lsGeneralListView,
      @NonNull ProgressBar pbEmptyList, @NonNull ApartmentAddaTextView tvEmptyList) {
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
  public static LayoutListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // These ids come from com.bralenia.adda.embassy.R, not this module's R.
      id = com.bralenia.adda.embassy.R.id.llEmptyList;
      LinearLayout llEmptyList = rootView.findViewById(id);
      if (llEmptyList == null) {
        break missingId;
      }

      // No lookup and no null check: llList is the root cast to LinearLayout, so this step cannot
      // send control to the missing-id path.
      LinearLayout llList = (LinearLayout) rootView;

      id = com.bralenia.adda.embassy.R.id.lsGeneralListView;
      ListView lsGeneralListView = rootView.findViewById(id);
      if (lsGeneralListView == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.pbEmptyList;
      ProgressBar pbEmptyList = rootView.findViewById(id);
      if (pbEmptyList == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tvEmptyList;
      // Must be an ApartmentAddaTextView; a plain TextView under this id fails with
      // ClassCastException on assignment.
      ApartmentAddaTextView tvEmptyList = rootView.findViewById(id);
      if (tvEmptyList == null) {
        break missingId;
      }

      return new LayoutListViewBinding((LinearLayout) rootView, llEmptyList, llList, lsGeneralListView,
          pbEmptyList, tvEmptyList);
    }
    // Here id holds whichever embassy id came back null, for example
    // com.bralenia.adda.embassy.R.id.pbEmptyList when the list view was found but the progress bar
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
