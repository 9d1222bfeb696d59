/*
 * Holds direct references to the search card's text field, cancel icon and progress bar, so
 * callers do not repeat view lookups. inflate adds the search_view_card layout straight into a
 * parent the caller supplies, then calls bind on that same parent, so the parent itself becomes
 * the binding's root. bind finds each required child by id in a fixed order and throws on the
 * first one that is absent.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class SearchViewCardBinding implements ViewBinding {
  /**
   * When built through inflate, this is the caller's parent rather than a view the layout created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ProgressBar pbShowAddaProgress;

  private SearchViewCardBinding(@NonNull View rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivCancel, @NonNull ProgressBar pbShowAddaProgress) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivCancel = ivCancel;
    this.pbShowAddaProgress = pbShowAddaProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here with
    // the argument name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Its return value is not needed
    // because bind then searches parent itself.
    inflater.inflate(R.layout.search_view_card, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchViewCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // These ids are read from the com.bralenia.adda.embassy R class, not from the R class used
      // above for the layout id.
      id = com.bralenia.adda.embassy.R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.pbShowAddaProgress;
      ProgressBar pbShowAddaProgress = rootView.findViewById(id);
      if (pbShowAddaProgress == null) {
        break missingId;
      }

      return new SearchViewCardBinding(rootView, etSearch, ivCancel, pbShowAddaProgress);
    }
    // This is reached only after a break, and id still holds the id that failed. For example, if
    // et_search is missing, the name ends in :id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
