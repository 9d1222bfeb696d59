/*
 * Shows a clubhouse door's access state on a card and lets the user slide to open the door.
 * Callers assign clubhouseDevice, which fills the name label. They then drive the card through the
 * status property, whose setter redraws the child views via processStatus. updateStatusPostInit
 * moves the card out of INIT or NOT_IN_RANGE based on the device's access and whether a device is
 * present. showOccupancy and setEditCountListener only set flags that later status changes read,
 * so they take effect the next time status is assigned.
 */
package com.bralenia.adda.facilityBooking.clubhouse.views

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import com.binaryfork.spanny.Spanny
import com.bralenia.adda.CustomWidgets.SlideToActView
import com.bralenia.adda.R
import com.bralenia.adda.data.NavData
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.pojo.updatePermission.addaData.ClubhouseDevice
import com.bralenia.adda.ui.MainActivity
import com.bralenia.adda.ui.helpdesk.create.NewHelpDeskTicket
import com.bralenia.adda.utils.NumberUtils
import kotlinx.android.synthetic.main.item_view_clubhouse_access_card.view.*

class ClubhouseAccessCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val localizationDB = LocalizationDB.getInstance()
    private var showOccupancy = false
    private var showReset = false
    // Falls back to 0L when no clubhouseDevice is set, so callers cannot tell a missing device
    // from an id of 0 by this value alone.
    val cid: Long
        get() = clubhouseDevice?.clubhouseId ?: 0L
    // The initial SCANNING value does not run the setter, so the views keep their layout defaults
    // until status is first assigned.
    var status: Status = Status.SCANNING
        set(value) {
            field = value
            processStatus(value)
        }

    // Assigning null leaves the previously shown name in place, because the label is only written
    // for a non-null device.
    var clubhouseDevice: ClubhouseDevice? = null
        set(value) {
            field = value
            value?.let {
                name_tv.text = it.getDisplayName()
            }
        }

    init {
        inflate(context, R.layout.item_view_clubhouse_access_card, this)
        // The 8dp corner radius is converted to pixels for the current screen density.
        radius = NumberUtils.dpToPx(8f, context)

        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ClubhouseAccessCard)

        styledAttributes.recycle()
    }

    fun resetSlider() {
        switch_connect.resetSlider()
    }

    // This only records that occupancy should appear and sets the bar's maximum; occupancy_cl
    // becomes visible only when processStatus later handles RESCANNING, NOT_IN_RANGE or READY.
    fun showOccupancy(max: Int) {
        showOccupancy = true
        occupancy_pb.progressMax = max.toFloat()
    }

    // When count reaches max, the text and bar use the full-state marker colour, and a coloured
    // "full" tag is appended. For example, 10 and 10 gives "<occupancy> - 10/10 (<full>)". A call
    // with 3 and 10 gives plain "<occupancy> - 3/10" in the other colour.
    fun setOccupancy(count: Int, max: Int) {
        val occupancy: CharSequence
        if (count >= max) {
            val markerColor = Color.parseColor("#ff6464")
            occupancy_pb.progressBarColor = markerColor
            occupancy = Spanny("${localizationDB.getString("facilities_occupancy")} - $count/$max")
                .append(
                    " (${localizationDB.getString("common_full")})",
                    ForegroundColorSpan(markerColor)
                )
        } else {
            val markerColor = Color.parseColor("#00ffc9")
            occupancy_pb.progressBarColor = markerColor
            occupancy = "${localizationDB.getString("facilities_occupancy")} - $count/$max"
        }
        occupancy_tv.text = occupancy
        // progressMax is not changed here and keeps the value given to showOccupancy; the max
        // argument only affects the text and the full check.
        occupancy_pb.progress = count.toFloat()
    }

    // Each call replaces any earlier listener on the slider. Only the start of the slide-complete
    // animation is forwarded, and the other three animation events are ignored.
    fun setCheckedChangeListener(accessCardInteraction: AccessCardInteraction) {
        switch_connect.onSlideToActAnimationEventListener =
            object : SlideToActView.OnSlideToActAnimationEventListener {
                override fun onSlideCompleteAnimationStarted(view: SlideToActView, threshold: Float) {
                    accessCardInteraction.onSlideCompleteAnimationStarted()
                }

                override fun onSlideCompleteAnimationEnded(view: SlideToActView) {}

                override fun onSlideResetAnimationStarted(view: SlideToActView) {}

                override fun onSlideResetAnimationEnded(view: SlideToActView) {}
            }
    }

    // The flag is read only when status becomes READY, which is the only state that can show
    // reset_tv.
    fun setEditCountListener(onClickListener: OnClickListener) {
        showReset = true
        reset_tv.setOnClickListener(onClickListener)
    }

    private fun setImage(imageRes: Int) {
        placeholder_iv.setImageResource(imageRes)
    }

    private fun setMessage(message: String) {
        message_tv.text = message
    }

    private fun setMessageActionText(text: CharSequence) {
        message_action_tv.text = text
    }

    private fun setMessageActionClickListener(clickListener: OnClickListener) {
        message_action_tv.setOnClickListener(clickListener)
    }

    // Every named branch sets the visibility of all seven child views, so the layout does not
    // depend on the previous status. Texts, images and click listeners set in earlier branches are
    // not cleared.
    private fun processStatus(status: Status) {
        when (status) {
            Status.INIT -> {
                message_tv.visibility = View.GONE
                message_action_tv.visibility = View.GONE
                placeholder_iv.visibility = View.GONE
                view_switcher.visibility = View.GONE
                status_tv.visibility = View.GONE
                reset_tv.visibility = View.GONE
                occupancy_cl.visibility = View.GONE
            }
            Status.SCANNING -> {
                message_tv.visibility = View.GONE
                message_action_tv.visibility = View.GONE
                placeholder_iv.visibility = View.GONE
                view_switcher.visibility = View.VISIBLE
                // The switcher shows child 0 while scanning and child 1 in READY.
                view_switcher.displayedChild = 0
                status_tv.visibility = View.VISIBLE
                status_tv.text = localizationDB.getString("facilities_looking_for_door_nearby")
                reset_tv.visibility = View.GONE
                occupancy_cl.visibility = View.GONE
            }
            Status.RESCANNING -> {
                message_tv.visibility = View.VISIBLE
                message_action_tv.visibility = View.GONE
                placeholder_iv.visibility = View.VISIBLE
                view_switcher.visibility = View.GONE
                status_tv.visibility = View.GONE
                setMessage("${localizationDB.getString("facilities_looking_for_door_nearby")}...")
                setImage(R.drawable.image_no_connection)
                reset_tv.visibility = View.GONE
                occupancy_cl.visibility = if (showOccupancy) View.VISIBLE else View.GONE
            }
            Status.NOT_IN_RANGE -> {
                message_tv.visibility = View.VISIBLE
                message_action_tv.visibility = View.GONE
                placeholder_iv.visibility = View.VISIBLE
                view_switcher.visibility = View.GONE
                status_tv.visibility = View.GONE
                val message = localizationDB.getString("facilities_access_door_not_in_range")
                setMessage(message)
                setImage(R.drawable.image_no_connection)
                reset_tv.visibility = View.GONE
                occupancy_cl.visibility = if (showOccupancy) View.VISIBLE else View.GONE
            }
            Status.NO_ACCESS -> {
                message_tv.visibility = View.VISIBLE
                message_action_tv.visibility = View.VISIBLE
                placeholder_iv.visibility = View.VISIBLE
                view_switcher.visibility = View.GONE
                status_tv.visibility = View.GONE
                reset_tv.visibility = View.GONE
                setImage(R.drawable.image_door_locked)
                occupancy_cl.visibility = View.GONE
                // A known device that refuses to open means dues are pending; otherwise offer membership
                val device = clubhouseDevice
                // A device that is set but has should_open_door false takes the dues path. A null
                // device, or one whose door would open, falls through to the membership path.
                if (device != null && !device.should_open_door) {
                    // A null doorMessage leaves the message empty rather than showing stale text.
                    val message = device.doorMessage ?: ""
                    setMessage(message)
                    // The label is underlined through HTML markup here, while the other branch
                    // underlines it with an UnderlineSpan.
                    val text = Html.fromHtml("<u>${localizationDB.getString("facilities_pay_dues")}</u>")
                    setMessageActionText(text)
                    setMessageActionClickListener {
                        MainActivity.start(context, NavData(R.id.navigation_my_unit))
                    }
                }
                else {
                    val message = localizationDB.getString("facilities_access_only_for_members")
                    setMessage(message)
                    val text = Spanny.spanText(
                        localizationDB.getString("facilities_apply_for_membership"),
                        UnderlineSpan()
                    )
                    setMessageActionText(text)
                    setMessageActionClickListener {
                        NewHelpDeskTicket.start(context)
                    }
                }
            }
            Status.READY -> {
                message_tv.visibility = View.GONE
                message_action_tv.visibility = View.GONE
                placeholder_iv.visibility = View.GONE
                view_switcher.visibility = View.VISIBLE
                view_switcher.displayedChild = 1
                status_tv.visibility = View.GONE
                reset_tv.visibility = if (showReset) View.VISIBLE else View.GONE
                occupancy_cl.visibility = if (showOccupancy) View.VISIBLE else View.GONE
            }
            else -> {}
        }
    }

    // This does nothing when no device is set. From INIT, a device with no access goes to
    // NO_ACCESS, and a null inner device goes to SCANNING; otherwise the card stays in INIT. From
    // NOT_IN_RANGE, a null inner device goes to RESCANNING. All other statuses are left as they
    // are.
    fun updateStatusPostInit() {
        val device = clubhouseDevice ?: return
        if (status == Status.INIT) {
            if (device.hasNoAccess()) {
                status = Status.NO_ACCESS
            } else if (device.device == null) {
                status = Status.SCANNING
            }
        } else if (status == Status.NOT_IN_RANGE) {
            if (device.device == null) {
                status = Status.RESCANNING
            }
        }
    }

    // These are the card's display states; assigning one to status redraws the card through
    // processStatus.
    enum class Status {
        INIT, SCANNING, RESCANNING, NOT_IN_RANGE, NO_ACCESS, READY
    }

    // The card calls this when the user's slide completes and the completion animation begins.
    interface AccessCardInteraction {
        fun onSlideCompleteAnimationStarted()
    }
}
