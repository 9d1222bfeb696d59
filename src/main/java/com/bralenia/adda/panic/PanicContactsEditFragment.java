package com.bralenia.adda.panic;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenia.adda.R;
import com.bralenia.adda.apartmentaddafragments.ApartmentAddaFragment;
import com.bralenia.adda.contacts.ContactsListActivity;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.ADDAPermissionHelper;
import com.bralenia.adda.pojo.PhoneContact;

import java.util.ArrayList;

/**
 * Edit screen for the two phone contacts of a panic alert: picked from the phone's contacts or
 * typed in.
 */
public class PanicContactsEditFragment extends ApartmentAddaFragment {

    private static final String KEY_CONTACTS = "Contacts";
    private static final int REQ_CONTACT1 = 1;
    private static final int REQ_CONTACT2 = 2;
    private static final int READ_CONTACTS = 3;

    @BindView(R.id.etContact1Name)
    EditText etContact1Name;
    @BindView(R.id.etContact2Name)
    EditText etContact2Name;
    @BindView(R.id.etContact1MObile)
    EditText etContact1Mobile;
    @BindView(R.id.etContact2Mobile)
    EditText etContact2Mobile;

    public static PanicContactsEditFragment newInstance(ArrayList<PhoneContact> contacts) {
        PanicContactsEditFragment fragment = new PanicContactsEditFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(KEY_CONTACTS, contacts);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_panic_contacts_edit, container, false);
        ButterKnife.bind(this, view);
        ArrayList<PhoneContact> contacts = getArguments() == null ? null : getArguments().getParcelableArrayList(KEY_CONTACTS);
        if (contacts != null && contacts.size() > 0) setContact(etContact1Name, etContact1Mobile, contacts.get(0));
        if (contacts != null && contacts.size() > 1) setContact(etContact2Name, etContact2Mobile, contacts.get(1));
        return view;
    }

    @Override
    public void activityPerformedAction(Message message) {

    }

    /** Opens the contact picker for the slot of the clicked button, asking for the permission first. */
    void askAndFetchContacts(View view) {
        if (!ADDAPermissionHelper.isPermitted(Manifest.permission.READ_CONTACTS, getContext())) {
            ADDAPermissionHelper.requestPermission(this, Manifest.permission.READ_CONTACTS,
                    LocalizationDB.getInstance().getString("common_please_provide_permission_contacts"), READ_CONTACTS);
            return;
        }
        int requestCode = view.getId() == R.id.btnPickContact1 ? REQ_CONTACT1 : REQ_CONTACT2;
        startActivityForResult(ContactsListActivity.starterIntent(getLifecycleActivity(), 1), requestCode);
    }

    void removeContact(View view) {
        if (view.getId() == R.id.imremoveContact1) setContact(etContact1Name, etContact1Mobile, null);
        else setContact(etContact2Name, etContact2Mobile, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) return;
        ArrayList<PhoneContact> contacts = data.getParcelableArrayListExtra("data");
        if (contacts == null || contacts.isEmpty()) return;
        if (requestCode == REQ_CONTACT1) setContact(etContact1Name, etContact1Mobile, contacts.get(0));
        else if (requestCode == REQ_CONTACT2) setContact(etContact2Name, etContact2Mobile, contacts.get(0));
    }

    private void setContact(EditText name, EditText mobile, PhoneContact contact) {
        name.setText(contact == null ? "" : contact.displayName);
        mobile.setText(contact == null ? "" : contact.number);
    }

    /** The filled slots, in slot order. */
    public ArrayList<PhoneContact> returnvalues() {
        ArrayList<PhoneContact> contacts = new ArrayList<>();
        addContact(contacts, etContact1Name, etContact1Mobile);
        addContact(contacts, etContact2Name, etContact2Mobile);
        return contacts;
    }

    private void addContact(ArrayList<PhoneContact> contacts, EditText name, EditText mobile) {
        if (TextUtils.isEmpty(mobile.getText())) return;
        PhoneContact contact = new PhoneContact();
        contact.displayName = name.getText().toString();
        contact.number = mobile.getText().toString();
        contacts.add(contact);
    }
}
