/*
 * Collects the nine required views of the fragment_all_conversation_new layout under a
 * RelativeLayout root. These are a backdrop view, a floating action menu with two buttons, a list,
 * a swipe-refresh container and the empty-list views. Both inflate overloads create the tree
 * without attaching it and delegate to bind. bind resolves the ids one by one and throws a
 * NullPointerException naming the first one it cannot find. Every view id is read from
 * com.bralenia.adda.embassy.R, while the layout itself comes from the app's R.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.bralenia.adda.CustomWidgets.ApartmentADDARecyclerView;
import com.bralenia.adda.CustomWidgets.ApartmentAddaTextView;
import com.bralenia.adda.R;

public final class FragmentAllConversationNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed as a plain View, so the lookup accepts any widget placed under
   * fabBackground.
   */
  @NonNull
  public final View fabBackground;

  @NonNull
  public final FloatingActionButton fabCreateNewPollInGroup;

  @NonNull
  public final FloatingActionButton fabCreatePostInGroup;

  @NonNull
  public final FloatingActionsMenu fabGroupMenu;

  @NonNull
  public final ApartmentADDARecyclerView listRv;

  @NonNull
  public final LinearLayout llEmptyList;

  @NonNull
  public final ProgressBar pbEmptyList;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final ApartmentAddaTextView tvEmptyList;

  private FragmentAllConversationNewBinding(@NonNull RelativeLayout rootView,
      @NonNull View fabBackground,
      @NonNull FloatingActionButton fabCreateNewPollInGroup,
      @NonNull FloatingActionButton fabCreatePostInGroup,
      @NonNull FloatingActionsMenu fabGroupMenu, @NonNull ApartmentADDARecyclerView listRv,
      @NonNull LinearLayout llEmptyList, @NonNull ProgressBar pbEmptyList,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull ApartmentAddaTextView tvEmptyList) {
    this.rootView = rootView;
    this.fabBackground = fabBackground;
    this.fabCreateNewPollInGroup = fabCreateNewPollInGroup;
    this.fabCreatePostInGroup = fabCreatePostInGroup;
    this.fabGroupMenu = fabGroupMenu;
    this.listRv = listRv;
    this.llEmptyList = llEmptyList;
    this.pbEmptyList = pbEmptyList;
    this.srlRefresh = srlRefresh;
    this.tvEmptyList = tvEmptyList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllConversationNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllConversationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the app's R, but every id bind looks up comes from
    // com.bralenia.adda.embassy.R, so both must match the same layout file. The root is attached
    // here only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_conversation_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllConversationNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing:
      // fabBackground is checked first and tvEmptyList last.
      id = com.bralenia.adda.embassy.R.id.fabBackground;
      View fabBackground = rootView.findViewById(com.bralenia.adda.embassy.R.id.fabBackground);
      if (fabBackground == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.fabCreateNewPollInGroup;
      FloatingActionButton fabCreateNewPollInGroup = rootView.findViewById(com.bralenia.adda.embassy.R.id.fabCreateNewPollInGroup);
      if (fabCreateNewPollInGroup == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.fabCreatePostInGroup;
      FloatingActionButton fabCreatePostInGroup = rootView.findViewById(com.bralenia.adda.embassy.R.id.fabCreatePostInGroup);
      if (fabCreatePostInGroup == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.fabGroupMenu;
      FloatingActionsMenu fabGroupMenu = rootView.findViewById(com.bralenia.adda.embassy.R.id.fabGroupMenu);
      if (fabGroupMenu == null) {
        break missingId;
      }

      // The declared type here is ApartmentADDARecyclerView, so a view with this id of another
      // class fails with a ClassCastException at assignment, not with the missing-view error.
      id = com.bralenia.adda.embassy.R.id.list_rv;
      ApartmentADDARecyclerView listRv = rootView.findViewById(com.bralenia.adda.embassy.R.id.list_rv);
      if (listRv == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.llEmptyList;
      LinearLayout llEmptyList = rootView.findViewById(com.bralenia.adda.embassy.R.id.llEmptyList);
      if (llEmptyList == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.pbEmptyList;
      ProgressBar pbEmptyList = rootView.findViewById(com.bralenia.adda.embassy.R.id.pbEmptyList);
      if (pbEmptyList == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.srlRefresh;
      SwipeRefreshLayout srlRefresh = rootView.findViewById(com.bralenia.adda.embassy.R.id.srlRefresh);
      if (srlRefresh == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tvEmptyList;
      ApartmentAddaTextView tvEmptyList = rootView.findViewById(com.bralenia.adda.embassy.R.id.tvEmptyList);
      if (tvEmptyList == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups returned views; the root must also be a
      // RelativeLayout for the cast to succeed.
      return new FragmentAllConversationNewBinding((RelativeLayout) rootView, fabBackground,
          fabCreateNewPollInGroup, fabCreatePostInGroup, fabGroupMenu, listRv, llEmptyList,
          pbEmptyList, srlRefresh, tvEmptyList);
    }
    // id holds the first id whose lookup returned null, and getResourceName turns it into a
    // readable package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
