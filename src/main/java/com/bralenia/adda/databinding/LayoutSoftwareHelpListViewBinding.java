/*
 * Wraps layout_software_help_list_view: a LinearLayout root with an empty-list container, a
 * recycler view, a progress bar and a text view. inflate builds the tree and passes the root to
 * bind, which looks the four views up in a fixed order and throws at the first missing one. Every
 * field of a built binding is therefore non-null.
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

public final class LayoutSoftwareHelpListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyList;

  @NonNull
  public final ApartmentADDARecyclerView lsGeneralListView;

  @NonNull
  public final ProgressBar pbEmptyList;

  @NonNull
  public final ApartmentAddaTextView tvEmptyList;

  private LayoutSoftwareHelpListViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyList, @NonNull ApartmentADDARecyclerView lsGeneralListView,
      @NonNull ProgressBar pbEmptyList, @NonNull ApartmentAddaTextView tvEmptyList) {
    this.rootView = rootView;
    this.llEmptyList = llEmptyList;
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
  public static LayoutSoftwareHelpListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attachment, so layout params from a container are not
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSoftwareHelpListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps the parent's layout params
    // while letting the caller choose whether the root joins the parent.
    View root = inflater.inflate(R.layout.layout_software_help_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSoftwareHelpListViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with both llEmptyList and pbEmptyList absent,
      // bind breaks on llEmptyList and only that name appears in the message.
      id = com.bralenia.adda.embassy.R.id.llEmptyList;
      LinearLayout llEmptyList = rootView.findViewById(id);
      if (llEmptyList == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.lsGeneralListView;
      ApartmentADDARecyclerView lsGeneralListView = rootView.findViewById(id);
      if (lsGeneralListView == null) {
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

      return new LayoutSoftwareHelpListViewBinding((LinearLayout) rootView, llEmptyList,
          lsGeneralListView, pbEmptyList, tvEmptyList);
    }
    // getResourceName turns the int id into its package:type/name form so the message names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
