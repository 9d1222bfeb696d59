/*
 * Dialog that lets a user enter an occupancy count for one clubhouse device and send it to the
 * activity-scoped ClubhouseAccessViewModel. newInstance puts the device in the fragment arguments,
 * and onCreate reads it back. onViewReady then wires the close icon, a text watcher that enables
 * submit, and the submit handler. Submit checks the count against the device's maxCount before
 * calling updateCount, and messages from the view model are shown while the dialog is visible.
 */
package com.bralenia.adda.facilityBooking.clubhouse

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.fragment.app.activityViewModels

import com.bralenia.adda.R
import com.bralenia.adda.data.observeEvent
import com.bralenia.adda.mvpBaseElements.BaseDialogFragment
import com.bralenia.adda.pojo.updatePermission.addaData.ClubhouseDevice
import com.bralenia.adda.utils.NumberUtils.toIntOrZero

class ClubhouseSetOccupancyDialogFragment : BaseDialogFragment() {

    private var clubhouseDevice: ClubhouseDevice? = null

    private val viewModel by activityViewModels<ClubhouseAccessViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.TransparentDialog_Animation)
        arguments?.let {
            clubhouseDevice = it.getParcelable(ARG_CLUBHOUSE_DEVICE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_clubhouse_set_occupancy, container, false)
    }

    override fun onViewReady(view: View) {
        // Without a device in the arguments, no listeners are attached, so none of the dialog's
        // controls respond.
        val device = clubhouseDevice ?: return
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<EditText>(R.id.et_count).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Submit is enabled only while the field holds at least one character, and the
                // content itself is not checked here.
                requireView().findViewById<Button>(R.id.btn_submit).isEnabled =
                    !(s?.length == 0)
            }
        })
        requireView().findViewById<Button>(R.id.btn_submit).setOnClickListener {
            val count = requireView().findViewById<EditText>(R.id.et_count).text.toString().toIntOrZero()
            when {
                // Example: with maxCount 20, entering 25 shows the toast and keeps the dialog
                // open, while 20 is sent and the dialog closes.
                count > device.maxCount -> Toast.makeText(
                    context,
                    "Input exceeds max capacity",
                    Toast.LENGTH_SHORT
                ).show()
                else -> {
                    viewModel.updateCount(device, count)
                    hideKeyboard()
                    dismiss()
                }
            }
        }
        viewModel.message.observeEvent(this) { showMessage(it) }
    }

    companion object {
        private const val ARG_CLUBHOUSE_DEVICE = "param1"

        @JvmStatic
        fun newInstance(clubhouseDevice: ClubhouseDevice) = ClubhouseSetOccupancyDialogFragment().apply {
            // Storing the device in the arguments lets the framework restore it when the fragment
            // is recreated.
            arguments = Bundle().apply { putParcelable(ARG_CLUBHOUSE_DEVICE, clubhouseDevice) }
        }
    }

}
