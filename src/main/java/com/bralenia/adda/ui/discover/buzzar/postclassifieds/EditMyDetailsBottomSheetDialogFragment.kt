/*
 * Bottom sheet that edits the poster's name and mobile number and returns them to the fragment
 * that opened it. newInstance puts the user details and a request key into the arguments, and
 * onViewReady prefills the fields from them. The mobile field works in one of two modes: with the
 * country code picker when the incoming details have an ISD code, or as a plain number with an
 * explanatory note. On Update the form is validated, and a new details object is built and
 * delivered through setFragmentResult under the request key. The sheet then hides the keyboard and
 * dismisses itself.
 */
package com.bralenia.adda.ui.discover.buzzar.postclassifieds

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.viewbinding.ViewBinding

import com.hbb20.CountryCodePicker
import com.bralenia.adda.CustomWidgets.MobileNumberEditText
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.KeyboardUtils
import com.bralenia.adda.UtilityFunctions.PhoneUtils
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.databinding.ClassifiedEditDetailsBinding
import com.bralenia.adda.ui.BaseBottomSheetDialogFragment
import com.bralenia.adda.utils.ImageUtils

class EditMyDetailsBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Set in inflateWithViewBinding and cleared in destroyViewBinding, so it is non-null only
     * while the view exists.
     */
    private var binding: ClassifiedEditDetailsBinding? = null

    override fun inflateWithViewBinding(container: ViewGroup?) {
        binding = ClassifiedEditDetailsBinding.inflate(layoutInflater, container, false)
    }

    override fun destroyViewBinding() {
        binding = null
    }

    override fun getViewBinding(): ViewBinding? = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogThemeRoundedTopKeyPadAdjustResize)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        // If the binding or either argument is missing, the sheet stays unfilled and Update gets
        // no click listener.
        val binding = binding ?: return
        val userDetails = arguments?.getParcelable<PostClassifiedUserDetails>(ARG_USER_DETAILS) ?: return
        val requestKey = arguments?.getString(ARG_REQUEST_KEY) ?: return

        ImageUtils.loadImage(
                view.context,
                userDetails.userImage,
                binding.ivProfile,
                R.drawable.default_picture_icon,
                R.drawable.default_picture_icon,
                true
        )

        binding.tvEditTitle.text = userDetails.name
        // Header shows the code and number joined with no separator.
        binding.tvEditMobile.text = userDetails.isdCode + userDetails.phoneNumber
        binding.etName.setText(userDetails.name)
        val isdCode = userDetails.isdCode
        // This choice fixes the field's mode; the click handler and isValidForm later read it back
        // from the picker's visibility.
        if (!isdCode.isNullOrEmpty()) {
            binding.etMobile.showCountryCodePicker()
            binding.etMobile.setSelectedCountryCode(userDetails.isdCode)
            binding.etMobile.setNumber(userDetails.phoneNumber)
            binding.tvIsdCodeNote.visibility = View.GONE
        } else {
            binding.etMobile.hideCountryCodePicker()
            binding.etMobile.setNumber(userDetails.phoneNumber)
            binding.tvIsdCodeNote.visibility = View.VISIBLE
        }

        binding.btnUpdate.setOnClickListener {
            val name = binding.etName.text.toString().trim()
            val etName = binding.etName
            val etMobile = binding.etMobile
            if (isValidForm(etName, etMobile)) {
                val bundle = Bundle()
                // In picker mode the code is prefixed with "+", so a selected code of 44 gives
                // "+44". In plain mode the code is empty and the number is the trimmed raw text.
                val isCcpVisible = etMobile.findViewById<CountryCodePicker>(R.id.country_code_picker).isVisible
                val phoneCode = if (isCcpVisible) "+${etMobile.selectedCountryCode}" else ""
                val phoneNo =
                        if (isCcpVisible) etMobile.number else etMobile.findViewById<EditText>(R.id.mobile_et).text.toString()
                                .trim()
                // The image is carried over unchanged; only the name and phone come from the form.
                val bundleUserDetails = PostClassifiedUserDetails(name, phoneNo, userDetails.userImage, phoneCode)
                bundle.putParcelable(ARG_USER_DETAILS, bundleUserDetails)
                // The result is sent before dismiss, under the key the caller passed, so its
                // listener receives the edited details.
                setFragmentResult(requestKey, bundle)
                KeyboardUtils.hideSoftKeyboardBottomSheet(view)
                dismiss()
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, which focuses the field and shows an
     * error. In picker mode only the picker's full-number check applies. In plain mode the trimmed
     * text must be non-empty, 6 to 15 characters long and pass PhoneUtils. For example, "12345"
     * fails on length.
     */
    private fun isValidForm(etName: EditText, etMobile: MobileNumberEditText): Boolean {
        if (Utilities.isEditTextEmpty(etName, "Please enter your name")) return false

        if (etMobile.findViewById<CountryCodePicker>(R.id.country_code_picker).isVisible) {
            if (!etMobile.isValidFullNumber) {
                etMobile.requestFocus()
                etMobile.setError("Enter a valid Mobile Number")
                return false
            }
        } else {
            val mobileNo = etMobile.findViewById<EditText>(R.id.mobile_et).text.toString().trim()
            if (Utilities.isEditTextEmpty(etMobile.findViewById<EditText>(R.id.mobile_et), "Please enter your mobile no.")) return false
            if (mobileNo.length < 6 || mobileNo.length > 15) {
                etMobile.requestFocus()
                etMobile.setError("Enter a valid Mobile Number")
                return false
            }
            if (!PhoneUtils.isValidPhoneNumber(mobileNo)) {
                etMobile.requestFocus()
                etMobile.setError("Enter a valid Mobile Number")
                return false
            }
        }
        return true
    }

    companion object {
        /**
         * Public because the same key names both the incoming argument and the returned result
         * bundle, which callers read by it.
         */
        const val ARG_USER_DETAILS = "arg_user_details"
        private const val ARG_REQUEST_KEY = "arg_request_key"
        /**
         * Creating the sheet through this method supplies both arguments; without them onViewReady
         * fills nothing.
         */
        fun newInstance(userDetails: PostClassifiedUserDetails, requestKey: String): EditMyDetailsBottomSheetDialogFragment {
            val fragment = EditMyDetailsBottomSheetDialogFragment()
            val args = Bundle().apply {
                putParcelable(ARG_USER_DETAILS, userDetails)
                putString(ARG_REQUEST_KEY, requestKey)
            }
            fragment.arguments = args
            return fragment
        }
    }

}
