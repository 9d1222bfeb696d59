/*
 * An ImageView that enforces a size ratio. After normal measurement it keeps one side, width or
 * height as chosen by dominantMeasurement, and sets the other to that side times aspectRatio. Both
 * values can come from XML attributes, and setting either one requests a new layout.
 */
package com.bralenia.adda.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.bralenia.adda.R

class AspectRatioImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    /**
     * The ratio always multiplies the dominant side. With width dominant, width 400 and ratio 0.5
     * give height 200. With height dominant, height 300 and ratio 2 give width 600.
     */
    var aspectRatio: Float = DEFAULT_ASPECT_RATIO
        set(value) {
            field = value
            requestLayout()
        }
    var dominantMeasurement: Int = DEFAULT_DOMINANT_MEASUREMENT
        set(value) {
            // Only MEASUREMENT_WIDTH (0) or MEASUREMENT_HEIGHT (1) is accepted. Any other value,
            // including one read from XML in init, throws before requestLayout runs.
            when (value) {
                MEASUREMENT_HEIGHT, MEASUREMENT_WIDTH -> field = value
                else -> throw IllegalArgumentException("Invalid measurement type.")
            }
            requestLayout()
        }

    init {
        val attributeArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView)
        aspectRatio = attributeArray.getFloat(R.styleable.AspectRatioImageView_aspect_ratio, DEFAULT_ASPECT_RATIO)
        dominantMeasurement = attributeArray.getInt(R.styleable.AspectRatioImageView_dominant_measurement, DEFAULT_DOMINANT_MEASUREMENT)
        attributeArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super runs first so measuredWidth and measuredHeight hold the size allowed by the specs
        // and the drawable, and the dominant side is taken from those.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width: Int
        val height: Int

        when (dominantMeasurement) {
            MEASUREMENT_WIDTH -> {
                width = measuredWidth
                // toInt truncates, so width 333 with ratio 0.5 gives height 166.
                height = (width * aspectRatio).toInt()
            }
            MEASUREMENT_HEIGHT -> {
                height = measuredHeight
                width = (height * aspectRatio).toInt()
            }
            else -> {
                throw IllegalStateException("Unknown measurement with ID " + dominantMeasurement)
            }
        }

        setMeasuredDimension(width, height)
    }

    companion object {
        const val MEASUREMENT_WIDTH = 0
        const val MEASUREMENT_HEIGHT = 1

        private const val DEFAULT_DOMINANT_MEASUREMENT = MEASUREMENT_WIDTH
        private const val DEFAULT_ASPECT_RATIO = 1F
    }
}
