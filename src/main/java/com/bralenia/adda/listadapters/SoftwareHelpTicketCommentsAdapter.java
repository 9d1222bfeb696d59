/*
 * Feeds a list with one ticket header followed by its notes, all taken from a single list of plain
 * objects. getItemViewType sorts each item by its runtime class: a SoftwareHelpSingleTicket gets
 * the description layout, and every other item is cast to HelpNotes and gets the comment layout.
 * getView inflates a row only when no recycled view is offered, and keeps each row's view lookups
 * in a holder stored as the view's tag. It then fills in the text, loads attachments with Glide,
 * and wires taps to open the image viewer or the download screen. The list passed to the
 * constructor is kept as given, not copied.
 */
package com.bralenia.adda.listadapters;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.apartmentaddaactivity.DownloadFileActivity;
import com.bralenia.adda.apartmentaddaactivity.ImageViewActivityShow;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.Utils;
import com.bralenia.adda.pojo.ComplaintFile;
import com.bralenia.adda.pojo.HelpNotes;
import com.bralenia.adda.pojo.ImageInformation;
import com.bralenia.adda.pojo.SoftwareHelpSingleTicket;

import java.util.ArrayList;

import timber.log.Timber;

public class SoftwareHelpTicketCommentsAdapter extends BaseAdapter {

    /**
     * Source of the localized labels, fetched by key, that prefix the category, status and
     * ticket-number text.
     */
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();
    private LayoutInflater inflater;
    private ArrayList<Object> helpNotes;

    /**
     * View type codes. BaseAdapter expects them to run from 0 to getViewTypeCount() - 1, and they
     * do here: 0 and 1 with a count of 2.
     */
    private int TICKET_DESCRIPTION = 0 , TICKET_NOTE = 1;
    private Fragment mFragment;
    private Context context;


    /**
     * The fragment must be attached when this runs, because its context is read once here and used
     * straight away to get the inflater. The same context is later used to build intents.
     */
    public SoftwareHelpTicketCommentsAdapter(Fragment fragment, ArrayList<Object> helpNotes){
        this.mFragment = fragment;
        context = fragment.getContext();
        this.helpNotes = helpNotes;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getViewTypeCount() {
        // One layout for the ticket description and one for notes, matching the two codes above.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that is not a ticket counts as a note. getView casts such items to HelpNotes,
        // so an item of another class throws ClassCastException there.
        if (getItem(position) instanceof SoftwareHelpSingleTicket) {
            return TICKET_DESCRIPTION;
        } else {
            return TICKET_NOTE;
        }
    }

    @Override
    public int getCount() {
        return helpNotes.size();
    }

    @Override
    public Object getItem(int position) {
        return helpNotes.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports the id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup viewGroup) {

        View returnView;

        // Because of the two view-type methods, ListView only hands back a recycled view of the
        // same type, so the tag cast in each branch matches its holder class.
        int itemViewType = getItemViewType(position);
        if (itemViewType == TICKET_NOTE) {

            final HelpNotes notes = (HelpNotes) getItem(position);

            ViewHolder.TicketNote ticketNote;
            if (view == null) {
                // TicketNote is an inner class of ViewHolder, so it needs an enclosing ViewHolder
                // instance to be created.
                ticketNote = new ViewHolder().new TicketNote();
                returnView = inflater.inflate(R.layout.crow_ticket_comments, viewGroup, false);
                ticketNote.ivImage = returnView.findViewById(R.id.ivImage);
                ticketNote.tvCommentedName = returnView.findViewById(R.id.tvCommentedName);
                ticketNote.tvCommentTime = returnView.findViewById(R.id.tvCommentTime);
                ticketNote.tvComment = returnView.findViewById(R.id.tvComment);
                ticketNote.pbUplaod = returnView.findViewById(R.id.pbUpladNotes);
                ticketNote.ivAttachment = returnView.findViewById(R.id.ivTicketNoteAttachment);
                ticketNote.pbAttachment = returnView.findViewById(R.id.pbNoteAttachment);
                ticketNote.rlImage = returnView.findViewById(R.id.rlImage);
                // Storing the holder as the tag lets a recycled row skip the findViewById calls.
                returnView.setTag(ticketNote);
            } else {
                ticketNote = (ViewHolder.TicketNote) view.getTag();
                returnView = view;

            }

            final ComplaintFile complaintFile = notes.getComplaintFile();

            // The attachment card is hidden first so that a recycled row that showed an attachment
            // does not keep it for a note that has none.
            ticketNote.rlImage.setVisibility(View.GONE);

            if (complaintFile != null) {
                // The card appears only when the file has a non-null, non-empty url.
                if(complaintFile.getUrl()!=null && !complaintFile.getUrl().equals("")) {
                    Timber.d(" file : %s", complaintFile.getUrl());
                    ticketNote.rlImage.setVisibility(View.VISIBLE);
                    // Glide.with(mFragment) ties the request to the fragment's lifecycle. Loading
                    // into the same ImageView replaces any request still pending from the row's
                    // earlier use.
                    Glide.with(mFragment).load(complaintFile.getUrl()).centerCrop()
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    ticketNote.pbAttachment.setVisibility(View.GONE);
                                    // Returning false lets Glide go on with its normal handling of
                                    // the target. The listener only hides the attachment spinner.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    ticketNote.pbAttachment.setVisibility(View.GONE);
                                    return false;
                                }
                            })
                             .into(ticketNote.ivAttachment);
                }
            }

