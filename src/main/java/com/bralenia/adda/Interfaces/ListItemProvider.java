package com.bralenia.adda.Interfaces;

/**
 * Lets a view holder read the item at its adapter position.
 */
public interface ListItemProvider<T> {
    T getItem(int position);
}
