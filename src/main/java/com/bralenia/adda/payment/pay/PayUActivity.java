/*
 * Opens the PayU page named by the payu_url extra and checks each page the WebView starts loading.
 * Reaching the success URL returns RESULT_OK to the caller. Reaching the fail URL closes the
 * screen without setting a result, so the caller sees RESULT_CANCELED. A progress bar is shown
 * from the start of each page load until that page finishes.
 */
package com.bralenia.adda.payment.pay;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.databinding.ActivityPayU2Binding;
import com.bralenia.adda.mvpBaseElements.BaseActivity;

/**
 * PayU page of a service order: loads payu_url and closes when the page reaches success_url
 * (RESULT_OK) or fail_url (cancelled).
 */
public class PayUActivity extends BaseActivity {

    private ActivityPayU2Binding binding;
    private String successUrl;
    private String failUrl;

    @Override
    protected ViewBinding inflateAndGetViewBinding() {
        binding = ActivityPayU2Binding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {
        setTitle(LocalizationDB.getInstance().getString("myunit_landing_make_payment"));
        successUrl = getIntent().getStringExtra("success_url");
        failUrl = getIntent().getStringExtra("fail_url");
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        // The client is set before loadUrl, so the very first page also passes through these
        // checks.
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.pbWebView.setVisibility(View.VISIBLE);
                // Matching is by prefix: with success_url "S", a page "S?status=ok" counts as
                // success. A missing extra leaves its field null, and that outcome is then never
                // detected.
                if (successUrl != null && url.startsWith(successUrl)) {
                    setResult(RESULT_OK);
                    finish();
                } else if (failUrl != null && url.startsWith(failUrl)) {
                    finish();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.pbWebView.setVisibility(View.GONE);
            }
        });
        binding.webview.loadUrl(getIntent().getStringExtra("payu_url"));
    }
}
