/*
 * Translates between stored tone file names, display labels and playable ringtone URIs. Three
 * known tones map to bundled raw resources. Any other file name gives the device's default
 * ringtone or the "Default" label. getVonaSound reverses getToneName for those three tones and
 * maps every other label to "iphone.caf".
 */
package com.bralenia.adda.helpers;

import android.content.ContentResolver;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.R;

public class VonaToneHelper {

    public static Ringtone getRingtone(Context context, String vonaTone) {
        return RingtoneManager.getRingtone(context, getRingtoneUri(vonaTone));
    }

    /**
     * A null vonaTone throws NullPointerException, because a switch on a String calls hashCode.
     * Unknown names, including "iphone.caf", give the system default ringtone URI.
     */
    public static Uri getRingtoneUri(String vonaTone) {
        switch (vonaTone) {
            case "door_bell.caf":
                return getRawResourceUri(R.raw.door_bell);
            case "classic_bell.caf":
                return getRawResourceUri(R.raw.classic_bell);
            case "telephone.caf":
                return getRawResourceUri(R.raw.telephone);
            default:
                return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        }
    }

    public static String getToneName(String vonaTone) {
        switch (vonaTone) {
            case "door_bell.caf":
                return "Door Bell";
            case "classic_bell.caf":
                return "Classic Bell";
            case "telephone.caf":
                return "Telephone";
            default:
                return "Default";
        }
    }

    /**
     * "Default" or any unknown label maps to "iphone.caf", which getRingtoneUri in turn treats as
     * the system default.
     */
    public static String getVonaSound(String toneName) {
        switch (toneName) {
            case "Door Bell":
                return "door_bell.caf";
            case "Classic Bell":
                return "classic_bell.caf";
            case "Telephone":
                return "telephone.caf";
            default:
                return "iphone.caf";
        }
    }

    /**
     * Builds an android.resource URI of the form package/raw/entry name, so R.raw.door_bell gives
     * a path ending in raw/door_bell. It uses the application instance, so callers need no context
     * of their own.
     */
    private static Uri getRawResourceUri(int rawResId) {
        Context context = ApartmentAddaApp.getInstance();
        return new Uri.Builder().
                scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(context.getPackageName())
                .appendPath("raw")
                .appendPath(context.getResources().getResourceEntryName(rawResId)).build();
    }
}
