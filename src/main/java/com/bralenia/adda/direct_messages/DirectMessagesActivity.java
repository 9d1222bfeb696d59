/*
 * Hosts a two-tab screen with a MessagesFragment tab labelled "Messages" and a neighbours list tab
 * whose label comes from LabelsHelper, and logs an analytics event each time setUp runs. intent
 * and start let other screens open it.
 */
package com.bralenia.adda.direct_messages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bralenia.adda.Interfaces.OnFragmentActionListener;
import com.bralenia.adda.UtilityFunctions.LabelsHelper;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.apartmentaddafragments.ApartmentAddaFragment;
import com.bralenia.adda.apartmentaddafragments.NeighboursListFragment;
import com.bralenia.adda.embassy.R;
import com.bralenia.adda.mvpBaseElements.tab.BaseTabActivity;

public class DirectMessagesActivity extends BaseTabActivity implements OnFragmentActionListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void setUp(Bundle savedInstanceState) {
        super.setUp(savedInstanceState);
        // Tabs appear in the order they are added, so Messages comes first.
        addTab("Messages",new MessagesFragment());
        addTab(LabelsHelper.getNeighboursLabel(), NeighboursListFragment.newInstance(false, false));
        // The event fires on every setUp, so each opening of the screen is counted.
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("direct_messages_page_opened");
    }

    public static Intent intent(Context context) {
        return new Intent(context, DirectMessagesActivity.class);
    }

    public static void start(Context context) {
        context.startActivity(intent(context));
    }

    /**
     * Actions reported by hosted fragments are ignored here.
     */
    @Override
    public void fragmentPerformedAction(int actionId, Bundle data, Context context, ApartmentAddaFragment fragmentToBeLoaded) {

    }
}
