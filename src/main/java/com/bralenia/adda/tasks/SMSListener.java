package com.bralenia.adda.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Hears the SMS Retriever's broadcast and passes the message text to its listener.
 */
public class SMSListener extends BroadcastReceiver {

    public interface OnSmsReceived {
        void onSmsReceived(String smsMessage);
    }

    private final OnSmsReceived listener;

    public SMSListener(OnSmsReceived listener) {
        this.listener = listener;
    }

    public void register(Context context) {
        // Sent by Play services, so it must be exported and guarded by their permission.
        ContextCompat.registerReceiver(context, this, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED);
    }

    public void unregister(Context context) {
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) return;
        // A timeout (no SMS within five minutes) carries no message.
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
            if (message != null) listener.onSmsReceived(message);
        }
    }
}
