/*
 * Sends each value delivered to this Observer to MyProfileActivity.onOtpLayoutChanged, along with
 * the OTP view, both layouts, a TextView, the activity and the Ref holders fixed at construction.
 */
package com.bralenia.adda.profile

import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.mukesh.OtpView

import kotlin.jvm.internal.Ref

class MyProfileOtpLayoutObserver(
    private val flag: Ref.BooleanRef,
    private val activity: MyProfileActivity,
    private val otpView: OtpView,
    private val objectRef: Ref.ObjectRef<*>,
    private val constraintLayout: ConstraintLayout,
    private val linearLayout: LinearLayout,
    private val flag2: Ref.BooleanRef,
    private val textView: TextView
) : Observer<Any?> {
    override fun onChanged(`object`: Any?) {
        // Null reaches the handler as null, and any non-Boolean value fails the cast with
        // ClassCastException.
        MyProfileActivity.onOtpLayoutChanged(
            flag,
            activity,
            otpView,
            objectRef,
            constraintLayout,
            linearLayout,
            flag2,
            textView,
            (`object` as Boolean?))
    }
}
