/*
 * Shows five preview images in a swipeable ViewPager. setUp attaches an ImageAdapter, which
 * inflates one page per position and picks its drawable by index. The returned page view is itself
 * the key object the pager uses to match and remove pages.
 */
package com.bralenia.adda.createJoinAdda

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bralenia.adda.R
import com.bralenia.adda.mvpBaseElements.BaseActivity

class SneakPeakActivity : BaseActivity() {
    override fun getLayoutRes() = R.layout.activity_sneak_peak

    override fun setUp(savedInstanceState: Bundle?) {
        val adapter = ImageAdapter(this)
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        viewPager?.adapter = adapter
    }

    class ImageAdapter(var mContext: Context) : PagerAdapter() {
        override fun instantiateItem(view: ViewGroup, position: Int): Any {
            val v = LayoutInflater.from(mContext).inflate(R.layout.item_sneak_peak_view_pager, view, false)

            val iv = v.findViewById<ImageView>(R.id.image)
            // Positions 0 to 4 map to the home, my unit, conversation, visitors and helpdesk
            // images. getCount returns 5 to match these branches, and any other position would
            // keep the layout's own image.
            when (position) {
                0 -> iv.setImageResource(R.drawable.image_sneak_peak_home)
                1 -> iv.setImageResource(R.drawable.image_sneak_peak_myunit)
                2 -> iv.setImageResource(R.drawable.image_sneak_peak_conversation)
                3 -> iv.setImageResource(R.drawable.image_sneak_peak_visitors)
                4 -> iv.setImageResource(R.drawable.image_sneak_peak_helpdesk)
            }
            // The adapter must attach the page to the container itself, because the pager only
            // receives the returned key.
            view.addView(v, 0)
            return v
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return 5
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // Identity comparison works because instantiateItem returns the inflated view as the
            // key.
            return view === obj
        }

    }

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, SneakPeakActivity::class.java)
            context.startActivity(starter)
        }
    }
}
