/*
 * Shows one helpdesk ticket as a scrolling list: a header row for the ComplaintDetails item,
 * followed by one comment row for each ComplainNotes item. getItemViewType uses a layout resource
 * id as the view type. onCreateViewHolder turns that id into a TicketDescriptionVH or a
 * TicketCommentsVH, and onBindViewHolder casts the item to the type that holder expects. The
 * header gets the total item count, from which it derives the reply count, and it fills an image
 * strip through one HelpdeskImageAdapter owned by this adapter. Comment rows get getItem as a
 * lookup, so their click handler resolves the current item when tapped. DiffCallback matches items
 * by getId and compares contents only between items of the same kind.
 */
package com.bralenia.adda.ui.helpdesk.detail

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.DateTimeUtil
import com.bralenia.adda.apartmentaddaactivity.DownloadFileActivity
import com.bralenia.adda.apartmentaddaactivity.ImageViewActivityShow
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.CrowTicketCommentsBinding
import com.bralenia.adda.databinding.FragmentTicketDescriptionHeaderBinding
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.listadapters.HelpdeskImageAdapter
import com.bralenia.adda.pojo.GalleryImage
import com.bralenia.adda.pojo.ImageInformation
import com.bralenia.adda.ui.helpdesk.pojo.ComplainNotes
import com.bralenia.adda.ui.helpdesk.pojo.ComplaintDetails
import com.bralenia.adda.ui.helpdesk.pojo.HelpdeskDetails
import com.bralenia.adda.utils.ColorUtils
import com.bralenia.adda.utils.ImageUtils
import com.bralenia.adda.viewHelpers.ViewHolder
import top.defaults.drawabletoolbox.DrawableBuilder

