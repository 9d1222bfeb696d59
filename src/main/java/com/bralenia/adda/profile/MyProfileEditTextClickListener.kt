/*
 * Forwards each click to MyProfileActivity.onEditTextClick, passing the views, the activity and
 * the Ref holders captured at construction. The Ref holders are objects, so any value the handler
 * writes through them is seen by every other holder of the same instance.
 */
package com.bralenia.adda.profile

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.mukesh.OtpView

import kotlin.jvm.internal.Ref

class MyProfileEditTextClickListener(
    private val otpView: OtpView,
    private val flag: Ref.BooleanRef,
    private val textView: TextView,
    private val textView1: TextView,
    private val textView2: TextView,
    private val textView3: TextView,
    private val mobileEditText: EditText,
    private val textView4: TextView,
    private val objectRef: Ref.ObjectRef<*>,
    private val button: Button,
    private val activity: MyProfileActivity,
    private val flag2: Ref.BooleanRef
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Arguments are positional, so swapping two TextViews would still compile but would send
        // the wrong views to the handler.
        MyProfileActivity.onEditTextClick(
            otpView,
            flag,
            textView,
            textView1,
            textView2,
            textView3,
            mobileEditText,
            textView4,
            objectRef,
            button,
            activity,
            flag2,
            view
        )
    }
}
