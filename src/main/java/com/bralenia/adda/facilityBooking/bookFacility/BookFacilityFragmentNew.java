/*
 * Collects booking input for hourly, multi-day and slot facilities, asks the server what the
 * booking would cost, then submits it. The facility comes from the activity-scoped
 * FacilityViewModel, and each emission sets up the layout for its type through initBooking. Every
 * change to dates, times or slot runs an availability check, which sends a "checkAvailability"
 * request. A successful reply enables the Book menu item and shows the cost. Confirming Book
 * resends the last successfully checked request as "bookFacility" with the user's note and passes
 * the result to the host through BookFacilityInterface. mPendingCheckJson holds the newest request
 * in flight so that replies to older requests are ignored.
 */
package com.bralenia.adda.facilityBooking.bookFacility;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.KeyboardUtils;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.databinding.FragmentBookFacilityNewBinding;
import com.bralenia.adda.facilityBooking.pojo.BookingCost;
import com.bralenia.adda.facilityBooking.pojo.FacilityDetail;
import com.bralenia.adda.facilityBooking.pojo.FacilitySlots;
import com.bralenia.adda.facilityBooking.pojo.FacilityType;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.utils.NumberUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.HttpException;

import timber.log.Timber;

public class BookFacilityFragmentNew extends BaseFragment {
    private FacilityDetail mFacility;
    private FragmentBookFacilityNewBinding binding;
    /**
     * Used only for the date labels on screen; requests send dates in ISO form through
     * LocalDate.toString.
     */
    private final DateTimeFormatter longDateFormatter = DateTimeFormatter.ofPattern("EEE, MMMM dd yyyy");
    /**
     * A 12-hour display format for the time pickers. Requests use a separate 24-hour "HH:mm"
     * format built in checkHourBookingAvailability.
     */
    private final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("hh:mm a");
    /**
     * Request body of the last availability check that succeeded. bookFacility changes it in place
     * and resends it, so the booking carries exactly the inputs the cost was quoted for.
     */
    private JsonObject mBookingJson;
    /**
     * The newest check request in flight, matched by reference in the response handler.
     * disableBookButton clears it, so any reply that arrives afterwards is dropped.
     */
    private JsonObject mPendingCheckJson;
    /**
     * date1 is the single booking date, or the start date for multi-day bookings. date2 is used
     * only as the multi-day end date.
     */
    private LocalDate date1;
    private LocalDate date2;
    private FacilitySlots selectedSlot;
    /**
     * The chosen slot joined as begin,end,cost,id. Only the slot spinner sets it, so other booking
     * types send it empty in every check.
     */
    private String slotToBeSent = "";
    private MenuItem bookMenuItem;
    private BookingCost mBookingCost;
    /**
     * Captured once when the fragment is created. Every "in the past" check and the calendar
     * minimum compare against this instant, not the clock at the time of the check.
     */
    private final LocalDateTime now = LocalDateTime.now();
    private BookFacilityInterface mFacilityInterface;

    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    public BookFacilityFragmentNew() {
    }


