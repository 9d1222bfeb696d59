/*
 * Connects the activity's view fields to the views in its layout. The constructor looks up each
 * view by id in the source view, which defaults to the window's decor view, checks its type and
 * assigns it to the matching package-private field. unbind reverses this by setting each field to
 * null and dropping its reference to the activity.
 */
package com.bralenia.adda.myUnit.vehicle.create;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bralenia.adda.R;

public class VehicleAddEditActivity_ViewBinding implements Unbinder {
    private VehicleAddEditActivity target;

    public VehicleAddEditActivity_ViewBinding(VehicleAddEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VehicleAddEditActivity_ViewBinding(VehicleAddEditActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception that names the field if an id is missing from
        // the layout or belongs to a view of another type. A layout change that drops one of these
        // ids therefore breaks binding as soon as it runs.
        target.SlotNO = Utils.findRequiredViewAsType(source, R.id.etSlotNo, "field 'SlotNO'", TextInputEditText.class);
        target.Sticker = Utils.findRequiredViewAsType(source, R.id.etSticker, "field 'Sticker'", TextInputEditText.class);
        target.Model = Utils.findRequiredViewAsType(source, R.id.etModel, "field 'Model'", TextInputEditText.class);
        target.VehicleNumber = Utils.findRequiredViewAsType(source, R.id.etVehicleNumber, "field 'VehicleNumber'", TextInputEditText.class);
        target.twoWheeler = Utils.findRequiredViewAsType(source, R.id.rbtwowheeler, "field 'twoWheeler'", RadioButton.class);
        target.fourWheeler = Utils.findRequiredViewAsType(source, R.id.rbfourwheeler, "field 'fourWheeler'", RadioButton.class);
        target.spinnerSlots = Utils.findRequiredViewAsType(source, R.id.spinner_slots, "field 'spinnerSlots'", Spinner.class);
        target.tilSlotno = Utils.findRequiredViewAsType(source, R.id.tilSlotNo, "field 'tilSlotno'", TextInputLayout.class);
        target.tilSticker = Utils.findRequiredViewAsType(source, R.id.tilSticker, "field 'tilSticker'", TextInputLayout.class);
        target.tilModel = Utils.findRequiredViewAsType(source, R.id.tilModel, "field 'tilModel'", TextInputLayout.class);
        target.tilvehicleNumber = Utils.findRequiredViewAsType(source, R.id.tilVEhicleNumber, "field 'tilvehicleNumber'", TextInputLayout.class);
        target.hint2 = Utils.findRequiredViewAsType(source, R.id.hint2, "field 'hint2'", ImageView.class);
        target.hint1 = Utils.findRequiredViewAsType(source, R.id.hint1, "field 'hint1'", ImageView.class);
    }

    @Override
    public void unbind() {
        VehicleAddEditActivity target = this.target;
        // A second unbind call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.SlotNO = null;
        target.Sticker = null;
        target.Model = null;
        target.VehicleNumber = null;
        target.twoWheeler = null;
        target.fourWheeler = null;
        target.spinnerSlots = null;
        target.tilSlotno = null;
        target.tilSticker = null;
        target.tilModel = null;
        target.tilvehicleNumber = null;
        target.hint2 = null;
        target.hint1 = null;
    }
}
