/*
 * Shows a full-screen countdown overlay while the panic button is held and reports success if the
 * countdown runs out, or cancel if it is released early. onPanicStart adds the overlay through the
 * WindowManager, starts a transparent-to-red background fade and starts the inner timer. The timer
 * rewrites the seconds text only when the whole second changes; on finish it removes the overlay
 * and calls onPanicSuccess. The timerStarted flag is shared by the outer and inner class, and a
 * cancel only takes effect while it is true.
 */
package com.bralenia.adda.viewHelpers

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.R
import com.bralenia.adda.views.PanicActionButton

import timber.log.Timber

import kotlin.math.ceil

class PanicTimerHelper(layoutInflater: LayoutInflater, window: Window) : PanicActionButton.PanicButtonListener {

    var panicListener: PanicListener? = null
    private var timerStarted = false
    private val panicTimer: PanicCountDownTimer
    private val windowManager: WindowManager =
        window.windowManager
    /**
     * The view is inflated on first use. The decor view serves only as the parent for layout
     * params, since attachToRoot is false; the window manager attaches the view later.
     */
    private val panicView: View by lazy {
        layoutInflater.inflate(R.layout.layout_panic_alert, window.peekDecorView() as ViewGroup, false)
    }
    private val panicTimerTextView: TextView by lazy {
        panicView.findViewById<TextView>(R.id.timer_value)
    }
    private val backgroundColorAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofInt(panicView, "backgroundColor", Color.TRANSPARENT, Color.RED).apply {
            setEvaluator(ArgbEvaluator())
            // With COUNTDOWN_TIME at 3300 ms, the fade lasts 3000 ms and reaches full red 300 ms
            // before the timer finishes.
            duration = COUNTDOWN_TIME - 300
        }
    }

    init {
        panicTimer = PanicCountDownTimer()
    }

    override fun onPanicStart() {
        showPanicTimerLayout()
        panicTimer.startTimer()
    }

    /**
     * The timerStarted guard means a release before start, or after onFinish has already removed
     * the overlay, neither removes the view again nor reports a cancel.
     */
    override fun onPanicCancel() {
        if (timerStarted) {
            hidePanicTimerLayout()
            panicTimer.stopTimer()
            panicListener?.onPanicCancel()
        }
    }

    private fun showPanicTimerLayout() {
        // Panel window type laid out over the whole screen, inset by the decor
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR)

        windowManager.addView(panicView, params)
        // Clears the number left over from a previous run. The first digit appears on the first
        // tick whose whole second differs from lastSecs.
        panicTimerTextView.text = null
        backgroundColorAnimator.start()
    }

    private fun hidePanicTimerLayout() {
        backgroundColorAnimator.cancel()
        // Any exception from removeView, such as one thrown when the overlay is not currently
        // added, is swallowed.
        try {
            windowManager.removeView(panicView)
        } catch (e: Exception) { }
    }

    /**
     * onPanicSuccess fires when the full countdown elapses. onPanicCancel fires when the press
     * ends while the countdown is still running.
     */
    interface PanicListener {

        fun onPanicSuccess()

        fun onPanicCancel()
    }

    private inner class PanicCountDownTimer : CountDownTimer(COUNTDOWN_TIME, COUNTDOWN_INTERVAL) {
        private val fadeInZoomIn: Animation
        private var lastSecs: Int = 0

        init {
            // The animation is loaded once with the application instance and is replayed on the
            // timer text at every whole-second change.
            fadeInZoomIn = AnimationUtils.loadAnimation(ApartmentAddaApp.getInstance(), R.anim.fade_in_zoom_in)
        }

        fun startTimer() {
            // ceil(3300 / 1000) = 4. The early ticks around 3300 ms also give 4 and are skipped,
            // so the text shows 3, then 2, then 1.
            lastSecs = ceil(COUNTDOWN_TIME / 1000.0F).toInt()
            start()
            timerStarted = true
        }

        fun stopTimer() {
            cancel()
            timerStarted = false
        }

        override fun onTick(millisUntilFinished: Long) {
            val secs = ceil(millisUntilFinished / 1000.0F).toInt()
            Timber.d("Panic timer tick : %d", secs)
            // Ticks arrive about every 100 ms. Only a change in the rounded-up second updates the
            // text and restarts the animation.
            if (lastSecs == secs) return
            lastSecs = secs

            panicTimerTextView.text = lastSecs.toString()
            panicTimerTextView.startAnimation(fadeInZoomIn)
        }

        override fun onFinish() {
            Timber.d("panic timer finish")
            hidePanicTimerLayout()
            panicListener?.onPanicSuccess()
            // The flag is reset after success, so a later button release does not report a cancel.
            timerStarted = false
        }
    }

    companion object {
        /**
         * Total countdown of 3300 ms, with a tick every 100 ms.
         */
        private const val COUNTDOWN_TIME: Long = 3300
        private const val COUNTDOWN_INTERVAL: Long = 100
    }
}
