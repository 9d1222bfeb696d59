/*
 * Shows one help ticket with its notes, and lets the user add a note with at most one image.
 * onCreate reads the ticket id from the hosting activity and requests the ticket. The reply puts
 * the ticket, then its notes, into ticketDetails, a mixed list that the comments adapter is built
 * with. A new note is added to that list at once, marked as uploading. It is posted with Volley
 * when no image is attached, or passed to ImageUploadIntentService along with the image, after
 * which the activity closes. A Volley reply clears the uploading mark, and a failure removes the
 * pending note.
 */
package com.bralenia.adda.apartmentaddafragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.UtilityFunctions.ImageManager;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog;
import com.bralenia.adda.apartmentaddaactivity.HelpTicketDescriptionActivity;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.ImageChooserDialog;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.helpers.VolleyRequest;
import com.bralenia.adda.listadapters.SoftwareHelpTicketCommentsAdapter;
import com.bralenia.adda.pojo.GalleryImage;
import com.bralenia.adda.pojo.HelpNotes;
import com.bralenia.adda.pojo.SoftwareHelpSingleTicket;
import com.bralenia.adda.tasks.ImageUploadIntentService;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class SoftwareHelpTicketDescription extends ApartmentAddaFragment implements VolleyResponseListener {
    /**
     * Request codes given to VolleyRequest and matched in responseReceived and errorReceived.
     */
    private static final int ADD_NOTE = 2;
    private static final int TICKET_INFORMATION = 1;
    /**
     * Typed as Object because it mixes one SoftwareHelpSingleTicket at index 0 with HelpNotes
     * after it. The comments adapter is constructed with this list, and each change is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<Object> ticketDetails;
    private SoftwareHelpTicketCommentsAdapter commentsAdapter;
    private String helpId = "";
    private EditText etAddComment;
    private ImageView btSubmitRatingComment;
    private LinearLayout llReply;
    /**
     * Index of the note waiting for the ADD_NOTE reply, or -1 when no note is waiting.
     */
    private int noteUploadedPosition = -1;
    /**
     * Images picked for the next note. The attach button refuses a second image while one is held.
     */
    private ArrayList<GalleryImage> images = new ArrayList<>();
    private Uri capturedUri;
    private String filePath;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    public SoftwareHelpTicketDescription() {
        ticketDetails = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires this fragment to be hosted by HelpTicketDescriptionActivity. The
        // request is sent in onCreate, and its reply handler uses llReply and commentsAdapter,
        // which onCreateView sets.
        helpId = ((HelpTicketDescriptionActivity) getLifecycleActivity()).getTicketId();
        getHelpTicketInfo(helpId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_software_help_ticket_description, container, false);
        etAddComment = rootView.findViewById(R.id.etComment);
        etAddComment.setHint(localizationDB.getString("common_enter_comment"));
        btSubmitRatingComment = rootView.findViewById(R.id.btSubmitRatingComment);
        ListView lsGeneralListView = rootView.findViewById(com.bralenia.adda.embassy.R.id.lsGeneralListView);
        llReply = rootView.findViewById(R.id.llReply);
        TextView tvEmptyList = rootView.findViewById(com.bralenia.adda.embassy.R.id.tvEmptyList);
        lsGeneralListView.setEmptyView(rootView.findViewById(com.bralenia.adda.embassy.R.id.llEmptyList));
        tvEmptyList.setText(localizationDB.getString("common_loading_message"));
        commentsAdapter = new SoftwareHelpTicketCommentsAdapter(this, ticketDetails);
        lsGeneralListView.setAdapter(commentsAdapter);

        rootView.findViewById(R.id.ibAttachImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A comment must be typed before an image can be picked. A second image is refused
                // with a toast while one is already held.
                if (etAddComment.getText().toString().trim().length() == 0)
                    etAddComment.setError(localizationDB.getString("support_please_enter_comments"));
                else {
                    if (images.size() == 1)
                        Toast.makeText(getLifecycleActivity(), localizationDB.getString("common_can_attach_one_image"), Toast.LENGTH_LONG).show();
                    else {
                        new ImageChooserDialog(SoftwareHelpTicketDescription.this, 1);
                    }
                }
            }
        });

        etAddComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    Utilities.hideKeyboard(getLifecycleActivity(), etAddComment);
            }
        });

        btSubmitRatingComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validate()) {
                    // The note body carries the case, the ticket id, the comment text and a
                    // constant fileIds value of 12.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("case", "addNote");
                        jsonObject.put("helpId", helpId);
                        jsonObject.put("helpComment", etAddComment.getText().toString());
                        jsonObject.put("fileIds", 12);

                    } catch (JSONException e) {
                        Timber.e(e);
                    }
                    // The note is shown at once with the user's name and the current time in
                    // yyyy-MM-dd HH:mm:ss form. It stays flagged as uploading until the reply
                    // arrives.
                    HelpNotes helpNotes = new HelpNotes();
                    helpNotes.setHcBy(UserDataHelper.getUserFullName());
                    helpNotes.setHcComment(etAddComment.getText().toString());
                    helpNotes.setHcDate(DateTimeUtil.getCurrentDateString("yyyy-MM-dd HH:mm:ss"));
                    helpNotes.setUploading(true);
                    ticketDetails.add(helpNotes);
                    // indexOf returns the first element equal to the new note, normally the last
                    // index because the note was just appended. addNoteHandler and errorReceived
                    // later use this index.
                    noteUploadedPosition = ticketDetails.indexOf(helpNotes);
                    commentsAdapter.notifyDataSetChanged();
                    // The text has already been copied into both the JSON and the note before the
                    // field is cleared here.
                    etAddComment.setText("");

                    HashMap<String, String> RequestParams = new HashMap<>();
                    RequestParams.put("info", jsonObject.toString());

                    // key and value are parallel arrays: "info" carries the note JSON, and "type"
                    // carries "create".
                    String value[] = {jsonObject.toString(), "create"};
                    String key[] = {"info", "type"};

                    // Without an image, the note goes through Volley, and its reply returns as
                    // ADD_NOTE. With an image, the service receives the form fields and the image
                    // list, and the activity is finished straight away, so the pending row is not
                    // updated on this screen.
                    if (images.size() == 0) {
                        new VolleyRequest(RequestParams, UrlHelper.getInstance().softwareHelp, getLifecycleActivity(), ADD_NOTE, true, SoftwareHelpTicketDescription.this);
                    } else {
                        Intent intent = new Intent(getLifecycleActivity(), ImageUploadIntentService.class);
                        intent.putExtra("form_parameters", key);
                        intent.putExtra("form_paramerter_values", value);
                        intent.putExtra("json_data_position", 0);
                        intent.putExtra("file_uris", images);
                        intent.putExtra("url", UrlHelper.getInstance().softwareHelp);
                        intent.putExtra("file_type", "");
                        intent.putExtra("file_page", "softwareHelp");
                        getLifecycleActivity().startService(intent);
                        Utilities.showPostToast(getLifecycleActivity());
                        getLifecycleActivity().finish();
                    }
                }
            }
        });
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Images from the returned intent are added to any already held. The dialog appears only
        // when the total is above zero, and it previews the first image together with the typed
        // comment.
        images.addAll(ImageManager.getImages(data, getLifecycleActivity()));
        if (images.size() > 0) {
            ADDADialog addaDialog = new ADDADialog(getLifecycleActivity())
                    .setCustomLayout(R.layout.popup_attachimage_note)
                    .setHeader(localizationDB.getString("common_note"))
                    .setPositive(localizationDB.getString("common_send"))
                    .setNeutral(localizationDB.getString("common_cancel"))
                    .setListener(new ADDADialog.DialogListener() {
                        @Override
                        public void onButtonClicked(ADDADialog addaDialog, int typeOfButtonClicked) {
                            // Any button other than the positive (send) one drops the attachment
                            if (typeOfButtonClicked == ADDADialog.BUTTON_POSITIVE) {
                                // Both branches send through the submit button's click handler, so
                                // the comment still passes validate first.
                                btSubmitRatingComment.performClick();
                            } else {
                                images.clear();
                                btSubmitRatingComment.performClick();
                            }
                        }
                    }).build();
            TextView note = addaDialog.getCustomView().findViewById(R.id.tvPopupText);
            ImageView image = addaDialog.getCustomView().findViewById(R.id.ivPopupImageAttachment);
            Utilities.loadImage(SoftwareHelpTicketDescription.this, images.get(0).getImageUrl(), R.drawable.empty_photo, image, false);
            note.setText(etAddComment.getText().toString());
        }
    }

    private boolean validate() {
        // Text that is only whitespace counts as empty. For example, "  " trims to length 0, so
        // the field is flagged, focused, and false is returned.
        if (etAddComment.getText().toString().trim().length() == 0) {
            etAddComment.setError(localizationDB.getString("common_please_enter_topic"));
            etAddComment.requestFocus();
            return false;
        } else
            return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the picked images and the typed message. The captured photo's uri and file path
        // are saved only when a uri is set.
        outState.putSerializable("images", images);
        outState.putString("message", etAddComment.getText().toString());
        if (capturedUri != null) {
            outState.putString("uri", capturedUri.toString());
            outState.putString("file", filePath);
        }
    }

    /**
     * Asks indexLoad for one ticket by id. A JSONException while building the body is logged, and
     * no request is sent.
     */
    private void getHelpTicketInfo(String id) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("case", "softwareHelp.ticket");
            jsonObject.put("ticketId", id);

            HashMap<String, String> RequestParams = new HashMap<>();
            RequestParams.put("info", jsonObject.toString());
            new VolleyRequest(RequestParams, UrlHelper.getInstance().indexLoad, getLifecycleActivity(), TICKET_INFORMATION, true, this);

        } catch (JSONException e) {

            Timber.e(e);
        }
    }

    private void handleTicketDescription(JSONObject response) throws Exception {
        // If the "data" or "support" key is missing, this throws, and responseReceived logs it
        // without adding anything.
        JSONObject support = response.getJSONObject("data").getJSONObject("support");
        Gson gson = new Gson();
        SoftwareHelpSingleTicket singleTicket = gson.fromJson(support.toString(), SoftwareHelpSingleTicket.class);
        // The ticket goes first and its notes follow, in that order. The reply box becomes visible
        // only after a ticket has loaded.
        ticketDetails.add(singleTicket);
        ticketDetails.addAll(singleTicket.getHelpNotes());
        llReply.setVisibility(View.VISIBLE);
        commentsAdapter.notifyDataSetChanged();
    }

    private void addNoteHandler(JSONObject response) {
        // Only the pending note's uploading flag changes; the reply body is not read.
        // noteUploadedPosition keeps its value afterwards.
        if (noteUploadedPosition != -1) {
            ((HelpNotes) ticketDetails.get(noteUploadedPosition)).setUploading(false);
        }
        commentsAdapter.notifyDataSetChanged();

    }

    @Override
    public void responseReceived(String result, int requestID) {
        try {
            JSONObject response = new JSONObject(result);
            // Unknown request codes are ignored. A parse or handling exception is logged.
            switch (requestID) {
                case TICKET_INFORMATION:
                    handleTicketDescription(response);
                    break;
                case ADD_NOTE:
                    addNoteHandler(response);
                    break;
            }

        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void errorReceived(VolleyError error, int requestID) {
        // A pending note that failed to post is taken off the list and the user is told.
        Timber.e(error);
        // Only a failed note is rolled back; a failed ticket load only logs and shows the toast.
        // remove(int) drops by position, so with the ticket at 0, notes at 1 and 2, and the
        // pending note at 3, index 3 is removed.
        if (requestID == ADD_NOTE && noteUploadedPosition != -1) {
            ticketDetails.remove(noteUploadedPosition);
            noteUploadedPosition = -1;
            commentsAdapter.notifyDataSetChanged();
        }
        // The toast is skipped when getLifecycleActivity returns null.
        if (getLifecycleActivity() != null)
            Toast.makeText(getLifecycleActivity(), localizationDB.getString("common_something_went_wrong"), Toast.LENGTH_LONG).show();
    }

    @Override
    public void activityPerformedAction(Message message) {

    }
}
