/*
 * Shows one activity's details and lets the user answer attending, not attending or maybe. In
 * onCreate it reads the event from the host EventDetailActivity, shows a blocking loading dialog
 * and posts a landing request, and onCreateView then fills the views from that same event object.
 * The landing reply uses the user's earlier answer to set which answer buttons stay visible, and a
 * button tap posts the chosen status under a second request id. Both replies reach
 * responseReceived, which routes them by id, and any failure goes to showRequestFailed, which
 * dismisses the dialog that belongs to that request.
 */
package com.bralenia.adda.apartmentaddafragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.apartmentaddaactivity.EventDetailActivity;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.UIHandler;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.helpers.VolleyRequest;
import com.bralenia.adda.pojo.UpcomingActivity;
import com.bralenia.adda.pojo.UserActivityAttending;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.threeten.bp.LocalDate;

import timber.log.Timber;

public class EventDetailFragment extends ApartmentAddaFragment implements VolleyResponseListener {

    /**
     * Request ids handed to VolleyRequest and matched in responseReceived and showRequestFailed to
     * tell a landing reply from a status-change reply.
     */
    private final static int GET_EVENTS = 1;
    private final static int CHANGE_EVENT_STATUS = 2;

    private UpcomingActivity upcomingActivity;
    private TextView btnAttending, btnNotAttending, btnMayBe;
    /**
     * loadingDialog covers the landing request from onCreate; progressDialog is recreated on each
     * status change, so the field holds the most recent one.
     */
    private ProgressDialog progressDialog, loadingDialog;
    /**
     * Filled from the landing reply with only the entries whose eventId matches this event;
     * handleEventListResponse reads only the first entry of each.
     */
    private ArrayList<UserActivityAttending> attendings = new ArrayList<>();
    private ArrayList<UserActivityAttending> maybe = new ArrayList<>();
    private String eventId;
    /**
     * Starts as "yes" and is replaced only when the landing reply holds a matching maybe or
     * attending entry; it only steers button visibility and is never sent with a status change.
     */
    private String status = "yes";
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    UIHandler changeStatusHandler = new UIHandler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == -1) {
                try {
                    JSONObject jsonObject = new JSONObject(msg.obj.toString());
                    jsonObject.getString("message");
                    jsonObject.getString("status");
                    progressDialog.dismiss();
                    new ADDADialog(getLifecycleActivity())
                            .setHeader(upcomingActivity.getEventName())
                            .setBodyText("Your Choice Has Been Successfully Recorded !!")
                            .setPositive(R.string.ok)
                            .setListener(new ADDADialog.DialogListener() {
                                @Override
                                public void onButtonClicked(ADDADialog dialog, int buttonType) {
                                    if (getLifecycleActivity() != null) {
                                        getLifecycleActivity().finish();
                                    }
                                }
                            })
                            .build().show();
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        }
    };

    /**
     * The arguments bundle is left empty; the event is read from the host activity in onCreate
     * instead.
     */
    public static EventDetailFragment newInstance() {
        EventDetailFragment fragment = new EventDetailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Blocks the screen until the landing response is handled; it is dismissed at the end of
        // handleEventListResponse, or when the request or its handling fails.
        loadingDialog = new ProgressDialog(getLifecycleActivity());
        loadingDialog.setMessage(localizationDB.getString("common_loading_message"));
        loadingDialog.setCancelable(false);
        loadingDialog.show();


        // The host must be an EventDetailActivity or this cast throws; upcomingActivity and
        // eventId are set here because onCreateView and the response handlers read them, and
        // onCreate runs before onCreateView.
        EventDetailActivity eventActivity = (EventDetailActivity) getLifecycleActivity();
        upcomingActivity = eventActivity.getUpcomingActivity();
        eventId = upcomingActivity.getEventId();


        // Landing payload: case "activity.landing" with the event and slot ids, sent as a JSON
        // string under the single form key "info"; a JSONException is only printed.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("case", "activity.landing");
            jsonObject.put("eventId", upcomingActivity.getEventId());
            jsonObject.put("slotId", upcomingActivity.getEventSlotId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, String> postData = new HashMap<>();
        postData.put("info", jsonObject.toString());
        // Passes this fragment as the listener with GET_EVENTS, the id that responseReceived and
        // showRequestFailed check for the landing reply.
        new VolleyRequest(postData, UrlHelper.getInstance().indexLoad, getLifecycleActivity(), GET_EVENTS, true, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_event_detail, container, false);

        ImageView ivEventImage = view.findViewById(R.id.ivEventImage);
        TextView tvEventName = view.findViewById(R.id.tvEventName);
        TextView tvEventVenue = view.findViewById(R.id.tvEventVenue);
        TextView tvEventDesc = view.findViewById(R.id.tvEventDesc);
        TextView tvEventDate = view.findViewById(R.id.tvEventDate);
        TextView tvEventTime = view.findViewById(R.id.tvEventTime);
        TextView tvEventDays = view.findViewById(R.id.tvEventDays);

        // Default days text; the ranged branch below overwrites it, the one-day branch hides the
        // row, and it stays as is when the date rows are hidden.
        tvEventDays.setText(localizationDB.getString("common_caps_day_many") + " : " + localizationDB.getString("common_single_day"));

        btnAttending = view.findViewById(R.id.btnAttending);
        btnAttending.setText(localizationDB.getString("activities_attending"));
        btnNotAttending = view.findViewById(R.id.btnNotAttending);
        btnNotAttending.setText(localizationDB.getString("activities_not_attending"));
        btnMayBe = view.findViewById(R.id.btnMayBe);
        btnMayBe.setText(localizationDB.getString("activities_may_be"));

        // A non-null path without "s3" in it is prefixed with the site's base address; a null link
        // is passed on unchanged along with the empty_photo placeholder.
        String link = upcomingActivity.getEventFileUrl();

        if (link != null) {
            if (!link.contains("s3")) {
                link = "https://www.apartmentadda.com/" + link;
            }
        }

        Utilities.loadImage(this, link,
                R.drawable.empty_photo, ivEventImage, false);

        // A start date equal to LocalDate.MIN hides both the date and time rows, and none of the
        // date, days or timing text below is built.
        if (LocalDate.MIN.equals(upcomingActivity.getStartDate())) {
            tvEventDate.setVisibility(View.GONE);
            tvEventTime.setVisibility(View.GONE);
        }
        else {
            String date;


            // An eventEverydayOneday of "2" shows the start date alone in "d MMM yyyy" form and
            // hides the days row; any other value shows "start to end" plus the list of flagged
            // weekdays.
            if ("2".equals(upcomingActivity.getEventEverydayOneday())) {
                date = DateTimeUtil.formatDate(upcomingActivity.getStartDate(), "d MMM yyyy");
                tvEventDays.setVisibility(View.GONE);
            } else {
                String st = DateTimeUtil.formatDate(upcomingActivity.getStartDate(), "d MMM yyyy");
                String en = DateTimeUtil.formatDate(upcomingActivity.getEndDate(), "d MMM yyyy");
                date = st + " " + localizationDB.getString("common_to") +" " + en;

                String days = "";
                boolean mo = false, tu = false, we = false, th = false, fr = false, sa = false, su = false;

                // Each weekday flag equal to "1" appends its localized name padded with a space on
                // each side, so flagged days A and B give " A  B " with a double space between
                // names.
                if (upcomingActivity.getEventSlotMon().equals("1")) {
                    mo = true;
                    days = days.concat(" " + localizationDB.getString("common_day_mon") +" ");
                }

                if (upcomingActivity.getEventSlotTue().equals("1")) {
                    tu = true;
                    days = days.concat(" " + localizationDB.getString("common_day_tue") +" ");
                }

                if (upcomingActivity.getEventSlotWed().equals("1")) {
                    we = true;
                    days = days.concat(" " + localizationDB.getString("common_day_wed") +" ");
                }

                if (upcomingActivity.getEventSlotThurs().equals("1")) {
                    th = true;
                    days = days.concat(" " + localizationDB.getString("common_day_thu") +" ");
                }


                if (upcomingActivity.getEventSlotFri().equals("1")) {
                    fr = true;
                    days = days.concat(" " + localizationDB.getString("common_day_fri") +" ");
                }

                if (upcomingActivity.getEventSlotSat().equals("1")) {
                    sa = true;
                    days = days.concat(" " + localizationDB.getString("common_day_sat") +" ");
                }

                if (upcomingActivity.getEventSlotSun().equals("1")) {
                    su = true;
                    days = days.concat(" " + localizationDB.getString("common_day_sun") +" ");
                }

                // When all seven flags are set, the padded list is replaced by the single everyday
                // string.
                if (mo && tu && we && th && fr && sa && su) {
                    days = localizationDB.getString("common_everyday");
                }

                tvEventDays.setText(localizationDB.getString("common_caps_day_many") +" : " + days);
            }


            tvEventDate.setText((localizationDB.getString("common_date") + " : " + date));

            // Start and end times are split on colons and only the first two parts are kept, so
            // "09:30:00" shows as "09:30"; each time needs at least one colon, or reading st[1] or
            // en[1] throws.
            String[] st = upcomingActivity.getEventSlotTimeStart().split("[:]");
            String[] en = upcomingActivity.getEventSlotTimeEnd().split("[:]");
            String timing = localizationDB.getString("common_timing") + " : " +
                    st[0] + ":" + st[1] + " " + localizationDB.getString("common_to") +" " + en[0] + ":" + en[1];

            tvEventTime.setText(timing);
        }

        // The description is rendered as HTML, so its markup shows as formatting rather than as
        // literal text.
        tvEventDesc.setText(Html.fromHtml(upcomingActivity.getEventDescription()));
        tvEventName.setText(upcomingActivity.getEventName());
        tvEventVenue.setText(localizationDB.getString("common_venue") + " : " + upcomingActivity.getEventFacilityName());

        // Each button posts its own status string, "yes", "no" or "maybe"; only joining is also
        // logged to analytics.
        btnAttending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeEventStatus("yes");
                FirebaseAnalyticsHelper.getInstance().sendAnalytics("activity_joined");
            }
        });

        btnNotAttending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeEventStatus("no");
            }
        });

        btnMayBe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeEventStatus("maybe");
            }
        });
        return view;
    }

    /**
     * Shows a non-cancelable updating dialog, then posts case "activity" with the event, slot and
     * chosen status under CHANGE_EVENT_STATUS; handleChangeStatus or showRequestFailed dismisses
     * the dialog afterwards.
     */
    private void changeEventStatus(String change) {
        progressDialog = new ProgressDialog(getLifecycleActivity());
        progressDialog.setMessage(localizationDB.getString("activities_updating_status"));
        progressDialog.setCancelable(false);
        progressDialog.show();

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("case", "activity");
            jsonObject.put("eventId", upcomingActivity.getEventId());
            jsonObject.put("slotId", upcomingActivity.getEventSlotId());
            jsonObject.put("eventStatus", change);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HashMap<String, String> postData = new HashMap<>();
        postData.put("info", jsonObject.toString());
        new VolleyRequest(postData, UrlHelper.getInstance().activity, getLifecycleActivity(), CHANGE_EVENT_STATUS, true, this);
    }

    /**
     * Fills the attending and maybe lists with entries whose eventId equals this event's id, then
     * sets which buttons are visible. Both arrays under "data" are required; a missing one throws,
     * and responseReceived then dismisses the loading dialog.
     */
    private void handleEventListResponse (JSONObject response) throws Exception {

        // Throws when "data" or either array is absent, before either list is touched.
        JSONArray userActivityAttending = response.getJSONObject("data").getJSONArray("userActivityAttending");
        JSONArray userActivityMaybe = response.getJSONObject("data").getJSONArray("userActivityMaybe");

        Gson gson = new Gson();

        int jsonArrayLengthUserActivityAttending = userActivityAttending.length();
        int jsonArrayLengthUserActivityMaybe = userActivityMaybe.length();

        // Gson maps each element from its JSON string, and entries for other events are dropped by
        // comparing eventId with this event's id.
        for(int i = 0; i < jsonArrayLengthUserActivityAttending; i++) {
            UserActivityAttending attendingEntry = gson.fromJson(userActivityAttending.getJSONObject(i).toString(), UserActivityAttending.class);
            if (attendingEntry.getEventId().equals(eventId)) {
                attendings.add(attendingEntry);
            }
        }

        for(int i = 0; i < jsonArrayLengthUserActivityMaybe; i++) {
            UserActivityAttending maybeEntry = gson.fromJson(userActivityMaybe.getJSONObject(i).toString(), UserActivityAttending.class);
            if (maybeEntry.getEventId().equals(eventId)) {
                maybe.add(maybeEntry);
            }
        }

        // No matching entry in either list means no earlier answer, so all three buttons are
        // shown.
        if (maybe.size() == 0 && attendings.size() == 0) {
            btnAttending.setVisibility(View.VISIBLE);
            btnNotAttending.setVisibility(View.VISIBLE);
            btnMayBe.setVisibility(View.VISIBLE);
        }
        else {
            // Maybe is read first and attending second, so when both lists have entries the
            // attending entry's status wins.
            if(maybe.size() != 0) {
                status = maybe.get(0).getEventAttendeesStatus();
            }

            if(attendings.size() != 0) {
                status = attendings.get(0).getEventAttendeesStatus();
            }

            // Only "yes" hides Attending and Maybe, leaving Not attending; any other stored status
            // shows all three buttons.
            if(status.equals("yes")) {
                btnNotAttending.setVisibility(View.VISIBLE);
                btnAttending.setVisibility(View.GONE);
                btnMayBe.setVisibility(View.GONE);
            } else {
                btnAttending.setVisibility(View.VISIBLE);
                btnNotAttending.setVisibility(View.VISIBLE);
                btnMayBe.setVisibility(View.VISIBLE);
            }
        }

        loadingDialog.dismiss();
    }

    /**
     * Both keys must be present or this throws before the updating dialog is dismissed here. On
     * success, any button in the confirmation closes the activity.
     */
    private void handleChangeStatus(JSONObject changeStatus) throws Exception {
        // The values are read and discarded; neither the message nor the status text is shown to
        // the user.
        changeStatus.getString("message");
        changeStatus.getString("status");


        progressDialog.dismiss();
        new ADDADialog(getLifecycleActivity())
                .setHeader(upcomingActivity.getEventName())
                .setBodyText(localizationDB.getString("activities_choice_successfully_recorded"))
                .setPositive(localizationDB.getString("common_ok"))
                .setListener(new ADDADialog.DialogListener() {
                    @Override
                    public void onButtonClicked(ADDADialog dialog, int buttonType) {
                        if (getLifecycleActivity()!= null) {
                            getLifecycleActivity().finish();
                        }
                    }
                }).build().show();
    }

    /**
     * Any parse error or missing key is logged, the open progress dialog is dismissed and the user
     * is told. Request ids other than the two known ones are ignored.
     */
    @Override
    public void responseReceived(String response, int requestId) {
        try {
            // A reply that is not a JSON object throws here and is handled like a failed request
            // for its id.
            JSONObject jsonObject = new JSONObject(response);

            switch (requestId) {
                case GET_EVENTS:
                    handleEventListResponse(jsonObject);
                    break;
                case CHANGE_EVENT_STATUS:
                    handleChangeStatus(jsonObject);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            showRequestFailed(requestId);
        }
    }

    /**
     * Network errors dismiss the open progress dialog and tell the user.
     */
    @Override
    public void errorReceived(VolleyError error, int requestID) {
        showRequestFailed(requestID);
    }

    /**
     * Skips a dialog field that is still null, and the toast appears only while an activity is
     * available.
     */
    private void showRequestFailed(int requestId) {
        if (requestId == GET_EVENTS && loadingDialog != null) {
            loadingDialog.dismiss();
        } else if (requestId == CHANGE_EVENT_STATUS && progressDialog != null) {
            progressDialog.dismiss();
        }
        if (getLifecycleActivity() != null) {
            Toast.makeText(getLifecycleActivity(), localizationDB.getString("common_something_went_wrong"), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void activityPerformedAction(Message message) {
    }
}
