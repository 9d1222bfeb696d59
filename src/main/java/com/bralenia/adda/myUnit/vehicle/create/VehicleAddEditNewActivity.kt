/*
 * Hosts the screen for adding or editing a vehicle. Callers launch it through the companion
 * helpers, which put the flat id and, in one overload, the vehicle into the intent extras. setUp
 * places VehicleAddEditNewFragment in the container and observes the view model's
 * vehicleAddSuccess event. When that event fires, the container is replaced by the success
 * fragment and RESULT_OK is set, so a caller that launched it for a result can react.
 */
package com.bralenia.adda.myUnit.vehicle.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.fragment.app.Fragment

import com.bralenia.adda.data.observeEvent
import com.bralenia.adda.databinding.ActivityNewVehicleAddEditBinding
import com.bralenia.adda.embassy.R
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.myUnit.vehicle.Vehicle

class VehicleAddEditNewActivity : BaseActivity() {
    private var binding: ActivityNewVehicleAddEditBinding? = null
    /**
     * viewModels() ties this instance to the activity, so it survives configuration changes.
     */
    private val viewModel: VehicleAddEditViewModel by viewModels()

    companion object {
        const val EXTRA_VEHICLE = "extra_vehicle"
        const val EXTRA_FLAT_ID = "flat_id"

        fun startForResult(
            fragment: Fragment,
            flatId: String?,
            result: ActivityResultLauncher<Intent>
        ) {
            // flatId may be null, in which case the extra holds a null String.
            val intent
                    = Intent(fragment.context, VehicleAddEditNewActivity::class.java)
                .putExtra(EXTRA_FLAT_ID, flatId)
            result.launch(intent)
        }

        // Overload that also passes the vehicle as a Parcelable extra.
        fun startForResult(
            fragment: Fragment,
            vehicle: Vehicle,
            flatId: String?,
            result: ActivityResultLauncher<Intent>
        ) {
            val intent
                    = Intent(fragment.context, VehicleAddEditNewActivity::class.java)
                .putExtra(EXTRA_VEHICLE, vehicle)
                .putExtra(EXTRA_FLAT_ID, flatId)
            result.launch(intent)
        }

        // Launches without a result launcher, so the RESULT_OK set later reaches no caller.
        fun start(context: Context, flatId: String?) {
            val intent
                    = Intent(context, VehicleAddEditNewActivity::class.java)
                .putExtra(EXTRA_FLAT_ID, flatId)
            context.startActivity(intent)
        }
    }

    override fun inflateAndGetViewBinding() = ActivityNewVehicleAddEditBinding
        .inflate(layoutInflater).also {
            // The same binding instance is also returned to the base class.
            binding = it
        }

    override fun setUp(savedInstanceState: Bundle?) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        loadFragment(VehicleAddEditNewFragment(), R.id.fl_container)
        viewModel.vehicleAddSuccess.observeEvent(this) {
            // The event payload is turned into text with toString and shown as the success
            // message.
            loadFragment(VehicleAddEditSuccessFragment.newInstance(it.toString()), R.id.fl_container)
            // Only records the result; the activity stays open on the success screen until it
            // finishes.
            setResult(Activity.RESULT_OK)
        }

    }
}
