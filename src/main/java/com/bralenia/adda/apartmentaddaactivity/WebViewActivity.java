/*
 * Shows either a remote URL or an inline HTML string in a WebView, chosen by intent extras that
 * the static start and startIntent helpers write and setUp reads back. A URL takes precedence over
 * HTML, and if neither extra is present the activity finishes at once. A loading indicator is
 * shown before the load and hidden when a page finishes, while links with tel or whatsapp schemes
 * are handed to other apps instead of being loaded. Back walks the WebView history before leaving,
 * but the toolbar up button closes straight away.
 */
package com.bralenia.adda.apartmentaddaactivity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bralenia.adda.R;
import com.bralenia.adda.mvpBaseElements.BaseActivity;

import timber.log.Timber;

/**
 * Web View Activity Class to Display URLs in a web view
 */
public class WebViewActivity extends BaseActivity {
    /**
     * The keys are private, so callers must build intents through the static helpers below for
     * setUp to find the values.
     */
    private static final String EXTRA_HTML_DATA = "com.bralenia.adda.html";
    private static final String EXTRA_URI = "com.bralenia.adda.uri";
    private static final String EXTRA_FULL_SCREEN = "com.bralenia.adda.full_screen";
    private static final String EXTRA_JAVA_SCRIPT = "com.bralenia.adda.java_script";

    @BindView(R.id.web_view)
    protected WebView mWebView;
    @BindView(R.id.adda_toolbar)
    protected Toolbar toolbar;

    /**
     * Launches for a URL, where fullScreen hides the action bar and js turns JavaScript on; no
     * HTML extra is written, so setUp takes the URL branch.
     */
    public static void start(Context context, Uri url, boolean fullScreen, boolean js) {
        Intent starter = new Intent(context, WebViewActivity.class);
        starter.putExtra(EXTRA_URI, url);
        starter.putExtra(EXTRA_FULL_SCREEN, fullScreen);
        starter.putExtra(EXTRA_JAVA_SCRIPT, js);
        context.startActivity(starter);
    }

    /**
     * Launches with inline HTML only; fullScreen and js are not written and read back as false, so
     * the toolbar shows and JavaScript stays off.
     */
    public static void start(Context context, String htmlData) {
        Intent starter = new Intent(context, WebViewActivity.class);
        starter.putExtra(EXTRA_HTML_DATA, htmlData);
        context.startActivity(starter);
    }

    /**
     * Builds the same intent as the URL variant of start but returns it unlaunched, so the caller
     * decides how to start it.
     */
    public static Intent startIntent(Context context, Uri url, boolean fullScreen, boolean js) {
        Intent starter = new Intent(context, WebViewActivity.class);
        starter.putExtra(EXTRA_URI, url);
        starter.putExtra(EXTRA_FULL_SCREEN, fullScreen);
        starter.putExtra(EXTRA_JAVA_SCRIPT, js);
        return starter;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {
        Intent intent = getIntent();
        Uri url = intent.getParcelableExtra(EXTRA_URI);
        String html = intent.getStringExtra(EXTRA_HTML_DATA);
        // Absent boolean extras fall back to false.
        boolean fullScreen = intent.getBooleanExtra(EXTRA_FULL_SCREEN, false);
        boolean js = intent.getBooleanExtra(EXTRA_JAVA_SCRIPT, false);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Hiding depends on the action bar having been set from the toolbar; with fullScreen
            // false it stays visible with an up arrow.
            if(fullScreen){
                getSupportActionBar().hide();
            }
        }

        // Only onPageFinished below hides this indicator.
        showLoading("Loading");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Timber.d( "loading url: %s", url);
                // Returning true stops the WebView from loading tel and whatsapp links itself; any
                // other URL goes to the default, which lets the WebView load it in place.
                Uri uri = Uri.parse(url);
                if (handleUri(uri))
                    return true;
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoading();
                super.onPageFinished(view, url);
            }
        });

        WebSettings webSettings = mWebView.getSettings();
        // Together these lay the page out at its viewport width and zoom it out to fit the screen;
        // DOM storage lets pages use local and session storage.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        // JavaScript is enabled only when the caller passed js as true.
        webSettings.setJavaScriptEnabled(js);

        // When both a URL and HTML are present only the URL loads; with neither, the activity
        // finishes without loading anything.
        if (url != null) {
            mWebView.loadUrl(url.toString());
            Timber.d("Load Url: %s", url);
        } else if (html != null) {
            mWebView.loadData(html, "text/html", "UTF-8");
        } else
            finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Each back press steps one page back in the WebView; only on the first page does the
        // activity itself close.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    //region Private Support Functions

    private boolean handleUri(Uri uri) {
        // Both tel and whatsapp links count as handled even when no app can open them, so the
        // WebView never tries to load them and a toast explains instead; every other scheme
        // returns false.
        boolean handled = false;
        if ("tel".equals(uri.getScheme())) {
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            // Checking for a matching app first avoids the exception startActivity throws when
            // nothing can handle the intent.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else
                Toast.makeText(this, "No Dialer found on the device", Toast.LENGTH_SHORT).show();
            handled = true;
        } else if ("whatsapp".equals(uri.getScheme())) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else
                Toast.makeText(this, "Whatsapp is not installed on this device", Toast.LENGTH_SHORT).show();
            handled = true;
        }
        return handled;
    }

    //endregion

}