    @Override
    protected void inflateWithViewBinding(ViewGroup container) {
        binding = FragmentBookFacilityNewBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    protected void destroyViewBinding() {
        binding = null;
    }

    @Override
    protected ViewBinding getViewBinding() {
        return binding;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement BookFacilityInterface, otherwise this cast throws
        // ClassCastException.
        mFacilityInterface = (BookFacilityInterface) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to run. That is where bookMenuItem is set, and the enable
        // and disable calls rely on it.
        setHasOptionsMenu(true);
    }

    @Override
    protected void onViewReady(View view) {
        binding.bookingTitleTextTv.setText(localizationDB.getString("facilities_booking_for"));
        binding.infoMsgTv.setText(localizationDB.getString("facilities_not_available_selected_time_slots"));
        binding.timingFromTextTv.setText(localizationDB.getString("facilities_timing_from"));
        binding.timingToTextTv.setText(localizationDB.getString("facilities_timing_to"));
        binding.tatkalTextTv.setText(localizationDB.getString("facilities_booking_within_180_days"));
        binding.tvNoteToAdmin.setText(localizationDB.getString("facilities_note_to_admin"));
        binding.etNotes.setHint(localizationDB.getString("common_description"));
        binding.tvRate.setText(localizationDB.getString("facilities_rate"));
        binding.tvBookingInstructions.setText(localizationDB.getString("facilities_booking_instructions"));
        binding.etNotes.requestFocus();

        binding.pickDateTv1.setListener(() -> {
            String title;
            if (mFacility.getFacilityType() == FacilityType.DAY_BASED) {
                title = localizationDB.getString("facilities_select_start_date");
            } else {
                title = localizationDB.getString("facilities_select_date");
            }
            LocalDate today = now.toLocalDate();
            // Picking a new start date clears the end date and its label, because that end date
            // was chosen against the old start. It then rechecks availability for the current
            // type.
            FacilityCalendarFragment cal = FacilityCalendarFragment.newInstance(title, mFacility, today, selectedDate -> {
                date2 = null;
                binding.pickDateTv2.setText(localizationDB.getString("facilities_select_end_date"));
                date1 = selectedDate;
                binding.pickDateTv1.setText(longDateFormatter.format(date1));
                checkBookingAvailability();
            });
            cal.show(getChildFragmentManager(), "FacilityCal");
        });

        binding.pickDateTv2.setListener(() -> {
            String title;
            if (mFacility.getFacilityType() == FacilityType.DAY_BASED) {
                title = localizationDB.getString("facilities_select_end_date");
            } else {
                title = localizationDB.getString("facilities_select_date");
            }
            // The earliest selectable end date is the start date, or today if no start is set.
            // With day-wise booking enabled it moves one day later: a start on day 10 allows an
            // end no earlier than day 11.
            LocalDate minDate;
            if (date1 == null) {
                minDate = now.toLocalDate();
            } else {
                minDate = date1;
            }
            if (mFacility.isDayWiseEnabled()) {
                minDate = minDate.plusDays(1);
            }

            FacilityCalendarFragment cal = FacilityCalendarFragment.newInstance(title, mFacility, minDate, selectedDate -> {
                date2 = selectedDate;
                binding.pickDateTv2.setText(longDateFormatter.format(date2));
                checkBookingAvailability();
            });
            cal.show(getChildFragmentManager(), "FacilityCal");
        });

        binding.fromTimeTv.setTimeFormatter(timeFormatter);
        binding.toTimeTv.setTimeFormatter(timeFormatter);

        FacilityViewModel facilityViewModel = new ViewModelProvider(getBaseActivity()).get(FacilityViewModel.class);
        // Bound to this fragment's lifecycle. Each non-null emission replaces mFacility and sets
        // up the layout again, while a null value leaves everything as it is.
        facilityViewModel.getFacilityDetail().observe(this, facilityDetail -> {
            if (facilityDetail == null) {
                return;
            }
            mFacility = facilityDetail;
            mFacilityInterface.setTitle(facilityDetail.getFacilityName());
            // Example: a tatkal period of 30 gives the localized "within next" text, then "30",
            // then the localized "days".
            String tatkalText = localizationDB.getString("facilities_booking_within_next") + " "
                    + mFacility.getFacilityTatkalPeriod() + " " + localizationDB.getString("common_days");
            binding.tatkalTextTv.setText(tatkalText);

            if (facilityDetail.getFacilityNotes().isEmpty()) {
                binding.instructionsLl.setVisibility(View.GONE);
            } else {
                // Facility notes are treated as HTML and shown as styled text. An empty string
                // hides the whole instructions block.
                Spanned spannedHtmlText = Html.fromHtml(facilityDetail.getFacilityNotes());
                binding.instructionsLl.setVisibility(View.VISIBLE);
                binding.tvInstructions.setText(spannedHtmlText);
            }
            initBooking(facilityDetail);
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_book, menu);
        bookMenuItem = menu.findItem(R.id.book);
        // Only the first letter of the localized label is capitalized, using Locale.ROOT so the
        // device locale does not change the result.
        String title = StringsKt.capitalize(localizationDB.getString("facilities_book"), Locale.ROOT);
        bookMenuItem.setTitle(title);
        // Book starts disabled. Only a successful availability reply enables it.
        disableBookButton();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.book) {
            KeyboardUtils.hideSoftInput(getBaseActivity());
            // Booking needs explicit confirmation. Only the positive button calls bookFacility,
            // and cancel just closes the dialog.
            new AlertDialog.Builder(getBaseActivity())
                    .setTitle(localizationDB.getString("common_confirm"))
                    .setMessage(localizationDB.getString("facilities_want_book_facility"))
                    .setNegativeButton(localizationDB.getString("common_cancel"), (dialog, which) -> {
                    })
                    .setPositiveButton(localizationDB.getString("common_ok"), (dialog, which) -> bookFacility())
                    .show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Facility types: 1 = hourly, 2 = slot, 3 = multi-day
    private void initBooking(FacilityDetail facilityDetail) {
        // There is no default branch, so an unrecognized type leaves the inflated layout as it is,
        // with every field visible.
        switch (facilityDetail.getFacilityType()) {
            case FacilityType.PER_HOUR: {
                initHourBooking();
                break;
            }
            case FacilityType.DAY_BASED:
                initMultiDayBooking();
                break;
            case FacilityType.SLOT_BASED:
                initSlotBooking();
                break;
        }
    }

    /**
     * Hourly booking uses one date plus from and to times, and changing either time runs a new
     * check.
     */
    private void initHourBooking() {
        binding.pickDateTv2.setVisibility(View.GONE);
        binding.slotsSpinner.setVisibility(View.GONE);
        binding.pickDateTv1.setText(localizationDB.getString("facilities_select_date"));
        binding.fromTimeTv.setText(localizationDB.getString("common_select"));
        binding.toTimeTv.setText(localizationDB.getString("common_select"));
        setRateText(mFacility.getFacilityCost());

        binding.fromTimeTv.setListener(time -> checkHourBookingAvailability());
        binding.toTimeTv.setListener(time -> checkHourBookingAvailability());
    }

    /**
     * Spinner rows are built in the same order as getFacilitySlots, so a spinner position indexes
     * straight back into that list.
     */
    private void initSlotBooking() {
        binding.pickDateTv2.setVisibility(View.GONE);
        binding.timingGroup.setVisibility(View.GONE);
        binding.pickDateTv1.setText(localizationDB.getString("facilities_select_date"));
        List<String> data = new ArrayList<>();
        for (FacilitySlots slot : mFacility.getFacilitySlots()) {
            // Example: a slot "Morning" from "06:00" to "08:00" gives the row "Morning    06:00 -
            // 08:00".
            String text = slot.getFacilitySlotName()
                    + "    "
                    + slot.getFacilitySlotBeginTime()
                    + " - "
                    + slot.getFacilitySlotEndTime();
            data.add(text);
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getBaseActivity(), android.R.layout.simple_spinner_item, data);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.slotsSpinner.setAdapter(arrayAdapter);
        binding.slotsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedSlot = mFacility.getFacilitySlots().get(position);
                //Time, Time, cost, slotId
                slotToBeSent = selectedSlot.getFacilitySlotBeginTime()
                        + "," + selectedSlot.getFacilitySlotEndTime()
                        + "," + selectedSlot.getFacilitySlotCost()
                        + "," + selectedSlot.getFacilitySlotId();

                // The rate shows this slot's own cost. A check runs only once a date has been
                // picked; otherwise picking the date triggers it later.
                setRateText(selectedSlot.getFacilitySlotCost());
                if (date1 != null) {
                    checkSlotBookingAvailability();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selectedSlot = mFacility.getFacilitySlots().get(0);
            }
        });
    }

    /**
     * Multi-day booking uses start and end dates only, with no times or slots.
     */
    private void initMultiDayBooking() {
        binding.pickDateTv1.setText(localizationDB.getString("facilities_select_start_date"));
        binding.pickDateTv2.setText(localizationDB.getString("facilities_select_end_date"));
        binding.slotsSpinner.setVisibility(View.GONE);
        binding.timingGroup.setVisibility(View.GONE);
        setRateText(mFacility.getFacilityCost());
    }

    /**
     * Called after either date picker changes and sends the check to the path for the current
     * facility type.
     */
    private void checkBookingAvailability() {
        switch (mFacility.getFacilityType()) {
            case FacilityType.PER_HOUR:
                checkHourBookingAvailability();
                break;
            case FacilityType.DAY_BASED:
                checkMultiDayBookingAvailability();
                break;
            case FacilityType.SLOT_BASED:
                checkSlotBookingAvailability();
                break;
        }
    }

    private void checkHourBookingAvailability() {
        // Disabling first also clears mPendingCheckJson. Book therefore stays off, and any earlier
        // reply is ignored, even when this method returns early on incomplete or invalid input.
        disableBookButton();
        LocalDate date = date1;
        LocalTime startTime = binding.fromTimeTv.getTime();
        LocalTime endTime = binding.toTimeTv.getTime();
        if (date == null || startTime == null || endTime == null) {
            return;
        }
        // A start time is rejected as past only when the date is today, and it is compared with
        // the captured now.
        if (date.equals(now.toLocalDate()) && startTime.isBefore(now.toLocalTime())) {
            showError(localizationDB.getString("facilities_please_select_future"));
            return;
        }
        // Equal times are rejected as well: 10:00 to 10:00 fails, just like 11:00 to 10:00.
        if (!startTime.isBefore(endTime)) {
            showError(localizationDB.getString("facilities_start_time_should_less_than_end_time"));
            return;
        }
        // The server gets 24-hour text: 2:30 PM is sent as "14:30".
        DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm");
        String fromTime = timeFormatter.format(startTime);
        String toTime = timeFormatter.format(endTime);
        checkAvailability(mFacility, date, null, fromTime, toTime);
    }

    private void checkSlotBookingAvailability() {
        disableBookButton();
        LocalDate date = date1;
        if (date == null || selectedSlot == null) {
            return;
        }
        String beginTimeStr = selectedSlot.getFacilitySlotBeginTime();
        // The slot's begin time must be ISO text such as "06:00". Any other format makes
        // LocalTime.parse throw DateTimeParseException.
        LocalTime beginTime = LocalTime.parse(beginTimeStr);
        if (date.equals(now.toLocalDate()) && beginTime.isBefore(now.toLocalTime())) {
            showError(localizationDB.getString("facilities_select_future_time_slot"));
            return;
        }
        String endTime = selectedSlot.getFacilitySlotEndTime();
        checkAvailability(mFacility, date, null, beginTimeStr, endTime);
    }

    private void checkMultiDayBookingAvailability() {
        disableBookButton();
        LocalDate date = date1;
        // This local copy shadows the field for the null check below.
        LocalDate date2 = this.date2;
        if (date == null || date2 == null) {
            return;
        }
        // A start and end on the same day pass; only a start after the end is rejected.
        if (date1.isAfter(date2)) {
            showError(localizationDB.getString("facilities_start_date_should_less_than_end_date"));
            return;
        }
        // Multi-day checks send empty time strings.
        checkAvailability(mFacility, date1, date2, "", "");
    }

    private void checkAvailability(FacilityDetail facilityDetails, LocalDate date, LocalDate endDate, String beginTime, String toTime) {
        Timber.d("Checking availability");
        JsonObject json = new JsonObject();
        json.addProperty("case", "checkAvailability");
        json.addProperty("bookDate", date.toString());
        // Single-date bookings send an empty end date rather than omitting the field.
        json.addProperty("bookDate2", endDate != null ? endDate.toString() : "");
        json.addProperty("bookTimeFrom", beginTime);
        json.addProperty("bookTimeTo", toTime);
        json.addProperty("facilityAvailable", false);
        json.addProperty("facilityId", facilityDetails.getFacilityId());
        json.addProperty("flatId", UserDataHelper.getCurrentFlatId());
        json.addProperty("isCommunity", false);
        json.addProperty("slot", slotToBeSent);
        json.addProperty("fac_book_type", facilityDetails.getFacilityType());
        json.addProperty("facility_day_wise_enabled", facilityDetails.isDayWiseEnabled());
        // Stored before subscribing so the reply handler can check by identity that this request
        // is still the newest. A later check, or disableBookButton, replaces it or clears it.
        mPendingCheckJson = json;

        ApartmentAddaApp.getInstance().getNetworkComponent()
                .getFacilitiesService()
                .facilityFunctions(json.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Responses arriving after the fragment is removed, or for a superseded
                    // request, are dropped.
                    if (!isAdded() || isRemoving() || json != mPendingCheckJson)
                        return;
                    if (binding != null) {
                        binding.infoMsgTv.setVisibility(View.GONE);
                    }
                    // The book button is enabled before the reply is parsed. The exact request
                    // object is then saved, so bookFacility submits what was quoted.
                    enableBookButton();
                    Gson gson = new Gson();
                    BookingCost cost = gson.fromJson(response, BookingCost.class);
                    processCost(cost);
                    saveRequestJson(json);
                }, throwable -> {
                    // Failures skip the newest-request comparison and show their message whenever
                    // the fragment is still attached.
                    if (!isAdded() || isRemoving())
                        return;
                    showError(getErrorMessage(throwable));
                });
    }

