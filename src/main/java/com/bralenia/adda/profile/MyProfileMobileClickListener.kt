/*
 * Forwards each click to MyProfileActivity.onMobileClick, passing the views, a
 * MobileNumberEditText, the activity, a string and the Ref holders captured at construction, plus
 * the clicked view. The string is set once, so every click passes the same value, and a different
 * value needs a new listener.
 */
package com.bralenia.adda.profile

import android.view.View
import android.widget.Button
import android.widget.TextView

import com.mukesh.OtpView
import com.bralenia.adda.CustomWidgets.MobileNumberEditText

import kotlin.jvm.internal.Ref

class MyProfileMobileClickListener(
    private val otpView: OtpView,
    private val flag: Ref.BooleanRef,
    private val textView: TextView,
    private val textView1: TextView,
    private val textView2: TextView,
    private val textView3: TextView,
    private val mobileNumberEditText: MobileNumberEditText,
    private val textView4: TextView,
    private val objectRef: Ref.ObjectRef<*>,
    private val button: Button,
    private val activity: MyProfileActivity,
    private val str: String,
    private val flag2: Ref.BooleanRef
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Argument order follows the parameters of onMobileClick, with str placed between activity
        // and flag2.
        MyProfileActivity.onMobileClick(
            otpView,
            flag,
            textView,
            textView1,
            textView2,
            textView3,
            mobileNumberEditText,
            textView4,
            objectRef,
            button,
            activity,
            str,
            flag2,
            view
        )
    }
}
