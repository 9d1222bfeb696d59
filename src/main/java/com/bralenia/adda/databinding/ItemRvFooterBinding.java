/*
 * Binds the item_rv_footer layout, a LinearLayout root with an ApartmentAddaTextView in loadingTv
 * and a ProgressBar. bind checks both by id in order and either returns the holder or throws a
 * NullPointerException naming the missing one. A layout edit that drops or renames either view
 * therefore shows up as soon as the footer is bound.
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

import com.bralenia.adda.CustomWidgets.ApartmentAddaTextView;
import com.bralenia.adda.R;

public final class ItemRvFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApartmentAddaTextView loadingTv;

  @NonNull
  public final ProgressBar progressBar;

  private ItemRvFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ApartmentAddaTextView loadingTv, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.loadingTv = loadingTv;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back the footer root; when attachToParent is
    // true, the root is then added to the given parent, which must not be null.
    View root = inflater.inflate(R.layout.item_rv_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_tv;
      ApartmentAddaTextView loadingTv = rootView.findViewById(id);
      if (loadingTv == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemRvFooterBinding((LinearLayout) rootView, loadingTv, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
