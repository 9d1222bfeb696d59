/*
 * Keeps one process-wide holder for two lazily created Volley request queues: a general one fed by
 * addRequest and a separate one for images. Both are built on an HurlStack that uses the socket
 * factory from createSslSocketFactory. Requests are tagged as they are added, so
 * cancelPendingRequests can drop them by tag from the general queue.
 */
package com.bralenia.adda.helpers;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bralenia.adda.ApartmentAddaApp;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import timber.log.Timber;

public class VolleySingleton {
    private static final String TAG = VolleySingleton.class.getSimpleName();

    private static VolleySingleton sVolley;
    private RequestQueue requestQueue;
    private RequestQueue imageRequestQueue;

    private VolleySingleton(){

    }

    /**
     * Synchronized, so concurrent first calls create only one holder.
     */
    public static synchronized VolleySingleton getInstance() {
        if (sVolley == null) {
            sVolley = new VolleySingleton();
        }
        return sVolley;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(ApartmentAddaApp.getInstance(), new HurlStack(null,
                    createSslSocketFactory()));
        }
        return requestQueue;
    }

    /**
     * A queue separate from the general one, so image loads run on their own dispatcher threads.
     */
    public RequestQueue getImageRequestQueue() {
        if (imageRequestQueue == null) {
            imageRequestQueue = Volley.newRequestQueue(ApartmentAddaApp.getInstance(), new HurlStack(null,
                    createSslSocketFactory()));
        }

        return imageRequestQueue;
    }

    /**
     * A null tag falls back to the class name, so untagged requests can still be cancelled
     * together through cancelPendingRequests with that name.
     */
    public void addRequest(StringRequest request, String tag) {
        request.setTag(tag != null ? tag : TAG);
        getRequestQueue().add(request);
    }

    /**
     * Does nothing if the general queue was never created, and never touches the image queue, so
     * image requests are not cancelled here.
     */
    public void cancelPendingRequests(String tag) {
        if (requestQueue != null) {
            Timber.d("Canceling all request with tag %s", tag);
            requestQueue.cancelAll(tag);
        }
    }

    /**
     * Returns null when TLS is unavailable or initialization fails; the exception is only logged,
     * and the null goes straight into the HurlStack constructor.
     */
    private SSLSocketFactory createSslSocketFactory() {
        SSLSocketFactory sslSocketFactory = null;

        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null trust managers keep the platform's default certificate validation
            sslContext.init(null, null, new SecureRandom());
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            Timber.e(e);
        }

        return sslSocketFactory;
    }
}
