/*
 * Builds and submits a new poll: onCreateView sets up a form with a topic, a question, option
 * fields, an expiry date that starts 15 days ahead, three voting flags and a visibility choice,
 * then starts a groups fetch. The visibility list (forumPostFilters) begins with fixed entries
 * that depend on the user's role, and the groups response appends one entry per group. A bottom
 * sheet shows that list and returns the choice through onFragmentResult into selectedFilter. The
 * button, the menu item and the expiry field's editor action all run saveNewPoll, which validates,
 * posts the form with the SAVE_NEW_POLL code and shows a progress dialog. responseReceived and
 * errorReceived route each reply by its request code, and a successful save reloads home data and
 * finishes the activity.
 */
package com.bralenia.adda.myadda.poll.create;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;

import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.bralenia.adda.Interfaces.OnDateSelected;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.UtilityFunctions.KeyboardUtils;
import com.bralenia.adda.UtilityFunctions.LabelsHelper;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.apartmentaddaactivity.ApartmentAddaActivity;
import com.bralenia.adda.apartmentaddafragments.ApartmentAddaFragment;
import com.bralenia.adda.data.RepositoryFactory;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UIHandler;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.helpers.VolleyRequest;
import com.bralenia.adda.myadda.pojos.ForumPostFilters;
import com.bralenia.adda.pojo.DateTime;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class CreateNewPoll extends ApartmentAddaFragment implements VolleyResponseListener, FragmentResultListener {
    /**
     * Request codes are given to VolleyRequest and come back to responseReceived and
     * errorReceived, which use them to tell the groups fetch from the poll save.
     */
    private final int FETCH_GROUPS = 1;
    private final int SAVE_NEW_POLL = 2;
    private Button btPostPoll;
    private EditText etPollTopic, etPollQuestion,etSelectedPollExpDate;
    private TextView tvAddMore,tvSelectVisibility;
    private CheckBox cbMultiple, cbAnonymous, cbPerFlat;
    /**
     * Holds one entry per option field in display order; each field's index is also its view id
     * and its hint number.
     */
    private ArrayList<EditText> pollOptionsArrayList;
    private LinearLayout linearLayout;
    /**
     * Sent as the "filter" parameter: the group id from the arguments in group mode, otherwise the
     * id of the chosen visibility filter.
     */
    private long toConversation;
    /**
     * Set when the fragment is opened with a group_id; validate then skips the visibility check
     * and saveNewPoll keeps the group id.
     */
    private boolean isGroup = false;
    private ProgressDialog dialog;
    /**
     * Default is 15 days after creation; the date picker replaces it, and saveNewPoll formats it
     * as the expiry date.
     */
    private DateTime dateTime;
    /**
     * Stays null until the bottom sheet returns a choice; outside group mode validate refuses to
     * save while it is null.
     */
    private ForumPostFilters selectedFilter;
    /**
     * Filled with role-based entries in onCreateView and with groups in responseReceived; this
     * same list is handed to the visibility bottom sheet.
     */
    private final ArrayList<ForumPostFilters> forumPostFilters = new ArrayList<>();
    private static final String REQUEST_KEY_POLL_VISIBILITY = "request_key_poll_visibility";
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    public CreateNewPoll() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_new_poll_post, container, false);
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();

        tvSelectVisibility = view.findViewById(R.id.tv_select_visibility);
        tvSelectVisibility.setHint(localizationDB.getString("community_select_visibility"));

        TextView dateTextView = view.findViewById(R.id.tv_expiry_date);
        dateTextView.setText(localizationDB.getString("community_expiry_date"));

        TextInputLayout tilWriteTopic = view.findViewById(R.id.til_write_topic);
        TextInputLayout tilAboutTopic = view.findViewById(R.id.til_about_topic);
        tilWriteTopic.setHint(localizationDB.getString("community_write_a_topic"));
        tilAboutTopic.setHint(localizationDB.getString("community_say_something_about_topic"));

        etSelectedPollExpDate = view.findViewById(R.id.etSelectedPollExpDate);
        etSelectedPollExpDate.setHint(localizationDB.getString("community_select_expiry_date"));
        etPollTopic = view.findViewById(R.id.etPollTopic);
        etPollQuestion = view.findViewById(R.id.etPollQuestion);
        linearLayout = view.findViewById(R.id.llAddPollOptions);
        pollOptionsArrayList = new ArrayList<>();

        Bundle args = getArguments();
        String title = localizationDB.getString("community_new_poll");
        // The default expiry is the current moment plus 15 calendar days, shown in the field
        // before the user touches it.
        Calendar calendar = new GregorianCalendar();
        calendar.add(Calendar.DATE, 15);
        dateTime = new DateTime(calendar.getTimeInMillis());
        etSelectedPollExpDate.setText(dateTime.getLocalDateString());
        fetchGroups();

        // When the field gains focus, a click is simulated so the date picker opens instead of the
        // keyboard.
        etSelectedPollExpDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    etSelectedPollExpDate.performClick();
                }
            }
        });
        // Creates four option fields. tvAddMore is assigned only below, which is fine because
        // creteOptionEditText touches it only from the tenth field on; creating ten or more fields
        // here would dereference null.
        for (int i = 0; i < 4; i++) {
            creteOptionEditText(linearLayout);
        }
        tvAddMore = view.findViewById(R.id.tvAddMore);
        tvAddMore.setText(localizationDB.getString("community_add_more_plus"));
        btPostPoll = view.findViewById(R.id.btPostPoll);
        btPostPoll.setText(localizationDB.getString("community_create_poll"));
        btPostPoll.setOnClickListener(v -> saveNewPoll());
        cbMultiple = view.findViewById(R.id.cbMultiple);
        cbMultiple.setText(localizationDB.getString("community_allow_multiple_choice"));
        cbPerFlat = view.findViewById(R.id.cbPerFlat);
        cbAnonymous = view.findViewById(R.id.cbAnonymous);
        cbAnonymous.setText(localizationDB.getString("community_anonymous_voting"));
        String votePerUnit = localizationDB.getString("community_one_vote_per_unit");
        cbPerFlat.setText(votePerUnit + " " + LabelsHelper.getUnitNoLabel());

        // In group mode the visibility selector is hidden and the title names the group; group_id
        // arrives as a string and Integer.parseInt throws on a non-numeric value.
        if (args != null && args.containsKey("group_id")) {
            //if group Id exists , that means the post is to be created in the group
            tvSelectVisibility.setVisibility(View.GONE);
            title = localizationDB.getString("community_new_poll_to")+" " + args.getString("group_name");
            toConversation = Integer.parseInt(args.getString("group_id"));
            isGroup = true;
        }

        if (getLifecycleActivity() instanceof ApartmentAddaActivity) {
           setADDAActionbar(title);
        }

        // Ids 0, 1 and 2 are fixed: everyone can pick 0, owners and admins also get 1, and only
        // admins get 2. setSelectedFilter matches these labels by text, so a label changed here
        // must also change there.
        forumPostFilters.add(new ForumPostFilters(0, "All Members"));
        String ownerLabel=LabelsHelper.getOwnerLabel();
        if (preferenceHelper.getInt("is_owner") == 1 ||
                preferenceHelper.getInt("is_admin") == 1) {
            forumPostFilters.add(new ForumPostFilters(1,ownerLabel));
        }

        if (preferenceHelper.getInt("is_admin") == 1) {
            forumPostFilters.add(new ForumPostFilters(2, "Only Association Committee"));
        }
        setHasOptionsMenu(true);
        tvAddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                creteOptionEditText(linearLayout);
            }
        });

        // Any editor action on the expiry field submits the form through the post button.
        etSelectedPollExpDate.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                btPostPoll.performClick();
                return true;
            }
        });

        // The picker's callback replaces dateTime and the shown text; the keyboard is hidden first
        // so it doesn't cover the picker.
        etSelectedPollExpDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utilities.DatePickerFragment datePickerFragment = new Utilities.DatePickerFragment();
                datePickerFragment.setOnDateSelected(new OnDateSelected() {
                    @Override
                    public void onSelect(long time) {
                        dateTime = new DateTime(time);
                        etSelectedPollExpDate.setText(dateTime.getLocalDateString());
                    }
                });
                if (getLifecycleActivity()!=null) Utilities.hideKeyboard(getLifecycleActivity(), etSelectedPollExpDate);
                datePickerFragment.postDate = 15;
                datePickerFragment.show(
                        getLifecycleActivity().getSupportFragmentManager(),
                        "datepicker");
            }
        });

        // Tied to the view lifecycle owner, so the listener is removed with the view. The key must
        // match the one passed to the bottom sheet in newInstance, or onFragmentResult never
        // fires.
        getChildFragmentManager()
                .setFragmentResultListener(REQUEST_KEY_POLL_VISIBILITY, getViewLifecycleOwner(), this);

        tvSelectVisibility.setOnClickListener(v -> {
            PollVisibilityBottomSheetDialogFragment dialog = PollVisibilityBottomSheetDialogFragment
                    .newInstance(forumPostFilters, REQUEST_KEY_POLL_VISIBILITY);
            dialog.show(getChildFragmentManager(), "tag_poll_visibility_dialog");
        });

        return view;
    }

    /**
     * Sends no parameters; the reply is parsed in the FETCH_GROUPS branch of responseReceived.
     */
    private void fetchGroups() {
        HashMap<String, String> params = new HashMap<>();
        String url = UrlHelper.getInstance().getGroups;
        new VolleyRequest(params, url, getLifecycleActivity(), FETCH_GROUPS, true, CreateNewPoll.this);
    }

    /**
     * Runs validate first, then keeps only non-empty option texts. For example, fields "Yes", "",
     * "No", "" send ["Yes","No"]. TextUtils.isEmpty does not trim, so a field of spaces counts as
     * an option. With no options, an error is shown on the first field and nothing is sent.
     */
    private void saveNewPoll() {
        if (validate()) {
            if (getLifecycleActivity()!=null) Utilities.hideKeyboard(getLifecycleActivity(), etPollTopic);
            HashMap<String, String> params = new HashMap<>();
            JSONArray options = new JSONArray();
            for (EditText editText : pollOptionsArrayList)
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    options.put(editText.getText().toString());
                }

            if (options.length() < 1) {
                pollOptionsArrayList.get(0).requestFocus();
                pollOptionsArrayList.get(0).setError(localizationDB.getString("community_please_enter_one_option"));
            } else {
                dialog = new ProgressDialog(getLifecycleActivity());
                dialog.setMessage(localizationDB.getString("community_creating_poll"));
                // The dialog cannot be dismissed by the user. It is dismissed when the save
                // response or error arrives.
                dialog.setCancelable(false);
                dialog.show();

                // The server gets "true" when a box is checked and "0" when it is not, while
                // onevote is sent as the boolean text "true" or "false".
                String multiple = cbMultiple.isChecked() ? "true" : "0";
                String anonymous = cbAnonymous.isChecked() ? "true" : "0";
                // In group mode toConversation keeps the group id; otherwise it takes the chosen
                // filter id, which validate has ensured is set.
                if (!isGroup && selectedFilter != null)
                    toConversation = selectedFilter.getId();

                params.put("options", options.toString());
                params.put("anonymous", anonymous);
                params.put("filter", "" + toConversation);
                params.put("multiple", multiple);
                params.put("onevote", "" + cbPerFlat.isChecked());
                params.put("topic", etPollTopic.getText().toString());
                params.put("message", etPollQuestion.getText().toString());
                // The expiry is sent as yyyy-MM-dd, built from the server-side date of dateTime.
                params.put("expiryDate", DateTimeUtil.formatTimeAtLocal(dateTime.getServerDate().getTime(),"yyyy-MM-dd"));

                String url = UrlHelper.getInstance().postPoll;
                new VolleyRequest(params, url, getLifecycleActivity(), SAVE_NEW_POLL, true, CreateNewPoll.this);

            }

        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // The menu item follows the same save path as the button, after hiding the keyboard.
        if (item.getItemId() == R.id.post) {
            KeyboardUtils.hideSoftInput(requireActivity());
            saveNewPoll();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.buzzar_post, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // The menu title is set to the localized text each time the menu is prepared.
        menu.findItem(R.id.post).setTitle(localizationDB.getString("common_create"));
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void activityPerformedAction(Message message) {

    }

    /**
     * count is the new field's index, because indexOf finds the entry just appended. For example,
     * the fifth field gets count 4, hint "Option 5" and id 4. When count reaches 9, the tenth
     * field, Add More is hidden, so the user can create at most ten fields.
     */
    private void creteOptionEditText(ViewGroup linearLayout) {
        TextInputLayout til = new TextInputLayout(linearLayout.getContext());
        EditText editText = new EditText(getLifecycleActivity());
        pollOptionsArrayList.add(editText);
        int count = pollOptionsArrayList.indexOf(editText);
        editText.setHint(localizationDB.getString("common_option")+" " + (count + 1));
        editText.setId(count);
        editText.setTextSize(14);
        editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        editText.setSingleLine(true);
        til.addView(editText);
        linearLayout.addView(til);

        if (count >= 9) {
            tvAddMore.setVisibility(View.GONE);
        }
    }

    /**
     * Expects a "message" key; if it is missing, getString throws and responseReceived shows the
     * generic error instead. The snackbar shows the server text. After a 1000 ms delay the
     * activity, if still attached, sets RESULT_OK, broadcasts update_forum and finishes.
     */
    private void handleSaveNewPoll(JSONObject jsonObject) throws Exception {
        dialog.dismiss();
        final String message = jsonObject.getString("message");
        if (getView() != null) {
            Snackbar sb = Snackbar.make(getView(), message, Snackbar.LENGTH_LONG);
            sb.getView().setBackgroundColor(getResources().getColor(R.color.join_adda_primary));
            sb.show();
        }

        RepositoryFactory.getHomeDataRepository().reloadData(true);
        new UIHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != getLifecycleActivity()) {
                    getLifecycleActivity().setResult(Activity.RESULT_OK);
                    getLifecycleActivity().sendBroadcast(new Intent("update_forum"));
                    getLifecycleActivity().finish();
                }
            }
        }, 1000);

        FirebaseAnalyticsHelper.getInstance().sendAnalytics("new_poll_created");

    }

    /**
     * Checks run in order (visibility, topic, question), and the first failure stops validation
     * with a message or a field error. Trimming makes text of only spaces fail.
     */
    private boolean validate() {
        if (!isGroup) {
            if (selectedFilter == null) {
                showErrorMessage(localizationDB.getString("common_please_select_visibility"));
                return false;
            }
        }
        if (etPollTopic.getText().toString().trim().length() == 0) {
            etPollTopic.setError(localizationDB.getString("comunity_please_enter_topic"));
            etPollTopic.requestFocus();
            return false;
        }
        if (etPollQuestion.getText().toString().trim().length() == 0) {
            etPollQuestion.setError(localizationDB.getString("community_please_fill_poll_description"));
            etPollQuestion.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public void responseReceived(String response, int requestType) {
        // The dialog is closed before parsing, so a reply that fails to parse still clears it. If
        // the view is gone, the reply is dropped and groups are not added.
        if (requestType == SAVE_NEW_POLL && dialog != null && dialog.isShowing()) dialog.dismiss();
        if (getView() != null)
            try {
                JSONObject jsonObject = new JSONObject(response);

                switch (requestType) {
                    case SAVE_NEW_POLL:
                        handleSaveNewPoll(jsonObject);
                        break;
                    case FETCH_GROUPS:
                        // Expects data.groups as an array of objects, each with an integer
                        // group_id and a string group_name, and appends them after the role-based
                        // entries.
                        jsonObject = jsonObject.getJSONObject("data");
                        JSONArray jsonArray = jsonObject.getJSONArray("groups");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jobj = jsonArray.getJSONObject(i);
                            ForumPostFilters filter = new ForumPostFilters(jobj.getInt("group_id"), jobj.getString("group_name"));
                            forumPostFilters.add(filter);
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Snackbar sb = Snackbar.make(getView(), localizationDB.getString("common_some_error_occured"), Snackbar.LENGTH_LONG);
                sb.getView().setBackgroundColor(getResources().getColor(android.R.color.holo_red_light));
                sb.show();
            }
    }

    @Override
    public void errorReceived(VolleyError error, int requestType) {
        // Every network error, whatever its cause, shows the no-internet message. A failed groups
        // fetch leaves only the role-based entries.
        if (requestType == SAVE_NEW_POLL && dialog != null && dialog.isShowing()) dialog.dismiss();
        if (getView() != null) {
            Snackbar sb = Snackbar.make(getView(), localizationDB.getString("common_no_internet"), Snackbar.LENGTH_LONG);
            sb.getView().setBackgroundColor(getResources().getColor(android.R.color.holo_red_light));
            sb.show();
        }
    }

    @Override
    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
        if (requestKey.equals(REQUEST_KEY_POLL_VISIBILITY)) {
            // Reads the choice under "result_selected_filter"; a null result leaves the current
            // selection unchanged.
            ForumPostFilters selectedFilter = (ForumPostFilters) result.getSerializable("result_selected_filter");
            if (selectedFilter != null) setSelectedFilter(selectedFilter);
        }
    }

    /**
     * Turns the fixed labels into localized display text and shows group names unchanged. The
     * owner label is compared with LabelsHelper's current value, the same source used when the
     * list was built.
     */
    private void setSelectedFilter(ForumPostFilters selectedFilter) {
        this.selectedFilter = selectedFilter;
        String area = selectedFilter.getText();
        if (selectedFilter.getText().equals("All Members")) {
            area = localizationDB.getString("community_all_owners_and_tenants");
        } else if (selectedFilter.getText().equals(LabelsHelper.getOwnerLabel())) {
            area = localizationDB.getString("common_owners_only");
        } else if (selectedFilter.getText().equals("Only Association Committee")) {
            area = localizationDB.getString("community_only_association_committee");
        }
        tvSelectVisibility.setText(area);
    }
}
