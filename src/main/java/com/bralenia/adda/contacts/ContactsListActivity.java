/*
 * Lets the user pick phone contacts, optionally up to a limit, and returns them to the caller.
 * onCreate reads the limit and any preselected contacts from the intent and wires the list to its
 * adapter. It then loads the contacts at once, or asks for the contacts permission and loads them
 * once it is granted. Loading runs on a background thread, puts preselected contacts ahead of the
 * fetched ones in the list the adapter shares, and re-applies any search text typed in the
 * meantime. The menu action returns the adapter's selected list with RESULT_OK.
 */
package com.bralenia.adda.contacts;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.UtilityFunctions.ViewUtils;
import com.bralenia.adda.apartmentaddaactivity.ApartmentAddaActivity;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.ADDAPermissionHelper;
import com.bralenia.adda.helpers.ContactsHelper;
import com.bralenia.adda.pojo.PhoneContact;
import com.bralenia.adda.views.recyclerItemDecorations.SpaceDecoration;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ContactsListActivity extends ApartmentAddaActivity {

    private static final String MAX_SELECTION = "max_selection";
    private static final String EXTA_START_GUEST = "start_guest";
    private static final String PHONE_CONTACTS = "phone_contacts";

    @BindView(R.id.contacts_list)
    RecyclerView contactsView;

    @BindView(R.id.loader_text)
    TextView loaderTextView;

    @BindView(R.id.loader)
    ProgressBar loaderProgressView;

    @BindView(com.bralenia.adda.embassy.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.search_view)
    EditText etSearchView;

    private int maxSelection = -1;
    /**
     * This same list object is handed to the adapter, so contacts added to it after loading show
     * up there without being passed again.
     */
    private ArrayList<PhoneContact> contacts = new ArrayList<>();
    private ArrayList<PhoneContact> preselectedContacts = new ArrayList<>();

    private ContactsAdapter adapter;
    private MenuItem menuItem;

    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    /**
     * Builds a launch intent with a selection limit; pass -1 for no limit.
     */
    public static Intent starterIntent(Context context, int maxSelection){
        Intent intent = new Intent(context, ContactsListActivity.class);
        intent.putExtra(MAX_SELECTION, maxSelection);
        return intent;
    }
    /**
     * Builds a launch intent carrying contacts to show first. It puts no limit, so onCreate falls
     * back to -1 and selection is unlimited.
     */
    public static Intent newIntent(Context context, ArrayList<PhoneContact> items){
        Intent intent = new Intent(context, ContactsListActivity.class);
        intent.putParcelableArrayListExtra(PHONE_CONTACTS,items);
        return  intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_import_contact);
        ButterKnife.bind(this);
        etSearchView.setHint(localizationDB.getString("common_search_neighbours"));
        setSupportActionBar(toolbar);
        setTitle(localizationDB.getString("common_contacts"));
        enableBackpress();

        //default selection limit is -1.
        // if limit is -1, then, selection is unlimited.
        //otherwise, contact selection is limited to posted limit.
        if(getIntent() != null ){
            maxSelection = getIntent().getIntExtra(MAX_SELECTION, -1);
            if(getIntent().hasExtra(PHONE_CONTACTS)){
                preselectedContacts = getIntent().getParcelableArrayListExtra(PHONE_CONTACTS);
            }
        }
        contactsView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        contactsView.addItemDecoration(new SpaceDecoration(this, ContextCompat.getColor(this, R.color.line), Utilities.convertIntToDp(1,this)));
        // The adapter is created while contacts is still empty; the list is filled later in
        // onPostExecute.
        adapter = new ContactsAdapter(contacts,maxSelection);
        contactsView.setAdapter(adapter);

        manageButtonAlpha();
        askAndFetchContacts();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.save, menu);
        menuItem = menu.findItem(R.id.menuSave);
        menuItem.setTitle(localizationDB.getString("common_next"));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.menuSave) {
            // With at least one contact chosen, the selection goes back under the "data" extra and
            // the screen closes. Otherwise a snackbar asks for a selection and the screen stays
            // open.
            if (adapter.getSelectedArrayList() != null && !adapter.getSelectedArrayList().isEmpty()) {
                Timber.d(adapter.getSelectedArrayList().toString());
                Intent resultIntent = new Intent();
                resultIntent.putParcelableArrayListExtra("data", adapter.getSelectedArrayList());
                setResult(RESULT_OK, resultIntent);
                finish();
            } else {
                ViewUtils.showSnackBar(contactsView, R.color.adda_error_color, localizationDB.getString("common_please_select_atleast_one_contact"));
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Enables the menu action only when something is selected; while menuItem is null, nothing
     * happens.
     */
    private void manageButtonAlpha() {
        if (menuItem != null) {
            menuItem.setEnabled(adapter.getSelectedArrayList().size() > 0);
        }
    }

    /*
    * Start a thread to fetch all contacts from the contacts provider
    * */
    private void fetchAndShowContacts(){
        AsyncTask<Void ,Void , List<PhoneContact>> asyncTask = new AsyncTask<Void, Void, List<PhoneContact>>() {
            @Override
            protected List<PhoneContact> doInBackground(Void... params) {
                return ContactsHelper.getAllContacts(ContactsListActivity.this);
            }

            @Override
            protected void onPostExecute(List<PhoneContact> result) {
                super.onPostExecute(result);
                // Preselected contacts come first, followed by each fetched contact that is not
                // already among them by equals. For example, preselected [A] and fetched [A, B]
                // give [A, B].
                contacts.addAll(preselectedContacts);
                for(PhoneContact phoneContact :result){
                    if(!preselectedContacts.contains(phoneContact)){
                        contacts.add(phoneContact);
                    }
                }
                // A full refresh is used because the adapter's list grew in place.
                adapter.notifyDataSetChanged();
                loaderTextView.setText(localizationDB.getString("common_no_contacts"));
                // The no-contacts text is set every time but is shown only when the merged list is
                // empty.
                loaderTextView.setVisibility(contacts.isEmpty()?View.VISIBLE : View.GONE);
                loaderProgressView.setVisibility(View.GONE);
                // check if there is any search query and refresh search if required.
                String query = etSearchView.getText().toString();
                if(!TextUtils.isEmpty(query)){
                    searchContact(query);
                }
            }
        };
        asyncTask.execute();
    }

    /*
    * Ask for permission,if permission is granted,fetch contacts from contacts provider
    * */
    private void askAndFetchContacts() {
        // Loading starts only when no contacts have been loaded yet.
        if (contacts.size() == 0) {
            if (ADDAPermissionHelper.isPermitted(Manifest.permission.READ_CONTACTS, this)) {
                fetchAndShowContacts();
            } else {
                // 1 is the request code; the result handler does not check it.
                ADDAPermissionHelper.requestPermission(this, Manifest.permission.READ_CONTACTS, localizationDB.getString("common_provide_contact_permission_select_invite"), 1);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked. An empty array, which is returned when the
        // request is interrupted, counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            fetchAndShowContacts();
        } else {
            showNoPermission();
        }
    }

    /*
    * Show a message asking for the contacts permission
    * */
    private void showNoPermission() {
        // Replaces the loader text with a permission message and hides the spinner; the visibility
        // of loaderTextView is left unchanged.
        loaderTextView.setText(localizationDB.getString("common_please_provide_permission_contacts"));
        loaderProgressView.setVisibility(View.GONE);

    }

    /*
    * show count of selected contacts in the subtitle
    * */
    public void setSelectedCount(int count){
        // For example, a count of 3 gives "3 " followed by the localized word; a count of zero or
        // less clears the subtitle.
        String subTitle = "";
        if (count > 0) {
            subTitle = (String.format("%d "+localizationDB.getString("common_selected"), count));
        }
        setSubTitle(subTitle);
    }


    /**
     * Called on every change to the search box through the binding's TextWatcher, so each
     * keystroke filters the list again.
     */
    @OnTextChanged(R.id.search_view)
        void searchContact(CharSequence query){
            adapter.update(query.toString());
    }


}
