/*
 * Shows a form to add a new vehicle to a flat or to edit an existing one, then sends it to the
 * server. The static start methods pack the flat id, the slot options and, for edits, the Vehicle
 * into the Intent. setUp reads them, chooses between a slot spinner and a free-text slot field,
 * and prefills the form in edit mode. The action-bar button validates the fields, shows a progress
 * dialog and calls AddVehicle or updateVehicle, each of which posts a JSON action through the user
 * service. Request subscriptions are kept in disposables and cleared in onDestroy.
 */
package com.bralenia.adda.myUnit.vehicle.create;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog;
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.mvpBaseElements.BaseActivity;
import com.bralenia.adda.myUnit.vehicle.Vehicle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class VehicleAddEditActivity extends BaseActivity {

    /**
     * Intent extra keys shared by the start methods and setUp; VEHICLE_DETAILS must keep its exact
     * spelling on both sides.
     */
    private static final String EXTRA_AVAILABLE_VEHICLE_SLOTS = "availableVehicleSlots";
    private static final String EXTRA_ALLOW_ADD_EDIT_SLOT = "allowAddEditSlot";
    private static final String FLAT_ID = "flat_id";
    private static final String VEHICLE_DETAILS = "vehicel_details";
    /**
     * Menu item id of the single action button, used for both Add and Update.
     */
    private static final int ITEM_ADD = 2;
    @BindView(R.id.tilSlotNo)
    TextInputLayout tilSlotno;
    @BindView(R.id.tilSticker)
    TextInputLayout tilSticker;
    @BindView(R.id.tilModel)
    TextInputLayout tilModel;
    @BindView(R.id.tilVEhicleNumber)
    TextInputLayout tilvehicleNumber;
    @BindView(R.id.etSlotNo)
    TextInputEditText SlotNO;
    @BindView(R.id.etSticker)
    TextInputEditText Sticker;
    @BindView(R.id.etModel)
    TextInputEditText Model;
    @BindView(R.id.etVehicleNumber)
    TextInputEditText VehicleNumber;
    @BindView(R.id.rbtwowheeler)
    RadioButton twoWheeler;
    @BindView(R.id.rbfourwheeler)
    RadioButton fourWheeler;
    @BindView(R.id.spinner_slots)
    Spinner spinnerSlots;
    @BindView(R.id.hint2)
    ImageView hint2;
    @BindView(R.id.hint1)
    ImageView hint1;
    /**
     * isEdit picks the menu label, and FRGA_TYPE (0 for add, 1 for edit) picks which request
     * onOptionsItemSelected sends. setUp sets both together, based on whether a Vehicle extra was
     * passed.
     */
    private boolean isEdit;
    private Vehicle vehicle;
    private int FRGA_TYPE;
    private ProgressDialog progressDialog;
    /**
     * Set in onCreateOptionsMenu together with the button that can trigger loading, then read by
     * showLoading as the progress text.
     */
    private String loadingComment;
    private boolean allowAddEditSlot;
    private String[] availableVehicleSlots;
    private String flatID;
    /**
     * Blocks a second add or update request while one is running. It is cleared on failure, or
     * when the user confirms the success dialog.
     */
    private boolean isApiInProgress;
    private LocalizationDB localizationInstance;
    /**
     * Holds the request subscriptions so that onDestroy can cancel them before their callbacks
     * touch a finished activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Opens the form in add mode. No Vehicle extra is set, so setUp leaves FRGA_TYPE at 0.
     */
    public static void start(Context context, String flatID, boolean allowAddEditSlot,
                             String[] availableVehicleSlots) {
        final Intent intent = new Intent(context, VehicleAddEditActivity.class);
        intent.putExtra(EXTRA_ALLOW_ADD_EDIT_SLOT, allowAddEditSlot);
        intent.putExtra(EXTRA_AVAILABLE_VEHICLE_SLOTS, availableVehicleSlots);
        intent.putExtra(FLAT_ID, flatID);
        context.startActivity(intent);
    }

    /**
     * Opens the form in edit mode. The Vehicle travels as a Parcelable extra, and its presence is
     * what switches setUp to editing.
     */
    public static void start(Context context, String flatID, Vehicle item, boolean allowAddEditSlot,
                             String[] availableVehicleSlots) {
        final Intent intent = new Intent(context, VehicleAddEditActivity.class);
        intent.putExtra(VEHICLE_DETAILS, item);
        intent.putExtra(EXTRA_ALLOW_ADD_EDIT_SLOT, allowAddEditSlot);
        intent.putExtra(EXTRA_AVAILABLE_VEHICLE_SLOTS, availableVehicleSlots);
        intent.putExtra(FLAT_ID, flatID);
        context.startActivity(intent);
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {
        localizationInstance = LocalizationDB.getInstance();
        this.setTitle(localizationInstance.getString("myunit_vehicles_landing_edit_add_your_vehicle"));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        isEdit = false;
        FRGA_TYPE = 0;
        Intent intent = getIntent();
        allowAddEditSlot = intent.getBooleanExtra(EXTRA_ALLOW_ADD_EDIT_SLOT, false);
        availableVehicleSlots = intent.getStringArrayExtra(EXTRA_AVAILABLE_VEHICLE_SLOTS);
        flatID = intent.getStringExtra(FLAT_ID);
        // A non-empty slot list means the user picks from the spinner and the text field is
        // hidden. Otherwise the text field is shown, and it is editable only when allowAddEditSlot
        // is true.
        if (availableVehicleSlots != null && availableVehicleSlots.length > 0) {
            this.spinnerSlots.setVisibility(View.VISIBLE);
            this.SlotNO.setVisibility(View.GONE);
            ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, availableVehicleSlots);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            this.spinnerSlots.setAdapter(spinnerArrayAdapter);
        } else {
            this.spinnerSlots.setVisibility(View.GONE);
            this.SlotNO.setVisibility(View.VISIBLE);
            this.SlotNO.setEnabled(allowAddEditSlot);
        }

        // Null in add mode; in edit mode the fields below are filled from it.
        vehicle = intent.getParcelableExtra(VEHICLE_DETAILS);
        if (vehicle != null) {
            setTitle(localizationInstance.getString("myunit_vehicles_landing_edit_edit_your_vehicle"));
            FRGA_TYPE = 1;
            if (availableVehicleSlots != null && availableVehicleSlots.length > 0) {
                // Falls back to index 0 when the vehicle's current slot is not among the options.
                // Example: with options {"A1","B2"}, vehicleSlot "B2" selects index 1, while
                // vehicleSlot "C3" selects "A1".
                int selectedVehicleSlot = 0;
                for (int i = 0; i < availableVehicleSlots.length; i++) {
                    if (availableVehicleSlots[i].equals(vehicle.vehicleSlot)) {
                        selectedVehicleSlot = i;
                        break;
                    }
                }
                this.spinnerSlots.setSelection(selectedVehicleSlot);
            } else {
                SlotNO.setText(vehicle.vehicleSlot);
            }
            Sticker.setText(vehicle.vehicleSticker);
            Model.setText(vehicle.vehicleDesc);
            VehicleNumber.setText(vehicle.vehicleNumber);
            // Any type other than "2" checks the four-wheeler button.
            if (vehicle.is2Wheeler()) {
                twoWheeler.setChecked(true);
            } else {
                fourWheeler.setChecked(true);
            }
            isEdit = true;
            Sticker.requestFocus();
        }

        // The two info icons open explanation dialogs, one for the slot number and one for the
        // sticker number.
        hint1.setOnClickListener(v -> showExplainDialog(
                localizationInstance.getString("myunit_vehicles_landing_edit_title_slot_number"),
                localizationInstance.getString("myunit_vehicles_landing_edit_slot_number_message")));

        hint2.setOnClickListener(v -> showExplainDialog(
                localizationInstance.getString("myunit_vehicles_landing_edit_title_sticker_number"),
                localizationInstance.getString("myunit_vehicles_landing_edit_sticker_number_message")));

        twoWheeler.setText(localizationInstance.getString("myunit_vehicles_landing_two_wheeler"));
        fourWheeler.setText(localizationInstance.getString("myunit_vehicles_landing_four_wheeler"));
        // The asterisk marks the fields that ValidateFields requires; the sticker hint has none
        // because that field may be left empty.
        tilSlotno.setHint(localizationInstance.getString("myunit_vehicles_landing_edit_slot_no") + " *");
        tilSticker.setHint(localizationInstance.getString("myunit_vehicles_landing_edit_sticker"));
        tilModel.setHint(localizationInstance.getString("myunit_vehicles_landing_edit_model_make") + " *");
        tilvehicleNumber.setHint(localizationInstance.getString("myunit_vehicles_landing_edit_vehicle_number") + " *");
    }

    private void showExplainDialog(String title, String body) {
        new ADDADialog(this)
                .setHeader(title)
                .setBodyText(body)
                .setPositive(localizationInstance.getString("common_got_it"))
                .setNeutral("")
                .build()
                .show();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_vehicle_add_edit;
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests so their callbacks do not dismiss dialogs or call finish on a
        // destroyed activity.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Relies on isEdit having been set by setUp before the menu is built. Both modes use the
        // same item id; only the label and the progress text differ.
        if (isEdit) {
            menu.add(1, ITEM_ADD, 1, localizationInstance.getString("common_update"));
            loadingComment = localizationInstance.getString("myunit_vehicles_updating_vehicle");
        } else {
            menu.add(1, ITEM_ADD, 1, localizationInstance.getString("common_add"));
            loadingComment = localizationInstance.getString("myunit_vehicles_adding_vehicle");
        }
        menu.findItem(ITEM_ADD).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen without saving. The action button runs validation first, and only
        // then shows the progress dialog and sends the request: FRGA_TYPE 1 sends an update and 0
        // sends an add.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case ITEM_ADD:
                if (ValidateFields()) {
                    showLoading();

                    if (FRGA_TYPE == 1) {
                        updateVehicle();
                    } else {
                        AddVehicle();
                    }
                }
                return true;
            default:
                break;
        }
        // Unhandled items are still reported as consumed.
        return true;
    }

    /**
     * The user cannot cancel this dialog; it is dismissed only in the request's doOnEvent.
     */
    private void showLoading() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(loadingComment);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private void AddVehicle() {
        // Ignores the call while an earlier request is still pending.
        if (isApiInProgress) {
            return;
        }
        JsonObject obj = new JsonObject();
        final String selectedSlot;
        // Reads the slot from the input that setUp made visible: the spinner's chosen string when
        // options exist, otherwise the typed text.
        if (availableVehicleSlots != null && availableVehicleSlots.length > 0) {
            selectedSlot = (String) spinnerSlots.getSelectedItem();
        } else {
            selectedSlot = SlotNO.getText().toString();
        }
        obj.addProperty("flat_id", flatID);
        obj.addProperty("action", "addVehicle");
        obj.addProperty("slot", selectedSlot);
        obj.addProperty("sticker", Sticker.getText().toString());
        obj.addProperty("model", Model.getText().toString());
        // Sends "2" when the two-wheeler button is checked and "4" otherwise, including when
        // neither button is checked.
        obj.addProperty("wheel", twoWheeler.isChecked() ? Vehicle.TYPE_TWO : Vehicle.TYPE_FOUR);
        obj.addProperty("vehicle_no", VehicleNumber.getText().toString());
        // Set before subscribing so that a repeated call returns early at the check above.
        isApiInProgress = true;
        // Results are moved to the main thread because the callbacks touch dialogs and views.
        disposables.add(ApartmentAddaApp.getInstance().getNetworkComponent().getUserService().updatePersonalProfile(obj)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEvent((response, throwable) -> {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                })
                .subscribe(response -> {
                    // The flag is cleared and the screen closed only when the user dismisses the
                    // server's message; until then, further calls still return early.
                    DialogUtils.showOkDialog(VehicleAddEditActivity.this, response.message, (dialog, which) -> {
                        isApiInProgress = false;
                        finish();
                    });
                    if (FRGA_TYPE == 0) {
                        // Records an analytics event for each successful add.
                        FirebaseAnalyticsHelper.getInstance().sendAnalytics("new_vehicle_added");
                    }
                }, throwable -> {
                    // On failure the form stays open with its input, and the flag is reset so the
                    // user can retry.
                    isApiInProgress = false;
                    showErrorMessage(throwable);
                }));
    }

    /**
     * Follows the same flow as AddVehicle, but sends the update action plus the stored record's
     * identifiers. vehicle is non-null here, because FRGA_TYPE is set to 1 only when the Vehicle
     * extra was present.
     */
    private void updateVehicle() {
        if (isApiInProgress) {
            return;
        }
        JsonObject obj = new JsonObject();
        final String selectedSlot;
        if (availableVehicleSlots != null && availableVehicleSlots.length > 0) {
            selectedSlot = (String) spinnerSlots.getSelectedItem();
        } else {
            selectedSlot = SlotNO.getText().toString();
        }
        obj.addProperty("flat_id", flatID);
        obj.addProperty("action", "updateVehicle");
        obj.addProperty("slot", selectedSlot);
        obj.addProperty("sticker", Sticker.getText().toString());
        obj.addProperty("model", Model.getText().toString());
        obj.addProperty("wheel", twoWheeler.isChecked() ? Vehicle.TYPE_TWO : Vehicle.TYPE_FOUR);
        obj.addProperty("vehicle_no", VehicleNumber.getText().toString());
        // slot_id and vehicle_owner_id identify the record being changed; vehicle_slot sends its
        // previous slot, while "slot" carries the new selection.
        obj.addProperty("slot_id", vehicle.slotId);
        obj.addProperty("vehicle_slot", vehicle.vehicleSlot);
        obj.addProperty("vehicle_owner_id", vehicle.vehicleOwnerId);
        isApiInProgress = true;
        disposables.add(ApartmentAddaApp.getInstance().getNetworkComponent().getUserService().updatePersonalProfile(obj)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEvent((response, throwable) -> {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                })
                .subscribe(response -> {
                    DialogUtils.showOkDialog(VehicleAddEditActivity.this, response.message, (dialog, which) -> {
                        isApiInProgress = false;
                        finish();
                    });
                }, throwable -> {
                    isApiInProgress = false;
                    showErrorMessage(throwable);
                }));
    }

    /**
     * Checks slot, model and vehicle number in that order, and stops at the first empty one by
     * showing its error and returning false. Errors from the previous attempt are cleared first,
     * so only the current problem is shown. The sticker is not checked, and text made only of
     * spaces counts as filled.
     */
    private boolean ValidateFields() {
        Utilities.hideKeyboard(this, VehicleNumber);
        tilSlotno.setErrorEnabled(false);
        tilSticker.setErrorEnabled(false);
        tilModel.setErrorEnabled(false);
        tilvehicleNumber.setErrorEnabled(false);

        final String selectedSlot;
        if (availableVehicleSlots != null && availableVehicleSlots.length > 0) {
            selectedSlot = (String) spinnerSlots.getSelectedItem();
        } else {
            selectedSlot = SlotNO.getText().toString();
        }
        if (selectedSlot.isEmpty()) {
            tilSlotno.setErrorEnabled(true);
            tilSlotno.setError(localizationInstance.getString("myunit_vehicles_landing_edit_please_enter_slot_number"));
            return false;
        }
        if (Model.getText().toString().isEmpty()) {
            tilModel.setErrorEnabled(true);
            tilModel.setError(localizationInstance.getString("myunit_vehicles_landing_edit_enter_model_number"));
            return false;
        }
        if (VehicleNumber.getText().toString().isEmpty()) {
            tilvehicleNumber.setErrorEnabled(true);
            tilvehicleNumber.setError(localizationInstance.getString("myunit_vehicles_landing_edit_please_enter_vehicle_number"));
            return false;
        }
        return true;
    }

}
