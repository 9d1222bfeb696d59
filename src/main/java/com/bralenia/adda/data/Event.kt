/*
 * Wraps a value so each scope string can take it once; peek reads it without marking.
 */
package com.bralenia.adda.data

import androidx.collection.ArraySet

open class Event<out T>(private val data: T) {

    private val consumedScopes by lazy { ArraySet<String>() }

    fun isConsumed(scope: String = "") = consumedScopes.contains(scope)

    /**
     * Returns the data and records the scope on first call, and null afterwards. Null data marks
     * nothing.
     */
    fun consume(scope: String = "") = data.takeIf { !isConsumed(scope) }?.also {
        consumedScopes.add(scope)
    }

    fun peek() = data
}
