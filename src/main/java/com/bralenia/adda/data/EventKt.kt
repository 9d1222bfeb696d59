/*
 * Lets LiveData observers receive each event's data at most once per scope, so redelivered events
 * are skipped.
 */
@file:JvmName("EventKt")

package com.bralenia.adda.data

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T, E : Event<T>> LiveData<E>.observeEvent(lifecycleOwner: LifecycleOwner, scope: String = "", observer: Observer<T>) {
    observe(lifecycleOwner, Observer {event ->
        event?.consume(scope)?.let(observer::onChanged)
    })
}
