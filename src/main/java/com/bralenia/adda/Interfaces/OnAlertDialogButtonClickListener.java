package com.bralenia.adda.Interfaces;

import android.app.AlertDialog;
import android.view.View;

/**
 * Button clicks of an AlertDialogPopup. which is a DialogInterface.BUTTON_* constant and popupId
 * the id the popup was created with.
 */
public interface OnAlertDialogButtonClickListener {
    void onButtonClick(AlertDialog alertDialog, View view, int which, int popupId);
}
