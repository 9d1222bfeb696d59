/*
 * An event carrying a message, handed out once per scope.
 */
package com.bralenia.adda.data

class MessageEvent(message: CharSequence) : Event<CharSequence>(message)
