/*
 * Text view used as a date field: touching it opens a DatePickerDialog, built once in init and
 * starting at today's date. A date picked there is stored, shown as text through the current
 * formatter and passed to the optional listener. setDate takes the same path without the dialog,
 * and setMinDate and setMaxDate bound the dialog's picker.
 */
package com.bralenia.adda.CustomWidgets;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bralenia.adda.R;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class DatePickerTextView extends AppCompatTextView {

	private DateTimeFormatter dateFormatter = DateTimeFormatter.ISO_DATE;

	public DatePickerTextView(Context context, AttributeSet attrs) {
		super(context, attrs, android.R.attr.editTextStyle);
		init();
	}

	public DatePickerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public DatePickerTextView(Context context) {
		this(context, null);
	}

	public interface OnDateSetListener {
		void onDateSelected(LocalDate date);

	}

	@Nullable
	private OnDateSetListener mListener;

	@Nullable
	private DatePickerDialog mDatePickerDialog;

	private LocalDate mDate;

	private void init() {
		// The dialog counts months from 0, so picking index 2 gives month 3 here; setDate runs
		// before the listener, so getDate already returns the new value inside the callback.
		DatePickerDialog.OnDateSetListener listener = (datePicker, year, month, dayOfMonth) -> {
			LocalDate date = LocalDate.of(year, month+1, dayOfMonth);
			setDate(date);
			if (mListener != null) mListener.onDateSelected(date);
		};
		final LocalDate date = LocalDate.now();
		// Converts the 1-based LocalDate month back to the 0-based month the dialog expects.
		mDatePickerDialog = new DatePickerDialog(getContext(), R.style.DatePickerDialogTheme, listener,
				date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Consuming ACTION_DOWN is what lets ACTION_UP reach this view; the dialog opens on the
		// press and the click is reported on release, and other actions fall through to false.
		switch(event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				mDatePickerDialog.show();
				return true;
			case MotionEvent.ACTION_UP:
				performClick();
				return true;
		}
		return false;
	}

	@Override
	public boolean performClick() {
		return super.performClick();
	}


	public void setListener(@Nullable OnDateSetListener listener) {
		mListener = listener;
	}

	public LocalDate getDate() {
		return mDate;
	}

	/**
	 * mDate stays null until this runs, either called directly or from the dialog callback.
	 */
	public void setDate(@NonNull LocalDate date) {
		mDate = date;
		setText(dateFormatter.format(date));
	}

	public void setDateFormatter(DateTimeFormatter dateFormatter) {
		// Text already shown keeps its old format until the next setDate.
		this.dateFormatter = dateFormatter;
	}

	public void setMinDate(long minDate){
		mDatePickerDialog.getDatePicker().setMinDate(minDate);
	}
	public void setMaxDate(long maxDate){
		mDatePickerDialog.getDatePicker().setMaxDate(maxDate);
	}


}
