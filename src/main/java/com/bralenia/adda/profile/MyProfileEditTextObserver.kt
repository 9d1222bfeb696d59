/*
 * Sends each value delivered to this androidx Observer on to
 * MyProfileActivity.onEditTextStateChanged, along with the views, activity and Ref holders fixed
 * at construction.
 */
package com.bralenia.adda.profile

import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer

import com.mukesh.OtpView

import kotlin.jvm.internal.Ref

class MyProfileEditTextObserver(
    private val flag: Ref.BooleanRef,
    private val activity: MyProfileActivity,
    private val objectRef: Ref.ObjectRef<*>,
    private val mobileEditText: EditText,
    private val textView: TextView,
    private val textView2: TextView,
    private val otpView: OtpView,
    private val textView5: TextView,
    private val textView6: TextView,
    private val button: Button
) : Observer<Any?> {
    override fun onChanged(`object`: Any?) {
        // The cast passes null through as null but throws ClassCastException for any non-null
        // value that is not a Boolean, so the observed source must emit only Boolean values.
        MyProfileActivity.onEditTextStateChanged(
            flag,
            activity,
            objectRef,
            mobileEditText,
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
