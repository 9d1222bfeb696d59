/*
 * Wraps the item_add_more layout, whose root is a CardView, and exposes tv_add_more. The card is
 * both the root and cvClassifiedAdapter, so those two fields hold the same object. Both inflate
 * overloads go through bind, which throws a NullPointerException naming tv_add_more if that text
 * view is absent.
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

public final class ItemAddMoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvClassifiedAdapter;

  @NonNull
  public final TextView tvAddMore;

  private ItemAddMoreBinding(@NonNull CardView rootView, @NonNull CardView cvClassifiedAdapter,
      @NonNull TextView tvAddMore) {
    this.rootView = rootView;
    this.cvClassifiedAdapter = cvClassifiedAdapter;
    this.tvAddMore = tvAddMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddMoreBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the lookup that failed.
    int id;
    missingId: {
      // Taken from the root itself rather than looked up, so it can't be missing; a root that
      // isn't a CardView throws ClassCastException here, before any id lookup.
      CardView cvClassifiedAdapter = (CardView) rootView;

      id = R.id.tv_add_more;
      TextView tvAddMore = rootView.findViewById(R.id.tv_add_more);
      if (tvAddMore == null) {
        break missingId;
      }

      return new ItemAddMoreBinding((CardView) rootView, cvClassifiedAdapter, tvAddMore);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
