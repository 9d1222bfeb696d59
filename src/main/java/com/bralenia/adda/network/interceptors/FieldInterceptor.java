/*
 * Interceptor that reads a per-request Authenticate header. When the value is True in any letter
 * case, the user's auth JSON is URL-encoded and placed ahead of the existing body as an auth form
 * field. Any other value only strips the header, and requests without the header pass through
 * untouched.
 */
package com.bralenia.adda.network.interceptors;

import com.bralenia.adda.helpers.UserDataHelper;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.Charset;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class FieldInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Headers headers = request.headers();
        if (headers.get("Authenticate") != null) {

            if ("True".equalsIgnoreCase(headers.get("Authenticate"))) {
                request = appendAuth(request);
            } else {
                request = request.newBuilder().removeHeader("Authenticate").build();
            }
        }
        return chain.proceed(request);
    }

    private Request appendAuth(Request request) throws IOException {
        Buffer sink = new Buffer();

        sink.writeString("auth=" + URLEncoder.encode(UserDataHelper.getAuthJson().toString(), "utf-8") + "&", Charset.defaultCharset());
        request.body().writeTo(sink);

        // The rebuilt body keeps the original content type, and post() forces the method to POST.
        // For example, auth JSON {"k":"v"} with body x=1 gives auth=%7B%22k%22%3A%22v%22%7D&x=1.
        RequestBody body = RequestBody.create(request.body().contentType(), sink.readUtf8());
        return request.newBuilder().post(body).build();
    }
}
