/*
 * Drives the second step of service feedback: a star bar, a grid of checkable feedback options, a
 * free-text message and a submit button. Its state lives in `ServiceFeedbackViewModel`, whose
 * LiveData fill in the service name, any earlier rating and message, the option heading and list,
 * and whether submit is enabled. Each rating change asks the view model for options matching that
 * star count, which rebuilds the grid. Each card click adds or removes its label from the view
 * model's checked set. Submit passes the message text to the view model, and its success event
 * opens `RatingSuccessDialog`. `getInstance` packs the request details, rating, message and chosen
 * options into the arguments.
 */
package com.bralenia.adda.buzzar.addaservices.serviceFeedbackDialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.EditText
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.data.observeEvent
import com.bralenia.adda.databinding.DialogServiceRating2Binding
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.pojo.updatePermission.globaldata.ServiceReqDetails

class ServiceFeedbackSecondaryFragment : BaseFragment() {
    private val serviceFeedbackViewModel: ServiceFeedbackViewModel by viewModels()
    private var serviceFeedbackBinding: DialogServiceRating2Binding? = null
    private val localizationDB = LocalizationDB.getInstance()

    companion object {
        const val ARG_SERVICE_REQ_DETAIL = "service_req_details"
        const val ARG_SERVICE_RATING = "service_rating"
        const val ARG_SERVICE_FEEDBACK = "service_feedback"
        const val ARG_SERVICE_FEEDBACK_OPTION = "service_feedback_option"
        // `@JvmStatic` lets Java callers invoke `getInstance` directly on the class. A null
        // message or option array is stored as a null entry.
        @JvmStatic
        fun getInstance(
            serviceReqDetails: ServiceReqDetails,
            rating: Float,
            serviceFeedback: String?,
            serviceFeedbackOption: Array<String>?
        ) =
            ServiceFeedbackSecondaryFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_SERVICE_REQ_DETAIL, serviceReqDetails)
                    putFloat(ARG_SERVICE_RATING, rating)
                    putString(ARG_SERVICE_FEEDBACK, serviceFeedback)
                    putStringArray(ARG_SERVICE_FEEDBACK_OPTION, serviceFeedbackOption)
                }
            }
    }

    override fun inflateWithViewBinding(container: ViewGroup?) {
        serviceFeedbackBinding =
            DialogServiceRating2Binding.inflate(layoutInflater, container, false)
    }

    override fun destroyViewBinding() { serviceFeedbackBinding = null }

    override fun getViewBinding(): ViewBinding? { return serviceFeedbackBinding }

    override fun onViewReady(view: View) {
        serviceFeedbackBinding?.apply {
            // These localized labels show until the observers below emit; `serviceNameSpanny` then
            // replaces the vendor-name text.
            tvServiceVendorName2.text = localizationDB.getString("home_dialog_rating_for")
            tvProvideFeedback.text = localizationDB.getString("home_dialog_please_provide_feedback")
            etWrite.hint = localizationDB.getString("community_write_your_message_here")
            btnSubmit.text = localizationDB.getString("common_submit")

            serviceFeedbackViewModel.serviceNameSpanny.observe(viewLifecycleOwner) {
                tvServiceVendorName2.text = it
            }
            serviceFeedbackViewModel.feedBackList.observe(viewLifecycleOwner) {
                // The list value itself is unused; each emission only tells the view model to
                // apply the rating already given.
                serviceFeedbackViewModel.setAlreadyGivenRating()
            }
            serviceFeedbackViewModel.getServiceRating().observe(viewLifecycleOwner) {
                serviceRattingBar2.rating = it
            }
            serviceFeedbackViewModel.getFeedback().observe(viewLifecycleOwner) {
                etWrite.setText(it)
            }
            // A rating below one star snaps back to one star
            serviceRattingBar2.setOnRatingBarChangeListener { _, rating, _ ->
                when {
                    rating < 1f -> {
                        // Setting 1f fires this listener again with 1f, which then takes the else
                        // branch and loads the one-star options.
                        serviceRattingBar2.rating = 1f
                    }
                    else -> {
                        // `toInt` truncates, so a 3.5-star bar asks for the options of 3.
                        serviceFeedbackViewModel.setFeedbackOptions(rating.toInt())
                    }
                }
            }
            serviceFeedbackViewModel.getFeedbackOptions.observe(viewLifecycleOwner) {
                // A null emission leaves the current grid and heading untouched.
                it ?: return@observe
                // Clears the checked set before rebuilding, so choices from the previous rating's
                // options do not survive. Only matches pre-selected below are re-added.
                serviceFeedbackViewModel.clearAllCheckedOption()
                feedbackGroup.visibility = View.VISIBLE
                tvWhatULike.text = it.heading
                glFilterOption.removeAllViews()
                for (feedback in it.options) {
                    // Inflating with the grid as parent gives the card matching layout params,
                    // while `false` defers attaching until `addView` below.
                    val viewGroup = layoutInflater.inflate(
                        R.layout.item_service_rating_cardview,
                        glFilterOption,
                        false
                    )
                    val cardView = viewGroup as CardView
                    // Relies on `item_service_rating_cardview` having a `CheckedTextView` as its
                    // first child; any other layout makes this cast throw.
                    val checkedTextView = cardView.getChildAt(0) as CheckedTextView
                    checkedTextView.text = feedback.trim()
                    // Pre-select options the user had already chosen
                    val feedbackOptions = serviceFeedbackViewModel.serviceFeedbackOptions
                    // Pre-selection needs an exact string match against the options held in the
                    // view model.
                    if (!feedbackOptions.isNullOrEmpty() && feedbackOptions.contains(feedback)) {
                        serviceFeedbackViewModel.addCheckedOption(feedback)
                        checkedTextView.isChecked = true
                    }
                    checkedTextView.setOnClickListener {
                        // Keeps the view's check mark and the view model's checked set in step on
                        // every tap.
                        if (checkedTextView.isChecked) {
                            serviceFeedbackViewModel.removeCheckedOption(checkedTextView.text.toString())
                            checkedTextView.isChecked = false
                        } else {
                            serviceFeedbackViewModel.addCheckedOption(checkedTextView.text.toString())
                            checkedTextView.isChecked = true
                        }
                    }
                    glFilterOption.addView(cardView)
                }
            }
            // Submit stays enabled or disabled solely as the view model decides.
            serviceFeedbackViewModel.isEnableButton.observe(viewLifecycleOwner) { btnSubmit.isEnabled = it }
            val ratingSuccessEvent = serviceFeedbackViewModel.getRatingSuccessEvent()
            ratingSuccessEvent.observeEvent(viewLifecycleOwner, observer = Observer {
                // The event's Int becomes the dialog's rating. Using `childFragmentManager` ties
                // the dialog to this fragment.
                RatingSuccessDialog.getInstance(it).show(childFragmentManager, "Rating Success")
            })

            // Finishes without setting a result here, unlike the success dialog's OK button.
            ivCancel.setOnClickListener { lifecycleActivity?.finish() }
            btnSubmit.setOnClickListener {
                // Only the message text goes in; the rating and checked options reach the view
                // model through the earlier listener calls. The text is looked up by id on the
                // root view rather than through the binding.
                serviceFeedbackViewModel.setRating(requireView().findViewById<EditText>(R.id.et_write).text.toString())
            }
        }
    }
}