            // The listener is set on every bind so that it captures this row's current notes and
            // complaintFile, not those of an earlier item shown in the recycled view.
            ticketNote.ivAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent i = new Intent(context, ImageViewActivityShow.class);
                    ArrayList<ImageInformation> imageList = new ArrayList<>();
                    ImageInformation imageInformation = new ImageInformation();
                    imageInformation.setImageUrl(complaintFile.getUrl());
                    imageInformation.setAlbumName(notes.getHcComment());
                    imageList.add(imageInformation);
                    // The viewer gets a one-item image list and the start index 0. The note's
                    // comment text serves as the album name.
                    i.putExtra("image_list", imageList);
                    i.putExtra("position", 0);
                    // When the check passes, the viewer opens with a scale-up animation from the
                    // tapped view's bounds. Otherwise it starts without options.
                    if (Utils.hasJellyBean()) {
                        ActivityOptions opts = ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight());
                        mFragment.startActivity(i, opts.toBundle());
                    } else {
                        mFragment.startActivity(i);
                    }
                }
            });

            ticketNote.tvCommentedName.setText(notes.getHcBy());
            // The note's localised, formatted date is turned into relative text by DateTimeUtil.
            ticketNote.tvCommentTime.setText(DateTimeUtil.getRelativeTime(notes.getLocalisedDate().getFormattedLocalDate(), context));
            // The comment is treated as HTML, so tags in it are rendered rather than shown as
            // text.
            ticketNote.tvComment.setText(Html.fromHtml(notes.getHcComment()));
            // Visibility is set in both branches because a recycled row may still show the spinner
            // from a note that was uploading.
            if (notes.isUploading()) {
                ticketNote.pbUplaod.setVisibility(View.VISIBLE);
            } else {
                ticketNote.pbUplaod.setVisibility(View.GONE);
            }

        } else {

            final SoftwareHelpSingleTicket helpSingleTicket = (SoftwareHelpSingleTicket) getItem(position);

            ViewHolder.TicketDescription ticketDescription;
            if (view == null) {
                ticketDescription = new ViewHolder().new TicketDescription();
                returnView = inflater.inflate(R.layout.fragment_softwarehelp_ticket_description_header, viewGroup, false);
                // The tag is set before the fields are filled. This works because it is the same
                // holder object, which is completed just below.
                returnView.setTag(ticketDescription);
                ticketDescription.tvCategory = returnView.findViewById(R.id.tvCategory);
                ticketDescription.tvOpenedDate = returnView.findViewById(R.id.tvOpenedDate);
                ticketDescription.tvFlatNo =  returnView.findViewById(R.id.tvFlatNo);
                ticketDescription.tvName = returnView.findViewById(R.id.tvimageName);
                ticketDescription.tvDesc = returnView.findViewById(R.id.tvDesc);
                ticketDescription.tvSub = returnView.findViewById(R.id.tvSub);
                ticketDescription.tvTicketStatus = returnView.findViewById(R.id.tvTicketStatus);
                ticketDescription.tvOpenedDate = returnView.findViewById(R.id.tvOpenedDate);
                ticketDescription.ivTicketAttachmentImage = returnView.findViewById(R.id.ivTicketAttachmentImage);
                ticketDescription.tvTicketAttachmentName = returnView.findViewById(R.id.tvTicketAttachmentName);
            } else {
                ticketDescription = (ViewHolder.TicketDescription) view.getTag();
                returnView = view;
            }
            // The label is localized and joined to the value as "<label> : <category>". The status
            // line below follows the same pattern.
            ticketDescription.tvCategory.setText(localizationDB.getString("common_category") +" : "+helpSingleTicket.getHelpCategory());
            ticketDescription.tvDesc.setText(helpSingleTicket.getHelpIssue());
            // The ticket's help number goes into the view held as tvFlatNo.
            ticketDescription.tvFlatNo.setText(helpSingleTicket.getHelpNumber());
            ticketDescription.tvName.setText(helpSingleTicket.getHelpOwnerName());
            ticketDescription.tvSub.setText(helpSingleTicket.getHelpSubject());
            ticketDescription.tvTicketStatus.setText(localizationDB.getString("common_status") +" : "+helpSingleTicket.getHelpStatus());
            ticketDescription.tvOpenedDate.setText(helpSingleTicket.getOpenDate());

            // Only the first support attachment is shown. getSupportAttachments must return a
            // non-null list here.
            if(helpSingleTicket.getSupportAttachments().size() >0) {
                final String url = helpSingleTicket.getSupportAttachments().get(0).getUrl();
                String type = helpSingleTicket.getSupportAttachments().get(0).getType();

                // With a null url, the attachment views are left as they are.
                if(url!=null){
                    ticketDescription.ivTicketAttachmentImage.setVisibility(View.VISIBLE);
                    // Type "document" shows a file icon and the file name, and a tap opens
                    // DownloadFileActivity with that name and url. Any other type is loaded as an
                    // image. The type must be non-null once a url is present.
                    if(type.equals("document")){

                        final String fileName = helpSingleTicket.getSupportAttachments().get(0).getName();
                        ticketDescription.tvTicketAttachmentName.setVisibility(View.VISIBLE);
                        ticketDescription.tvTicketAttachmentName.setText(fileName);
                        ticketDescription.ivTicketAttachmentImage.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_insert_drive_file));
                        ticketDescription.ivTicketAttachmentImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent downloadintent = new Intent(context, DownloadFileActivity.class);
                                downloadintent.putExtra("filename", fileName);
                                downloadintent.putExtra("fileurl", url);
                                mFragment.startActivity(downloadintent);
                            }
                        });
                    }else {
                        // empty_photo is shown while the image loads.
                        Glide.with(mFragment).load(url).centerCrop()
                                .placeholder(R.drawable.empty_photo)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        // Both callbacks only keep the image view visible and
                                        // return false, so Glide still sets the loaded or error
                                        // drawable itself.
                                        ticketDescription.ivTicketAttachmentImage.setVisibility(View.VISIBLE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        ticketDescription.ivTicketAttachmentImage.setVisibility(View.VISIBLE);
                                        return false;
                                    }
                                })
                                .into(ticketDescription.ivTicketAttachmentImage);
                        ticketDescription.ivTicketAttachmentImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent i = new Intent(context, ImageViewActivityShow.class);
                                ArrayList<ImageInformation> imageList = new ArrayList<>();
                                ImageInformation imageInformation = new ImageInformation();
                                // The url is read again from the first attachment when the tap
                                // happens, not taken from the captured local.
                                imageInformation.setImageUrl(helpSingleTicket.getSupportAttachments().get(0).getUrl());
                                // The viewer's album name reads "<ticket-no label> : <help
                                // number>".
                                imageInformation.setAlbumName(localizationDB.getString("common_ticket_no")+" : " + helpSingleTicket.getHelpNumber());
                                imageList.add(imageInformation);
                                i.putExtra("image_list", imageList);
                                i.putExtra("position", 0);
                                if (Utils.hasJellyBean()) {
                                    ActivityOptions opts = ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight());
                                    mFragment.startActivity(i, opts.toBundle());
                                } else {
                                    mFragment.startActivity(i);
                                }
                            }
                        });
                    }
                }
            }

        }
        return returnView;
    }


    /**
     * Only groups the two per-type holders. It carries no state of its own.
     */
    private class ViewHolder{

        /**
         * View lookups for one note row in crow_ticket_comments.
         */
        class TicketNote{
            ImageView ivImage;
            ImageView ivAttachment;
            CardView rlImage;
            ProgressBar pbUplaod;
            ProgressBar pbAttachment;
            TextView tvCommentedName;
            TextView tvCommentTime;
            TextView tvComment;
        }

        /**
         * View lookups for the ticket header row in
         * fragment_softwarehelp_ticket_description_header.
         */
        class TicketDescription{
            TextView tvCategory;
            TextView tvOpenedDate;
            TextView tvFlatNo;
            TextView tvDesc;
            TextView tvSub;
            TextView tvTicketStatus;
            ImageView ivTicketAttachmentImage;
            TextView tvName;
            TextView tvTicketAttachmentName;
        }

    }

}
