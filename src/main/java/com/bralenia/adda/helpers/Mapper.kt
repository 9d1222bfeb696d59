package com.bralenia.adda.helpers

/**
 * Turns a server DTO into the model the screens use.
 */
interface Mapper<I, O> {
    fun map(input: I): O?
}
