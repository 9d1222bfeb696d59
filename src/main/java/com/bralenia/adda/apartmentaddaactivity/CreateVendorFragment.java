/*
 * Lets the user create a vendor entry, or edit or delete an existing one, depending on whether a
 * VendorDetail arrives in the fragment arguments. onCreate fixes the mode in FragmentType, and
 * that mode then drives the form prefill, the options menu shown and the request case sent. Menu
 * actions build a JSON body and post it through the vendor service, with a progress dialog open
 * until the call ends. handleResponse reports the outcome and, on success, finishes the host
 * activity with RESULT_OK and a deleteVendor flag. A contact picker, gated by the READ_CONTACTS
 * permission, can fill the name and phone fields.
 */
package com.bralenia.adda.apartmentaddaactivity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.dagger.NetworkComponentProvider;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.databinding.FragmentCreateVendorBinding;
import com.bralenia.adda.helpers.ADDAPermissionHelper;
import com.bralenia.adda.helpers.UIHandler;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.pojo.BaseResponse;
import com.bralenia.adda.pojo.VendorDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class CreateVendorFragment extends BaseFragment {


    /**
     * Request codes: READ_CONTACTS tags the permission request and PICK_CONTACT tags the picker
     * launch, and each is matched in its own result callback.
     */
    private static final int READ_CONTACTS = 1;
    private static final int PICK_CONTACT = 2;

    /**
     * Holds the progress text for the request in flight; each action overwrites it before the
     * dialog is shown.
     */
    private String UpdateMesage;
    private VendorDetail vendorDetail;
    private ProgressDialog progressDialog;
    private FragmentCreateVendorBinding binding;
    /**
     * 0 means create mode and 1 means edit mode. It is set once in onCreate and read by
     * onViewReady, onCreateOptionsMenu and addVendor.
     */
    private int FragmentType;
    /**
     * Set only by deleteVendor and handed back to the caller as the deleteVendor extra, which
     * tells a deletion apart from an add or update.
     */
    private boolean isVendorDelete = false;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu would not be invoked for this fragment.
        setHasOptionsMenu(true);
        Bundle b = getArguments();
        // The VENDOR key alone selects edit mode, and vendorDetail is assigned only in that mode.
        // UpdateUI and deleteVendor read it, and they are reachable only in edit mode.
        if (b != null && b.containsKey("VENDOR")) {
            vendorDetail = b.getParcelable("VENDOR");
            FragmentType = 1;
            setTitle(localizationDB.getString("directory_vendor_edit_title"));
        } else {
            FragmentType = 0;
            setTitle(localizationDB.getString("directory_vendor_add_title"));
        }
    }

    @Override
    protected void inflateWithViewBinding(final ViewGroup parent) {
        binding = FragmentCreateVendorBinding.inflate(getLayoutInflater(), parent, false);
    }

    @Override
    protected void destroyViewBinding() {
        this.binding = null;
    }

    @Override
    protected ViewBinding getViewBinding() {
        return binding;
    }

    @Override
    protected void onViewReady(View root) {
        binding.etVendorName.setHint(localizationDB.getString("directory_vendor_name_hint"));
        binding.etServiceName.setHint(localizationDB.getString("directory_service_name_hint"));
        binding.etVendorMobile.setHint(localizationDB.getString("common_phone"));
        binding.etVendorEmail.setHint(localizationDB.getString("common_email"));
        binding.btnPickContact1.setText(localizationDB.getString("common_add_from_contacts"));

        // Prefill runs only in edit mode, where vendorDetail has been set.
        if (FragmentType == 1)
            UpdateUI();

        binding.btnPickContact1.setOnClickListener(view ->
        {

            // If the permission is already held, the picker opens at once. Otherwise the answer
            // arrives in onRequestPermissionsResult under READ_CONTACTS.
            if (ADDAPermissionHelper.isPermitted(Manifest.permission.READ_CONTACTS, getContext())) {
                showContacts();
            } else {
                ADDAPermissionHelper.requestPermission(this, Manifest.permission.READ_CONTACTS,
                        localizationDB.getString("common_provide_contact_permission_contact_visitor"), READ_CONTACTS);
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == READ_CONTACTS) {
            // An empty result array counts as a denial, so the picker opens only on an explicit
            // grant.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                showContacts();
            } else {
                DialogUtils.showOkDialog(getLifecycleActivity(), localizationDB.getString("common_please_provide_permission_contacts"));
            }
        }

    }

    private void showContacts() {
        // ACTION_PICK on the contacts URI lets the user choose one contact. The chosen contact's
        // URI comes back in onActivityResult under PICK_CONTACT.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, PICK_CONTACT);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Edit mode gets Delete and Update items, and create mode gets a single Add item. The
        // titles come from the localization store instead of the menu resource.
        if (FragmentType == 1) {
            inflater.inflate(R.menu.menu_edit_vendor, menu);
            menu.findItem(R.id.vendor_delete).setTitle(localizationDB.getString("common_delete"));
            menu.findItem(R.id.vendor_update).setTitle(localizationDB.getString("common_update"));
        } else {
            inflater.inflate(R.menu.menu_add, menu);
            menu.findItem(R.id.menuAdd).setTitle(localizationDB.getString("common_add"));
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menuAdd:
                addVendor();
                break;
            case R.id.vendor_delete:
                deleteVendor();
                break;
            // Update shares addVendor with Add, and addVendor reads FragmentType to choose between
            // the createVendor and editVendor cases.
            case R.id.vendor_update:
                addVendor();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    private void deleteVendor() {
        // The flag is set before the call, so closeWindow reports a deletion once the server
        // confirms success.
        isVendorDelete = true;
        // A delete request carries only the case and the vendorId; the form fields are not sent.
        JsonObject object = new JsonObject();
        object.addProperty("case", "deleteVendor");
        object.addProperty("vendorId", vendorDetail.getVendorId());
        UpdateMesage = localizationDB.getString("directory_vendor_deleting_message");
        Utilities.hideKeyboard(getLifecycleActivity(), binding.etVendorName);
        progressDialog = new ProgressDialog(getLifecycleActivity());
        progressDialog.setMessage(UpdateMesage);
        progressDialog.show();
        // Results are observed on the main thread because handleResponse and the error path touch
        // views and dialogs. doFinally hides the dialog whether the call succeeds, fails or is
        // disposed.
        NetworkComponentProvider.getNetworkComponent().getBuzzarService()
                .buzzarVendors(object)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> progressDialog.hide())
                .subscribe(this::handleResponse, e -> {
                    Timber.e(e);
                    showErrorMessage(e);
                });

    }

    private void UpdateUI() {
        // In edit mode the name and service are shown but disabled, so only the phone and email
        // can change, and focus goes to the phone field.
        binding.etVendorName.setText(vendorDetail.getVendorName());
        binding.etVendorName.setEnabled(false);

        binding.etServiceName.setText(vendorDetail.getVendorService());
        binding.etServiceName.setEnabled(false);

        binding.etVendorEmail.setText(vendorDetail.getVendorEmail());
        binding.etVendorMobile.setText(vendorDetail.getVendorPhone());
        binding.etVendorMobile.requestFocus();
    }

    private void addVendor() {
        if (isValid()) {
            // Field text is sent as typed, untrimmed. The email is sent even when empty because
            // isValid does not check it.
            JsonObject object = new JsonObject();
            object.addProperty("name", binding.etVendorName.getText().toString());
            object.addProperty("service", binding.etServiceName.getText().toString());
            object.addProperty("phone", binding.etVendorMobile.getText().toString());
            object.addProperty("email", binding.etVendorEmail.getText().toString());
            // Create mode adds case createVendor and logs a vendor_added analytics event; edit
            // mode adds editVendor instead.
            if (FragmentType == 0) {
                UpdateMesage = localizationDB.getString("directory_vendor_creating_message");
                object.addProperty("case", "createVendor");
                FirebaseAnalyticsHelper.getInstance().sendAnalytics("vendor_added");
            } else {
                UpdateMesage = localizationDB.getString("directory_vendor_updating_message");
                object.addProperty("case", "editVendor");
            }
            // The keyboard is hidden only while the fragment is still attached to an activity.
            if (getLifecycleActivity() != null) {
                Utilities.hideKeyboard(getLifecycleActivity(), binding.etVendorName);
            }
            progressDialog = new ProgressDialog(getLifecycleActivity());
            progressDialog.setMessage(UpdateMesage);
            progressDialog.show();

            // Same pipeline as deleteVendor: main-thread observation, the dialog hidden in
            // doFinally, and handleResponse on a completed call.
            ApartmentAddaApp.getInstance()
                    .getNetworkComponent().getBuzzarService()
                    .buzzarVendors(object)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(()-> progressDialog.hide())
                    .subscribe(this::handleResponse, e -> {
                        Timber.e(e);
                        showErrorMessage(e);
                    });
        }
    }

    private boolean isValid() {
        // Earlier errors are cleared first, so after this pass only the first failing field shows
        // a message.
        binding.tilphoneNumber.setErrorEnabled(false);
        binding.tilVendorname.setErrorEnabled(false);
        binding.tilserviceName.setErrorEnabled(false);

        // Checks run in the order name, service, phone, and stop at the first failure. Name and
        // phone are trimmed before the empty test.
        boolean flag = !TextUtils.isEmpty(binding.etVendorName.getText().toString().trim());
        if (!flag) {
            binding.tilVendorname.setErrorEnabled(true);
            binding.tilVendorname.setError(localizationDB.getString("directory_vendor_enter_name_error"));
            return false;
        }
        if (TextUtils.isEmpty(binding.etServiceName.getText().toString())) {
            binding.tilserviceName.setErrorEnabled(true);
            binding.tilserviceName.setError(localizationDB.getString("directory_vendor_enter_service_name_error"));
            return false;
        }
        if (TextUtils.isEmpty(binding.etVendorMobile.getText().toString().trim())) {
            binding.tilphoneNumber.setErrorEnabled(true);
            binding.tilphoneNumber.setError(localizationDB.getString("directory_vendor_provide_phone_error"));
            return false;
        } else if (binding.etVendorMobile.getText().toString().length() < 5) {
            binding.tilphoneNumber.setErrorEnabled(true);
            binding.tilphoneNumber.setError(localizationDB.getString("directory_vendor_valid_number_error"));
            return false;
        }

        // Reaching this line means every check passed, so flag is true.
        return flag;
    }

    private void handleResponse(final BaseResponse<JsonObject> jsonObject) {
        // Success is recognised only by the exact status string "success". Any other value shows
        // the server's message as an error and keeps the form open.
        if (jsonObject.status.equals("success")) {
            showSuccessMessage(jsonObject.message);
            closeWindow();
        } else {
            showErrorMessage(jsonObject.message);
        }
    }


    private void closeWindow() {
        UIHandler uiHandler = new UIHandler();
        // Finishing waits 1000 ms so the success message stays visible before the screen closes.
        // The activity check inside covers the fragment having been detached in the meantime.
        uiHandler.postDelayed(() -> {
            Intent intent = new Intent();
            // The caller can read deleteVendor to tell a removal (true) from an add or update
            // (false).
            intent.putExtra("deleteVendor", isVendorDelete);
            if (getLifecycleActivity() != null) {
                getLifecycleActivity().setResult(Activity.RESULT_OK, intent);
                getLifecycleActivity().finish();
            }
        }, 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only PICK_CONTACT results are handled, and a cancelled pick leaves the form untouched.
        switch (requestCode) {
            case PICK_CONTACT:
                if (resultCode == Activity.RESULT_OK) {
                    Uri contactData = data.getData();
                    // The first query resolves the picked contact URI to its _ID and
                    // HAS_PHONE_NUMBER columns.
                    Cursor cursor = getLifecycleActivity().managedQuery(contactData, null, null, null, null);
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                        String hasPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

                        // HAS_PHONE_NUMBER is read as a string and compared with "1", so a contact
                        // without a number changes nothing.
                        if (hasPhone.equalsIgnoreCase("1")) {
                            // The second query fetches phone rows by CONTACT_ID. Only the first
                            // row is read, so a contact with several numbers yields just one.
                            Cursor phones = getLifecycleActivity().getContentResolver().query(
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                            phones.moveToFirst();
                            // data1 is the Data column that holds the number for phone rows.
                            String number = phones.getString(phones.getColumnIndex("data1"));
                            String name = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                            Timber.d("NAME:" + name + " number : " + number);
                            phones.close();
                            updateVendor(name, number);
                        }
                    }


                    break;
                }
        }
    }

    private void updateVendor(String name, String number) {
        // Empty values leave the existing field text in place. Focus then moves to the service
        // field, which the contact cannot fill.
        if (!name.isEmpty()) {

            binding.etVendorName.setText(name);
        }

        if (!number.isEmpty()) {
            binding.etVendorMobile.setText(number);
        }
        binding.etServiceName.requestFocus();

    }
}
