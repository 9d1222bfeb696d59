package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bralenia.adda.R;

public final class ActivityFlatSpecificDocumentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddDocuments;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * rootLayout and rootView refer to the same FrameLayout; both come from casting the root in
   * bind.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView rvFileList;

  @NonNull
  public final TextView tvEmptyStateHeader;

  @NonNull
  public final TextView tvEmptyStateSubHeader;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubHeader;

  private ActivityFlatSpecificDocumentsBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabAddDocuments, @NonNull LinearLayout llEmptyState,
      @NonNull LinearLayout llHeader, @NonNull FrameLayout rootLayout,
      @NonNull RecyclerView rvFileList, @NonNull TextView tvEmptyStateHeader,
      @NonNull TextView tvEmptyStateSubHeader, @NonNull TextView tvHeader,
      @NonNull TextView tvSubHeader) {
    this.rootView = rootView;
    this.fabAddDocuments = fabAddDocuments;
    this.llEmptyState = llEmptyState;
    this.llHeader = llHeader;
    this.rootLayout = rootLayout;
    this.rvFileList = rvFileList;
    this.tvEmptyStateHeader = tvEmptyStateHeader;
    this.tvEmptyStateSubHeader = tvEmptyStateSubHeader;
    this.tvHeader = tvHeader;
    this.tvSubHeader = tvSubHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlatSpecificDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlatSpecificDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With no parent, the root gets no layout params from a parent. Passing a parent fills them in
    // without attaching the root.
    View root = inflater.inflate(R.layout.activity_flat_specific_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlatSpecificDocumentsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in the order of the constructor's parameters. The first null stops the rest, so
    // later views are never searched for.
    missingId: {
      id = com.bralenia.adda.embassy.R.id.fab_add_documents;
      FloatingActionButton fabAddDocuments = rootView.findViewById(id);
      if (fabAddDocuments == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.ll_empty_state;
      LinearLayout llEmptyState = rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      // rootLayout is taken by a cast rather than findViewById, so it needs no id and cannot reach
      // the missing-id path. A root that is not a FrameLayout throws ClassCastException here
      // instead, after three lookups have already succeeded.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = com.bralenia.adda.embassy.R.id.rv_file_list;
      RecyclerView rvFileList = rootView.findViewById(id);
      if (rvFileList == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_empty_state_header;
      TextView tvEmptyStateHeader = rootView.findViewById(id);
      if (tvEmptyStateHeader == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_empty_state_sub_header;
      TextView tvEmptyStateSubHeader = rootView.findViewById(id);
      if (tvEmptyStateSubHeader == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_sub_header;
      TextView tvSubHeader = rootView.findViewById(id);
      if (tvSubHeader == null) {
        break missingId;
      }

      // The root is cast again here, and both casts yield the same object as rootLayout.
      return new ActivityFlatSpecificDocumentsBinding((FrameLayout) rootView, fabAddDocuments,
          llEmptyState, llHeader, rootLayout, rvFileList, tvEmptyStateHeader, tvEmptyStateSubHeader,
          tvHeader, tvSubHeader);
    }
    // For example, if the first seven lookups succeed but tv_sub_header returns null, id still
    // holds that id and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
