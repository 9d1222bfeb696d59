/*
 * Shows one tab's list of document folders with a search box. Folders reach the fragment as a JSON
 * string in its arguments: newInstance serialises them with Gson, onCreate parses them back, and
 * onViewReady hands the parsed list to DocumentsFolderAdapter. Search text goes straight to the
 * adapter's update method, and the search item is hidden when there are no folders.
 */
package com.bralenia.adda.documents.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bralenia.adda.R;
import com.bralenia.adda.documents.DocumentsFolderAdapter;
import com.bralenia.adda.documents.model.DocumentFolder;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.views.recyclerItemDecorations.SpaceDecoration;

import java.util.ArrayList;
import java.util.List;

public class DocumentsListFragment extends BaseFragment {
    @BindView(R.id.list)
    RecyclerView rvDocument;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout swrDocumentList;

    private static final String DOCUMENT_FOLDER = "document_folder";

    /**
     * Default used when the JSON argument is an empty string.
     */
    private ArrayList<DocumentFolder> folders = new ArrayList<>();
    private DocumentsFolderAdapter folderAdapter;

    public static DocumentsListFragment newInstance(List<DocumentFolder> folders) {
        Bundle args = new Bundle();
        // Folders travel as a JSON string in the arguments Bundle, which the system keeps when it
        // re-creates the fragment.
        args.putString(DOCUMENT_FOLDER, new Gson().toJson(folders));
        DocumentsListFragment fragment = new DocumentsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu and onPrepareOptionsMenu are called for this
        // fragment.
        setHasOptionsMenu(true);
        if(getArguments() == null){
            getLifecycleActivity().getSupportFragmentManager().popBackStackImmediate();
        }
        Gson gson = new Gson();
        String foldersJson = getArguments().getString(DOCUMENT_FOLDER, "");
        if(!TextUtils.isEmpty(foldersJson)) {
            // The anonymous TypeToken subclass keeps the generic List<DocumentFolder> type, so
            // Gson builds DocumentFolder objects rather than plain maps.
            folders = gson.fromJson(foldersJson, new TypeToken<List<DocumentFolder>>() {
            }.getType());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the file list screen's layout, which provides the list and refresh_layout ids
        // bound above.
        return inflater.inflate(R.layout.layout_document_file_list, container, false);
    }

    @Override
    protected void onViewReady(View v) {
        folderAdapter = new DocumentsFolderAdapter(folders);
        rvDocument.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false));
        rvDocument.addItemDecoration(new SpaceDecoration(getLifecycleActivity(), ContextCompat.getColor(getLifecycleActivity(), R.color.notification_list_background), 2.0F));
        rvDocument.setAdapter(folderAdapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search_view, menu);
        MenuItem menuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) menuItem.getActionView();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every change, including clearing the box, goes to the adapter with no minimum
                // length, unlike the files screen's three-character threshold.
                applySearch(newText);
                return true;
            }
        });
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Checks only the folders parsed in onCreate, not any filtered result.
        menu.findItem(R.id.action_search).setVisible(!folders.isEmpty());
    }

    public void applySearch(String query) {
        // The guard covers query changes that arrive before onViewReady has created the adapter.
        if(folderAdapter != null)
            folderAdapter.update(query);
    }
}
