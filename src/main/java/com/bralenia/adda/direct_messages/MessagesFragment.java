/*
 * Lists direct messages in a vertical RecyclerView, loading them through MessagesPresenter and
 * appending each parsed response to the list given to the adapter. In normal mode it requests the
 * first batch when the view is ready and asks for more as the list scrolls, passing the number of
 * items already loaded. In search mode, set by the is_search argument, it waits for
 * onQueryTextSubmit, which clears the list and requests results for the query. Every request uses
 * REQ_ALL_MSG, so batches and search results are parsed by the same branch of responseReceived.
 */
package com.bralenia.adda.direct_messages;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.bralenia.adda.Interfaces.OnSearchListenerFragment;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.R;
import com.bralenia.adda.apartmentaddaactivity.SearchActivity;
import com.bralenia.adda.direct_messages.adapters.MessagesAdapter;
import com.bralenia.adda.direct_messages.pojo.DirectMessage;
import com.bralenia.adda.direct_messages.presenters.MessagesPresenter;
import com.bralenia.adda.helpers.EndlessRecyclerViewScrollListener;
import com.bralenia.adda.mvpBaseElements.BaseFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessagesFragment extends BaseFragment implements VolleyResponseListener,OnSearchListenerFragment {
    /**
     * The single request id used by every call, so responseReceived cannot tell a next batch from
     * a search result.
     */
    private static final int REQ_ALL_MSG = 1;
    /**
     * Sent to SearchActivity under the "Search" extra to identify this search.
     */
    public static final String DM_SEARCH_TAG = "dm_search";

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.rvMessages)
    RecyclerView rvMessages;
    @BindView(R.id.pbLoadingMessages)
    ProgressBar pbLoadingMessages;

    private VolleyResponseListener volleyListener;
    private MessagesAdapter messagesAdapter;
    private ArrayList<DirectMessage> messageArrayList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field so the anonymous scroll listener can pass the fragment; inside that
        // listener, this would refer to the listener itself.
        volleyListener = this;
        // Needed for onCreateOptionsMenu to be called and the search action to appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_messages, container, false);
    }

    @Override
    protected void onViewReady(View view) {
        // The list is handed to the adapter; responses later add to it and call
        // notifyDataSetChanged.
        messageArrayList = new ArrayList<>();
        messagesAdapter = new MessagesAdapter(messageArrayList, getLifecycleActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity(),LinearLayoutManager.VERTICAL,false);
        rvMessages.setLayoutManager(layoutManager);
        rvMessages.setAdapter(messagesAdapter);
        Bundle bundle = getArguments();
        // Search mode needs the key present and true; a missing bundle or key falls back to normal
        // loading.
        if(bundle!=null && bundle.containsKey("is_search") && bundle.getBoolean("is_search")){
            tvEmpty.setVisibility(View.VISIBLE);
            pbLoadingMessages.setVisibility(View.INVISIBLE);
            // In search mode nothing is requested until a query is submitted, so a prompt is shown
            // instead of the spinner.
            tvEmpty.setText("Search direct messages");
        }else {
            showLoading();
            MessagesPresenter.getMessages(0, "", getLifecycleActivity(), REQ_ALL_MSG, this);
            // The scroll listener is added only in normal mode, so search results are never
            // extended by scrolling.
            rvMessages.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount) {
                    // Passes the count already loaded, e.g. 20 after two batches of 10, always
                    // with an empty query.
                    MessagesPresenter.getMessages(totalItemsCount, "", getLifecycleActivity(), REQ_ALL_MSG, volleyListener);
                }
            });
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.menu_search_my_adda,menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_search){
            // Opens SearchActivity with this fragment's tag; the result of the superclass is
            // returned either way.
            Intent i = new Intent(getLifecycleActivity(),SearchActivity.class);
            i.putExtra("Search",DM_SEARCH_TAG);
            startActivity(i);
        }
        return super.onOptionsItemSelected(item);
    }

    private void showLoading() {
        tvEmpty.setVisibility(View.GONE);
        pbLoadingMessages.setVisibility(View.VISIBLE);
    }

    @Override
    public void responseReceived(String response, int requestId) {
        // Responses that arrive while isCreated() is false are dropped before any view is touched.
        if(!isCreated()){
            return;
        }
        pbLoadingMessages.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.GONE);
        if (requestId == REQ_ALL_MSG) {
            try {
                JSONObject object = new JSONObject(response);
                // Expects data.dm_all_msg as an array and data.user_owner_id as a string; any
                // missing key throws JSONException, which is only logged, leaving earlier items in
                // place.
                JSONObject dataObject = object.getJSONObject("data");
                JSONArray messageArray = dataObject.getJSONArray("dm_all_msg");
                Gson gson = new Gson();
                // The owner id is set again on every response, so the latest one wins.
                messagesAdapter.setOwnerId(dataObject.getString("user_owner_id"));
                for (int i = 0; i < messageArray.length(); i++) {
                    // Each element is read back as JSON text and parsed by Gson into a
                    // DirectMessage.
                    messageArrayList.add(gson.fromJson(messageArray.getString(i), DirectMessage.class));
                }
                // Checks the whole list rather than this batch, so an empty later batch after 20
                // messages does not show "No Messages".
                if(messageArrayList.size() == 0){
                    tvEmpty.setVisibility(View.VISIBLE);
                    tvEmpty.setText("No Messages");
                }
                messagesAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void errorReceived(VolleyError error, int requestID) {
        // Hides the spinner and shows a toast; any exception while doing so is caught and logged.
        try {
            pbLoadingMessages.setVisibility(View.GONE);
            Toast.makeText(getLifecycleActivity(), "Network error", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Clearing first makes search results replace the current items instead of being appended.
        messageArrayList.clear();
        messagesAdapter.notifyDataSetChanged();
        showLoading();
        // Starts from 0 with the typed query, reporting back to this fragment.
        MessagesPresenter.getMessages(0,query,getLifecycleActivity(),REQ_ALL_MSG,MessagesFragment.this);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves text changes to the search view; typing alone sends no request.
        return false;
    }
}
