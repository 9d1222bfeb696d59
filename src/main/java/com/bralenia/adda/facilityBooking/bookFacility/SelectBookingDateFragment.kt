/*
 * Lets the user pick a date on a calendar and shows that day's slots for the facility held in the
 * activity-scoped FacilityBookingViewModel. When the view is ready it selects today and requests
 * today's slots, forced to refresh only if the fragment argument says so. It also disables and
 * greys out past days, and requests slots again whenever another date is picked. Slot lists,
 * progress, errors and availability results all arrive as observed view model events. A tapped
 * slot either opens a sub-slot count dialog or checks one sub-slot at once, and any
 * availability-status event pops this fragment off the back stack.
 */
package com.bralenia.adda.facilityBooking.bookFacility

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.StringUtils
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.data.observeEvent
import com.bralenia.adda.facilityBooking.pojo.FacilityDetail
import com.bralenia.adda.facilityBooking.pojo.FacilitySlotInfo
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.utils.dp
import com.bralenia.adda.views.recyclerItemDecorations.DividerItemDecoration

import java.net.UnknownHostException

import kotlinx.android.synthetic.main.fragment_select_booking_date.*

import org.threeten.bp.LocalDate

import top.defaults.drawabletoolbox.DrawableBuilder

@Suppress("NAME_SHADOWING")
class SelectBookingDateFragment : BaseFragment(), SelectBookingDetailAdapter.ItemClickListener {

	/**
	 * Captured once when the fragment is constructed and used both as the first selection and as
	 * the cutoff for disabled days, so it does not advance if the screen stays open past midnight.
	 */
	private val today = LocalDate.now()
	private var mSelectedDate = today
	private val localizationDB = LocalizationDB.getInstance()
	private var mFacilityInterface: BookFacilityInterface? = null
	private val viewModel: FacilityBookingViewModel by activityViewModels()
	private var mFacility: FacilityDetail? = null
	/**
	 * Set by onItemClick and read by checkAvailability, so a count arriving through
	 * selectedSubSlots applies to the last tapped slot.
	 */
	private var selectedSlot: FacilitySlotInfo? = null
	private var forceRefreshBookingsData = false


	override fun onAttach(context: Context) {
		super.onAttach(context)
		// The cast throws ClassCastException if the host activity does not implement
		// BookFacilityInterface.
		mFacilityInterface = context as BookFacilityInterface
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Read once here; if it is null, no slot request and no availability check is ever sent,
		// because both return early.
		mFacility = viewModel.facilityDetail
	}

