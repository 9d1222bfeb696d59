/*
 * Shows the booking details screen for one facility and lets the user confirm a booking. Facility
 * data, the chosen slot and the request payload come from a view model scoped to the host
 * activity. The host must implement BookFacilityInterface, which this fragment calls to set the
 * title, open date selection and report a successful booking. Observers registered in onViewReady
 * switch between the date prompt and the slot summary, show cost, progress and errors, and flip
 * canBook. The options menu reads canBook after each invalidation, and its Book item confirms
 * before sending the payload and trimmed note to the view model.
 */
package com.bralenia.adda.facilityBooking.bookFacility

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels

import com.binaryfork.spanny.Spanny
import com.bralenia.adda.CustomWidgets.ReadMoreTextView
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.DateTimeUtil
import com.bralenia.adda.UtilityFunctions.KeyboardUtils
import com.bralenia.adda.UtilityFunctions.StringUtils
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.data.observeEvent
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.DialogErrorFacilityBookingBinding
import com.bralenia.adda.facilityBooking.pojo.BookingCost
import com.bralenia.adda.facilityBooking.pojo.FacilityDetail
import com.bralenia.adda.facilityBooking.pojo.FacilitySelectedSlotInfo
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.pojo.updatePermission.userdata.UserFlat
import com.bralenia.adda.utils.NumberUtils

import java.util.Locale

import kotlin.text.capitalize
import kotlin.text.trim

class FacilityBookingFragment : BaseFragment() {

    private var allFlats: ArrayList<UserFlat>? = null

    /**
     * Read only in onCreateOptionsMenu. It changes only through enableBookButton and
     * disableBookButton, which also invalidate the menu so the new value takes effect.
     */
    private var canBook = false

    private var facilityDetail: FacilityDetail? = null
    private var mFacilityInterface: BookFacilityInterface? = null

