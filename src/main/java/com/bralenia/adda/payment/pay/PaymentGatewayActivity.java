/*
 * Hosts a gateway checkout page in a JavaScript-enabled WebView and reports the outcome to the
 * caller. Subclasses call super.setUp, then load or post their page; MyBrowser watches each loaded
 * resource URL, flagging success on the receipt-success path and finishing on the close path.
 * finish() turns the flag into the IS_PAYMENT_DONE_SUCCESSFULLY extra, so back presses and the
 * close path report through the same route.
 */
package com.bralenia.adda.payment.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bralenia.adda.R;
import com.bralenia.adda.data.RepositoryFactory;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.mvpBaseElements.BaseActivity;

import timber.log.Timber;

public abstract class PaymentGatewayActivity extends BaseActivity {

    public static final String IS_PAYMENT_DONE_SUCCESSFULLY = "is_payment_done_successfully";
    public static final String ARG_PAYMENT_DETAILS = "payment_Details";
    /**
     * Set only by MyBrowser and read in finish(); stays false unless the success receipt URL is
     * loaded.
     */
    private boolean isPaymentSuccess = false;

    @BindView(R.id.adda_toolbar) Toolbar adda_toolbar;
    @BindView(R.id.openWebview) WebView browser;
    @BindView(R.id.pbWebView) ProgressBar progressBar;
    /**
     * Filled in setUp from UserDataHelper for subclasses that put them in their gateway URLs.
     */
    String owner_id;
    long apt_id;

    @Override
    protected void setUp(final Bundle savedInstanceState) {
        setSupportActionBar(adda_toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(LocalizationDB.getInstance().getString("myunit_landing_make_payment"));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        browser.setWebViewClient(new MyBrowser(this));
        final WebSettings settings = browser.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        progressBar = findViewById(R.id.pbWebView);

        owner_id = UserDataHelper.getOwnerId();
        apt_id = UserDataHelper.getCurrentAptId();

        browser.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                if (progressBar != null) {
                    // Below 100 the bar shows the current percentage; at 100 it is hidden, so it
                    // reappears on each new navigation.
                    if (newProgress < 100) {
                        progressBar.setProgress(newProgress);
                        progressBar.setVisibility(View.VISIBLE);
                    } else {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void finish() {
        // Without success, whatever result was set earlier is left as is, so RESULT_OK alone does
        // not mean the payment went through; only the extra says that.
        if (isPaymentSuccess) {
            final Intent data = new Intent();
            data.putExtra(IS_PAYMENT_DONE_SUCCESSFULLY, true);
            setResult(RESULT_OK, data);
        }
        super.finish();
    }

    class MyBrowser extends WebViewClient {

        Activity _current;

        MyBrowser(Activity current) {
            this._current = current;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            Timber.d("onLoadResource url : " + url);
            // Checks run in order; the success path sets the flag but does not close, so the close
            // path must load later for finish() to return it. The close path marks the unit data
            // repository dirty before finishing.
            if (url.contains("/mobile/receipt/success")) {
                isPaymentSuccess = true;
            } else if (url.contains("/mobile/close")) {
                RepositoryFactory.getMyUnitDataRepository().markDataDirty();
                _current.finish();
            } else {
                super.onLoadResource(view, url);
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_open_web_page;
    }

}
