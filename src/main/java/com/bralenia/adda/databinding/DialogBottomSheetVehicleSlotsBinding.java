/*
 * Wraps an inflated dialog_bottom_sheet_vehicle_slots layout and exposes its root LinearLayout and
 * five required children as final fields: an EditText, a nested LinearLayout, a RecyclerView and
 * two TextViews. inflate builds the tree and hands it to bind, and bind checks each child in
 * order, throwing a NullPointerException that names the first ID it cannot find.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class DialogBottomSheetVehicleSlotsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSlot;

  @NonNull
  public final LinearLayout llAddSlotView;

  @NonNull
  public final RecyclerView rvSlots;

  @NonNull
  public final TextView tvAddSlot;

  @NonNull
  public final TextView tvSlotsAvailable;

  private DialogBottomSheetVehicleSlotsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSlot, @NonNull LinearLayout llAddSlotView,
      @NonNull RecyclerView rvSlots, @NonNull TextView tvAddSlot,
      @NonNull TextView tvSlotsAvailable) {
    this.rootView = rootView;
    this.etSlot = etSlot;
    this.llAddSlotView = llAddSlotView;
    this.rvSlots = rvSlots;
    this.tvAddSlot = tvAddSlot;
    this.tvSlotsAvailable = tvSlotsAvailable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetVehicleSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetVehicleSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so parent is used only for layout params;
    // attaching happens through addView when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_vehicle_slots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetVehicleSlotsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findViewById, so on a break it names the missing view; with et_slot
    // present and ll_add_slot_view absent, the message reports ll_add_slot_view.
    missingId: {
      id = R.id.et_slot;
      EditText etSlot = rootView.findViewById(id);
      if (etSlot == null) {
        break missingId;
      }

      id = R.id.ll_add_slot_view;
      LinearLayout llAddSlotView = rootView.findViewById(id);
      if (llAddSlotView == null) {
        break missingId;
      }

      id = R.id.rv_slots;
      RecyclerView rvSlots = rootView.findViewById(id);
      if (rvSlots == null) {
        break missingId;
      }

      id = R.id.tv_add_slot;
      TextView tvAddSlot = rootView.findViewById(id);
      if (tvAddSlot == null) {
        break missingId;
      }

      id = R.id.tv_slots_available;
      TextView tvSlotsAvailable = rootView.findViewById(id);
      if (tvSlotsAvailable == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a LinearLayout; otherwise it throws
      // ClassCastException.
      return new DialogBottomSheetVehicleSlotsBinding((LinearLayout) rootView, etSlot,
          llAddSlotView, rvSlots, tvAddSlot, tvSlotsAvailable);
    }
    // Runs only after a break, with id still set to the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
