/*
 * Emits how many whole intervals have passed since the object was built, and ticks only while it
 * has active observers. The ticks run on one scheduler thread shared by every instance and are
 * posted to the main thread.
 */
package com.bralenia.adda.data

import android.os.SystemClock
import androidx.lifecycle.LiveData
import java.util.TimerTask
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class TimerLiveData(
        private val interval: Long,
        private val delay: Long
) : LiveData<Long>() {

    private var future: ScheduledFuture<*>? = null
    /**
     * This is set once and not reset on reactivation, so counts continue from construction. After
     * 2500 ms with an interval of 1000 it posts 2.
     */
    private var mInitialTime = SystemClock.elapsedRealtime()

    override fun onActive() {
        super.onActive()
        // Each activation schedules anew after delay, so the first tick after resuming waits delay
        // milliseconds.
        future = scheduledExecutorService.scheduleAtFixedRate(
                timerTask,
                delay,
                interval,
                TimeUnit.MILLISECONDS)
    }


    override fun onInactive() {
        // Passing false lets a tick that is already running finish.
        future?.apply { cancel(false) }
        super.onInactive()
    }

    private val timerTask: TimerTask = object : TimerTask() {
        override fun run() {
            postValue((SystemClock.elapsedRealtime() - mInitialTime) / interval)
        }
    }

    companion object {
        private var scheduledExecutorService: ScheduledExecutorService = Executors.newScheduledThreadPool(1)
    }
}
