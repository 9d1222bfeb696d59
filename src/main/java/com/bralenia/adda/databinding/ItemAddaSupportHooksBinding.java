/*
 * Binds item_adda_support_hooks, a LinearLayout that includes two sub-layouts, each wrapped in its
 * own binding. bind finds each included root by id and hands it to that layout's bind, so the
 * child bindings do their own lookups. The app-related include is handled first; if it or anything
 * inside it fails, the community-related one is never looked up.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemAddaSupportHooksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemAppRelatedIssuesBinding llAppRelatedIssues;

  @NonNull
  public final ItemCommunityRelatedIssuesBinding llCommunityRelatedIssues;

  private ItemAddaSupportHooksBinding(@NonNull LinearLayout rootView,
      @NonNull ItemAppRelatedIssuesBinding llAppRelatedIssues,
      @NonNull ItemCommunityRelatedIssuesBinding llCommunityRelatedIssues) {
    this.rootView = rootView;
    this.llAppRelatedIssues = llAppRelatedIssues;
    this.llCommunityRelatedIssues = llCommunityRelatedIssues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddaSupportHooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddaSupportHooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adda_support_hooks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddaSupportHooksBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the lookup that failed.
    int id;
    missingId: {
      id = R.id.ll_app_related_issues;
      // Typed as plain View because it is only passed on to the nested binding's bind.
      View llAppRelatedIssues = rootView.findViewById(R.id.ll_app_related_issues);
      if (llAppRelatedIssues == null) {
        break missingId;
      }
      // ItemAppRelatedIssuesBinding.bind casts this view to LinearLayout and looks up iv_arrow,
      // iv_gin, tv_heading and tv_sub_heading inside it, so a failure there names one of those
      // ids, not ll_app_related_issues.
      ItemAppRelatedIssuesBinding binding_llAppRelatedIssues = ItemAppRelatedIssuesBinding.bind(llAppRelatedIssues);

      id = R.id.ll_community_related_issues;
      View llCommunityRelatedIssues = rootView.findViewById(R.id.ll_community_related_issues);
      if (llCommunityRelatedIssues == null) {
        break missingId;
      }
      ItemCommunityRelatedIssuesBinding binding_llCommunityRelatedIssues = ItemCommunityRelatedIssuesBinding.bind(llCommunityRelatedIssues);

      // The fields keep the child bindings, so callers reach inner views through them, for example
      // llAppRelatedIssues.tvHeading.
      return new ItemAddaSupportHooksBinding((LinearLayout) rootView,
          binding_llAppRelatedIssues, binding_llCommunityRelatedIssues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
