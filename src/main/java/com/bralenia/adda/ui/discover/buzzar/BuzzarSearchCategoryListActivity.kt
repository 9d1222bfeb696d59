/*
 * Hosts the buzzar search screen. It starts with the action bar hidden and shows it with a title
 * once the view model emits a non-empty category title. It loads BuzzarSearchCategoryFragment into
 * the flCreateNew container. The two start overloads pack an optional category, the cities, the
 * types and the location-filter flag into Intent extras under the companion keys, and the view
 * model reads them back by the same keys from its SavedStateHandle.
 */
package com.bralenia.adda.ui.discover.buzzar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.R
import com.bralenia.adda.databinding.ActivityFragmentBinding
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarCategory
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarCities
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarType

/**
 * Activity to show Search Category List
 */
class BuzzarSearchCategoryListActivity: BaseActivity() {

    private val viewModel: BuzzarSearchCategoryViewModel by viewModels()
    /**
     * Stays null until inflateAndGetViewBinding assigns it.
     */
    private var binding: ActivityFragmentBinding? = null

    override fun inflateAndGetViewBinding(): ViewBinding {
        binding = ActivityFragmentBinding.inflate(layoutInflater)
        return binding as ViewBinding
    }

    override fun setUp(savedInstanceState: Bundle?) {
        // When no category was passed, the view model never posts a title, so the bar stays hidden
        // for the whole screen.
        supportActionBar?.hide()

        viewModel.categoryTitle.observe(this) { categoryTitle ->
            categoryTitle?.let {
                // An empty title is ignored, which leaves the bar in whatever state it already
                // has.
                if (categoryTitle.isNotEmpty()) {
                    supportActionBar?.setDisplayHomeAsUpEnabled(true)
                    supportActionBar?.show()
                    supportActionBar?.title = categoryTitle
                }
            }
        }

        // The title observer is registered before the fragment is added, so a title set during
        // view model creation is still delivered.
        loadFragment(BuzzarSearchCategoryFragment(), R.id.flCreateNew)
    }

    companion object {
        /**
         * These keys must match the ones the view model looks up in SavedStateHandle, or it
         * silently falls back to its defaults.
         */
        const val EXTRA_BUZZAR_CATEGORY = "extra_buzzar_category"
        const val EXTRA_CITIES_LIST = "extra_cities_list"
        const val EXTRA_BUZZAR_TYPE_LIST = "extra_buzzar_type_list"
        const val EXTRA_IS_TO_SHOW_LOCATION_FILTER = "extra_is_to_show_location_filter"

        /**
         * Opens the screen for the given category
         */
        fun start(
            context: Context,
            category: BuzzarCategory,
            citiesList: List<BuzzarCities>,
            buzzarTypeList: List<BuzzarType>,
            isToShowLocationFilter: Boolean
        ) {
            context.startActivity(
                Intent(
                    context,
                    BuzzarSearchCategoryListActivity::class.java
                ).apply {
                    this.putExtra(EXTRA_BUZZAR_CATEGORY, category)
                    // The lists are copied into ArrayList because putParcelableArrayListExtra only
                    // accepts that type.
                    this.putParcelableArrayListExtra(EXTRA_CITIES_LIST, ArrayList(citiesList))
                    this.putParcelableArrayListExtra(EXTRA_BUZZAR_TYPE_LIST, ArrayList(buzzarTypeList))
                    this.putExtra(EXTRA_IS_TO_SHOW_LOCATION_FILTER, isToShowLocationFilter)
                }
            )
        }

        /**
         * Opens the screen without a preselected category
         */
        fun start(
            context: Context,
            citiesList: List<BuzzarCities>,
            buzzarTypeList: List<BuzzarType>,
            isToShowLocationFilter: Boolean
        ) {
            // Without the category extra, the view model sees a null category. It then flags the
            // search back button and skips the initial fetch.
            context.startActivity(
                Intent(
                    context,
                    BuzzarSearchCategoryListActivity::class.java
                ).apply {
                    this.putParcelableArrayListExtra(EXTRA_CITIES_LIST, ArrayList(citiesList))
                    this.putParcelableArrayListExtra(EXTRA_BUZZAR_TYPE_LIST, ArrayList(buzzarTypeList))
                    this.putExtra(EXTRA_IS_TO_SHOW_LOCATION_FILTER, isToShowLocationFilter)
                }
            )
        }
    }
}
