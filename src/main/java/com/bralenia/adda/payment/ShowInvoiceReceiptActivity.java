/*
 * Shows a bill, receipt or caution-deposit page from the server in a WebView and lets the user
 * save a PDF through DownloadManager or open a help desk ticket. onCreate reads the display type
 * and fee id from the intent, and both loadPage and downloadInvoiceReceipt use them. Each of those
 * builds a GET URL from the user's auth parameters plus fees_id. Downloading needs write storage
 * permission; when it is missing, the request returns through onRequestPermissionsResult, which
 * starts the download once permission is granted.
 */
package com.bralenia.adda.payment;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.UtilityFunctions.ViewUtils;
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils;
import com.bralenia.adda.apartmentaddaactivity.ApartmentAddaActivity;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.ADDAPermissionHelper;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.ui.helpdesk.create.NewHelpDeskTicket;

import timber.log.Timber;

/**
 * Shows an invoice, receipt or caution deposit page and lets the user download it as a PDF.
 */

public class ShowInvoiceReceiptActivity extends ApartmentAddaActivity {
    /**
     * Callers pass TYPE_BILL, TYPE_RECEIPT or TYPE_DEPOSIT under this key; any other value is
     * handled like a receipt, both when loading and when downloading.
     */
    public static final String TYPE_OF_DISPLAY = "type_of_display";
    public static final int TYPE_BILL = 1;
    public static final int TYPE_RECEIPT = 2;
    public static final int TYPE_DEPOSIT = 3;
    /**
     * Matched in onRequestPermissionsResult to tell this request apart from those passed on to
     * super.
     */
    private static final int REQUEST_WRITE_PERMISSION = 123;
    /**
     * Extra key for the fee id, which is kept in billNumber and sent as fees_id.
     */
    private static final String ID = "id";
    private int type;
    private String billNumber;
    @BindView(R.id.webview)
    WebView webView;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    public static void start(Context context, int type, String id) {
        Intent starter = new Intent(context, ShowInvoiceReceiptActivity.class);
        starter.putExtra(TYPE_OF_DISPLAY, type);
        starter.putExtra(ID, id);
        context.startActivity(starter);
    }

    /**
     * Carries the same extras as start, but returns the intent for callers that launch it
     * themselves.
     */
    public static Intent getStartIntent(Context context, int type, String id) {
        Intent starter = new Intent(context, ShowInvoiceReceiptActivity.class);
        starter.putExtra(ID, id);
        starter.putExtra(TYPE_OF_DISPLAY, type);
        return starter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_invoice_receipt);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        // The extras bundle is used directly, so the activity must be started with extras; a
        // missing type reads as 0 and loads the receipt page.
        type = bundle.getInt(TYPE_OF_DISPLAY);
        billNumber = bundle.getString(ID);
        enableBackpress();
        setTitle(UserDataHelper.getAddaName());
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onLoadResource(WebView view, String url) {
                Timber.d("onLoadResource %s", url);
                super.onLoadResource(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                Timber.d("loading %s", uri);
                view.loadUrl(uri.toString());
                return false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading in onStart rather than onCreate reloads the page each time the activity becomes
        // visible again, for example after returning from the help desk screen.
        loadPage();
    }

    private void loadPage() {
        UrlHelper urlHelper = UrlHelper.getInstance();
        String baseUrl = urlHelper.trackFeePage;
        JsonObject auth = UserDataHelper.getAuthJson();
        auth.addProperty("fees_id", billNumber);
        // Case order does not matter in a Java switch: TYPE_DEPOSIT still reaches its own case,
        // while TYPE_RECEIPT and any unknown value take the default.
        switch (type) {
            case TYPE_BILL:
                baseUrl += "showinvoice.php";
                break;
            default:
                baseUrl += "showreceipt.php";
                break;
            case TYPE_DEPOSIT:
                baseUrl += "showcaution_deposit.php";
                break;
        }

        // The auth fields and fees_id are encoded into the query string of a GET request.
        baseUrl += "?" + Utilities.getFormParamValueForGetCall(auth);

        webView.loadUrl(baseUrl);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_invoice, menu);
        menu.findItem(R.id.action_download).setTitle(localizationDB.getString("common_download"));
        menu.findItem(R.id.action_helpdesk).setTitle(localizationDB.getString("common_get_help"));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Without WRITE_EXTERNAL_STORAGE, permission is requested here and the download continues
        // in onRequestPermissionsResult.
        if (item.getItemId() == R.id.action_download) {
            if (Utilities.isPermitted(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                downloadInvoiceReceipt();
            } else {
                ADDAPermissionHelper.requestPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        localizationDB.getString("common_please_provide_permission_access_storage"), REQUEST_WRITE_PERMISSION);
            }
            return true;
        } else if (item.getItemId() == R.id.action_helpdesk) {
            // A ticket screen opens only when allow_helpdesk_create_ticket reads false; otherwise
            // an error snackbar appears. Either way, control then falls through to super.
            if (!PreferenceHelper.getInstance().getBoolean("allow_helpdesk_create_ticket")) {
                NewHelpDeskTicket.start(this);
            } else {
                ViewUtils.showErrorSnackbar(getWindow().getDecorView(), localizationDB.getString("common_creating_ticket_disabled"));
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_WRITE_PERMISSION) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadInvoiceReceipt();
            } else {
                DialogUtils.showOkDialog(this,
                        localizationDB.getString("common_please_grant_access_attach_file")
                );
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Every type other than TYPE_BILL uses the receipt export. The file is named from the fee id
     * and saved in the public Downloads folder, so fee id 42 becomes bill42.pdf.
     */
    private void downloadInvoiceReceipt() {
        UrlHelper urlHelper = UrlHelper.getInstance();
        String baseUrl = urlHelper.modules;
        String fileName = "bill" + billNumber + ".pdf";
        switch (type) {
            case TYPE_BILL:
                baseUrl += "/export_invoice_to_pdf_v2.php";
                break;
            default:
                baseUrl += "/export_receipt_to_pdf_v2.php";
                break;
        }

        JsonObject auth = UserDataHelper.getAuthJson();
        auth.addProperty("fees_id", billNumber);
        baseUrl += "?" + Utilities.getFormParamValueForGetCall(auth);

        // The query carries the auth parameters, so it is left out of the log
        Timber.d("download url %s", Uri.parse(baseUrl).buildUpon().clearQuery().build());

        // DownloadManager performs the download outside this activity and keeps a notification
        // visible while it runs and after it completes.
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request =
                new DownloadManager.Request(Uri.parse(baseUrl));
        request.setTitle(fileName);
        request.setDescription(localizationDB.getString("common_downloading"));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                fileName);
        downloadManager.enqueue(request);
    }
}
