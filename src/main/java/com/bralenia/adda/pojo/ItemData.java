package com.bralenia.adda.pojo;

/**
 * Marker for the mixed rows of the staff lists; adapters pick the row layout by the item's class.
 */
public interface ItemData {
}
