/*
 * Hosts the community create/join web portal in a WebView and turns navigations back to that
 * portal into native screens. setUp builds the portal URL from login state and the optional join
 * flag, configures the WebView and loads it. MyWebViewClient then intercepts portal URLs whose
 * action query parameter it recognises, storing credentials and opening verification, move-in
 * approval or login screens. Upload fields on the page go through onShowFileChooser, which keeps
 * the page's callback in file_path and starts a chooser of file picker plus camera;
 * onActivityResult later answers that callback with the chosen or captured URI and clears it.
 */
package com.bralenia.adda.createJoinAdda;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bralenia.adda.BuildConfig;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils;
import com.bralenia.adda.addaFcmManager.FCMRegistrationHelper;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.helpers.ADDAPermissionHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.login.LoginActivity;
import com.bralenia.adda.mvpBaseElements.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import timber.log.Timber;

public class CreateJoinAddaWebViewActivity extends BaseActivity {

    /**
     * Its scheme and host also decide which navigations isPortalUri lets MyWebViewClient handle.
     */
    private static final String CREATE_JOIN_URL = "https://community-portal.example/modules/module_new_create_join.php";
    private static final String EXTRA_IS_JOIN = "is_join";
    /**
     * Used by startActivityForResult in onShowFileChooser and checked in onActivityResult; results
     * with any other code go to the superclass.
     */
    private static final int FILE_REQ_CODE = 1;
    /**
     * Read once in setUp. It then decides the action sent to the portal, whether otp_verified logs
     * analytics, and whether a failed login closes the screen or opens login.
     */
    private boolean isLoggedIn = false;
    /**
     * The page's pending file-chooser callback: set when the chooser starts and nulled once
     * onActivityResult answers it, so one result is never delivered twice.
     */
    private ValueCallback<Uri[]> file_path;
    /**
     * A file: URI string for the photo file the camera was told to write. It is used as the result
     * when the returned intent carries neither clip data nor a data string.
     */
    private String cam_file_data = null;
    private final String[] mimeTypes = new String[]{"application/pdf", "application/zip", "image/*"};
    private static final int ACCESS_PHOTOS = 1;

    private WebView webView;

