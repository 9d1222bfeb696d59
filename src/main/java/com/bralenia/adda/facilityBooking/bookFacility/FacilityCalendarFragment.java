/*
 * Lets the user pick a booking date for a facility inside a dialog and shows whether it is
 * available. Days before the later of today and the minimum date are greyed and disabled. For
 * day-based facilities, booked dates are fetched for each month shown and also disabled. For other
 * types, tapping a day fetches that day's booked timings into a list and summarises the free
 * slots. mBookedTimings is shared by reference with the list adapter, so it is always refilled in
 * place. Pressing OK passes the chosen date to the listener and then closes the dialog.
 */
package com.bralenia.adda.facilityBooking.bookFacility;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.R;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.facilityBooking.pojo.FacilityDetail;
import com.bralenia.adda.facilityBooking.pojo.FacilityType;
import com.bralenia.adda.mvpBaseElements.BaseDialogFragment;
import com.bralenia.adda.views.recyclerItemDecorations.SpaceDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.HttpException;

public class FacilityCalendarFragment extends BaseDialogFragment {

    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_FACILITY = "arg_facility";
    private static final String ARG_MIN_DATE = "arg_min_date";

    /**
     * View fields are filled by the binder class when the view is bound and cleared when it is
     * unbound.
     */
    @BindView(com.bralenia.adda.embassy.R.id.title_tv) TextView titleTv;
    @BindView(com.bralenia.adda.embassy.R.id.calendar_view) MaterialCalendarView mCalendarView;
    @BindView(R.id.sub_title_tv) TextView subTitleTv;
    @BindView(R.id.info_tv) TextView infoTv;
    @BindView(R.id.times_rv) RecyclerView timesRV;

    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    private FacilityDetail mFacility;
    private LocalDate today;
    private LocalDate minDate;
    private LocalDate mSelectedDate;

    private int mRedColor;
    private int mGreenColor;

    private String title;

    /**
     * Set only through newInstance and kept in a field, not in the arguments bundle.
     */
    private DateSelectedListener mDateSelectedListener;

    /**
     * Booked days from every month fetched so far; entries are only ever added, never removed.
     */
    private Set<CalendarDay> mBookedDays = new HashSet<>();
    /**
     * The same list instance is handed to the adapter in onCreate, so it must be cleared and
     * refilled, not replaced.
     */
    private List<String> mBookedTimings = new ArrayList<>();
    private BookingTimesAdapter mTimesAdapter;

    /**
     * Only the per-day timings request is tracked here; month requests are not kept.
     */
    private Disposable mBookedTimingsDisposable;

    public interface DateSelectedListener {
        void onDateSet(@NonNull LocalDate date);
    }


    public FacilityCalendarFragment() {
        // Default title, used when no arguments override it.
        title = localizationDB.getString("common_select_date");
    }

