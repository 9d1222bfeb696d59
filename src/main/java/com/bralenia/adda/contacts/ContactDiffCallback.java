/*
 * Gives DiffUtil the two contact lists, so a search refresh updates only the rows that changed.
 * Object identity decides which rows match, and selection, name and number decide whether a
 * matched row is rebound.
 */
package com.bralenia.adda.contacts;

import androidx.recyclerview.widget.DiffUtil;

import com.bralenia.adda.pojo.PhoneContact;

import java.util.List;
import java.util.Objects;

/**
 * Diff between the shown contacts and a search result; a contact is the same object in both.
 */
class ContactDiffCallback extends DiffUtil.Callback {
    private final List<PhoneContact> oldList;
    private final List<PhoneContact> newList;

    ContactDiffCallback(List<PhoneContact> oldList, List<PhoneContact> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // This compares references, so an equal but newly built contact counts as a removal plus
        // an insertion, not as a move.
        return oldList.get(oldItemPosition) == newList.get(newItemPosition);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        PhoneContact oldContact = oldList.get(oldItemPosition);
        PhoneContact newContact = newList.get(newItemPosition);
        // The photo is not compared, so a changed imageUri alone does not rebind the row.
        return oldContact.isSelected == newContact.isSelected
                && Objects.equals(oldContact.displayName, newContact.displayName)
                && Objects.equals(oldContact.number, newContact.number);
    }
}
