/*
 * Shows a three-page swipeable introduction to the discover section and records that it has been
 * seen. setUp saves the preference flag and builds the pages. It then creates the dot indicators
 * and wires the pager: a page transformer lets the neighbouring page peek in, and the page-change
 * callback swaps the dots for the discover button on the last page. Tapping skip in the adapter
 * finishes this activity, while the button opens MainActivity on the discover destination with a
 * "services" page argument.
 */
package com.bralenia.adda.ui.discover

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.get
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.binaryfork.spanny.Spanny
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.R
import com.bralenia.adda.data.NavData
import com.bralenia.adda.databinding.ActivityDiscoverIntroBinding
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.ui.MainActivity
import com.bralenia.adda.views.recyclerItemDecorations.HorizontalMarginItemDecoration

class DiscoverIntroActivity : BaseActivity() {
    /**
     * Assigned in inflateAndGetViewBinding; the other methods read it through safe calls, which do
     * nothing while it is null.
     */
    private var binding: ActivityDiscoverIntroBinding? = null

    override fun inflateAndGetViewBinding(): ViewBinding {
        binding = ActivityDiscoverIntroBinding.inflate(layoutInflater)
        return binding!!
    }

    override fun setUp(savedInstanceState: Bundle?) {
        val preference = PreferenceHelper.getInstance()
        // The flag is written as soon as the screen is set up, so the tutorial counts as shown
        // even if the user leaves before the last page.
        preference.saveBoolean("discover_tutorial_shown", true)

        // The first heading mixes text sizes: only the second line gets a 27dp span (the true flag
        // means dip units), so it is a Spanny rather than a plain String like the other headings.
        val spanny = Spanny("One Stop for all\n")
        spanny.append("Home Services!", AbsoluteSizeSpan(27, true))

        val list = listOf(
                DiscoverIntro(R.drawable.knowyour_discover_01, spanny, ""),
                DiscoverIntro(R.drawable.knowyour_discover_02, "Choice of Vendors", "Services from verified vendors,\nrated by neighbors"),
                DiscoverIntro(R.drawable.knowyour_discover_03, "Book in 2 Taps", "Easily book and avail unique home services")
        )
        val adapter =  DiscoverIntroAdapter(this, list)

        // The indicators must exist before setCurrentIndicator runs, because it only walks
        // existing children; in the other order page 0 would show no active dot.
        setUpIndicators()
        setCurrentIndicator(0)

        // With three pages, a limit of 2 keeps every page created, so the peeking neighbour is
        // already laid out when the transformer offsets it.
        binding?.rvDiscoverIntro?.offscreenPageLimit = 2
        binding?.rvDiscoverIntro?.adapter = adapter

        val currentItemHorizontalMarginPx = resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
        val nextItemVisibleOffsetPx = resources.getDimension(R.dimen.viewpager_next_item_visible)
        // Shift per page step: the side margin plus how much of the next page should show. A page
        // at position 1 moves left by this amount, one at -1 moves right, and the current page at
        // 0 stays put.
        val offsetPx = currentItemHorizontalMarginPx + nextItemVisibleOffsetPx

        // Shifts neighbouring pages inwards so part of the next page stays visible
        val pageTransformer = ViewPager2.PageTransformer { page: View, position: Float ->
            page.translationX = -offsetPx * position
        }
        binding?.rvDiscoverIntro?.setPageTransformer(pageTransformer)
        binding?.rvDiscoverIntro?.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                // Position 2 is the last of the three pages; this index, the indicator count and
                // the list above must change together.
                if (position == 2){
                    binding?.indicatorContainer?.visibility = View.GONE
                    binding?.btnDiscover?.visibility = View.VISIBLE
                }
                else{
                    binding?.indicatorContainer?.visibility = View.VISIBLE
                    binding?.btnDiscover?.visibility = View.GONE
                    setCurrentIndicator(position)
                }
            }
        })

        // Gives each page the same side margin that offsetPx already includes, so the peek width
        // comes out as the next-item dimension.
        val itemDecoration = HorizontalMarginItemDecoration(this, R.dimen.viewpager_current_item_horizontal_margin)

        binding?.rvDiscoverIntro?.addItemDecoration(itemDecoration)

        // ImageVH copies the listener when each holder is created, so it has to be set before the
        // pager creates its holders.
        adapter.setListener(object : DiscoverIntroAdapter.PagerListener{
            override fun finishTutorial() {
                finish()
            }
        })

        binding?.btnDiscover?.setOnClickListener {v ->

            val args = Bundle().apply {
                putString("page", "services")
            }

            MainActivity.start(v.context, NavData(R.id.navigation_discover, args))
        }
    }



    private fun setUpIndicators() {
        val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Margins are raw pixels here, and all three dots share this one params object.
        params.setMargins(0, 0, 9, 0)
        // Three dots, one for each page in the list built in setUp.
        for (i in 0..2) {
            val indicator = ImageView(ApartmentAddaApp.getInstance().applicationContext)
            indicator.setImageResource(R.drawable.indicator_inactive)
            indicator.layoutParams = params
            binding?.indicatorContainer?.addView(indicator)
        }
    }

    private fun setCurrentIndicator(index: Int) {
        val childCount = binding?.indicatorContainer?.childCount ?: 0
        for (i in 0 until childCount) {
            // Every child of the container is taken to be an ImageView added by setUpIndicators.
            val imageView = binding?.indicatorContainer?.get(i) as ImageView
            if (i == index) {
                imageView.setImageResource(R.drawable.indicator_active)
            } else {
                imageView.setImageResource(R.drawable.indicator_inactive)
            }
        }
    }

    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context, DiscoverIntroActivity::class.java))
        }
    }
}
