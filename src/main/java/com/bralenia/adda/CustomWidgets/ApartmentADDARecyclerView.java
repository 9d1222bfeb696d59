/*
 * RecyclerView that swaps itself with a separate empty view depending on whether the adapter has
 * items, with helpers for dividers and a default linear setup. setAdapter registers an observer
 * that re-checks the item count on every data-change callback. It also runs the check once
 * straight away so the first state is right. Nothing changes visibility until both an adapter and
 * an empty view are set.
 */
package com.bralenia.adda.CustomWidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralenia.adda.views.recyclerItemDecorations.SpaceDecoration;

public class ApartmentADDARecyclerView extends RecyclerView {
    /**
     * Set by setEmptyView; while it is null the empty check does nothing.
     */
    private View emptyView;
    private LinearLayoutManager mLayoutManager;

    // Toggles between the list and the empty view whenever the adapter data changes
    private AdapterDataObserver emptyObserver = new AdapterDataObserver() {

        @Override
        public void onChanged() {
            checkEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkEmpty();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            checkEmpty();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            checkEmpty();
        }

        // With zero items the empty view is shown and this list is GONE; with one or more items it
        // is the reverse. For example, removing the last item fires onItemRangeRemoved, the count
        // becomes 0, and the empty view appears.
        private void checkEmpty() {
            Adapter<?> adapter = getAdapter();
            if (adapter != null && emptyView != null) {
                if (adapter.getItemCount() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    ApartmentADDARecyclerView.this.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    ApartmentADDARecyclerView.this.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    public ApartmentADDARecyclerView(Context context) {
        super(context);
    }

    public ApartmentADDARecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ApartmentADDARecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Does not run the check itself. Call it before setAdapter, or the visibility only updates on
     * the next data change.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public void setDivider(Context context) {
        // Each call adds another decoration, so calling it twice draws two dividers.
        addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    /**
     * Spacing comes from a SpaceDecoration built with 0 and the given height percent.
     */
    public void setDivider(float heightPercent) {
        addItemDecoration(new SpaceDecoration(getContext(), 0, heightPercent));
    }

    /**
     * Installs a vertical LinearLayoutManager and the default item animator. setHasFixedSize(true)
     * tells RecyclerView that adapter changes do not change this view's size.
     */
    public void setAnimator(Context context) {
        setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(context);
        setLayoutManager(mLayoutManager);
        setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);

        // A null adapter is accepted: no observer is registered, and the check below skips because
        // getAdapter returns null.
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }

        emptyObserver.onChanged();
    }
}
