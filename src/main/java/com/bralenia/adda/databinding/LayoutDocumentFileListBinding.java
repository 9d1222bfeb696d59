/*
 * Binds the document file list layout: a RecyclerView, an EmptyStateView and a SwipeRefreshLayout
 * under a FrameLayout root. The root is also exposed a second time as rootLayout. inflate creates
 * the root and hands it to bind, which finds the three children by id in order. It then builds the
 * binding, or throws with the resource name of the first id not found.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.EmptyStateView;
import com.bralenia.adda.R;

public final class LayoutDocumentFileListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final EmptyStateView llEmptyState;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Not looked up by id: bind fills it with the root itself, so rootLayout and getRoot() refer to
   * the same FrameLayout.
   */
  @NonNull
  public final FrameLayout rootLayout;

  private LayoutDocumentFileListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView list, @NonNull EmptyStateView llEmptyState,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.list = list;
    this.llEmptyState = llEmptyState;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDocumentFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDocumentFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_document_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDocumentFileListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order is list, ll_empty_state, refresh_layout, so a layout missing only the refresh
      // layout passes two lookups and reports refresh_layout.
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // This id comes from the com.bralenia.adda.embassy R class, while list and refresh_layout
      // come from the app's own R.
      id = com.bralenia.adda.embassy.R.id.ll_empty_state;
      EmptyStateView llEmptyState = rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The same cast is applied again on the next line, so a non-FrameLayout root throws
      // ClassCastException here, before construction.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new LayoutDocumentFileListBinding((FrameLayout) rootView, list, llEmptyState,
          refreshLayout, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
