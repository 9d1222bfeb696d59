/*
 * Shows one parcel's delivery record and lets the resident mark it collected. newInstance stores
 * the Parcel in the fragment arguments under ARG_PARCEL, and ParcelDetailViewModel reads it back
 * from its SavedStateHandle and exposes it as LiveData. onViewReady sets the localized labels and
 * click handlers. Each non-null emission then runs setParcelData, which passes each field to a
 * small setter that either hides its view or fills it with a localized label and a bold value.
 * Confirming collection shows a loading indicator and asks the view model to check the parcel out,
 * and the next emission hides that indicator.
 */
package com.bralenia.adda.myUnit.visitor.parcel

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.viewModels

import com.binaryfork.spanny.Spanny
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.DateTimeUtil
import com.bralenia.adda.UtilityFunctions.PhoneUtils
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.myUnit.visitor.detail.VisitorVerificationLog
import com.bralenia.adda.myUnit.visitor.landing.myVisitor.verificationLogDialog.VisitorVerificationLogDialog

import java.util.ArrayList

import kotlinx.android.synthetic.main.fragment_parcel_details.*

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class ParcelDetailFragment : BaseFragment() {

    private val viewModel: ParcelDetailViewModel by viewModels()
    /**
     * Formats delivery and collection times: an unpadded 12-hour hour, the AM/PM marker right
     * after the minutes, then day, short month name and four-digit year.
     */
    private val dateTimeFormatter: DateTimeFormatter = DateTimeUtil.localDateTimeFormatterFor("h:mma, d MMM yyyy")
    /**
     * Every visible label is looked up here by key at the moment it is set.
     */
    private val localizationDB: LocalizationDB = LocalizationDB.getInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_parcel_details, container, false)
    }

    override fun onViewReady(view: View) {
        tv_delivery.text = localizationDB.getString("gatekeeper_delivery_details")
        verification_log_tv.text = localizationDB.getString("common_logs")
        tv_call.text=localizationDB.getString("common_call")
        bt_parcel_collected.text = localizationDB.getString("gatekeeper_i_have_already_collected")

        // Fires first with the parcel from the arguments and again whenever the repository
        // supplies a matching updated copy, so the setters below can run more than once on the
        // same views.
        viewModel.getParcelData().observe(viewLifecycleOwner) {
            if (it == null) return@observe
            setParcelData(it)
            // Hiding the indicator on every emission is what ends the loading indicator shown when
            // collection is confirmed.
            hideLoading()
        }

        // The call label and the delivered-by line dial the same number, and it comes from the
        // argument parcel, not from a later emission.
        tv_call.setOnClickListener {
            PhoneUtils.dial(viewModel.parcelDeliveredByPhoneNumber, view.context)
        }

        tv_delivered_by.setOnClickListener {
            PhoneUtils.dial(viewModel.parcelDeliveredByPhoneNumber, view.context)
        }

        iv_approved_by_info.setOnClickListener {
            // Informational dialog about guard approval; clearing the window background leaves
            // only the layout's own drawing visible, and Got it simply dismisses it.
            val dialog = Dialog(it.context)
            dialog.setContentView(R.layout.dialog_confirmation)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val gotItTV: TextView = dialog.findViewById(R.id.tv_got_it)
            val msgTV: TextView = dialog.findViewById(R.id._tv_header)

            gotItTV.text = localizationDB.getString("common_got_it")
            msgTV.text= localizationDB.getString("gatekeeper_approved_by_info_message")
            gotItTV.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }

        bt_parcel_collected.setOnClickListener {
            AlertDialog.Builder(it.context)
                .setTitle(localizationDB.getString("common_confirm"))
                .setMessage(localizationDB.getString("gatekeeper_sure_want_mark_parcel_collected"))
                .setNegativeButton(localizationDB.getString("common_cancel"))
                { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(localizationDB.getString("common_yes")) { dialog, _ ->
                    showLoading(localizationDB.getString("common_loading_message"))
                    // AlertDialog closes itself after Yes; the outcome arrives through the
                    // observed LiveData rather than through a callback here.
                    viewModel.checkoutParcel()
                }
                .show()
        }
    }

    private fun setParcelData(parcel: Parcel) {
        setApprovedBy(parcel.approvedBy,parcel.gatekeeperLogs)
        setDeliveredBy(parcel.deliveredBy)
        setDeliveryTime(parcel.deliveryTime)
        setDeliveryNotes(parcel.note)
        setPhotos(parcel.parcelImageIn, parcel.parcelImageOut ,parcel.isParcelCollected)
        if (parcel.isApprovedByGuard) {
            iv_approved_by_info.visibility=View.VISIBLE

        } else
            iv_approved_by_info.visibility=View.GONE

        // Collected parcels show who took them, at which gate and when, and hide the OTP and the
        // button. Pending parcels show the OTP and reuse tv_collected_by to name the guard who
        // received the parcel, while tv_received_by and the collection time are hidden.
        if (parcel.isParcelCollected) {
            setReceivedBy(parcel.receivedBy)
            // The empty string is what makes setOtp hide the OTP row.
            setOtp("")
            setPickedBy(parcel.collectedBy, true , parcel.isAdminCollected)
            setDeliveredGate(parcel.deliveredGate, true)
            setPickedTime(parcel.collectedTime)
            bt_parcel_collected.visibility = View.GONE
        } else {
            setReceivedBy("")
            setOtp(parcel.otp)
            setDeliveredGate(parcel.deliveredGate,false)
            setPickedBy(parcel.receivedBy, false , false)
            setPickedTime(null)
        }
    }

    /**
     * Builds the collected-at or available-at label followed by the gate name in bold; a null or
     * empty gate hides the row.
     */
    private fun setDeliveredGate(deliveredGate: String?, collected: Boolean) {
        val spanny=Spanny()
        if (deliveredGate.isNullOrEmpty()) {
            tv_delivered_gate.visibility=View.GONE
        } else {
            if(collected){
                tv_delivered_gate.text =spanny.append("${localizationDB.getString("gatekeeper_collected_at")} ").append(deliveredGate,StyleSpan(Typeface.BOLD))
            } else{
                tv_delivered_gate.text =spanny.append("${localizationDB.getString("gatekeeper_available_at")} ").append(deliveredGate,StyleSpan(Typeface.BOLD))
            }
        }
    }

    private fun setDeliveredBy(deliveredBy: String?) {
        if (deliveredBy.isNullOrEmpty()) {
            tv_delivered_by.visibility=View.GONE
        } else {
            val spanny=Spanny()
            tv_delivered_by.text=spanny.append("${localizationDB.getString("gatekeeper_delivered_by")} ").append(deliveredBy,StyleSpan(Typeface.BOLD))
        }
    }

    private fun setDeliveryTime(deliveryTime: ZonedDateTime?) {
        if (deliveryTime == null) {
            tv_delivery_time.visibility=View.GONE
        } else {
            tv_delivery_time.text=dateTimeFormatter.format(deliveryTime)
        }
    }

    private fun setReceivedBy(receivedBy: String?) {
        if (receivedBy.isNullOrEmpty()) {
            tv_received_by.visibility=View.GONE
        } else {
            tv_received_by.visibility=View.VISIBLE
            val spanny=Spanny()

            // The result reads as the delivered-to label, the guard's name in bold, then the
            // localized guard word in parentheses.
            tv_received_by.text=spanny.append("${localizationDB.getString("gatekeeper_delivered_to")} ").append(receivedBy,StyleSpan(Typeface.BOLD)).append(" (${localizationDB.getString("common_guard")})")
        }
    }

    /**
     * Takes a non-null string, and callers pass an empty one to hide the row.
     */
    private fun setOtp(otp: String) {
        if (otp.isEmpty()) {
            tv_otp.visibility=View.GONE
        } else {
            tv_otp.text= "${localizationDB.getString("common_otp")} : $otp"
        }
    }

    /**
     * When collected, an admin-marked parcel shows a fixed message and ignores collectedBy, and
     * otherwise the name is appended in bold. When not collected, collectedBy holds the receiving
     * guard's name, formatted like setReceivedBy.
     */
    private fun setPickedBy(collectedBy: String?, isCollected: Boolean , isAdminCollected: Boolean) {
        val spanny=Spanny()
        if (isCollected) {
            if(isAdminCollected)
            {
                tv_collected_by.text=localizationDB.getString("gatekeeper_marked_by_admin_as_collected")
            }else

            {   tv_collected_by.text=spanny.append("${localizationDB.getString("gatekeeper_collected_by")} ").append(collectedBy,StyleSpan(Typeface.BOLD))
            }
        } else {
            tv_collected_by.text=spanny.append("${localizationDB.getString("gatekeeper_delivered_to")} ").append(collectedBy,StyleSpan(Typeface.BOLD)).append(" (${localizationDB.getString("common_guard")})")
        }
    }

    /**
     * Null, as passed for pending parcels, hides the row; otherwise the row shows the localized at
     * label plus the formatted time.
     */
    private fun setPickedTime(pickedTime: ZonedDateTime?) {
        if (pickedTime == null) {
            tv_collected_time.visibility=View.GONE
        } else {
            tv_collected_time.visibility=View.VISIBLE
            tv_collected_time.text="${localizationDB.getString("common_at")} ${dateTimeFormatter.format(pickedTime)}"
        }
    }

    /**
     * No approver hides both the approver line and the log link. With an approver but an empty log
     * list, only the link is hidden.
     */
    private fun setApprovedBy(approvedBy: String?, gatekeeperLogs: List<VisitorVerificationLog>) {
        if (approvedBy.isNullOrEmpty()) {
            tv_approved_by.visibility=View.GONE
            verification_log_tv.visibility=View.GONE
        } else {
            val spanny=Spanny()

            tv_approved_by.text=spanny.append("${localizationDB.getString("common_approved_by")} ").append(approvedBy,StyleSpan(Typeface.BOLD))

            if(gatekeeperLogs.isNotEmpty())
            {
                verification_log_tv.setOnClickListener {
                    VisitorVerificationLogDialog.newInstance(ArrayList(gatekeeperLogs))
                        .show(childFragmentManager,"verification log")
                }
            }else
                verification_log_tv.visibility=View.GONE
        }
    }

    private fun setDeliveryNotes(note: String?) {
        if (note.isNullOrEmpty()) {
            tv_notes.visibility=View.GONE
        } else {
            tv_notes.text = "${localizationDB.getString("common_from")} $note"
        }
    }

    private fun setPhotos(parcelImageIn: String?, parcelImageOut: String? , parcelCollected: Boolean) {
        // With neither image there is nothing to preview, so the photo is hidden and the count
        // badge is left as it was.
        if (parcelImageIn.isNullOrEmpty()&&parcelImageOut.isNullOrEmpty()) {
                iv_photo1.visibility = View.GONE

            return
        }
        if (parcelImageIn.isNullOrEmpty().not()) {
            // Only the incoming image is drawn here, and tapping it passes both URLs to the
            // preview.
            Utilities.loadImage(this, parcelImageIn, R.drawable.empty_photo, iv_photo1, false)
            iv_photo1.setOnClickListener {
                showImagePreview(parcelImageIn,parcelImageOut)
            }
        }
        // A second photo exists only once the parcel has been collected
        if(parcelCollected&& parcelImageOut.isNullOrEmpty().not()) {
            // The badge reads 2 because the in and out images are the only two.
            tv_image_count.visibility = View.VISIBLE
            tv_image_count.text = "2"
        }else
              tv_image_count.visibility = View.GONE

    }
    private fun showImagePreview(imageUrl: String?,secondImage: String?) {

            ImageDetailActivity.newInstance(context, imageUrl,secondImage)
    }


    companion object {

        /**
         * newInstance stores the parcel under this key, and ParcelDetailViewModel reads it from
         * SavedStateHandle.
         */
        const val ARG_PARCEL = "com.bralenia.adda.embassy.parcel"

        @JvmStatic
        fun newInstance(parcel: Parcel) =
            ParcelDetailFragment().apply {
                arguments = getBundle(parcel)
            }

        @JvmStatic
        fun getBundle(parcel: Parcel) = Bundle().apply {
            putParcelable(ARG_PARCEL, parcel)
        }
    }
}
