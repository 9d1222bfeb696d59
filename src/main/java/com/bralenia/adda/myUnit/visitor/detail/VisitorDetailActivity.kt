/*
 * Shows one visitor's details, either from a Visitor object passed in the intent or, when only a
 * visitor id and flat id were passed, by fetching that visitor from the gatekeeper service first.
 * The two start overloads decide which of these paths setUp takes. Both paths end by loading a
 * VisitorDetailsFragment into container_fl. A failed fetch leaves the fragment unloaded and shows
 * the error in the empty view instead.
 */
package com.bralenia.adda.myUnit.visitor.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.CustomWidgets.EmptyView
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.StringUtils
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.myUnit.visitor.Visitor
import com.bralenia.adda.utils.JsonUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class VisitorDetailActivity : BaseActivity() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_visitor_detail
    }

    /**
     * Supplies the localized screen title by key.
     */
    private val localizationDB = LocalizationDB.getInstance()

    override fun setUp(state: Bundle?) {

        title = localizationDB.getString("gatekeeper_visitor_details")

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A passed Visitor takes priority: when it is present, no network request is made.
        var visitor = intent.getParcelableExtra<Visitor>(VISITOR)
        val visitorId = intent.getStringExtra(VISITOR_ID)
        // When the flat id is missing it reads as 0 and is still sent.
        val flatId = intent.getLongExtra(FLAT_ID, 0)

        if (visitor != null) {
            val fragment = VisitorDetailsFragment.newInstance(visitor)
            loadFragment(fragment, R.id.container_fl)
        } else {
            // The request body is the object's JSON text, for example
            // {"visitor_id":"42","flat_id":7} for visitor "42" in flat 7.
            val requestBody = JsonObject()
            requestBody.addProperty("visitor_id", visitorId)
            requestBody.addProperty("flat_id", flatId)

            val disposable = ApartmentAddaApp.getInstance().networkComponent.gatekeeperService
                    .getVisitorDetailsUsingId(requestBody.toString())
                    .map {
                        // Only the "visitor" member of the response is deserialised into a
                        // Visitor. The TypeToken supplies the full type to Gson.
                        JsonUtils.gsonAdapter.fromJson<Visitor>(it["visitor"], object : TypeToken<Visitor>() {}.type)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { fetchedVisitor, error ->

                        if (error != null) {
                            // Exactly one of fetchedVisitor and error is non-null. On error the
                            // empty view shows the message and no fragment is loaded.
                            findViewById<EmptyView>(R.id.empty_view).hideLoading(StringUtils.getErrorString(error))
                            Timber.e(error)
                        } else {
                            val fragment = VisitorDetailsFragment.newInstance(fetchedVisitor)
                            loadFragment(fragment, R.id.container_fl)
                        }
                    }

            // The subscription is handed to addDisposable, so it is not dropped untracked while
            // the request is still pending.
            addDisposable(disposable)
        }

    }

    companion object {
        /**
         * These keys are shared by the start overloads and setUp, which must use identical
         * strings.
         */
        private const val VISITOR_ID = "com.bralenia.adda.embassyvisitor_id"
        private const val FLAT_ID = "com.bralenia.adda.embassyflat_id"
        private const val VISITOR = "com.bralenia.adda.embassyvisitor"

        @JvmStatic
        fun start(context: Context, visitorId: String, flatId: Long) {
            val intent = Intent(context, VisitorDetailActivity::class.java)
            intent.putExtra(VISITOR_ID, visitorId)
            intent.putExtra(FLAT_ID, flatId)

            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, visitor: Visitor) {
            val intent = Intent(context, VisitorDetailActivity::class.java)
            intent.putExtra(VISITOR, visitor)

            context.startActivity(intent)
        }
    }


}
