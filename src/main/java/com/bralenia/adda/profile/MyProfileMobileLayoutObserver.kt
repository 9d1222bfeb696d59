/*
 * Sends each value delivered to this Observer on to MyProfileActivity.onMobileLayoutChanged, along
 * with a ConstraintLayout, a LinearLayout, the MobileNumberEditText, the OTP view, other views and
 * Ref holders fixed at construction. The Ref holders are shared objects, so state the handler
 * writes through them is seen by every other holder of the same instances.
 */
package com.bralenia.adda.profile

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.mukesh.OtpView
import com.bralenia.adda.CustomWidgets.MobileNumberEditText

import kotlin.jvm.internal.Ref

class MyProfileMobileLayoutObserver(
    private val constraintLayout: ConstraintLayout,
    private val linearLayout: LinearLayout,
    private val flag: Ref.BooleanRef,
    private val activity: MyProfileActivity,
    private val objectRef: Ref.ObjectRef<*>,
    private val mobileNumberEditText: MobileNumberEditText,
    private val textView: TextView,
    private val textView2: TextView,
    private val otpView: OtpView,
    private val textView5: TextView,
    private val textView6: TextView,
    private val button: Button
) : Observer<Any?> {
    override fun onChanged(`object`: Any?) {
        // A non-null value that is not a Boolean throws ClassCastException here, while null
        // reaches the handler unchanged.
        MyProfileActivity.onMobileLayoutChanged(
            constraintLayout,
            linearLayout,
            flag,
            activity,
            objectRef,
            mobileNumberEditText,
            textView,
            textView2,
            otpView,
            textView5,
            textView6,
            button,
            `object` as Boolean?
        )
    }
}
