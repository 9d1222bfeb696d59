/*
 * Form screen for reporting a visitor who is missing from the list, with a visiting date, a
 * purpose picked from stored options and free comments. setUp localizes the labels and attaches
 * the presenter. It also defaults the date to now and fills the purpose spinner from a JSON list
 * kept in preferences. Date changes come back from DateCalendarFragment as EventBus events, which
 * are received only while the activity is started. The add menu item validates the form and calls
 * the presenter, which pulls the data through getMissingVisitorData and reports back through
 * showDialog or showMessage.
 */
package com.bralenia.adda.myUnit.visitor.missingVisitor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.UtilityFunctions.KeyboardUtils;
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog;
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils;
import com.bralenia.adda.apartmentaddafragments.DateCalendarFragment;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.mvpBaseElements.BaseActivity;
import com.bralenia.adda.pojo.DateTime;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MissingVisitorEntryActivity extends BaseActivity implements MissingVisitorEnterView {

    @BindView(R.id.date)
    EditText dateView;

    /**
     * Set in setUp before showCalendar or getMissingVisitorData can read it, and replaced by each
     * calendar event.
     */
    private DateTime selectedDate = null;

    @BindView(R.id.purpose_options)
    Spinner purposeOptionsView;

    @BindView(R.id.other_details)
    EditText detailsView;

    private MissingVisitorEntryPresenter<MissingVisitorEnterView> visitorEntryPresenter;
    /**
     * Starts empty, so the spinner still gets an adapter when no purposes are stored.
     */
    private List<String> visitorEntryPurpose = new ArrayList<>();
    /**
     * Kept as a string and parsed with Long.parseLong only when the form data is built; text that
     * is not a number throws NumberFormatException there.
     */
    private String currentFlatId;

    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_missing_visitor_entry;
    }


    @Override
    protected void setUp(Bundle savedInstanceState) {

        setTitle(localizationDB.getString("gatekeeper_missed_out_visitor"));

        TextView tvVisitorMissingHeader = findViewById(R.id.tv_visitor_missing_header);
        TextView tvVisitorMissingDesc = findViewById(R.id.tv_visitor_missing_desc);
        TextView tvDetailsOfVisitors = findViewById(R.id.tv_details_visitor);
        TextView tvPurposeOfVisit = findViewById(R.id.tv_purpose_of_visit);
        TextInputLayout tilFurtherComments = findViewById(R.id.til_further_comments);


        tvVisitorMissingHeader.setText(localizationDB.getString("gatekeeper_visitor_missing_from_list"));
        tvVisitorMissingDesc.setText(localizationDB.getString("gatekeeper_report_visitors_missing_help_community_management"));
        tvDetailsOfVisitors.setText(localizationDB.getString("gatekeeper_details_of_visitor"));
        dateView.setHint(localizationDB.getString("common_select_date"));
        tvPurposeOfVisit.setText(localizationDB.getString("gatekeeper_purpose_of_visit"));
        detailsView.setHint(localizationDB.getString("gatekeeper_further_comments"));
        tilFurtherComments.setHint(localizationDB.getString("gatekeeper_further_comments"));

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }
        // Attached here and detached in onDestroy, so the presenter can reach this view only
        // between those two calls.
        visitorEntryPresenter = new MissingVisitorEntryPresenterImpl<>();
        visitorEntryPresenter.onAttach(this);

        // Starts from the current moment and shows it with the "EEE dd MMM" pattern, for example
        // "Mon 05 Feb".
        selectedDate = new DateTime(DateTimeUtil.getCurrentDateString("yyyy-MM-dd HH:mm:ss"));
        dateView.setText(DateTimeUtil.formatTimeAtLocal(selectedDate.getLocalDate().getTime(),
                "EEE dd MMM"));

        PreferenceHelper helper = PreferenceHelper.getInstance();
        currentFlatId = UserDataHelper.getCurrentFlatId();

        // The preference holds a JSON array of strings, such as ["Delivery","Guest"]. An empty or
        // absent value keeps the empty list.
        if (!TextUtils.isEmpty(helper.getString("com.bralenia.adda.embassy.checkin_reasons", ""))) {

            visitorEntryPurpose = new Gson().fromJson(helper.getString("com.bralenia.adda.embassy.checkin_reasons", ""),
                    new TypeToken<ArrayList<String>>() {
                    }.getType());

            // Gson returns null when the stored text is the JSON literal null.
            if (visitorEntryPurpose == null) {
                visitorEntryPurpose = new ArrayList<>();
            }
        }

        // The adapter shows the strings of visitorEntryPurpose through the text1 view of the row
        // layout.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(this,
                R.layout.crow_switch_flat_list,
                android.R.id.text1, visitorEntryPurpose);

        purposeOptionsView.setAdapter(spinnerArrayAdapter);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so a calendar event posted while the
        // activity is stopped is not received here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the base class tears down, so later callbacks see no
        // attached view.
        visitorEntryPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_add, menu);
        menu.findItem(R.id.menuAdd).setTitle(localizationDB.getString("common_caps_add"));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.menuAdd:
                // Checks only the date field here; the presenter checks the purpose and the date
                // and then calls isFormValid again before sending.
                if (isFormValid()) {
                    visitorEntryPresenter.createMissingVisitorEntry();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateCalendarEventComplete(DateCalendarFragment.DateCalendarEvent event) {

        // A null list leaves the current date unchanged; otherwise only the first selected date is
        // used.
        if (event.selectedDates == null) {
            return;
        }
        selectedDate = new DateTime(event.selectedDates.get(0).getTime());
        dateView.setText(DateTimeUtil.formatTimeAtLocal(selectedDate.getLocalDate().getTime(),
                "EEE dd MMM"));

    }

    @Override
    @OnClick(R.id.date)
    public void showCalendar() {
        // Hides the keyboard before the calendar covers the form.
        KeyboardUtils.hideSoftInput(this);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The current selection is passed as "yyyy-MM-dd" and ALLOW_PAST is set, so dates before
        // today can be chosen.
        DateCalendarFragment dateCalendarFragment =
                DateCalendarFragment.newInstance(localizationDB.getString("common_select_date"),
                        "", DateTimeUtil.formatTimeAtLocal(selectedDate.getLocalDate().getTime(),
                                "yyyy-MM-dd"), 1,
                        DateCalendarFragment.DateSelectionType.ALLOW_PAST);

        // The calendar replaces content_view and is put on the back stack, so Back returns to the
        // form.
        fragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_up, R.anim.slide_in_down, R.anim.slide_out_down, R.anim.slide_out_up)
                .replace(R.id.content_view, dateCalendarFragment, "Calendar")
                .addToBackStack("Calendar")
                .commit();
    }

    @Override
    public boolean isFormValid() {

        // Clears an earlier error first, so a field that has since been filled does not keep
        // showing it.
        dateView.setError(null);

        // setUp always fills the date, so this check fails only if the text was cleared.
        if (TextUtils.isEmpty(dateView.getText().toString().trim())) {
            dateView.setError(localizationDB.getString("common_required"));
            return false;
        }

        return true;
    }

    @Override
    public MissingVisitorEntryData getMissingVisitorData() {

        MissingVisitorEntryData data = new MissingVisitorEntryData();
        // Formats the server date, not the local date used for display, as "yyyy-MM-dd".
        data.visitingDate = DateTimeUtil.formatTimeAtLocal(selectedDate.getServerDate().getTime(), "yyyy-MM-dd");
        // The spinner has no selection when no purposes are stored
        data.purpose = purposeOptionsView.getSelectedItem() != null
                ? purposeOptionsView.getSelectedItem().toString().trim() : "";
        data.comments = detailsView.getText().toString().trim();
        // Parses the stored flat id at this point and throws if it is not a number.
        data.flatId = Long.parseLong(currentFlatId);

        return data;
    }

    @Override
    public void showDialog(long visitorId, String message) {

        // An empty message lets the id decide the text: a nonzero id gives the success text and 0
        // gives the generic error. The presenter always passes an empty message.
        String msg = message;
        if (TextUtils.isEmpty(msg)) {
            msg = visitorId != 0L ? localizationDB.getString("gatekeeper_visitor_reported_successfully") : localizationDB.getString("common_something_went_wrong");
        }
        // Pressing any dialog button closes the screen.
        DialogUtils.showOkDialog(this, msg, new ADDADialog.DialogListener() {
            @Override
            public void onButtonClicked(ADDADialog dialog, int buttonType) {

                finish();
            }
        });
    }
}
