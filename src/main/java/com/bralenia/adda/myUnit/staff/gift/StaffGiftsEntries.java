package com.bralenia.adda.myUnit.staff.gift;

import com.bralenia.adda.pojo.ItemData;

import java.util.ArrayList;

/**
 * The gift passes row of a helper's detail screen.
 */
public class StaffGiftsEntries implements ItemData {
    private final ArrayList<StaffGift> giftList = new ArrayList<>();

    public ArrayList<StaffGift> getGiftList() {
        return giftList;
    }
}
