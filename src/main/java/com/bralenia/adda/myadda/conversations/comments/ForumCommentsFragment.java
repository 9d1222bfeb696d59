/*
 * Shows one conversation topic followed by its comments in a single list, and lets the user post,
 * edit, delete, like and reply to comments, tag neighbours, and act on the topic (edit, delete,
 * block, remove, follow, report). The shared list topicComments holds the topic post at index 0
 * and ForumDiscussion items after it; CommentsAdapter renders that list and calls back into this
 * fragment through ItemListener. onCreate reads the arguments, and onViewReady either fetches the
 * topic by id and re-enters itself, or lays out the screen and loads earlier comments. New and
 * edited comments are handed to background syncing rather than added to the list directly, and
 * postSynced merges the broadcast results into the list while the fragment is started.
 */
package com.bralenia.adda.myadda.conversations.comments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.binaryfork.spanny.Spanny;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bralenia.adda.ADDAController;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.CustomWidgets.AlertDialogPopup;
import com.bralenia.adda.CustomWidgets.ApartmentADDARecyclerView;
import com.bralenia.adda.Interfaces.OnAlertDialogButtonClickListener;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.UtilityFunctions.LabelsHelper;
import com.bralenia.adda.UtilityFunctions.StringUtils;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.UtilityFunctions.ViewUtils;
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.apartmentaddaactivity.DownloadFileActivity;
import com.bralenia.adda.apartmentaddaactivity.ImageViewActivityShow;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.ADDAPermissionHelper;
import com.bralenia.adda.helpers.FileHelper;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.listadapters.RemovableDocumentAdapter;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.myadda.conversations.create.ADDARequest;
import com.bralenia.adda.myadda.conversations.create.CreatePostActivity;
import com.bralenia.adda.myadda.conversations.tagNeighbours.NeighbourInfo;
import com.bralenia.adda.myadda.conversations.tagNeighbours.SearchSelectNeighboursActivity;
import com.bralenia.adda.myadda.pojos.ForumFile;
import com.bralenia.adda.myadda.pojos.ForumPostFilters;
import com.bralenia.adda.myadda.pojos.ForumTopicPost;
import com.bralenia.adda.myadda.pojos.GroupTopicPost;
import com.bralenia.adda.myadda.pojos.ReplyInfo;
import com.bralenia.adda.myadda.pojos.TopicPost;
import com.bralenia.adda.pojo.FileInfo;
import com.bralenia.adda.pojo.GalleryImage;
import com.bralenia.adda.pojo.ImageInformation;
import com.bralenia.adda.profile.MyProfileActivity;
import com.bralenia.adda.profile.OthersProfileActivity;
import com.bralenia.adda.tasks.ADDAPostSyncService;
import com.bralenia.adda.ui.ShowFragmentActivity;
import com.bralenia.adda.ui.community.conversations.likes.LikesListActivity;
import com.bralenia.adda.utils.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