    /**
     * Opens the portal in its search flow, since without the extra isJoin reads as false.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CreateJoinAddaWebViewActivity.class);
        context.startActivity(intent);
    }

    /**
     * With isJoin true, a user who is not logged in lands on the portal's join action instead of
     * search_adda.
     */
    public static void start(Context context, boolean isJoin) {
        Intent intent = new Intent(context, CreateJoinAddaWebViewActivity.class);
        intent.putExtra(EXTRA_IS_JOIN, isJoin);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_join_adda_personal_detail;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {
        // The loading indicator stays up until MyWebViewClient.onPageFinished hides it.
        showLoading(R.string.loading);
        isLoggedIn = UserDataHelper.isLoggedIn();
        boolean isJoin = getIntent().getBooleanExtra(EXTRA_IS_JOIN, false);

        // Logged-in users get the state-aware search action with auth key and owner id; others get
        // "search_adda", or "join" when started with isJoin, plus the FCM token. The common
        // parameters below are appended in either case, e.g.
        // ...?action=join&registrationId=<token>&is_mobile=1&device=1&app_type=embassy&version=1252.
        Uri.Builder webLinkBuilder = Uri.parse(CREATE_JOIN_URL).buildUpon();
        if (isLoggedIn) {
            webLinkBuilder.appendQueryParameter("action", "search_adda_lg_state")
                    .appendQueryParameter("at", UserDataHelper.getAuthKey())
                    .appendQueryParameter("oi", UserDataHelper.getOwnerId());
        } else {
            String action = "search_adda";
            if (isJoin) {
                action = "join";
            }
            webLinkBuilder.appendQueryParameter("action", action).appendQueryParameter("registrationId", FCMRegistrationHelper.getToken());
        }

        String url = webLinkBuilder.appendQueryParameter("is_mobile", "1").appendQueryParameter("device", "1")
                .appendQueryParameter("app_type", "embassy")
                .appendQueryParameter("version", String.valueOf(BuildConfig.VERSION_CODE)).build().toString();

        webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Lays the page out at its own viewport width and zooms out to fit the screen.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        webSettings.setDomStorageEnabled(true);

        // The client is installed before loadUrl, so the first load already goes through its
        // onPageFinished and error handling.
        webView.setWebViewClient(new MyWebViewClient());

        webView.loadUrl(url);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Without storage permission, the request is started and false is returned, so no
                // chooser opens and the callback is not kept.
                if (file_permission()) {
                    file_path = filePathCallback;
                    // Offer the camera as an extra choice next to the file picker
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                        File photoFile = null;
                        try {
                            // create_image makes an empty temp .jpg in the app's Pictures folder
                            // for the camera to fill.
                            photoFile = create_image();
                            takePictureIntent.putExtra("PhotoPath", cam_file_data);
                        } catch (IOException ex) {
                            Timber.e(ex, "Image file creation failed");
                        }
                        if (photoFile != null) {
                            // The path is kept as a file: URI for onActivityResult. The camera
                            // itself gets a content URI from FileProvider, whose authority must
                            // match a registered provider or getUriForFile throws.
                            cam_file_data = "file:" + photoFile.getAbsolutePath();
                            Uri cameraUri = FileProvider.getUriForFile(CreateJoinAddaWebViewActivity.this, getApplicationContext().getPackageName() + ".fileprovider", photoFile);
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                        } else {
                            // If no file could be created, the camera option is dropped and no
                            // stale path is kept.
                            takePictureIntent = null;
                            cam_file_data = null;
                        }
                    }

                    Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
                    contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
                    contentSelectionIntent.setType(mimeTypes.length == 1 ? mimeTypes[0] : "*/*");

                    if (  mimeTypes.length > 0)
                    {
                        contentSelectionIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                    }

                    // Only one file is requested, which is why the result normally arrives as a
                    // single data string.
                    contentSelectionIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,  false);

                    Intent[] intentArray;
                    if (takePictureIntent != null) {
                        intentArray = new Intent[]{takePictureIntent};
                    } else {
                        intentArray = new Intent[0];
                    }

                    Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                    chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
                    chooserIntent.putExtra(Intent.EXTRA_TITLE, "File chooser");
                    // When the camera intent is present, it appears next to the file picker in the
                    // same chooser; with an empty array only the picker is offered.
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
                    startActivityForResult(chooserIntent, FILE_REQ_CODE);
                    // Returning true tells the WebView that this activity will answer
                    // filePathCallback.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Returning false lets the WebView load a URL itself; returning true consumes it.
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The query is cleared before logging, so auth key, owner id and token parameters stay
            // out of the log.
            Timber.d("urlLoading url = %s", Uri.parse(url).buildUpon().clearQuery().build());
            Uri uri = Uri.parse(url);
            // Opaque URIs and URLs on other hosts are loaded normally without being inspected.
            if (!uri.isHierarchical())
                return false;

            if (!isPortalUri(uri))
                return false;

            String action = uri.getQueryParameter("action");
            if (action == null)
                return false;

            Timber.d("action = %s", action);

            // Matching is case-insensitive, e.g. action=OTP_Verified reaches the first case.
            switch (action.toLowerCase()) {
                case "otp_verified":
                    String authKey = uri.getQueryParameter("at");
                    String ownerId = uri.getQueryParameter("oi");
                    // The credentials the portal sends back are stored before verification opens;
                    // this screen stays open behind it.
                    UserDataHelper.setAuthKey(authKey);
                    UserDataHelper.setOwnerId(ownerId);
                    if (isLoggedIn) {
                        FirebaseAnalyticsHelper.getInstance().sendAnalytics("community_joined_post_login");
                    }
                    VerificationActivityNew.start(CreateJoinAddaWebViewActivity.this);
                    return true;

                case "move_in_waiting_approval":
                    String userAuth = uri.getQueryParameter("user_auth");
                    String aptId = uri.getQueryParameter("apt_id");
                    // Both values are required. If either is missing nothing is stored, but the
                    // URL is still consumed, so the page does not navigate.
                    if (!(TextUtils.isEmpty(userAuth) || TextUtils.isEmpty(aptId))) {
                        UserDataHelper.setMoveInUserAuthKey(userAuth);
                        UserDataHelper.setCurrentAptId(Long.parseLong(aptId));
                        MoveInWaitingApprovalActivity.start(CreateJoinAddaWebViewActivity.this);
                        // Finished so that back from the approval screen does not return to the
                        // portal.
                        finish();
                    }
                    return true;

                case "login":
                    String status = uri.getQueryParameter("status");
                    // Only status=success shows the success dialog, whose dismissal leads to
                    // login. Any other status closes the screen for logged-in users or sends
                    // others to login.
                    if ("success".equals(status)) {
                        showCreateAddaSuccessDialog();
                    } else {
                        if (isLoggedIn) {
                            finish();
                        } else {
                            showLogin();
                        }
                    }
                    return true;

                default:
                    return false;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            hideLoading();
            super.onPageFinished(view, url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            Timber.d("onLoadResource url = %s", Uri.parse(url).buildUpon().clearQuery().build());
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Raised for any failed resource request, not only the main page.
            Toast.makeText(getApplicationContext(), "Failed loading app!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the WebView history first and leaves the activity only when there is no page
        // to go back to.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showCreateAddaSuccessDialog() {
        DialogUtils.showCustomOkDialog(this, getString(R.string.msg_success_create_apt), dialog -> showLogin());
    }

    private void showLogin() {
        LoginActivity.start(this, true);
    }

    private static boolean isPortalUri(Uri uri) {
        Uri portal = Uri.parse(CREATE_JOIN_URL);
        return portal.getScheme().equalsIgnoreCase(uri.getScheme())
                && portal.getHost().equalsIgnoreCase(uri.getHost());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_REQ_CODE) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        switch (resultCode) {
            case Activity.RESULT_OK:
                if (null == file_path)
                    return;
                ClipData clipData;
                String stringData = null;
                // A null data intent throws here and is caught, leaving both values null so the
                // camera photo is chosen below.
                try {
                    clipData = data.getClipData();
                    stringData = data.getDataString();
                } catch (Exception e) {
                    clipData = null;
                }

                Uri[] uri = null;
                // Precedence is the camera file when nothing came back, then clip data, then the
                // single data string.
                if (clipData == null && stringData == null && cam_file_data != null)
                {
                    uri = new Uri[]{Uri.parse(cam_file_data)};
                }
                else if (clipData != null)
                {
                    uri = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++)
                    {
                        ClipData.Item item = clipData.getItemAt(i);
                        uri[i] = item.getUri();
                    }
                }
                else {
                    uri = new Uri[]{Uri.parse(stringData)};
                }
                file_path.onReceiveValue(uri);
                file_path = null;
                break;
            case Activity.RESULT_CANCELED:
                if (null == file_path)
                    return;
                // Passing null tells the WebView the chooser was cancelled, so the page can open
                // it again.
                file_path.onReceiveValue(null);
                file_path = null;
                break;
        }
    }


    public boolean file_permission() {
        // The grant is judged by WRITE_EXTERNAL_STORAGE alone; the request asks for read and write
        // together under ACCESS_PHOTOS.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ADDAPermissionHelper.requestPermission(CreateJoinAddaWebViewActivity.this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, ACCESS_PHOTOS);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Names follow img_yyyyMMdd_HHmmss_ plus the random suffix createTempFile adds, so two calls
     * in the same second still get distinct files in the app-specific external directory.
     */
    private File create_image() throws IOException {
        @SuppressLint("SimpleDateFormat")
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "img_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

}
