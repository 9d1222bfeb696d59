/*
 * Binds a collected-parcels card whose CardView root is exposed twice, through getRoot and through
 * the cvRoot field, alongside a view-parcel button and a welcome text. inflate creates the layout
 * and passes its root to bind. bind resolves the button and the text by id and throws naming the
 * first one missing.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemMyCollectedParcelsCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnViewParcel;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final TextView tvWelcome;

  private ItemMyCollectedParcelsCardBinding(@NonNull CardView rootView,
      @NonNull Button btnViewParcel, @NonNull CardView cvRoot, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnViewParcel = btnViewParcel;
    this.cvRoot = cvRoot;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectedParcelsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectedParcelsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true, the addView below attaches
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_collected_parcels_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectedParcelsCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_view_parcel;
      Button btnViewParcel = (Button) rootView.findViewById(id);
      if (btnViewParcel == null) {
        break missingId;
      }

      // cvRoot is the root itself and not a looked-up child, so no id is set and no null check is
      // needed. A root that is not a CardView throws ClassCastException here.
      CardView cvRoot = (CardView) rootView;

      // id is reassigned just before this lookup, so a missing tv_welcome is reported by its own
      // name and not as btn_view_parcel.
      id = R.id.tv_welcome;
      TextView tvWelcome = (TextView) rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      // cvRoot and rootView are the same object here.
      return new ItemMyCollectedParcelsCardBinding((CardView) rootView, btnViewParcel, cvRoot,
          tvWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
