/*
 * A ViewGroup that shows up to three file previews in a box half as tall as it is wide. One file
 * fills the box, two sit side by side, and three put one on the left with two stacked on the
 * right. A translucent text overlay can cover the third cell with "+N" or custom text.
 * setImageList stores the count and overlay flag, loads each used ImageView through Glide with a
 * type-based placeholder, and requests layout. onMeasure then fills childDimens, and onLayout
 * applies those rectangles. A tap on an image is passed with its index to clickListener.
 */
package com.bralenia.adda.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.ActivityUtils
import com.bralenia.adda.UtilityFunctions.ViewUtils
import com.bralenia.adda.myadda.pojos.ForumFile

class ImagesCollageLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * 2 dp in pixels, applied on each side of a midline, so cells are separated by about 4 dp.
     */
    private val dividerSpacing: Int = ViewUtils.convertDpToPixel((context), 2f).toInt()
    /**
     * Three image views are created once and reused for every list. The text view is added after
     * them, so it draws on top.
     */
    private val imageViews: Array<ImageView> = Array(3) { ImageView(context) }
    private val textView: TextView = TextView(context)
    private var fileCount: Int = 0
    private var showMoreText: Boolean = false
    /**
     * Cell bounds are computed during measure and read in onLayout. A zero rect collapses that
     * cell to nothing.
     */
    private val childDimens = Array(3) { Rect() }
    var clickListener : OnClickListener? = null

    init {
        imageViews.forEachIndexed{ position: Int, img: ImageView ->
            img.scaleType = ImageView.ScaleType.CENTER_CROP
            // The index is captured at creation, so it matches the position of the file in the
            // list passed to setImageList.
            img.setOnClickListener {
                clickListener?.onClick(img, position)
            }
            addView(img)
        }
        textView.setBackgroundResource(R.color.black_semi_transparent)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 40f)
        textView.setTextColor(ResourcesCompat.getColor(textView.resources, R.color.transparentWhite, null))
        textView.gravity = Gravity.CENTER
        addView(textView)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Takes the spec's size for AT_MOST and EXACTLY, and 0 for UNSPECIFIED.
        val w = ViewGroup.getDefaultSize(0, widthMeasureSpec)

        // Width 1000 gives height 500. An empty list collapses the view to zero height.
        val h = if (fileCount == 0) 0 else w / 2

        // Only the text view is measured there. The image views get their size solely from the
        // bounds set in onLayout.
        measureChildViews(w, h)
        setMeasuredDimension(w, h)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        layout(imageViews[0], childDimens[0])
        layout(imageViews[1], childDimens[1])
        layout(imageViews[2], childDimens[2])
        // The overlay shares the third cell's rect. When there is no overlay it is laid out at
        // zero size, so it does not show.
        if (showMoreText) layout(textView, childDimens[2])
        else {
            textView.layout(0, 0, 0, 0)
        }
    }

    private fun measureChildViews(parentWidth: Int, parentHeight: Int) {
        if (fileCount == 0) return

        val left: Int = paddingLeft
        val right: Int = parentWidth - paddingRight
        val top: Int = paddingTop
        val bottom: Int = parentHeight - paddingBottom

        // Example with padding 0, width 1000 and dividerSpacing 4: midX is 500, so cells are
        // 0..496 and 504..1000 wide. With height 500, midY is 250, so the right cells span 0..246
        // and 254..500 vertically.
        val midX: Int = (right - left) / 2
        val midY: Int = (bottom - top) / 2


        when (fileCount) {
            1 -> {
                childDimens[0].set(left, top, right, bottom)
                // Unused cells are zeroed so images bound for an earlier, longer list stop
                // showing.
                childDimens[1].set(0, 0, 0, 0)
                childDimens[2].set(0, 0, 0, 0)
            }
            2 -> {
                childDimens[0].set(left, top, midX - dividerSpacing, bottom)
                childDimens[1].set(midX + dividerSpacing, top, right, bottom)
                childDimens[2].set(0, 0, 0, 0)
            }
            else -> {
                childDimens[0].set(left, top, midX - dividerSpacing, bottom)
                childDimens[1].set(midX + dividerSpacing, top, right, midY - dividerSpacing)
                childDimens[2].set(midX + dividerSpacing, midY + dividerSpacing, right, bottom)
                if (showMoreText) {
                    // The overlay is measured at exactly half the parent's width and height, and
                    // only in the three-or-more case.
                    textView.measure(View.MeasureSpec.makeMeasureSpec(parentWidth / 2, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(parentHeight / 2, View.MeasureSpec.EXACTLY))
                }
            }
        }

    }

    private fun layout(view: View, rect: Rect) {
        view.layout(rect.left, rect.top, rect.right, rect.bottom)
    }

    @JvmOverloads
    fun setImageList(imageList: List<ForumFile>, textToShow : String? = null) {
        fileCount = imageList.size
        // Five files and no text give "+2". Custom text with fewer than three files is set, but
        // the third cell's rect is zero, so it takes no space.
        showMoreText = textToShow != null || fileCount > 3
        // Files after index 2 are counted for "+N" but never bound. Slots without a file keep
        // their old image and are hidden only by their zero bounds.
        if (fileCount > 0 ) {
            bind(imageViews[0], imageList[0])
        }
        if (fileCount > 1 ) {
            bind(imageViews[1], imageList[1])
        }
        if (fileCount > 2 ) {
            bind(imageViews[2], imageList[2])
        }
        if (showMoreText) {
            textView.text = if (textToShow == null) "+${fileCount - 3}" else textToShow
        }

        requestLayout()
    }

    /**
     * The size is applied in dp, matching the 40 dp default set in init.
     */
    fun setMoreTextSizeAndColor(textSize: Float, textColor: Int) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
        textView.setTextColor(textColor)
    }

    private fun bind(imageView: ImageView, file: ForumFile) {
        val placeholder = file.getPlaceholder()
        // Non-image files are fitted whole, so their type icon is not cropped. Images fill the
        // cell with CENTER_CROP.
        imageView.scaleType = if (file.fileType != "image") ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP
        // The Glide load runs only when ActivityUtils.isContextValid accepts the view's context.
        // Otherwise the view keeps its current content.
        if (ActivityUtils.isContextValid(imageView.context)) {
            // The thumbnail link is preferred. A null or empty thumbnail falls back to filelink.
            val filelink = (if (file.fileThumbnailLink.isNullOrEmpty()) file.filelink else file.fileThumbnailLink)

            Glide.with(imageView.context)
                .asBitmap()
                .load(filelink)
                .fitCenter()
                .placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
        }
    }

    /**
     * For "document" files the key is the text after the last '.' in fileName, so "a.final.docx"
     * gives "docx". A name with no dot, or an extension not listed, such as one in upper case,
     * gets the generic icon. Other files are keyed by fileType itself.
     */
    private fun ForumFile.getPlaceholder() = when (if (fileType == "document") fileName.substringAfterLast('.') else fileType) {
        "image" -> R.drawable.default_image_icon
        "pdf" -> R.drawable.ic_pdf_new
        "doc", "docx" -> R.drawable.ic_doc_new
        "ppt", "pptx" -> R.drawable.ic_ppt_new
        "xls", "xlsx" -> R.drawable.ic_excel_new
        else -> R.drawable.ic_insert_drive_file
    }

    /**
     * index is 0, 1 or 2, the position of the tapped image in the bound list.
     */
    interface OnClickListener {
        fun onClick(imageView: ImageView, index: Int)
    }

}
