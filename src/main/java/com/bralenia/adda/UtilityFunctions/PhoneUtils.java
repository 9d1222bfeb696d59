package com.bralenia.adda.UtilityFunctions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.utils.NumberUtils;

import java.util.Locale;

/**
 * Phone numbers: dialling, cleaning and checking.
 */
public class PhoneUtils {

    private PhoneUtils() {
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void dial(String number, Context context) {
        if (context == null || TextUtils.isEmpty(number)) return;
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number.trim())));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, LocalizationDB.getInstance().getString("common_no_app_to_handle_action"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Region for parsing numbers typed without a country code: the SIM's country, else the
     * network's, else the device locale's, in upper case such as "IN".
     */
    public static String getSimCountryIsoCode() {
        String iso = null;
        TelephonyManager telephonyManager = (TelephonyManager) ApartmentAddaApp.getInstance()
                .getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            iso = telephonyManager.getSimCountryIso();
            if (TextUtils.isEmpty(iso)) {
                iso = telephonyManager.getNetworkCountryIso();
            }
        }
        if (TextUtils.isEmpty(iso)) {
            iso = Locale.getDefault().getCountry();
        }
        return iso.toUpperCase(Locale.ROOT);
    }

    /**
     * Keeps only the digits, so "+91 98450-12345" gives "919845012345".
     */
    public static String stripNumber(String number) {
        return number == null ? "" : number.replaceAll("[^0-9]", "");
    }

    public static boolean isMobileValid(String number) {
        return number != null && NumberUtils.INSTANCE.isMobileValid(stripNumber(number));
    }

    public static boolean isValidPhoneNumber(String number) {
        return !TextUtils.isEmpty(number) && PhoneNumberUtils.isGlobalPhoneNumber(number.replace(" ", ""));
    }
}
