/*
 * Hosts one of a fixed set of screens in a generic activity. Callers choose the screen with a
 * FragmentType, an optional argument Bundle and an optional toolbar title, all carried as intent
 * extras. setUp reads those extras back, builds the matching fragment, hands it the bundle as its
 * arguments and loads it into the container. The companion builders all write the same three
 * extras under private keys, so they and setUp must stay in step. A title turns on the toolbar
 * with an up button; without one the app bar is not made visible here.
 */
package com.bralenia.adda.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.bralenia.adda.apartmentaddaactivity.CreateVendorFragment
import com.bralenia.adda.apartmentaddafragments.ShowNoticeFragment
import com.bralenia.adda.embassy.R
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.myUnit.vehicle.create.VehicleAddEditSuccessFragment
import com.bralenia.adda.myUnit.vehicle.landing.VehiclesListNewFragment
import com.bralenia.adda.myUnit.visitor.detail.VisitorDetailsFragment
import com.bralenia.adda.myUnit.visitor.parcel.ParcelDetailFragment
import com.bralenia.adda.myadda.albums.GalleryImagesFragment
import com.bralenia.adda.myadda.albums.PhotoAlbumDetailFragment
import com.bralenia.adda.myadda.albums.create.CreatePhotoAlbum
import com.bralenia.adda.myadda.albums.create.UploadPhotoFragment
import com.bralenia.adda.myadda.conversations.comments.ForumCommentsFragment
import com.bralenia.adda.myadda.groups.DiscoverGroups
import com.bralenia.adda.myadda.groups.MyGroupsFragment
import com.bralenia.adda.myadda.groups.create.CreateGroupFragment
import com.bralenia.adda.myadda.groups.ui.GroupInviteFragment
import com.bralenia.adda.myadda.poll.PollFragment
import com.bralenia.adda.myadda.poll.create.CreateNewPoll
import com.bralenia.adda.ui.community.conversations.ConversationsFragment
import com.bralenia.adda.ui.discover.buzzar.noClassifiedCommunity.NoClassifiedFromCommunityFragment

class ShowFragmentActivity : BaseActivity() {

    /**
     * Layout, toolbar and app bar ids come from com.bralenia.adda.R, while the container id
     * uses the imported embassy R.
     */
    override fun getLayoutRes(): Int
        = com.bralenia.adda.R.layout.activity_fragment_show

    /**
     * Each constant maps to exactly one fragment in setUp's when expression, which is used as a
     * value, so a new constant will not compile until a branch is added; values travel as
     * Serializable intent extras.
     */
    enum class FragmentType {
        CONVERSATIONS,
        FORUM_COMMENTS,
        GALLERY_IMAGES,
        NOTICE,
        POLL,
        NEW_POLL,
        DISCOVER_GROUP,
        MY_GROUPS,
        CREATE_NEW_ALBUM,
        CREATE_NEW_GROUP,
        UPLOAD_PHOTOS_TO_ALBUM,
        GROUP_INVITE,
        VEHICLES,
        VISITOR,
        PARCEL,
        ADD_VENDOR,
        VEHICLE_DELETE_SUCCESS,
        PHOTO_ALBUM_DETAIL,
        NO_CLASSIFIED_FROM_COMMUNITY
    }

