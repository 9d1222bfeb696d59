/*
 * Lets the user search neighbours by typed text and shows matches in a list whose taps either
 * return a neighbour to the caller or open profile, call and message actions. Submitting in the
 * SearchView clears the list and resets neighbourOffset, then fetchNeighbours posts a
 * directory.neighbours.search request with limit 20 and the current offset. handleMembers parses
 * the reply, advances the offset and submits the rows. setUp creates the adapter and footer views
 * that the later callbacks touch through nullable references, so calls made before it do nothing.
 */
package com.bralenia.adda.apartmentaddaactivity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.viewbinding.ViewBinding
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.LabelsHelper
import com.bralenia.adda.UtilityFunctions.PhoneUtils
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.ActivitySearchNeighbourBinding
import com.bralenia.adda.direct_messages.DirectMessagingActivity
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.listadapters.NeighbourItemListener
import com.bralenia.adda.listadapters.NeighbourListAdapter
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.pojo.NeighbourDetail
import com.bralenia.adda.profile.MyProfileActivity
import com.bralenia.adda.profile.OthersProfileActivity
import com.bralenia.adda.utils.JsonUtils
import io.reactivex.android.schedulers.AndroidSchedulers

class SearchNeighbourActivity : BaseActivity() {
    /**
     * Shared instance that resolves every visible string in this screen by key.
     */
    private val localizationDB: LocalizationDB = LocalizationDB.getInstance()
    private var neighbourListAdapter: NeighbourListAdapter? = null

    private var binding: ActivitySearchNeighbourBinding? = null
    /**
     * Count of members received since the last reset, sent as the request offset; it is reset to 0
     * on each submit.
     */
    private var neighbourOffset: Int = 0
    override fun inflateAndGetViewBinding(): ViewBinding {
        val binding = ActivitySearchNeighbourBinding.inflate(layoutInflater)
        this.binding = binding
        return binding
    }

    override fun setUp(savedInstanceState: Bundle?) {
        // Defaults to false when the extra is absent; onItemClick branches on the flag it is
        // given.
        val isPicker = intent.getBooleanExtra("isPicker", false)
        title = localizationDB.getString("common_search")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        @SuppressLint("InflateParams") val view: View =
            layoutInflater.inflate(R.layout.lv_footer_buzzar_list, null, false)
        tvFooterView = view.findViewById(R.id.tvFooterTextView)
        pbFooterView = view.findViewById(R.id.pbFooterProgress)
        neighbourListAdapter = NeighbourListAdapter(isPicker)
        binding?.lsGeneralListView?.adapter = neighbourListAdapter
        // The empty container shows whenever the adapter has no rows, so its text doubles as the
        // status line for loading, errors and no results.
        binding?.lsGeneralListView?.setEmptyView(binding?.llEmptyList)
        binding?.tvEmptyList?.text =
            localizationDB.getString("common_search") + " " + LabelsHelper.neighboursLabel
        binding?.pbEmptyList?.visibility = View.GONE

        neighbourListAdapter?.setListener(object : NeighbourItemListener {
            override fun onItemClick(neighbourDetail: NeighbourDetail, isPicker: Boolean) {
                // Picker mode hands the tapped neighbour back under the "neighbour" key and
                // closes, instead of opening a profile.
                if (isPicker) {
                    val data = Intent()
                    data.putExtra("neighbour", neighbourDetail)
                    setResult(Activity.RESULT_OK, data)
                    finish()
                } else {
                    // Tapping your own entry opens your own profile; anyone else opens theirs by
                    // id converted to Long.
                    if (UserDataHelper.ownerId == neighbourDetail.aoOwnerId) {
                        MyProfileActivity.start(this@SearchNeighbourActivity)
                    } else {
                        OthersProfileActivity.start(
                            this@SearchNeighbourActivity,
                            neighbourDetail.aoOwnerId.toLong()
                        )
                    }
                }
            }

            override fun onCallIconClick(neighbourDetail: NeighbourDetail) {
                // Calling needs confirmation: only the positive button dials, and the neutral
                // button just closes the dialog.
                ADDADialog(this@SearchNeighbourActivity).setHeader(neighbourDetail.fullName)
                    .setBodyText(
                        localizationDB.getString("directory_neighbour_want_call") + neighbourDetail.fullName + "?"
                    ).setPositive(localizationDB.getString("common_call"))
                    .setNeutral(localizationDB.getString("common_cancel"))
                    .setListener { _, which ->
                        if (which == ADDADialog.BUTTON_POSITIVE) {
                            PhoneUtils.dial(
                                neighbourDetail.ownerPhone,
                                this@SearchNeighbourActivity
                            )
                        }
                    }.build().show()
            }

            override fun onMessageIconClick(neighbourDetail: NeighbourDetail) {
                startActivity(
                    DirectMessagingActivity.intent(
                        neighbourDetail.aoOwnerId,
                        neighbourDetail.fullName,
                        this@SearchNeighbourActivity
                    )
                )
            }
        })
    }

