/*
 * Presents a date-choice dialog with one-tap today and tomorrow rows and a month calendar. In
 * guest mode it hides the cab section and the divider, shows the guest section, switches the
 * calendar to multiple selection and seeds it with earlier picks. newInstanceGuest stores the
 * picks, a maximum count and the guest flag in arguments; onCreate reads them along with today's
 * day, and onViewReady sets localized labels, a past-day decorator and listeners. The calendar
 * listener, the today and tomorrow handlers and done all edit or read the shared selectedDates
 * list. Each result is posted through EventBus as this class's own DateCalendarEvent before the
 * dialog is dismissed, while cancel closes it without posting.
 */
package com.bralenia.adda.apartmentaddafragments;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.embassy.R;
import com.bralenia.adda.mvpBaseElements.BaseDialogFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.LocalDate;

public class DateCalenderCreateCategoryFragment extends BaseDialogFragment
    implements View.OnClickListener {

    /**
     * Argument keys. newInstance sets none of them, so that instance runs in non-guest mode with
     * no limit.
     */
    private static final String PRE_SELECTED_DATES = "pre_selected_dates";
    private static final String MAX_SELECTION = "max_selection";
    private static final String IS_GUEST = "is_guest";
    private boolean isguest = false;
    /**
     * Integer.MAX_VALUE stands for no limit when no maximum is given.
     */
    private int maxSelection = Integer.MAX_VALUE;

    /**
     * Dates chosen so far. The posted event carries this same list object.
     */
    private final ArrayList<LocalDate> selectedDates = new ArrayList<>();
    /**
     * Captured once in onCreate; past-day greying and rejection both compare against this value.
     */
    private CalendarDay today;
    private ArrayList<LocalDate> preselectedDatesList = new ArrayList<>();

    @BindView(R.id.calendar_view)
    MaterialCalendarView calendar;

    @BindView(com.bralenia.adda.R.id.tv_cancel)
    TextView cancelButton;
    @BindView(com.bralenia.adda.R.id.ll_guest) LinearLayout llGuest;
    @BindView(com.bralenia.adda.R.id.ll_cab) LinearLayout llCab;
    @BindView(com.bralenia.adda.R.id.llTomorrow) LinearLayout llTomorrow;
    @BindView(com.bralenia.adda.R.id.llToday) LinearLayout llToday;

    @BindView(com.bralenia.adda.R.id.tvTodayText) TextView todayText;

    @BindView(com.bralenia.adda.R.id.tvTodayDate)
    TextView todayDate;

    @BindView(com.bralenia.adda.R.id.tvTomorrowText) TextView tomorrowText;

    @BindView(com.bralenia.adda.R.id.tvTomorrowDate)
    TextView tomorrowDate;

    @BindView(com.bralenia.adda.R.id.tv_done)
    TextView doneButton;
    @BindView(com.bralenia.adda.R.id.ver_line) View verLine;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    public static DateCalenderCreateCategoryFragment newInstance() {
        return new DateCalenderCreateCategoryFragment();
    }

    public static DateCalenderCreateCategoryFragment newInstanceGuest(boolean isGuest, ArrayList<LocalDate> selectedDatesList, int maxSelection) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(PRE_SELECTED_DATES, selectedDatesList);
        bundle.putInt(MAX_SELECTION, maxSelection);
        bundle.putBoolean(IS_GUEST, isGuest);
        DateCalenderCreateCategoryFragment fragment = new DateCalenderCreateCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        today = CalendarDay.today();
        if (getArguments() != null) {
            // The stored value is the ArrayList of LocalDate that newInstanceGuest put in, read
            // back through Serializable.
            preselectedDatesList = (ArrayList<LocalDate>) getArguments().getSerializable(PRE_SELECTED_DATES);
            maxSelection = getArguments().getInt(MAX_SELECTION, Integer.MAX_VALUE);
            isguest = getArguments().getBoolean(IS_GUEST,false);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(com.bralenia.adda.R.layout.fragment_date_calender_create_category, container, false);
        ButterKnife.bind(this, view);
        // Applies the DialogAnimation style to the dialog window's enter and exit animations.
        getDialog().getWindow().getAttributes().windowAnimations = com.bralenia.adda.R.style.DialogAnimation;
        return view;
    }

    @Override
    protected void onViewReady(View view) {
        todayText.setText(localizationDB.getString("common_today"));
        tomorrowText.setText(localizationDB.getString("common_tommorow"));
        TextView selectDate = view.findViewById(com.bralenia.adda.R.id.tv_select_date);
        TextView selectMultipleDate = view.findViewById(com.bralenia.adda.R.id.tv_select_multiple_dates);
        selectDate.setText(localizationDB.getString("common_select_date"));
        selectMultipleDate.setText(localizationDB.getString("common_can_select_multiple_dates"));
        doneButton.setText(localizationDB.getString("common_ok"));
        cancelButton.setText(localizationDB.getString("common_cancel"));

        // Days before today are only drawn light grey here; selecting them is refused in the
        // change listener below.
        calendar.addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay calendarDay) {
                return calendarDay.isBefore(today);
            }

            @Override
            public void decorate(DayViewFacade dayViewFacade) {
                dayViewFacade.addSpan(new ForegroundColorSpan(Color.LTGRAY));
            }
        });
        if(isguest){
            verLine.setVisibility(View.GONE);
            llCab.setVisibility(View.GONE);
            llGuest.setVisibility(View.VISIBLE);
            calendar.setSelectionMode(MaterialCalendarView.SELECTION_MODE_MULTIPLE);
            // Each preselected date is both marked on the calendar and copied into selectedDates,
            // so pressing done without new taps returns the same dates.
            for(int i=0;i<preselectedDatesList.size();i++){
                LocalDate preselectedDate = preselectedDatesList.get(i);
                calendar.setDateSelected(CalendarDay.from(preselectedDate),true);
                selectedDates.add(preselectedDate);
            }
        } else{
            verLine.setVisibility(View.VISIBLE);
            llCab.setVisibility(View.VISIBLE);
            llGuest.setVisibility(View.GONE);
        }
        setTodayAndTomorrowDates();
        cancelButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);

        // Selecting a past day shows a toast and clears the mark. Selecting a new day when the
        // list already holds maxSelection dates does the same: with maxSelection 2 and two dates
        // held, 2 >= 2 rejects a third. Deselecting removes the matching LocalDate from the list.
        calendar.setOnDateChangedListener((widget, date, selected) -> {
            if (selected) {
                if (date.isBefore(today)) {
                    Toast.makeText(getContext(), localizationDB.getString("common_select_future_date"), Toast.LENGTH_SHORT).show();
                    calendar.setDateSelected(date, false);
                }else{
                    if(selectedDates.size() >= maxSelection ){
                        Toast.makeText(widget.getContext(),
                                localizationDB.getString("common_you_can_select_max_of")+" "+maxSelection+" "+localizationDB.getString("common_date_many"), Toast.LENGTH_SHORT).show();
                        calendar.setDateSelected(date, false);
                    }else {
                        selectedDates.add(date.getDate());
                    }
                }
            } else {
                selectedDates.remove(date.getDate());
            }
        });

    }

    private void setTodayAndTomorrowDates() {
        Calendar today1 = Calendar.getInstance();
        Date date = today1.getTime();
        today1.add(Calendar.DAY_OF_YEAR, 1);
        Date date1 = today1.getTime();
        // Both labels use the pattern dd MMM,yy; tomorrow is the current time plus one calendar
        // day.
        String dateToday = DateTimeUtil.formatTimeAtLocal(date.getTime(), "dd MMM,yy");
        String dateTomorrow = DateTimeUtil.formatTimeAtLocal(date1.getTime(), "dd MMM,yy");

        todayDate.setText(dateToday);
        tomorrowDate.setText(dateTomorrow);

    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case com.bralenia.adda.R.id.tv_cancel: {
                dismiss();
                break;
            }
            case com.bralenia.adda.R.id.tv_done: {
                // An empty selection keeps the dialog open with a prompt instead of posting.
                if (selectedDates.size()==0) {
                    Toast.makeText(getContext(), localizationDB.getString("common_select_date_first"), Toast.LENGTH_SHORT).show();
                }else {
                    // DateCalendarEvent here resolves to the nested class below, not the one in
                    // DateCalendarFragment, so subscribers must register for this type.
                    EventBus.getDefault().post(new DateCalendarEvent(selectedDates));
                    dismiss();
                }
                break;
            }
        }
    }

    @OnClick(com.bralenia.adda.R.id.llToday)
    void onLlTodayClick() {
        // Highlights the today row and greys the tomorrow row, then the dialog closes right after
        // posting.
        todayDate.setTextColor(getLifecycleActivity().getResources().getColor(com.bralenia.adda.R.color.black));
        todayText.setTextColor(getLifecycleActivity().getResources().getColor(com.bralenia.adda.R.color.turquoise_blue));
        tomorrowDate.setTextColor(getLifecycleActivity().getResources().getColor(com.bralenia.adda.R.color.dusty_gray));
        tomorrowText.setTextColor(getLifecycleActivity().getResources().getColor(com.bralenia.adda.R.color.dusty_gray));
        // Today is appended to whatever selectedDates already holds and posted at once, with no
        // limit check.
        selectedDates.add(LocalDate.now());
        EventBus.getDefault().post(new DateCalendarEvent(selectedDates));
        dismiss();
    }

    @OnClick(com.bralenia.adda.R.id.llTomorrow)
    void onLlTomorrowClick() {
        tomorrowDate.setTextColor(getLifecycleActivity().getResources().getColor(com.bralenia.adda.R.color.black));
        tomorrowText.setTextColor(getLifecycleActivity().getResources().getColor(com.bralenia.adda.R.color.turquoise_blue));
        todayDate.setTextColor(getLifecycleActivity().getResources().getColor(com.bralenia.adda.R.color.dusty_gray));
        todayText.setTextColor(getLifecycleActivity().getResources().getColor(com.bralenia.adda.R.color.dusty_gray));
        // Works like the today handler, but appends the day after today.
        selectedDates.add(LocalDate.now().plusDays(1));
        EventBus.getDefault().post(new DateCalendarEvent(selectedDates));
        dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Closes the dialog after the base cancel handling, without posting any event.
        dismiss();
    }

    /**
     * Carries the chosen LocalDate list to EventBus subscribers; the constructor stores the
     * reference it is given.
     */
    public static class DateCalendarEvent {

        public ArrayList<LocalDate> selectedDates;

        public DateCalendarEvent(ArrayList<LocalDate> selectedDatesList) {
            this.selectedDates = selectedDatesList;
        }
    }
}
