/*
 * Shows a header image, a header text and a sub-header text inflated from layout_sucess_state. The
 * views are filled from XML attributes at construction and through the setters afterwards.
 */
package com.bralenia.adda.CustomWidgets

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bralenia.adda.R

class SucessStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {
    private val ivHeaderImage: ImageView
    private val tvHeader: TextView
    private val tvSubHeader: TextView
    /**
     * The views are looked up right after inflation, so the fields are set before init reads the
     * styled attributes.
     */
    init {
        View.inflate(context, R.layout.layout_sucess_state, this)
        ivHeaderImage = findViewById(R.id.header_image_view)
        // The header text views come from the embassy module's R ids, not this module's.
        tvHeader = findViewById(com.bralenia.adda.embassy.R.id.tv_header_text)
        tvSubHeader = findViewById(com.bralenia.adda.embassy.R.id.tv_sub_header_text)
        // Values come from attrs and defStyle; an attribute left out gives null, which clears that
        // view.
        val array = context.theme
                .obtainStyledAttributes(attrs,
                        R.styleable.SucessStateView,
                        defStyle,
                        0)
        init(array)
        // The TypedArray is recycled only after init has read every value from it.
        array.recycle()
    }

    private fun init(array: TypedArray) {setHeaderText(array.getString(R.styleable.SucessStateView_headerText))
        setSubHeaderText(array.getString(R.styleable.SucessStateView_subHeaderText))
        setHeaderImage(array.getDrawable(R.styleable.SucessStateView_headerImage))
    }


    fun setHeaderImage(headerImage: Drawable?) {
        ivHeaderImage.setImageDrawable(headerImage)
    }

    fun setHeaderText(headerText: CharSequence?) {
        tvHeader.text = headerText
    }

    fun setSubHeaderText(subHeaderText: String?) {
        tvSubHeader.text = subHeaderText
    }
}
