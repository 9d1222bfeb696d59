package com.bralenia.adda.myadda.pojos;

import java.io.Serializable;
import java.util.Objects;

/**
 * Who a post or poll is visible to: id 0 all members, 1 owners, 2 the committee, or a group id,
 * with the text shown for it.
 */
public class ForumPostFilters implements Serializable {

    private final int id;
    private final String text;

    public ForumPostFilters(int id, String text) {
        this.id = id;
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ForumPostFilters)) return false;
        ForumPostFilters that = (ForumPostFilters) o;
        return id == that.id && Objects.equals(text, that.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, text);
    }
}
