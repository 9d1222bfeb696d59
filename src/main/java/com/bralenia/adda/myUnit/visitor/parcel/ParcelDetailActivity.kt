/*
 * Shows one parcel's details in a fragment, using a Parcel passed in the launching intent or, if
 * there is none, fetching it from the gatekeeper service by parcel and flat id. The companion's
 * start and intent helpers build the two kinds of intent, and setUp checks which extras are
 * present to pick a path. The network path parses the response with a Gson that can read
 * ZonedDateTime and registers its subscription through addDisposable.
 */
package com.bralenia.adda.myUnit.visitor.parcel

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.CustomWidgets.EmptyView
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.StringUtils
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.helpers.gson.ZonedDateTimeTypeAdapter
import com.bralenia.adda.mvpBaseElements.BaseActivity

import io.reactivex.android.schedulers.AndroidSchedulers

import org.threeten.bp.ZonedDateTime

import timber.log.Timber

class ParcelDetailActivity : BaseActivity() {
    override fun getLayoutRes() = R.layout.activity_parcel_detail

    private val localizationDB = LocalizationDB.getInstance()

    override fun setUp(savedInstanceState: Bundle?) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = localizationDB.getString("gatekeeper_parcel_details")

        intent.let {
            val parcelId = it.getStringExtra(EXTRA_PARCEL_ID)
            // A missing flat id reads as 0L. It matters only when no Parcel extra was sent.
            val flatId = it.getLongExtra(EXTRA_FLAT_ID, 0L)
            val parcel = it.getParcelableExtra<Parcel>(EXTRA_PARCEL_DATA)
            // A Parcel extra takes priority, so the request runs only for intents built by
            // start(context, parcelId, flatId).
            if (parcel != null) {
                loadFragment(ParcelDetailFragment.newInstance(parcel), R.id.container_fl)
            } else {
                // Load the parcel from the backend
                val json = JsonObject().apply {
                    addProperty("parcel_id", parcelId)
                    addProperty("flat_id", flatId)
                }

                // Gson that can read the parcel's ZonedDateTime fields
                val gson = GsonBuilder()
                        .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeTypeAdapter())
                        .create()

                addDisposable(ApartmentAddaApp
                        .getInstance()
                        .networkComponent
                        .gatekeeperService
                        .getParcelDetailsUsingId(json.toString())
                        .map {
                            // The response's "parcel" member becomes a Parcel before observeOn, so
                            // only the fragment load is switched to the main thread.
                            gson.fromJson(it["parcel"], Parcel::class.java)
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ parcelnew ->
                            loadFragment(ParcelDetailFragment.newInstance(parcelnew), R.id.container_fl)
                        }, {
                            // On failure no fragment is loaded; the empty view leaves its loading
                            // state and shows the error text instead.
                            findViewById<EmptyView>(R.id.empty_view).hideLoading(StringUtils.getErrorString(it))
                            Timber.e(it)
                        })
                )
            }
        }
    }

    companion object {
        /**
         * The keys are private, so callers must use start or intent to supply these extras.
         */
        private const val EXTRA_PARCEL_DATA = "com.bralenia.adda.embassyparcel_data"
        private const val EXTRA_FLAT_ID = "com.bralenia.adda.embassyflat_id"
        private const val EXTRA_PARCEL_ID = "com.bralenia.adda.embassyparcel_id"

        @JvmStatic
        fun start(context: Context, parcel: Parcel) {
            val intent = intent(context, parcel)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, parcelId: String, flatId: Long) {
            // This intent carries only ids, so setUp takes the network path.
            val intent = Intent(context, ParcelDetailActivity::class.java).apply {
                putExtra(EXTRA_PARCEL_ID, parcelId)
                putExtra(EXTRA_FLAT_ID, flatId)
            }
            context.startActivity(intent)
        }

        /**
         * Builds the intent without starting it, so callers can launch it themselves; the first
         * start overload uses it.
         */
        @JvmStatic
        fun intent(context: Context, parcel: Parcel): Intent {
            return Intent(context, ParcelDetailActivity::class.java).apply {
                putExtra(EXTRA_PARCEL_DATA, parcel)
            }
        }
    }
}
