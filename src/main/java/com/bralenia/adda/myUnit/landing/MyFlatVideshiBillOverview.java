/*
 * Shows an account statement page in an embedded web view, taking its URL from the fragment
 * arguments, and opens the same URL in a fuller browser view when the overlay on top of the web
 * view is tapped. newInstance stores the URL. onCreate reads it back, or pops the back stack if it
 * is absent, and onCreateView binds the views and starts the load. The tap handler tries a Custom
 * Tab first and falls back to a plain view intent.
 */
package com.bralenia.adda.myUnit.landing;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralenia.adda.R;
import com.bralenia.adda.apartmentaddafragments.ApartmentAddaFragment;

public class MyFlatVideshiBillOverview extends ApartmentAddaFragment {
    private static final String ACCOUNT_STATEMENT_URL = "statement_url";

    private String accountStatementUrl;

    @BindView(R.id.videshi_layout)
    ScrollView videshiView;

    @BindView(R.id.web_view)
    WebView webView;

    @BindView(R.id.web_view_overlay)
    View webViewOverlay;

    public MyFlatVideshiBillOverview() {
    }

    public static MyFlatVideshiBillOverview newInstance(String accountStatementUrl) {
        Bundle bundle = new Bundle();
        // Passing the URL through the arguments lets the framework restore it when the fragment is
        // re-created.
        bundle.putString(ACCOUNT_STATEMENT_URL, accountStatementUrl);

        MyFlatVideshiBillOverview fragment = new MyFlatVideshiBillOverview();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(ACCOUNT_STATEMENT_URL)) {
            // getString with a default turns a key that maps to null into an empty string.
            accountStatementUrl = bundle.getString(ACCOUNT_STATEMENT_URL, "");

        } else {
            getLifecycleActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_flat_videshi_overview, container, false);
        ButterKnife.bind(this, view);

        webView.loadUrl(accountStatementUrl);
        // Wide viewport together with overview mode makes the page zoom out to fit the view's
        // width.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        return view;
    }

    @Override
    public void activityPerformedAction(Message msg) {

    }

    @OnClick(R.id.web_view_overlay)
    protected void onWebViewClicked(View view) {
        Uri uri = Uri.parse(accountStatementUrl);
        try {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                    .setToolbarColor(ContextCompat.getColor(view.getContext(), R.color.blue_adda_color))
                    .setCloseButtonIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_action_back))
                    .setShowTitle(true)
                    .build();
            customTabsIntent.launchUrl(view.getContext(), uri);
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // The intent starts only when the activity is attached and some app can handle it, so
            // a failed lookup does nothing.
            if (getLifecycleActivity() != null && intent.resolveActivity(getLifecycleActivity().getPackageManager()) != null) {
                startActivity(intent);
            }
        }
    }
}
