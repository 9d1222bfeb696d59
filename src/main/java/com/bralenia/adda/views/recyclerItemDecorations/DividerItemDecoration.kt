package com.bralenia.adda.views.recyclerItemDecorations

import android.graphics.drawable.Drawable

/**
 * Gap between neighbouring items along the list's own orientation: a drawn divider, or an empty
 * space of the given px.
 */
class DividerItemDecoration private constructor(divider: Drawable?, size: Int) :
    DividerItemDecorator(divider, size, null) {

    constructor(divider: Drawable) : this(divider, 0)

    constructor(space: Int) : this(null, space)
}
