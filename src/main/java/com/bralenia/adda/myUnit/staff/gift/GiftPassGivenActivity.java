/*
 * A screen that lists the gifts handed to it through its intent. start packs the list into a
 * serializable extra. setUp, an override from BaseActivity, reads the list back, sets the title
 * and up navigation, attaches a vertical GiftPassAdapter and logs an analytics event for the page
 * opening.
 */
package com.bralenia.adda.myUnit.staff.gift;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralenia.adda.R;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.mvpBaseElements.BaseActivity;

import java.util.ArrayList;

public class GiftPassGivenActivity extends BaseActivity {

    /**
     * The extra key that start and setUp both use.
     */
    private static final String GIFT_LIST = "gift_list";
    @BindView(R.id.rv_gift_items)
    RecyclerView rvGiftItems;

    private GiftPassAdapter giftPassAdapter;
    private ArrayList<StaffGift> giftList;
    private LocalizationDB localizationDB = LocalizationDB.getInstance();

    /**
     * ArrayList is Serializable, so the list goes into the intent as an extra; each StaffGift it
     * contains must be serializable as well.
     */
    public static void start(Context context, ArrayList<StaffGift> giftList) {
        Intent starter = new Intent(context, GiftPassGivenActivity.class);
        starter.putExtra(GIFT_LIST, giftList);
        context.startActivity(starter);
    }

    @Override
    protected void setUp(Bundle bundle) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle(localizationDB.getString("gatekeeper_gift_pass_given"));
        // Unchecked cast that relies on start having put an ArrayList of StaffGift under this key.
        giftList = (ArrayList<StaffGift>) getIntent().getSerializableExtra(GIFT_LIST);
        rvGiftItems.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        giftPassAdapter = new GiftPassAdapter(this, giftList);
        rvGiftItems.setAdapter(giftPassAdapter);
        // Sends the event gift_pass_page_opened once each time setUp runs.
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("gift_pass_page_opened");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_gift_pass_given;
    }
}
