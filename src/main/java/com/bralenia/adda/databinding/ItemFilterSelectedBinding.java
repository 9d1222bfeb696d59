/*
 * Binds item_filter_selected, a CardView holding one TextView, to a typed field. The inflate
 * overloads build the tree and call bind, which looks up the TextView and creates the immutable
 * binding.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemFilterSelectedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvFilterSelected;

  private ItemFilterSelectedBinding(@NonNull CardView rootView,
      @NonNull TextView tvFilterSelected) {
    this.rootView = rootView;
    this.tvFilterSelected = tvFilterSelected;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params during inflation. When attachToParent is true the
   * root is added with addView, so parent must then be non-null.
   */
  @NonNull
  public static ItemFilterSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSelectedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_filter_selected;
      TextView tvFilterSelected = rootView.findViewById(id);
      if (tvFilterSelected == null) {
        break missingId;
      }

      // The CardView cast follows the lookup, so a wrong root type passes the lookup and then
      // fails with ClassCastException.
      return new ItemFilterSelectedBinding((CardView) rootView, tvFilterSelected);
    }
    // tv_filter_selected is the only id that can reach here, so it is the name in every such
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
