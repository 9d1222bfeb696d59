/*
 * Fetches one album post from the server and opens its detail screen, showing a progress bar in a
 * transparent dialog meanwhile. The flow is newInstance storing action and target id as arguments,
 * onCreate reading them back, then onViewReady calling loadData. loadData posts both values as a
 * JSON body, shows progress on subscribe, and when the request ends hides progress and dismisses
 * the dialog whatever the outcome. A success whose data holds a non-empty "conversations" array is
 * parsed into a GalleryV2Post and handed to ShowFragmentActivity with a moderator flag. A failed
 * request or a response that is not a success shows a localized toast.
 */
package com.bralenia.adda.myadda.albums.uploadphotos

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.mvpBaseElements.BaseDialogFragment
import com.bralenia.adda.myadda.pojos.GalleryV2Post
import com.bralenia.adda.ui.ShowFragmentActivity
import com.bralenia.adda.utils.JsonUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import com.bralenia.adda.utils.JsonUtils.getBoolean

class AlbumPhotoLoaderFragment : BaseDialogFragment() {

    private var action: String? = null
    /**
     * Stays 0 when the arguments hold no target id, and 0 is then sent as "target_id".
     */
    private var targetId: Long = 0
    private val localizationDB = LocalizationDB.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.TransparentDialog_Animation)
        arguments?.let {
            action = it.getString(ARG_ACTION)
            targetId = it.getLong(ARG_TARGET_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_album_photos_loader, container, false)

    override fun onViewReady(view: View) {
        // With no action argument no request starts, so doFinally never runs and the dialog is not
        // dismissed here.
        action?.let {
            loadData(view.context, it, targetId)
        }
    }

    private fun loadData(context: Context, action: String, targetId: Long) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("action", action)
        jsonObject.addProperty("target_id", targetId)
        // The body carries "action" and "target_id". observeOn puts the result on the main thread,
        // where the toasts, view changes and activity start below have to happen.
        addDisposable(ApartmentAddaApp.getInstance().networkComponent.userService.getContentFromId2020_ver1(jsonObject)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showProgress()
            }.doFinally {
                hideProgress()
                dismiss()
            }
            .subscribe { response, error ->
                if (error != null) {
                    Toast.makeText(context, localizationDB.getString("common_something_wrong_try_again_message"), Toast.LENGTH_SHORT).show()
                } else if (response.isSuccess()) {
                    if (response.data.isJsonObject) {
                        val dataObject = response.data.asJsonObject
                        // A missing "conversations" array becomes an empty one, so the size check
                        // below skips navigation and the dialog closes with no message.
                        val conversation = if (dataObject.getAsJsonArray("conversations") != null) {
                            dataObject.getAsJsonArray("conversations")
                        } else {
                            JsonArray()
                        }
                        if (conversation.size() > 0) {
                            // Only the first element is parsed; with three conversations, only the
                            // first one's post opens.
                            val post = JsonUtils.gsonAdapter.fromJson<GalleryV2Post>(
                                conversation.get(0),
                                object : TypeToken<GalleryV2Post>() {

                                }.type
                            )
                            if (post == null) {
                                // This leaves only the subscribe lambda; doFinally still hides
                                // progress and dismisses.
                                return@subscribe
                            }
                            val bundle = Bundle()
                            bundle.putParcelable("extra_bundle_post", post)
                            bundle.putBoolean(
                                "extra_bundle_is_moderator",
                                dataObject.getBoolean("isForumModerator", false)
                            )
                            ShowFragmentActivity.start(context, ShowFragmentActivity.FragmentType.PHOTO_ALBUM_DETAIL, bundle, "")
                        }
                    }
                } else {
                    // The request returned but isSuccess() was false, so the same message as a
                    // network error is shown.
                    Toast.makeText(context, localizationDB.getString("common_something_wrong_try_again_message"), Toast.LENGTH_SHORT).show()
                }
            })
    }

    private fun hideProgress() {
        // The safe call skips the change when the layout has no view with this id.
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.let {
            it.visibility = View.GONE
        }
    }

    private fun showProgress() {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.let {
            it.visibility = View.VISIBLE
        }
    }

    companion object {

        private const val ARG_ACTION = "arg_action"
        private const val ARG_TARGET_ID = "arg_target_id"

        /**
         * Arguments are set only through this factory, and onCreate reads them back by the same
         * keys.
         */
        fun newInstance(action: String, targetId: Long) =
            AlbumPhotoLoaderFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ACTION, action)
                    putLong(ARG_TARGET_ID, targetId)
                }
            }
    }
}
