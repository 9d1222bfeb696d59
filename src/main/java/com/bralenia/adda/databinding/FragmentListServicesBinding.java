/*
 * Binds the fragment_list_services layout. inflate creates it, and bind fetches an empty-list
 * frame, a progress bar, a recycler view and a text view by id, storing them beside the
 * RelativeLayout root. Every id here comes from the embassy package's R class, while the layout
 * itself comes from the app's R class. Lookups run in a fixed order and stop at the first view
 * that is missing.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentADDARecyclerView;
import com.bralenia.adda.CustomWidgets.ApartmentAddaTextView;
import com.bralenia.adda.R;

@SuppressWarnings("java:S1192")
public final class FragmentListServicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout llEmptyList;

  @NonNull
  public final ProgressBar pbEmptyList;

  @NonNull
  public final ApartmentADDARecyclerView rvList;

  @NonNull
  public final ApartmentAddaTextView tvEmptyList;

  private FragmentListServicesBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout llEmptyList, @NonNull ProgressBar pbEmptyList,
      @NonNull ApartmentADDARecyclerView rvList, @NonNull ApartmentAddaTextView tvEmptyList) {
    this.rootView = rootView;
    this.llEmptyList = llEmptyList;
    this.pbEmptyList = pbEmptyList;
    this.rvList = rvList;
    this.tvEmptyList = tvEmptyList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens separately below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_list_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListServicesBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this labeled block with id holding the view that could not be found, and
    // skips the remaining lookups.
    missingId: {
      id = com.bralenia.adda.embassy.R.id.llEmptyList;
      FrameLayout llEmptyList = rootView.findViewById(id);
      if (llEmptyList == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.pbEmptyList;
      ProgressBar pbEmptyList = rootView.findViewById(id);
      if (pbEmptyList == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.rvList;
      ApartmentADDARecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tvEmptyList;
      ApartmentAddaTextView tvEmptyList = rootView.findViewById(id);
      if (tvEmptyList == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; rootView must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new FragmentListServicesBinding((RelativeLayout) rootView, llEmptyList, pbEmptyList,
          rvList, tvEmptyList);
    }
    // Turns the failing id into its package:type/entry name for the message. For example, when
    // rvList is absent the message names rvList, and tvEmptyList is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
