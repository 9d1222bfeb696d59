package com.bralenia.adda.mvpBaseElements.tab;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bralenia.adda.mvpBaseElements.BaseFragment;

import java.util.List;

/**
 * Pager adapter over a live list of tab fragments; titles come from each fragment's pageTitle.
 * The list is held, not copied, so callers change it and call notifyDataSetChanged.
 */
public class BaseTabsAdapter extends FragmentStatePagerAdapter {

    private final List<? extends BaseFragment> fragments;

    public BaseTabsAdapter(FragmentManager fm, List<? extends BaseFragment> fragments) {
        // Same lifecycle as the one-argument constructor: neighbouring tabs are resumed too.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).getPageTitle();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Removed tabs are dropped from the pager, kept ones move to their new index.
        int index = fragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }
}