    private void saveRequestJson(JsonObject jsonObject) {
        mBookingJson = jsonObject;
    }

    /**
     * Builds the rate text line by line from the checked cost. A cost of 0 shows the "free" text,
     * plus a deposit line if the deposit is nonzero. Otherwise it shows the cost, then GST and
     * deposit lines for each that is nonzero. Example: cost 500, GST 90, deposit 0 gives a cost
     * line and a GST line, both formatted as currency.
     */
    private void processCost(BookingCost cost) {
        mBookingCost = cost;
        StringBuilder rate = new StringBuilder();
        if (cost.getCost() == 0) {
            rate.append(localizationDB.getString("common_free"));
            if (cost.getRefundableDeposit() != 0) {
                rate.append("\n");
                rate.append(localizationDB.getString("facilities_refundable_deposit"));
                rate.append(" : ");
                rate.append(NumberUtils.INSTANCE.getCurrencyValue(cost.getRefundableDeposit(), null));
            }
        } else {
            rate.append(localizationDB.getString("common_cost"));
            rate.append(" : ");
            rate.append(NumberUtils.INSTANCE.getCurrencyValue(cost.getCost(), null));
            if (cost.getGst() != 0) {
                rate.append("\nGST : ");
                rate.append(NumberUtils.INSTANCE.getCurrencyValue(cost.getGst(), null));
            }
            if (cost.getRefundableDeposit() != 0) {
                rate.append("\n");
                rate.append(localizationDB.getString("facilities_refundable_deposit"));
                rate.append(" : ");
                rate.append(NumberUtils.INSTANCE.getCurrencyValue(cost.getRefundableDeposit(), null));
            }
        }
        // The reply may arrive after the view is destroyed. The cost is still recorded, but the
        // text is not shown.
        if (binding == null)
            return;
        binding.rateTv.setText(rate.toString());
    }

