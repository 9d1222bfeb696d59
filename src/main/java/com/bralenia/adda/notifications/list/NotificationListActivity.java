/*
 * Shows the current apartment's notification messages in a pull-to-refresh list. setUp builds a
 * NotificationListViewModel and then wires three observers to it. Each message-list emission hides
 * the empty view, hands the list to the adapter and cancels this app's status-bar notifications.
 * Each load-finished event stops the refresh spinner, and the latest-timestamp value is forwarded
 * to the adapter. The menu opens notification settings, and the adapter's diagnosis callback opens
 * the notification test screen.
 */
package com.bralenia.adda.notifications.list;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bralenia.adda.CustomWidgets.EmptyView;
import com.bralenia.adda.R;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.mvpBaseElements.BaseActivity;
import com.bralenia.adda.notifications.framework.pojo.MessageData;
import com.bralenia.adda.settings.notification.NotificationSettingsActivity;
import com.bralenia.adda.settings.notification.testing.NotificationTestActivity;
import com.bralenia.adda.utils.NumberUtilsKt;
import com.bralenia.adda.views.recyclerItemDecorations.DividerItemDecoration;

import java.util.List;

public class NotificationListActivity extends BaseActivity implements NotificationListAdapter.NotificationDiagnosisListener {

    @BindView(R.id.pullToRefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.notification_list)
    RecyclerView notificationList;
    @BindView(R.id.tv_empty_list)
    EmptyView emptyView;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();
    private NotificationListViewModel notificationListViewModel;
    private NotificationListAdapter notificationAdapter;

    /**
     * Launches the screen with no extras, so setUp reads nothing from the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, NotificationListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setUp(Bundle savedInstanceState) {

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The title comes from the LocalizationDB string table keyed by name, not from Android
        // resources.
        setTitle(localizationDB.getString("common_notifications"));
        // The ViewModel is scoped to this activity, so the same instance and its LiveData survive
        // configuration changes.
        notificationListViewModel = new ViewModelProvider(this).get(NotificationListViewModel.class);
        // A swipe only starts a repository fetch; the spinner is switched off by the getIsLoaded
        // observer below, not here.
        swipeRefreshLayout.setOnRefreshListener(() -> notificationListViewModel.fetchNotifications());

        // The activity is passed twice; one of these is the NotificationDiagnosisListener that
        // receives onNotificationDiagnosis.
        notificationAdapter = new NotificationListAdapter(this, this);
        notificationList.setAdapter(notificationAdapter);
        notificationList.addItemDecoration(new DividerItemDecoration(NumberUtilsKt.dp(2.0F)));

        // Fetching before the observers are attached still works, because LiveData delivers its
        // latest value to an observer once it becomes active.
        notificationListViewModel.fetchNotifications();

        // Every emission includes the diagnosis entry inserted by the ViewModel, so the list
        // always holds at least one item and the empty view is hidden unconditionally.
        notificationListViewModel.getMessageList().observe(this, new Observer<List<MessageData>>() {
            @Override
            public void onChanged(List<MessageData> messageData) {
                emptyView.hideLoading();
                emptyView.setVisibility(View.GONE);
                notificationList.setVisibility(View.VISIBLE);
                notificationAdapter.submitList(messageData);
                // Status-bar notifications are cleared on every emission, so a refresh while the
                // screen is open also clears newly arrived ones.
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.cancelAll();
                }
            }
        });
        // The Event's value is never read; any emission, success or not, stops the spinner.
        notificationListViewModel.getIsLoaded().observe(this, isLoaded -> swipeRefreshLayout.setRefreshing(false));
        notificationListViewModel.getLatestTimeStamp().observe(this, latestTimeStamp ->
                notificationAdapter.setLatestTimeStamp(latestTimeStamp));
        // The unread count is reset each time setUp runs, whether or not the fetch succeeds.
        notificationListViewModel.clearNotificationCount();
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("notifications_page_opened");
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_notification_list;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_notification, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the settings item is handled here; every other item goes to the base class.
        if (item.getItemId() == R.id.menuSettings) {
            NotificationSettingsActivity.start(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNotificationDiagnosis() {
       NotificationTestActivity.start(this);
    }
}
