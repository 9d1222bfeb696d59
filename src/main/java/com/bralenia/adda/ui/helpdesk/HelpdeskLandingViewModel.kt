/*
 * Loads paged helpdesk tickets for a personal tab and a community tab, and exposes the selected
 * tab's list and its UI state as LiveData. getHelpdeskTicket sends one index query whose case keys
 * depend on ticketStatus. It fills both cached lists from that single response, then calls
 * setFilter to publish the list for ticketType and setFooterText to decide whether another page
 * may exist. setHelpdeskFeedback posts a rating and patches the matching cached ticket. ticketType
 * should be set before paging or filtering, because the offset, the published list and the footer
 * all read it.
 */
package com.bralenia.adda.ui.helpdesk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.dagger.NetworkComponentProvider
import com.bralenia.adda.data.Event
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.helpdesk.HelpDeskTicketStatus
import com.bralenia.adda.helpdesk.HelpDeskTicketType
import com.bralenia.adda.ui.helpdesk.pojo.HelpDeskTicket
import com.bralenia.adda.utils.JsonUtils
import com.bralenia.adda.utils.JsonUtils.getInt
import io.reactivex.android.schedulers.AndroidSchedulers

class HelpdeskLandingViewModel constructor(state: SavedStateHandle) : ViewModel() {

    var ticketType = HelpDeskTicketType.PERSONAL

    var ticketStatus = HelpDeskTicketStatus.OPEN

    init {
        // The status comes from the saved-state key "type" and falls back to OPEN when that key is
        // absent.
        ticketStatus = state.get<Int>("type") ?: HelpDeskTicketStatus.OPEN
    }

    private val personalList: MutableList<HelpDeskTicket> = ArrayList()

    private val communityList: MutableList<HelpDeskTicket> = ArrayList()

    private val ticketMutableLiveData = MutableLiveData<List<HelpDeskTicket>>()

    val ticketList: LiveData<List<HelpDeskTicket>> = ticketMutableLiveData

    private val showEmptyView = MutableLiveData<Boolean>()

    val emptyView: LiveData<Boolean> = showEmptyView

    private val _footerVisibility = MutableLiveData<Boolean>()

    val footerVisibility: LiveData<Boolean> = _footerVisibility

    private val _footerText = MutableLiveData<String>()

    val footerText: LiveData<String> = _footerText

    private val setProgressVisibility = MutableLiveData<Boolean>()

    val progressVisibility: LiveData<Boolean> = setProgressVisibility

    private val _dialogMessage = MutableLiveData<Event<String>>()

    val dialogMessage: LiveData<Event<String>> = _dialogMessage

    private val _showLoading = MutableLiveData<Boolean>()

    val showLoading: LiveData<Boolean> = _showLoading

    private val localizationDB: LocalizationDB = LocalizationDB.getInstance()
    /**
     * Page size. setFooterText also treats a response of exactly this many items as a sign that
     * more pages may exist.
     */
    private val limit = 20
    /**
     * These hold the sizes of the last response's arrays, not of the accumulated lists.
     */
    private var lastPersonalCount = 0
    private var lastCommunityCount = 0

    private val showOwnerTicketsSwitch = MutableLiveData<Boolean>()

    val ownerTicketsSwitchView: LiveData<Boolean> = showOwnerTicketsSwitch

