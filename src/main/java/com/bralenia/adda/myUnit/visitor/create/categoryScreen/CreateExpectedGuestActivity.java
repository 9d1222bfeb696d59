/*
 * Hosts the guest-invitation flow in one fragment container and swaps fragments as the user picks
 * between phone contacts and manual entry. When started with a visitor list extra, it opens
 * straight on the guest info fragment; otherwise it shows the choice fragment. Picking from
 * contacts first checks READ_CONTACTS and requests it if missing, then launches the contacts list
 * for a result and turns the returned contacts into ExpectedVisitor entries. Fragments drive these
 * steps through CreateExpectedGuestListener, and onVisitorAdded ends the flow on a success
 * fragment.
 */
package com.bralenia.adda.myUnit.visitor.create.categoryScreen;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils;
import com.bralenia.adda.contacts.ContactsListActivity;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.embassy.R;
import com.bralenia.adda.helpers.ADDAPermissionHelper;
import com.bralenia.adda.mvpBaseElements.BaseActivity;
import com.bralenia.adda.myUnit.visitor.create.multiple.ExpectedVisitorsAddManuallyFragment;
import com.bralenia.adda.myUnit.visitor.create.multiple.GuestVisitorsInfoFragment;
import com.bralenia.adda.myUnit.visitor.landing.expected.ExpectedVisitor;
import com.bralenia.adda.pojo.PhoneContact;

import java.util.ArrayList;

public class CreateExpectedGuestActivity extends BaseActivity implements CreateExpectedGuestListener {

    /**
     * The Intent has no visitors extra, so setUp opens on the choice fragment.
     */
    public static Intent newInstance(Context context) {
        return new Intent(context, CreateExpectedGuestActivity.class);
    }

    /**
     * Shared by start and setUp; both must use the same key for the list to arrive.
     */
    private static final String EXTRA_VISITORS = "extra_visitors";

    /**
     * Separates the contacts-list result in onActivityResult from other results, which go to
     * super.
     */
    private static final int PICK_CONTACTS = 101;

    /**
     * Passing a list skips the choice screen and opens the guest info fragment with these
     * visitors.
     */
    public static void start(Context context, ArrayList<ExpectedVisitor> expectedVisitors) {
        Intent starter = new Intent(context, CreateExpectedGuestActivity.class);
        starter.putExtra(EXTRA_VISITORS, expectedVisitors);
        context.startActivity(starter);
    }

    @BindView(com.bralenia.adda.R.id.guest_toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_text)
    TextView tvToolbarText;

    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    @Override
    protected int getLayoutRes() {
        return com.bralenia.adda.R.layout.activity_create_expected_guest;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Only the presence of the key decides the path; the list itself is passed on unchecked.
        if (getIntent().hasExtra(EXTRA_VISITORS)) {
            ArrayList<ExpectedVisitor> expectedVisitors = getIntent().getParcelableArrayListExtra(EXTRA_VISITORS);
            addExpectedVisitors(expectedVisitors);
        } else {
            loadFragment(CreateExpectedGuestFragment.newInstance());
        }
    }

    /**
     * Permission request code, kept apart from PICK_CONTACTS (101) so the two callbacks cannot be
     * confused.
     */
    private static final int READ_CONTACTS_REQUEST_CODE = 1;

    @Override
    public void addFromContacts() {
        // If permission is already granted, the picker opens at once with no prompt.
        if (ADDAPermissionHelper.isPermitted(Manifest.permission.READ_CONTACTS, getApplicationContext())) {
            showContacts();
        } else {
            ADDAPermissionHelper.requestPermission(this, Manifest.permission.READ_CONTACTS,
                    localizationDB.getString("common_provide_contact_permission_contact_visitor"), READ_CONTACTS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (requestCode == READ_CONTACTS_REQUEST_CODE) {
            // An empty grantResults, as when the request is interrupted, is treated as a denial
            // and shows the dialog.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Only the first entry is checked, because this request asks for one permission.
                if (Manifest.permission.READ_CONTACTS.equalsIgnoreCase(permissions[0])) {
                    showContacts();
                }
            } else {
                DialogUtils.showOkDialog(this, localizationDB.getString("common_please_provide_permission_contacts"));
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void showContacts() {
        startActivityForResult(ContactsListActivity.starterIntent(this, -1), PICK_CONTACTS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PICK_CONTACTS) {
            // A cancelled pick or a missing Intent leaves the current fragment as it is.
            if (resultCode == RESULT_OK && data != null) {
                ArrayList<PhoneContact> contacts = data.getParcelableArrayListExtra("data");
                ArrayList<ExpectedVisitor> allVisitors = new ArrayList<>();
                if (contacts != null) {
                    for (PhoneContact contact : contacts) {
                        // Contacts without a name or number are skipped. For example, 3 contacts
                        // with one lacking a number give 2 visitors. If every contact is skipped,
                        // the fragment still opens with an empty list.
                        if (!TextUtils.isEmpty(contact.number) && !TextUtils.isEmpty(contact.displayName)) {
                            ExpectedVisitor visitor = new ExpectedVisitor(contact.displayName, contact.number);
                            visitor.setPhoneContact(true);
                            allVisitors.add(visitor);
                        }
                    }
                    // The swap is posted to the container's message queue, so it runs after
                    // onActivityResult has returned instead of inside it.
                    flContainer.post(() -> loadFragment(GuestVisitorsInfoFragment.newInstance(allVisitors), R.id.fl_container, false, true, "FRAGMENT_GUEST_INFO"));
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void addManually() {
        // Manual entry is loaded with its own tag, using the same flags as the contacts path.
        loadFragment(ExpectedVisitorsAddManuallyFragment.newInstance(), R.id.fl_container, false, true, "FRAGMENT_ADD_MANUALLY");
    }

    @Override
    public void addExpectedVisitors(ArrayList<ExpectedVisitor> visitors) {
        // Uses the short overload, which always targets fl_container.
        loadFragment(GuestVisitorsInfoFragment.newInstance(visitors));
    }

    @Override
    public void setUpToolbarTitle(String title) {
        tvToolbarText.setText(title);
    }

    @Override
    public void onVisitorAdded(String visitorCategory, String shareText, long flatId, String passcode, String expectedDate, String qrImgData) {
        // Drops the most recent back stack entry, if there is one, before the success fragment is
        // loaded.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        }
        // Note the argument order: flatId comes before shareText here, unlike in this method's own
        // parameter list.
        loadFragment(AddExpectedVisitorSuccessFragment.newInstance(visitorCategory, flatId, shareText, passcode, expectedDate, true, qrImgData), R.id.fl_container);
    }

    private void loadFragment(Fragment fragment) {
        loadFragment(fragment, R.id.fl_container);
    }
}
