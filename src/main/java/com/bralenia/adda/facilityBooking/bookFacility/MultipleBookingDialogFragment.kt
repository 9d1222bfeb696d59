/*
 * A dialog with minus and plus buttons that picks how many bookings to make, counting from 0 up to
 * a maximum passed through the fragment arguments. On continue it hands the count to the
 * activity-scoped FacilityBookingViewModel and closes. manageSelectedBookings redraws the count
 * and enables or dims the buttons after every change, and these button states are what keep the
 * count in range.
 */
package com.bralenia.adda.facilityBooking.bookFacility

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.activityViewModels

import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.mvpBaseElements.BaseDialogFragment

class MultipleBookingDialogFragment : BaseDialogFragment() {

    private var selectedBookings: Int = 0
    private var maxAvailableBookings: Int = 0
    /**
     * Scoped to the host activity, so the count set here reaches the same ViewModel instance the
     * activity observes.
     */
    private val viewModel : FacilityBookingViewModel by activityViewModels()
    private val localizationDB = LocalizationDB.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.TransparentDialog_Animation)
        // A missing argument yields 0, which leaves only the first branch of
        // manageSelectedBookings reachable at the start.
        maxAvailableBookings = arguments?.getInt(MAX_AVAILABLE_SUB_SLOTS) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_fragment_multiple_booking, container, false)
    }

    override fun onViewReady(view: View) {
        getView()!!.findViewById<TextView>(R.id.tv_select_no_of_booking).text = localizationDB.getString("facilities_select_no_of_bookings")
        getView()!!.findViewById<Button>(R.id.btn_continue).text = localizationDB.getString("common_continue")

        // The initial draw at 0 disables minus and continue, so nothing can be submitted until
        // plus is pressed.
        manageSelectedBookings(selectedBookings)

        getView()!!.findViewById<ImageView>(R.id.iv_minus).setOnClickListener {
            // The prefix operator updates the field before the call. Nothing clamps the value
            // here, so the range relies on the button being disabled.
            manageSelectedBookings(--selectedBookings)
        }

        getView()!!.findViewById<ImageView>(R.id.iv_plus).setOnClickListener {
            manageSelectedBookings(++selectedBookings)
        }

        getView()!!.findViewById<Button>(R.id.btn_continue).setOnClickListener {
            viewModel.setSelectedSubSlots(selectedBookings)
            dismiss()
        }

        getView()!!.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
    }

    /**
     * Branches are tested in order, so a count below 1 takes the first branch even when it equals
     * maxAvailableBookings. With a maximum of 3: at 0, minus and continue are disabled; at 1 or 2,
     * all controls are enabled; at 3, plus is disabled.
     */
    private fun manageSelectedBookings(selectedBookings: Int) {
        getView()!!.findViewById<TextView>(R.id.tv_booking_count).text = selectedBookings.toString()
        when {
            selectedBookings < 1 -> {
                getView()!!.findViewById<ImageView>(R.id.iv_minus).isEnabled = false
                getView()!!.findViewById<Button>(R.id.btn_continue).isEnabled = false
                getView()!!.findViewById<ImageView>(R.id.iv_minus).alpha = 0.5f

                getView()!!.findViewById<ImageView>(R.id.iv_plus).isEnabled = true
                getView()!!.findViewById<ImageView>(R.id.iv_plus).alpha = 1f
            }
            selectedBookings == maxAvailableBookings -> {
                getView()!!.findViewById<ImageView>(R.id.iv_plus).isEnabled = false
                getView()!!.findViewById<ImageView>(R.id.iv_plus).alpha = 0.5f
                getView()!!.findViewById<Button>(R.id.btn_continue).isEnabled = true

                getView()!!.findViewById<ImageView>(R.id.iv_minus).isEnabled = true
                getView()!!.findViewById<ImageView>(R.id.iv_minus).alpha = 1f
            }
            else -> {
                getView()!!.findViewById<ImageView>(R.id.iv_minus).isEnabled = true
                getView()!!.findViewById<ImageView>(R.id.iv_plus).isEnabled = true
                getView()!!.findViewById<Button>(R.id.btn_continue).isEnabled = true
                getView()!!.findViewById<ImageView>(R.id.iv_minus).alpha = 1f
                getView()!!.findViewById<ImageView>(R.id.iv_plus).alpha = 1f
            }
        }
    }

    companion object {
        private const val MAX_AVAILABLE_SUB_SLOTS = "max_available_sub_slots"
        /**
         * Puts the maximum into the arguments Bundle, where onCreate reads it back, so the value
         * is not held only in a constructor.
         */
        fun newInstance(maxAvailableSubSlots: Int) : MultipleBookingDialogFragment {
            return MultipleBookingDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(MAX_AVAILABLE_SUB_SLOTS, maxAvailableSubSlots)
                }
            }
        }
    }

}
