/*
 * Form for entering one flat's at-home number. The flat record arrives in the argument bundle, and
 * the number can be typed or taken from a contact picker. The menu action hands saving to the
 * presenter, which reads the input back through getNumber and getFlatData. After a successful save
 * the presenter calls closeFragment, which asks the host activity to remove this fragment. Reading
 * contacts first requests the READ_CONTACTS permission and retries the pick once it is granted.
 */
package com.bralenia.adda.atHome.add;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils;
import com.bralenia.adda.atHome.AtHomeActivity;
import com.bralenia.adda.atHome.AtHomeFlatDetails;
import com.bralenia.adda.contacts.ContactsListActivity;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.ADDAPermissionHelper;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.pojo.PhoneContact;

import java.util.ArrayList;
import java.util.List;

public class AddAtHomeNumberFragment extends BaseFragment implements AddAtHomeNumberView {

    /**
     * Bundle key for the serialized flat record; newInstance writes it and onViewReady reads it.
     */
    private static final String FLAT_DETAILS = "at_home_number";
    /**
     * Request codes: READ_CONTACTS tags the permission request and PICK_CONTACT tags the
     * contact-picker result.
     */
    private static final int READ_CONTACTS = 1001;

    private static final int PICK_CONTACT = 1002;
    @BindView(R.id.numberField)
    EditText numberView;
    @BindView(R.id.pickContact)
    Button pickContactView;
    /**
     * The host activity when it implements FragmentListener, otherwise null; it is cleared in
     * onDetach so a late close does nothing.
     */
    private FragmentListener mListener;
    /**
     * Flat being edited. onViewReady fills it, and it may stay null when no flat is found, in
     * which case the presenter falls back to the current flat id.
     */
    private AtHomeFlatDetails details = null;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    private AddAtHomeNumberPresenter<AddAtHomeNumberView> numberPresenter;

    public AddAtHomeNumberFragment() {
    }

    /**
     * A null details still stores the key, which sends onViewReady into its search fallback.
     */
    public static AddAtHomeNumberFragment newInstance(AtHomeFlatDetails details) {
        Bundle args = new Bundle();
        args.putSerializable(FLAT_DETAILS, details);
        AddAtHomeNumberFragment fragment = new AddAtHomeNumberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentListener) {
            mListener = (FragmentListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_at_home_number, container, false);
    }

    @Override
    protected void onViewReady(View view) {
        pickContactView.setText(localizationDB.getString("common_add_from_contacts"));
        ((TextView) view.findViewById(R.id.tv_add_at_home_number)).setText(localizationDB.getString("settings_add_at_home_number"));
        ((TextView) view.findViewById(R.id.tv_home_number_desc)).setText(localizationDB.getString("settings_add_at_home_number_desc"));
        // The presenter lives with the view: it is attached here and detached in onDestroyView.
        numberPresenter = new AddAtHomeNumberPresenterImpl<>(getLifecycleActivity());
        numberPresenter.onAttach(this);
        numberView.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        if (getArguments() != null && getArguments().containsKey(FLAT_DETAILS)) {
            details = (AtHomeFlatDetails) getArguments().getSerializable(FLAT_DETAILS);
            if (details != null) {
                // Prefilling the number before setHasOptionsMenu lets the menu title read update
                // instead of add.
                numberView.setText(details.athome_number);
            } else {
                List<AtHomeFlatDetails> atHomeFlatDetails = ApartmentAddaApp.getInstance().getUserDetails().atHomeFlatDetails;
                if (atHomeFlatDetails != null && atHomeFlatDetails.size() > 0) {
                    // The loop has no break, so the last flat whose trimmed number is empty wins;
                    // flats with a null number are skipped.
                    for (AtHomeFlatDetails flatDetails : atHomeFlatDetails) {
                        if (flatDetails.athome_number != null) {
                            if ("".equals(flatDetails.athome_number.trim())) {
                                details = flatDetails;
                            }
                        }
                    }
                }
            }
        }
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroyView() {
        numberPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_add, menu);
        // The title reflects whether the field already holds a number when the menu is built.
        if (!TextUtils.isEmpty(numberView.getText())) {
            menu.findItem(R.id.menuAdd).setTitle(localizationDB.getString("common_update"));
        } else {
            menu.findItem(R.id.menuAdd).setTitle(localizationDB.getString("common_add"));

        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menuAdd) {
            numberPresenter.saveNumber();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    @Override
    @OnClick(R.id.pickContact)
    public void pickContact() {
        // With permission the picker opens at once; otherwise the answer comes back to
        // onRequestPermissionsResult under READ_CONTACTS.
        if (ADDAPermissionHelper.isPermitted(Manifest.permission.READ_CONTACTS, getContext())) {
            startActivityForResult(ContactsListActivity.starterIntent(getLifecycleActivity(), 1), PICK_CONTACT);
        } else {
            ADDAPermissionHelper.requestPermission(getLifecycleActivity(), Manifest.permission.READ_CONTACTS, localizationDB.getString("settings_provide_contact_permission_add_contact_as_number"), READ_CONTACTS);
        }
    }

    @Override
    public void closeFragment() {
        if (mListener != null) {
            mListener.detachFragment(AtHomeActivity.LOG_TAG);
        }
    }

    @Override
    public String getNumber() {
        return numberView.getText().toString();
    }

    @Override
    public AtHomeFlatDetails getFlatData() {
        return details;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == READ_CONTACTS) {
            // On a grant the pick is retried; a denial or an empty result array shows a dialog
            // instead.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickContact();
            } else {
                DialogUtils.showOkDialog(getLifecycleActivity(), localizationDB.getString("common_please_provide_permission_contacts"));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PICK_CONTACT) {
                // Only the first picked contact's number is used; the formatting watcher reformats
                // it as it is set.
                if (data.hasExtra("data")) {
                    ArrayList<PhoneContact> contacts = data.getParcelableArrayListExtra("data");
                    if (contacts != null && !contacts.isEmpty()) {
                        numberView.setText(contacts.get(0).number);
                    }
                }
            }
        }
    }

    /**
     * Implemented by the host activity so it can remove this fragment by its tag.
     */
    public interface FragmentListener {
        void detachFragment(String logTag);
    }
}
