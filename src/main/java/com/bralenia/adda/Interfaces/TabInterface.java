/*
 * Lets a caller count the tabs, switch the shown tab and reach the fragment behind it.
 */
package com.bralenia.adda.Interfaces;

import androidx.fragment.app.Fragment;

/**
 * A screen made of tabs.
 */
public interface TabInterface {
    int getTabCount();

    int getCurrentTab();

    void setCurrentTab(int position);

    Fragment getCurrentFragment();

    boolean hasInCurrentTab(Fragment fragment);
}
