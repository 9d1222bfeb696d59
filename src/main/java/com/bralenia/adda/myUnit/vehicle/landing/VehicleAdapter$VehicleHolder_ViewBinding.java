/*
 * Looks up the eight views of VehicleAdapter.VehicleHolder by resource id inside the holder's item
 * view and assigns them to the holder's fields; unbind sets the same fields back to null.
 * Utils.findRequiredViewAsType fails when an id is absent or its view has a different class, so
 * the vehicle row layout must contain every id here with the matching view type.
 */
package com.bralenia.adda.myUnit.vehicle.landing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class VehicleAdapter$VehicleHolder_ViewBinding implements Unbinder {
  private VehicleAdapter.VehicleHolder target;

  @UiThread
  public VehicleAdapter$VehicleHolder_ViewBinding(VehicleAdapter.VehicleHolder target, View source) {
    this.target = target;

    target.tvVehicleModel = Utils.findRequiredViewAsType(source, R.id.tvVehicleModel, "field 'tvVehicleModel'", TextView.class);
    target.tvVehicleNo = Utils.findRequiredViewAsType(source, R.id.tvVehicleNo, "field 'tvVehicleNo'", TextView.class);
    target.tvVehicleSlot = Utils.findRequiredViewAsType(source, R.id.tvVehicleSlot, "field 'tvVehicleSlot'", TextView.class);
    target.tvVehicleSticker = Utils.findRequiredViewAsType(source, R.id.tvVehicleSticker, "field 'tvVehicleSticker'", TextView.class);
    target.ivVehicleType = Utils.findRequiredViewAsType(source, R.id.ivVehicleType, "field 'ivVehicleType'", ImageView.class);
    // The field named vehicleType receives the text view with id tvVehicletype, not an image, so
    // it holds the localized type label.
    target.vehicleType = Utils.findRequiredViewAsType(source, R.id.tvVehicletype, "field 'vehicleType'", TextView.class);
    target.ivEditIcon = Utils.findRequiredViewAsType(source, R.id.vehicleEditIcon, "field 'ivEditIcon'", ImageView.class);
    target.ivDeleteIcon = Utils.findRequiredViewAsType(source, R.id.vehicleDeleteIcon, "field 'ivDeleteIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    VehicleAdapter.VehicleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields makes a repeated unbind throw instead of writing to
    // the holder again.
    this.target = null;

    target.tvVehicleModel = null;
    target.tvVehicleNo = null;
    target.tvVehicleSlot = null;
    target.tvVehicleSticker = null;
    target.ivVehicleType = null;
    target.vehicleType = null;
    target.ivEditIcon = null;
    target.ivDeleteIcon = null;
  }
}
