package com.bralenia.adda.helpers;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for rows a list has nothing to show for.
 */
public class EmptyVH extends RecyclerView.ViewHolder {

    public EmptyVH(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Makes its own zero-height row for the parent.
     */
    public EmptyVH(@NonNull ViewGroup parent) {
        this(emptyRow(parent));
    }

    private static View emptyRow(ViewGroup parent) {
        View view = new View(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return view;
    }
}