    override fun setUp(savedInstanceState: Bundle?) {
        val fragmentType: FragmentType =
            intent.getSerializableExtra(EXTRA_FRAGMENT_TYPE) as FragmentType? ?: return
        // A null title, as when callers pass null, skips toolbar setup entirely.
        intent.getStringExtra(EXTRA_FRAGMENT_TITLE)?.let { setupToolbar(it) }
        val fragment = when (fragmentType) {
            FragmentType.CONVERSATIONS -> ConversationsFragment()

            FragmentType.FORUM_COMMENTS -> ForumCommentsFragment()

            FragmentType.GALLERY_IMAGES -> GalleryImagesFragment()

            FragmentType.POLL -> PollFragment()

            FragmentType.NEW_POLL -> CreateNewPoll()

            FragmentType.CREATE_NEW_ALBUM -> CreatePhotoAlbum()

            FragmentType.UPLOAD_PHOTOS_TO_ALBUM -> UploadPhotoFragment()

            FragmentType.CREATE_NEW_GROUP -> CreateGroupFragment()

            FragmentType.GROUP_INVITE -> GroupInviteFragment()

            FragmentType.DISCOVER_GROUP -> DiscoverGroups()

            FragmentType.MY_GROUPS -> MyGroupsFragment()

            FragmentType.NOTICE -> ShowNoticeFragment()

            FragmentType.VEHICLES -> VehiclesListNewFragment()

            FragmentType.VISITOR -> VisitorDetailsFragment()

            FragmentType.PARCEL -> ParcelDetailFragment()

            FragmentType.ADD_VENDOR -> CreateVendorFragment()

            FragmentType.VEHICLE_DELETE_SUCCESS -> VehicleAddEditSuccessFragment()

            FragmentType.PHOTO_ALBUM_DETAIL -> PhotoAlbumDetailFragment()

            FragmentType.NO_CLASSIFIED_FROM_COMMUNITY -> NoClassifiedFromCommunityFragment()
        }
        // Each launch creates a new fragment instance, so this bundle is its only source of
        // arguments; a null bundle leaves arguments unset.
        intent.getBundleExtra(EXTRA_BUNDLE_DATA)?.let {
            fragment.arguments = it
        }

        loadFragment(fragment, R.id.fl_container)
    }

    private fun setupToolbar(fragmentTitle: String) {
        // The toolbar must become the support action bar first, since supportActionBar is null
        // until then and the safe call below would skip the up button.
        setSupportActionBar(findViewById(com.bralenia.adda.R.id.toolbar))
        title = fragmentTitle
        val appBarLayout = findViewById<AppBarLayout>(com.bralenia.adda.R.id.app_bar)
        appBarLayout.visibility = View.VISIBLE
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    companion object {

        /**
         * These keys are shared only by the builders below and setUp, so renaming one must be done
         * on both sides.
         */
        private const val EXTRA_FRAGMENT_TYPE = "extra_fragment_type"

        private const val EXTRA_BUNDLE_DATA = "extra_bundle_data"

        private const val EXTRA_FRAGMENT_TITLE = "extra_fragment_title"

        @JvmStatic
        fun start(
            context: Context,
            fragmentType: FragmentType,
            bundle: Bundle?,
            fragmentTitle: String?
        ) {
            // Delegates to startIntent so the extras match exactly what setUp reads.
            val intent = startIntent(context, fragmentType, bundle, fragmentTitle)
            context.startActivity(intent)
        }

        /**
         * Returns the intent without starting it, so the caller can launch it in its own way.
         */
        @JvmStatic
        fun startIntent(
            context: Context,
            fragmentType: FragmentType,
            bundle: Bundle?,
            fragmentTitle: String?
        ): Intent {
            val intent = Intent(context, ShowFragmentActivity::class.java)
            // A null title or bundle is stored as null, which setUp reads back as absent.
            intent.putExtra(EXTRA_FRAGMENT_TITLE, fragmentTitle)
            intent.putExtra(EXTRA_FRAGMENT_TYPE, fragmentType)
            intent.putExtra(EXTRA_BUNDLE_DATA, bundle)
            return intent
        }

        @JvmStatic
        fun startForResult(
            fragment: Fragment,
            fragmentType: FragmentType,
            bundle: Bundle?,
            fragmentTitle: String?,
            requestCode: Int
        ) {
            // If the fragment is not attached its context is null, and the call returns without
            // launching anything or reporting it.
            val context: Context = fragment.context ?: return
            val intent = Intent(context, ShowFragmentActivity::class.java)
            intent.putExtra(EXTRA_FRAGMENT_TITLE, fragmentTitle)
            intent.putExtra(EXTRA_FRAGMENT_TYPE, fragmentType)
            intent.putExtra(EXTRA_BUNDLE_DATA, bundle)
            // Launched through the fragment so the result is delivered to that fragment's
            // onActivityResult with requestCode.
            fragment.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun startForResult(
            activity: Activity,
            fragmentType: FragmentType,
            bundle: Bundle?,
            fragmentTitle: String?,
            requestCode: Int
        ) {
            val intent = Intent(activity, ShowFragmentActivity::class.java)
            intent.putExtra(EXTRA_FRAGMENT_TITLE, fragmentTitle)
            intent.putExtra(EXTRA_FRAGMENT_TYPE, fragmentType)
            intent.putExtra(EXTRA_BUNDLE_DATA, bundle)
            // The result returns to this activity's onActivityResult, matched by requestCode.
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
