/*
 * Shows a confirmation dialog after a service rating is saved, with the star count carried in its
 * arguments. `getInstance` stores that count, and `onViewReady` reads it back. The dialog cannot
 * be dismissed; its OK button hands the count back as the host activity's result and finishes the
 * activity.
 */
package com.bralenia.adda.buzzar.addaservices.serviceFeedbackDialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.R
import com.bralenia.adda.databinding.DialogSuccessServiceRatingBinding
import com.bralenia.adda.mvpBaseElements.BaseDialogFragment

class RatingSuccessDialog : BaseDialogFragment() {
    private var ratingSuccessBinding: DialogSuccessServiceRatingBinding?= null

    companion object {
        const val RATING_VALUE = "rating_value"

        /**
         * Use this factory rather than the constructor so the rating is saved in arguments under
         * `RATING_VALUE`.
         */
        fun getInstance(showRating: Int): RatingSuccessDialog {
            val ratingSuccessDialog = RatingSuccessDialog()
            val bundle = Bundle()
            bundle.putInt(RATING_VALUE, showRating)
            ratingSuccessDialog.arguments = bundle
            return ratingSuccessDialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.TransparentDialog_ServiceDialog)
    }

    override fun initViewBinding(container: ViewGroup?) {
        ratingSuccessBinding = DialogSuccessServiceRatingBinding.inflate(layoutInflater, container, false)
    }

    override fun destroyViewBinding() { ratingSuccessBinding = null }

    override fun getViewBinding(): ViewBinding? { return ratingSuccessBinding }

    override fun onViewReady(view: View) {
        // Falls back to 1 only when there are no arguments; if arguments exist without the key,
        // `getInt` yields 0.
        val showRating = arguments?.getInt(RATING_VALUE) ?: 1
        // Back presses and outside touches cannot dismiss the dialog, so OK is the only way out,
        // and it ends the activity.
        isCancelable = false
        ratingSuccessBinding?.btnOk?.setOnClickListener {
            val intent = Intent().putExtra(RATING_VALUE, showRating)
            // The caller reads the rating from the result under the same `RATING_VALUE` key.
            lifecycleActivity?.setResult(Activity.RESULT_OK, intent)
            lifecycleActivity?.finish()
        }
    }
}
