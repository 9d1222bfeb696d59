/*
 * Displays an incoming panic alert from a resident, even over the lock screen, using the
 * MessageData passed through newIntent. It picks urgent or late wording by comparing the message
 * time with the server time and shows the resident's name and flat. A call button dials the
 * resident's phone, and a dismiss button cancels the alert's notification and closes the screen.
 */
package com.bralenia.adda.apartmentaddaactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.PhoneUtils;
import com.bralenia.adda.mvpBaseElements.BaseActivity;
import com.bralenia.adda.notifications.framework.pojo.MessageData;
import com.bralenia.adda.utils.AppUtils;

import timber.log.Timber;

public class PanicAlertActivity extends BaseActivity {
    private static final String EXTRA_MESSAGE_DATA = "com.bralenia.adda.embassy.message_data";

    @BindView(R.id.tv_needs_immediate_help)
    TextView tvImmediateHelp;

    @BindView(R.id.tv_emergency)
    TextView tvEmergency;

    @BindView(R.id.tv_latter_emergency)
    TextView tvLatterEmergency;

    @BindView(com.bralenia.adda.embassy.R.id.tv_info)
    TextView tvInfo;

    /**
     * Packs the message into the extra that setUp reads back; launching without it makes the
     * screen close at once.
     */
    public static Intent newIntent(Context context, MessageData messageData) {
        Intent intent = new Intent(context, PanicAlertActivity.class);
        intent.putExtra(EXTRA_MESSAGE_DATA, messageData);

        return intent;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {
        setUpScreen();
        MessageData messageData = getIntent().getParcelableExtra(EXTRA_MESSAGE_DATA);
        if (messageData == null) {
            Timber.d("Null panic alert message");
            finish();
            return;
        }

        long timeMillis = messageData.getTimeInMillis();
        // see if the message came latter than 2 mins
        long diffTime = AppUtils.INSTANCE.getServerTimeMillis() - timeMillis;

        // Messages older than 120000 ms count as late: one sent three minutes earlier gives 180000
        // and shows only the late wording, while one from a minute ago shows the two urgent views.
        if (diffTime > 2 * 60 * 1000) {
            tvEmergency.setVisibility(View.GONE);
            tvLatterEmergency.setVisibility(View.VISIBLE);
            tvImmediateHelp.setVisibility(View.GONE);
        } else {
            tvEmergency.setVisibility(View.VISIBLE);
            tvLatterEmergency.setVisibility(View.GONE);
            tvImmediateHelp.setVisibility(View.VISIBLE);
        }

        // The payload must contain resident_name, flat_no and phone_no as string values.
        JsonObject payLoadJson = messageData.extra.getAsJsonObject();
        String name = payLoadJson.get("resident_name").getAsString();
        String flatNo = payLoadJson.get("flat_no").getAsString();
        String phone = payLoadJson.get("phone_no").getAsString();
        tvInfo.setText(name + " from " + flatNo);

        findViewById(com.bralenia.adda.R.id.iv_call).setOnClickListener(v -> PhoneUtils.dial(phone, PanicAlertActivity.this));
        findViewById(R.id.btn_dismiss).setOnClickListener(v -> {
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(PanicAlertActivity.this);
            // Uses the hash of the message id as the notification id, so it matches only a
            // notification posted under that same number.
            notificationManagerCompat.cancel(messageData.id.hashCode());

            finish();
        });
    }

    /**
     * Lets the window appear above the keyguard and switch the screen on when the activity starts.
     */
    private void setUpScreen() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_panic_alert;
    }
}
