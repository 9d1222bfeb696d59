/*
 * Compares an old and a new list of Staff for RecyclerView's DiffUtil. Two rows count as the same
 * item when their staffId values match without regard to case, and as unchanged when Staff.equals
 * holds.
 */
package com.bralenia.adda.myUnit.staff.landing;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.bralenia.adda.myUnit.staff.Staff;

import java.util.List;

class StaffDiffCallback extends DiffUtil.Callback {
    private List<Staff> oldStaffs;
    private List<Staff> newStaffs;

    public StaffDiffCallback(List<Staff> oldStaffs, List<Staff> newStaffs) {
        this.oldStaffs = oldStaffs;
        this.newStaffs = newStaffs;
    }

    @Override
    public int getOldListSize() {
        return oldStaffs.size();
    }

    @Override
    public int getNewListSize() {
        return newStaffs.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
       // The call runs on the old item's staffId, so a null id there throws NullPointerException,
       // while a null id only on the new item gives false.
       return oldStaffs.get(oldItemPosition).staffId.equalsIgnoreCase(newStaffs.get(newItemPosition).staffId);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return (oldStaffs.get(oldItemPosition).equals(newStaffs.get(newItemPosition)));
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // DiffUtil's default payload is null, so every changed row is rebound in full rather than
        // partly.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
