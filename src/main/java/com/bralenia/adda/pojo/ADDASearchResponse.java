package com.bralenia.adda.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Locale;

import org.threeten.bp.ZonedDateTime;

/**
 * One hit of the community search: what it is (type, e.g. "announcement"), its id, title,
 * content and when it was created.
 */
public class ADDASearchResponse implements Serializable {

    @SerializedName("id")
    public String id;

    @SerializedName("type")
    public String type;

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    @SerializedName("created_date")
    private ZonedDateTime createdDate;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public ZonedDateTime getCreatedDate() {
        return createdDate;
    }

    /**
     * The text with its first letter in upper case; null or empty text is returned as is.
     */
    public String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
    }
}
