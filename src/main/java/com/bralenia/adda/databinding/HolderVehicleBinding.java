/*
 * Wraps the holder_vehicle layout, a CardView with three image views and seven text views, into
 * final typed fields. inflate builds the tree unattached and passes its root to bind. bind runs
 * ten id lookups in field order and stops at the first null, throwing a NullPointerException that
 * names that id. Since every field is checked before the constructor runs, a returned binding
 * never holds a null view.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class HolderVehicleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivVehicleType;

  @NonNull
  public final TextView tvLabelSlotNo;

  @NonNull
  public final TextView tvLabelStickerNo;

  @NonNull
  public final TextView tvVehicleModel;

  @NonNull
  public final TextView tvVehicleNo;

  @NonNull
  public final TextView tvVehicleSlot;

  @NonNull
  public final TextView tvVehicleSticker;

  @NonNull
  public final TextView tvVehicletype;

  @NonNull
  public final ImageView vehicleDeleteIcon;

  @NonNull
  public final ImageView vehicleEditIcon;

  /**
   * Private, so bind is the only path in and callers cannot build a binding with unchecked views.
   */
  private HolderVehicleBinding(@NonNull CardView rootView, @NonNull ImageView ivVehicleType,
      @NonNull TextView tvLabelSlotNo, @NonNull TextView tvLabelStickerNo,
      @NonNull TextView tvVehicleModel, @NonNull TextView tvVehicleNo, @NonNull TextView tvVehicleSlot,
      @NonNull TextView tvVehicleSticker, @NonNull TextView tvVehicletype,
      @NonNull ImageView vehicleDeleteIcon, @NonNull ImageView vehicleEditIcon) {
    this.rootView = rootView;
    this.ivVehicleType = ivVehicleType;
    this.tvLabelSlotNo = tvLabelSlotNo;
    this.tvLabelStickerNo = tvLabelStickerNo;
    this.tvVehicleModel = tvVehicleModel;
    this.tvVehicleNo = tvVehicleNo;
    this.tvVehicleSlot = tvVehicleSlot;
    this.tvVehicleSticker = tvVehicleSticker;
    this.tvVehicletype = tvVehicletype;
    this.vehicleDeleteIcon = vehicleDeleteIcon;
    this.vehicleEditIcon = vehicleEditIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes from XML have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root; the manual addView below then
    // attaches it only on request.
    View root = inflater.inflate(R.layout.holder_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderVehicleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivVehicleType;
      ImageView ivVehicleType = rootView.findViewById(id);
      if (ivVehicleType == null) {
        break missingId;
      }

      // Two ids keep underscores in the resource while the fields are camel case, so searching the
      // XML for the field name alone will not find them.
      id = R.id.tv_label_slot_no;
      TextView tvLabelSlotNo = rootView.findViewById(id);
      if (tvLabelSlotNo == null) {
        break missingId;
      }

      id = R.id.tv_label_sticker_no;
      TextView tvLabelStickerNo = rootView.findViewById(id);
      if (tvLabelStickerNo == null) {
        break missingId;
      }

      id = R.id.tvVehicleModel;
      TextView tvVehicleModel = rootView.findViewById(id);
      if (tvVehicleModel == null) {
        break missingId;
      }

      id = R.id.tvVehicleNo;
      TextView tvVehicleNo = rootView.findViewById(id);
      if (tvVehicleNo == null) {
        break missingId;
      }

      id = R.id.tvVehicleSlot;
      TextView tvVehicleSlot = rootView.findViewById(id);
      if (tvVehicleSlot == null) {
        break missingId;
      }

      id = R.id.tvVehicleSticker;
      TextView tvVehicleSticker = rootView.findViewById(id);
      if (tvVehicleSticker == null) {
        break missingId;
      }

      // tvVehicletype differs from ivVehicleType only in letter case and view type; this lookup
      // uses the lowercase-t id for the text view.
      id = R.id.tvVehicletype;
      TextView tvVehicletype = rootView.findViewById(id);
      if (tvVehicletype == null) {
        break missingId;
      }

      // The two icons are checked last, so a layout missing both reports vehicleDeleteIcon.
      id = R.id.vehicleDeleteIcon;
      ImageView vehicleDeleteIcon = rootView.findViewById(id);
      if (vehicleDeleteIcon == null) {
        break missingId;
      }

      id = R.id.vehicleEditIcon;
      ImageView vehicleEditIcon = rootView.findViewById(id);
      if (vehicleEditIcon == null) {
        break missingId;
      }

      return new HolderVehicleBinding((CardView) rootView, ivVehicleType, tvLabelSlotNo,
          tvLabelStickerNo, tvVehicleModel, tvVehicleNo, tvVehicleSlot, tvVehicleSticker,
          tvVehicletype, vehicleDeleteIcon, vehicleEditIcon);
    }
    // id holds the first lookup that failed, e.g. vehicleEditIcon if the other nine views were
    // present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