import static android.app.Activity.RESULT_OK;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public class ForumCommentsFragment extends BaseFragment implements CommentsAdapter.ItemListener,OnAlertDialogButtonClickListener {

    /**
     * Argument key for a numeric topic id, read only when ARG_TOPIC_TYPE is absent; mTopicPost
     * then stays null and onViewReady fetches the topic by this id.
     */
    public static final String ARG_TOPIC_ID = "topic_id";
    public static final String ARG_TOPIC_TYPE = "topic_type";
    /**
     * Argument key for the parcelled TopicPost, read only together with ARG_TOPIC_TYPE and the
     * other display flags.
     */
    public static final String ARG_TOPIC = "topic_information";
    public static final String ARG_IS_MOD = "is_moderator";
    public static final String ARG_SHOW_CONVERSATION_GROUP = "show_conversation_group";
    public static final String SHOULD_SCROLL_TO_BOTTOM = "should_scroll_to_bottom";
    public static final String SHOULD_SHOW_KEYBOARD = "should_show_keyboard";

    /**
     * Request code for the neighbour picker started by tagNeighbours; its result is handled in
     * onActivityResult.
     */
    private static final int REQ_CODE_SELECTED_NEIGHBOURS = 120;

    /**
     * Values for topicType; any value other than FORUM_TYPE is treated as a group topic, and
     * mTopicPost is then cast to GroupTopicPost.
     */
    public static final int GROUP_TYPE = 0;
    public static final int FORUM_TYPE = 1;

    /**
     * Menu item ids for the topic popup; the comment popup reuses EDIT_TOPIC and DELETE_TOPIC, and
     * each listener switches on these same values.
     */
    private static final int UNFOLLOW_TOPIC = 16;
    private static final int FOLLOW_TOPIC = 15;
    private static final int BLOCK_TOPIC = 13;
    private static final int REMOVE_TOPIC = 14;
    private static final int DELETE_TOPIC = 12;
    private static final int EDIT_TOPIC = 11;
    private static final int REPORT_TOPIC = 17;

    /**
     * Host activity captured in onCreate, used for dialogs, local broadcasts and starting
     * activities.
     */
    private Context context;

    //Local Fields
    private long topicId;
    /**
     * Paging cursor sent to getComments; reset to 0 in onViewReady and replaced by the server's
     * next_offset after each fetch.
     */
    private int offset;
    private boolean isModerator;
    /**
     * Stays -1 only until onCreate, which sets FORUM_TYPE and then overrides it from the arguments
     * when they carry a type.
     */
    private int topicType = -1;
    /**
     * Topic shown at index 0 of topicComments; null until the arguments or the id fetch supply it,
     * and swapped when a type 11 or 13 broadcast arrives.
     */
    private TopicPost mTopicPost;
    /**
     * Comment currently being edited, set by showEdit and read by onSaveClick.
     */
    private ForumDiscussion mForumDiscussion;
    /**
     * Current user's owner id, compared with each post's owner to decide which popup items appear.
     */
    private String ownerId;
    private boolean shouldScrollToBottom;
    private boolean shouldShowKeyboard;
    /**
     * Id of the comment being replied to, sent as parent_discussion_id; 0 means a plain comment,
     * and onIvCancelClick and hideCommentItems reset it to 0.
     */
    private int parentDiscussionId = 0;

    //Related To Attachments
    private final ArrayList<FileInfo> docsToDisplay = new ArrayList<>();
    /**
     * Holds Object because index 0 is a TopicPost and later entries are ForumDiscussion items; the
     * adapter was given this list and renders it after each notify call.
     */
    private final ArrayList<Object> topicComments = new ArrayList<>();
    private CommentsAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Request code for the file chooser started in pickFile.
     */
    private static final int PICK_FILE_CODE = 0;
    private RemovableDocumentAdapter docsAdapter;
    /**
     * Request code for the storage permission prompt, matched in onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_STORAGE = 1;

    @BindView(R.id.iv_user)
    ImageView ivUserImage;
    /**
     * Avatar shown in the collapsed comment bar; enterCommentText hides it and hideCommentItems
     * shows it again.
     */
    @BindView(R.id.iv_comment_user)
    ImageView ivUserImageTemp;
    @BindView(R.id.ibAttachImage)
    ImageView ibAttachments;
    @BindView(R.id.rv_documents)
    RecyclerView listDocs;
    /**
     * Expanded composer container, switched by enterCommentText and hideCommentItems.
     */
    @BindView(R.id.ll_enter_comment)
    ConstraintLayout llEnterComment;
    /**
     * Collapsed prompt; tapping it opens the composer, and it is blanked while the composer is
     * open.
     */
    @BindView(R.id.tv_enter_comment)
    TextView tvEnterComment;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(com.bralenia.adda.embassy.R.id.list_rv)
    ApartmentADDARecyclerView lstComments;
    @BindView(R.id.et_comment)
    EditText etReply;
    @BindView(com.bralenia.adda.embassy.R.id.btn_submit)
    ImageView submitBtn;
    @BindView(R.id.btn_cancel)
    Button cancelBtn;
    @BindView(R.id.btn_save)
    Button saveBtn;
    @BindView(R.id.iv_tag_neighbour)
    ImageView ivTagNeighbour;
    /**
     * Reply-to header; onSubmit reads its visibility to decide whether the new comment is a reply
     * to another comment.
     */
    @BindView(R.id.cl_reply_to)
    ConstraintLayout constraintReplyToLayout;
    @BindView(R.id.tv_reply_to_comment)
    TextView tvReplyToComment;
    @BindView(R.id.tv_reply_to_username)
    TextView tvReplyToUsername;
    @BindView(R.id.ll_tagged_neighbour)
    LinearLayout llTaggedNeighbour;
    @BindView(R.id.tv_tagged_neighbour)
    TextView tvTaggedNeighbour;
    /**
     * Neighbours tagged in the comment being written or edited; passed back into the picker so
     * earlier choices stay selected, and cleared after submitting or leaving edit mode.
     */
    private final ArrayList<NeighbourInfo> alreadySelectedNeighbours = new ArrayList<>();
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onPrepareOptionsMenu is called and can hide the search item.
        setHasOptionsMenu(true);

        context = getLifecycleActivity();
        Bundle arguments = getArguments();

        // Used when no arguments are given; the adapter then shows the conversation group.
        boolean showConversationGroup = true;
        ownerId = UserDataHelper.getOwnerId();

        // Forum is the default; only the full-topic argument path below can change it.
        topicType = FORUM_TYPE;
        // Two entry paths: with ARG_TOPIC_TYPE the whole topic and its display flags are read and
        // topicId is later taken from the topic; otherwise only ARG_TOPIC_ID is read, isModerator
        // stays false and the topic is fetched in onViewReady.
        if (arguments != null) {
            if (arguments.containsKey(ARG_TOPIC_TYPE)) {
                topicType = arguments.getInt(ARG_TOPIC_TYPE);
                isModerator = arguments.getBoolean(ARG_IS_MOD,false);
                showConversationGroup = arguments.getBoolean(ARG_SHOW_CONVERSATION_GROUP, true);
                mTopicPost =  arguments.getParcelable(ARG_TOPIC);
                shouldScrollToBottom = arguments.getBoolean(SHOULD_SCROLL_TO_BOTTOM,false);
                shouldShowKeyboard = arguments.getBoolean(SHOULD_SHOW_KEYBOARD,false);
            } else if (arguments.containsKey(ARG_TOPIC_ID)) {
                topicId = arguments.getInt(ARG_TOPIC_ID);
            }
        }

        // The adapter gets the still empty topicComments list and the moderator flag; onViewReady
        // fills the list later.
        adapter = new CommentsAdapter(getLifecycleActivity(), getLayoutInflater(), topicComments, isModerator, this, showConversationGroup);

        docsAdapter = new RemovableDocumentAdapter(this, docsToDisplay);
        // When the documents adapter reports position 0, the attachment strip is hidden.
        docsAdapter.setListener(position -> {
            if (position == 0) {
                listDocs.setVisibility(View.GONE);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_show_forum_discussion, container, false);
    }

    @Override
    protected void onViewReady(View rootView) {
        // Started with only ARG_TOPIC_ID: the topic is fetched by its id first, and the screen is
        // laid out once it has arrived.
        if (mTopicPost == null) {
            // Requests the conversation by id; the response's conversations array is empty when
            // the user may not see it.
            JsonObject request = new JsonObject();
            request.addProperty("action", "forum");
            request.addProperty("target_id", topicId);
            addDisposable(ApartmentAddaApp.getInstance().getNetworkComponent().getUserService()
                    .getContentFromId2020_ver1(request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        JsonArray topics = response.data.getAsJsonObject().getAsJsonArray("conversations");
                        if (topics.size() == 0) {
                            showErrorMessage(localizationDB.getString("common_no_access"));
                            return;
                        }
                        // Only the first returned conversation is used, parsed as a
                        // ForumTopicPost.
                        mTopicPost = JsonUtils.getGsonAdapter().fromJson(topics.get(0), ForumTopicPost.class);
                        // Re-entering with mTopicPost now set takes the layout path below, so the
                        // layout runs once the topic is known.
                        onViewReady(rootView);
                    }, this::showErrorMessage));
            return;
        }

        // Prompt, hint and button labels come from the localization store rather than string
        // resources.
        etReply.setHint(localizationDB.getString("community_leave_comment_here"));
        tvEnterComment.setText(localizationDB.getString("community_leave_comment_here"));
        cancelBtn.setText(localizationDB.getString("common_cancel"));
        saveBtn.setText(localizationDB.getString("common_save"));

        // The same avatar goes into both the expanded and the collapsed comment bars.
        Utilities.loadImage(this, UserDataHelper.getUserImage(), R.drawable.ic_default_profile_blue, ivUserImage, true);
        Utilities.loadImage(this, UserDataHelper.getUserImage(), R.drawable.ic_default_profile_blue, ivUserImageTemp, true);

        // Empty-state views come from the shared list layout; the spinner is hidden because the
        // topic and its embedded comments are already at hand.
        LinearLayout llEmptyList = rootView.findViewById(com.bralenia.adda.embassy.R.id.llEmptyList);
        TextView tvListEmpty = rootView.findViewById(com.bralenia.adda.embassy.R.id.tvEmptyList);
        ProgressBar pbLoading = rootView.findViewById(com.bralenia.adda.embassy.R.id.pbEmptyList);
        tvListEmpty.setText(localizationDB.getString("community_no_comments"));
        pbLoading.setVisibility(View.GONE);

        // A stored read-only flag hides the whole comment bar.
        if (!PreferenceHelper.getInstance().getBoolean("Forum_read_only")){
            llSubmit.setVisibility(View.VISIBLE);
        }else {
            llSubmit.setVisibility(View.GONE);
        }
        lstComments.setEmptyView(llEmptyList);

        // Removed or deleted wins over blocked: setDisabled also collapses the composer, while
        // setBlocked only disables its controls.
        if(mTopicPost.isRemoved() || mTopicPost.isDeleted()){
            setDisabled();
        }else if(mTopicPost.isBlocked()){
            setBlocked(true);
        }

        // The list is seeded with the topic at index 0 followed by the comments embedded in the
        // topic; fetchPreviousComments later inserts older comments at index 1, between the topic
        // and these.
        offset = 0;
        topicComments.add(mTopicPost);
        topicId = mTopicPost.getTopicId();
        topicComments.addAll(mTopicPost.getDiscussions());


        ibAttachments.setOnClickListener(v->pickFile());

        // The attachment strip stays hidden until a file is picked or an edited comment brings
        // files.
        listDocs.setVisibility(View.GONE);
        listDocs.setAdapter(docsAdapter);

        layoutManager = new LinearLayoutManager(context);
        lstComments.setLayoutManager(layoutManager);
        lstComments.setAdapter(adapter);

        // Swipe-to-reply must be attached after the adapter is set, because getMovementFlags reads
        // items from the adapter.
        swipeRecycleViewListener();

        // The scroll waits one second and rechecks the list and adapter because the view may be
        // gone by then; the keyboard opens only when the caller asked for the scroll as well.
        if(shouldScrollToBottom) {
            lstComments.postDelayed(() -> {
                if (lstComments != null && lstComments.getAdapter() != null) {
                    lstComments.smoothScrollToPosition(lstComments.getAdapter().getItemCount() - 1);
                    if (shouldShowKeyboard) enterCommentText();
                }
            }, 1000);
        }

        lstComments.setVerticalScrollBarEnabled(false);
        // Starts in new-comment mode with the composer collapsed and any text, attachments and
        // tags cleared.
        setEditMode(false);
        fetchPreviousComments();

        // Submit is enabled only for non-empty text on a topic that is not removed, deleted or
        // blocked; clearing the text disables it again, and any typing clears the error shown by
        // onSubmit.
        etReply.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                etReply.setError(null);
                if (s.length() == 0) {
                    submitBtn.setEnabled(false);
                } else if (!(mTopicPost.isRemoved()|| mTopicPost.isDeleted() || mTopicPost.isBlocked()))
                    submitBtn.setEnabled(true);
            }
        });
        // Submit starts disabled; the watcher or setBlocked(false) can enable it.
        submitBtn.setEnabled(false);
    }

    /**
     * Opens the neighbour picker for the topic's audience: forum topics use filter 1 with the
     * owner label when only owners can see the topic, and 0 for all members; group topics use the
     * group's id and name. The current selection is passed in, and the result comes back through
     * onActivityResult.
     */
    @OnClick({R.id.iv_tag_neighbour,R.id.ll_tagged_neighbour})
    void tagNeighbours(){
        ForumPostFilters neighbourListFilter;
        if(topicType == FORUM_TYPE){
            if(mTopicPost.isOnlyForOwner()){
                neighbourListFilter =  new ForumPostFilters(1, LabelsHelper.getOwnerLabel());
            }
            else{
                neighbourListFilter = new ForumPostFilters(0,"All Members");
            }
        }
        else{
            // A non-forum topicType assumes mTopicPost is a GroupTopicPost, so the cast holds only
            // for topics opened as groups.
            GroupTopicPost groupTopicPost = (GroupTopicPost) mTopicPost;
            neighbourListFilter = new ForumPostFilters((int) groupTopicPost.getGroupId(),
                    groupTopicPost.getGroupName());
        }

        SearchSelectNeighboursActivity.startForResult(this,neighbourListFilter,alreadySelectedNeighbours,REQ_CODE_SELECTED_NEIGHBOURS);
    }

    /**
     * Receives adda_post_sync_complete and adda_post_message broadcasts between onStart and
     * onStop, including the ones this fragment sends itself after liking, following, deleting or
     * removing, and merges their results into topicComments.
     */
    private final BroadcastReceiver postSynced = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            try {
                // The loading dialog from onSaveClick is dismissed on any result, success or
                // failure.
                hideLoading();
                // A failed sync or edit reports only its message, which is shown here.
                if ("adda_post_message".equals(intent.getAction())) {
                    if (!bundle.getBoolean("post_result")) {
                        showErrorMessage(bundle.getString("post_message"));
                    }
                    return;
                }
                // post_type 2 carries a ForumDiscussion: a positive post_id appends it as a new
                // comment, and any other post_id replaces the comment with the same discussion id;
                // with no match the list is left alone.
                int type = bundle.getInt("post_type");
                if(type == 2){
                    long postId = bundle.getInt("post_id");
                    ForumDiscussion forumDiscussion = bundle.getParcelable("post_data");
                    if(postId > 0){
                        topicComments.add(forumDiscussion);
                        adapter.notifyDataSetChanged();
                        Timber.d("comment added");
                        scrollToBottom();
                    }
                    else{
                        int index = -1;

                        // The search starts at 1 to skip the topic at index 0.
                        for (int i = 1; i < topicComments.size(); i++) {
                            ForumDiscussion comment = ((ForumDiscussion) topicComments.get(i));
                            if(comment.getDiscussionId() == forumDiscussion.getDiscussionId()){
                                index = i;
                                break;
                            }
                        }

                        if(index >= 0){
                            // Removing and re-inserting at the same index keeps the edited comment
                            // in its place.
                            topicComments.remove(index);
                            topicComments.add(index, forumDiscussion);
                            adapter.notifyDataSetChanged();
                            Timber.d("comment edited");
                        }
                    }
                    return;
                }
                else if(type == 11){
                    ForumTopicPost forumTopicPost = intent.getParcelableExtra("post_data");
                    topicComments.remove(0);
                    mTopicPost = forumTopicPost;
                    topicComments.add(0,mTopicPost);
                }
                else if(type == 13){
                    GroupTopicPost groupTopicPost = intent.getParcelableExtra("post_data");
                    topicComments.remove(0);
                    mTopicPost = groupTopicPost;
                    topicComments.add(0,mTopicPost);
                }

                adapter.notifyDataSetChanged();
                Timber.d("post edited");
            }catch (Exception ex){
                Timber.e(ex);
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Both actions go to one receiver; because it is unregistered in onStop, broadcasts sent
        // while the fragment is stopped are not seen.
        IntentFilter filter = new IntentFilter("adda_post_sync_complete");
        filter.addAction("adda_post_message");
        LocalBroadcastManager.getInstance(context).registerReceiver(postSynced, filter);
    }

    @Override
    public void onStop() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(postSynced);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The keyboard is hidden while etReply is still bound.
        ViewUtils.hideKeyboard(etReply);
        super.onDestroyView();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The search item from the host menu makes no sense on a single topic, so it is hidden
        // when present.
        MenuItem item = menu.findItem(R.id.action_search);
        if(item != null){
            item.setVisible(false);
        }
    }

    /**
     * Swiping a comment right starts a reply to it; the topic row and deleted comments cannot be
     * swiped.
     */
    private void swipeRecycleViewListener() {
        int swipeFlags = ItemTouchHelper.RIGHT;
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, swipeFlags) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder p1, RecyclerView.ViewHolder p2) {
                return false;
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                // The row is drawn at a quarter of the finger's travel, so a 200 px drag moves it
                // only 50 px.
                super.onChildDraw(c, recyclerView, viewHolder, dX/4, dY, actionState, isCurrentlyActive);
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView,
                                        RecyclerView.ViewHolder viewHolder) {
                int position = viewHolder.getAdapterPosition();
                // NO_POSITION occurs while a holder is being removed or rebound; position 0 is the
                // topic.
                if(position == RecyclerView.NO_POSITION || position == 0){
                    return makeMovementFlags(0, 0);
                }
                else{
                    boolean deleted = ((ForumDiscussion)adapter.getItem(position)).isDiscussionDeleted();
                    if (deleted) {
                        return makeMovementFlags(0, 0);
                    } else {
                        return makeMovementFlags(0, ItemTouchHelper.RIGHT);
                    }
                }
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
                int position = viewHolder.getAdapterPosition();
                // The adapter decides what a swipe does with the row at this position.
                adapter.swipeToReply(position);
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(lstComments);
    }

    /**
     * Builds the new comment as JSON and hands it to ADDAController for syncing; the list is not
     * changed here, and postSynced appends the comment when a type 2 broadcast with a positive
     * post_id arrives.
     */
    @OnClick(com.bralenia.adda.R.id.btn_submit)
    void onSubmit() {
        String discussionText = etReply.getText().toString().trim();
        // Empty text is allowed when files are attached; only text and attachments both empty is
        // refused.
        if (discussionText.isEmpty() && docsToDisplay.isEmpty()) {
            etReply.requestFocus();
            etReply.setError(localizationDB.getString("community_please_enter_reply"));
            return;
        }
        // A comment matching the last item's trimmed text is refused, so typing " ok " right after
        // a comment "ok" shows the duplicate error; this check runs only when at least one comment
        // exists.
        if(topicComments.size() > 1) {
            if (discussionText.equals(((ForumDiscussion) topicComments.get(topicComments.size() - 1)).getDiscussionText().trim())) {
                etReply.setError(localizationDB.getString("community_duplicate_reply"));
                return;
            }
        }
        // Reply mode comes from the header being visible; parentDiscussionId alone does not decide
        // it.
        int isReplyToReply = 0;
        if (constraintReplyToLayout.getVisibility() == VISIBLE){
            isReplyToReply = 1;
        }

        JsonObject jsonObject = new JsonObject();
        // local_id is the current time in milliseconds, and timestamp is the device's current time
        // as a formatted string.
        jsonObject.addProperty("local_id", System.currentTimeMillis());
        jsonObject.addProperty("topic_id", topicId);
        jsonObject.addProperty("message", discussionText);
        jsonObject.addProperty("fileIds", 125);
        jsonObject.addProperty("filter", 0);
        jsonObject.addProperty("timestamp", DateTimeUtil.getCurrentDateString("yyyy-MM-dd HH:mm:ss"));
        jsonObject.addProperty("is_reply_to_reply", isReplyToReply);
        jsonObject.addProperty("parent_discussion_id", parentDiscussionId);
        // tagged_neighbours is sent only when someone is tagged; the array is built either way
        // because the analytics below check its size.
        JsonArray mentionedOwnerIds = new JsonArray();
        if (!alreadySelectedNeighbours.isEmpty()) {
            for(NeighbourInfo neighbourInfo: alreadySelectedNeighbours){
                mentionedOwnerIds.add(neighbourInfo.getNeighbour_id());
            }
            jsonObject.add("tagged_neighbours",mentionedOwnerIds);
        }

        String type = "reply";
        String url;
        // The endpoint depends on the topic type, and group comments also send the group id as a
        // string.
        if (topicType == FORUM_TYPE) {
            url = UrlHelper.getInstance().createForum;
        } else {
            jsonObject.addProperty("group_id", "" + ((GroupTopicPost)mTopicPost).getGroupId());
            url = UrlHelper.getInstance().createGroup;
        }
        // The reply count is raised locally before the request is sent, whatever its outcome.
        mTopicPost.setReplyCount(mTopicPost.getReplyCount() + 1);

        HashMap<String,String> body = new HashMap<>();
        body.put("forum_info",jsonObject.toString());
        body.put("type",type);
        // The whole comment travels as a JSON string under forum_info, with type set to reply.
        ADDARequest request = new ADDARequest(body,url,2,"forum_info");

        scrollToBottom();

        // Attachments are converted to GalleryImage entries and added under "message" and
        // "conversation".
        if (!docsToDisplay.isEmpty()){
            ArrayList<GalleryImage> galleryImages = getGalleryImages();
            request.addImage(galleryImages,"message","conversation");
        }

        ADDAController.getInstance().performSyncing(request,context,2);
        // Sends one event for tagged or plain replies, plus extra events for replies to replies
        // and for attachments in them.
        if(mentionedOwnerIds.size()>0){
            FirebaseAnalyticsHelper.getInstance().sendAnalytics("conversation_tag_comment");
        }else {
            FirebaseAnalyticsHelper.getInstance().sendAnalytics("conversation_replied");
        }
        if (isReplyToReply == 1) {
            FirebaseAnalyticsHelper.getInstance().sendAnalytics("conversation_reply_on_replies");
            if (docsToDisplay.size() > 0)
                FirebaseAnalyticsHelper.getInstance().sendAnalytics("conversation_attachment_in_replies");
        }
        // Resets the composer: hideCommentItems also hides the reply header and sets
        // parentDiscussionId to 0, so the next comment is not a reply unless chosen again.
        etReply.setText("");
        resetImages();
        ViewUtils.hideKeyboard(etReply);
        hideCommentItems();
        clearSelectedNeighbours();
    }

    /**
     * The owner id is parsed as a long for other users, so a non-numeric id throws
     * NumberFormatException.
     */
    @Override
    public void onPostOwnerClick(String ownerId) {
        if (UserDataHelper.getOwnerId().equals(ownerId)) {
            MyProfileActivity.start(context);
        } else {
            OthersProfileActivity.start(context,Long.parseLong(ownerId));
        }
    }

    @Override
    public void onPostOwnerPicClick(ImageView imageView, String url) {
        // Opens the tapped profile picture full screen from its image view.
        Utilities.openScreenshot(context,url,imageView);
    }

    @Override
    public void onGroupNameClick(long groupId, String groupName,boolean isGroupAdmin) {

        // Opens the conversations screen filtered to this group, passing whether the user
        // administers it.
        Bundle bundle = new Bundle();
        bundle.putString("forum_type", "group");
        bundle.putString("group_name", groupName);
        bundle.putLong("group_id", groupId);
        bundle.putBoolean("group_is_admin",isGroupAdmin);
        ShowFragmentActivity.start(context, ShowFragmentActivity.FragmentType.CONVERSATIONS,
                bundle, groupName);
    }

    @Override
    public void onLikesCountClick(TopicPost discussion) {
        // The likes list is opened only when there is at least one like.
        if (discussion.getLikeCount() > 0) {
            LikesListActivity.start(this, discussion.getDiscussionId());
        }
    }

    /**
     * Toggles the topic's like locally, redraws row 0, sends the request without waiting, and
     * broadcasts the updated topic; a failed request shows an error while the toggled state stays.
     */
    @Override
    public void onLikeClick(TopicPost discussion) {
        discussion.toggleLike();
        adapter.notifyItemChanged(0);
        // The value sent is the state after toggling (1 liked, 0 not), together with the existing
        // like id.
        int like = discussion.isLiked() ? 1 : 0;
        int likeId = discussion.getLikeId();
        likeDiscussion(discussion.getDiscussionId(), like, likeId);

        Intent intent = new Intent("adda_post_sync_complete");
        intent.putExtra("post_id",discussion.getId());
        intent.putExtra("post_type",discussion.getFeedType());
        intent.putExtra("post_data",discussion);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public void onLikesCountClick(ForumDiscussion discussion) {
        if (discussion.getLikeCount() > 0) {
            LikesListActivity.start(this, discussion.getDiscussionId());
        }
    }

    /**
     * A comment's row position is not known here, so the whole list is redrawn.
     */
    @Override
    public void onLikeClick(ForumDiscussion discussion) {
        discussion.toggleLike();
        adapter.notifyDataSetChanged();
        int like = discussion.isLiked() ? 1 : 0;
        int likeId = discussion.getLikeId();
        likeDiscussion(discussion.getDiscussionId(), like, likeId);
    }

    /**
     * Builds the topic menu from roles: the owner gets Edit (unless the topic is blocked or
     * removed) and Delete; a moderator on a topic that is not removed gets Block or Unblock, and
     * Remove for other users' topics; a follow status of -1 hides follow items; non-owners get
     * Report when canReport allows it.
     */
    @Override
    public void showPopupMenu(TopicPost discussion, View itemView) {
        PopupMenu popupMenu = new PopupMenu(context, itemView);

        if(ownerId.equals(discussion.getOwnerId())){
            if(!(discussion.isBlocked() || discussion.isRemoved())){
                popupMenu.getMenu().add(0, EDIT_TOPIC, 0, localizationDB.getString("common_edit"));
            }
            popupMenu.getMenu().add(0, DELETE_TOPIC, 0, localizationDB.getString("common_delete"));
        }
        if(isModerator && !discussion.isRemoved()){
            if(discussion.isBlocked()){
                popupMenu.getMenu().add(0, BLOCK_TOPIC, 0, localizationDB.getString("common_unblock"));
            }
            else{
                popupMenu.getMenu().add(0, BLOCK_TOPIC, 0, localizationDB.getString("common_block"));
            }
            if(!ownerId.equals(discussion.getOwnerId()))
                popupMenu.getMenu().add(0, REMOVE_TOPIC, 0, localizationDB.getString("common_remove"));
        }

        if (discussion.getPostFollowStatus() != -1){
            if (discussion.getPostFollowStatus() == 1){
                popupMenu.getMenu().add(0, UNFOLLOW_TOPIC, 0, localizationDB.getString("community_unfollow_this_post"));
            } else {
                popupMenu.getMenu().add(0, FOLLOW_TOPIC, 0, localizationDB.getString("community_follow_this_post"));
            }
        }

        if (!discussion.getOwnerId().equals(ownerId) && discussion.canReport()){
            popupMenu.getMenu().add(0,REPORT_TOPIC,0,"Report this");
        }

        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case EDIT_TOPIC:
                    // When the stored allow_forum_post flag is true, editing is refused with the
                    // stored message, or with a default when none is stored.
                    boolean blockPost = PreferenceHelper.getInstance().getBoolean("allow_forum_post");
                    if(blockPost){
                        String message = PreferenceHelper.getInstance().getString("allow_forum_post_message",
                                localizationDB.getString("community_forum_post_disabled_community"));
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                    }
                    else {
                        // Editing reopens the create-post screen with the current topic.
                        CreatePostActivity.start(getLifecycleActivity(), localizationDB.getString("community_start_discussion"), mTopicPost);
                    }
                    return true;
                case DELETE_TOPIC:
                    showDeleteTopicAlert(discussion);
                    return true;
                case BLOCK_TOPIC:
                    showBlockUnblockAlert(discussion);
                    return true;
                case REMOVE_TOPIC:
                    showRemoveAlert(discussion);
                    return true;
                case FOLLOW_TOPIC:
                case UNFOLLOW_TOPIC:
                    sendWatchRequest(discussion);
                    return true;
                case REPORT_TOPIC:
                    showReportTopicAlert(discussion);
                default:
                    return false;
            }
        });
        popupMenu.show();
    }

    /**
     * Asks for the opposite of the current state: status 1 means followed, so it asks to unfollow,
     * and any other status asks to follow. On success the local status is set to match, row 0 is
     * redrawn and the change is broadcast.
     */
    @SuppressLint("CheckResult")
    private void sendWatchRequest(TopicPost discussion) {
        boolean isWatched = false;
        if (discussion.getPostFollowStatus() == 1){
            isWatched = false;
        } else {
            isWatched = true;
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("topicID",discussion.getTopicId());
        jsonObject.addProperty("watch",isWatched);
        jsonObject.addProperty("case","myadda.watch_topic");
        // Copied into an effectively final local so the lambda can read it.
        boolean finalIsWatched = isWatched;
        ApartmentAddaApp.getInstance().getNetworkComponent().getMyAddaService().watchTopic(jsonObject.toString())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(watchTopicResponse -> {
            if (watchTopicResponse.isSuccess()){
                showMessage(watchTopicResponse.message);
                if (finalIsWatched) {
                    discussion.setPostFollowStatus(1);
                } else {
                    discussion.setPostFollowStatus(0);
                }
                adapter.notifyItemChanged(0);
                Intent intent = new Intent("adda_post_sync_complete");
                intent.putExtra("post_id",discussion.getId());
                intent.putExtra("post_type",discussion.getFeedType());
                intent.putExtra("post_data",discussion);
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            } else {
                showErrorMessage(watchTopicResponse.message);
            }
        },this::showErrorMessage);
    }

    /**
     * Builds the comment menu: Edit depends on whether the topic at index 0 is blocked or removed,
     * not on the comment, and Delete is always offered.
     */
    @Override
    public void showPopupMenu(ForumDiscussion discussion, View itemView) {
        PopupMenu popupMenu = new PopupMenu(context, itemView);

        TopicPost topicPost = (TopicPost)topicComments.get(0);
        if(!(topicPost.isBlocked() || topicPost.isRemoved())){
            popupMenu.getMenu().add(0, EDIT_TOPIC, 0, localizationDB.getString("common_edit"));
        }
        popupMenu.getMenu().add(0, DELETE_TOPIC, 0,localizationDB.getString("common_delete"));

        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case EDIT_TOPIC:
                    showEdit(discussion);
                    // The handlers run first; returning false does not undo them.
                    return false;

                case DELETE_TOPIC:
                    showDelete(discussion);
                    return false;
            }
            return false;
        });
        popupMenu.show();
    }

    @Override
    public void omImageClick(List<ForumFile> images, int position, ImageView imageView) {
        // Opens the image viewer at the tapped position.
        openImageActivity(images, position, imageView);
    }

    @Override
    public void onAttachmentClick(ForumFile file) {
        // Opens the download screen for non-image attachments.
        downloadAttachmentActivity(file);
    }

    /**
     * Shows the quoted comment and its author in the reply header, stores its id as the parent,
     * and opens the composer in new-comment mode with Save and Cancel hidden; submitting then
     * sends is_reply_to_reply 1 with this id.
     */
    @Override
    public void onClickReply(ForumDiscussion discussion) {
        constraintReplyToLayout.setVisibility(VISIBLE);
        tvReplyToComment.setText(discussion.getDiscussionText());
        tvReplyToUsername.setText(discussion.getOwnerName());

        parentDiscussionId = discussion.getDiscussionId();

        enterCommentText();
        saveBtn.setVisibility(GONE);
        cancelBtn.setVisibility(GONE);
        submitBtn.setVisibility(VISIBLE);

    }

    @Override
    public void onParentReplyClick(String parentDiscussionId) {

        // The adapter loads more rows first; the search then finds the first comment whose id,
        // compared as a string, matches, scrolls to it and highlights it, and does nothing when
        // none matches.
        adapter.loadMore();

        for (int i = 1; i < topicComments.size(); i++) {
            ForumDiscussion comment = ((ForumDiscussion) topicComments.get(i));
            if(parentDiscussionId.equals(String.valueOf(comment.getDiscussionId()))){
                lstComments.smoothScrollToPosition(i);
                adapter.highlightComments(i);
                break;
            }
        }
    }

    @OnClick(R.id.iv_cancel)
    void onIvCancelClick(){
        constraintReplyToLayout.setVisibility(View.GONE);
        parentDiscussionId = 0;
    }

    @OnClick(R.id.tv_enter_comment)
    void onEnterCommentClick(){
        enterCommentText();
        scrollToBottom();
    }

    @OnClick(R.id.btn_cancel)
    void onCancelClick(){
        setEditMode(false);
        ViewUtils.hideKeyboard(etReply);
    }

    /**
     * Edits go to ADDAPostSyncService as UPDATE_DISCUSSION with the new text, the original comment
     * and its reply info, the attachment list and the tagged ids as a JSON array string;
     * postSynced replaces the comment in place when a type 2 broadcast without a positive post_id
     * arrives.
     */
    @OnClick(R.id.btn_save)
    void onSaveClick(){

        String discussionText = etReply.getText().toString().trim();
        // Unlike onSubmit, an edit with empty text is refused even when files are attached.
        if (discussionText.isEmpty()) {
            etReply.requestFocus();
            etReply.setError(localizationDB.getString("community_please_enter_reply"));
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("discussion_text",discussionText);
        bundle.putParcelable("discussion",mForumDiscussion);
        bundle.putParcelable("replyInfo",mForumDiscussion.getReplyInfo());
        // A copy is put in the bundle because setEditMode(false) below clears docsToDisplay.
        bundle.putParcelableArrayList("images",new ArrayList<>(docsToDisplay));
        if(!alreadySelectedNeighbours.isEmpty()){
            JsonArray mentionedOwnerIds = new JsonArray();
            for(NeighbourInfo neighbourInfo: alreadySelectedNeighbours){
                mentionedOwnerIds.add(neighbourInfo.getNeighbour_id());
            }
            bundle.putString("selected_neighbours_ids",mentionedOwnerIds.toString());
        }

        ViewUtils.hideKeyboard(etReply);
        Intent intent = new Intent();
        intent.putExtra("type",ADDAPostSyncService.UPDATE_DISCUSSION);
        intent.putExtra("data",bundle);

        ADDAPostSyncService.enqueueWork(getLifecycleActivity(),intent);

        // The loading dialog is shown only when files are involved; postSynced hides it when any
        // result arrives.
        if(!docsToDisplay.isEmpty()){
            showLoading(localizationDB.getString("common_please_wait"));
        }
        setEditMode(false);
    }

    /**
     * Deletes the whole topic by its topicId after confirmation; the progress dialog shows on
     * subscribe and is dismissed whether the call succeeds or fails. On success the topic text
     * becomes a "deleted by" notice with the user's name, every comment row is dropped, the change
     * is broadcast and the composer is disabled.
     */
    private void showDeleteTopicAlert(TopicPost discussion){

        new AlertDialog.Builder(context, R.style.AlertDialogThemeNegative)
                .setTitle(localizationDB.getString("community_delete_conversation"))
                .setMessage(localizationDB.getString("community_delete_conversation_message"))
                .setNegativeButton(localizationDB.getString("common_delete"), (dialogInterface, i) -> {
                    ProgressDialog progressDialog = new ProgressDialog(context);
                    progressDialog.setMessage(localizationDB.getString("community_deleting_conversation"));

                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("topic_id",topicId);

                    ApartmentAddaApp.getInstance().getNetworkComponent().getMyAddaService().deleteTopic(jsonObject.toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> progressDialog.show())
                    .doFinally(progressDialog::dismiss)
                    .subscribe(baseResponse -> {
                        String deleteText = localizationDB.getString("community_topic_deleted_by") + " " + UserDataHelper.getUserFullName();
                        mTopicPost.setDiscussion(deleteText);
                        mTopicPost.formattedText = deleteText;
                        mTopicPost.setDeleted(true);
                        // Clearing subList(1, size) removes every comment in one step; a
                        // topic-only list is skipped.
                        if(topicComments.size()> 1) {
                            topicComments.subList(1, topicComments.size()).clear();
                        }
                        adapter.notifyDataSetChanged();
                        Intent intent = new Intent("adda_post_sync_complete");
                        intent.putExtra("post_id", discussion.getId());
                        intent.putExtra("post_type", discussion.getFeedType());
                        intent.putExtra("post_data", discussion);
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        setDisabled();
                        showMessage(baseResponse.message);
                    },this::showErrorMessage);
                })
                .setNeutralButton(localizationDB.getString("common_cancel"), (dialogInterface, i) -> dialogInterface.dismiss()).show();
    }

    /**
     * Reuses the removal layout with the reason field and removal message hidden, and toggles the
     * block state read from mTopicPost when the dialog opens; only a successful response updates
     * the flag and the composer, and any button closes the dialog.
     */
    private void showBlockUnblockAlert(TopicPost discussion) {

        String topic = mTopicPost.getTopic();
        String user = mTopicPost.getOwnerName();
        ZonedDateTime time = mTopicPost.getStartedDate();
        boolean isBlocked = mTopicPost.isBlocked();
        View view = View.inflate(context, R.layout.crow_post_remove_reason, null);

        TextView tvPostedBy = view.findViewById(R.id.tv_label_posted_by);
        TextView tvPostedOn = view.findViewById(R.id.tv_label_posted_on);
        TextView tvDiscussionLabel = view.findViewById(R.id.tvDiscussionLabel);

        tvPostedBy.setText(localizationDB.getString("community_posted_by"));
        tvPostedOn.setText(localizationDB.getString("community_posted_on"));
        tvDiscussionLabel.setText(localizationDB.getString("community_discussion"));

        TextView tvPostBy = view.findViewById(R.id.tvPostedBy);
        TextView tvPostOn = view.findViewById(R.id.tvPostedOn);
        TextView tvDiscussion = view.findViewById(R.id.tvDiscussion);

        EditText etReason = view.findViewById(R.id.etReason);
        etReason.setHint(localizationDB.getString("community_give_reason_for_removal"));

        TextView tvRemoveMessage = view.findViewById(R.id.tvRemoveMessage);
        tvRemoveMessage.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(topic)) {
            tvDiscussion.setVisibility(View.VISIBLE);
            tvDiscussion.setText(topic);
        } else {
            tvDiscussion.setVisibility(View.GONE);
        }
        etReason.setVisibility(View.GONE);

        tvPostBy.setText(user);
        tvPostOn.setText(DateTimeUtil.getRelativeTime(time, context));

        String title,positive;
        if(!isBlocked){
            title = localizationDB.getString("community_block_post");
            positive = localizationDB.getString("common_block");
        }else{
            title = localizationDB.getString("community_unblock_post");
            positive = localizationDB.getString("common_unblock");
        }

        new AlertDialogPopup(context, title, view, positive, "", localizationDB.getString("common_cancel"), (
                dialog, view1, which, id) -> {

            if (which == DialogInterface.BUTTON_POSITIVE) {
                // Computed from the state captured when the dialog opened, so it acts on what the
                // moderator saw.
                boolean block = !isBlocked;
                String type,message;
                if(block){
                    message = localizationDB.getString("community_blocking_conversation");
                    type = "blockTopic";
                }else {
                    message = localizationDB.getString("community_unblocking_conversation");
                    type = "unBlockTopic";
                }

                ProgressDialog progressDialog = new ProgressDialog(context);
                progressDialog.setMessage(message);

                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("type",type);
                jsonObject.addProperty("topicId",topicId);

                ApartmentAddaApp.getInstance().getNetworkComponent()
                .getMyAddaService().blockConversation(jsonObject.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> progressDialog.show())
                .doFinally(progressDialog::dismiss)
                .subscribe(baseResponse -> {
                    if(baseResponse.isSuccess()){
                        mTopicPost.setBlocked(block);
                        // setBlocked switches the composer controls to match the new state.
                        setBlocked(block);
                        adapter.notifyDataSetChanged();
                    }
                    showMessage(baseResponse.message);
                },this::showErrorMessage);
            }
            dialog.dismiss();
        }, 111);
    }

    /**
     * Removal needs a reason: an empty field shows an error and keeps the dialog open, because
     * dismiss is called only after removeTopic starts. A reason of only spaces is accepted, since
     * it is not trimmed.
     */
    private void showRemoveAlert(TopicPost discussion) {

        long discussionId = mTopicPost.getDiscussionId();
        String topic = mTopicPost.getTopic();
        String user = mTopicPost.getOwnerName();
        ZonedDateTime time = mTopicPost.getStartedDate();

        View view = View.inflate(context, R.layout.crow_post_remove_reason, null);

        TextView tvPostedBy = view.findViewById(R.id.tv_label_posted_by);
        TextView tvPostedOn = view.findViewById(R.id.tv_label_posted_on);
        TextView tvDiscussionLabel = view.findViewById(R.id.tvDiscussionLabel);

        tvPostedBy.setText(localizationDB.getString("community_posted_by"));
        tvPostedOn.setText(localizationDB.getString("community_posted_on"));
        tvDiscussionLabel.setText(localizationDB.getString("community_discussion"));

        TextView tvRemoveMessage = view.findViewById(R.id.tvRemoveMessage);
        TextView tvPostBy = view.findViewById(R.id.tvPostedBy);
        TextView tvPostOn = view.findViewById(R.id.tvPostedOn);
        TextView tvDiscussion = view.findViewById(R.id.tvDiscussion);

        EditText etReason = view.findViewById(R.id.etReason);
        etReason.setHint(localizationDB.getString("community_give_reason_for_removal"));

        if (!TextUtils.isEmpty(topic)) {
            tvDiscussion.setVisibility(View.VISIBLE);
            tvDiscussion.setText(topic);
        } else {
            tvDiscussion.setVisibility(View.GONE);
        }

        tvPostBy.setText(user);
        tvPostOn.setText(DateTimeUtil.getRelativeTime(time, context));

        // The notice shows a header line, a line break, then the removal text in bold italics.
        Spanny removeMessageText = new Spanny()
                .append(localizationDB.getString("community_moderator_post_remove_header_message")).append("\n")
                .append(localizationDB.getString("community_post_removed_by_moderator_adda"),
                        new StyleSpan(Typeface.BOLD),
                        new StyleSpan(Typeface.ITALIC));
        tvRemoveMessage.setText(removeMessageText);

        String alertTitle = localizationDB.getString("community_remove_post");

        new AlertDialogPopup(context, alertTitle, view, localizationDB.getString("common_remove"), "",
                localizationDB.getString("common_cancel"), (
                dialog, view1, which, id) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                String removeReason = etReason.getText().toString();
                if (!removeReason.isEmpty()) {
                    removeTopic(discussion,discussionId, removeReason);
                    dialog.dismiss();
                } else {
                    etReason.setError(localizationDB.getString("community_please_give_reason_for_removal"));
                    etReason.requestFocus();
                }
            } else {
                dialog.dismiss();
            }
        }, 111);
    }

    /**
     * Sends the removal, as deleteForumDiscussion with the topic's discussion id and reason,
     * through the block endpoint. On success the topic text becomes the removal notice, the topic
     * is marked removed, the composer is disabled and the change is broadcast; the server message
     * is shown either way.
     */
    private void removeTopic(TopicPost discussion,long discussionId, String reason) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(localizationDB.getString("community_removing_conversation"));

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", "deleteForumDiscussion");
        jsonObject.addProperty("discussionId", discussionId);
        jsonObject.addProperty("reason", reason);

        ApartmentAddaApp.getInstance().getNetworkComponent().getMyAddaService()
                .blockConversation(jsonObject.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> progressDialog.show())
                .doFinally(progressDialog::dismiss)
                .subscribe(baseResponse -> {
                    String removeText = localizationDB.getString("community_post_removed_by_moderator_community");
                    if(baseResponse.isSuccess()){
                        mTopicPost.setDiscussion(removeText);
                        mTopicPost.formattedText = removeText;
                        mTopicPost.setRemoved(true);
                        setDisabled();
                        adapter.notifyDataSetChanged();
                        Intent intent = new Intent("adda_post_sync_complete");
                        intent.putExtra("post_id", discussion.getId());
                        intent.putExtra("post_type", discussion.getFeedType());
                        intent.putExtra("post_data", discussion);
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    }
                    showMessage(baseResponse.message);
                },this::showErrorMessage);
    }

    /**
     * Reports the topic with an optional free-text reason; errors and results both arrive in the
     * two-argument callback, and success marks mTopicPost as reported.
     */
    @SuppressLint("CheckResult")
    private void showReportTopicAlert(TopicPost topicPost){
        View view = getLayoutInflater().inflate(R.layout.dialog_report_topic, null);
        EditText editText = view.findViewById(R.id.et_text);

        new AlertDialog.Builder(context, R.style.AlertDialogThemeNegative)
                .setTitle("Report Topic")
                .setView(view)
                .setNegativeButton("Report", (dialogInterface, i) -> {

                    String reason = editText.getText().toString();
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("type", "form_post");
                    jsonObject.addProperty("content_id", topicPost.getTopicId());
                    jsonObject.addProperty("reason", reason);

                    ApartmentAddaApp.getInstance().getNetworkComponent().getMyAddaService()
                            .reportContent(jsonObject)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((baseResponseResponse, throwable) -> {
                                if (throwable != null) {
                                    showErrorMessage(throwable);
                                    return;
                                }
                                mTopicPost.setReported(true);
                                adapter.notifyDataSetChanged();
                                showMessage("Reported Successfully");
                            });
                })
                .setNeutralButton("Cancel", (dialogInterface, i) -> dialogInterface.dismiss()).show();
    }

    /**
     * Storage permission is checked first; with it, a sixth file is refused once five are
     * attached. Without it, the request result arrives in onRequestPermissionsResult, which calls
     * this again.
     */
    private void pickFile() {
        if (Utilities.isPermitted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (docsToDisplay.size() >= 5) {
                showErrorMessage(localizationDB.getString("community_max_5_files_added"));
            } else {
                // The chooser offers images, documents, PDFs, slides, spreadsheets, text and
                // archives.
                Intent mediaIntent = FileHelper.chooserIntent(FileHelper.TYPE_IMAGE
                        , FileHelper.TYPE_DOC, FileHelper.TYPE_PDF, FileHelper.TYPE_PPT
                        , FileHelper.TYPE_EXCEL, FileHelper.TYPE_TEXT, FileHelper.TYPE_ARCHIVE);
                startActivityForResult(mediaIntent, PICK_FILE_CODE);
            }
        } else {
            ADDAPermissionHelper.requestPermission
                    (this, Manifest.permission.WRITE_EXTERNAL_STORAGE, localizationDB.getString("common_please_provide_permission_access_storage"), MY_PERMISSIONS_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if (requestCode == MY_PERMISSIONS_STORAGE) {
            // An empty result, as when the prompt is dismissed, is treated as a denial.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                pickFile();
            } else {
                DialogUtils.showOkDialog(context,
                        localizationDB.getString("common_please_grant_access_attach_file"));
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Posted to the list so it runs after pending layout and notify calls; with only the topic
     * present it scrolls to row 0.
     */
    private void scrollToBottom() {
        lstComments.post(() -> layoutManager.scrollToPosition(adapter.getItemCount() - 1));
    }

    /**
     * setEditMode(true) comes first because it clears the text and attachments; filling them
     * before it would wipe the comment's content.
     */
    private void showEdit(ForumDiscussion discussion) {
        mForumDiscussion = discussion;
        setEditMode(true);

        String discussionText = discussion.getDiscussionText();
        // Whitespace-only text is not copied; append leaves the cursor at the end.
        if (!discussionText.trim().isEmpty()) {
            etReply.append(discussionText);
        }
        docsToDisplay.clear();
        // Existing attachments are wrapped as FileInfo so the edit screen lists them alongside new
        // picks.
        for (ForumFile file : discussion.discussion_files) {
            docsToDisplay.add(new FileInfo(file));
        }

        if (!docsToDisplay.isEmpty()) {
            listDocs.setVisibility(View.VISIBLE);
            listDocs.bringToFront();
        }
        docsAdapter.notifyDataSetChanged();
        ViewUtils.showKeyboard(etReply);

        // Tags are replaced only when the comment carries a tag list.
        ArrayList<NeighbourInfo> taggedNeighboursList = discussion.getTaggedNeighboursList();
        if(taggedNeighboursList != null){
            alreadySelectedNeighbours.clear();
            alreadySelectedNeighbours.addAll(taggedNeighboursList);
            manageNeighbourView(alreadySelectedNeighbours);
        }
    }

    /**
     * Leaves edit mode before asking. On success the comment stays in the list, marked deleted
     * with a placeholder text, and getMovementFlags then stops it from being swiped.
     */
    private void showDelete(ForumDiscussion discussion) {
        setEditMode(false);
        new AlertDialog.Builder(context,R.style.AlertDialogThemeNegative)
                .setMessage(localizationDB.getString("community_are_you_sure_delete_comment"))
                .setNegativeButton(localizationDB.getString("common_yes"), (dialog, which) -> {

                    ProgressDialog progressDialog = new ProgressDialog(context);
                    progressDialog.setMessage(localizationDB.getString("community_deleting_conversation"));

                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("discussion_id",discussion.getDiscussionId());

                    // The raw response is converted to a typed response before its message is
                    // read.
                    ApartmentAddaApp.getInstance().getNetworkComponent().getMyAddaService().deleteDiscussion(jsonObject.toString())
                            .map(Utilities.getResponseBodyConverter(JsonElement.class)::convert)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(disposable -> progressDialog.show())
                            .doFinally(progressDialog::dismiss)
                            .subscribe(baseResponse -> {
                                showMessage(baseResponse.message);

                                discussion.setDiscussionDeleted(true);
                                discussion.setDiscussionText(localizationDB.getString("community_this_message_deleted"));
                                adapter.notifyDataSetChanged();
                            },this::showErrorMessage);
                })
                .setNeutralButton(localizationDB.getString("common_no"), (dialog, which) -> dialog.dismiss()).show();
    }

    /**
     * Collects only image files for the viewer and opens it with a scale-up animation from the
     * tapped view's bounds.
     */
    private void openImageActivity(List<ForumFile> files, int position, View view) {
        ArrayList<ImageInformation> images = new ArrayList<>();
        for (ForumFile file : files) {
            if ("image".equals(file.getFileType())) {
                images.add(new ImageInformation(file));
            }
        }

        Intent intent = new Intent(context, ImageViewActivityShow.class);
        intent.putExtra("image_list", images);
        intent.putExtra("position", position);
        intent.putExtra("type", "Likes");
        ActivityOptionsCompat options = ActivityOptionsCompat.
                makeScaleUpAnimation(view, view.getLeft(),
                        view.getTop(),
                        view.getWidth(),
                        view.getHeight());
        //start the new activity
        ActivityCompat.startActivity(context, intent, options.toBundle());
    }

    /**
     * Images open in the viewer instead, so they are skipped here; other files open the download
     * screen with their id, name and link.
     */
    private void downloadAttachmentActivity(ForumFile attachment) {
        if ("image".equals(attachment.getFileType())) {
            return;
        }
        Intent intent = new Intent(context, DownloadFileActivity.class);
        intent.putExtra("file_id", attachment.getFileid());
        intent.putExtra("filename", attachment.getFileName());
        intent.putExtra("fileurl", attachment.getFilelink());
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Videos are rejected by MIME type before the file is resolved; a Uri that resolves to no
        // file is ignored.
        if (requestCode == PICK_FILE_CODE) {
            if (resultCode == RESULT_OK && data.getData() != null) {
                Uri uri = data.getData();
                String mimeType = context.getContentResolver().getType(uri);
                if (mimeType != null && mimeType.startsWith("video/")) {
                    Toast.makeText(context, localizationDB.getString("community_video_can_not_attached"), Toast.LENGTH_SHORT).show();
                    return;
                }
                File file = FileHelper.getFileFromUri(context, uri);
                if (file != null) {
                    handleFilePick(file);
                }
            }
        }
        else if(requestCode == REQ_CODE_SELECTED_NEIGHBOURS){
            if(resultCode == RESULT_OK && data != null){
                handleSelectedNeighbours(data);
            }
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void handleSelectedNeighbours(Intent data) {
        ArrayList<NeighbourInfo> selectedNeighboursArrayList = data.getParcelableArrayListExtra("selected_neighbours_list");
        // A result without a list leaves the current tags unchanged.
        if(selectedNeighboursArrayList != null) {
            alreadySelectedNeighbours.clear();
            alreadySelectedNeighbours.addAll(selectedNeighboursArrayList);
            manageNeighbourView(alreadySelectedNeighbours);
        }
    }

    /**
     * Shows the tag row with a summary of names, or hides it when nothing is tagged.
     */
    private void manageNeighbourView(ArrayList<NeighbourInfo> neighboursToBeTagged) {
        if(neighboursToBeTagged == null || neighboursToBeTagged.isEmpty()) {
            llTaggedNeighbour.setVisibility(GONE);
        } else {
            llTaggedNeighbour.setVisibility(VISIBLE);
            tvTaggedNeighbour.setText(getTaggedNeighboursName(neighboursToBeTagged));
        }
    }

    /**
     * Expects a non-empty list: manageNeighbourView calls it only then. With three neighbours it
     * gives the first trimmed name, " & 2", then the plural suffix when isPluralQuantity(2) holds;
     * Spanny's toString gives plain text.
     */
    private String getTaggedNeighboursName(ArrayList<NeighbourInfo> alreadySelectedNeighbours){
        String name = alreadySelectedNeighbours.get(0).getName().trim();
        if (alreadySelectedNeighbours.size() > 1){
            String quantity;
            if (StringUtils.isPluralQuantity(alreadySelectedNeighbours.size()-1)){
                quantity = localizationDB.getString("common_other_many");
            }
            else {
                quantity = localizationDB.getString("common_other");
            }

            Spanny spanny = new Spanny(name)
                    .append(" & ")
                    .append(String.valueOf(alreadySelectedNeighbours.size() - 1))
                    .append(quantity);
            return spanny.toString();

        } else {
            return name;
        }
    }

    /**
     * The strip is brought to the front so the overlapping views do not hide it.
     */
    private void handleFilePick(File file) {
        docsToDisplay.add(new FileInfo(file));
        docsAdapter.notifyDataSetChanged();

        listDocs.setVisibility(View.VISIBLE);
        listDocs.bringToFront();
    }

    /**
     * Hides the strip and empties the attachments, notifying the adapter so it drops their rows.
     */
    private void resetImages(){
        listDocs.setVisibility(View.GONE);
        docsToDisplay.clear();
        docsAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the like or unlike without waiting; success is only logged and failure shows an error.
     */
    @SuppressLint("CheckResult")
    private void likeDiscussion(long discussionId, int like, int likeId) {
        JsonObject parameters = new JsonObject();
        parameters.addProperty("like", like);
        parameters.addProperty("targetType", 1);
        parameters.addProperty("targetId", discussionId);
        parameters.addProperty("id", likeId);

        ApartmentAddaApp.getInstance().getNetworkComponent().getMyAddaService().likeConversation(parameters.toString())
                .subscribe(s -> Timber.d("liked successfully"),this::showErrorMessage);
    }

    /**
     * Loads comments from the current offset and stores next_offset for the next call. Elements of
     * the discussion array are parsed from index 1, and each gets its ReplyInfo looked up in
     * reply_snippets by its snippet id. They go in at index 1, in server order, ahead of the
     * comments already listed: a four-element array inserts three comments at rows 1 to 3.
     * first_discussion, when present and non-empty, replaces the topic's text.
     */
    @SuppressLint("CheckResult")
    private void fetchPreviousComments() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("topicOwnerId", 1);
        jsonObject.addProperty("offset", offset);
        jsonObject.addProperty("target_id", topicId);
        jsonObject.addProperty("subtarget_id", 0);

        ApartmentAddaApp.getInstance().getNetworkComponent().getMyAddaService().getComments(jsonObject.toString())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(jsonElement -> {
            JsonObject rootObj = jsonElement.getAsJsonObject();
            // A missing next_offset or reply_snippets throws inside this handler, and the error
            // ends up in showErrorMessage.
            offset = rootObj.get("next_offset").getAsInt();

            JsonArray discussArray = rootObj.getAsJsonArray("discussion");
            JsonObject replySnippetsJsonObject = rootObj.get("reply_snippets").getAsJsonObject();

            Gson gson = new Gson();
            List<ForumDiscussion> forumDiscussions = new ArrayList<>();
            for (int i = 1; i < discussArray.size(); i++) {
                ForumDiscussion forumDiscussion = gson.fromJson(discussArray.get(i), ForumDiscussion.class);
                if (forumDiscussion.getReplySnippetId() != null) {
                    JsonElement replySnippet = replySnippetsJsonObject.get(forumDiscussion.getReplySnippetId());
                    if(replySnippet != null) {
                        forumDiscussion.setReplyInfo(gson.fromJson(replySnippet, ReplyInfo.class));
                    }
                }
                forumDiscussions.add(forumDiscussion);
            }
            topicComments.addAll(1, forumDiscussions);

            if(rootObj.has("first_discussion")){
                if(rootObj.getAsJsonArray("first_discussion").size() > 0) {
                    JsonObject firstDiscussionObject = rootObj.getAsJsonArray("first_discussion").get(0).getAsJsonObject();
                    String topictext = firstDiscussionObject.get("discussion_text").getAsString();
                    mTopicPost.setDiscussion(topictext);
                }
            }
            adapter.notifyDataSetChanged();
        },this::showErrorMessage);
    }

    /**
     * Keeps attachment order and carries each file's Uri and name.
     */
    private ArrayList<GalleryImage> getGalleryImages() {
        ArrayList<GalleryImage> images = new ArrayList<>();
        for (FileInfo fileInfo : docsToDisplay) {
            GalleryImage mediaContent = new GalleryImage(fileInfo.getUri());
            mediaContent.setName(fileInfo.getName());
            images.add(mediaContent);
        }
        return images;
    }

    /**
     * Any AlertDialogPopup button routed here just closes its dialog.
     */
    @Override
    public void onButtonClick(AlertDialog dialog, View view, int buttonId, int popupId) {
        dialog.dismiss();
    }

    /**
     * Edit mode shows Save and Cancel, opens the composer and hides the reply header, since an
     * edit is not a reply; leaving it restores Submit, collapses the composer and clears tags.
     * Both paths clear the text and attachments, so callers must fill them afterwards.
     */
    private void setEditMode(boolean editMode){
        if(editMode){
            saveBtn.setVisibility(VISIBLE);
            cancelBtn.setVisibility(VISIBLE);
            submitBtn.setVisibility(GONE);

            enterCommentText();
            constraintReplyToLayout.setVisibility(GONE);
        }
        else{
            saveBtn.setVisibility(GONE);
            cancelBtn.setVisibility(GONE);
            submitBtn.setVisibility(VISIBLE);

            hideCommentItems();
            clearSelectedNeighbours();
        }
        etReply.setText("");
        resetImages();
    }

    /**
     * Clears the tags and hides their summary row.
     */
    private void clearSelectedNeighbours() {
        alreadySelectedNeighbours.clear();
        llTaggedNeighbour.setVisibility(GONE);
    }

    /**
     * Expands the composer, blanks the prompt, shows the attach and tag buttons, and focuses the
     * field with the keyboard open.
     */
    private void enterCommentText(){
        tvEnterComment.setText("");
        ivUserImageTemp.setVisibility(GONE);
        ibAttachments.setVisibility(VISIBLE);
        ivTagNeighbour.setVisibility(VISIBLE);
        llEnterComment.setVisibility(VISIBLE);

        etReply.requestFocus();
        ViewUtils.showKeyboard(etReply);
    }

    /**
     * Collapses the composer, restores the prompt, drops any reply target and clears the text;
     * attachments and tags are left for the caller.
     */
    private void hideCommentItems(){
        ivUserImageTemp.setVisibility(VISIBLE);
        ibAttachments.setVisibility(GONE);
        ivTagNeighbour.setVisibility(GONE);
        llEnterComment.setVisibility(GONE);
        constraintReplyToLayout.setVisibility(GONE);

        tvEnterComment.setText(localizationDB.getString("community_leave_comment_here"));
        parentDiscussionId = 0;

        etReply.setText("");
        ViewUtils.hideKeyboard(etReply);
    }

    /**
     * Used for removed or deleted topics: collapses the composer, disables input, submit and
     * attach, and the hint explains why.
     */
    private void setDisabled(){
        hideCommentItems();

        submitBtn.setEnabled(false);
        etReply.setEnabled(false);
        etReply.setHint(localizationDB.getString("community_comments_disabled_for_post"));
        ibAttachments.setEnabled(false);
    }

    /**
     * Unblocking enables Submit even when the field is empty; after that the text watcher decides
     * again.
     */
    private void setBlocked(boolean isBlocked){
        if(isBlocked){
            submitBtn.setEnabled(false);
            etReply.setEnabled(false);
            etReply.setHint(localizationDB.getString("community_conversation_blocked_by_moderator"));
            ibAttachments.setEnabled(false);
        }
        else{
            submitBtn.setEnabled(true);
            etReply.setEnabled(true);
            etReply.setHint(localizationDB.getString("community_leave_comment_here"));
            ibAttachments.setEnabled(true);
        }
    }
}
