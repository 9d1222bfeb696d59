/*
 * Declares the single contract every helpdesk detail item fulfils: exposing a String id.
 */
package com.bralenia.adda.ui.helpdesk.pojo

interface HelpdeskDetails {
    fun getId(): String
}
