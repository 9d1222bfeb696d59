package com.bralenia.adda.UtilityFunctions;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.core.text.HtmlCompat;

import com.bralenia.adda.data.localization.LocalizationDB;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Text helpers: plural choice, spans, and messages for failed requests.
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * Any count other than exactly 1 takes the plural label, so 0 and 2 are plural.
     */
    public static boolean isPluralQuantity(int quantity) {
        return quantity != 1;
    }

    /**
     * Message to show for a failed request. A server refusal carries the server's message (the
     * interceptor puts it in the HTTP reason); no connection gives the no-internet text.
     */
    public static String getErrorString(Throwable throwable) {
        LocalizationDB localizationDB = LocalizationDB.getInstance();
        if (throwable instanceof HttpException) {
            String message = ((HttpException) throwable).message();
            if (!TextUtils.isEmpty(message)) {
                return message;
            }
        } else if (throwable instanceof UnknownHostException || throwable instanceof ConnectException
                || throwable instanceof SocketTimeoutException) {
            return localizationDB.getString("common_no_internet_connection");
        } else if (throwable != null && !(throwable instanceof IOException)
                && !TextUtils.isEmpty(throwable.getMessage())) {
            return throwable.getMessage();
        }
        return localizationDB.getString("common_something_went_wrong");
    }

    /**
     * Applies spans[i] to the first place spanTexts[i] occurs in text; missing parts are skipped.
     */
    public static SpannableString getAttributedString(String text, String[] spanTexts, Object[] spans) {
        SpannableString spannable = new SpannableString(text != null ? text : "");
        for (int i = 0; i < spanTexts.length && i < spans.length; i++) {
            if (TextUtils.isEmpty(spanTexts[i])) continue;
            int start = spannable.toString().indexOf(spanTexts[i]);
            if (start >= 0) {
                spannable.setSpan(spans[i], start, start + spanTexts[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /**
     * Server text in HTML; null gives empty text.
     */
    public static Spanned getSpannedText(String html) {
        return HtmlCompat.fromHtml(html != null ? html : "", HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public static String getIfNotEmpty(String value, String fallback) {
        return TextUtils.isEmpty(value) ? fallback : value;
    }
}
