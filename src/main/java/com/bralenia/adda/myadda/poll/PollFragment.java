/*
 * Shows one poll on its own scrolling screen and handles voting on it, extending, closing,
 * removing and reporting it. The poll arrives as a parcelable argument and is bound into a PollVH,
 * whose item view is wrapped in a ScrollView; the view holder calls back into this fragment
 * through FeedListInterface and PollVH.ItemListener. Each action posts a JSON body through the
 * MyAdda service, changes the local PollPost in place on success and rebinds the view holder.
 * After a vote, a "poll_vote" broadcast carries the updated poll, and the receiver registered
 * between onStart and onStop rebinds when the broadcast names the same poll id.
 */
package com.bralenia.adda.myadda.poll;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.CustomWidgets.AlertDialogPopup;
import com.bralenia.adda.CustomWidgets.DatePickerTextView;
import com.bralenia.adda.Interfaces.FeedListInterface;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.apartmentaddafragments.ApartmentAddaFragment;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.myadda.pojos.FeedItem;
import com.bralenia.adda.myadda.pojos.PollChoice;
import com.bralenia.adda.myadda.pojos.PollPost;
import com.bralenia.adda.profile.MyProfileActivity;
import com.bralenia.adda.profile.OthersProfileActivity;
import com.bralenia.adda.ui.ShowFragmentActivity;
import com.bralenia.adda.ui.community.conversations.viewholders.PollVH;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Acts as a one-item feed for the view holder: every callback works on the single poll field,
 * whatever position or item is passed.
 */