    private void enableBookButton() {
        bookMenuItem.setEnabled(true);
    }

    private void disableBookButton() {
        // Clearing the pending request here means every disable also discards the reply to any
        // check still in flight.
        mPendingCheckJson = null;
        bookMenuItem.setEnabled(false);
    }

    /**
     * Shows the base rate before any check. The localized "free" text is passed as the fallback to
     * getCurrencyValue. Hourly rates get a per-hour suffix, multi-day rates a per-day suffix, and
     * slot rates none.
     */
    private void setRateText(String facilityCost) {
        String cost = facilityCost;
        String free = localizationDB.getString("common_free");
        cost = NumberUtils.INSTANCE.getCurrencyValue(cost, free);
        if (mFacility.getFacilityType() == FacilityType.PER_HOUR) {
            cost += " " + localizationDB.getString("common_per_hour");
        } else if (mFacility.getFacilityType() == FacilityType.DAY_BASED) {
            cost += " " + localizationDB.getString("common_per_day");
        }
        binding.rateTv.setText(cost);
    }

    /**
     * The single info message line shows both errors and the unavailable notice. It does nothing
     * once the view is destroyed, and a successful reply hides it.
     */
    private void showError(String msg) {
        if (binding == null)
            return;
        binding.infoMsgTv.setVisibility(View.VISIBLE);
        binding.infoMsgTv.setText(msg);
    }

