/*
 * Shows another user's profile read-only. setUp labels the screen, reads the owner id and chat
 * flag from the launching Intent, starts the fetch through OthersProfileViewModel and subscribes
 * to its results. handleProfileData draws each delivered OthersProfileData, showing or hiding rows
 * and rebuilding the chip groups. It also stores the name and image URL that the message button
 * and the image tap use later. The companion start methods build the Intent that these extras come
 * from.
 */
package com.bralenia.adda.profile

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.google.android.material.chip.ChipGroup
import com.bralenia.adda.CustomWidgets.roundedimageview.RoundedImageView
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.apartmentaddaactivity.ImageViewActivityShow
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.direct_messages.DirectMessagingActivity
import com.bralenia.adda.helpers.Utils
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.pojo.ImageInformation
import com.bralenia.adda.profile.pojo.OthersProfileData
import java.io.Serializable

class OthersProfileActivity : BaseActivity() {

    /**
     * -1 marks an Intent with no owner id, so no fetch is started and the screen shows only its
     * labels.
     */
    private var ownerId: Long = -1

    private val othersProfileViewModel by viewModels<OthersProfileViewModel>()

    /**
     * Until the first profile arrives, these keep their initial values, so an early tap on the
     * message button or the image uses them.
     */
    private var fullName:String = ""
    private var profileImageUrl:String = ""
    private val localizationDB = LocalizationDB.getInstance()

    override fun getLayoutRes(): Int = R.layout.activity_others_profile

    override fun setUp(savedInstanceState: Bundle?) {

        // Label text comes from the localization store at runtime, not from the layout.
        findViewById<TextView>(R.id.tv_title).text = localizationDB.getString("profile_label")
        findViewById<TextView>(R.id.tv_mobile_label).text = localizationDB.getString("common_mobile_number")
        findViewById<TextView>(R.id.tv_hidden_mobile).text = localizationDB.getString("profile_hidden")
        findViewById<TextView>(R.id.tv_email_label).text = localizationDB.getString("common_email")
        findViewById<TextView>(R.id.tv_hidden_email).text = localizationDB.getString("profile_hidden")
        findViewById<TextView>(R.id.tv_yob_label).text = localizationDB.getString("common_year_of_birth")
        findViewById<TextView>(R.id.tv_gender_label).text = localizationDB.getString("common_gender")
        findViewById<TextView>(R.id.tv_hobbies_label).text = localizationDB.getString("profile_hobbies")
        findViewById<TextView>(R.id.tv_area_of_work_label).text = localizationDB.getString("profile_area_of_work")
        findViewById<TextView>(R.id.tv_job_title_label).text = localizationDB.getString("profile_job_title")
        findViewById<TextView>(R.id.tv_language_label).text = localizationDB.getString("common_language")
        findViewById<TextView>(R.id.tv_message).text = localizationDB.getString("common_message")

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        ownerId = intent.getLongExtra(OWNER_ID, -1)
        // Defaults to true, so the chat button is shown unless a caller passes false through the
        // three-argument start.
        val isToShowChat = intent.getBooleanExtra(IS_TO_SHOW_CHAT, true)

        if (ownerId != -1L) {
            othersProfileViewModel.fetchProfileInformation(ownerId)
        }

        // The fetch starts before these observers are attached, but LiveData hands its latest
        // value to a newly active observer, so a fast result is not lost.
        othersProfileViewModel.profileDetailsData.observe(this) {
            handleProfileData(it)
        }

        othersProfileViewModel.startLoadingData.observe(this) {
            if(it) showLoading(localizationDB.getString("common_loading_message")) else hideLoading()
        }

        // isChatRestricted is read only once, here during setUp; this line does not change the
        // button when later profile data arrives.
        findViewById<TextView>(R.id.tv_message).visibility = if (othersProfileViewModel.isChatRestricted || !isToShowChat) View.GONE else View.VISIBLE

        findViewById<RoundedImageView>(R.id.iv_profile_image).setOnClickListener {

            val intent = Intent(this, ImageViewActivityShow::class.java)
            // The viewer gets a one-item list holding the last stored image URL and opens at index
            // 0.
            val imageInformationList = arrayListOf(ImageInformation().apply { imageUrl = profileImageUrl })
            // The cast picks the Serializable overload of putExtra; ArrayList is Serializable, so
            // the list goes into the Intent as a single extra.
            intent.putExtra("image_list", imageInformationList as Serializable)
            intent.putExtra("position", 0)

            if (Utils.hasJellyBean()) {
                // The viewer scales up from the tapped image's own bounds.
                val options = ActivityOptions.makeScaleUpAnimation(it, 0, 0, it.width, it.height).toBundle()
                startActivity(intent, options)
            } else {
                startActivity(intent)
            }
        }

        findViewById<TextView>(R.id.tv_message).setOnClickListener {
            // Opens a conversation using the owner id as text and the full name from the latest
            // profile.
            startActivity(DirectMessagingActivity.intent(ownerId.toString(), fullName, this))
        }
    }

