/*
 * Finds an enum constant whose lowercased name equals name; otherwise null.
 */
package com.bralenia.adda.utils

import java.util.Locale

inline fun <reified T : Enum<*>> enumValueOrNull(name: String): T? =
        T::class.java.enumConstants?.firstOrNull { it.name.toLowerCase(Locale.ROOT) == name }
