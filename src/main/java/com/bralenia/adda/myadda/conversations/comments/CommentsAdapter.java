/*
 * Renders a topic post followed by its comments in a RecyclerView. Element 0 of the shared list is
 * drawn by TopicPostVH, and every other element by DiscussionCommentsVH. While the list is
 * collapsed, only three rows are shown, and getItem maps rows 1 and 2 onto the last two comments.
 * The post's load-more link or loadMore expands the list to show every element. Holders install
 * their click handlers once; at click time they resolve their current item through getItem and
 * forward it to the ItemListener, which performs the actual actions.
 */
package com.bralenia.adda.myadda.conversations.comments;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.binaryfork.spanny.Spanny;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.UtilityFunctions.StringUtils;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.UtilityFunctions.ViewUtils;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.myadda.conversations.tagNeighbours.NeighbourInfo;
import com.bralenia.adda.myadda.pojos.ForumFile;
import com.bralenia.adda.myadda.pojos.GroupTopicPost;
import com.bralenia.adda.myadda.pojos.TopicPost;
import com.bralenia.adda.utils.ColorUtils;
import com.bralenia.adda.utils.NoUnderlineClickableSpan;
import com.bralenia.adda.views.ImagesCollageLayout;

import java.util.ArrayList;
import java.util.List;

import top.defaults.drawabletoolbox.DrawableBuilder;

