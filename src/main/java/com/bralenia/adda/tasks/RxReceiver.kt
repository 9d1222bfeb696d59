/*
 * Wraps global and local broadcast receivers as RxJava Observables. Each subscription runs its own
 * create block, so every subscriber gets its own receiver, registered at subscribe time and
 * unregistered through setCancellable when the subscription is disposed. The streams only emit
 * intents and never complete or error, so callers must dispose them to stop receiving.
 */
package com.bralenia.adda.tasks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.reactivex.Observable

/**
 * Broadcasts as an Observable: the receiver is registered on subscribe and unregistered on
 * dispose.
 */
object RxReceiver {

    @JvmStatic
    fun receives(context: Context, filter: IntentFilter): Observable<Intent> =
        Observable.create { emitter ->
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    emitter.onNext(intent)
                }
            }
            context.registerReceiver(receiver, filter)
            emitter.setCancellable { context.unregisterReceiver(receiver) }
        }

    @JvmStatic
    fun receivesLocal(context: Context, filter: IntentFilter): Observable<Intent> =
        Observable.create { emitter ->
            val manager = LocalBroadcastManager.getInstance(context)
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    emitter.onNext(intent)
                }
            }
            // Only intents sent in this process through LocalBroadcastManager reach this receiver.
            manager.registerReceiver(receiver, filter)
            emitter.setCancellable { manager.unregisterReceiver(receiver) }
        }
}
