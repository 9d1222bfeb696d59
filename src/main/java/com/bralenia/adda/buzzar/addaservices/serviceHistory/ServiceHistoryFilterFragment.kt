/*
 * Lets the user pick service statuses to filter the history by, using a view model shared with the
 * host activity. When the view is ready it sets the title, resets the filter list, then observes
 * filterList and checks the toggle for each status it holds. Tapping a toggle flips its check and
 * adds or removes that status in tempFilterList. Apply calls setFilterList and goes back, and
 * destroying the view restores the previous title.
 */
package com.bralenia.adda.buzzar.addaservices.serviceHistory

import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.databinding.FragmentFilterServiceHistoryBinding
import com.bralenia.adda.mvpBaseElements.BaseFragment

class ServiceHistoryFilterFragment : BaseFragment() {

    /**
     * Scoped to the activity, so this fragment and the history screen share one instance and the
     * chosen filters outlive this view.
     */
    private val serviceHistoryViewModel :ServiceHistoryViewModel by activityViewModels()

    /**
     * Set in inflateWithViewBinding and nulled in destroyViewBinding, so it is only usable while
     * the view exists.
     */
    private var serviceFilterBinding: FragmentFilterServiceHistoryBinding? = null

    override fun inflateWithViewBinding(container: ViewGroup?) {
        serviceFilterBinding = FragmentFilterServiceHistoryBinding.inflate(layoutInflater,container,false)
    }

    override fun destroyViewBinding() {
        serviceFilterBinding = null
    }

    override fun getViewBinding(): ViewBinding? {
        return serviceFilterBinding
    }

    override fun onViewReady(view: View) {


        serviceFilterBinding?.let { binding ->

            serviceHistoryViewModel.setTitle("Filter")
            serviceHistoryViewModel.resetFilterList()

            // The observer only ever checks toggles and never unchecks them, so toggles whose
            // status drops out of the list stay checked.
            serviceHistoryViewModel.filterList.observe(viewLifecycleOwner, Observer { it ->
                it.iterator().forEach {
                    // Any value outside these five labels, not just "Completed", checks the
                    // Completed toggle; for example, " New " trims to "New" and checks tvNew.
                    when(it.trim()){
                        "Cancelled" -> binding.tvCancelled.isChecked = true
                        "In Progress" -> binding.tvInProgress.isChecked = true
                        "Awaiting your Response" -> binding.tvAwaitingResponse.isChecked = true
                        "New" -> binding.tvNew.isChecked = true
                        "Quotation Sent" -> binding.tvQuotationSent.isChecked = true
                        else -> binding.tvCompleted.isChecked = true
                    }
                }
            })

            binding.tvNew.setOnClickListener {
                changeCheckedView(binding.tvNew,"New")
            }

            binding.tvInProgress.setOnClickListener {
                changeCheckedView(binding.tvInProgress,"In Progress")
            }

            binding.tvAwaitingResponse.setOnClickListener {
                changeCheckedView(binding.tvAwaitingResponse,"Awaiting your Response")
            }

            binding.tvQuotationSent.setOnClickListener {
                changeCheckedView(binding.tvQuotationSent,"Quotation Sent")
            }

            binding.tvCancelled.setOnClickListener {
                changeCheckedView(binding.tvCancelled,"Cancelled")
            }

            binding.tvCompleted.setOnClickListener {
                changeCheckedView(binding.tvCompleted,"Completed")
            }

            // Only the pending tempFilterList and the checkmarks are cleared; nothing changes in
            // the view model's applied state until Apply is pressed.
            binding.tvClearAll.setOnClickListener {
                serviceHistoryViewModel.tempFilterList.clear()
                binding.tvCompleted.isChecked = false
                binding.tvCancelled.isChecked = false
                binding.tvInProgress.isChecked = false
                binding.tvNew.isChecked = false
                binding.tvQuotationSent.isChecked = false
                binding.tvAwaitingResponse.isChecked = false
            }

            binding.btnApply.setOnClickListener {
                serviceHistoryViewModel.setFilterList()
                lifecycleActivity?.onBackPressed()
            }

        }
    }

    /**
     * Keeps the checkmark and tempFilterList in step: tapping an unchecked "New" checks it and
     * adds "New", and tapping it again removes it.
     */
    private fun changeCheckedView(view: CheckedTextView, status:String){
        if (view.isChecked){
            view.isChecked = false
            serviceHistoryViewModel.tempFilterList.remove(status)
        }else{
            view.isChecked = true
            serviceHistoryViewModel.tempFilterList.add(status)
        }
    }

    override fun onDestroyView() {
        // Set before super so the title is switched back while the shared view model is still in
        // use by the history screen.
        serviceHistoryViewModel.setTitle("My Enquiry")
        super.onDestroyView()
    }

}
