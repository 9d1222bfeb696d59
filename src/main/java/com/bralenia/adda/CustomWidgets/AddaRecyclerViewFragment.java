/*
 * Base fragment for screens that show a vertical pull-to-refresh list with an empty-state text.
 * onCreateView inflates a shared layout and binds the views. Each onStart sets the action bar
 * title, but only inside ApartmentAddaActivity. It then attaches a linear layout manager, wires
 * swipe-to-refresh to refreshList and calls refreshList. Subclasses supply the title and the
 * loading logic and use showEmpty and hideEmpty to toggle the message.
 */
package com.bralenia.adda.CustomWidgets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenia.adda.apartmentaddaactivity.ApartmentAddaActivity;
import com.bralenia.adda.apartmentaddafragments.ApartmentAddaFragment;
import com.bralenia.adda.embassy.R;

public abstract class AddaRecyclerViewFragment extends ApartmentAddaFragment {

    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;

    @BindView(com.bralenia.adda.R.id.tvEmpty)
    TextView tvEmpty;

    @BindView(com.bralenia.adda.R.id.swipeRefreshLayout)
    protected SwipeRefreshLayout swipeRefreshLayout;

    private View rootView;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = inflater.inflate(com.bralenia.adda.R.layout.fragment_swipe_refresh_list, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Outside ApartmentAddaActivity the title from getTitle is not applied.
        if (getLifecycleActivity() instanceof ApartmentAddaActivity) {
            setADDAActionbar(getTitle());
        }
        // Runs on every onStart, so a restarted fragment gets a new layout manager and refresh
        // listener in place of the old ones.
        setupRecyclerView();
        refreshList();
    }

    protected abstract String getTitle();

    /**
     * Called on every onStart and on every completed swipe gesture.
     */
    protected abstract void refreshList();

    protected void showEmpty(String emptyText) {
        tvEmpty.setVisibility(View.VISIBLE);
        tvEmpty.setText(emptyText);
    }

    protected void hideEmpty() {
        tvEmpty.setVisibility(View.GONE);
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false));
        swipeRefreshLayout.setOnRefreshListener(this::refreshList);
    }

}
