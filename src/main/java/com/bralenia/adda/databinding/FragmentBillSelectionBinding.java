/*
 * Holds typed references into the fragment_bill_selection layout, under a ConstraintLayout root: a
 * LinearLayout, a RecyclerView, a ContentLoadingProgressBar, two TextViews and a Button. inflate
 * creates the tree from the layout and always finishes in bind. bind resolves six IDs in a fixed
 * order, taking them from two R classes, and returns the holder only when every lookup succeeds;
 * otherwise it throws with the name of the first ID it could not find.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentBillSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout footerLl;

  @NonNull
  public final RecyclerView lsGeneralListView;

  @NonNull
  public final ContentLoadingProgressBar pbEmptyList;

  @NonNull
  public final TextView tvBillInfo;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final Button tvProceedPayment;

  private FragmentBillSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout footerLl, @NonNull RecyclerView lsGeneralListView,
      @NonNull ContentLoadingProgressBar pbEmptyList, @NonNull TextView tvBillInfo,
      @NonNull TextView tvEmptyList, @NonNull Button tvProceedPayment) {
    this.rootView = rootView;
    this.footerLl = footerLl;
    this.lsGeneralListView = lsGeneralListView;
    this.pbEmptyList = pbEmptyList;
    this.tvBillInfo = tvBillInfo;
    this.tvEmptyList = tvEmptyList;
    this.tvProceedPayment = tvProceedPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller gets a detached root whose layout
    // params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done by the explicit addView
    // below, so the root is never added twice.
    View root = inflater.inflate(R.layout.fragment_bill_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom and break at the first null. If both pbEmptyList and tvBillInfo
    // were absent, only pbEmptyList would be reported, because id is not advanced past it.
    missingId: {
      id = R.id.footer_ll;
      LinearLayout footerLl = rootView.findViewById(id);
      if (footerLl == null) {
        break missingId;
      }

      // The IDs for lsGeneralListView, pbEmptyList and tvEmptyList are read from
      // com.bralenia.adda.embassy.R; the other three come from com.bralenia.adda.R.
      id = com.bralenia.adda.embassy.R.id.lsGeneralListView;
      RecyclerView lsGeneralListView = rootView.findViewById(id);
      if (lsGeneralListView == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.pbEmptyList;
      // The result is assigned straight to ContentLoadingProgressBar, so the view with this ID
      // must be of that class or a subclass.
      ContentLoadingProgressBar pbEmptyList = rootView.findViewById(id);
      if (pbEmptyList == null) {
        break missingId;
      }

      id = R.id.tvBillInfo;
      TextView tvBillInfo = rootView.findViewById(id);
      if (tvBillInfo == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tvEmptyList;
      TextView tvEmptyList = rootView.findViewById(id);
      if (tvEmptyList == null) {
        break missingId;
      }

      id = R.id.tvProceedPayment;
      Button tvProceedPayment = rootView.findViewById(id);
      if (tvProceedPayment == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast to ConstraintLayout throws
      // ClassCastException if the given root is another type.
      return new FragmentBillSelectionBinding((ConstraintLayout) rootView, footerLl,
          lsGeneralListView, pbEmptyList, tvBillInfo, tvEmptyList, tvProceedPayment);
    }
    // getResourceName turns the int ID back into its package:type/name string, so the message
    // shows a readable name such as one ending in id/tvBillInfo instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
