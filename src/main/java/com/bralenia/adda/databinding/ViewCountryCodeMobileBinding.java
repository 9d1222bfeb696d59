/*
 * Gives typed access to a country code picker and a mobile number field that the
 * view_country_code_mobile layout adds directly into a given parent. inflate requires a non-null
 * parent, inflates into it and binds the parent itself, so the binding's root is the caller's
 * container. bind looks up the picker first and the text field second, both by
 * com.bralenia.adda.embassy.R IDs, and throws on the first one that is missing.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;
import com.bralenia.adda.R;

import java.util.Objects;

public final class ViewCountryCodeMobileBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final CountryCodePicker countryCodePicker;

    @NonNull
    public final EditText mobileEt;

    private ViewCountryCodeMobileBinding(@NonNull View rootView,
            @NonNull CountryCodePicker countryCodePicker, @NonNull EditText mobileEt) {
        this.rootView = rootView;
        this.countryCodePicker = countryCodePicker;
        this.mobileEt = mobileEt;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCountryCodeMobileBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The null check must come before inflation, since the inflater attaches its output to
        // parent and bind then searches parent.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.view_country_code_mobile, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewCountryCodeMobileBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            // Checked first, so if both views are absent the error names country_code_picker.
            id = com.bralenia.adda.embassy.R.id.country_code_picker;
            CountryCodePicker countryCodePicker = rootView.findViewById(id);
            if (countryCodePicker == null) {
                break missingId;
            }

            id = com.bralenia.adda.embassy.R.id.mobile_et;
            EditText mobileEt = rootView.findViewById(id);
            if (mobileEt == null) {
                break missingId;
            }

            // The root is stored without a cast, so any View that contains both IDs can be bound.
            return new ViewCountryCodeMobileBinding(rootView, countryCodePicker, mobileEt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
