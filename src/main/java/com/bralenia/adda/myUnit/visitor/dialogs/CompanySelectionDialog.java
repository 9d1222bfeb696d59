/*
 * Shows a single-choice list of company names built from the companies passed to newInstance, with
 * the current company checked. The choice goes to the parent fragment, and the dialog then closes.
 * Both the selection and the list are kept in the fragment arguments, so onCreateDialog can
 * rebuild the dialog from them when the fragment is recreated.
 */
package com.bralenia.adda.myUnit.visitor.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.myUnit.visitor.create.categoryScreen.VisitorCompanyData;

import java.util.ArrayList;

/**
 * Lets the resident pick the company of a cab, delivery or home service. The choice goes to the
 * parent fragment, which must implement OnCompanyNameClickedListener.
 */
public class CompanySelectionDialog extends DialogFragment {
    private static final String BUNDLE_SELECTED = "selected_company";
    private static final String BUNDLE_COMPANIES = "companies";

    /**
     * Both values are stored in the arguments Bundle rather than in fields; the framework restores
     * the arguments after recreation, and fields would be lost.
     */
    public static CompanySelectionDialog newInstance(VisitorCompanyData selected, ArrayList<VisitorCompanyData> companies) {
        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_SELECTED, selected);
        args.putParcelableArrayList(BUNDLE_COMPANIES, companies);
        CompanySelectionDialog dialog = new CompanySelectionDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        VisitorCompanyData selected = requireArguments().getParcelable(BUNDLE_SELECTED);
        ArrayList<VisitorCompanyData> companies = requireArguments().getParcelableArrayList(BUNDLE_COMPANIES);
        // With no list in the arguments, the dialog opens with no items instead of failing.
        if (companies == null) companies = new ArrayList<>();
        String[] names = new String[companies.size()];
        // The value -1 means no row is preselected; it is kept when selected is null or no name
        // matches.
        int checked = -1;
        for (int i = 0; i < names.length; i++) {
            names[i] = companies.get(i).companyName;
            // Companies are matched by name, not by object: with names A, B, C and a selected
            // company named B, row 1 is checked. If two names are equal, the later row wins.
            if (selected != null && names[i] != null && names[i].equals(selected.companyName)) checked = i;
        }
        // The lambda needs an effectively final reference, and companies was reassigned above.
        final ArrayList<VisitorCompanyData> list = companies;
        return new AlertDialog.Builder(requireContext())
                .setTitle(LocalizationDB.getInstance().getString("gatekeeper_select_company_name"))
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    // If the parent fragment does not implement the listener, the choice is
                    // dropped, but the dialog is still dismissed.
                    if (getParentFragment() instanceof OnCompanyNameClickedListener) {
                        ((OnCompanyNameClickedListener) getParentFragment()).onCompanySelected(list.get(which));
                    }
                    dismiss();
                })
                .create();
    }

    public interface OnCompanyNameClickedListener {
        void onCompanySelected(VisitorCompanyData visitorCompanyData);
    }
}