	override fun onCreateView(
			inflater: LayoutInflater, container: ViewGroup?,
			savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.fragment_select_booking_date, container, false)
	}

	override fun onViewReady(view: View) {
		// Missing arguments count as false; only this first load can be forced, since later date
		// changes use the default of false.
		forceRefreshBookingsData = arguments?.getBoolean(FORCE_REFRESH_BOOKINGS_DATA) ?: false
		mFacilityInterface?.setTitle(localizationDB.getString("facilities_select_date"))
		val adapter = SelectBookingDetailAdapter(this)

		val mItemDecorationDivider: Drawable = DrawableBuilder()
				.solidColor(Color.parseColor("#eaeaea"))
				.height(1f.dp())
				.build()

		recyclerView.addItemDecoration(DividerItemDecoration(mItemDecorationDivider))
		recyclerView.adapter = adapter

		calendar_view.setSelectedDate(mSelectedDate)
		getBookingTimesForDay(mSelectedDate, forceRefreshBookingsData)

		calendar_view.addDecorator(object : DayViewDecorator {
			override fun shouldDecorate(calendarDay: CalendarDay): Boolean {
				// If today is the 10th, the 9th and earlier are disabled and drawn light grey,
				// while the 10th stays selectable.
				return calendarDay.date.isBefore(today)
			}

			override fun decorate(dayViewFacade: DayViewFacade) {
				dayViewFacade.setDaysDisabled(true)
				dayViewFacade.addSpan(ForegroundColorSpan(Color.LTGRAY))
			}
		})

		calendar_view.setOnDateChangedListener { _, day, _ ->
			mSelectedDate = day.date
			mSelectedDate?.let {
				getBookingTimesForDay(it)
			}
		}

		viewModel.getBookedTimingsArray().observeEvent(viewLifecycleOwner) {
			// A null or empty list hides the list and shows the no-more-slots message in its
			// place.
			if (it.isNullOrEmpty()) {
				recyclerView.visibility = View.GONE
				tv_error_message.visibility = View.VISIBLE
				tv_error_message.text = localizationDB.getString("facilities_no_more_slots_available")
			} else {
				recyclerView.visibility = View.VISIBLE
				tv_error_message.visibility = View.GONE
				adapter.submitList(it)
			}
		}

		viewModel.isApiInProgress.observe(viewLifecycleOwner) {
			if (it)
				progress_bar.visibility = View.VISIBLE
			else
				progress_bar.visibility = View.GONE
		}

		viewModel.checkSlotAvailabilityStatus().observeEvent(viewLifecycleOwner){
			parentFragmentManager.popBackStack()
		}

		viewModel.checkAvailabilityError.observeEvent(viewLifecycleOwner) {
			showErrorMessage(it)
			// On UnknownHostException the slot list is not requested again; any other error
			// reloads the slots for the selected date.
			if (it is UnknownHostException) {
				//No need to call api
			} else {
				mSelectedDate?.let { date -> getBookingTimesForDay(date) }
			}
		}

		// A sub-slot count emitted here is checked against the slot stored in selectedSlot.
		viewModel.selectedSubSlots.observeEvent(viewLifecycleOwner) {
			checkAvailability(it)
		}

		viewModel.fetchBookingsError().observeEvent(viewLifecycleOwner){
			recyclerView.visibility = View.GONE
			tv_error_message.visibility = View.VISIBLE
			tv_error_message.text = StringUtils.getErrorString(it)
		}

	}

	private fun getBookingTimesForDay(selectedDate: LocalDate, forceRefreshData: Boolean = false) {
		mFacility?.let {
			viewModel.getBookingTimesForDay(selectedDate, it.facilityId, forceRefreshData)
		}
	}


	override fun onDetach() {
		mFacilityInterface = null
		super.onDetach()
	}

	override fun onItemClick(item: FacilitySlotInfo) {
		selectedSlot = item
		if (item.is_multiple_booking_allowed) {
			// With 5 total and 3 already booked sub-slots, the dialog is given 2.
			val availableSlots: Int = item.total_sub_slots - item.already_booked_sub_slots
			MultipleBookingDialogFragment.newInstance(availableSlots)
				.show(childFragmentManager, "Multiple Booking")
		} else {
			// A slot that does not allow multiple booking is always checked for exactly one
			// sub-slot.
			checkAvailability(1)
		}
	}

	private fun checkAvailability(numberOfSubSlots : Int){
		// Returns without a request if the date, facility or slot is missing.
		val selectedDate = mSelectedDate ?:  return
		val selectedFacility  = mFacility ?: return
		val selectedSlot = selectedSlot ?: return
		viewModel.checkAvailability(selectedFacility, selectedDate, selectedSlot, numberOfSubSlots)
	}

	companion object {

		private const val FORCE_REFRESH_BOOKINGS_DATA = "force_refresh_bookings_data"
		@JvmStatic
		fun newInstance(forceRefreshData : Boolean): SelectBookingDateFragment {
			val selectBookingDateFragment = SelectBookingDateFragment()
			val bundle = Bundle()
			bundle.putBoolean(FORCE_REFRESH_BOOKINGS_DATA, forceRefreshData)
			selectBookingDateFragment.arguments = bundle
			return selectBookingDateFragment
		}
	}
}
