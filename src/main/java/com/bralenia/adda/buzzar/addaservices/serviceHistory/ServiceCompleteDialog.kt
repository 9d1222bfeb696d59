/*
 * Shows a frameless bottom sheet offering three choices: close it, mark the service completed, or
 * begin cancelling the request. Both action choices are passed to a ServiceHistoryDetailViewModel
 * scoped to the host activity, so the screen sharing that instance receives them, and every choice
 * then dismisses the sheet.
 */
package com.bralenia.adda.buzzar.addaservices.serviceHistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bralenia.adda.R
import com.bralenia.adda.databinding.DialogBottomSheetServiceCompleteBinding

class ServiceCompleteDialog : BottomSheetDialogFragment() {

    /**
     * Nullable because the binding exists only between onCreateView and onDestroyView, while the
     * fragment can outlive its view.
     */
    private var serviceCompleteBinding: DialogBottomSheetServiceCompleteBinding? = null
    private val serviceHistoryDetailViewModel: ServiceHistoryDetailViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here in onCreate, before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogThemeRoundedTop)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        serviceCompleteBinding =
            DialogBottomSheetServiceCompleteBinding.inflate(inflater, container, false)
        return serviceCompleteBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        serviceCompleteBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each listener uses a safe call, so none is attached while the binding is null.
        with(serviceCompleteBinding) {
            this?.ivClose?.setOnClickListener {
                this@ServiceCompleteDialog.dismiss()
            }
            this?.cvServiceCompleted?.setOnClickListener {
                // The activity-scoped view model is not cleared when this sheet dismisses.
                serviceHistoryDetailViewModel.completeService()
                this@ServiceCompleteDialog.dismiss()
            }
            this?.cvCancelRequest?.setOnClickListener {
                serviceHistoryDetailViewModel.loadCancelBookingReasonFragment()
                this@ServiceCompleteDialog.dismiss()
            }
        }
    }
}
