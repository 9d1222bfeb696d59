/*
 * Lists one category's services in a recycler view. The list starts with a single placeholder
 * entry, and one indexLoad request appends the parsed services. The same reply may replace the
 * banner and supplies the share text passed to the host. The progress view hides on either
 * outcome, and the empty message depends on whether anything beyond the placeholder arrived.
 */
package com.bralenia.adda.buzzar.addaservices

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.R
import com.bralenia.adda.CustomWidgets.ApartmentADDARecyclerView
import com.bralenia.adda.buzzar.addaservices.models.ADDAService
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.utils.JsonUtils
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The services of one category (argument "categoryID") under the category banner ("banner_url").
 * The first row is the banner header (an entry without a service id); the host gets the
 * category's share text through ShareContentListener.
 */
class ListServiceFragment : BaseFragment() {

    interface ShareContentListener {
        fun onShareContentLoaded(shareContentText: String)
    }

    private var shareContentListener: ShareContentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener leaves this null, and the share text is then
        // dropped.
        shareContentListener = context as? ShareContentListener
    }

    override fun isButterKnifeBindingRequired() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_list_services, container, false)
    }

    override fun onViewReady(view: View) {
        // The placeholder is the header row, so the list is never empty and real services start at
        // position 1.
        val services = arrayListOf(ADDAService())
        val adapter = ServiceSearchListAdapter(view.context, services, arguments?.getString("banner_url") ?: "")
        val rvList = view.findViewById<ApartmentADDARecyclerView>(R.id.rvList)
        val progress = view.findViewById<View>(R.id.pbEmptyList)
        val tvEmptyList = view.findViewById<TextView>(R.id.tvEmptyList)
        rvList.layoutManager = LinearLayoutManager(view.context)
        rvList.adapter = adapter

        val info = JsonObject()
        info.addProperty("case", "services.get_all_service_ver3")
        info.addProperty("term", "")
        // A missing categoryID sends an empty cat_id rather than leaving the field out.
        info.addProperty("cat_id", arguments?.getString("categoryID") ?: "")
        addDisposable(ApartmentAddaApp.getInstance().networkComponent.buzzarService.indexLoad(info)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                progress.visibility = View.GONE
                // A reply without services_arr skips the loop and leaves only the header row.
                // Entries that Gson maps to null are left out.
                data.getAsJsonArray("services_arr")?.forEach {
                    JsonUtils.gsonAdapter.fromJson<ADDAService>(it, object : TypeToken<ADDAService>() {}.type)
                        ?.let { service -> services.add(service) }
                }
                // The banner comes with the list when the screen was opened by id only.
                data.get("category_banner")?.takeIf { it.isJsonPrimitive }?.let { adapter.setBanner(it.asString) }
                adapter.notifyDataSetChanged()
                // The size counts the header row. Three services give size 4 and hide the message;
                // an empty array leaves size 1 and shows it.
                tvEmptyList.visibility = if (services.size > 1) View.GONE else View.VISIBLE
                tvEmptyList.text = if (services.size > 1) "" else "No services in this category yet"
                // A missing or non-text share_text reaches the host as an empty string, so the
                // callback fires on every successful reply.
                shareContentListener?.onShareContentLoaded(data.get("share_text")?.takeIf { it.isJsonPrimitive }?.asString ?: "")
            }, { throwable ->
                progress.visibility = View.GONE
                showErrorMessage(throwable)
            }))
    }
}
