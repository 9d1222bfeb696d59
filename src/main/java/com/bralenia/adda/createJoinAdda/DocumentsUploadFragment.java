/*
 * Lets a user choose up to six address-proof files, lists them, and submits them for flat
 * verification through a background upload service. Flat details and previously uploaded files
 * come from the activity-scoped VerificationViewModel and fill selectedImages, the same list that
 * FilesAdapter shows and that the picker result replaces. Submit sends the files with an info JSON
 * and a join or joinEdit case to ImageUploadIntentService. The outcome arrives as a local
 * broadcast handled by UploadReceiver, which either reports success to the host's
 * VerificationListener or offers a retry. The host activity must implement VerificationListener.
 */
package com.bralenia.adda.createJoinAdda;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.binaryfork.spanny.Spanny;
import com.google.gson.JsonObject;
import com.bralenia.adda.UtilityFunctions.ImageManager;
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog;
import com.bralenia.adda.apartmentaddaactivity.DownloadFileActivity;
import com.bralenia.adda.apartmentaddaactivity.FilePickerActivity;
import com.bralenia.adda.embassy.R;
import com.bralenia.adda.helpers.FileHelper;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.pojo.GalleryImage;
import com.bralenia.adda.pojo.ImageInformation;
import com.bralenia.adda.tasks.ImageUploadIntentService;
import com.bralenia.adda.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class DocumentsUploadFragment extends BaseFragment implements FilesAdapter.DocumentsListener {

    /**
     * Request code for FilePickerActivity, checked in onActivityResult.
     */
    private static final int REQUEST_BOTTOM_SHEET = 1100;
    /**
     * The cap is passed to the picker, and showHideHeader hides the add-more link once the list
     * reaches it.
     */
    private static final int MAX_IMAGES_ALLOWED = 6;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.tv_header)
    TextView tvHeader;

    @BindView(com.bralenia.adda.R.id.ll_show_files)
    LinearLayout llShowFiles;
    @BindView(com.bralenia.adda.R.id.rv_files)
    RecyclerView rvFiles;
    @BindView(com.bralenia.adda.R.id.tv_add_more)
    TextView tvAddMore;

    @BindView(R.id.btn_submit)
    Button btnSubmit;

    private FilesAdapter filesListAdapter;

    private UploadReceiver mUploadReceiver;
    private ProgressDialog pdSubmit;
    private PreferenceHelper preferenceHelper;

    private VerificationListener mListener;
    /**
     * The same instance is handed to FilesAdapter, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private ArrayList<GalleryImage> selectedImages = new ArrayList<>();

    private String flatID, flatno = "", block = "";
    /**
     * True selects case join and leaves flatId out of the info JSON; false selects joinEdit and
     * sends flatId.
     */
    private boolean shouldUploadDocument;
    private int userType;

    private VerificationViewModel verificationViewModel;
    private ArrayList<ImageInformation> imageInformationArrayList;


    public static DocumentsUploadFragment newInstance() {
        return new DocumentsUploadFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        preferenceHelper = PreferenceHelper.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(com.bralenia.adda.R.layout.activity_upload_document, container, false);
    }

    @Override
    protected void onViewReady(View view) {
        // Created once per fragment from the activity's provider, so the data is shared with
        // anything else in that activity using VerificationViewModel. Each emission rebuilds
        // selectedImages through setVerificationData.
        if (verificationViewModel == null && getLifecycleActivity() != null) {
            verificationViewModel = new ViewModelProvider(getLifecycleActivity()).get(VerificationViewModel.class);
            verificationViewModel.getVerificationData().observe(this, this::setVerificationData);
        }

        String header = new Spanny("Please upload an ")
                .append("Address Proof", new ForegroundColorSpan(getResources().getColor(com.bralenia.adda.R.color.deep_orange)))
                .append(", so that we can verify you.").toString();
        tvHeader.setText(header);

        filesListAdapter = new FilesAdapter(this, getLifecycleActivity(), selectedImages);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvFiles.setLayoutManager(linearLayoutManager);
        rvFiles.setAdapter(filesListAdapter);
        // When the view is recreated with files already chosen, the list layout is shown instead
        // of the empty header.
        if (!selectedImages.isEmpty()) {
            llHeader.setVisibility(View.GONE);
            llShowFiles.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.VISIBLE);
            filesListAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so upload results are only handled while the
        // fragment is started.
        mUploadReceiver = new UploadReceiver();
        IntentFilter intentFilter = new IntentFilter("broadcast_uploaded");
        LocalBroadcastManager.getInstance(getBaseActivity()).registerReceiver(mUploadReceiver, intentFilter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement VerificationListener.
        mListener = (VerificationListener) context;
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(getBaseActivity()).unregisterReceiver(mUploadReceiver);
    }

    private void setUserData(JsonObject responseData) {
        UserDataHelper.setAddaName(responseData.get("aptName").getAsString());
        UserDataHelper.setUserMobile(responseData.get("ownerPhone").getAsString());
        UserDataHelper.setCountryCode(responseData.get("ownerIsdCode").getAsString());
    }


    @OnClick(R.id.iv_settings)
    void showLogOutAndSwitchAddaDialog() {
        mListener.onMoreMenuImageClicked();
    }

    @OnClick({R.id.ll_header, R.id.tv_add_more})
    void uploadDocuments() {
        // The current selection and the cap go to the picker, and the list it returns replaces
        // selectedImages in onActivityResult.
        Intent pickImageIntent = new Intent(getLifecycleActivity(), FilePickerActivity.class);
        pickImageIntent.putExtra("selected_images", selectedImages);
        pickImageIntent.putExtra("max_images", MAX_IMAGES_ALLOWED);
        pickImageIntent.putExtra("allow_word_files", FileHelper.TYPE_PDF);
        startActivityForResult(pickImageIntent, REQUEST_BOTTOM_SHEET);
    }

    @OnClick(R.id.btn_submit)
    void submitDocuments() {
        if (isValid()) {
            // The dialog stays up until UploadReceiver gets the upload broadcast.
            pdSubmit = ProgressDialog.show(getLifecycleActivity(), "Hold On", "We are uploading your info.");
            if (selectedImages.size() > 0) {
                String[] formParameters = new String[2];
                String[] formParameterValues = new String[2];
                // For a join with flat A-101, block A and user type 1, info becomes
                // {"flat":"A-101","owner":1,"block":"A","fileIds":"[]"} and the case is join.
                // fileIds is the string [] rather than a JSON array.
                JSONObject infoDetails = new JSONObject();
                try {
                    infoDetails.put("flat", flatno);
                    infoDetails.put("owner", userType);
                    infoDetails.put("block", block);
                    infoDetails.put("fileIds", "[]");
                    if (!shouldUploadDocument) {
                        infoDetails.put("flatId", flatID);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The two arrays are parallel: name i pairs with value i, and json_data_position 0
                // points the service at the info entry.
                formParameters[0] = "info";
                formParameterValues[0] = infoDetails.toString();
                formParameters[1] = "case";
                formParameterValues[1] = shouldUploadDocument ? "join" : "joinEdit";

                Intent serviceIntent = new Intent(getLifecycleActivity(), ImageUploadIntentService.class);
                serviceIntent.putExtra("form_parameters", formParameters);
                serviceIntent.putExtra("form_paramerter_values", formParameterValues);
                serviceIntent.putExtra("json_data_position", 0);
                // The whole selection goes to the service, including entries that came from
                // verification data.
                serviceIntent.putExtra("file_uris", selectedImages);
                serviceIntent.putExtra("url", UrlHelper.getInstance().mobileJoin);
                serviceIntent.putExtra("file_type", "image");
                serviceIntent.putExtra("file_page", "flatSpecific");
                getLifecycleActivity().startService(serviceIntent);
                Timber.d("upload Count %d", selectedImages.size());
                showMessage("We are uploading your file for verification. Check your notifications for progress.");
            } else {
                showErrorMessage("Please Select The Documents First");
            }
        }
    }

    private boolean isValid() {
        if (selectedImages.size() == 0) {
            showErrorMessage("Please select a document to upload");
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result with a list replaces the selection; a cancel or a missing list
        // keeps the current files.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_BOTTOM_SHEET && data != null) {
            ArrayList<GalleryImage> tempList = (ArrayList<GalleryImage>) data.getSerializableExtra("selected_images");
            if (tempList == null) {
                return;
            }
            selectedImages.clear();
            selectedImages.addAll(tempList);
            llHeader.setVisibility(View.GONE);
            llShowFiles.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.VISIBLE);
            // The add-more link is not updated here; showHideHeader in onResume, which follows
            // result delivery, sets it.
            filesListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showHideHeader();
    }

    private void showHideHeader() {
        // With 6 files the add-more link is hidden, and removing one leaves 5 and shows it again.
        // An empty list brings back the header and hides submit.
        if (selectedImages == null || selectedImages.isEmpty()) {
            llHeader.setVisibility(View.VISIBLE);
            llShowFiles.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
        } else {
            if (selectedImages.size() == MAX_IMAGES_ALLOWED) {
                tvAddMore.setVisibility(View.GONE);
            } else {
                tvAddMore.setVisibility(View.VISIBLE);
            }

            llHeader.setVisibility(View.GONE);
            llShowFiles.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeFile(int position) {
        // The position comes from FilesAdapter, which holds this same list.
        selectedImages.remove(position);
        filesListAdapter.notifyDataSetChanged();
        showHideHeader();
    }

    @Override
    public void downloadOrOpenFile(GalleryImage image) {
        FragmentActivity activity = getLifecycleActivity();
        if (activity == null) {
            return;
        }
        String urlString = image.getImageUrl();
        // Network URLs go to DownloadFileActivity. content: and file: URIs are turned into a File
        // by ImageManager before opening, and anything else is opened as a path string.
        if (URLUtil.isNetworkUrl(urlString)) {
            Intent i = new Intent(activity, DownloadFileActivity.class);
            i.putExtra("filename", image.getName());
            i.putExtra("fileurl", urlString);
            startActivity(i);
        } else {
            try {
                Uri uri = Uri.parse(urlString);
                // The null-context guard covers only the content: case; file: URIs pass
                // regardless.
                if ((getContext() != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()))
                        || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                    final File file = ImageManager.getImageFileFromUri(getContext(), uri);
                    FileUtils.openFile(file.getAbsolutePath(), activity);
                } else {
                    FileUtils.openFile(urlString, activity);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private class UploadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The progress dialog is closed on either outcome.
            if (pdSubmit != null) {
                pdSubmit.dismiss();
            }
            if (intent.getBooleanExtra("success", false)) {
                // On success the local selection is cleared and should_upload_documents is set to
                // false before the host is told.
                selectedImages.clear();
                filesListAdapter.notifyDataSetChanged();
                preferenceHelper.saveBoolean("should_upload_documents", false);
                if (mListener != null) {
                    mListener.onDocumentUploadSuccess();
                }
            } else {
                // On failure selectedImages is kept, so the retry resubmits the same files.
                new ADDADialog(getLifecycleActivity())
                        .setHeader("Could not upload your file")
                        .setBodyText("Due to some network error,we could not upload your file,Please try again")
                        .setPositive(com.bralenia.adda.R.string.try_again)
                        .setNeutral("")
                        .setListener((dialog, which) -> {
                            // Only the positive button retries, by re-running submit through a
                            // click.
                            if (which == ADDADialog.BUTTON_POSITIVE) {
                                btnSubmit.performClick();
                            }
                        }).build().show();
            }
        }
    }

    private void setVerificationData(VerificationData verificationData) {
        // Each emission discards the user's current picks and rebuilds the list from the server's
        // files. Only entries whose type is image, in any letter case, start selected, e.g. a pdf
        // and an image yield two entries with just the image selected.
        selectedImages.clear();
        flatID = verificationData.getFlatID();
        flatno = verificationData.getFlatNo();
        block = verificationData.getBlock();
        shouldUploadDocument = verificationData.getShouldUploadDocument();
        userType = verificationData.getUserType();
        imageInformationArrayList = verificationData.getImageInformationArrayList();
        for (ImageInformation imageInformation : imageInformationArrayList) {
            GalleryImage galleryImage = new GalleryImage(imageInformation.getImageUrl());
            galleryImage.setType(imageInformation.getType());
            galleryImage.setName(imageInformation.getName());
            if ("image".equalsIgnoreCase(galleryImage.getType())) {
                galleryImage.setSelected(true);
            }
            selectedImages.add(galleryImage);
        }
    }
}
