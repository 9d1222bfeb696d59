/*
 * Tells DiffUtil how a list of DocumentFolder changed. Folders match by type and name together,
 * and a matched folder counts as changed only when its file count differs. Null lists count as
 * empty.
 */
package com.bralenia.adda.documents.model;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

/**
 * Diff between the shown folders and a search result; a folder is known by its type and name.
 */
public class DocumentsFolderDiffCallback extends DiffUtil.Callback {
    private final List<DocumentFolder> oldList;
    private final List<DocumentFolder> newList;

    public DocumentsFolderDiffCallback(List<DocumentFolder> oldList, List<DocumentFolder> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        DocumentFolder oldFolder = oldList.get(oldItemPosition);
        DocumentFolder newFolder = newList.get(newItemPosition);
        // Both type and name must match, so two folders with the same name under different types
        // are separate items.
        return Objects.equals(oldFolder.getType(), newFolder.getType())
                && Objects.equals(oldFolder.getName(), newFolder.getName());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Type and name already matched in areItemsTheSame, so only the count is left to compare.
        // For example, a folder going from 3 to 4 files is updated in place.
        return oldList.get(oldItemPosition).getCnt() == newList.get(newItemPosition).getCnt();
    }
}
