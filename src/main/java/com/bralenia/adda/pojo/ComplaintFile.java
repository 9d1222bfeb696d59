/*
 * Holds one ticket or note attachment, read from the server's url, name and type keys. It compares
 * by value, so two copies of the same attachment count as equal.
 */
package com.bralenia.adda.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * A file attached to a helpdesk ticket or note. type is "document" for non-image files.
 */
public class ComplaintFile implements Serializable {

    @SerializedName("url")
    private String url;

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private String type;

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ComplaintFile)) return false;
        ComplaintFile that = (ComplaintFile) o;
        // Objects.equals treats two null fields as equal. hashCode hashes the same three fields,
        // so files that are equal also have equal hash codes.
        return Objects.equals(url, that.url) && Objects.equals(name, that.name) && Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, name, type);
    }
}
