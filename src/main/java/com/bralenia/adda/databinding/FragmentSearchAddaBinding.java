/*
 * Inflates the search layout, rooted in a ConstraintLayout, and binds its forum, notice and polls
 * checkboxes plus a search icon. inflate builds the tree and calls bind, which resolves the four
 * ids in order. bind constructs the binding only when every lookup is non-null and otherwise
 * throws naming the first missing id.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentSearchAddaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbForum;

  @NonNull
  public final CheckBox cbNotice;

  @NonNull
  public final CheckBox cbPolls;

  @NonNull
  public final ImageView ivSearch;

  private FragmentSearchAddaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbForum, @NonNull CheckBox cbNotice, @NonNull CheckBox cbPolls,
      @NonNull ImageView ivSearch) {
    this.rootView = rootView;
    this.cbForum = cbForum;
    this.cbNotice = cbNotice;
    this.cbPolls = cbPolls;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAddaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAddaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below, never by the inflater. That step needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_adda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAddaBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    // Example: if cbNotice and iv_search are both absent, the block exits at cbNotice with id
    // holding that value, so iv_search is never checked.
    missingId: {
      id = R.id.cbForum;
      CheckBox cbForum = rootView.findViewById(id);
      if (cbForum == null) {
        break missingId;
      }

      id = R.id.cbNotice;
      CheckBox cbNotice = rootView.findViewById(id);
      if (cbNotice == null) {
        break missingId;
      }

      id = R.id.cbPolls;
      CheckBox cbPolls = rootView.findViewById(id);
      if (cbPolls == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSearchAddaBinding((ConstraintLayout) rootView, cbForum, cbNotice, cbPolls,
          ivSearch);
    }
    // Reached only by a break, so id is the missing view's id and is rendered by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
