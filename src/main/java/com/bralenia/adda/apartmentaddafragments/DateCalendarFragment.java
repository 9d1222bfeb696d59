/*
 * Shows a multi-select month calendar for picking up to a set number of dates and reports the
 * choice through EventBus. newInstance packs a header, a description, comma-separated yyyy-MM-dd
 * dates, a maximum and a selection type into arguments. onCreate unpacks them into fields, and
 * onCreateView uses them to bound the calendar range, filter selectable days and cap the number of
 * picks. The selectedDates list is shared by the click interceptor, the select and unselect
 * callbacks and the done handler, and it drives the title and done-button state. Cancel posts an
 * event with a null list, done posts the list, and both pop the back stack.
 */
package com.bralenia.adda.apartmentaddafragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.CalendarPickerView;
import com.squareup.timessquare.DayViewAdapter;
import com.bralenia.adda.embassy.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class DateCalendarFragment extends Fragment implements View.OnClickListener,
    CalendarPickerView.OnDateSelectedListener {

  private static final String BUNDLE_CALENDER_SELECTION_TYPE = "calender_selection_type";

  @BindView(R.id.calendar_view)
  CalendarPickerView calendar;

  /**
   * Posted on cancel or done. selectedDates is null on cancel; on done it is the fragment's own
   * list object, not a copy.
   */
  public static class DateCalendarEvent {
    public ArrayList<Date> selectedDates;
    DateCalendarEvent(ArrayList<Date> selectedDates) {
      this.selectedDates = selectedDates;
    }
  }

  @BindView(com.bralenia.adda.R.id.cancel)
  Button cancelButton;

  @BindView(com.bralenia.adda.R.id.done)
  Button doneButton;

  @BindView(com.bralenia.adda.R.id.title)
  TextView title;

  @BindView(com.bralenia.adda.R.id.sub_header)
  TextView subHeader;

  /**
   * Current selection: seeded from arguments in onCreate, then changed by the select and unselect
   * callbacks.
   */
  private ArrayList<Date> selectedDates = new ArrayList<>();
  private String mHeaderText;
  private String mDescText;
  private DateSelectionType selectionType;

  private static final String BUNDLE_CALENDER_HEADER = "calender_header";
  private static final String BUNDLE_CALENDER_SELECTED_DATES = "calender_selected_date";
  private static final String BUNDLE_CALENDER_DESCRIPTION = "calender_desc";
  private static final String BUNDLE_CALENDER_MAX_SELECTION = "calender_max_selection";
  /**
   * Upper bound on how many dates may be picked; onCreate lifts it to at least 1.
   */
  private int maxSelection;

  public static DateCalendarFragment newInstance(final String header,
      final String desc, final String commaSeparatedSelectedDates, final int maxSelection, DateSelectionType selectionType) {
    Bundle bundle = new Bundle();
    bundle.putString(BUNDLE_CALENDER_HEADER, header);
    bundle.putString(BUNDLE_CALENDER_DESCRIPTION, desc);
    bundle.putString(BUNDLE_CALENDER_SELECTED_DATES, commaSeparatedSelectedDates);
    bundle.putInt(BUNDLE_CALENDER_MAX_SELECTION, maxSelection);
    // The type travels as its constant name and is restored with valueOf in onCreate.
    bundle.putString(BUNDLE_CALENDER_SELECTION_TYPE, selectionType.name());
    DateCalendarFragment fragment = new DateCalendarFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getArguments() != null) {
      if (getArguments().containsKey(BUNDLE_CALENDER_SELECTED_DATES)) {
        final String selectedDatesString = getArguments().getString(BUNDLE_CALENDER_SELECTED_DATES, "");
        // Each token is parsed as yyyy-MM-dd. The first token that fails ends the loop, but dates
        // parsed before it are kept. An empty string splits into one empty token, which fails, so
        // no dates are preselected.
        String[] tempSelectedDates = selectedDatesString.split(",");
        try {
          for (String dateString : tempSelectedDates) {
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(dateString);
            selectedDates.add(date);
          }
        } catch (ParseException e) {
          Timber.e(e);
        }
      }
      if (getArguments().containsKey(BUNDLE_CALENDER_HEADER)) {
        mHeaderText = getArguments().getString(BUNDLE_CALENDER_HEADER, "");
      }
      if (getArguments().containsKey(BUNDLE_CALENDER_DESCRIPTION)) {
        mDescText = getArguments().getString(BUNDLE_CALENDER_DESCRIPTION, "");
      }
      if (getArguments().containsKey(BUNDLE_CALENDER_MAX_SELECTION)) {
        maxSelection = getArguments().getInt(BUNDLE_CALENDER_MAX_SELECTION, 1);
      }
      // An absent key leaves the field at 0, so both that case and a zero or negative argument end
      // up as 1.
      if (maxSelection <= 0) {
        maxSelection = 1;
      }
      if (getArguments().containsKey(BUNDLE_CALENDER_SELECTION_TYPE)) {
        selectionType = DateSelectionType.valueOf(getArguments().getString(BUNDLE_CALENDER_SELECTION_TYPE));
      } else {
        // Without a stored type, only today onward can be picked.
        selectionType = DateSelectionType.ALLOW_FUTURE;
      }
    }
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    View view = inflater.inflate(com.bralenia.adda.R.layout.fragment_date_calendar_dialog, container, false);
    ButterKnife.bind(this, view);
    // Done starts dimmed and disabled when nothing is preselected; onDateSelected and
    // onDateUnselected change it later.
    if (selectedDates.isEmpty()) {
      doneButton.setAlpha(0.4f);
      doneButton.setEnabled(false);
    } else {
      doneButton.setAlpha(1f);
      doneButton.setEnabled(true);
    }
    title.setText(mHeaderText);
    subHeader.setText(mDescText);

    //Selectable range reaches at most one year back and one year ahead, depending on the selection type
    Calendar minDate = Calendar.getInstance();
    minDate.add(Calendar.YEAR, 1);
    // Today is cut to midnight so the range start and the selectable filter compare whole days.
    // ALLOW_FUTURE runs from today's midnight to one year from now. ALLOW_PAST moves the
    // one-year-ahead point back two years, giving one year ago, and ends at tomorrow's midnight.
    // ALLOW_BOTH spans one year ago to one year ahead.
    final Calendar today = Calendar.getInstance();
    today.set(Calendar.HOUR_OF_DAY, 0);
    today.set(Calendar.MINUTE, 0);
    today.set(Calendar.SECOND, 0);
    today.set(Calendar.MILLISECOND, 0);

    Date minDateObj = today.getTime();
    Date maxDateObj = minDate.getTime();

    if (selectionType == DateSelectionType.ALLOW_PAST) {
      minDate.add(Calendar.YEAR, -2);
      minDateObj = minDate.getTime();
      // Today is moved forward only to read the end bound, then moved back, because the filter
      // below still compares against today's midnight.
      today.add(Calendar.DAY_OF_YEAR, 1);
      maxDateObj = today.getTime();
      today.add(Calendar.DAY_OF_YEAR, -1);
    } else if (selectionType == DateSelectionType.ALLOW_BOTH) {
      maxDateObj = minDate.getTime();
      minDate.add(Calendar.YEAR, -2);
      minDateObj = minDate.getTime();
    }

    calendar.setCustomDayView(new CalendarDateViewAdapter());
    calendar.setDecorators(Collections.emptyList());
    // Multiple mode allows many picks and highlights the preselected dates; the count limit is
    // enforced by the click interceptor, not by the mode.
    calendar
        .init(
            minDateObj,
            maxDateObj)
        .inMode(CalendarPickerView.SelectionMode.MULTIPLE)
        .withSelectedDates(selectedDates);

    calendar.setDateSelectableFilter(new CalendarPickerView.DateSelectableFilter() {
      @Override
      public boolean isDateSelectable(Date date) {
        if (selectionType == DateSelectionType.ALLOW_FUTURE) {
          // ALLOW_FUTURE refuses days before today's midnight, ALLOW_PAST refuses days after it,
          // and ALLOW_BOTH accepts every day in range.
          return !date.before(today.getTime());
        } else if (selectionType == DateSelectionType.ALLOW_PAST) {
          return !date.after(today.getTime());
        } else {
          return true;
        }
      }
    });

    calendar.setOnDateSelectedListener(this);
    calendar.setCellClickInterceptor(new CalendarPickerView.CellClickInterceptor() {
      @Override public boolean onCellClicked(final Date date) {
        // A click on an already selected date is passed through, so it can be unselected even at
        // the limit.
        if (selectedDates.contains(date)) {
          return false;
        }
        // Consume the click once the maximum number of dates is selected
        boolean result = selectedDates.size() > maxSelection - 1;
        // Example: with maxSelection 3 and three dates chosen, 3 > 2 is true, so the toast shows
        // and the fourth click is swallowed. With two dates chosen, 2 > 2 is false and the click
        // proceeds.
        if (result) {
          Toast.makeText(getActivity(),
              getString(com.bralenia.adda.R.string.calender_max_selection_msg, maxSelection), Toast.LENGTH_SHORT)
              .show();
        }
        return result;
      }
    });

    cancelButton.setOnClickListener(this);
    doneButton.setOnClickListener(this);
    return view;
  }

  @Override
  public void onClick(final View view) {
    switch (view.getId()) {
      case com.bralenia.adda.R.id.cancel: {
        // A null list tells subscribers the picker closed without a result.
        EventBus.getDefault().post(new DateCalendarEvent(null));
        getActivity().getSupportFragmentManager().popBackStackImmediate();
        break;
      }
      case com.bralenia.adda.R.id.done: {
        // The posted list is the same object that later callbacks on this fragment would edit.
        EventBus.getDefault().post(new DateCalendarEvent(selectedDates));
        getActivity().getSupportFragmentManager().popBackStackImmediate();
        break;
      }
    }
  }

  @Override
  public void onDateSelected(Date date) {
    // The done button is re-enabled only on the change from zero dates to one.
    if (selectedDates.isEmpty()) {
      doneButton.setAlpha(1f);
      doneButton.setEnabled(true);
    }
    selectedDates.add(date);

    if (selectedDates.size() > 0) {
      // The title becomes a plural count of the chosen dates, using the quantity string that
      // matches the list size.
      title.setText(getResources().getQuantityString(com.bralenia.adda.R.plurals.calender_selected_dates, selectedDates.size(), selectedDates.size()));
    } else {
      title.setText(mHeaderText);
    }
  }

  @Override
  public void onDateUnselected(Date date) {
    selectedDates.remove(date);

    if (selectedDates.size() > 0) {
      title.setText(getResources().getQuantityString(com.bralenia.adda.R.plurals.calender_selected_dates, selectedDates.size(), selectedDates.size()));
    } else {
      title.setText(mHeaderText);
    }

    // Once the last date is removed, the title falls back to the header and done is dimmed and
    // disabled again.
    if (selectedDates.isEmpty()) {
      doneButton.setAlpha(0.4f);
      doneButton.setEnabled(false);
    }
  }

  /**
   * Each constant carries a sign: -1 for past, 1 for future, 0 for both. The code here compares
   * the constants themselves, not these numbers.
   */
  public enum DateSelectionType {
    ALLOW_PAST(-1),
    ALLOW_FUTURE(1),
    ALLOW_BOTH(0);
    int selectionType;
    DateSelectionType(int selectionType) {
      this.selectionType = selectionType;
    }
  }

  /**
   * Builds each day cell from a single text layout. Selectable days get a medium-weight font and
   * the rest the regular font, so selectable days stand out.
   */
  private class CalendarDateViewAdapter implements DayViewAdapter {

    private final Typeface bold = Typeface.create("sans-serif-medium", Typeface.NORMAL);
    private final Typeface normal = Typeface.create("sans-serif", Typeface.NORMAL);

    @Override
    public void makeCellView(CalendarCellView parent) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View view = inflater.inflate(com.bralenia.adda.R.layout.day_view_calendar, parent, false);
      parent.addView(view);
      final TextView dayOfMonthTextView = (TextView) view;
      // The cell is told which TextView shows its day number.
      parent.setDayOfMonthTextView(dayOfMonthTextView);
      if (parent.isSelectable()) {
        dayOfMonthTextView.setTypeface(bold);
      } else {
        dayOfMonthTextView.setTypeface(normal);
      }
    }
  }
}