    public static FacilityCalendarFragment newInstance(String title, FacilityDetail facility, LocalDate minDate, DateSelectedListener listener) {
        FacilityCalendarFragment fragment = new FacilityCalendarFragment();
        fragment.setDateSelectedListener(listener);
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putParcelable(ARG_FACILITY, facility);
        // The date is stored as an epoch-day long because a Bundle holds primitives; onCreate
        // rebuilds it with ofEpochDay.
        args.putLong(ARG_MIN_DATE, minDate.toEpochDay());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        today = LocalDate.now();
        // With no arguments the minimum date stays at today.
        minDate = today;
        mGreenColor = ContextCompat.getColor(getBaseActivity(), R.color.greenTeal);
        mRedColor = ContextCompat.getColor(getBaseActivity(), R.color.rgb_red);
        if (getArguments() != null) {
            title = getArguments().getString(ARG_TITLE);
            mFacility = getArguments().getParcelable(ARG_FACILITY);
            minDate = LocalDate.ofEpochDay(getArguments().getLong(ARG_MIN_DATE));
        }
        mTimesAdapter = new BookingTimesAdapter(getBaseActivity(), mBookedTimings);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_facility_calendar, container, false);
    }

    @Override
    protected void onViewReady(@NonNull View view) {
        ((Button)view.findViewById(R.id.btn_ok)).setText(localizationDB.getString("common_ok"));
        titleTv.setText(title);
        mCalendarView.addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay calendarDay) {
                // A day is disabled when it falls before either bound, which means before the
                // later of the two; with minDate five days before today, everything before today
                // is greyed.
                return calendarDay.getDate().isBefore(minDate) || calendarDay.getDate().isBefore(today);
            }

            @Override
            public void decorate(DayViewFacade dayViewFacade) {
                dayViewFacade.setDaysDisabled(true);
                dayViewFacade.addSpan(new ForegroundColorSpan(Color.LTGRAY));
            }
        });
        mCalendarView.addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay calendarDay) {
                // Applies only to days the first decorator leaves selectable, so the two
                // decorators never overlap; it greys the days that are already booked.
                return !calendarDay.getDate().isBefore(today) && !calendarDay.getDate().isBefore(minDate) && mBookedDays.contains(calendarDay);
            }

            @Override
            public void decorate(DayViewFacade dayViewFacade) {
                dayViewFacade.setDaysDisabled(true);
                dayViewFacade.addSpan(new ForegroundColorSpan(Color.LTGRAY));
            }
        });
        mCalendarView.setOnDateChangedListener((widget, day, selected) -> {
            mSelectedDate = day.getDate();
            // Day-based facilities answer from the cached booked days without a request, while the
            // other types fetch timings for the tapped day.
            if (mFacility.getFacilityType() == FacilityType.DAY_BASED) {
                setSubtitle("");
                if (mBookedDays.contains(day)) {
                    setInfo(localizationDB.getString("facilities_not_available_for_booking"), mRedColor);
                } else {
                    setInfo(localizationDB.getString("facilities_available_for_booking"), mGreenColor);
                }
            } else {
                getBookingTimesForDay(mSelectedDate);
            }
        });
        timesRV.setAdapter(mTimesAdapter);
        timesRV.addItemDecoration(new SpaceDecoration(getBaseActivity(), 0, 4));
        // Month data is loaded only for day-based facilities, starting from the first of the
        // current month and again each time the visible month changes.
        if (mFacility.getFacilityType() == FacilityType.DAY_BASED) {
            getBookingsForMonth(today.withDayOfMonth(1));
            mCalendarView.setOnMonthChangedListener((widget, date) -> getBookingsForMonth(date.getDate()));
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending timings request so its callback cannot touch views after they are
        // gone.
        dispose(mBookedTimingsDisposable);
        super.onDestroyView();
    }

    @OnClick(R.id.btn_ok)
    void onOkayClick() {
        // Pressing OK with no date picked, or with no listener, just closes the dialog.
        if (mSelectedDate != null && mDateSelectedListener != null) {
            mDateSelectedListener.onDateSet(mSelectedDate);
        }
        dismiss();
    }

    private void setDateSelectedListener(@NonNull DateSelectedListener dateSelectedListener) {
        mDateSelectedListener = dateSelectedListener;
    }

    private void getBookingsForMonth(LocalDate date) {
        JsonObject params = new JsonObject();
        params.addProperty("facility_id", mFacility.getFacilityId());
        // LocalDate.toString gives ISO year-month-day text, which is sent as the from value.
        params.addProperty("from", date.toString());
        ApartmentAddaApp.getInstance().getNetworkComponent().getFacilitiesService()
                .getFacilityBookedDatesForMonth(params.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        responseBody -> {
                            JsonObject response = responseBody.getAsJsonObject();
                            JsonArray bookedDates = response.getAsJsonArray("booked_dates");
                            parseBookedDates(bookedDates);

                        },
                        this::showErrorMessage
                );
    }

    private void parseBookedDates(JsonArray bookedDates) {
        // The response can arrive after the dialog is dismissed, so the result is ignored unless
        // the fragment is still attached and not being removed.
        if (isAdded() && !isRemoving()) {
            // Server dates are read as day, month and four-digit year joined by dashes; any other
            // format makes parse throw.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy");
            for (JsonElement item : bookedDates) {
                LocalDate calendarDay = LocalDate.parse(item.getAsString(), formatter);
                mBookedDays.add(CalendarDay.from(calendarDay));
            }
            // Re-runs shouldDecorate on every visible day so the newly added booked days turn
            // grey.
            mCalendarView.invalidateDecorators();
        }
    }

    private void getBookingTimesForDay(LocalDate date) {
        JsonObject params = new JsonObject();
        params.addProperty("facility_id", mFacility.getFacilityId());
        params.addProperty("date", date.toString());

        // Dropping the previous request ensures that only the last tapped day's response fills the
        // list when the user taps quickly.
        dispose(mBookedTimingsDisposable);
        mBookedTimingsDisposable = ApartmentAddaApp.getInstance().getNetworkComponent().getFacilitiesService()
                .getFacilityBookedTimingsForDay(params.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        responseBody -> {
                            JsonObject response = responseBody.getAsJsonObject();
                            JsonArray bookedTimings = response.getAsJsonArray("booked_timings");
                            parseBookedTimings(bookedTimings);
                        },
                        throwable -> {
                            // The error text falls back in order: the HTTP status message, then a
                            // no-connection notice for an unresolved host, then a generic message.
                            String errorMessage = getString(R.string.something_went_wrong);
                            if (throwable instanceof HttpException) {
                                errorMessage = ((HttpException) throwable).message();
                            } else if (throwable instanceof UnknownHostException) {
                                errorMessage= getString(R.string.no_internet_connection);
                            }
                            // Clearing the list keeps the previously selected day's timings from
                            // showing beside the error.
                            mBookedTimings.clear();
                            mTimesAdapter.notifyDataSetChanged();
                            setSubtitle("");
                            setInfo(errorMessage, mRedColor);
                        }
                );
    }

    private void parseBookedTimings(JsonArray bookedTimings) {
        if (isAdded() && !isRemoving()) {
            mBookedTimings.clear();
            for (JsonElement item : bookedTimings) {
                mBookedTimings.add(item.getAsString());
            }

            // For hourly facilities, an empty list means the day is free. Otherwise the subtitle
            // heads the list, and the info text is blanked with colour 0, which is fully
            // transparent.
            if (mFacility.getFacilityType() == FacilityType.PER_HOUR) {
                if (mBookedTimings.isEmpty()) {
                    setSubtitle("");
                    setInfo(localizationDB.getString("facilities_available_for_booking"), mGreenColor);
                } else {
                    setSubtitle(localizationDB.getString("facilities_booked_for"));
                    setInfo("", 0);
                }
            } else if (mFacility.getFacilityType() == FacilityType.SLOT_BASED) {
                // Free slots are the total slots minus the bookings. With 4 slots, 0 booked gives
                // "4 slots available", 1 booked gives "3 more slots available", and 4 booked gives
                // no slots left. A facility with no slots and no bookings also lands in the
                // no-slots branch.
                int slotsLeft = mFacility.getFacilitySlots().size() - mBookedTimings.size();
                if (mBookedTimings.isEmpty() && slotsLeft > 0) {
                    setSubtitle("");
                    setInfo(slotsLeft + " " + localizationDB.getString("facilities_slots_available_booking"), mGreenColor);
                } else if (slotsLeft <= 0) {
                    setSubtitle(localizationDB.getString("facilities_booked_slots"));
                    setInfo(localizationDB.getString("facilities_no_more_slots_available"), mRedColor);
                } else {
                    setSubtitle(localizationDB.getString("facilities_booked_slots"));
                    setInfo(slotsLeft + " " + localizationDB.getString("facilities_more_slots_available_booking"), mGreenColor);
                }
            }
            // Runs for every type, so the list always shows the freshly parsed timings.
            mTimesAdapter.notifyDataSetChanged();
        }
    }

    private void setSubtitle(String text) {
        // An empty subtitle hides the view rather than leaving a blank line.
        if (text.isEmpty()) {
            subTitleTv.setVisibility(View.GONE);
        } else {
            subTitleTv.setVisibility(View.VISIBLE);
            subTitleTv.setText(text);
        }
    }

    private void setInfo(String text, int color) {
        infoTv.setText(text);
        infoTv.setTextColor(color);
    }

    /**
     * Shows one row per booked timing string, reading straight from the list the fragment owns.
     */
    public static class BookingTimesAdapter extends RecyclerView.Adapter<BookingTimesAdapter.TimeVH> {

        private final LayoutInflater mInflater;
        private List<String> mBookedTimings;

        BookingTimesAdapter(Context context, List<String> bookedTimings) {
            mBookedTimings = bookedTimings;
            mInflater = LayoutInflater.from(context);
        }

        @NonNull
        @Override
        public TimeVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = mInflater.inflate(R.layout.item_facility_timing, viewGroup, false);
            return new TimeVH(view);
        }

        @Override
        public void onBindViewHolder(@NonNull TimeVH timeVH, int position) {
            timeVH.timingTv.setText(mBookedTimings.get(position));
        }

        @Override
        public int getItemCount() {
            return mBookedTimings.size();
        }

        class TimeVH extends RecyclerView.ViewHolder {

            TextView timingTv;

            TimeVH(@NonNull View itemView) {
                super(itemView);
                timingTv = itemView.findViewById(R.id.timing_tv);
            }

        }
    }

    /**
     * Safe to call with null or with a request that has already finished.
     */
    private void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