    /**
     * Each call fetches both tabs at once, even though the offset is taken from the current tab
     * only.
     */
    fun getHelpdeskTicket(isRefresh: Boolean = false, isToShowOwnerTickets: Boolean = false) {
        setProgressVisibility.postValue(true)
        val case: String
        val personalCase: String
        val communityCase: String
        // Any status other than OPEN selects the resolved-issues case and the closed-issues array
        // keys.
        if (ticketStatus == HelpDeskTicketStatus.OPEN) {
            case = "helpdesk.landing.open-issues_ver2"
            personalCase = "helpdesk_personal_open_issues"
            communityCase = "helpdesk_community_open_issues"
        } else {
            case = "helpdesk.landing.resolved-issues_ver2"
            personalCase = "helpdesk_personal_closed_issues"
            communityCase = "helpdesk_community_closed_issues"
        }
        var from = 0
        // The offset is the server-supplied next value of the current tab's last cached ticket. It
        // stays 0 on refresh or when that tab's list is empty.
        if (!isRefresh) {
            if (ticketType == HelpDeskTicketType.PERSONAL && personalList.isNotEmpty()) {
                from = personalList.last().next
            } else if (ticketType == HelpDeskTicketType.COMMUNITY && communityList.isNotEmpty()) {
                from = communityList.last().next
            }
        }
        val query = JsonObject()
        query.addProperty("case", case)
        query.addProperty("from", from)
        query.addProperty("limit", limit)
        query.addProperty("id", 0)
        query.addProperty("owner_tickets", isToShowOwnerTickets)
        // doFinally hides the progress indicator on both success and error. On error, only
        // setFilter runs, which republishes the cached lists and leaves the footer as it was.
        NetworkComponentProvider.networkComponent.myAddaService
                .indexLoad(query)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { setProgressVisibility.postValue(false) }
                .subscribe({
                    // An offset of 0 means a first page or a refresh, so both lists are cleared.
                    // Refreshing one tab therefore also resets the other.
                    if (from == 0) {
                        personalList.clear()
                        communityList.clear()
                    }
                    if (it is JsonObject) {
                        val jsonObject = it.asJsonObject
                        val returnPersonal = jsonObject.getAsJsonArray(personalCase)
                        val returnCommunity = jsonObject.getAsJsonArray(communityCase)
                        lastPersonalCount = returnPersonal.size()
                        lastCommunityCount = returnCommunity.size()
                        for (element in returnPersonal) {
                            // A ticket is added only when deserialisation yields a non-null
                            // result. Its type is stamped from the array it came from.
                            val result = JsonUtils.gsonAdapter.fromJson<HelpDeskTicket>(element, object : TypeToken<HelpDeskTicket?>() {}.type)
                            result?.type = HelpDeskTicket.PERSONAL_TYPE
                            result?.let { personalList.add(it) }
                        }
                        for (element in returnCommunity) {
                            val result = JsonUtils.gsonAdapter.fromJson<HelpDeskTicket>(element, object : TypeToken<HelpDeskTicket?>() {}.type)
                            result?.type = HelpDeskTicket.COMMUNITY_TYPE
                            result?.let { communityList.add(it) }
                        }
                        // When the flag is 1, a placeholder ticket is inserted into each non-empty
                        // list.
                        val showBanner = jsonObject.getInt("is_show_discover_banner")
                        if (showBanner == 1) {
                            // Placeholder entry with id "-1" shown as the discover banner at position 1
                            val discoverTicket = HelpDeskTicket().apply { complaintId = "-1" }
                           // The isNotEmpty check matters because add(1, x) throws on an empty
                           // list. For example, [A, B] becomes [A, banner, B].
                           if(communityList.isNotEmpty() && !communityList.contains(discoverTicket))
                               communityList.add(1, discoverTicket)
                            if(personalList.isNotEmpty() && !personalList.contains(discoverTicket))
                                personalList.add(1, discoverTicket)
                        }
                    }
                    // Both calls read ticketType, so they reflect whichever tab is selected when
                    // the response arrives.
                    setFilter()
                    setFooterText()
                }) { setFilter() }
    }

    /**
     * The loading flag is cleared in doFinally whether the post succeeds or fails. Errors are
     * otherwise ignored.
     */
    fun setHelpdeskFeedback(rating: Float, ticketId: String?, feedback: String?) {
        _showLoading.postValue(true)
        val query = JsonObject()
        query.addProperty("case", "updateRating")
        query.addProperty("rating", rating.toDouble())
        query.addProperty("ticketId", ticketId)
        query.addProperty("feedback", feedback)
        NetworkComponentProvider.networkComponent.myUnitService.postHelpDeskTicket(query.toString())
                .doFinally { _showLoading.postValue(false) }
                .subscribe({
                    it?.let {
                        _dialogMessage.postValue(Event(it.message))
                        // The cached rating is updated only when both the response and ticketId
                        // are non-null.
                        ticketId?.let { tId -> changeRatingForTicket(tId, rating) }
                    }
                }) {}
    }

    /**
     * Only the currently selected tab is searched. A ticket with the same id in the other list
     * keeps its old rating.
     */
    private fun changeRatingForTicket(ticketId: String, rating: Float) {
        if (ticketType == HelpDeskTicketType.COMMUNITY){
            val ticket = communityList.find { it.complaintId == ticketId }
            ticket?.complaintRating = "" + rating
            // toList posts a copy, unlike setFilter, which posts the backing list itself.
            ticketMutableLiveData.postValue(communityList.toList())
        } else {
            val ticket = personalList.find { it.complaintId == ticketId }
            // The float becomes text through concatenation, so 4 becomes "4.0".
            ticket?.complaintRating = "" + rating
            ticketMutableLiveData.postValue(personalList.toList())
        }
    }

    /**
     * For example, 20 personal results keep the footer visible with the loading text. 7 results
     * hide it and set the no-more-tickets text.
     */
    private fun setFooterText(){
        val showFooter: Boolean
        if (ticketType == HelpDeskTicketType.PERSONAL){
            showFooter = lastPersonalCount == limit
            _footerVisibility.postValue(showFooter)
        } else {
            showFooter = lastCommunityCount == limit
            _footerVisibility.postValue(showFooter)
        }
        if(showFooter)
            _footerText.postValue(localizationDB.getString("helpdesk_landing_loading_tickets"))
        else
            _footerText.postValue(localizationDB.getString("helpdesk_landing_no_more_tickets"))
    }

    /**
     * The owner-tickets switch is shown only for the community tab. The empty view reflects the
     * cached list of the selected tab.
     */
    fun setFilter() {
        if (ticketType == HelpDeskTicketType.PERSONAL) {
            ticketMutableLiveData.postValue(personalList)
            showEmptyView.postValue(personalList.isEmpty())
            showOwnerTicketsSwitch.postValue(false)
        } else {
            ticketMutableLiveData.postValue(communityList)
            showEmptyView.postValue(communityList.isEmpty())
            showOwnerTicketsSwitch.postValue(true)
        }
    }

    /**
     * A refresh forces offset 0, which clears both lists before the new page is added.
     */
    fun refreshList(isToShowOwnerTickets: Boolean){
        getHelpdeskTicket(isRefresh = true, isToShowOwnerTickets = isToShowOwnerTickets)
    }

}
