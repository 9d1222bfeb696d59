package com.bralenia.adda.myUnit.vehicle.create

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.databinding.FragmentVehicleAddEditSuccessBinding
import com.bralenia.adda.mvpBaseElements.BaseFragment

/**
 * Fragment shown to the user after they successfully
 * add a vehicle or update the details of an existing vehicle
 */
class VehicleAddEditSuccessFragment : BaseFragment() {

    /**
     * Fragment binding
     */
    private var binding: FragmentVehicleAddEditSuccessBinding? = null

    override fun inflateWithViewBinding(container: ViewGroup?) {
        binding = FragmentVehicleAddEditSuccessBinding.inflate(layoutInflater, container, false)
    }

    override fun destroyViewBinding() {
        binding = null
    }

    override fun getViewBinding(): ViewBinding? = binding

    override fun onViewReady(view: View) {
        // The title is cleared before the null-binding check, so it is cleared even if there is no
        // view.
        setTitle("")
        val binding = binding ?: return
        // Without the argument, an empty message is shown instead of null.
        binding.tvSuccessMessage.text = arguments?.getString(EXTRA_VEHICLE_SUCCESS_MESSAGE) ?: ""
    }

    companion object {
        const val EXTRA_VEHICLE_SUCCESS_MESSAGE = "extra_vehicle_success_message"

        /**
         * Method used to instantiate a new copy of [VehicleAddEditSuccessFragment] along with
         * arguments required
         *
         * @param message The message to be shown to the user as confirmation
         */
        fun newInstance(message: String): BaseFragment {
            // The message goes into the arguments bundle rather than a field, so it is still there
            // when the fragment is recreated.
            val args = Bundle().apply {
                putString(EXTRA_VEHICLE_SUCCESS_MESSAGE, message)
            }
            return VehicleAddEditSuccessFragment().apply {
                arguments = args
            }
        }
    }
}