public class PollFragment extends ApartmentAddaFragment implements FeedListInterface,
                                                                   PollVH.ItemListener {

    /**
     * Argument key under which onCreate reads the PollPost parcelable.
     */
    public static final String EXTRA_POLL_DATA = "poll_data";

    /**
     * Day, month and four-digit year joined by dashes; used both to parse the stored expiry date
     * and to format the new one that extendPoll sends and stores, so the two stay in the same
     * format.
     */
    private final DateTimeFormatter localDateFormat = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    /**
     * Passed to every bind call and decides whether the Remove entry appears in the popup menu.
     */
    private boolean isModerator = false;

    private final LocalizationDB localizationDB = LocalizationDB.getInstance();
    /**
     * The poll on screen; the broadcast receiver replaces it, and vote, extend, close and report
     * results change it in place.
     */
    private PollPost poll;
    /**
     * Set in onAttach and cleared in onDetach; dialogs, receiver registration, broadcasts and
     * activity starts all go through it.
     */
    private Context context;
    private PollVH viewHolder;
    /**
     * Holds the vote request subscription so onDetach can cancel it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        // Cleared before context is nulled so a pending vote callback, which uses context to
        // broadcast, cannot run after detach.
        disposables.clear();
        context = null;
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // With no arguments the poll stays null, and the later bind receives null.
            poll = getArguments().getParcelable(EXTRA_POLL_DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewHolder = new PollVH(this, inflater, container, this, this, true);
        // The holder's item view becomes the only child of a ScrollView, so a poll with many
        // choices can scroll on its own screen.
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(viewHolder.itemView);
        return scrollView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The view holder exists only after onCreateView, so the first bind happens here with the
        // poll read in onCreate.
        viewHolder.bind(poll, isModerator);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so the receiver is active only while the
        // screen is started and each registration is paired with one unregister.
        context.registerReceiver(pollVoted, new IntentFilter("poll_vote"));
    }

    @Override
    public void onStop() {
        context.unregisterReceiver(pollVoted);
        super.onStop();
    }

    private BroadcastReceiver pollVoted = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts for other polls are ignored by the id check; a matching one replaces the
            // local poll reference with the broadcast copy, including the broadcast this fragment
            // sends itself after voting.
            PollPost updatedPojo = intent.getParcelableExtra("poll");
            if (updatedPojo != null && poll.getPollId() == updatedPojo.getPollId()) {
                poll = updatedPojo;
                viewHolder.bind(poll, isModerator);
            }
        }
    };

    @Override
    public void onPostOwnerClick(String ownerId) {
        // The logged-in user's id is compared as a string; for anyone else the id is parsed to a
        // long, so an id that is not numeric throws NumberFormatException.
        if (UserDataHelper.getOwnerId().equals(ownerId)) {
            MyProfileActivity.start(context);
        } else {
            OthersProfileActivity.start(context, Long.parseLong(ownerId));
        }
    }

    @Override
    public void onPostOwnerPicClick(ImageView ivPicture, String bitmapHash) {
        Utilities.openScreenshot(context, bitmapHash, ivPicture);
    }

    @Override
    public void onGroupNameClick(long groupId, String name, boolean isAdmin, View imageView) {
        // The group name is put in the bundle and also passed separately as the title of the
        // conversations screen.
        Bundle bundle = new Bundle();
        bundle.putString("group_name", name);
        bundle.putLong("group_id", groupId);
        bundle.putBoolean("group_is_admin", isAdmin);
        ShowFragmentActivity.start(context, ShowFragmentActivity.FragmentType.CONVERSATIONS, bundle, name);
    }

    @Override
    public FeedItem getItem(int position) {
        // Every position maps to the one poll shown here.
        return poll;
    }

    @Override
    public void activityPerformedAction(Message msg) {

    }

    @Override
    public void onDropDownClick(FeedItem item, ImageView ivDropDown) {
        // Only PollPost items open the menu; any other item is ignored.
        if (item instanceof PollPost) {
            showPopupMenu((PollPost) item, ivDropDown);
        }

    }

    @Override
    public void onVoteButtonClick(PollPost poll, int voteId) {
        // -1 is treated as no choice selected and shows a prompt instead of sending a request.
        if (voteId == -1) {
            showErrorMessage(localizationDB.getString("community_invalid_vote_please_select_choice"));
            return;
        }

        // If the picked choice is already marked "yes", nothing is sent, so a single-choice poll
        // is never re-voted for the same answer and its count is not incremented twice.
        List<PollChoice> pollChoices = poll.getPollChoices();
        for (int i = 0; i < pollChoices.size(); i++) {
            if ((pollChoices.get(i).getChoiceId() == voteId) && ((pollChoices.get(i).getIsVoted()).equals("yes"))) {
                return;
            }
        }

        pollVoteSingle(poll, voteId);
    }

    @Override
    public void onVoteButtonClick(PollPost poll, List<Integer> multivoteId) {
        // An empty selection shows a prompt; any non-empty list is sent as it is, even if it
        // matches the current votes.
        if (multivoteId.size() == 0) {
            showErrorMessage(localizationDB.getString("community_invalid_vote_please_atleast_one_choice"));
            return;
        }

       pollVoteMultiple(poll, multivoteId);
    }

    private void showPopupMenu(final PollPost poll, ImageView view) {

        // Menu ids 114 to 117 link each added entry to the switch below: extend, close, remove and
        // report.
        PopupMenu popupMenu = new PopupMenu(context, view);
        // Extend and Close appear only for the poll owner and only while the status is not "-1",
        // the value closePoll sets.
        if (!"-1".equals(poll.getPollStatus())) {
            if (UserDataHelper.getOwnerId().equals(String.valueOf(poll.getOwnerId()))) {
                popupMenu.getMenu().add(0, 114, 0, localizationDB.getString("common_extend"));
                popupMenu.getMenu().add(0, 115, 0, localizationDB.getString("common_close"));
            }
        }
        if (isModerator) {
            popupMenu.getMenu().add(0, 116, 0, localizationDB.getString("common_remove"));
        }


        // Report is offered only to users other than the owner, and only when the poll allows it.
        if (!UserDataHelper.getOwnerId().equals(String.valueOf(poll.getOwnerId()))) {
            if(poll.canReport()) {
                popupMenu.getMenu().add(0, 117, 0, "Report");
            }
        }

        /*registering popup with OnMenuItemClickListener*/
        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case 114:
                    showExtendPollAlert(poll);
                    break;

                case 115:
                    showClosePollAlert(poll);
                    break;

                case 116:
                    showRemovePollAlert(poll);
                    break;
                case 117:
                    showReportPollAlert(poll);
                    break;

                // Unknown ids return false so the menu treats the click as unhandled; handled ids
                // fall through to return true.
                default:
                    return false;
            }
            return true;
        });
        popupMenu.show();
    }


    private void pollVoteMultiple(final PollPost poll, List<Integer> multivoteId) {
        // Builds the same request as pollVoteSingle but with one array entry per selected id, e.g.
        // ids 3 and 7 become [{"choice_id":3},{"choice_id":7}].
        JsonObject pollVoteBody = new JsonObject();

        pollVoteBody.addProperty("case", "pollVote");

        //send array of choice ids voted
        JsonArray choiceVoteArray = new JsonArray();
        for (Integer id : multivoteId) {
            JsonObject object = new JsonObject();
            object.addProperty("choice_id", id);
            choiceVoteArray.add(object);
        }
        registerVote(poll, pollVoteBody, choiceVoteArray);
    }

    private void pollVoteSingle(final PollPost poll, int checkId) {
        // A single vote still travels as a one-element array, so the server sees the same shape
        // for both voting modes.
        JsonObject pollVoteBody = new JsonObject();

        pollVoteBody.addProperty("case", "pollVote");

        //send array of choice ids voted
        JsonArray choiceVoteArray = new JsonArray();
        JsonObject object = new JsonObject();
        object.addProperty("choice_id", checkId);
        choiceVoteArray.add(object);

        registerVote(poll, pollVoteBody, choiceVoteArray);
    }


    /**
     * Sends the vote body and the choice array as two separate JSON strings along with the poll
     * id, with a non-cancelable progress dialog shown on subscribe and dismissed by doFinally on
     * success or error.
     */
    private void registerVote(final PollPost poll, JsonObject pollVoteBody, JsonArray choiceVoteArray) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(localizationDB.getString("community_registering_your_vote"));
        progressDialog.setCancelable(false);
        disposables.add(ApartmentAddaApp.getInstance().getNetworkComponent().getMyAddaService()
                .pollVoteFunctions(poll.getPollId(), pollVoteBody.toString(), choiceVoteArray.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> progressDialog.show())
                .doFinally(progressDialog::dismiss)
                .subscribe(response -> {
                            // The local poll is updated from the response first, so the rebind and
                            // the broadcast below both carry the new vote state.
                            updatePollStatus(poll,
                                    response.data.getAsJsonObject());
                            showMessage(response.message);
                            viewHolder.bind(poll, isModerator);
                            Intent broadCastIntent = new Intent("poll_vote");
                            broadCastIntent.putExtra("poll", poll);
                            // Other screens listening for "poll_vote" receive the updated poll so
                            // they can refresh the same poll.
                            context.sendBroadcast(broadCastIntent);
                        },
                        this::showErrorMessage));
        // Runs when the request is started, before any response, so it counts attempts as well as
        // successful votes.
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("vote_in_poll");
    }

    private void updatePollStatus(PollPost poll, JsonObject response) {

        boolean isMultipleVoteAllowed;
        // Multiple voting is off only when the flag is exactly "0"; null or any other value counts
        // as allowed.
        if ("0".equals(poll.getPollAllowMultiple())) {
            isMultipleVoteAllowed = false;
        } else {
            isMultipleVoteAllowed = true;
        }
        // The response must contain "vote", "poll_id" and "choice_id"; a missing key makes get()
        // return null and the getAs call throws.
        int voteCount = response.get("vote").getAsInt();
        int pollId = response.get("poll_id").getAsInt();

        if (!isMultipleVoteAllowed) {
            // In single-choice mode only the first entry of the returned choice_id array is used
            // as the chosen choice.
            int voteChoiceId = response.getAsJsonArray("choice_id").get(0).getAsJsonObject()
                    .get("choice_id").getAsInt();

            ArrayList<PollChoice> choices = poll.getPollChoices();
            PollChoice choice;
            for (int i = 0; i < choices.size(); i++) {
                choice = choices.get(i);
                // Choices with empty text are skipped entirely, so their flag and count never
                // change.
                if (!choice.getChoice().isEmpty()) {
                    // Worked example: A has 5 votes marked yes and B has 2 marked no; a vote for B
                    // gives B 3 marked yes and A 4 marked no, because only a choice previously
                    // marked yes is decremented.
                    if (choice.getChoiceId() == voteChoiceId) {
                        choice.setIsVoted("yes");
                        choice.incVotes();
                    } else {
                        if ("yes".equals(choice.getIsVoted())) {
                            choice.decVotes();
                        }
                        choice.setIsVoted("no");
                    }
                }
            }
        } else {
            // In multiple mode every returned choice_id entry is checked against each choice, so
            // the work grows with choices times returned ids.
            JsonArray voteChoiceId = response.getAsJsonArray("choice_id");
            ArrayList<PollChoice> choices = poll.getPollChoices();
            PollChoice choice;
            int arrayLen = choices.size();
            int votedId;
            for (int i = 0; i < arrayLen; i++) {
                choice = choices.get(i);
                String answer = choice.getChoice();
                // Every choice is reset to "no" first. Only choices listed in the response are
                // then set to "yes"; counts change only where the voted state changed. Choices
                // with empty text are never marked as voted.
                boolean wasVoted = "yes".equals(choice.getIsVoted());
                // wasVoted keeps the old flag so the count can be adjusted after the reset below.
                choice.setIsVoted("no");
                if (!answer.equals("")) {
                    for (int j = 0; j < voteChoiceId.size(); j++) {
                        votedId = voteChoiceId.get(j).getAsJsonObject().get("choice_id").getAsInt();
                        if (choice.getChoiceId() == votedId) {
                            choice.setIsVoted("yes");
                            if (!wasVoted) {
                                choice.incVotes();
                            }
                        }
                    }
                    // Worked example: A yes with 4, B no with 1, C yes with 2, and the response
                    // lists B and C; A drops to 3 marked no, B rises to 2 marked yes, C stays at 2
                    // marked yes.
                    if (wasVoted && "no".equals(choice.getIsVoted())) {
                        choice.decVotes();
                    }
                }
            }

        }

    }


    private void showExtendPollAlert(PollPost poll) {
        LocalDate date;
        // An expiry date that cannot be parsed, or is null, falls back to today so the picker
        // still opens on a valid date.
        try {
            date = LocalDate.parse(poll.getPollExpiryDate(), localDateFormat);
        } catch (Exception ex) {
            ex.printStackTrace();
            date = LocalDate.now();
        }
        View DialogExtendPollView = View.inflate(context, R.layout.layout_poll_extend, null);
        DatePickerTextView picker = DialogExtendPollView.findViewById(R.id.tv_date);
        // The picker shows the month as text, while extendPoll formats the picked date back with
        // localDateFormat before sending it.
        picker.setDateFormatter(DateTimeFormatter.ofPattern("dd-MMM-yyyy"));
        picker.setDate(date);
        // Dates before the current moment cannot be picked, so an extension cannot move the expiry
        // into the past.
        picker.setMinDate(System.currentTimeMillis());
        new AlertDialogPopup(context, localizationDB.getString("community_are_you_sure_extend_poll"),
                DialogExtendPollView,
                localizationDB.getString("common_extend"), "", localizationDB.getString("common_cancel"),
                (dialog, catView, buttonType, categoryPosition) -> {
                    // Only the positive button starts the request; every button dismisses the
                    // dialog.
                    if (buttonType == DialogInterface.BUTTON_POSITIVE) {
                        extendPoll(poll, picker.getDate());
                    }
                    dialog.dismiss();
                }, 112);
    }

    private void extendPoll(PollPost poll, LocalDate date) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(localizationDB.getString("community_extending_poll"));
        progressDialog.setCancelable(false);
        JsonObject body = new JsonObject();
        body.addProperty("case", "extendPoll");
        body.addProperty("pollId", poll.getPollId());
        // The new expiry is sent in the same day-month-year form that showExtendPollAlert parses.
        body.addProperty("poll_expiry_date", date.format(localDateFormat));

        ApartmentAddaApp.getInstance().getNetworkComponent().getMyAddaService().pollFunctions(body.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> progressDialog.show())
                .doFinally(progressDialog::dismiss)
                .subscribe(response -> {
                            // Stored in the parse format, so opening the extend dialog again
                            // starts from the new date.
                            poll.setPollExpiryDate(date.format(localDateFormat));
                            viewHolder.bind(poll, isModerator);
                            showMessage(response.message);
                        },
                        this::showErrorMessage);
    }


    private void showClosePollAlert(PollPost poll) {
        new AlertDialogPopup(context, localizationDB.getString("community_are_you_sure_close_poll"),
                null,
                localizationDB.getString("common_close"), "", localizationDB.getString("common_cancel"),
                (dialog, catView, buttonType, categoryPosition) -> {
                    if (buttonType == DialogInterface.BUTTON_POSITIVE) {
                        closePoll(poll);
                    }
                    dialog.dismiss();
                }, 113);
    }

    /**
     * Asks the server to close the poll through the same pollFunctions call used for extending,
     * with "closePoll" as the case.
     */
    private void closePoll(PollPost poll) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(localizationDB.getString("community_closing_poll"));
        progressDialog.setCancelable(false);
        JsonObject body = new JsonObject();
        body.addProperty("case", "closePoll");
        body.addProperty("pollId", poll.getPollId());

        ApartmentAddaApp.getInstance().getNetworkComponent().getMyAddaService().pollFunctions(body.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> progressDialog.show())
                .doFinally(progressDialog::dismiss)
                .subscribe(response -> {
                            // "-1" marks the poll as closed; after the rebind, the popup menu no
                            // longer offers Extend or Close.
                            poll.setPollStatus("-1");
                            viewHolder.bind(poll, isModerator);
                            showMessage(response.message);
                        },
                        this::showErrorMessage);

    }

    /**
     * Remove a poll, asking for a reason first
     */
    private void showRemovePollAlert(PollPost poll) {
        String name = poll.getOwnerName();
        ZonedDateTime postedTime = poll.getStartedDate();
        View dialogReason = View.inflate(context, R.layout.crow_post_remove_reason, null);
        TextView labelPostedBy = dialogReason.findViewById(R.id.tv_label_posted_by);
        TextView labelPostedOn = dialogReason.findViewById(R.id.tv_label_posted_on);
        TextView labelDiscussion = dialogReason.findViewById(R.id.tvDiscussionLabel);

        labelPostedBy.setText(localizationDB.getString("community_posted_by"));
        labelPostedOn.setText(localizationDB.getString("community_posted_on"));
        labelDiscussion.setText(localizationDB.getString("community_discussion"));

        TextView tvName = dialogReason.findViewById(R.id.tvPostedBy);
        TextView tvTime = dialogReason.findViewById(R.id.tvPostedOn);
        EditText etReason = dialogReason.findViewById(R.id.etReason);
        etReason.setHint(localizationDB.getString("community_give_reason_for_removal"));
        tvName.setText(name);
        tvTime.setText(DateTimeUtil.getRelativeTime(postedTime, context));
        // Only the poster's name and relative posting time are shown; the discussion text and
        // removal message views are hidden for polls.
        dialogReason.findViewById(R.id.tvDiscussion).setVisibility(View.GONE);
        dialogReason.findViewById(R.id.tvRemoveMessage).setVisibility(View.GONE);
        String alertMsg = localizationDB.getString("community_sure_want_delete_poll");
        new AlertDialogPopup(context, alertMsg,
                dialogReason,
                localizationDB.getString("common_delete"), "",
                localizationDB.getString("common_cancel"),
                (dialog, catView, buttonType, categoryPosition) -> {

                    // An empty reason keeps the dialog open, sets an error on the field and
                    // focuses it; text made only of spaces is not empty and is accepted. Cancel
                    // always dismisses.
                    if (buttonType == DialogInterface.BUTTON_POSITIVE) {
                        String reason = etReason.getText().toString();
                        if (!reason.isEmpty()) {
                            removePoll(poll, reason);
                            dialog.dismiss();
                        } else {
                            etReason.setError(localizationDB.getString("community_please_give_reason_for_removal"));
                            etReason.requestFocus();
                        }
                    } else {
                        dialog.dismiss();
                    }
                }, 113);
    }

    /**
     * Deletes the poll through the blockConversation call with type "deletePoll" and the
     * moderator's reason.
     */
    private void removePoll(PollPost poll, String reason) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(localizationDB.getString("community_removing_poll"));
        progressDialog.setCancelable(false);
        JsonObject body = new JsonObject();
        body.addProperty("type", "deletePoll");
        body.addProperty("pollId", poll.getPollId());
        body.addProperty("reason", reason);

        ApartmentAddaApp.getInstance().getNetworkComponent().getMyAddaService().blockConversation(body.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> progressDialog.show())
                .doFinally(progressDialog::dismiss)
                .subscribe(response -> {
                            showMessage(response.message);
                            // The removed poll is not shown again: the hosting activity is
                            // finished, if the fragment is still attached to one.
                            if (getLifecycleActivity() != null)
                                getLifecycleActivity().finish();
                        },
                        this::showErrorMessage);
    }

    private void showReportPollAlert(PollPost poll) {
        // The reason field is read only when Report is pressed, and an empty reason is sent as it
        // is.
        View view = getLayoutInflater().inflate(R.layout.dialog_report_topic, null);
        final EditText et_edit = view.findViewById(R.id.et_text);
        // Report sits on the negative button and Cancel on the neutral one, both inside the
        // negative alert dialog theme.
        new AlertDialog.Builder(context, R.style.AlertDialogThemeNegative)
                .setTitle("Report This Poll")
                .setView(view)
                .setNegativeButton("Report", (dialog, which) -> {
                    String reason = et_edit.getText().toString();
                    JsonObject body = new JsonObject();
                    body.addProperty("type", "poll");
                    body.addProperty("content_id", poll.getPollId());
                    body.addProperty("reason", reason);
                    // This call takes the JsonObject itself rather than a string, and shows no
                    // progress dialog while it runs.
                    ApartmentAddaApp.getInstance().getNetworkComponent().getMyAddaService().reportContent(body)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((response, throwable) -> {
                                if (throwable != null) {
                                    showErrorMessage(throwable);
                                    return;
                                }
                                poll.setReported(true);
                                viewHolder.bind(poll, isModerator);
                            });
                }).setNeutralButton("Cancel", (dialog, which) -> dialog.dismiss()
        ).show();
    }

}