class HelpdeskTicketDescriptionAdapter constructor(
    val fragment: Fragment,
    val mListener: InteractionListener
) : ListAdapter<HelpdeskDetails, RecyclerView.ViewHolder>(DiffCallback()) {
    /**
     * Created once per list adapter and handed to the header on every bind, so a rebind replaces
     * the images in the same adapter instead of creating a new one.
     */
    private val helpDeskImageAdapter = HelpdeskImageAdapter(fragment)

    /**
     * Any item that is not a ComplaintDetails gets the comment layout, and onBindViewHolder then
     * casts it to ComplainNotes, so the list may hold only these two kinds of HelpdeskDetails.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is ComplaintDetails) {
            R.layout.fragment_ticket_description_header
        } else {
            R.layout.crow_ticket_comments
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.fragment_ticket_description_header -> {
                TicketDescriptionVH(inflater, parent, mListener)
            }
            else -> {
                // Passing the getItem function instead of an item lets the listener set once in
                // init read whatever item occupies the holder's position at click time, since
                // holders are reused for other positions.
                TicketCommentsVH(inflater, parent, ::getItem, fragment)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is TicketDescriptionVH) {
            // itemCount counts the header row as well as the notes; the header subtracts one from
            // it to get the number of replies.
            holder.bind(item as ComplaintDetails, itemCount, helpDeskImageAdapter, fragment)
        }
        if (holder is TicketCommentsVH) {
            // Only the final position is flagged, so only that note hides its divider line.
            holder.bind(item as ComplainNotes, itemCount - 1 == position)
        }
    }


    class TicketDescriptionVH constructor(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        mListener: InteractionListener
    ) : ViewHolder<FragmentTicketDescriptionHeaderBinding>(
        FragmentTicketDescriptionHeaderBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    ) {

        /**
         * Listeners are attached once, when the holder is created, and both rating views call the
         * same callback; bind decides which of the two views is visible.
         */
        init {
            binding.oldratingBar.setOnClickListener {
                mListener.onRatingClicked()
            }
            binding.CardRating.setOnClickListener {
                mListener.onRatingClicked()
            }
        }

        fun bind(
            complaintDetails: ComplaintDetails?,
            itemCount: Int,
            helpdeskImageAdapter: HelpdeskImageAdapter,
            fragment: Fragment
        ) {
            val localization = LocalizationDB.getInstance()
            if (complaintDetails != null) {
                binding.tvRating.text = localization.getString("helpdesk_landing_rating_text")
                binding.tvTicketDescription.text = complaintDetails.issue
                binding.tvTicketOwnerName.text =
                    "${localization.getString("common_by")} ${complaintDetails.by} - ${complaintDetails.flat}"
                // Example: a header plus three notes gives itemCount 4, which shows 3 with the
                // plural string. A header plus one note shows 1 with the singular string. A header
                // alone gives 0, which also takes the plural branch.
                val replyCount = itemCount - 1
                if (replyCount == 1) {
                    binding.tvreplycount.text = replyCount.toString() + " " + localization.getString("helpdesk_landing_reply")
                } else {
                    binding.tvreplycount.text = replyCount.toString() + " " + localization.getString("helpdesk_landing_reply_many")
                }
                // The builder is shared, but only one branch runs per bind, so it is built once.
                // Matching uses the raw complaintStatus as exact strings, while the badge text
                // further down comes from complaintStatusDesc. A status outside these five cases
                // leaves the badge colours and the underline as an earlier bind of this holder set
                // them.
                val builder = DrawableBuilder()
                        .rounded()
                when (complaintDetails.complaintStatus) {
                    "New" -> {
                        val drawableRound = builder
                                .solidColor(ColorUtils.getColor(R.color.green_tint))
                                .build()
                        binding.tvticketStatus.background = drawableRound
                        binding.tvticketStatus.setTextColor(ColorUtils.getColor(R.color.greenTeal))
                        binding.greenreplyunderline.visibility = View.VISIBLE
                    }
                    "Awaiting Resident Response" -> {
                        val drawableRound = builder
                            .solidColor(Color.parseColor("#f4ede8"))
                            .build()
                        binding.tvticketStatus.background = drawableRound
                        binding.tvticketStatus.setTextColor(Color.parseColor("#985222"))
                        binding.greenreplyunderline.visibility = View.VISIBLE
                    }
                    "In Progress" -> {
                        val drawableRound = builder
                                .solidColor(Color.parseColor("#33ffd800"))
                                .build()
                        binding.tvticketStatus.background = drawableRound
                        binding.tvticketStatus.setTextColor(ColorUtils.getColor(R.color.deep_orange))
                        binding.greenreplyunderline.visibility = View.VISIBLE
                    }
                    "On Hold" -> {
                        val drawableRound = builder
                            .solidColor(Color.parseColor("#fbdaca"))
                            .build()
                        binding.tvticketStatus.background = drawableRound
                        binding.tvticketStatus.setTextColor(ColorUtils.getColor(R.color.deep_orange))
                        binding.greenreplyunderline.visibility = View.GONE
                    }
                    "Closed" -> {
                        val drawableRound = builder
                            .solidColor(Color.parseColor("#d8e6ff"))
                            .build()
                        binding.tvticketStatus.background = drawableRound
                        binding.tvticketStatus.setTextColor(Color.parseColor("#4a90e2"))
                        binding.greenreplyunderline.visibility = View.VISIBLE
                    }
                }
                binding.tvticketStatus.text = complaintDetails.complaintStatusDesc
                // Joins the localized label and the ticket number into one TextView, each part
                // with its own colour span.
                val ticketNumberSpannable = Spanny()
                        .append(
                                localization.getString("helpdesk_landing_ticket_number"),
                                ForegroundColorSpan(ColorUtils.getColor(R.color.grey_text))
                        )
                        .append(
                                complaintDetails.complaintNumber,
                                ForegroundColorSpan(ColorUtils.getColor(R.color.grey_dark_text))
                        )
                binding.tvTicketNumber.text = ticketNumberSpannable
                // On a closed ticket, a rating of zero means none has been given yet. In that case
                // the rating card is shown and the bar hidden. Example: a rating of 4 shows the
                // bar filled to 4 and hides the card.
                if (complaintDetails.complaintStatus.equals("Closed")) {
                    val isComplaintRatingZero = 0.0f == complaintDetails.complaintRating.toFloat()
                    binding.oldratingBar.visibility = if (isComplaintRatingZero) GONE else VISIBLE
                    binding.CardRating.visibility = if (isComplaintRatingZero) VISIBLE else GONE
                    binding.oldratingBar.rating = complaintDetails.complaintRating.toFloat()
                } else {
                    binding.oldratingBar.visibility = GONE
                    binding.CardRating.visibility = GONE
                }
                // Runs after the block above and overrides it. The card asking for a rating stays
                // only when the ticket is closed and its owner id equals the signed-in owner's id.
                // Other users still see an existing rating in the bar.
                if (!complaintDetails.complaintStatus.equals("Closed") || !complaintDetails.complaintOwnerId.equals(UserDataHelper.ownerId)) {
                    binding.CardRating.visibility = GONE
                }

                // Files whose url is null are skipped. imageUrls is used only to test for
                // emptiness, while the GalleryImage list is what feeds the image adapter.
                val imageUrls = ArrayList<String>()
                val galleryImages = ArrayList<GalleryImage>()
                for (image in complaintDetails.complaintFiles.orEmpty()) {
                    if (image.url != null) {
                        image.url?.let {
                            imageUrls.add(it)
                        }
                        galleryImages.add(GalleryImage(image.url))
                    }
                }
                if (imageUrls.size == 0) {
                    binding.rvTicketImage.visibility = android.view.View.GONE
                } else {
                    // The shared adapter is attached to this RecyclerView and then given the new
                    // list.
                    binding.rvTicketImage.adapter = helpdeskImageAdapter
                    helpdeskImageAdapter.updateImages(galleryImages)

                }
                binding.tvTicketType.text = complaintDetails.complaintCategory
                // The open date is converted to epoch milliseconds and formatted relative to the
                // current time, using the fragment's context.
                binding.tvTicketTime.text = DateTimeUtil.getRelativeTime(complaintDetails.localisedOpenDate.toEpochMilli(), fragment.context)
            }
        }
        
    }

    class TicketCommentsVH constructor(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        itemGetter: (Int) -> HelpdeskDetails?,
        val fragment: Fragment
    ) : ViewHolder<CrowTicketCommentsBinding>(CrowTicketCommentsBinding.inflate(layoutInflater, parent, false)) {

        /**
         * NO_POSITION is returned when the holder has been removed or the data changed before the
         * next layout pass; the click is ignored in that case.
         */
        init {
            binding.ivTicketNoteAttachment.setOnClickListener {
                val adapterPosition = adapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val item = itemGetter(adapterPosition) as ComplainNotes
                    // A file of type document opens the download screen with its name and url. Any
                    // other type is treated as an image and opens the viewer with a single-entry
                    // list at position 0, using the note text as the album name.
                    if (item.complaintFile.type == "document") {
                        // Adda document
                        val intent = Intent(it.context, DownloadFileActivity::class.java)
                        intent.putExtra("filename", item.complaintFile.name)
                        intent.putExtra("fileurl", item.complaintFile.url)
                        it.context.startActivity(intent)
                    } else {
                        // Images
                        val intent = Intent(fragment.context, ImageViewActivityShow::class.java)
                        val imageList = ArrayList<ImageInformation>()
                        val imageInformation = ImageInformation()
                        imageInformation.imageUrl = item.complaintFile.url
                        imageInformation.setAlbumName(item.conotesNote)
                        imageList.add(imageInformation)
                        intent.putExtra("image_list", imageList)
                        intent.putExtra("position", 0)
                        fragment.startActivity(intent)
                    }
                }

            }
        }

        fun bind(complainNotes: ComplainNotes, isLastItem: Boolean) {
            val localization = LocalizationDB.getInstance()
            // The attachment container shows only when the note's file has a non-empty url; bind
            // reads the file through a safe call, so a missing file just hides it.
            binding.rlImage.visibility = if (complainNotes.complaintFile?.url.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Documents get a generic file icon fitted inside the view. Every other file type has
            // its url loaded as an image, with a placeholder drawable.
            if (complainNotes.complaintFile?.type == "document") {
                binding.ivTicketNoteAttachment.scaleType = ImageView.ScaleType.FIT_CENTER
                binding.ivTicketNoteAttachment.setImageDrawable(fragment.context?.let { context -> ContextCompat.getDrawable(context, R.drawable.ic_insert_drive_file) })
            } else {
                val imageUrl = complainNotes.complaintFile?.url
                ImageUtils.loadImage(fragment, imageUrl, binding.ivTicketNoteAttachment, R.drawable.empty_photo)
            }
            binding.tvCommentedName.text = complainNotes.name
            binding.tvBlockLabel.text = complainNotes.flatname
            // The comment time is set only when the note carries a date.
            if (complainNotes.localisedConotesDate != null) {
                binding.tvCommentTime.text = DateTimeUtil.getRelativeTime(complainNotes.localisedConotesDate.toEpochMilli(), fragment.context)
            }
            val url = complainNotes.ownerImageName
            // An owner image value that does not contain "s3" is treated as a bare file name and
            // prefixed with a fixed storage base. A value that does contain it is used as a full
            // url.
            val profileImageUrl = if (!url.contains("s3")) {
                "https://s3-ap-southeast-1.amazonaws.com/addadocuments/$url"
            } else {
                url
            }
            // The progress bar shows only while the note's isUploading flag is true.
            binding.pbUpladNotes.visibility = if (complainNotes.isUploading) VISIBLE else GONE
            binding.tvComment.visibility = if (complainNotes.conotesNote.isNullOrEmpty()) GONE else VISIBLE
            binding.tvComment.text = complainNotes.conotesNote
            // Checking for last item in the dataset
            if (isLastItem) {
                binding.horizontalviewline.visibility = GONE
            }
            // The profile picture is cropped to a circle, with a default avatar drawable as the
            // placeholder.
            ImageUtils.loadImage(fragment, profileImageUrl.toString(), binding.ivImage, R.drawable.ic_default_profile_blue, circleCrop = true)
            // The status line is built only when both the old and the new status are present. It
            // reads as a bullet, the localized phrase, the old status in bold, the localized word
            // "to", and then the new status in bold.
            if (!complainNotes.statusOld.isNullOrEmpty() && !complainNotes.statusNew.isNullOrEmpty()) {

                val spannable = Spanny()
                    .append(
                        "\u2022 ",
                        StyleSpan(Typeface.BOLD),
                        ForegroundColorSpan(ColorUtils.getColor(R.color.black))
                    )
                    .append(localization.getString("helpdesk_status_changed"))
                    .append(
                        " ${complainNotes.statusOld} ",
                        ForegroundColorSpan(ColorUtils.getColor(R.color.black)),
                        StyleSpan(Typeface.BOLD)
                    )
                    .append(localization.getString("common_to"))
                    .append(
                        " ${complainNotes.statusNew} ",
                        StyleSpan(Typeface.BOLD),
                        ForegroundColorSpan(ColorUtils.getColor(R.color.black))
                    )
                binding.tvStatusDescription.visibility = View.VISIBLE
                binding.tvStatusDescription.text = spannable
            } else {
                binding.tvStatusDescription.visibility = View.GONE
                // Clearing the text, not just hiding the view, is what lets the final check detect
                // that this line is empty.
                binding.tvStatusDescription.text = ""
            }

            // The supervisor line is built only when the note carries a new supervisor name, using
            // the same bullet and bold styling as the status line.
            if (!complainNotes.supervisedByNew.isNullOrEmpty()) {
                val spannable = Spanny()
                    .append(
                        "\u2022 ",
                        StyleSpan(Typeface.BOLD),
                        ForegroundColorSpan(ColorUtils.getColor(R.color.black))
                    )
                    .append(localization.getString("helpdesk_supervised_by_changed_to"))
                    .append(
                        " ${complainNotes.supervisedByNew} ",
                        StyleSpan(Typeface.BOLD),
                        ForegroundColorSpan(ColorUtils.getColor(R.color.black))
                    )
                binding.tvServicedBy.visibility = View.VISIBLE
                binding.tvServicedBy.text = spannable
            } else {
                binding.tvServicedBy.visibility = View.GONE
                binding.tvServicedBy.text = ""
            }

            // The same pattern is used for a change of the service provider, which is shown when
            // serviceByNew is non-empty.
            if (!complainNotes.serviceByNew.isNullOrEmpty()) {
                val spannable = Spanny()
                    .append(
                        "\u2022 ",
                        StyleSpan(Typeface.BOLD),
                        ForegroundColorSpan(ColorUtils.getColor(R.color.black))
                    )
                    .append(localization.getString("helpdesk_service_by_changed_to"))
                    .append(
                        " ${complainNotes.serviceByNew} ",
                        StyleSpan(Typeface.BOLD),
                        ForegroundColorSpan(ColorUtils.getColor(R.color.black))
                    )
                binding.tvSupervisedBy.visibility = View.VISIBLE
                binding.tvSupervisedBy.text = spannable
            } else {
                binding.tvSupervisedBy.visibility = View.GONE
                binding.tvSupervisedBy.text = ""
            }
            // The whole group of change lines is hidden only when all three texts are empty. This
            // relies on every else branch above clearing its text.
            if (binding.tvStatusDescription.text.isNullOrEmpty() && binding.tvServicedBy.text.isNullOrEmpty() && binding.tvSupervisedBy.text.isNullOrEmpty()) {
                binding.llStatusDescriptionViews.visibility = View.GONE
            } else {
                binding.llStatusDescriptionViews.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Items count as the same entry when getId matches. Contents are compared with equals only
     * when both items are of the same kind, so a header and a note are never treated as equal, and
     * that pair is always rebound.
     */
    class DiffCallback : DiffUtil.ItemCallback<HelpdeskDetails>() {
        override fun areItemsTheSame(oldItem: HelpdeskDetails, newItem: HelpdeskDetails): Boolean {
            return oldItem.getId() == newItem.getId()
        }

        override fun areContentsTheSame(oldItem: HelpdeskDetails, newItem: HelpdeskDetails): Boolean {
            // Whether an edited note counts as changed depends entirely on how ComplainNotes
            // implements equals.
            if(oldItem is ComplainNotes && newItem is ComplainNotes) {
                return oldItem == newItem
            }
            if(oldItem is ComplaintDetails && newItem is ComplaintDetails) {
                return oldItem == newItem
            }
            return false
        }
    }
}
