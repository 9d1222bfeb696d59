package com.bralenia.adda.CustomWidgets.sectionedrecyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over sections: each section shows a header row followed by its child rows.
 * The section list is kept by reference; after changing it call notifyDataChanged.
 */
public abstract class SectionRecyclerViewAdapter<S extends Section<C>, C,
        SVH extends RecyclerView.ViewHolder, CVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_SECTION = 0;
    private static final int VIEW_TYPE_CHILD = 1;

    private final List<S> sectionList;
    // One entry per row: the section object for a header row, the child object for a child row.
    private final List<Object> rows = new ArrayList<>();
    // Per row: the index of its section, and for child rows the index within that section.
    private final List<int[]> rowPositions = new ArrayList<>();

    public SectionRecyclerViewAdapter(List<S> sectionList) {
        this.sectionList = sectionList;
        flatten();
    }

    public abstract SVH onCreateHeaderViewHolder(ViewGroup sectionHeaderViewRoot, int itemType);

    public abstract CVH onCreateChildViewHolder(ViewGroup childItemViewRoot, int itemType);

    public abstract void onBindHeaderViewHolder(SVH sectionViewHolder, int sectionPosition, S section);

    public abstract void onBindChildViewHolder(CVH childViewHolder, int sectionPosition, int childPosition, C child);

    /**
     * Rebuilds the rows from the section list and refreshes the list.
     */
    public void notifyDataChanged() {
        flatten();
        notifyDataSetChanged();
    }

    /**
     * The section (header row) or child (child row) shown at an adapter position.
     */
    public Object getItem(int position) {
        return rows.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_SECTION) {
            return onCreateHeaderViewHolder(parent, viewType);
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] rowPosition = rowPositions.get(position);
        if (getItemViewType(position) == VIEW_TYPE_SECTION) {
            onBindHeaderViewHolder((SVH) holder, rowPosition[0], (S) rows.get(position));
        } else {
            onBindChildViewHolder((CVH) holder, rowPosition[0], rowPosition[1], (C) rows.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return rowPositions.get(position)[1] < 0 ? VIEW_TYPE_SECTION : VIEW_TYPE_CHILD;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    private void flatten() {
        rows.clear();
        rowPositions.clear();
        for (int s = 0; s < sectionList.size(); s++) {
            S section = sectionList.get(s);
            rows.add(section);
            rowPositions.add(new int[]{s, -1});
            List<C> children = section.getItemList();
            if (children == null) {
                continue;
            }
            for (int c = 0; c < children.size(); c++) {
                rows.add(children.get(c));
                rowPositions.add(new int[]{s, c});
            }
        }
    }
}
