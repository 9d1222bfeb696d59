package com.bralenia.adda.Interfaces;

/**
 * Implemented by fragments hosted in SearchActivity; the activity forwards its search view
 * queries to them.
 */
public interface OnSearchListenerFragment {
    boolean onQueryTextSubmit(String query);

    boolean onQueryTextChange(String newText);
}
