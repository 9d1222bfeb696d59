/*
 * Text view that acts as a time field: touching it opens a time picker, and the chosen time is
 * stored, shown through a formatter and passed to an optional listener. The dialog is built once
 * in init, starts at the time of construction in 12-hour mode, and is reused on every touch. The
 * format defaults to ISO local time and can be replaced.
 */
package com.bralenia.adda.CustomWidgets;

import android.app.TimePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatTextView;

import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

public class TimePickerTextView extends AppCompatTextView {
    private TimePickerDialog mPickerDialog;
    private OnTimeSetListener mListener;
    private LocalTime mTime;
    private DateTimeFormatter timeFormatter = DateTimeFormatter.ISO_LOCAL_TIME;

    public TimePickerTextView(Context context, AttributeSet attrs) {
        // The drop-down spinner style is the default style attribute, giving the field a spinner
        // look.
        super(context, attrs, android.R.attr.dropDownSpinnerStyle);
        init();
    }

    public TimePickerTextView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init();
    }

    public TimePickerTextView(Context context){
        this(context, null);
    }

    private void init() {
        TimePickerDialog.OnTimeSetListener onTimeSetListener = (TimePicker timePicker, int hourOfDay, int minute) -> {
            // hourOfDay runs from 0 to 23.
            LocalTime time = LocalTime.of(hourOfDay, minute);
            // setTime runs before the listener, so getTime already returns the new value inside
            // the callback.
            setTime(time);
            if(mListener != null) {
                mListener.onTimeSelected(time);
            }
        };
        LocalTime now = LocalTime.now();
        // false selects 12-hour mode; the dialog's start time is fixed here and does not follow
        // later setTime calls.
        mPickerDialog = new TimePickerDialog(getContext(), onTimeSetListener, now.getHour(), now.getMinute(), false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The dialog opens on press, and release performs a click so click listeners and
        // accessibility still see it; other actions return false.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPickerDialog.show();
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default: return false;
        }
    }

    public void setListener(OnTimeSetListener listener){
        mListener = listener;
    }

    public LocalTime getTime() {
        // Null until a time has been set or picked.
        return mTime;
    }

    public void setTime(LocalTime time) {
        mTime = time;
        // time must not be null, since the formatter needs a value to format.
        setText(timeFormatter.format(time));
    }

    public void setTimeFormatter(DateTimeFormatter timeFormatter) {
        // Applies only to later setTime calls; the text already shown is not reformatted.
        this.timeFormatter = timeFormatter;
    }

    public interface OnTimeSetListener {
        void onTimeSelected(LocalTime time);
    }
}
