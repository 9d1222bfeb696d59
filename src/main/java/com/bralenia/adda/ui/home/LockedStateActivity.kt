/*
 * Shows a screen explaining that a feature is locked. The caller passes the update type and an
 * optional link as Intent extras, which start writes under the same keys that setUp reads. From
 * the type, setUp picks a localized title, a message and an image for the visitor, staff, facility
 * or helpdesk case, and the Know more button opens the link in an outside app. All visible text
 * comes from LocalizationDB string keys, not from Android string resources.
 */
package com.bralenia.adda.ui.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bralenia.adda.R
import com.bralenia.adda.data.home.MyUnitUpdateType
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.mvpBaseElements.BaseActivity

class LockedStateActivity : BaseActivity() {

  override fun getLayoutRes(): Int {
    return R.layout.activity_home_locked_state
  }

  private var updateType: MyUnitUpdateType? = null
  private val localizationDB: LocalizationDB = LocalizationDB.getInstance()

  override fun setUp(savedInstanceState: Bundle?) {
    // The button label is set before the type is read, so it shows even when the type is missing
    // or unknown.
    findViewById<Button>(R.id.btn_know_more).text = localizationDB.getString("common_know_more")
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    // A missing extra leaves updateType null, so the when below falls to its empty else branch and
    // the layout keeps its default title, text and image.
    updateType = intent?.getSerializableExtra(MY_UNIT_UPDATE_TYPE) as MyUnitUpdateType?
    val knowMoreLink = intent?.getStringExtra(KNOW_MORE_LINK)
    when (updateType) {
      MyUnitUpdateType.VISITOR_LOCKED -> {
        setTitle(localizationDB.getString("common_visitor"))
        findViewById<TextView>(R.id.tv_title).text = localizationDB.getString("home_add_visitor_locked_error")
        findViewById<ImageView>(R.id.iv_image).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_locked_visitor))
      }

      MyUnitUpdateType.STAFF_LOCKED -> {
        setTitle(localizationDB.getString("common_helper"))
        findViewById<TextView>(R.id.tv_title).text = localizationDB.getString("home_staff_locked_error")
        findViewById<ImageView>(R.id.iv_image).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_locked_helper))
      }

      MyUnitUpdateType.FACILITY_LOCKED -> {
        setTitle(localizationDB.getString("facilities_landing_title"))
        findViewById<TextView>(R.id.tv_title).text = localizationDB.getString("home_facility_locked_error")
        findViewById<ImageView>(R.id.iv_image).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_locked_facility))
      }

      MyUnitUpdateType.HELPDESK_LOCKED -> {
        setTitle(localizationDB.getString("helpdesk_landing_title"))
        findViewById<TextView>(R.id.tv_title).text = localizationDB.getString("home_helpdesk_locked_error")
        findViewById<ImageView>(R.id.iv_image).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_locked_help_desk))
      }

      else -> {
      }
    }
    // Tapping does nothing when the link is null or empty.
    findViewById<Button>(R.id.btn_know_more).setOnClickListener {
      if (!knowMoreLink.isNullOrEmpty()) {
        openBlogLink(knowMoreLink)
      }
    }
  }

  private fun openBlogLink(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // resolveActivity returns null when no installed app handles a VIEW intent for this URI, and
    // skipping startActivity in that case avoids ActivityNotFoundException.
    if (intent.resolveActivity(packageManager) != null) {
      startActivity(intent)
    }
  }

  companion object {
    private const val MY_UNIT_UPDATE_TYPE = "my_unit_update_type"
    private const val KNOW_MORE_LINK = "know_more_link"

    /**
     * MyUnitUpdateType is stored as a Serializable extra, and knowMoreLink may be null, which
     * turns the Know more button into a no-op.
     */
    fun start(context: Context?, type: MyUnitUpdateType, knowMoreLink: String?) {
      val intent = Intent(context, LockedStateActivity::class.java)
      intent.putExtra(MY_UNIT_UPDATE_TYPE, type)
      intent.putExtra(KNOW_MORE_LINK, knowMoreLink)
      context?.startActivity(intent)
    }
  }
}