public class CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is held by reference, not copied. Index 0 is read as the topic post by getItem and
     * by the post holder's load-more check. Elements are typed Object so that posts and comments
     * can share one list.
     */
    private final ArrayList<Object> forumDiscussions;
    private final ItemListener mListener;
    private final boolean mShowConversationGroup;
    private final String ownerId;
    /**
     * View-type codes: getItemViewType returns them and onCreateViewHolder switches on them.
     */
    private final int TOPIC_POST = 0;
    private final int DISCUSSION = 1;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();
    private final FragmentActivity context;
    private final LayoutInflater inflater;
    private final boolean isModerator;
    /**
     * Adapter position of a comment to flash on its next bind, or -1 for none.
     * DiscussionCommentsVH.bind resets it to -1 once used, so the row flashes only once.
     */
    private int posToHighlight = -1;
    /**
     * Starts false. While false, getItemCount caps the row count at three and getItem offsets
     * comment positions. Both the load-more link and loadMore set it to true, and nothing here
     * sets it back.
     */
    private boolean isListExpanded;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;

        switch (viewType) {

            case TOPIC_POST:
                View topicView = inflater.inflate(R.layout.item_post_topic, parent, false);
                vh = new TopicPostVH(topicView);
                break;
            case DISCUSSION:
                View discussionView = inflater.inflate(R.layout.item_post_comment, parent, false);
                vh = new DiscussionCommentsVH(discussionView);
                break;
            default:
                throw new RuntimeException("Invalid type");
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row is bound only when the holder kind and item kind agree. On a mismatch nothing is
        // set, and the recycled row keeps its previous content.
        Object object = getItem(position);
        if (holder instanceof TopicPostVH && object instanceof TopicPost)
            ((TopicPostVH) holder).bind((TopicPost) object);
        else if (holder instanceof DiscussionCommentsVH && object instanceof ForumDiscussion) {
            ((DiscussionCommentsVH) holder).bind((ForumDiscussion) object, position);
        }
    }

    @Override
    public int getItemCount() {
        // Example: with 10 elements collapsed, the count is 3 (the post plus two comments); with 2
        // elements it is 2. Once expanded, the count is the full list size.
        if (!isListExpanded) {
            return Math.min(forumDiscussions.size(), 3);
        }
        return forumDiscussions.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is read from the list at the raw position rather than through getItem. Any
        // element that is not a TopicPost becomes a comment row.
        Object data = forumDiscussions.get(position);
        if (data instanceof TopicPost) {
            return TOPIC_POST;
        } else {
            return DISCUSSION;
        }
    }

    /**
     * The current user's ID is captured once, here. DiscussionCommentsVH later compares it with
     * each comment's owner to decide whether the options icon is shown.
     */
    CommentsAdapter(FragmentActivity context, LayoutInflater inflater, ArrayList<Object> forumDiscussions, boolean isModerator, ItemListener mListener, boolean mShowConversationGroup) {
        this.context = context;
        this.inflater = inflater;
        this.forumDiscussions = forumDiscussions;
        this.mShowConversationGroup = mShowConversationGroup;
        this.ownerId = UserDataHelper.getOwnerId();
        this.mListener = mListener;
        this.isModerator = isModerator;
    }

    /**
     * Maps an adapter position to a list element. Position 0 always maps to the post, whatever the
     * collapse state.
     */
    public Object getItem(int position) {
        if (position == 0)
            return forumDiscussions.get(0);

        // While collapsed, the rows after the topic show the latest comments
        if (!isListExpanded && forumDiscussions.size() > 3) {
            // Example: with 10 elements collapsed, the offset is 7, so rows 1 and 2 read indices 8
            // and 9. With 3 or fewer elements, no offset is applied because every element already
            // fits.
            position = position + (forumDiscussions.size() - 3);
        }
        return forumDiscussions.get(position);
    }

    public void loadMore() {
        // Returns early when already expanded, avoiding a needless full redraw. A full notify is
        // needed because both the row count and the position-to-element mapping change.
        if (isListExpanded) return;
        isListExpanded = true;
        notifyDataSetChanged();
    }

    /**
     * pos is an adapter position. Only that row is rebound, and it is DiscussionCommentsVH.bind
     * that applies the highlight and then clears the mark.
     */
    public void highlightComments(int pos) {
        posToHighlight = pos;
        notifyItemChanged(pos);
    }

    /**
     * Inflates a new attachment row for one file without attaching it, since the caller adds it to
     * the container. The row shows the file name, and tapping it hands the file to the listener.
     */
    private View getDocItemView(ForumFile data, LinearLayout parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_attachment, parent, false);
        String name = data.getFileName();

        TextView nameTv = view.findViewById(com.bralenia.adda.embassy.R.id.name_tv);
        nameTv.setText(name);

        view.setOnClickListener(view1 -> mListener.onAttachmentClick(data));
        return view;
    }

    /**
     * Casts the row's item to ForumDiscussion, so position must be a comment row. The row is
     * rebound after the listener runs.
     */
    public void swipeToReply(int position) {
        mListener.onClickReply((ForumDiscussion) getItem(position));
        notifyItemChanged(position);
    }

    /**
     * Receives every user action from both row kinds. The adapter changes no data itself apart
     * from its expansion and highlight state.
     */
    public interface ItemListener {

        void onPostOwnerPicClick(ImageView iv, String path);

        void onParentReplyClick(String parent);

        void onPostOwnerClick(String ownerId);

        /**
         * isJoined is true when the group post's owner status is 1, as computed by the group-name
         * span.
         */
        void onGroupNameClick(long groupId, String name, boolean isJoined);

        void onClickReply(ForumDiscussion content);

        void showPopupMenu(TopicPost topicPost, View view);

        void showPopupMenu(ForumDiscussion forumDiscussion, View view);

        void onLikeClick(TopicPost topic);

        void onLikeClick(ForumDiscussion discussion);

        void onLikesCountClick(TopicPost topic);

        void onLikesCountClick(ForumDiscussion forumDiscussion);

        /**
         * Receives the tapped row's image list, the index of the tapped image and the tapped view.
         */
        void omImageClick(List<ForumFile> files, int pos, ImageView imageView);

        void onAttachmentClick(ForumFile data);
    }

    /**
     * Holder for the post row at position 0. Click handlers and spans are created once in the
     * constructor and resolve the item only when tapped. This lets a recycled holder act on
     * whatever it currently shows.
     */
    class TopicPostVH extends RecyclerView.ViewHolder {

        @BindView(R.id.owner_pic_iv)
        ImageView ownerPicIv;
        @BindView(R.id.owner_name_tv)
        TextView ownerNameTv;
        @BindView(R.id.owner_info_tv)
        TextView ownerInfoTv;
        @BindView(com.bralenia.adda.embassy.R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.description_tv)
        TextView descriptionTv;
        @BindView(R.id.gallery_layout)
        ImagesCollageLayout imageGL;
        @BindView(R.id.attachments_ll)
        LinearLayout attachmentsLL;
        @BindView(R.id.like_tv)
        TextView likeTv;
        @BindView(R.id.likes_count_tv)
        TextView likesCountTv;
        @BindView(R.id.comments_count_tv)
        TextView commentsCountTv;
        @BindView(R.id.option_iv)
        ImageView optionIv;
        @BindView(R.id.footer_group)
        Group footerGroup;
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;

        /**
         * Not bound by annotation; it is looked up by ID in the constructor.
         */
        private final TextView tvEachTaggedNeighbour;
        private final int neighbourNameColor;

        /**
         * Created once per holder and reused on every bind. On click they resolve the current item
         * instead of capturing it, so they stay correct after the holder is rebound.
         */
        private final ClickableSpan mProfileClickableSpan;
        private final ClickableSpan mGroupClickableSpan;

        TopicPostVH(View itemView) {
            super(itemView);
            // Must run first, because every annotated field used below is null until binding.
            ButterKnife.bind(this, itemView);

            TextView tvComment = itemView.findViewById(R.id.comment_tv);
            // This localized label is set once per holder, not on each bind, because it never
            // changes with the data.
            tvComment.setText(localizationDB.getString("common_comment"));
            likeTv.setText(localizationDB.getString("common_like"));
            tvLoadMore.setText(localizationDB.getString("community_view_previous_comments"));

            tvEachTaggedNeighbour = itemView.findViewById(R.id.tv_each_tagged_neighbour);
            // LinkMovementMethod is what lets ClickableSpans in this text receive taps. Without
            // it, the tagged names would not be clickable.
            tvEachTaggedNeighbour.setMovementMethod(LinkMovementMethod.getInstance());
            neighbourNameColor = ColorUtils.getColor(R.color.dodger_blue);

            mProfileClickableSpan = new NoUnderlineClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Object object = getCurrentItem();
                    if (!(object instanceof TopicPost)) return;
                    mListener.onPostOwnerClick(((TopicPost) object).getOwnerId());
                }
            };

            mGroupClickableSpan = new NoUnderlineClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Object object = getCurrentItem();
                    if (!(object instanceof GroupTopicPost)) return;
                    GroupTopicPost groupTopicPost = (GroupTopicPost) object;
                    // An owner status of 1 is passed as the joined flag.
                    mListener.onGroupNameClick(groupTopicPost.getGroupId(), groupTopicPost.getGroupName(), groupTopicPost.getOwnerStatus() == 1);
                }
            };

            // Removes any line limit on the title; the title and description can also be selected
            // for copying.
            titleTv.setMaxLines(Integer.MAX_VALUE);
            titleTv.setTextIsSelectable(true);
            descriptionTv.setTextIsSelectable(true);

            // A drawable 6 dp tall, converted to pixels, serves as the divider between attachment
            // rows.
            DrawableBuilder builder = new DrawableBuilder()
                    .height((int) ViewUtils.convertDpToPixel(context, 6));

            attachmentsLL.setDividerDrawable(builder.build());


            // The owner line carries clickable spans for the profile and group names, so it needs
            // a movement method to handle taps.
            ownerNameTv.setMovementMethod(LinkMovementMethod.getInstance());

            ownerPicIv.setOnClickListener(view -> {
                Object item = getCurrentItem();
                if (!(item instanceof TopicPost)) {
                    return;
                }
                TopicPost data = (TopicPost) item;
                mListener.onPostOwnerPicClick(ownerPicIv, data.getOwnerImage());
            });

            likeTv.setOnClickListener(view -> {
                Object object = getCurrentItem();
                if (!(object instanceof TopicPost)) return;
                mListener.onLikeClick((TopicPost) object);
            });

            likesCountTv.setOnClickListener(view -> {
                Object object = getCurrentItem();
                if (!(object instanceof TopicPost)) return;
                mListener.onLikesCountClick((TopicPost) object);
            });

            imageGL.setClickListener((view, pos) -> {
                Object object = getCurrentItem();
                if (!(object instanceof TopicPost)) return;
                mListener.omImageClick(((TopicPost) object).getFiles(), pos, view);
            });

            optionIv.setOnClickListener(view -> {
                Object object = getCurrentItem();
                if (!(object instanceof TopicPost)) return;
                mListener.showPopupMenu((TopicPost) object, optionIv);
            });

            // Sets the flag directly rather than calling loadMore, and hides the link right away.
            // The full redraw is needed because the row count grows from three to the whole list.
            tvLoadMore.setOnClickListener(view -> {
                isListExpanded = true;
                tvLoadMore.setVisibility(View.GONE);
                notifyDataSetChanged();
            });
        }

        /**
         * Returns null while the holder has no adapter position, for example during removal. The
         * click handlers' instanceof checks then fail and the tap is ignored.
         */
        private Object getCurrentItem() {
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return null;
            }
            return getItem(pos);
        }

        void bind(TopicPost data) {

            String name = data.getOwnerName();
            // A null owner name becomes empty text, so the span still has a string to wrap.
            name = name == null ? "" : name;

            Spanny ownerName = new Spanny(name, new TypefaceSpan("sans-serif-medium"), mProfileClickableSpan);
            // The group suffix is added only for group posts when the adapter was created with
            // mShowConversationGroup. The line then reads owner name, the localized posted-in
            // text, the clickable group name, and the localized group word, separated by spaces.
            if (data instanceof GroupTopicPost && mShowConversationGroup) {
                String groupName = ((GroupTopicPost) data).getGroupName();
                ownerName.append(" ")
                        .append(LocalizationDB.getInstance().getString("community_posted_in"))
                        .append(" ")
                        .append(groupName, new TypefaceSpan("sans-serif-medium"), mGroupClickableSpan)
                        .append(" ")
                        .append(LocalizationDB.getInstance().getString("community_group"))
                        .append(" ");
            }

            // Matches getItemCount: the link appears only while the list is collapsed and actually
            // hides elements, that is, more than three.
            if (forumDiscussions.size() > 3 && !isListExpanded) {
                tvLoadMore.setVisibility(View.VISIBLE);
            } else {
                tvLoadMore.setVisibility(View.GONE);
            }

            ownerNameTv.setText(ownerName);
            // Options are shown to the post owner, moderators, and otherwise per shouldShow.
            // Ownership is checked against UserDataHelper on every bind rather than against the
            // cached ownerId.
            optionIv.setVisibility(shouldShow(data, isModerator, UserDataHelper.getOwnerId().equals(data.getOwnerId())) ?
                    View.VISIBLE : View.GONE);

            String time = DateTimeUtil.getRelativeTime(data.getStartedDate(), context);

            // Builds "flat • time", plus " • edited" when the post was edited. The flat part and
            // its separator are skipped when the flat is empty.
            StringBuilder ownerInfo = new StringBuilder();
            if (!TextUtils.isEmpty(data.getFlat())) {
                ownerInfo.append(data.getFlat()).append(" • ");
            }
            ownerInfo.append(time);

            if (data.isEdited()) {
                ownerInfo.append(" • ").append(LocalizationDB.getInstance().getString("community_edited"));
            }

            ownerInfoTv.setText(ownerInfo.toString());

            Utilities.loadImage(context, data.getOwnerImage(), R.drawable.ic_default_profile_blue, ownerPicIv, true);

            titleTv.setText(data.getTopic());
            descriptionTv.setText(data.getDiscussion());

            // A normal post resets the styling that the deleted branch applies, because a recycled
            // holder may have last shown a deleted post.
            if (!data.isDeleted() && !data.isRemoved()) {
                descriptionTv.setBackground(null);
                descriptionTv.setPadding(0, 0, 0, 0);
                descriptionTv.setTextColor(ContextCompat.getColor(context, R.color.tundora));
                descriptionTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                footerGroup.setVisibility(View.VISIBLE);

                List<ForumFile> images = data.getImages();
                // Each of the image and attachment lists is read without a null check.
                if (!images.isEmpty()) {
                    imageGL.setVisibility(View.VISIBLE);
                    imageGL.setImageList(images);
                } else {
                    imageGL.setVisibility(View.GONE);
                }

                List<ForumFile> documents = data.getAttachments();

                if (!documents.isEmpty()) {
                    // Clears the old rows first so that a recycled holder does not accumulate
                    // attachments.
                    attachmentsLL.removeAllViews();
                    attachmentsLL.setVisibility(View.VISIBLE);

                    for (ForumFile docData : documents) {
                        attachmentsLL.addView(getDocItemView(docData, attachmentsLL));
                    }
                } else {
                    attachmentsLL.setVisibility(View.GONE);
                }

                int noOfLike = data.getLikeCount();
                int noOfReplies = data.getReplyCount();

                String likeString = noOfLike + " " + (StringUtils.isPluralQuantity(noOfLike) ? localizationDB.getString("common_like_many") : localizationDB.getString("common_like"));
                // The plural label is chosen only when there is more than one reply; 0 and 1 use
                // the singular label.
                String replyString = noOfReplies + " " + (noOfReplies > 1 ? localizationDB.getString("common_comment_many") : localizationDB.getString("common_comment"));

                likesCountTv.setText(likeString);
                // Prefixed with a separator so that it reads after the likes count.
                commentsCountTv.setText(" • " + replyString);

                if (data.isLiked()) {
                    likeTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_filled, 0, 0, 0);
                } else {
                    likeTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_stroke, 0, 0, 0);
                }

                ArrayList<NeighbourInfo> taggedNeighbourList = data.getTaggedNeighboursList();
                if (taggedNeighbourList != null && !taggedNeighbourList.isEmpty()) {
                    tvEachTaggedNeighbour.setVisibility(View.VISIBLE);
                    Spanny spanny = new Spanny();

                    for (final NeighbourInfo neighbourInfo : taggedNeighbourList) {
                        // Each name gets its own click span, which captures that neighbour so taps
                        // open the right profile. Names are separated by two spaces.
                        spanny.append(neighbourInfo.getName(), new TypefaceSpan("sans-serif-medium"), new NoUnderlineClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                mListener.onPostOwnerClick(neighbourInfo.getNeighbour_id());
                            }
                        }, new ForegroundColorSpan(neighbourNameColor)).append("  ");
                    }
                    tvEachTaggedNeighbour.setText(spanny);
                } else {
                    tvEachTaggedNeighbour.setVisibility(View.GONE);
                }

            } else {
                // For a deleted or removed post, the description text stays but is greyed out and
                // marked with a warning icon. Media, the footer and tagged names are hidden.
                descriptionTv.setTextColor(ContextCompat.getColor(context, R.color.dusty_gray));
                descriptionTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_warn_round, 0, 0, 0);
                descriptionTv.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_gray_border));
                imageGL.setVisibility(View.GONE);
                attachmentsLL.setVisibility(View.GONE);
                footerGroup.setVisibility(View.GONE);
                tvEachTaggedNeighbour.setVisibility(View.GONE);
            }
        }

        /**
         * True if any one of these holds: the user owns the post, is a moderator, the post's
         * follow status is not -1, or the post can be reported.
         */
        private boolean shouldShow(TopicPost topicPost,
                                   boolean isModerator, boolean isOwner) {
            return isOwner
                    || isModerator
                    || topicPost.getPostFollowStatus() != -1
                    || topicPost.canReport();
        }

    }

    /**
     * Holder for each comment row. Like the post holder, its handlers are installed once in the
     * constructor and resolve the current item at click time. bind also applies the one-time
     * highlight.
     */
    class DiscussionCommentsVH extends RecyclerView.ViewHolder {

        @BindView(R.id.owner_pic_iv)
        ImageView ownerPicIv;
        @BindView(R.id.owner_name_tv)
        TextView ownerNameTv;
        @BindView(R.id.owner_info_tv)
        TextView ownerInfoTv;
        @BindView(R.id.comment_tv)
        TextView commentTv;
        @BindView(R.id.cv_reply_to)
        CardView cvReplyTo;
        @BindView(R.id.tv_reply_to_username)
        TextView tvReplyToUsername;
        @BindView(R.id.tv_reply_to_comment)
        TextView tvReplyToComment;
        @BindView(R.id.gallery_layout)
        ImagesCollageLayout imageGL;
        @BindView(R.id.attachments_ll)
        LinearLayout attachmentsLL;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.tv_reply)
        TextView tvReply;
        @BindView(R.id.option_iv)
        ImageView optionIv;
        @BindView(R.id.tv_time)
        TextView tvTime;

        private final TextView tvEachTaggedNeighbour;
        private final int neighbourNameColor;

        /**
         * A single instance serves every bind. It resolves the item at tap time and opens that
         * comment's likes.
         */
        private final ClickableSpan likesClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Object object = getCurrentItem();
                if (!(object instanceof ForumDiscussion)) return;
                mListener.onLikesCountClick((ForumDiscussion) object);
            }
        };

        DiscussionCommentsVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


            tvLike.setText(localizationDB.getString("common_like"));
            tvReply.setText(localizationDB.getString("common_reply"));

            tvEachTaggedNeighbour = itemView.findViewById(R.id.tv_each_tagged_neighbour);
            tvEachTaggedNeighbour.setMovementMethod(LinkMovementMethod.getInstance());
            neighbourNameColor = ColorUtils.getColor(R.color.dodger_blue);

            // The owner info line can hold the clickable likes-count span, so it needs a movement
            // method to receive taps.
            ownerInfoTv.setMovementMethod(LinkMovementMethod.getInstance());

            ownerNameTv.setOnClickListener(view -> {
                Object item = getCurrentItem();
                if (!(item instanceof ForumDiscussion)) {
                    return;
                }
                ForumDiscussion data = (ForumDiscussion) item;
                mListener.onPostOwnerClick(data.getOwnerId());
            });

            ownerPicIv.setOnClickListener(view -> {
                Object item = getCurrentItem();
                if (!(item instanceof ForumDiscussion)) {
                    return;
                }
                ForumDiscussion data = (ForumDiscussion) item;
                mListener.onPostOwnerPicClick(ownerPicIv, data.getOwnerImage());
            });

            optionIv.setOnClickListener(view -> {
                Object item = getCurrentItem();
                if (!(item instanceof ForumDiscussion)) {
                    return;
                }
                ForumDiscussion data = (ForumDiscussion) item;
                mListener.showPopupMenu(data, optionIv);
            });

            tvLike.setOnClickListener(view -> {
                Object item = getCurrentItem();
                if (!(item instanceof ForumDiscussion)) {
                    return;
                }
                ForumDiscussion data = (ForumDiscussion) item;
                mListener.onLikeClick(data);
            });

            imageGL.setClickListener((view, pos) -> {
                Object object = getCurrentItem();
                if (!(object instanceof ForumDiscussion)) return;
                mListener.omImageClick(((ForumDiscussion) object).getImages(), pos, view);
            });

            tvReply.setOnClickListener(view -> {
                Object object = getCurrentItem();
                mListener.onClickReply((ForumDiscussion) object);
            });
        }

        private Object getCurrentItem() {
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return null;
            }
            return getItem(pos);
        }

        /**
         * pos is the adapter position from onBindViewHolder. It is compared with posToHighlight.
         */
        void bind(ForumDiscussion data, int pos) {
            Utilities.loadImage(context, data.getOwnerImage(), R.drawable.ic_default_profile_blue, ownerPicIv, true);

            if (pos == posToHighlight) {
                // Sets one background color now and schedules another one second later, which
                // produces a brief flash. Resetting the mark to -1 stops the flash from repeating
                // on later binds.
                itemView.postDelayed(() -> itemView.setBackgroundColor(Color.parseColor("#f6f6f6")), 1000);
                itemView.setBackgroundColor(Color.parseColor("#feffdb"));
                posToHighlight = -1;
            }

            ownerNameTv.setText(new Spanny(data.getOwnerName(), new TypefaceSpan("sans-serif-medium")));
            tvTime.setText(DateTimeUtil.getRelativeAgoTime(data.getStartedDate()));

            // Starts with the owner's flat; the edited marker and, for live comments, the likes
            // count are appended below.
            Spanny ownerInfo = new Spanny(data.getForumOwnerFlat());

            int noOfLike = data.getLikeCount();

            if (data.isEdited()) {
                ownerInfo.append(" • ").append(LocalizationDB.getInstance().getString("community_edited"));
            }

            // The quoted parent comment is hidden when there is no reply info or when this comment
            // itself is deleted.
            if (data.getReplyInfo() == null || data.isDiscussionDeleted()) {
                cvReplyTo.setVisibility(View.GONE);
            } else {
                cvReplyTo.setVisibility(View.VISIBLE);

                String replyUserName = data.getReplyInfo().getReplyUserName();
                if (replyUserName != null) {
                    tvReplyToUsername.setText(replyUserName);
                }

                String replyDescription = data.getReplyInfo().getReplyDescription();
                if (replyDescription != null) {
                    // A deleted parent is still quoted, but in italics.
                    if (data.getReplyInfo().isDeleted()) {
                        Spanny replyDescSpanny = new Spanny();
                        replyDescSpanny.append(replyDescription, new StyleSpan(Typeface.ITALIC));
                        tvReplyToComment.setText(replyDescSpanny);
                    } else {
                        tvReplyToComment.setText(replyDescription);
                    }
                }
            }

            // The listener is reassigned on every bind so that it uses this comment's reply
            // snippet ID, not that of a previously bound comment.
            cvReplyTo.setOnClickListener(view -> mListener.onParentReplyClick(data.getReplySnippetId()));

            if (data.isLiked()) {
                tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_filled, 0, 0, 0);
            } else {
                tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_stroke, 0, 0, 0);
            }


            // Only the user's own non-deleted comments show the options icon. Ownership uses the
            // ownerId captured when the adapter was created.
            if (ownerId.equals(data.getOwnerId()) && !data.isDiscussionDeleted()) {
                optionIv.setVisibility(View.VISIBLE);
            } else {
                optionIv.setVisibility(View.GONE);
            }

            if (data.isDiscussionDeleted()) {
                Spanny spanny = new Spanny();
                commentTv.setTextColor(ContextCompat.getColor(context, R.color.dusty_gray));
                spanny.append(data.getDiscussionText(), new StyleSpan(Typeface.ITALIC));
                commentTv.setText(spanny);
                imageGL.setVisibility(View.GONE);
                attachmentsLL.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the space for the like and reply actions, so
                // the row layout does not shift.
                tvReply.setVisibility(View.INVISIBLE);
                tvLike.setVisibility(View.INVISIBLE);
                tvEachTaggedNeighbour.setVisibility(View.GONE);
            } else {
                commentTv.setText(data.getDiscussionText());
                commentTv.setTextColor(ColorUtils.getColor(R.color.dark));
                tvReply.setVisibility(View.VISIBLE);
                tvLike.setVisibility(View.VISIBLE);

                // The likes count is appended only when positive, as a clickable span that opens
                // the likes list.
                if (noOfLike > 0) {
                    String likeString =
                            noOfLike + " " +
                                    (StringUtils.isPluralQuantity(noOfLike) ? localizationDB.getString("common_like_many") : localizationDB.getString("common_like"));
                    ownerInfo.append(" • ").append(likeString, new TypefaceSpan("sans-serif-medium"), likesClickableSpan);
                }

                List<ForumFile> images = data.getImages();
                if (images.isEmpty()) {
                    imageGL.setVisibility(View.GONE);
                } else {
                    imageGL.setVisibility(View.VISIBLE);
                    // The size and color of the "more" label are set on every bind.
                    imageGL.setMoreTextSizeAndColor(13, Color.WHITE);
                    // Example: 5 images give 2, so the label is "+2 " followed by the localized
                    // "more" text. With 3 or fewer images, the result is zero or negative and the
                    // plain list is shown.
                    int moreCount = images.size() - 3;

                    if (moreCount > 0) {
                        String moreText = "+" + moreCount + " " + LocalizationDB.getInstance().getString("common_tab_more");
                        imageGL.setImageList(images, moreText);
                    } else {
                        imageGL.setImageList(images);
                    }
                }

                List<ForumFile> attachments = data.getAttachments();
                if (!attachments.isEmpty()) {
                    // Removes earlier attachment rows before adding this comment's, because
                    // holders are reused.
                    attachmentsLL.removeAllViews();
                    attachmentsLL.setVisibility(View.VISIBLE);
                    for (ForumFile att : attachments) {
                        attachmentsLL.addView(getDocItemView(att, attachmentsLL));
                    }
                } else {
                    attachmentsLL.setVisibility(View.GONE);
                }

                ArrayList<NeighbourInfo> taggedNeighbourList = data.getTaggedNeighboursList();
                if (taggedNeighbourList != null && !taggedNeighbourList.isEmpty()) {
                    tvEachTaggedNeighbour.setVisibility(View.VISIBLE);
                    Spanny spanny = new Spanny();

                    for (final NeighbourInfo neighbourInfo : taggedNeighbourList) {
                        spanny.append(neighbourInfo.getName(), new TypefaceSpan("sans-serif-medium"), new NoUnderlineClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                mListener.onPostOwnerClick(neighbourInfo.getNeighbour_id());
                            }
                        }, new ForegroundColorSpan(neighbourNameColor)).append("  ");
                    }
                    tvEachTaggedNeighbour.setText(spanny);
                } else {
                    tvEachTaggedNeighbour.setVisibility(View.GONE);
                }
            }

            // Set last, because both the edited branch and the like-count branch append to
            // ownerInfo first.
            ownerInfoTv.setText(ownerInfo);

        }
    }

}
