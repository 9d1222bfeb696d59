/*
 * Checks and requests runtime permissions for an Activity or a Fragment. The overloads that take a
 * reason first ask shouldExplain whether a rationale is due. If it is, explain shows an ADDADialog
 * with the reason and requests only when OK is pressed; otherwise the request goes out at once.
 * The result arrives through onRequestPermissionsResult of the Activity or Fragment that made the
 * request.
 */
package com.bralenia.adda.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog;
import com.bralenia.adda.data.localization.LocalizationDB;

/**
 * Runtime permissions. With a reason given, a user who refused before is told why first; the
 * answer reaches the activity's or fragment's onRequestPermissionsResult under requestCode.
 */
public class ADDAPermissionHelper {

    private ADDAPermissionHelper() {
    }

    public static boolean isPermitted(String permission, Context context) {
        // A null context yields false rather than an exception.
        return context != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(Activity activity, String[] permissions, int requestCode) {
        // A null activity makes the call a no-op, so no result callback follows.
        if (activity == null) return;
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void requestPermission(Fragment fragment, String[] permissions, int requestCode) {
        // Requesting through the fragment sends the result to the fragment's own
        // onRequestPermissionsResult. The fragment must not be null.
        fragment.requestPermissions(permissions, requestCode);
    }

    public static void requestPermission(Activity activity, String permission, String reason, int requestCode) {
        requestPermission(activity, new String[]{permission}, reason, requestCode);
    }

    public static void requestPermission(Fragment fragment, String permission, String reason, int requestCode) {
        requestPermission(fragment, new String[]{permission}, reason, requestCode);
    }

    public static void requestPermission(Activity activity, String[] permissions, String reason, int requestCode) {
        if (activity == null) return;
        if (shouldExplain(activity, permissions, reason)) {
            explain(activity, reason, () -> requestPermission(activity, permissions, requestCode));
        } else {
            requestPermission(activity, permissions, requestCode);
        }
    }

    public static void requestPermission(Fragment fragment, String[] permissions, String reason, int requestCode) {
        // The host activity is needed for the rationale check and the dialog. A fragment not
        // attached to one has none, so nothing is requested.
        Activity activity = fragment.getActivity();
        if (activity == null) return;
        if (shouldExplain(activity, permissions, reason)) {
            // After OK the request still goes through the fragment, so the result reaches the
            // fragment, not the activity.
            explain(activity, reason, () -> requestPermission(fragment, permissions, requestCode));
        } else {
            requestPermission(fragment, permissions, requestCode);
        }
    }

    private static boolean shouldExplain(Activity activity, String[] permissions, String reason) {
        // Without a reason there is nothing to show, so the request is made directly.
        if (TextUtils.isEmpty(reason)) return false;
        for (String permission : permissions) {
            // One permission needing a rationale is enough. For example, when asking for camera
            // and storage where only storage was refused before, the dialog is shown once for
            // both.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    private static void explain(Activity activity, String reason, Runnable onOk) {
        new ADDADialog(activity)
                .setBodyText(reason)
                .setPositive(LocalizationDB.getInstance().getString("common_ok"))
                .setNeutral(LocalizationDB.getInstance().getString("common_cancel"))
                .setListener((dialog, which) -> {
                    // Only the positive button leads to a request. Pressing Cancel sends nothing,
                    // so no result callback follows.
                    if (which == ADDADialog.BUTTON_POSITIVE) {
                        onOk.run();
                    }
                })
                .build().show();
    }
}