    private fun fetchNeighbours(query: String) {
        val isAllowDirectoryListMembers = PreferenceHelper.getInstance()
            .getBoolean("allow_directory_list_members")
        // A request is sent only when this preference is false; when it is true, the empty view
        // shows the disabled-directory message and no request is made.
        if (!isAllowDirectoryListMembers) {
            val membersQuery = JsonObject()
            membersQuery.addProperty("case", "directory.neighbours.search")
            membersQuery.addProperty("limit", 20)
            membersQuery.addProperty("offset", neighbourOffset)
            membersQuery.addProperty("query", query)

            // The spinner and loading text show until the request finishes; doFinally hides the
            // spinner after both success and error.
            binding?.pbEmptyList?.visibility = View.VISIBLE
            binding?.tvEmptyList?.text = localizationDB.getString("common_loading")

            ApartmentAddaApp.getInstance().networkComponent
                .myAddaService.indexLoad(membersQuery)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { binding?.pbEmptyList?.visibility = View.GONE }
                .subscribe(
                    { jsonElement -> handleMembers(jsonElement) })
                { binding?.tvEmptyList?.text = localizationDB.getString("common_no_internet") }
        } else {
            binding?.tvEmptyList?.text =
                LabelsHelper.neighbourLabel +
                        " " + localizationDB.getString("directory_neighbour_list_disabled_community")
            binding?.pbEmptyList?.visibility = View.GONE
        }
    }

    private fun handleMembers(jsonElement: JsonElement) {
        if (jsonElement.isJsonObject) {
            val jsonObject = jsonElement.asJsonObject
            // Expects the reply object to hold a "members" array; a reply that is not a JSON
            // object is ignored.
            val memberArray = jsonObject.getAsJsonArray("members")
            val size = memberArray.size()
            val neighbourDetails = mutableListOf<NeighbourDetail>()
            for (i in 0 until size) {
                val neighbourDetail = JsonUtils.gsonAdapter
                    .fromJson<NeighbourDetail>(memberArray[i], NeighbourDetail::class.java)
                neighbourDetails.add(neighbourDetail)
            }

            // Example: a first page of 20 members moves the offset from 0 to 20, so a later
            // request with the same query asks for the next 20.
            neighbourOffset += size
            // Replaces the displayed rows with this page's members only.
            neighbourListAdapter?.submitList(neighbourDetails.toList())
            // A page shorter than the limit of 20 means nothing is left, so the footer switches to
            // a no-more message and hides its spinner.
            if (size < 20) {
                tvFooterView?.text =
                    localizationDB.getString("common_no_more") + " " + LabelsHelper.neighboursLabel
                pbFooterView?.visibility = View.GONE
            }
            // Set after loading so that if the page is empty, the empty view reads as no
            // neighbours to display.
            binding?.tvEmptyList?.text = (localizationDB.getString("common_no")
                    + " " + LabelsHelper.neighboursLabel
                    + localizationDB.getString("settings_to_display"))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search_view, menu)
        // Get the SearchView and set the searchable configuration
        val searchManager =
            getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchView: SearchView =
            menu.findItem(R.id.action_search).actionView as SearchView
        // Assumes current activity is the searchable activity
        searchView.queryHint =
            localizationDB.getString("common_search") + " " + LabelsHelper.neighboursLabel
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        // Starts expanded, and focus is requested at the end, so the user can type straight away.
        searchView.isIconified = false
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Old rows are cleared and paging restarts at offset 0 before every submit, so
                // results from an earlier query never mix with the new ones.
                neighbourListAdapter?.submitList(emptyList())
                neighbourOffset = 0
                // Trimming drops spaces and control characters, so a query of only spaces shows a
                // toast and sends nothing; a valid query is sent untrimmed.
                if (query.trim { it <= ' ' }.isNotEmpty()) {
                    fetchNeighbours(query)
                    searchView.clearFocus()
                } else {
                    Toast.makeText(
                        this@SearchNeighbourActivity,
                        localizationDB.getString("settings_please_type_something").toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Every keystroke empties the list, but the offset goes back to 0 only when the
                // text becomes blank; for example, typing "ab" after a page of 20 leaves the
                // offset at 20 until the next submit.
                if (newText.trim { it <= ' ' }.isEmpty()) {
                    neighbourOffset = 0
                }
                neighbourListAdapter?.submitList(emptyList())
                return true
            }
        })
        searchView.requestFocus()
        return true
    }

    /**
     * Reads the search query from an ACTION_SEARCH intent but does not use it.
     */
    private fun handleIntent(intent: Intent) {
        if (Intent.ACTION_SEARCH == intent.action) {
            intent.getStringExtra(SearchManager.QUERY)
        }
    }

    // Handle action bar item clicks here.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        //noinspection SimplifiableIfStatement
        return if (id == R.id.action_settings) {
            // The settings item is consumed here without any action; other items fall through to
            // the default handling.
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Storing the new intent makes getIntent return it from now on, before handleIntent
        // inspects it.
        setIntent(intent)
        handleIntent(intent)
    }

    /**
     * Created in setUp from a separately inflated footer layout, so both stay null until setUp
     * runs.
     */
    private var pbFooterView: ProgressBar? = null
    private var tvFooterView: TextView? = null
}
