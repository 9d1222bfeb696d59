/*
 * Shows a documents screen whose tabs come from two folder requests made one after the other:
 * official folders first, then resident folders once that first answer has been handled. Each
 * non-empty answer becomes a DocumentsListFragment tab. The empty-state view is shown only when
 * the second answer leaves zero tabs. If an answer arrives while the screen is not started, the
 * step that received it is stored in pendingFetch and rerun by onResume, so the chain picks up
 * from that request instead of restarting.
 */
package com.bralenia.adda.documents.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;

import com.bralenia.adda.CustomWidgets.EmptyStateView;
import com.bralenia.adda.UtilityFunctions.LabelsHelper;
import com.bralenia.adda.UtilityFunctions.StringUtils;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.documents.presenter.DocumentPresenter;
import com.bralenia.adda.embassy.R;
import com.bralenia.adda.mvpBaseElements.tab.BaseTabActivity;

public class DocumentsActivity extends BaseTabActivity {
    private DocumentsListFragment officialDocsFragment;
    private DocumentsListFragment residentDocsFragment;
    private DocumentPresenter documentPresenter;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();
    /**
     * Holds at most one step to retry: the fetch step whose callback came back while the screen
     * was stopped.
     */
    private Runnable pendingFetch;

    public static void start(Context context) {
        context.startActivity(new Intent(context, DocumentsActivity.class));
    }

    @BindView(R.id.empty_view)
    protected EmptyStateView emptyStateView;

    @Override
    protected void setUp(Bundle savedInstanceState) {
        super.setUp(savedInstanceState);

        setTitle(localizationDB.getString("documents_title"));

        documentPresenter = new DocumentPresenter(this);
        // The floating button and the tab strip start hidden; folder tabs are added later by the
        // fetch callbacks.
        fabButton.hide();
        tabs.setVisibility(View.GONE);

        fetchFolders();

        // Header text with the community phrase styled bold, shared with the file list screen's
        // empty state.
        SpannableString str = StringUtils.getAttributedString(localizationDB.getString("documents_empty_state_main_string"),
                new String[]{localizationDB.getString("documents_empty_state_community")}, new StyleSpan[]{new StyleSpan(Typeface.BOLD)});

        emptyStateView.setHeaderText(str);
        emptyStateView.setSubHeaderText(localizationDB.getString("documents_empty_state_subheading"));
        emptyStateView.setHeaderImage(AppCompatResources.getDrawable(this, com.bralenia.adda.R.drawable.empty_list_documents));

        FirebaseAnalyticsHelper.getInstance().sendAnalytics("documents_page_opened");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(pendingFetch != null) {
            // The field is cleared before running, so the rerun step can store itself again if its
            // own answer also arrives while stopped.
            Runnable fetch = pendingFetch;
            pendingFetch = null;
            fetch.run();
        }
    }

    private void fetchFolders() {
        documentPresenter.getDocumentFolder("official", (data, err) -> {
            // Callbacks can arrive after the screen has stopped; touching fragments or views is
            // skipped then, and the request is made again on resume.
            if(!isStarted()) {
                pendingFetch = this::fetchFolders;
                return;
            }
            // A null or empty list adds no tab, but the resident request below still runs.
            if(data != null && data.size()>0) {
                officialDocsFragment = DocumentsListFragment.newInstance(data);
                addTab(localizationDB.getString("documents_official_tab"), officialDocsFragment);
            }

            // Chained here so resident folders are requested only after the official tab, if any,
            // has been added, which keeps the official tab first.
            fetchResidentFolders();
        });
    }

    private void fetchResidentFolders() {
        documentPresenter.getDocumentFolder("residents", (residentData, err1) -> {
            if(!isStarted()) {
                pendingFetch = this::fetchResidentFolders;
                return;
            }
            if(residentData != null && residentData.size()>0)
            {
                residentDocsFragment = DocumentsListFragment.newInstance(residentData);
                addTab(LabelsHelper.getResidentsLabel(), residentDocsFragment);
            }

            // Zero tabs means both requests returned null or empty lists, so the empty state is
            // shown; with one or more tabs its visibility is left as it was.
            if(getTabCount() == 0)
                emptyStateView.setVisibility(View.VISIBLE);
        });
    }
}
