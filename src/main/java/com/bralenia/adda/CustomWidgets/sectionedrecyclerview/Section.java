package com.bralenia.adda.CustomWidgets.sectionedrecyclerview;

import java.util.List;

/**
 * A titled group of rows in a SectionRecyclerViewAdapter.
 */
public interface Section<C> {
    List<C> getItemList();
}
