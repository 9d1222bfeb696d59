/*
 * A row in the staff details list that labels the gift-pass section and opens
 * GiftPassGivenActivity when its "view all" label is tapped. The constructor sets the labels and
 * the listener once, and bindView only replaces the list that the listener reads. A tap therefore
 * sends whichever list was bound most recently.
 */
package com.bralenia.adda.myUnit.staff.gift;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenia.adda.R;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.myUnit.staff.detail.StaffDetailsAdapter;

import java.util.ArrayList;

public class StaffGiftView extends RecyclerView.ViewHolder {

    private final LocalizationDB localizationDB = LocalizationDB.getInstance();
    @BindView(R.id.tv_view_all)
    TextView tvViewAll;
    private ArrayList<StaffGift> giftList;

    public StaffGiftView(View itemView, StaffDetailsAdapter.ListInterface mListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        TextView textView = itemView.findViewById(R.id.tv_gift_pass_given);
        textView.setText(localizationDB.getString("gatekeeper_gift_pass_given"));
        tvViewAll.setText(localizationDB.getString("common_view_all"));
        tvViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GiftPassGivenActivity.start(v.getContext(), giftList);
            }
        });
    }

    public void bindView(StaffGiftsEntries staffGiftsEntries) {
        // Stored in a field rather than captured in the constructor, so a reused holder opens the
        // list of the row it was last bound to.
        giftList = staffGiftsEntries.getGiftList();
    }
}
