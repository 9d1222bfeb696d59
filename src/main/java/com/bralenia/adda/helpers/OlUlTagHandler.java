package com.bralenia.adda.helpers;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Html.fromHtml has no list support: this writes "1. " for items of an ordered list, "• " for
 * other items, and starts each item on its own line.
 */
public class OlUlTagHandler implements Html.TagHandler {

    // One entry per open list: the next item number, or -1 for an unordered list.
    private final Deque<Integer> lists = new ArrayDeque<>();

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        switch (tag.toLowerCase()) {
            case "ul":
                if (opening) lists.push(-1);
                else if (!lists.isEmpty()) lists.pop();
                break;
            case "ol":
                if (opening) lists.push(1);
                else if (!lists.isEmpty()) lists.pop();
                break;
            case "li":
                if (opening) {
                    if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                        output.append('\n');
                    }
                    for (int i = 1; i < lists.size(); i++) {
                        output.append("    ");
                    }
                    Integer next = lists.isEmpty() ? -1 : lists.pop();
                    if (next > 0) {
                        output.append(String.valueOf(next)).append(". ");
                        lists.push(next + 1);
                    } else {
                        output.append("\u2022 ");
                        lists.push(-1);
                    }
                } else if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                    output.append('\n');
                }
                break;
            default:
                break;
        }
    }
}