    private fun handleProfileData(profileDetails: OthersProfileData) {
        // Saved in fields so the click listeners set up in setUp use the most recent profile.
        profileImageUrl = profileDetails.profile_image_url
        fullName = profileDetails.full_name

        findViewById<TextView>(R.id.tv_name).text = fullName
        findViewById<TextView>(R.id.tv_block).text = profileDetails.unit_details
        Utilities.loadImage(this, profileImageUrl, R.drawable.empty_photo, findViewById<RoundedImageView>(R.id.iv_profile_image), true)

        // Both values are set even when hidden; the hide flags below only choose which view of
        // each pair is made visible.
        findViewById<TextView>(R.id.tv_mobile).text = profileDetails.phone
        findViewById<TextView>(R.id.tv_email).text = profileDetails.email

        // Only one view of each pair is changed here, so the other keeps whatever visibility it
        // already had from the layout or an earlier delivery.
        if (profileDetails.hide_phone) {
            findViewById<TextView>(R.id.tv_hidden_mobile).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_mobile).visibility = View.VISIBLE
        }

        if (profileDetails.hide_email) {
            findViewById<TextView>(R.id.tv_hidden_email).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_email).visibility = View.VISIBLE
        }

        // A null or blank value hides the label and value together; the text is set either way.
        if (profileDetails.yob.isNullOrBlank()) {
            findViewById<TextView>(R.id.tv_yob_label).visibility = View.GONE
            findViewById<TextView>(R.id.tv_yob).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_yob_label).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_yob).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.tv_yob).text = profileDetails.yob

        if (profileDetails.gender.isNullOrBlank()) {
            findViewById<TextView>(R.id.tv_gender_label).visibility = View.GONE
            findViewById<TextView>(R.id.tv_gender).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_gender_label).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_gender).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.tv_gender).text = profileDetails.gender

        if (profileDetails.job_tittle.isNullOrBlank()) {
            findViewById<TextView>(R.id.tv_job_title_label).visibility = View.GONE
            findViewById<TextView>(R.id.tv_job_title).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_job_title_label).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_job_title).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.tv_job_title).text = profileDetails.job_tittle

        if (profileDetails.language.isNullOrBlank()) {
            findViewById<TextView>(R.id.tv_language).visibility = View.GONE
            findViewById<TextView>(R.id.tv_language_label).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_language).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_language_label).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.tv_language).text = profileDetails.language

        // Hobbies and area of work use isNullOrEmpty, so a list with only blank entries still
        // shows its label and chips.
        if (profileDetails.hobbies.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_hobbies_label).visibility = View.GONE
            findViewById<ChipGroup>(R.id.chip_group_hobbies).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_hobbies_label).visibility = View.VISIBLE
            findViewById<ChipGroup>(R.id.chip_group_hobbies).visibility = View.VISIBLE
        }
        // Each hobby becomes its own TextView added to the chip group. Any views from an earlier
        // delivery are removed first.
        findViewById<ChipGroup>(R.id.chip_group_hobbies).removeAllViews()
        profileDetails.hobbies.forEach {

            // Each chip is a plain TextView styled in code rather than a Material Chip. A textSize
            // of 16 is in scaled pixels.
            TextView(this).apply {

                setBackgroundResource(R.drawable.round_corner_light_sky_blue)
                setTextColor(getColor(R.color.text_color_dark))
                textSize = 16f
                typeface = Typeface.DEFAULT_BOLD

                // These padding values are raw pixels, so the chip spacing changes with screen
                // density.
                setPadding(16, 4, 16, 4)

                text = it

            }.let {
                findViewById<ChipGroup>(R.id.chip_group_hobbies).addView(it)
            }
        }

        if (profileDetails.area_of_work.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_area_of_work_label).visibility = View.GONE
            findViewById<ChipGroup>(R.id.chip_group_area_of_work).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_area_of_work_label).visibility = View.VISIBLE
            findViewById<ChipGroup>(R.id.chip_group_area_of_work).visibility = View.VISIBLE
        }
        // Cleared before rebuilding so repeated deliveries do not stack copies of the same chips.
        findViewById<ChipGroup>(R.id.chip_group_area_of_work).removeAllViews()
        profileDetails.area_of_work.forEach {

            TextView(this).apply {

                setBackgroundResource(R.drawable.round_corner_light_sky_blue)
                setTextColor(getColor(R.color.text_color_dark))
                textSize = 16f
                typeface = Typeface.DEFAULT_BOLD

                setPadding(16, 4, 16, 4)

                text = it

            }.let {
                findViewById<ChipGroup>(R.id.chip_group_area_of_work).addView(it)
            }
        }
    }

    companion object {
        /**
         * OWNER_ID is public so other code can set the id itself, while the chat flag key is
         * private and only set through start.
         */
        const val OWNER_ID = "owner_id"
        private const val IS_TO_SHOW_CHAT = "is_to_show_chat"

        /**
         * Leaves the chat flag unset, so the message button depends only on the view model's
         * restriction.
         */
        @JvmStatic
        fun start(context: Context, ownerId: Long) {
            val intent = Intent(context, OthersProfileActivity::class.java)
            intent.putExtra(OWNER_ID, ownerId)
            context.startActivity(intent)
        }

        /**
         * Passing false hides the message button whatever the restriction says.
         */
        @JvmStatic
        fun start(context: Context, ownerId: Long, isToShowChat: Boolean) {
            val intent = Intent(context, OthersProfileActivity::class.java)
            intent.putExtra(OWNER_ID, ownerId)
            intent.putExtra(IS_TO_SHOW_CHAT, isToShowChat)
            context.startActivity(intent)
        }
    }
}
