/*
 * Lists the files from one document source and filters them with a search box. The launching
 * intent picks the source: a type plus a folder name loads that folder's files; otherwise the
 * file-id extra loads unit-specific files. Either successful answer replaces mFiles, which the
 * adapter shows and the search filter reads from. A null answer shows an error dialog only while
 * the activity is resumed. The refresh layout serves only as a loading spinner and is disabled
 * after the first answer.
 */
package com.bralenia.adda.documents.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bralenia.adda.CustomWidgets.EmptyStateView;
import com.bralenia.adda.UtilityFunctions.StringUtils;
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.documents.DocumentsFileAdapter;
import com.bralenia.adda.documents.model.DocumentsFile;
import com.bralenia.adda.documents.presenter.DocumentPresenter;
import com.bralenia.adda.embassy.R;
import com.bralenia.adda.mvpBaseElements.BaseActivity;
import com.bralenia.adda.views.recyclerItemDecorations.SpaceDecoration;

import java.util.ArrayList;

public class DocumentsFilesActivity extends BaseActivity {
    @BindView(com.bralenia.adda.R.id.list)
    RecyclerView rvDocument;
    @BindView(com.bralenia.adda.R.id.refresh_layout)
    SwipeRefreshLayout swrDocumentList;
    @BindView(R.id.ll_empty_state)
    protected EmptyStateView emptyStateView;

    /**
     * Intent extra keys shared by the two factory methods and setUp.
     */
    private static final String DOCUMENT_TYPE = "document_type";
    private static final String DOCUMENT_FOLDER_NAME= "document_folder_name";
    private static final String DOCUMENT_FILE_ID= "document_file_id";
    private DocumentsFileAdapter fileAdapter;
    /**
     * Starts true, so an error arriving before the first onResume shows no dialog; onResume and
     * onPause keep it in step after that.
     */
    private boolean isActivityPaused = true;
    /**
     * Full, unfiltered list from the last successful load; filterWith always searches this list,
     * never a filtered one.
     */
    private ArrayList<DocumentsFile> mFiles = new ArrayList<>();
    private DocumentPresenter documentPresenter;
    private LocalizationDB localizationDB;

    /**
     * Intent for a folder listing; if either extra is empty, setUp falls back to the file-id path.
     */
    public static Intent getFileListFragment(Context context, String type, String folderName) {
        Intent intent = new Intent(context, DocumentsFilesActivity.class);
        intent.putExtra(DOCUMENT_TYPE, type);
        intent.putExtra(DOCUMENT_FOLDER_NAME, folderName);
        return intent;
    }

    /**
     * Intent carrying only the file-id extra, so setUp sees an empty type and folder and takes the
     * unit-specific path.
     */
    public static Intent getUnitSpecificFileListFragment(Context context, String resource) {
        Intent intent = new Intent(context, DocumentsFilesActivity.class);
        intent.putExtra(DOCUMENT_FILE_ID, resource);
        return intent;
    }

    @Override
    protected int getLayoutRes() {
        return com.bralenia.adda.R.layout.layout_document_file_list;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {
        localizationDB = LocalizationDB.getInstance();
        setTitle(localizationDB.getString("documents_title"));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        SpannableString str = StringUtils.getAttributedString(localizationDB.getString("documents_empty_state_main_string"),
                new String[]{localizationDB.getString("documents_empty_state_community")},
                new StyleSpan[]{new StyleSpan(Typeface.BOLD)});
        emptyStateView.setHeaderText(str);

        Intent intent = getIntent();
        String type = intent.getStringExtra(DOCUMENT_TYPE);
        String folderName = intent.getStringExtra(DOCUMENT_FOLDER_NAME);
        String resource = intent.getStringExtra(DOCUMENT_FILE_ID);

        documentPresenter = new DocumentPresenter(this);
        fileAdapter = new DocumentsFileAdapter();
        rvDocument.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvDocument.addItemDecoration(new SpaceDecoration(this, ContextCompat.getColor(this, com.bralenia.adda.R.color.notification_list_background), 2.0F));
        rvDocument.setAdapter(fileAdapter);
        // The spinner stays on until the first answer; both fetch callbacks turn it off.
        swrDocumentList.setRefreshing(true);

        // If either extra is missing, the request goes down the unit-specific path, even when
        // resource is also null because that extra is absent.
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(folderName)){
            fetchFlatSpecificFiles(resource);
        } else {
            fetchFolderFiles(type, folderName);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActivityPaused = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActivityPaused = true;
    }

    private void fetchFolderFiles(String type, String folderName){
        documentPresenter.getDocumentFiles(type, folderName, (data, error) -> {
            // A callback that arrives after the screen has stopped is dropped, and nothing here
            // requests the data again.
            if(!isStarted())
                return;

            swrDocumentList.setRefreshing(false);
            // Disabled after the first answer, so the user cannot pull for a reload.
            swrDocumentList.setEnabled(false);
            if(data != null){
                // mFiles is cleared and refilled in place, and that same list instance is handed
                // to the adapter.
                mFiles.clear();
                mFiles.addAll(data);
                fileAdapter.submitList(mFiles);
                // The empty state follows the loaded list, not any later search result.
                emptyStateView.setVisibility(mFiles.isEmpty() ? View.VISIBLE : View.GONE);
            } else if (!isActivityPaused){
                DialogUtils.showOkDialog(this, localizationDB.getString("common_something_went_wrong"));
            }
        });
    }

    private void fetchFlatSpecificFiles(String resource) {
        // Handles the answer the same way as fetchFolderFiles; only the request differs.
        documentPresenter.getFlatSpecificDocumentFiles(resource, (data, error) -> {
            if(!isStarted())
                return;

            swrDocumentList.setRefreshing(false);
            swrDocumentList.setEnabled(false);
            if(data != null){
                mFiles.clear();
                mFiles.addAll(data);
                fileAdapter.submitList(mFiles);
                emptyStateView.setVisibility(mFiles.isEmpty() ? View.VISIBLE : View.GONE);
            } else if (!isActivityPaused){
                DialogUtils.showOkDialog(this, localizationDB.getString("common_something_went_wrong"));
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(com.bralenia.adda.R.menu.menu_search_view, menu);
        MenuItem menuItem = menu.findItem(com.bralenia.adda.R.id.action_search);
        SearchView searchView = (SearchView) menuItem.getActionView();
        searchView.setQueryHint(localizationDB.getString("common_search"));
        searchView.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView; the list is already
                // filtered on each change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering runs on every keystroke; returning true marks the change as handled.
                filterWith(newText);
                return true;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Queries shorter than three characters, including the empty one left after clearing the box,
     * show the full list. Longer queries keep files whose name or description contains the query,
     * ignoring case, so "inv" matches "Invoice.pdf". A null name or description simply fails its
     * half of the test.
     */
    private void filterWith(String newText) {
        if (newText.length() < 3) {
            fileAdapter.submitList(mFiles);
            return;
        }

        ArrayList<DocumentsFile> filteredList = new ArrayList<>();
        for(DocumentsFile file : mFiles){
            boolean containsQuery =
                    (file.getFile_original_name() != null && file.getFile_original_name().toLowerCase().contains(newText.toLowerCase()))
                            || (file.getFile_description() != null && file.getFile_description().toLowerCase().contains(newText.toLowerCase()));
            if(containsQuery) {
                filteredList.add(file);
            }
        }

        fileAdapter.submitList(filteredList);
    }
}
