/*
 * Binds the item_holder_vehicle layout into a holder with eight typed child fields: a
 * ConstraintLayout root with two frame containers, two images and four text views. inflate creates
 * the tree and hands the root to bind, and bind may also be called on a root built elsewhere. bind
 * looks the children up one at a time, recording each id before its search, and throws on the
 * first that is missing.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemHolderVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSlotNo;

  @NonNull
  public final FrameLayout flStickerNo;

  @NonNull
  public final ImageView ivThreeDotsMenu;

  @NonNull
  public final ImageView ivVehicle;

  @NonNull
  public final TextView tvSlotNo;

  @NonNull
  public final TextView tvStickerNo;

  @NonNull
  public final TextView tvVehicleModel;

  @NonNull
  public final TextView tvVehicleNumber;

  private ItemHolderVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSlotNo, @NonNull FrameLayout flStickerNo,
      @NonNull ImageView ivThreeDotsMenu, @NonNull ImageView ivVehicle, @NonNull TextView tvSlotNo,
      @NonNull TextView tvStickerNo, @NonNull TextView tvVehicleModel,
      @NonNull TextView tvVehicleNumber) {
    this.rootView = rootView;
    this.flSlotNo = flSlotNo;
    this.flStickerNo = flStickerNo;
    this.ivThreeDotsMenu = ivThreeDotsMenu;
    this.ivVehicle = ivVehicle;
    this.tvSlotNo = tvSlotNo;
    this.tvStickerNo = tvStickerNo;
    this.tvVehicleModel = tvVehicleModel;
    this.tvVehicleNumber = tvVehicleNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolderVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no LayoutParams, so layout attributes on it take no effect
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolderVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false in the inflater call so the returned view is the layout's own
    // root, which bind needs. Passing true would return parent instead.
    View root = inflater.inflate(R.layout.item_holder_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolderVehicleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If several views are missing, only the first in this order, starting with fl_slot_no, is
      // named in the exception.
      id = R.id.fl_slot_no;
      FrameLayout flSlotNo = rootView.findViewById(id);
      if (flSlotNo == null) {
        break missingId;
      }

      id = R.id.fl_sticker_no;
      FrameLayout flStickerNo = rootView.findViewById(id);
      if (flStickerNo == null) {
        break missingId;
      }

      id = R.id.iv_three_dots_menu;
      ImageView ivThreeDotsMenu = rootView.findViewById(id);
      if (ivThreeDotsMenu == null) {
        break missingId;
      }

      id = R.id.iv_vehicle;
      ImageView ivVehicle = rootView.findViewById(id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.tv_slot_no;
      TextView tvSlotNo = rootView.findViewById(id);
      if (tvSlotNo == null) {
        break missingId;
      }

      id = R.id.tv_sticker_no;
      TextView tvStickerNo = rootView.findViewById(id);
      if (tvStickerNo == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_model;
      TextView tvVehicleModel = rootView.findViewById(id);
      if (tvVehicleModel == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_number;
      TextView tvVehicleNumber = rootView.findViewById(id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens last, so a wrong root type surfaces only after all eight
      // lookups have succeeded.
      return new ItemHolderVehicleBinding((ConstraintLayout) rootView, flSlotNo, flStickerNo,
          ivThreeDotsMenu, ivVehicle, tvSlotNo, tvStickerNo, tvVehicleModel, tvVehicleNumber);
    }
    // getResourceName gives a package:type/name string, so the message identifies the missing view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
