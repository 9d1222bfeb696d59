/*
 * Asks the user why they are cancelling a service request and sends that reason to the
 * activity-scoped ServiceHistoryDetailViewModel. For the fixed choices, the reason is the label of
 * the checked radio button and the text box is disabled and cleared. The "others" choice enables
 * the text box instead. On submit, the reason is read from the text box when "others" is checked,
 * then cancelService is called and the fragment pops itself off the back stack. The binding is
 * created, exposed and released through the BaseFragment hooks.
 */
package com.bralenia.adda.buzzar.addaservices.serviceHistory

import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.R
import com.bralenia.adda.databinding.FragmentServiceCancellationReasonBinding
import com.bralenia.adda.mvpBaseElements.BaseFragment

class ServiceCancellationReasonFragment : BaseFragment() {
    /**
     * This instance is scoped to the activity, so cancelService reaches the same model that the
     * detail screen uses.
     */
    private val serviceHistoryDetailViewModel: ServiceHistoryDetailViewModel by activityViewModels()
    private var binding: FragmentServiceCancellationReasonBinding? = null
    override fun inflateWithViewBinding(container: ViewGroup?) {
        binding = FragmentServiceCancellationReasonBinding.inflate(layoutInflater, container, false)
    }

    override fun destroyViewBinding() {
        binding = null
    }

    override fun getViewBinding(): ViewBinding? {
        return binding
    }

    override fun onViewReady(view: View) {
        // Copying the binding into a local lets the click lambdas use it without null checks.
        val binding = this.binding ?: return
        binding.etWrite.movementMethod = ScrollingMovementMethod()
        binding.btnSubmit.setOnClickListener { v: View? ->
            if (binding.rbOthers.isChecked)
                // For "others", the reason is the trimmed text at submit time and may be empty.
                reason = binding.etWrite.text.toString().trim()
            serviceHistoryDetailViewModel.cancelService(reason)
            closeFragment()
        }

        binding.ivClose.setOnClickListener { v: View? -> closeFragment() }

        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            enableSubmitButton()
            when (checkedId) {
                R.id.rb_dont_need_service -> {
                    reason = binding.rbDontNeedService.text.toString()
                    enableReasonView(false)
                }

                R.id.rb_service_done_elsewhere -> {
                    reason = binding.rbServiceDoneElsewhere.getText().toString()
                    enableReasonView(false)
                }

                // Until submit, the reason keeps the label of the previous choice.
                R.id.rb_others -> enableReasonView(true)
            }
        }
    }

    private fun closeFragment() {
        parentFragmentManager.popBackStack()
    }

    /**
     * Starts empty and holds the most recent fixed-choice label.
     */
    private var reason = ""

    private fun enableReasonView(enable: Boolean){
        binding?.apply {
            etWrite.isEnabled = enable
            // Disabling the box also discards any text the user typed.
            if (!enable) etWrite.setText("")
        }
    }

    private fun enableSubmitButton(){
        binding?.apply{
            btnSubmit.isEnabled = true
        }
    }

}
