/*
 * Shows one staff member's attendance as a month calendar with a per-day list of entries, and lets
 * the user mark a chosen day present or absent. bindView builds the set of present days from
 * check-ins, applies remarks on top (status 1 adds a day, status 2 removes it), then fills the
 * month count and adds the decorators. Tapping a date switches which views are visible, filters
 * the adapter and lets a remark for that day change the labels. The button sends the opposite
 * status through getAttendanceStatus, whose response refreshes the remarks, the present days, the
 * count and the decorators. staffRemarksList is null until bindView runs, and both the date
 * listener and the response handler use it, so bindView must be called first.
 */
package com.bralenia.adda.myUnit.staff.detail.attendance;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.binaryfork.spanny.Spanny;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.CustomWidgets.HideableTextView;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.CalendarComparator;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.myUnit.staff.detail.StaffDetailsAdapter;
import com.bralenia.adda.views.recyclerItemDecorations.SpaceDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class StaffAttendanceView extends RecyclerView.ViewHolder {

    @BindView(com.bralenia.adda.embassy.R.id.calendar_view)
    MaterialCalendarView calendarView;
    @BindView(com.bralenia.adda.embassy.R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.attendance_rv)
    RecyclerView attendanceRv;
    @BindView(R.id.tvPresentDayInfo)
    TextView presentDayInfo;
    @BindView(R.id.btn_mark_as_absent)
    Button btnPresentAbsentStatus;
    @BindView(R.id.tv_present_absent_satus)
    TextView tvPresentAbsentText;
    @BindView(R.id.tv_remark_status)
    HideableTextView tvRemarkStatus;

    private ProgressDialog mProgressDialog;

    private final LocalizationDB localizationDB = LocalizationDB.getInstance();
    /**
     * Remarks from the last bind or server response; the date listener scans them to find a remark
     * for the tapped day.
     */
    private List<StaffRemarks> staffRemarksList;
    /**
     * Day last tapped on the calendar; both the button handler and the selected-day decorators
     * read it.
     */
    private CalendarDay selectedDay = CalendarDay.today();
    /**
     * Days counted as present, ordered and matched by CalendarComparator; contains, remove and
     * first() all go through that comparator.
     */
    private TreeSet<CalendarDay> attendanceDays = new TreeSet<>(new CalendarComparator());
    private AttendanceAdapter adapter = new AttendanceAdapter();
    private CalendarDay today = CalendarDay.today();
    /**
     * Earliest day that may be painted absent; until bindView sets it, no past day qualifies.
     */
    private CalendarDay startDay = today;
    /**
     * Both ids stay empty until bindView fills them, so a request sent before that carries empty
     * ids.
     */
    private String staffId = "";
    private String flatId = "";


    private final Context mContext;

    /**
     * Binds the views, sets the localized labels, registers the date listener, hides the entry
     * list and adds one decorator for a selected absent day.
     */
    public StaffAttendanceView(View itemView, StaffDetailsAdapter.ListInterface listener) {
        super(itemView);

        ButterKnife.bind(this, itemView);
        TextView tvLabelPresent = itemView.findViewById(R.id.tv_label_present);
        TextView tvLabelAbsent = itemView.findViewById(R.id.tv_label_absent);

        tvLabelPresent.setText(localizationDB.getString("common_present"));
        tvLabelAbsent.setText(localizationDB.getString("common_absent"));
        btnPresentAbsentStatus.setText(localizationDB.getString("gatekeeper_mark_as_absent"));
        tvPresentAbsentText.setText(localizationDB.getString("gatekeeper_did_not_come_house"));

        calendarView.setTitleAnimationOrientation(MaterialCalendarView.VERTICAL);
        mContext = itemView.getContext();

        calendarView.setOnDateChangedListener((widget, date, selected) -> {
            tvRemarkStatus.setText("");

            // Future days take the else branch, which hides the list, the status and the button.
            if (!date.isAfter(CalendarDay.today())) {
                // A present day shows its date and its check-in and check-out rows; by default its
                // button offers to mark it absent.
                if (attendanceDays.contains(date)) {
                    attendanceRv.setVisibility(View.VISIBLE);
                    statusTv.setVisibility(View.VISIBLE);
                    statusTv.setText(date.getDate().format(DateTimeFormatter.ofPattern("dd MMMM yyyy")));
                    adapter.filterBy(date);
                    tvPresentAbsentText.setVisibility(View.VISIBLE);
                    btnPresentAbsentStatus.setVisibility(View.VISIBLE);
                    tvPresentAbsentText.setText(localizationDB.getString("gatekeeper_did_not_come_house"));
                    btnPresentAbsentStatus.setText(localizationDB.getString("gatekeeper_mark_as_absent"));

                    // A remark for this day overrides the recorded entries
                    for (StaffRemarks staffRemarks : staffRemarksList) {
                        // Only the text before the first space is compared, against
                        // LocalDate.toString() in yyyy-MM-dd form, so a remark matches only if its
                        // date starts in that form.
                        String[] remarkDate = staffRemarks.attendanceRemarkDate.split(" ");
                        if (date.getDate().toString().equals(remarkDate[0])) {
                            attendanceRv.setVisibility(View.GONE);
                            statusTv.setVisibility(View.GONE);
                            tvRemarkStatus.setText(staffRemarks.attendanceRemarkMessage);
                            // Status 2 means the day was marked absent, so the labels flip to
                            // offer marking it present again.
                            if (staffRemarks.attendancRemarkStatus.equals("2")) {
                                tvPresentAbsentText.setText(localizationDB.getString("gatekeeper_had_come_house"));
                                btnPresentAbsentStatus.setText(localizationDB.getString("gatekeeper_mark_as_present"));
                            }
                            break;
                        }
                    }
                    // The listener is told to load data only in this branch, when a present day is
                    // tapped.
                    listener.onLoadData();
                } else {
                    // A past or current day with no present record hides the entry list and offers
                    // to mark it present.
                    statusTv.setVisibility(View.GONE);
                    attendanceRv.setVisibility(View.GONE);
                    tvPresentAbsentText.setVisibility(View.VISIBLE);
                    btnPresentAbsentStatus.setVisibility(View.VISIBLE);
                    tvPresentAbsentText.setText(localizationDB.getString("gatekeeper_had_come_house"));
                    btnPresentAbsentStatus.setText(localizationDB.getString("gatekeeper_mark_as_present"));

                    for (StaffRemarks staffRemarks : staffRemarksList) {
                        String[] remarkDate = staffRemarks.attendanceRemarkDate.split(" ");
                        if (date.getDate().toString().equals(remarkDate[0])) {
                            tvRemarkStatus.setText(staffRemarks.attendanceRemarkMessage);
                            // Status 1 on a day not in the set makes the labels offer marking it
                            // absent.
                            if (staffRemarks.attendancRemarkStatus.equals("1")) {
                                tvPresentAbsentText.setText(localizationDB.getString("gatekeeper_did_not_come_house"));
                                btnPresentAbsentStatus.setText(localizationDB.getString("gatekeeper_mark_as_absent"));
                                tvRemarkStatus.setText(staffRemarks.attendanceRemarkMessage);
                            }
                            break;
                        }
                    }


                }
            } else {
                statusTv.setVisibility(View.GONE);
                attendanceRv.setVisibility(View.GONE);
                tvPresentAbsentText.setVisibility(View.GONE);
                btnPresentAbsentStatus.setVisibility(View.GONE);
            }
            // selectedDay is updated only after this invalidate, and initDecorators then adds new
            // decorators that read the new value.
            calendarView.invalidateDecorators();
            selectedDay = date;
            initDecorators();
        });


        statusTv.setVisibility(View.GONE);

        attendanceRv.setAdapter(adapter);

        attendanceRv.setVisibility(View.GONE);

        attendanceRv.addItemDecoration(new SpaceDecoration(itemView.getContext(), 0, 4));

        calendarView.addDecorator(new DayViewDecorator() {
            Drawable absentDrawable = ContextCompat.getDrawable(itemView.getContext(),
                    R.drawable.calender_absent_day_selector);

            @Override
            public boolean shouldDecorate(CalendarDay day) {
                // Marks the tapped day when it is not present and lies between startDay and today;
                // day is compared with selectedDay by reference.
                return day == selectedDay && !attendanceDays.contains(selectedDay) &&
                        !day.isAfter(today) && !day.isBefore(startDay);
            }

            @Override
            public void decorate(DayViewFacade view) {
                view.setBackgroundDrawable(absentDrawable);
                view.addSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.red_light)));

            }
        });

    }

    /**
     * Picks the status from the button's current label: if it matches the localized
     * mark-as-present text, ignoring case, it sends 1, otherwise 2.
     */
    @OnClick(R.id.btn_mark_as_absent)
    void markAsPresentOrAbsent() {

        if (btnPresentAbsentStatus.getText().toString().equalsIgnoreCase(localizationDB.getString("gatekeeper_mark_as_present"))) {
            getAttendanceStatus(selectedDay, staffId, 1);
            FirebaseAnalyticsHelper.getInstance().sendAnalytics("helper_marked_present");
        } else {
            getAttendanceStatus(selectedDay, staffId, 2);
            FirebaseAnalyticsHelper.getInstance().sendAnalytics("helper_marked_absent");
        }
    }

    // remarkStatus: 1 marks the day present, 2 marks it absent
    private void getAttendanceStatus(CalendarDay calendarDay, String attStaffId, int remarkStatus) {
        // The dialog stays up until the success or error handler cancels it.
        mProgressDialog = DialogUtils.showLoadingDialog(mContext);
        Gson g = new Gson();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("staff_id", attStaffId);
        jsonObject.addProperty("flat_id", flatId);
        jsonObject.addProperty("date", "" + calendarDay.getDate().format(DateTimeFormatter.ofPattern("yyyy-MM-dd")));
        jsonObject.addProperty("attendance_remark_status", remarkStatus);

        // The reply is observed on the main thread because both handlers change views.
        ApartmentAddaApp.getInstance().getNetworkComponent().getGatekeeperService()
                .getStaffAttendanceStatus(jsonObject.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonResponse -> {
                    // Old remarks are dropped and rebuilt from staff_remarks, so later date taps
                    // see the server's current list.
                    staffRemarksList.clear();
                    String attendanceRemarkStatus = jsonResponse.get("attendance_status").getAsString();
                    String remarksMessage = jsonResponse.get("message").getAsString();
                    JsonArray staffRemarksArray = jsonResponse.getAsJsonArray("staff_remarks");

                    for (int i = 0; i < staffRemarksArray.size(); i++) {
                        StaffRemarks staffRemark = g.fromJson(staffRemarksArray.get(i).toString(), StaffRemarks.class);
                        staffRemarksList.add(staffRemark);
                    }
                    // attendance_status 1 adds the day and 2 removes it; any other value leaves
                    // the set and labels as they were, though the message is still shown.
                    if (attendanceRemarkStatus.equals("1")) {
                        tvPresentAbsentText.setText(localizationDB.getString("gatekeeper_did_not_come_house"));
                        btnPresentAbsentStatus.setText(localizationDB.getString("gatekeeper_mark_as_absent"));
                        attendanceDays.add(calendarDay);
                    } else if (attendanceRemarkStatus.equals("2")) {
                        tvPresentAbsentText.setText(localizationDB.getString("gatekeeper_had_come_house"));
                        btnPresentAbsentStatus.setText(localizationDB.getString("gatekeeper_mark_as_present"));
                        attendanceDays.remove(calendarDay);
                    }
                    tvRemarkStatus.setText(remarksMessage);
                    // The count and the decorators read attendanceDays, so they are refreshed
                    // after it changes.
                    setCalenderCount();
                    initDecorators();
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.cancel();
                    }
                }, error -> {
                    error.toString();
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.cancel();
                    }
                    Toast.makeText(mContext, localizationDB.getString("common_something_went_wrong"), Toast.LENGTH_SHORT).show();

                });
    }

    public void bindView(StaffAttendanceEntries attendanceEntries) {

        // Cleared so that binding a new staff member does not keep days from the previous one.
        attendanceDays.clear();


        // A zeroed check-in time means the staff member never checked in
        for (StaffAttendance attendance : attendanceEntries.getAttendanceList()) {
            if (!"0000-00-00 00:00:00".equals(attendance.attendanceCheckin)) {
                // The present day is the local date of the check-in time.
                CalendarDay calendarDay = CalendarDay.from(attendance.getInLocalDateTime().toLocalDate());
                attendanceDays.add(calendarDay);
            }

        }
        // Computed from check-ins only, before remarks are applied, so a day added by a remark
        // earlier than the first check-in does not move startDay; with no check-ins it falls back
        // to today.
        startDay = attendanceDays.isEmpty() ? today : attendanceDays.first();
        calendarView.invalidateDecorators();
        // Recomputes the label for each displayed month, e.g. 12 present days in a past 30-day
        // month gives "12/30".
        calendarView.setOnMonthChangedListener((widget, date) -> {
            int presentDays = getPresentCount(attendanceDays, date);
            Spanny spanny = new Spanny()
                    .append(localizationDB.getString("gatekeeper_attendance"))
                    .append(" ")
                    .append(presentDays + "/" + getTotalDaysInMonth(date), new StyleSpan(Typeface.BOLD));
            presentDayInfo.setText(spanny);

        });

        // Only stores the list; rows appear only after a date tap calls filterBy.
        adapter.setItems(attendanceEntries.getAttendanceList());

        // Manual remarks override the recorded check-ins
        staffRemarksList = attendanceEntries.getStaffRemarksList();
        for (StaffRemarks staffRemarks : staffRemarksList) {
            // The remark date is cut at the first space and its date part parsed, so the same day
            // the listener matches is added or removed here.
            String[] remarkDate = staffRemarks.attendanceRemarkDate.split(" ");
            if (staffRemarks.attendancRemarkStatus.equals("1")) {
                CalendarDay calendarDay = CalendarDay.from(DateTimeUtil.parseDate(remarkDate[0]));
                attendanceDays.add(calendarDay);
            } else if (staffRemarks.attendancRemarkStatus.equals("2")) {
                CalendarDay calendarDay = CalendarDay.from(DateTimeUtil.parseDate(remarkDate[0]));
                attendanceDays.remove(calendarDay);
            }
        }
        staffId = attendanceEntries.getStaffId();
        flatId = UserDataHelper.getCurrentFlatId();
        // Runs after remarks are applied so the count includes manual changes.
        setCalenderCount();
        initDecorators();


    }

    /**
     * Uses the month the calendar currently shows, not selectedDay, to build the present/total
     * label.
     */
    private void setCalenderCount() {
        CalendarDay currentDate = calendarView.getCurrentDate();
        int presentDays = getPresentCount(attendanceDays, currentDate);
        Spanny spanny = new Spanny()
                .append(localizationDB.getString("gatekeeper_attendance"))
                .append(" ")
                .append(presentDays + "/" + getTotalDaysInMonth(currentDate), new StyleSpan(Typeface.BOLD));
        presentDayInfo.setText(spanny);
    }

    /**
     * Adds five decorators: absent background for days from startDay to today that are not
     * present, green for present days, disabled future days, and separate styles for a selected
     * present day and a selected absent day.
     */
    private void initDecorators() {

        calendarView.addDecorator(new DayViewDecorator() {
            // Captures today when the decorator is created; the shared today field is also fixed
            // when this view is built.
            CalendarDay today = CalendarDay.today();
            Drawable absentDrawable = ContextCompat.getDrawable(itemView.getContext(),
                    R.drawable.red_rounded);

            @Override
            public boolean shouldDecorate(CalendarDay day) {
                // A past day counts as absent only on or after startDay, so days before tracking
                // began stay plain.
                return !day.isAfter(today) && !day.isBefore(startDay) && !attendanceDays.contains(day);
            }

            @Override
            public void decorate(DayViewFacade view) {
                view.setBackgroundDrawable(absentDrawable);
                view.addSpan(new ForegroundColorSpan(Color.WHITE));
            }
        });

        calendarView.addDecorator(new DayViewDecorator() {
            Drawable presentDrawable = ContextCompat.getDrawable(itemView.getContext(),
                    R.drawable.rounded_green);

            @Override
            public boolean shouldDecorate(CalendarDay day) {
                return attendanceDays.contains(day);
            }

            @Override
            public void decorate(DayViewFacade view) {
                view.setBackgroundDrawable(presentDrawable);
                view.addSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white)));
            }
        });
        calendarView.addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                // Disables every day after today, so a future day cannot be chosen for marking.
                return day.isAfter(today);
            }

            @Override
            public void decorate(DayViewFacade view) {
                view.setDaysDisabled(true);

            }
        });
        calendarView.addDecorator(new DayViewDecorator() {
            Drawable presentDrawable = ContextCompat.getDrawable(itemView.getContext(),
                    R.drawable.calender_present_day_selector);

            @Override
            public boolean shouldDecorate(CalendarDay day) {
                // Same reference test on selectedDay as the absent style below, but only for a
                // present day.
                return day == selectedDay && !day.isAfter(today) && attendanceDays.contains(selectedDay);
            }

            @Override
            public void decorate(DayViewFacade view) {
                view.setBackgroundDrawable(presentDrawable);
                view.addSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.light_green)));
            }
        });

        calendarView.addDecorator(new DayViewDecorator() {
            Drawable absentDrawable = ContextCompat.getDrawable(itemView.getContext(),
                    R.drawable.calender_absent_day_selector);

            @Override
            public boolean shouldDecorate(CalendarDay day) {
                return day == selectedDay && !attendanceDays.contains(selectedDay) &&
                        !day.isAfter(today) && !day.isBefore(startDay);
            }

            @Override
            public void decorate(DayViewFacade view) {
                view.setBackgroundDrawable(absentDrawable);
                view.addSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.red_light)));

            }
        });
    }

    /**
     * Counts days in the set whose year and month equal those of date, e.g. three days in month 3
     * and one in month 4 give 3 for any day of month 3.
     */
    private int getPresentCount(Set<CalendarDay> attendanceDays, CalendarDay date) {
        int count = 0;
        for (CalendarDay calendarDay : attendanceDays) {
            if (calendarDay.getYear() == date.getYear() && calendarDay.getMonth() == date.getMonth()) count++;
        }
        return count;
    }

    // The current month only counts the days up to today
    private int getTotalDaysInMonth(CalendarDay day) {
        // Example: if today is day 14 of the shown month this returns 14; for a past month it
        // returns its full length, such as 28 or 29 for February depending on the year.
        return day.getMonth() == today.getMonth() && day.getYear() == today.getYear() ? today.getDay() : day.getDate().lengthOfMonth();
    }

    /**
     * Keeps every entry in attendanceList and shows only filteredList, which filterBy rebuilds for
     * one day.
     */
    class AttendanceAdapter extends RecyclerView.Adapter<AttendanceAdapter.AttendanceRV> {

        private List<StaffAttendance> attendanceList = new ArrayList<>();
        private List<StaffAttendance> filteredList = new ArrayList<>();

        @Override
        public AttendanceRV onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_helper_entry, parent, false);
            return new AttendanceRV(view);
        }

        @Override
        public void onBindViewHolder(AttendanceRV holder, int position) {
            holder.bind(filteredList.get(position));
        }

        @Override
        public int getItemCount() {
            return filteredList.size();
        }

        /**
         * Stores the caller's list itself and does not notify; rows change only on the next
         * filterBy.
         */
        void setItems(List<StaffAttendance> staffAttendances) {
            attendanceList = staffAttendances;
        }

        /**
         * Builds a LocalDate from the tapped day and keeps entries whose check-in falls on it.
         */
        void filterBy(CalendarDay day) {
            LocalDate date = LocalDate.of(day.getYear(), day.getMonth(), day.getDay());
            filteredList.clear();
            for (StaffAttendance attendance : attendanceList) {
                LocalDate calDate = attendance.getInLocalDateTime().toLocalDate();
                if (date.equals(calDate)) {
                    // Inserting at index 0 reverses the order, so the last matching entry in the
                    // list is shown first.
                    filteredList.add(0, attendance);
                }
            }
            notifyDataSetChanged();
        }

        class AttendanceRV extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_check_in)
            TextView tvCheckIn;
            @BindView(R.id.tv_check_out)
            TextView tvCheckOut;

            AttendanceRV(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * Formats each time as hh:mm a, e.g. 09:05 PM, after the localized in or out label; a
             * missing time shows N/A.
             */
            void bind(StaffAttendance attendance) {
                DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("hh:mm a");
                DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM: hh:mm a");
                ZonedDateTime cin = attendance.getInLocalDateTime();
                ZonedDateTime cout = attendance.getOutLocalDateTime();
                String checkIn = cin != null ? String.format(localizationDB.getString("common_caps_in") + " : %s", cin.format(timeFormatter)) : localizationDB.getString("common_caps_in") + " : N/A";
                // A check-out on a later day also shows its date
                String checkOut = cout != null ? (
                        cin == null || cout.toLocalDate().equals(cin.toLocalDate()) ? String.format(localizationDB.getString("common_caps_out") + " : %s", cout.format(timeFormatter))
                                : String.format(localizationDB.getString("common_caps_out") + " " + localizationDB.getString("common_on") + " %s", cout.format(dateTimeFormatter))
                ) : localizationDB.getString("common_caps_out") + ": N/A";
                tvCheckIn.setText(checkIn);
                tvCheckOut.setText(checkOut);
            }
        }
    }


}
