/*
 * Binds a layout whose root is itself the swipe-to-refresh view, so bind performs no lookups: it
 * only checks the given root for null and casts it.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentAddaSwipeToRefresh;
import com.bralenia.adda.R;

public final class FragmentSoftwareHelpDataBinding implements ViewBinding {
  @NonNull
  private final ApartmentAddaSwipeToRefresh rootView;

  /**
   * The same object as rootView; both references point at the view passed to bind.
   */
  @NonNull
  public final ApartmentAddaSwipeToRefresh srlSoftwareHelp;

  private FragmentSoftwareHelpDataBinding(@NonNull ApartmentAddaSwipeToRefresh rootView,
      @NonNull ApartmentAddaSwipeToRefresh srlSoftwareHelp) {
    this.rootView = rootView;
    this.srlSoftwareHelp = srlSoftwareHelp;
  }

  @Override
  @NonNull
  public ApartmentAddaSwipeToRefresh getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoftwareHelpDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoftwareHelpDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_software_help_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoftwareHelpDataBinding bind(@NonNull View rootView) {
    // Explicit check because no findViewById call runs here that would otherwise fail on a null
    // root; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root instead of searching by id means a root of any other type throws
    // ClassCastException here.
    ApartmentAddaSwipeToRefresh srlSoftwareHelp = (ApartmentAddaSwipeToRefresh) rootView;

    return new FragmentSoftwareHelpDataBinding((ApartmentAddaSwipeToRefresh) rootView, srlSoftwareHelp);
  }
}