    /**
     * Scoped to the host activity, so its state outlives this fragment and is shared with any
     * other fragment of that activity using activityViewModels.
     */
    private val viewModel: FacilityBookingViewModel by activityViewModels()
    private val localizationDB = LocalizationDB.getInstance()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement BookFacilityInterface. The
        // reference is cleared in onDetach, so later safe calls on it do nothing.
        mFacilityInterface = context as BookFacilityInterface
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the Book item does not appear.
        setHasOptionsMenu(true)
        allFlats = Utilities.fetchUserFlats()
        // Captured once here, so later changes to viewModel.facilityDetail do not reach this
        // screen.
        facilityDetail = viewModel.facilityDetail
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_facility_booking, container, false)
    }

    override fun onViewReady(view: View) {
        requireView().findViewById<TextView>(R.id.booking_title_text_tv).text = localizationDB.getString("facilities_booking_details")
        requireView().findViewById<TextView>(R.id.booking_details_info_title).text = localizationDB.getString("facilities_booking_details")
        requireView().findViewById<TextView>(R.id.tv_select_booking_date).text = localizationDB.getString("facilities_select_date_for_bookings")
        requireView().findViewById<TextView>(R.id.tv_change_booking).text = localizationDB.getString("common_change")
        requireView().findViewById<TextView>(R.id.tv_booking_instruction).text = localizationDB.getString("facilities_booking_instructions")
        requireView().findViewById<TextView>(R.id.tv_note_to_admin).text = localizationDB.getString("facilities_note_to_admin")
        requireView().findViewById<EditText>(R.id.et_notes).hint = localizationDB.getString("common_description")
        requireView().findViewById<TextView>(R.id.tv_rate).text = localizationDB.getString("facilities_rate")

        mFacilityInterface?.setTitle(facilityDetail?.facilityName)
        // With a tatkal period of 3, this reads "<within next> 3 <days>."; a null facilityDetail
        // prints the word null in its place.
        requireView().findViewById<TextView>(R.id.tatkal_text_tv).text =
                "${localizationDB.getString("facilities_booking_within_next")} ${facilityDetail?.facilityTatkalPeriod} ${localizationDB.getString("common_days")}."

        val notes = facilityDetail?.facilityNotes
        // The instructions block is hidden for null or empty notes, so the ReadMoreTextView is
        // only set up when there is text.
        if (notes.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.instructions_ll).visibility = GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.instructions_ll).visibility = VISIBLE
            // The collapse and expand labels are bolded with Spanny before the text is set.
            requireView().findViewById<ReadMoreTextView>(R.id.tv_instructions).setTrimCollapsedText(Spanny.spanText(localizationDB.getString("common_show_more"), StyleSpan(Typeface.BOLD)))
            requireView().findViewById<ReadMoreTextView>(R.id.tv_instructions).setTrimExpandedText(Spanny.spanText(localizationDB.getString("common_show_less"), StyleSpan(Typeface.BOLD)))
            requireView().findViewById<ReadMoreTextView>(R.id.tv_instructions).text = StringUtils.getSpannedText(facilityDetail?.facilityNotes)
        }

        // Both the date prompt and the Change link open date selection with false; only the error
        // dialog's Yes passes true.
        requireView().findViewById<View>(R.id.cl_select_booking_date).setOnClickListener {
            mFacilityInterface?.loadSelectBookingDateFragment(false)
        }

        requireView().findViewById<TextView>(R.id.tv_change_booking).setOnClickListener {
            mFacilityInterface?.loadSelectBookingDateFragment(false)
        }

        // A null slot means nothing is chosen: Book is disabled and the prompt replaces the
        // summary. A non-null slot swaps the two and fills in the summary.
        viewModel.selectedSlotInfo.observe(viewLifecycleOwner, { selectedSlotInfo ->
            if (selectedSlotInfo == null) {
                disableBookButton()
                requireView().findViewById<View>(R.id.cl_select_booking_date).visibility = VISIBLE
                requireView().findViewById<View>(R.id.cl_booking_date_info).visibility = GONE
            } else {
                enableBookButton()
                requireView().findViewById<View>(R.id.cl_select_booking_date).visibility = GONE
                requireView().findViewById<View>(R.id.cl_booking_date_info).visibility = VISIBLE
                populateSelectedSlotInfo(selectedSlotInfo)

                // When bookingCost is null, the rate row keeps whatever visibility and text it
                // already had.
                selectedSlotInfo.bookingCost?.let { bookingCost ->
                    setBookingCost(bookingCost)
                }
            }
        })

        // Null or empty values are skipped, so clearing the error does not show a blank message.
        viewModel.bookFacilityError.observe(viewLifecycleOwner, { error ->
            if (error.isNullOrEmpty()) return@observe
            showErrorMessage(error)
        })

        // Each event opens the Yes/No dialog from showErrorDialog with the event's text.
        viewModel.bookingDateError.observeEvent(viewLifecycleOwner) {
            showErrorDialog(it)
        }


        // Book is disabled while the request runs, blocking a second submit. It is re-enabled when
        // the flag turns false.
        viewModel.isBookFacilityApiInProgress.observe(viewLifecycleOwner, { isApiInProgress ->
            if (isApiInProgress) {
                requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = VISIBLE
                disableBookButton()
            } else {
                requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = GONE
                enableBookButton()
            }
        })

        // A null response is ignored. Otherwise bookDate and flatId are read as strings from the
        // stored request payload and passed on with the current slot's cost.
        viewModel.facilityBookingResponseJson.observe(viewLifecycleOwner, { response ->
            if (response == null) return@observe

            mFacilityInterface?.onBookingSuccess(viewModel.selectedSlotInfo.value?.bookingCost,
                    viewModel.requestPayload?.get("bookDate")?.asString,
                    viewModel.requestPayload?.get("flatId")?.asString,
                    response)
        })

    }

    /**
     * No dismisses the dialog and finishes the activity; Yes dismisses it and reopens date
     * selection with true. The window background is made transparent so only the inflated layout's
     * own background shows.
     */
    private fun showErrorDialog(message: CharSequence) {
        val dialogBinding = DialogErrorFacilityBookingBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireActivity())
                .setView(dialogBinding.root)
                .show()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding.tvMessage.text = message

        dialogBinding.tvCancel.text = localizationDB.getString("common_no")
        dialogBinding.tvChange.text = localizationDB.getString("common_yes")

        dialogBinding.tvCancel.setOnClickListener {
            dialog.dismiss()
            lifecycleActivity?.finish()
        }

        dialogBinding.tvChange.setOnClickListener {
            dialog.dismiss()
            mFacilityInterface?.loadSelectBookingDateFragment(true)
        }
    }

    /**
     * Builds the rate text line by line, using exact comparisons with 0f. For cost 0 and deposit
     * 500 it reads "<free>\n<refundable deposit> : <500 as currency>". For cost 1000, GST 180 and
     * deposit 0 it reads "<cost> : <1000>\nGST : <180>", and GST is never listed when cost is 0.
     */
    private fun setBookingCost(bookingCost: BookingCost) {
        requireView().findViewById<LinearLayout>(R.id.ll_rate).visibility = VISIBLE
        val rateText = StringBuilder()

        if (bookingCost.cost == 0f) {
            rateText.append(localizationDB.getString("common_free"))
            if (bookingCost.refundableDeposit != 0f) {
                rateText.append("\n${localizationDB.getString("facilities_refundable_deposit")} : ")
                rateText.append(NumberUtils.getCurrencyValue(bookingCost.refundableDeposit, null))
            }
        } else {
            rateText.append("${localizationDB.getString("common_cost")} : ")
            rateText.append(NumberUtils.getCurrencyValue(bookingCost.cost, null))
            if (bookingCost.gst != 0f) {
                rateText.append("\nGST : ")
                rateText.append(NumberUtils.getCurrencyValue(bookingCost.gst, null))
            }
            if (bookingCost.refundableDeposit != 0f) {
                rateText.append("\n${localizationDB.getString("facilities_refundable_deposit")} : ")
                rateText.append(NumberUtils.getCurrencyValue(bookingCost.refundableDeposit, null))
            }
        }
        requireView().findViewById<TextView>(R.id.rate_tv).text = rateText.toString()
    }

    /**
     * The date is re-parsed from yyyy-MM-dd and shown as dd MMM yyyy. Slot name and timing fill
     * the two placeholders of slot_name_timing_text.
     */
    private fun populateSelectedSlotInfo(selectedSlotInfo: FacilitySelectedSlotInfo) {
        requireView().findViewById<TextView>(R.id.tv_booking_date).text =
                DateTimeUtil.formatDateTime(selectedSlotInfo.selectedDate,
                        "yyyy-MM-dd",
                        "dd MMM yyyy")
        requireView().findViewById<TextView>(R.id.tv_slot_name_timing).text = String.format(
                getString(R.string.slot_name_timing_text), selectedSlotInfo.slotName, selectedSlotInfo.slotTiming)


        // StringUtils.isPluralQuantity chooses between the plural and singular label after the
        // count.
        if (StringUtils.isPluralQuantity(selectedSlotInfo.numberOfBookings)) {
            requireView().findViewById<TextView>(R.id.tv_booking_numbers).text =
                    "${selectedSlotInfo.numberOfBookings} ${localizationDB.getString("facilities_booking_many")}"
        } else {
            requireView().findViewById<TextView>(R.id.tv_booking_numbers).text =
                    "${selectedSlotInfo.numberOfBookings} ${localizationDB.getString("facilities_booking")}"
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_book, menu)
        // capitalize with Locale.ROOT upper-cases only the first character of the localized title.
        menu.findItem(R.id.book).title = localizationDB.getString("facilities_book").capitalize(Locale.ROOT)
        // Rebuilt after each invalidateOptionsMenu, so the item follows the latest canBook.
        menu.findItem(R.id.book).isEnabled = canBook
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.book) {
            // The keyboard is hidden before the confirm dialog opens, since the notes field may
            // still have focus.
            KeyboardUtils.hideSoftInput(baseActivity)
            AlertDialog.Builder(requireActivity())
                    .setTitle(localizationDB.getString("common_confirm"))
                    .setMessage(localizationDB.getString("facilities_want_book_facility"))
                    .setNegativeButton(localizationDB.getString("common_cancel")) { dialog, _ ->
                        dialog.dismiss()
                    }.setPositiveButton(localizationDB.getString("common_ok")) { dialog, _ ->
                        dialog.dismiss()
                        // The booking is sent only from OK; Cancel just dismisses.
                        bookFacility()
                    }.show()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun bookFacility() {
        // Without a stored request payload nothing is sent and no message is shown.
        val requestPayload = viewModel.requestPayload ?: return
        // Whitespace is trimmed, so a blank note is sent as an empty string.
        val notes = requireView().findViewById<EditText>(R.id.et_notes).text.toString().trim()

        viewModel.bookFacility(requestPayload, notes)
    }

    override fun onDetach() {
        mFacilityInterface = null
        super.onDetach()
    }

    private fun enableBookButton() {
        canBook = true
        // When lifecycleActivity is null the menu is not redrawn now, but the new canBook is still
        // used the next time the menu is created.
        lifecycleActivity?.invalidateOptionsMenu()
    }

    private fun disableBookButton() {
        canBook = false
        lifecycleActivity?.invalidateOptionsMenu()
    }

}
