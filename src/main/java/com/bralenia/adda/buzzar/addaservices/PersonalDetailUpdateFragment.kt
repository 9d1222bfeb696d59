/*
 * Shows an editable form prefilled from the arguments Bundle, checks it when the update button is
 * tapped, and hands the edited values back to the target fragment. newInstance stores name, email,
 * phone and ISD code under the ARG_ keys. onViewReady reads them back into the fields, and the
 * click handler writes the same keys into an Intent passed to the target fragment's
 * onActivityResult with request code 102 before going back.
 */
package com.bralenia.adda.buzzar.addaservices

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.UtilityFunctions.ViewUtils
import com.bralenia.adda.mvpBaseElements.BaseFragment

import kotlinx.android.synthetic.main.fragment_detail_update.*

class PersonalDetailUpdateFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_detail_update, container, false)
    }

    override fun onViewReady(view: View) {
        toolbar.title = "Personal Details"
        val email = arguments?.getString(ARG_EMAIL)
        val phone = arguments?.getString(ARG_PHONE)
        val isd = arguments?.getString(ARG_ISD)
        val name = arguments?.getString(ARG_NAME)

        et_detail_email.setText(email)
        et_detail_name.setText(name)
        et_detail_phoneNo.setText(phone)
        if (isd != null)
            // The ISD code must be a numeric string, since toInt throws on anything else; a
            // missing code leaves the picker as it is.
            et_phone_isd.setCountryForPhoneCode(isd.toInt())

        ivBack.setOnClickListener { lifecycleActivity?.onBackPressed() }
        bt_detail_update.setOnClickListener {
            // Checks run in the order name, phone, email, and the first failing one ends the
            // handler, so at most one new error is shown per tap and nothing is returned.
            if (Utilities.isEditTextEmpty(et_detail_name, "Please enter name")) return@setOnClickListener
            if (et_detail_phoneNo.text.toString().isEmpty()) {
                et_detail_phoneNo.error = "Please enter mobile number"; return@setOnClickListener
            } else if (et_detail_phoneNo.text.toString().length < 5 || et_detail_phoneNo.text.toString().length > 15) {
                et_detail_phoneNo.error = "Enter a Valid Mobile Number"; return@setOnClickListener
            } else if (Utilities.isEditTextEmpty(
                    et_detail_email,
                    "Please enter Email ID"
                )
            ) return@setOnClickListener else if (!android.util.Patterns.EMAIL_ADDRESS.matcher(
                    et_detail_email.text.toString()
                ).matches()
            ) {
                et_detail_email.error = "Invalid Email Address"; return@setOnClickListener
            }
            val intent = Intent()
            intent.putExtra(ARG_NAME, et_detail_name.text.toString())
            intent.putExtra(ARG_EMAIL, et_detail_email.text.toString())
            intent.putExtra(ARG_PHONE, et_detail_phoneNo.text.toString())
            intent.putExtra(ARG_ISD, et_phone_isd.selectedCountryCode)
            // The values reach the previous screen only when a target fragment was set; with none
            // they are dropped, but the screen still closes.
            targetFragment?.onActivityResult(102, Activity.RESULT_OK, intent)
            ViewUtils.hideKeyboard(it)
            lifecycleActivity?.onBackPressed()
        }

    }

    companion object {
        /**
         * The same keys name the arguments Bundle entries and the result Intent extras, so the
         * caller reads the result with these constants.
         */
        const val ARG_NAME = "name"
        const val ARG_PHONE = "phone"
        const val ARG_ISD = "isd"
        const val ARG_EMAIL = "email"

        @JvmStatic
        fun newInstance(
            name: String,
            phoneNo: String,
            isd: String,
            email: String
        ) =
            PersonalDetailUpdateFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_NAME, name)
                    putString(ARG_EMAIL, email)
                    putString(ARG_PHONE, phoneNo)
                    putString(ARG_ISD, isd)
                }
            }
    }
}
