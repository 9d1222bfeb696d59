/*
 * Provides a form for lodging a software-help ticket: a category spinner, an issue text prefilled
 * from the arguments, and at most one attached image. postTicket validates the text and builds a
 * JSON "info" payload. With no image it posts directly through VolleyRequest and waits for
 * responseReceived to show the confirmation dialog. With an image it hands the payload and images
 * to ImageUploadIntentService and closes the activity at once. The images list is the source of
 * truth: showImages rebuilds the adapter's docsToDisplay from it, and it is saved in instance
 * state and restored in onCreateView.
 */
package com.bralenia.adda.apartmentaddafragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.bralenia.adda.CustomWidgets.ApartmentAddaViewPager;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.ImageManager;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.ImageChooserDialog;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.helpers.VolleyRequest;
import com.bralenia.adda.listadapters.ImageAdapter;
import com.bralenia.adda.pojo.GalleryImage;
import com.bralenia.adda.pojo.ImageInformation;
import com.bralenia.adda.tasks.ImageUploadIntentService;
import com.bralenia.adda.utils.AppUtils;
import com.bralenia.adda.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class CreateSoftwareHelpTicketFragment extends ApartmentAddaFragment implements
        VolleyResponseListener {
    /**
     * Request id passed to VolleyRequest and switched on in responseReceived.
     */
    private static final int CREATE_TICKET = 1;
    private static final String BUNDLE_CONTENT = "content";

    private String bodyContent;

    private ProgressDialog dialog;

    /**
     * List owned by docsAdapter; showImages rebuilds it from images each time.
     */
    private ArrayList<ImageInformation> docsToDisplay;
    /**
     * Attachments chosen through ImageChooserDialog; serialized in onSaveInstanceState and sent to
     * the upload service.
     */
    private final ArrayList<GalleryImage> images = new ArrayList<>();

    @BindView(R.id.spCategory)
    Spinner spCategory;

    @BindView(R.id.etIssue)
    EditText etMessage;

    @BindView(R.id.ibAttachment)
    ImageView ibAttachment;

    private ImageAdapter docsAdapter;

    @BindView(com.bralenia.adda.embassy.R.id.listDocs)
    ApartmentAddaViewPager listDocs;

    /**
     * Every visible string and message on this screen is looked up by key here.
     */
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    public static CreateSoftwareHelpTicketFragment newInstance(String bodyContent) {
        CreateSoftwareHelpTicketFragment fragment = new CreateSoftwareHelpTicketFragment();
        Bundle args = new Bundle();
        args.putString(BUNDLE_CONTENT, bodyContent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate, before the view exists, so showImages can use it whenever images
        // arrive; the remove button is shown on each item.
        docsToDisplay = new ArrayList<>();
        docsAdapter = new ImageAdapter(this, docsToDisplay);
        docsAdapter.setRemoveButtonEnabled(true);
        if (getArguments() != null) {
            // Falls back to "" when the key is missing; with no arguments at all bodyContent stays
            // null, which TextUtils.isEmpty also treats as empty.
            bodyContent = getArguments().getString(BUNDLE_CONTENT, "");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.menu_new_software_help_ticket, menu);
        menu.findItem(R.id.action_post_help_desk).setTitle(localizationDB.getString("common_post"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Posts on the menu action but still returns the superclass result.
        if (item.getItemId() == R.id.action_post_help_desk) {
            postTicket();
        }
        return super.onOptionsItemSelected(item);
    }

    private void postTicket() {
        if (validate()) {
            JSONObject data = new JSONObject();
            try {
                data.put("case", "createTicket");
                // With an empty spinner, getSelectedItem is null, and org.json's put with a null
                // value removes the key, so "category" is left out.
                data.put("category", spCategory.getSelectedItem());
                data.put("issue", etMessage.getText().toString());
                data.put("fileIds", new ArrayList<>());
            } catch (JSONException e) {
                Timber.e(e);
            }

            // Parallel name/value arrays for the upload service; json_data_position 0 points at
            // the "info" entry. The params map below is used only on the direct path.
            String[] parameters = {"info", "type"};
            String[] values = {data.toString(), "create"};

            HashMap<String, String> params = new HashMap<>();
            params.put("info", data.toString());

            // Direct path: the loader stays up until responseReceived or errorReceived calls
            // stopLoader.
            if (images.size() == 0) {
                new VolleyRequest(params, UrlHelper.getInstance().softwareHelp,
                        getLifecycleActivity(), CREATE_TICKET, true, this);
                showLoader(localizationDB.getString("common_posting_your_ticket"));
            } else {
                // Upload path: the service gets the same URL and payload plus the images, and the
                // activity finishes without waiting, so the confirmation dialog is not shown here.
                Intent intent = new Intent(getLifecycleActivity(), ImageUploadIntentService.class);
                intent.putExtra("form_parameters", parameters);
                intent.putExtra("form_paramerter_values", values);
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

    private boolean validate() {
        // Trimming means text that is only whitespace is rejected and the error is shown on the
        // field.
        if (etMessage.getText().toString().trim().length() == 0) {
            etMessage.setError(localizationDB.getString("common_please_enter_description"));
            etMessage.requestFocus();
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result is treated as an image pick; the attach click clears images first,
        // so the new picks replace earlier ones.
        if (resultCode == Activity.RESULT_OK) {
            images.addAll(ImageManager.getImages(data, getLifecycleActivity()));
            showImages();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        Timber.d("On saved instance");
        // Only images is restored in onCreateView; the saved message string is not read back
        // there.
        savedInstanceState.putSerializable("images", images);
        savedInstanceState.putString("message", etMessage.getText().toString());
    }

    private void showImages() {
        listDocs.setVisibility(View.VISIBLE);
        // Clears the list and notifies the adapter before rebuilding; resetting the adapter on the
        // pager makes it recreate its pages from the new list.
        docsToDisplay.clear();
        docsAdapter.notifyDataSetChanged();
        for (GalleryImage image : images) {
            docsToDisplay.add(new ImageInformation(image));
        }
        listDocs.setAdapter(docsAdapter);
    }

    private void handleCreateTicketResponse(JSONObject response) throws Exception {
        // getString throws when "message" is missing; responseReceived catches and logs it, and no
        // dialog appears.
        String message = response.getString("message");
        new ADDADialog(getLifecycleActivity())
                .setHeader(localizationDB.getString("settings_ticket_lodged_successfully"))
                .setBodyText(message)
                .setPositive(localizationDB.getString("common_ok"))
                .setListener(new ADDADialog.DialogListener() {
                    @Override
                    public void onButtonClicked(ADDADialog addaDialog, int clickType) {
                        // Static flag set before closing so SoftwareHelpDataFragment can see that
                        // a ticket was created.
                        SoftwareHelpDataFragment.isNewTicketGenerated = true;
                        if (getLifecycleActivity() != null)
                            getLifecycleActivity().finish();
                    }
                }).build().show();
    }

    private void showLoader(String message) {
        // The dialog is created once; its message is set only then, so later calls keep the first
        // message.
        if (dialog == null) {
            dialog = new ProgressDialog(getLifecycleActivity());
            dialog.setMessage(message);
            dialog.setCancelable(false);
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
    }

    private void stopLoader() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void responseReceived(String response, int requestId) {
        // Hidden before parsing so a malformed response cannot leave the non-cancelable loader on
        // screen.
        stopLoader();
        try {
            JSONObject jsonObject = new JSONObject(response);
            switch (requestId) {
                case CREATE_TICKET:
                    handleCreateTicketResponse(jsonObject);
                    break;
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void errorReceived(VolleyError error, int requestId) {
        // Only hides the loader; the form stays filled in so the user can post again.
        stopLoader();
    }

    @Override
    public void activityPerformedAction(Message msg) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_software_help_ticket,
                container, false);
        // Binds the @BindView fields; the lookups below must come after this because etMessage is
        // only set by the binding.
        ButterKnife.bind(this, view);

        TextView tvRegarding = view.findViewById(R.id.tv_regarding);
        TextView tvIssue = view.findViewById(R.id.tv_issue);
        TextView tvSupportDesc = view.findViewById(R.id.tv_support_desc);

        tvRegarding.setText(localizationDB.getString("common_regarding"));
        tvIssue.setText(localizationDB.getString("common_issue"));

        if (AppUtils.isAppFlavorAdda()) {
            tvSupportDesc.setText(localizationDB.getString("settings_adda_support_works_tuesday_to_thursday"));
        } else {
            tvSupportDesc.setText(localizationDB.getString("support_app_support_works_description"));
        }

        // Needed for onCreateOptionsMenu to be called and show the post action.
        setHasOptionsMenu(true);

        spCategory = view.findViewById(R.id.spCategory);
        etMessage.setHint(localizationDB.getString("settings_please_describe_issue_you_facing"));
        ibAttachment = view.findViewById(R.id.ibAttachment);
        ibAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Attachments are capped at one: the chooser opens only while the adapter is
                // empty, and its result arrives in onActivityResult.
                if (docsAdapter.getCount() < 1) {
                    images.clear();
                    new ImageChooserDialog(CreateSoftwareHelpTicketFragment.this, 1);
                } else {
                    Toast.makeText(getLifecycleActivity(), localizationDB.getString("common_can_not_attach_more_than_one_images"),
                            Toast.LENGTH_LONG).show();
                }
            }
        });
        etMessage.setText(bodyContent);
        // Puts the cursor at the start of the prefilled text.
        etMessage.setSelection(0);

        // Categories are a JSON string array kept in preferences; the "[]" default yields an empty
        // list and an empty spinner.
        String categoriesString = PreferenceHelper.getInstance().getString("app_support_categories", "[]");
        ArrayList<String> categories = JsonUtils.getGsonAdapter().fromJson(categoriesString,
                new TypeToken<ArrayList<String>>() {
                }.getType());
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getLifecycleActivity(),
                android.R.layout.simple_spinner_item,
                categories);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spCategory.setAdapter(spinnerArrayAdapter);

        // With no prefilled text index 3 is preselected when there are at least four categories.
        // Otherwise the first category is selected.
        if (TextUtils.isEmpty(bodyContent) && categories.size() > 3) {
            spCategory.setSelection(3);
        } else {
            spCategory.setSelection(0);
        }

        // Restores attachments after recreation and shows them again only when the saved list is
        // not empty.
        if (savedInstanceState != null) {
            ArrayList<GalleryImage> savedImages =
                    (ArrayList<GalleryImage>) savedInstanceState.getSerializable("images");
            if (savedImages != null && !savedImages.isEmpty()) {
                images.clear();
                images.addAll(savedImages);
                showImages();
            }
        }

        return view;
    }
}
