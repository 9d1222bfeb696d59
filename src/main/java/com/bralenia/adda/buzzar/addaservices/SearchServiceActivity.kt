/*
 * Lets the user type a search term and shows matching services in a list, querying through
 * SearchServiceViewModel. Text changes are debounced on a main-thread Handler: each edit cancels
 * the pending searchRunnable and reschedules it 500 ms later. The runnable asks the view model to
 * fetch once the term is long enough. Results and errors come back through the view model's
 * LiveData observers, which swap the progress bar back to the cancel icon and switch between the
 * list, the empty view and the not-found view.
 */
package com.bralenia.adda.buzzar.addaservices

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.bralenia.adda.R
import com.bralenia.adda.buzzar.addaservices.models.ADDAService
import com.bralenia.adda.mvpBaseElements.BaseActivity

import kotlinx.android.synthetic.main.activity_search_service.*

class SearchServiceActivity : BaseActivity() {

    private lateinit var searchServiceViewModel: SearchServiceViewModel
    private var serviceArrayList: ArrayList<ADDAService> = arrayListOf()
    private var adapter: ServiceSearchListAdapter? = null

    override fun setUp(savedInstanceState: Bundle?) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = resources.getColor(R.color.grayish_light_blue)
        }
        // The handler must exist before any text change, because the TextWatcher posts to it and
        // onDestroy clears it; onDestroy dereferences it with !! and so relies on setUp having
        // run.
        searchHandler = Handler(mainLooper)
        searchServiceViewModel =
            ViewModelProvider(this).get(SearchServiceViewModel::class.java)

        tv_search.requestFocus()

        // The adapter starts with an empty list and an empty string; later results reach it
        // through setData instead of a new adapter.
        adapter = ServiceSearchListAdapter(this@SearchServiceActivity, serviceArrayList, "")
        rvList.setEmptyView(findViewById(com.bralenia.adda.embassy.R.id.llEmptyList))
        rvList.adapter = adapter
        rvList.layoutManager = LinearLayoutManager(this@SearchServiceActivity)


        tv_search.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                searchHandler?.removeCallbacks(searchRunnable)
                // Example: typing "plu" quickly posts and cancels the runnable on each key, so a
                // single search runs 500 ms after the last key.
                searchHandler?.postDelayed(searchRunnable, 500)
            }

        })
        searchServiceViewModel.serviceData.observe(this@SearchServiceActivity, Observer { it ->
            serviceArrayList = it
            pbShowAddaProgress.visibility = View.GONE
            iv_cancel.visibility = View.VISIBLE
            iv_empty_list.visibility = View.GONE
            // An empty result shows both the empty container and the not-found message; a
            // non-empty one hides them and gives the list to the adapter.
            if (serviceArrayList.isEmpty()) {
                rvList.visibility = View.GONE
                llEmptyList.visibility = View.VISIBLE
                ll_not_found.visibility = View.VISIBLE
            } else {
                ll_not_found.visibility = View.GONE
                rvList.visibility = View.VISIBLE
                llEmptyList.visibility = View.GONE
                adapter?.setData(serviceArrayList)
            }
        })
        searchServiceViewModel.errorLiveData.observe(this@SearchServiceActivity, Observer {
            pbShowAddaProgress.visibility = View.GONE
            iv_cancel.visibility = View.VISIBLE
            showErrorMessage(it)
        })
        iv_cancel.setOnClickListener {
            // Clearing the text also fires afterTextChanged, but the rescheduled runnable then
            // sees an empty term and does not search.
            tv_search.setText("")
            rvList.visibility = View.GONE
            ll_not_found.visibility = View.GONE
            llEmptyList.visibility = View.VISIBLE
            iv_empty_list.visibility = View.VISIBLE
        }
        cv_suggest_vendor.setOnClickListener {
            SuggestVendorActivity.start(this@SearchServiceActivity)
        }
    }

    private val searchRunnable = Runnable {
        val searchText: String = tv_search.text.toString()
        // Terms of one or two characters never search: "ab" is ignored and "abc" is sent.
        if (searchText.length > 2) {
            //just wait for 500ms then hit the service.
            serviceArrayList.clear()
            adapter?.setData(serviceArrayList)
            // The cancel icon stays hidden and the progress bar stays visible until the result or
            // error observer runs.
            iv_cancel.visibility = View.GONE
            pbShowAddaProgress.visibility = View.VISIBLE
            fetchServices(searchText)
        }
    }
    private var searchHandler: Handler? = null

    override fun onDestroy() {
        searchHandler!!.removeCallbacks(searchRunnable)
        super.onDestroy()
    }

    private fun fetchServices(term: String) {
        searchServiceViewModel.getService(term)

    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, SearchServiceActivity::class.java)
            context.startActivity(starter)

        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_search_service
    }
}
