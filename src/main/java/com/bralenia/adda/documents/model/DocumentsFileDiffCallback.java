/*
 * Tells DiffUtil how a list of DocumentsFile changed. Items match by file id, and a matched item
 * counts as unchanged only when its description, original name, full URL and edit flag are all
 * equal. A null list counts as empty.
 */
package com.bralenia.adda.documents.model;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

/**
 * Diff between the shown files and a new list; a file is known by its file_id.
 */
public class DocumentsFileDiffCallback extends DiffUtil.Callback {
    private final List<DocumentsFile> oldList;
    private final List<DocumentsFile> newList;

    public DocumentsFileDiffCallback(List<DocumentsFile> oldList, List<DocumentsFile> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        // With a size of 0, DiffUtil has no positions in that list to compare, so the get calls
        // below are never reached for it.
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).getFile_id() == newList.get(newItemPosition).getFile_id();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        DocumentsFile oldFile = oldList.get(oldItemPosition);
        DocumentsFile newFile = newList.get(newItemPosition);
        // Objects.equals treats two nulls as equal. A difference in any of these four makes
        // DiffUtil rebind the row in place instead of removing and inserting it.
        return Objects.equals(oldFile.getFile_description(), newFile.getFile_description())
                && Objects.equals(oldFile.getFile_original_name(), newFile.getFile_original_name())
                && Objects.equals(oldFile.getFile_full_url(), newFile.getFile_full_url())
                && oldFile.canEdit() == newFile.canEdit();
    }
}
