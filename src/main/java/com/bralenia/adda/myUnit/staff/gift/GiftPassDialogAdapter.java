/*
 * Supplies rows of item_gift_pass_dialog for a list of StaffGift entries, and each row is filled
 * by ItemGiftPassDialog.bindView. The list is kept by reference, so getItemCount and binding
 * always read its current contents.
 */
package com.bralenia.adda.myUnit.staff.gift;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bralenia.adda.R;

import java.util.List;

class GiftPassDialogAdapter extends RecyclerView.Adapter<ItemGiftPassDialog> {

    private List<StaffGift> staffGifts;

    public GiftPassDialogAdapter(List<StaffGift> gatePasses) {
        this.staffGifts = gatePasses;
    }

    @Override
    public ItemGiftPassDialog onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_pass_dialog, parent, false);
        return new ItemGiftPassDialog(view);
    }

    @Override
    public void onBindViewHolder(ItemGiftPassDialog holder, int position) {
        // RecyclerView.NO_POSITION is -1, and only that value is skipped; any other position is
        // used directly as an index into the list.
        if (position != RecyclerView.NO_POSITION)
            holder.bindView(staffGifts.get(position));
    }

    @Override
    public int getItemCount() {
        return staffGifts.size();
    }
}
