/*
 * Shows a date picker that opens on today's date and passes the chosen day to a callback as a
 * LocalDate. The callback can only be set through newInstance. The picker counts months from zero
 * while LocalDate counts from one, so the code shifts the month by one in each direction.
 */
package com.bralenia.adda.ui.common

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import com.bralenia.adda.R
import org.threeten.bp.LocalDate

class DatePickerDialogFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

  private var onLocalDateSelected: OnLocalDateSelected? = null

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val date = LocalDate.now()
    return DatePickerDialog(
      requireActivity(), R.style.DatePickerDialogTheme, this, date.year,
      date.monthValue - 1, date.dayOfMonth
    )
  }

  override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
    // Does nothing when no callback was set, for example when the fragment was created without
    // newInstance.
    onLocalDateSelected?.apply {
      onSelectDate(localDate = LocalDate.of(year, month + 1, dayOfMonth))
    }
  }

  companion object {

    fun newInstance(onDateSelected: OnLocalDateSelected): DialogFragment {
      val fragment = DatePickerDialogFragment()
      fragment.onLocalDateSelected = onDateSelected
      // Kept across a rotation, so the listener is still set when the user picks a date on the
      // recreated screen.
      fragment.retainInstance = true
      return fragment
    }
  }

  fun interface OnLocalDateSelected {

    fun onSelectDate(localDate: LocalDate)
  }

}
