/*
 * Holds a mutable loading flag and its display text.
 */
package com.bralenia.adda.data.common

data class LoaderData(
        var isLoading: Boolean = true,
        var text: String = "Loading..."
)
