/*
 * Answers connectivity questions from the active network that ConnectivityManager reports. Every
 * public check goes through one lookup, which returns null for a null context or a missing
 * service, so a null context reads as offline. One method also sends a HEAD request to the app's
 * base url to see whether the server answers.
 */
package com.bralenia.adda.UtilityFunctions;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bralenia.adda.helpers.UrlHelper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import timber.log.Timber;

/**
 * Connectivity checks.
 */
public class NetworkUtils {

    /**
     * Used for both the connect and the read timeout, so one reachability check can take up to
     * about ten seconds.
     */
    private static final int REACH_TIMEOUT_MS = 5000;

    private NetworkUtils() {
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        if (context == null) return null;
        // The service is always looked up on the application context, whichever context was passed
        // in.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager != null ? manager.getActiveNetworkInfo() : null;
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * Connected and the app's server answers. Blocks for up to a few seconds, so call it off the
     * main thread.
     */
    public static boolean isActiveNetworkConnectedAndWorking(Context context) {
        // No request is made at all when no network is active.
        if (!isConnected(context)) return false;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(UrlHelper.getInstance().baseUrl).openConnection();
            connection.setConnectTimeout(REACH_TIMEOUT_MS);
            connection.setReadTimeout(REACH_TIMEOUT_MS);
            // HEAD asks only for headers, so no response body is downloaded.
            connection.setRequestMethod("HEAD");
            // Any HTTP answer means the server was reached.
            return connection.getResponseCode() > 0;
        } catch (IOException e) {
            // Timeouts, refused connections and unknown hosts all arrive here as IOException and
            // count as unreachable.
            Timber.w(e, "Server not reachable");
            return false;
        } finally {
            // Runs on success and failure alike, so the connection is always released.
            if (connection != null) connection.disconnect();
        }
    }

    /**
     * "WIFI", "MOBILE" and so on; "NONE" when offline.
     */
    public static String getNetworkTypeName(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // A network that exists but is not connected also reports "NONE".
        return info != null && info.isConnected() ? info.getTypeName() : "NONE";
    }
}
