/*
 * Shows a confirmation that a vehicle was deleted. Callers build the arguments with newBundle;
 * onCreateView reads the vehicle back from them and inflates the layout. onViewReady then writes a
 * three-line message with the vehicle number in bold into the success text view. The message
 * depends on the vehicle already having been read in onCreateView.
 */
package com.bralenia.adda.myUnit.vehicle

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.binaryfork.spanny.Spanny
import com.bralenia.adda.R
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.myUnit.vehicle.create.VehicleAddEditSuccessFragment

class VehicleDeleteSuccessFragment : BaseFragment() {
    var vehicle : Vehicle? = null

    companion object {
        const val ARG_DELETE_VEHICLE_DATA = "vehicle_data"

        @JvmStatic
        fun newBundle(vehicle: Vehicle): Bundle = Bundle().apply {
            putParcelable(ARG_DELETE_VEHICLE_DATA, vehicle)
            // VEHICLE_DELETE_SUCCESS opens VehicleAddEditSuccessFragment, which shows this message
            putString(VehicleAddEditSuccessFragment.EXTRA_VEHICLE_SUCCESS_MESSAGE,
                "Your vehicle details for ${vehicle.vehicleNumber} has been deleted successfully.")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Stays null when there are no arguments or the key is absent, and the message is then
        // built without a vehicle number.
        vehicle = arguments?.getParcelable(ARG_DELETE_VEHICLE_DATA)
        return inflater.inflate(R.layout.fragment_vehicle_delete_success, container, false)
    }

    override fun onViewReady(view: View) {
        val message = Spanny()
            .append("Your vehicle details for \n")
            .append(vehicle?.vehicleNumber, StyleSpan(Typeface.BOLD))
            .append("\nhas been deleted successfully.")
        // requireView throws IllegalStateException if the fragment has no view at this point.
        requireView().findViewById<TextView>(R.id.tv_success_message).text = message
    }

}