    private void bookFacility() {
        Timber.d("Booking facility");
        // The saved check request is changed in place. Overwriting "case" and adding "comment"
        // keeps every date, time and slot field exactly as checked.
        mBookingJson.addProperty("case", "bookFacility");
        mBookingJson.addProperty("comment", binding.etNotes.getText().toString());

        ProgressDialog progressDialog = new ProgressDialog(getLifecycleActivity());
        progressDialog.setMessage(localizationDB.getString("facilities_booking_facility_loader"));
        progressDialog.setCancelable(false);
        ApartmentAddaApp.getInstance().getNetworkComponent()
                .getFacilitiesService()
                .facilityFunctions(mBookingJson.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    disableBookButton();
                    progressDialog.show();
                })
                .doAfterTerminate(() -> {
                    // The dialog is dismissed only while the fragment is still added. This runs
                    // after both success and failure.
                    if (!isAdded() || isRemoving())
                        return;
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                })
                .subscribe(response -> {
                    if (!isAdded() || isRemoving())
                        return;
                    if (binding != null) {
                        binding.infoMsgTv.setVisibility(View.GONE);
                    }
                    enableBookButton();
                    // The cost comes from the last check, while the date and flat id are read back
                    // from the request that was sent, so the success screen shows the booked
                    // values.
                    mFacilityInterface.onBookingSuccess(mBookingCost,
                            mBookingJson.get("bookDate").getAsString(),
                            mBookingJson.get("flatId").getAsString(),
                            response.getAsJsonObject());
                }, throwable -> {
                    if (!isAdded() || isRemoving())
                        return;
                    showError(getErrorMessage(throwable));
                });
    }

    /**
     * HTTP errors show the response's status message, and an unresolved host shows the no-internet
     * text. Any other error falls back to the generic message.
     */
    private String getErrorMessage(Throwable throwable) {
        String errorMsg = localizationDB.getString("common_something_went_wrong");
        if (throwable instanceof HttpException) {
            errorMsg = ((HttpException) throwable).message();
        } else if (throwable instanceof UnknownHostException) {
            errorMsg = localizationDB.getString("common_no_internet_connection");
        }
        return errorMsg;
    }

    @Override
    public void onDetach() {
        // Host and facility references are dropped on detach. Replies still in flight check
        // isAdded before touching either one.
        mFacility = null;
        mFacilityInterface = null;
        super.onDetach();
    }
}
