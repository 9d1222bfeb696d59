package com.bralenia.adda.CustomWidgets;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.bralenia.adda.Interfaces.OnAlertDialogButtonClickListener;

/**
 * Shows an alert with a title, an optional custom view and up to three buttons as soon as it is
 * built. An empty button text leaves that button out. Buttons don't dismiss the dialog themselves:
 * the listener gets the dialog, the custom view, the DialogInterface.BUTTON_* constant and the
 * popup id, and dismisses when it is done (e.g. after checking a field).
 */
public class AlertDialogPopup {

    public AlertDialogPopup(Context context, String title, View view, String positive, String neutral,
                            String negative, OnAlertDialogButtonClickListener listener, int popupId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title);
        if (view != null) {
            builder.setView(view);
        }
        if (!TextUtils.isEmpty(positive)) {
            builder.setPositiveButton(positive, null);
        }
        if (!TextUtils.isEmpty(neutral)) {
            builder.setNeutralButton(neutral, null);
        }
        if (!TextUtils.isEmpty(negative)) {
            builder.setNegativeButton(negative, null);
        }
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Set after show, when the buttons exist, so a click doesn't close the dialog by itself.
        for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL,
                DialogInterface.BUTTON_NEGATIVE}) {
            Button button = alertDialog.getButton(which);
            if (button != null) {
                button.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onButtonClick(alertDialog, view, which, popupId);
                    } else {
                        alertDialog.dismiss();
                    }
                });
            }
        }
    }
}
