/*
 * Shows a paged, searchable, filterable list of notices and passes every user action to
 * NoticeListViewModel, which owns the data and the request state. onViewReady sets the localized
 * labels, attaches the adapter and starts a fetch from offset zero. It then wires up the filter
 * popup, the search box, endless scrolling, and the LiveData observers that update the list,
 * footer, status view and search icons. Item clicks come back through
 * NoticeListAdapter.ItemListener and open either the notice screen or a web view.
 */
package com.bralenia.adda.ui.community.notice

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.helpers.EndlessRecyclerViewScrollListener
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.myadda.pojos.AddaNotice
import com.bralenia.adda.ui.common.WebViewAttachmentActivity
import com.bralenia.adda.ui.community.ShowNoticeActivity
import kotlinx.android.synthetic.main.fragment_notice_list.*

class NoticeListFragment : BaseFragment(), NoticeListAdapter.ItemListener {

    private val noticeListViewModel: NoticeListViewModel by viewModels()
    private val localizationDB = LocalizationDB.getInstance()
    // The fragment itself is the item listener, so adapter clicks arrive in onNoticeClick and
    // onCommunityServiceBannerClick.
    private var noticeListAdapter: NoticeListAdapter = NoticeListAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_notice_list, container, false)
    }

    override fun onViewReady(view: View) {
        tv_search.hint = localizationDB.getString("common_search")
        tv_filter.text = localizationDB.getString("common_filter")
        tvStatus.setBackgroundColor(Color.TRANSPARENT)
        rv_notices_list.adapter = noticeListAdapter
        // This runs for every new view. The ViewModel keeps the chosen filter type, so a recreated
        // view reloads from offset zero with that same type.
        noticeListViewModel.getNoticesFromStart()

        li_filter.setOnClickListener {v->
            val popup = PopupMenu(v.context, li_filter)
            popup.menuInflater.inflate(R.menu.menu_filter_option,popup.menu)
            popup.menu.findItem(R.id.all_notice).title = localizationDB.getString("community_all_announcements")
            popup.menu.findItem(R.id.active_notice).title = localizationDB.getString("common_active")
            popup.menu.findItem(R.id.inactive_notice).title = localizationDB.getString("common_combined_inactive")
            popup.setOnMenuItemClickListener {
                // Menu ids map to the type strings the ViewModel sends to the server, and any
                // other id falls back to "all".
                val type = when(it.itemId) {
                    R.id.active_notice -> "active"
                    R.id.all_notice -> "all"
                    R.id.inactive_notice -> "expired"
                    else -> "all"
                }
                noticeListViewModel.onFilterTypeSelected(type)
                true
            }
            popup.show()
        }

        tv_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // Empty text is ignored while isStarted is false, so an empty box does not trigger
                // a list reload then. Any other text goes to the ViewModel's debounced search.
                if (!isStarted && editable.isEmpty()) {
                    return
                }
                noticeListViewModel.onSearchTextChanged(editable.toString())
            }
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        })

        // The cast needs the RecyclerView to already have a LinearLayoutManager. Each onLoadMore
        // only asks for the next page, and the ViewModel skips the request once paging has ended.
        rv_notices_list.addOnScrollListener(object :
            EndlessRecyclerViewScrollListener(rv_notices_list.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                noticeListViewModel.getMoreNotices()
            }
        })
        noticeListViewModel.errorData.observe(viewLifecycleOwner) {
            showErrorMessage(it)
        }
        noticeListViewModel.throwableData.observe(viewLifecycleOwner) {
            showErrorMessage(it)
        }
        // searchLoading has three states: true while a search request runs shows the progress bar,
        // false after a search result shows the cancel icon, and null, set when the text is
        // cleared, shows the search icon.
        noticeListViewModel.searchLoading.observe(viewLifecycleOwner) {
            when(it) {
                true -> {
                    pb_show_progress.visibility = View.VISIBLE
                    iv_search.visibility = View.GONE
                    iv_cancel.visibility = View.GONE
                }
                false -> {
                    iv_cancel.visibility = View.VISIBLE
                    iv_search.visibility = View.GONE
                    pb_show_progress.visibility = View.GONE
                }
                else -> {
                    iv_search.visibility = View.VISIBLE
                    iv_cancel.visibility = View.GONE
                    pb_show_progress.visibility = View.GONE
                }
            }
        }
        noticeListViewModel.noticesListData.observe(viewLifecycleOwner) {
            // On an empty list the status view is shown and the adapter is given the empty list,
            // so no earlier items remain.
            when (it.size) {
                0 -> {
                    tvStatus.visibility = View.VISIBLE
                    tvStatus.hideLoading()
                    noticeListAdapter.setData(it)
                }
                else -> {
                    tvStatus.visibility = View.GONE
                    noticeListAdapter.setData(it)
                }
            }
        }
        // The filter badge shows for "active" or "expired" and hides for "all".
        noticeListViewModel.typeData.observe(viewLifecycleOwner) {
            when(it == "active" || it == "expired"){
                true -> tv_filtercount.visibility = View.VISIBLE
                false ->tv_filtercount.visibility = View.GONE
            }
        }
        // The footer text is either a loading message or a no-more-data message, depending on
        // whether more pages remain.
        noticeListViewModel.loaderData.observe(viewLifecycleOwner) {
            noticeListAdapter.setFooterText(it)
        }
        noticeListViewModel.emptyText.observe(viewLifecycleOwner) {
            tvStatus.setMessage(it)
        }
        // Clearing the text also fires the TextWatcher. The explicit call still reaches the
        // ViewModel when the watcher returns early, and since each call removes the pending
        // runnable before posting it again, only one delayed reload runs.
        iv_cancel.setOnClickListener {
            tv_search.setText("")
            noticeListViewModel.onSearchTextChanged("")
        }
    }

    override fun onDestroyView() {
        // The ViewModel drops any pending debounced search, so no delayed request starts for a
        // view that is gone.
        noticeListViewModel.onDestroyView()
        super.onDestroyView()
    }

    override fun onNoticeClick(noticeData: AddaNotice, view: View) {
        ShowNoticeActivity.start(view.context, noticeData.noticeId.toLong())
    }
    override fun onCommunityServiceBannerClick(item : AddaNotice) {
        // Nothing happens when the fragment is not attached or when webviewUrl is null or empty.
        val context = context ?: return

        if (item.webviewUrl.isNullOrEmpty().not()) {
            WebViewAttachmentActivity.start(
                context, Uri.parse(
                    item.webviewUrl
                )
            )

        }
    }


}
