/*
 * Binds add_more_details_cab, whose root is a LinearLayout, to five required children: a collapse
 * label, note and vehicle-number EditTexts, and company-name and vehicle-number TextInputLayouts.
 * inflate builds the tree and hands the root to bind. bind looks up the children in a fixed order
 * and returns a holder with final fields, or throws an exception naming the first id not found.
 * All ids come from the app's own R class.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bralenia.adda.R;

public final class AddMoreDetailsCabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addMoreTvCollapse;

    @NonNull
    public final EditText etNote;

    @NonNull
    public final EditText etVehicleNo;

    @NonNull
    public final TextInputLayout tilCompanyName;

    @NonNull
    public final TextInputLayout tilVehicleNumber;

    private AddMoreDetailsCabBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addMoreTvCollapse, @NonNull EditText etNote,
            @NonNull EditText etVehicleNo, @NonNull TextInputLayout tilCompanyName,
            @NonNull TextInputLayout tilVehicleNumber) {
        this.rootView = rootView;
        this.addMoreTvCollapse = addMoreTvCollapse;
        this.etNote = etNote;
        this.etVehicleNo = etVehicleNo;
        this.tilCompanyName = tilCompanyName;
        this.tilVehicleNumber = tilVehicleNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddMoreDetailsCabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddMoreDetailsCabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to produce layout params, because attachToRoot is false. addView
        // attaches the root, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.add_more_details_cab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddMoreDetailsCabBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order add_more_tv_collapse, et_note, et_vehicle_no,
        // til_company_name, til_vehicle_number, and the first null breaks out with id still set.
        // For example, if only til_vehicle_number is missing, four lookups succeed and the
        // exception names that last id.
        missingId: {
            id = R.id.add_more_tv_collapse;
            TextView addMoreTvCollapse = rootView.findViewById(id);
            if (addMoreTvCollapse == null) {
                break missingId;
            }

            id = R.id.et_note;
            EditText etNote = rootView.findViewById(id);
            if (etNote == null) {
                break missingId;
            }

            id = R.id.et_vehicle_no;
            EditText etVehicleNo = rootView.findViewById(id);
            if (etVehicleNo == null) {
                break missingId;
            }

            // til_company_name is found by id anywhere under the root. Its position relative to
            // the EditTexts is not checked.
            id = R.id.til_company_name;
            TextInputLayout tilCompanyName = rootView.findViewById(id);
            if (tilCompanyName == null) {
                break missingId;
            }

            id = R.id.til_vehicle_number;
            TextInputLayout tilVehicleNumber = rootView.findViewById(id);
            if (tilVehicleNumber == null) {
                break missingId;
            }

            // All five children were found. The root must be a LinearLayout, otherwise this cast
            // throws ClassCastException.
            return new AddMoreDetailsCabBinding((LinearLayout) rootView, addMoreTvCollapse, etNote,
                    etVehicleNo, tilCompanyName, tilVehicleNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
