/*
 * Holds the integer codes that landing-list items report through classifiedType. @IntDef with
 * SOURCE retention lets lint restrict values to these six, and the annotation is not kept in
 * compiled output.
 */
package com.bralenia.adda.ui.discover.buzzar

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

@IntDef(
    ClassifiedType.ACTIVE_LISTING,
    ClassifiedType.CATEGORIES,
    ClassifiedType.FILTER_HEADER,
    ClassifiedType.CLASSIFIEDS,
    ClassifiedType.EMPTY_CLASSIFIED_VIEW,
    ClassifiedType.VIEW_ALL_CLASSIFIEDS
)
@Retention(AnnotationRetention.SOURCE)
annotation class ClassifiedType {
    companion object {
        const val ACTIVE_LISTING = 1
        const val CATEGORIES = 2
        const val FILTER_HEADER = 3
        const val CLASSIFIEDS = 4
        const val EMPTY_CLASSIFIED_VIEW = 5
        const val VIEW_ALL_CLASSIFIEDS = 6

    }
}
