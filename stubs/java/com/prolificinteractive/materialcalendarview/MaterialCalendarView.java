// Stand-in for MaterialCalendarView of material-calendarview 2.x (test host only; the served 1.4.3
// has the old java.util.Calendar API): a title row with previous/next month arrows, a weekday row
// and a 7-column grid of the shown month's days, with selection and day decorators.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.WeekFields;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lays the calendar out as plain LinearLayout rows with no pager, so months change only through
 * the arrow cells and never by swiping as in the library.
 */
public class MaterialCalendarView extends LinearLayout {

    public static final int SELECTION_MODE_SINGLE = 1;
    public static final int SELECTION_MODE_MULTIPLE = 2;

    /** Title animation orientations. */
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private static final int CELLS = 42;

    private final TextView title;
    private final TextView[] cells = new TextView[CELLS];
    private final CalendarDay[] days = new CalendarDay[CELLS];
    private final ColorStateList defaultTextColors;
    private final int accentColor;
    private final DayOfWeek firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
    private final DateTimeFormatter titleFormat = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault());

    private final List<CalendarDay> selectedDates = new ArrayList<>();
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final List<DayViewFacade> facades = new ArrayList<>();
    private CalendarDay currentMonth;
    private int selectionMode = SELECTION_MODE_SINGLE;
    private int titleAnimationOrientation = HORIZONTAL;
    private OnDateSelectedListener dateListener;
    private OnMonthChangedListener monthListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    /**
     * attrs reach only LinearLayout; the library's mcv_* layout attributes, such as
     * mcv_selectionColor and mcv_firstDayOfWeek, are not read here, so the theme accent and the
     * locale's week start always apply.
     */
    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        int cellHeight = Math.round(40 * getResources().getDisplayMetrics().density);
        TypedValue value = new TypedValue();
        accentColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT
                ? value.data : Color.DKGRAY;

        LinearLayout header = row();
        TextView previous = cell(header, "\u2039", cellHeight, 0);
        title = cell(header, "", cellHeight, 5);
        TextView next = cell(header, "\u203A", cellHeight, 0);
        previous.setOnClickListener(v -> changeMonth(-1));
        next.setOnClickListener(v -> changeMonth(1));

        LinearLayout weekDays = row();
        for (int i = 0; i < 7; i++) {
            cell(weekDays, firstDayOfWeek.plus(i).getDisplayName(TextStyle.SHORT, Locale.getDefault()), cellHeight, 1);
        }
        for (int week = 0; week < CELLS / 7; week++) {
            LinearLayout row = row();
            for (int i = 0; i < 7; i++) {
                int index = week * 7 + i;
                cells[index] = cell(row, "", cellHeight, 1);
                cells[index].setOnClickListener(v -> {
                    if (v.isEnabled() && days[index] != null) onDateClicked(days[index]);
                });
            }
        }
        defaultTextColors = cells[0].getTextColors();
        showMonth(LocalDate.now(), 0);
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    // weight 0 is an arrow of the cell's height in width
    private TextView cell(LinearLayout row, String text, int height, float weight) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        row.addView(view, new LayoutParams(weight == 0 ? height : 0, height, weight));
        return view;
    }

    /**
     * No minimum or maximum date limits the arrows here, unlike the library, whose state builder
     * can bound the months shown.
     */
    private void changeMonth(int months) {
        showMonth(currentMonth.getDate().plusMonths(months), months);
        if (monthListener != null) monthListener.onMonthChanged(this, currentMonth);
    }

    private void showMonth(LocalDate date, int direction) {
        LocalDate first = date.withDayOfMonth(1);
        currentMonth = CalendarDay.from(first);
        title.setText(first.format(titleFormat));
        if (direction != 0) {
            if (titleAnimationOrientation == VERTICAL) title.setTranslationY(direction * title.getHeight() / 2f);
            else title.setTranslationX(direction * title.getWidth() / 2f);
            title.setAlpha(0f);
            title.animate().translationX(0f).translationY(0f).alpha(1f).setDuration(200);
        }
        int offset = (first.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
        for (int i = 0; i < CELLS; i++) {
            int day = i - offset + 1;
            days[i] = day >= 1 && day <= first.lengthOfMonth() ? CalendarDay.from(first.withDayOfMonth(day)) : null;
        }
        refreshDays();
    }

    protected void onDateClicked(@NonNull CalendarDay date) {
        if (selectionMode == SELECTION_MODE_MULTIPLE) {
            boolean nowSelected = !selectedDates.contains(date);
            setDateSelected(date, nowSelected);
            if (dateListener != null) dateListener.onDateSelected(this, date, nowSelected);
        } else {
            selectedDates.clear();
            setDateSelected(date, true);
            if (dateListener != null) dateListener.onDateSelected(this, date, true);
        }
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }

    /**
     * Only single and multiple modes are known here: any other value, including the library's
     * SELECTION_MODE_NONE, acts as single and keeps one selection, where the library clears the
     * selection and ignores taps in none mode.
     */
    public void setSelectionMode(int mode) {
        selectionMode = mode;
        // Single mode keeps only the latest selection
        if (mode != SELECTION_MODE_MULTIPLE && selectedDates.size() > 1) {
            CalendarDay last = getSelectedDate();
            selectedDates.clear();
            selectedDates.add(last);
        }
        refreshDays();
    }

    /** Selects or unselects a day from code; the listener is not told. */
    public void setDateSelected(@Nullable CalendarDay day, boolean selected) {
        if (day == null) return;
        if (!selected) selectedDates.remove(day);
        else if (!selectedDates.contains(day)) selectedDates.add(day);
        refreshDays();
    }

    /** Clears the selection and selects only this day (none if null). */
    public void setSelectedDate(@Nullable CalendarDay date) {
        selectedDates.clear();
        if (date != null) setDateSelected(date, true);
        else refreshDays();
    }

    public void setSelectedDate(@Nullable LocalDate date) {
        setSelectedDate(CalendarDay.from(date));
    }

    /** The latest selected day, or null. */
    @Nullable
    public CalendarDay getSelectedDate() {
        return selectedDates.isEmpty() ? null : selectedDates.get(selectedDates.size() - 1);
    }

    /** The first day of the month shown. */
    public CalendarDay getCurrentDate() {
        return currentMonth;
    }

    public void setTitleAnimationOrientation(int orientation) {
        titleAnimationOrientation = orientation;
    }

    public void addDecorator(DayViewDecorator decorator) {
        if (decorator == null) return;
        decorators.add(decorator);
        invalidateDecorators();
    }

    /** Asks each decorator again what it sets, then which days it applies to. */
    public void invalidateDecorators() {
        facades.clear();
        for (DayViewDecorator decorator : decorators) {
            DayViewFacade facade = new DayViewFacade();
            decorator.decorate(facade);
            facades.add(facade);
        }
        refreshDays();
    }

    private void refreshDays() {
        for (int i = 0; i < CELLS; i++) {
            TextView cell = cells[i];
            CalendarDay day = days[i];
            if (day == null) {
                cell.setText("");
                cell.setBackground(null);
                cell.setEnabled(false);
                continue;
            }
            DayViewFacade facade = new DayViewFacade();
            for (int d = 0; d < facades.size(); d++) {
                if (facades.get(d).decorated && decorators.get(d).shouldDecorate(day)) facades.get(d).applyTo(facade);
            }
            boolean selected = selectedDates.contains(day);
            String label = String.valueOf(day.getDay());
            SpannableString text = new SpannableString(label);
            for (Object span : facade.spans) text.setSpan(span, 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            cell.setText(text);
            cell.setEnabled(!facade.daysDisabled);
            if (facade.daysDisabled) cell.setTextColor(Color.GRAY);
            else if (selected) cell.setTextColor(Color.WHITE);
            else cell.setTextColor(defaultTextColors);

            Drawable custom = facade.backgroundDrawable == null || facade.backgroundDrawable.getConstantState() == null
                    ? facade.backgroundDrawable : facade.backgroundDrawable.getConstantState().newDrawable(getResources());
            Drawable selection = null;
            if (selected) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(accentColor);
                selection = circle;
            }
            cell.setBackground(selection != null && custom != null ? new LayerDrawable(new Drawable[]{selection, custom})
                    : selection != null ? selection : custom);
        }
    }
}
