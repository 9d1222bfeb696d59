/*
 * Shows a dialog with a title and a calendar, and reports the first tapped day on or after a
 * minimum date to a listener before closing. newInstance puts the title and the minimum date (as
 * an epoch-day count) into the arguments Bundle and sets the listener straight on the instance.
 * onCreate reads them back into fields. onViewReady fills the title, greys out earlier days with a
 * decorator, and installs the date-change handler.
 */
package com.bralenia.adda.CustomWidgets

import android.graphics.Color
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.bralenia.adda.R
import com.bralenia.adda.mvpBaseElements.BaseDialogFragment

import org.threeten.bp.LocalDate

class DateSelectorCalendarFragment : BaseDialogFragment() {

    /**
     * Set in onCreate, so it is ready before onViewReady's decorator and click handler read it.
     */
    private lateinit var minDate: LocalDate
    private var title: String = "Select Date"
    /**
     * Held only in this field, not in the arguments Bundle; when it is null, picking a date just
     * dismisses the dialog.
     */
    private var mDateSelectedListener: DateSelectedListener? = null

    interface DateSelectedListener {
        fun onDateSet(date: LocalDate)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_date_picker, container, false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing Bundle, or a title stored as null, keeps the default text.
        title = arguments?.getString(ARG_TITLE) ?: title
        // LocalDate.now() is used only when there are no arguments at all; a Bundle without the
        // key yields 0 from getLong, which is epoch day 0.
        minDate = arguments?.getLong(ARG_MIN_DATE)?.let { LocalDate.ofEpochDay(it) } ?: LocalDate.now()
    }

    override fun onViewReady(view: View) {
        this.view!!.findViewById<TextView>(R.id.title_tv).text = title
        this.view!!.findViewById<MaterialCalendarView>(R.id.calendar_view)
            .addDecorator(object : DayViewDecorator {
                // Greys out days before the minimum date
                override fun shouldDecorate(calendarDay: CalendarDay): Boolean {
                    return calendarDay.date.isBefore(minDate)
                }
                override fun decorate(dayViewFacade: DayViewFacade) {
                    dayViewFacade.addSpan(ForegroundColorSpan(Color.LTGRAY))
                }
            })
        this.view!!.findViewById<MaterialCalendarView>(R.id.calendar_view)
            .setOnDateChangedListener { widget, calendarDay, selected ->
                calendarDay.date.let {
                    // Days before minDate are greyed out but can still be tapped; such taps are
                    // ignored and the dialog stays open, while minDate itself is accepted.
                    if (!it.isBefore(minDate)) {
                        mDateSelectedListener?.onDateSet(it)
                        dismiss()
                    }
                }

            }
    }

    private fun setDateSelectedListener(dateSelectedListener: DateSelectedListener) {
        mDateSelectedListener = dateSelectedListener
    }

    companion object {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_MIN_DATE = "arg_min_date"

        @JvmStatic
        fun newInstance(title: String?,minDate: LocalDate,listener: DateSelectedListener?): DateSelectorCalendarFragment {
            val fragment = DateSelectorCalendarFragment()
            val arguments = Bundle()
            if (listener != null) {
                fragment.setDateSelectedListener(listener)
            }
            arguments.putString(ARG_TITLE, title)
            // Stored as an epoch-day count so it fits in a Bundle long and comes back unchanged
            // through LocalDate.ofEpochDay.
            arguments.putLong(ARG_MIN_DATE,minDate.toEpochDay())
            fragment.arguments = arguments
            return fragment
        }
    }
}
