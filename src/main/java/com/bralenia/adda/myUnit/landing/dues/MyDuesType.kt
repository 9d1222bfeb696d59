/*
 * Dues states whose toString gives the lowercase name, so OVERDUE prints "overdue".
 */
package com.bralenia.adda.myUnit.landing.dues

import java.util.Locale

enum class MyDuesType {
    DUE,
    NO_DUE,
    DUES_NOT_SETUP,
    PREPAID_METER,
    OVERDUE,
    OTHER_DUES;

    override fun toString(): String {
        return name.toLowerCase(Locale.ROOT)
    }
}
