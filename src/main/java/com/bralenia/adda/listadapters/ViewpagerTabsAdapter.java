/*
 * Serves a fixed list of ApartmentAddaFragment pages to a ViewPager, with each fragment also
 * supplying its own tab title. Before a fragment is handed out, getItem sets the shared action
 * listener on it. The list is kept as given, so the page count follows its size.
 */
package com.bralenia.adda.listadapters;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bralenia.adda.Interfaces.OnFragmentActionListener;
import com.bralenia.adda.apartmentaddafragments.ApartmentAddaFragment;

import java.util.ArrayList;
import java.util.List;

public class ViewpagerTabsAdapter extends FragmentPagerAdapter{

    private List<ApartmentAddaFragment> fragments;
    private OnFragmentActionListener listener;

    public ViewpagerTabsAdapter(FragmentManager fm, List<ApartmentAddaFragment> fragments) {
        // This constructor leaves listener null, so getItem passes null to every fragment.
        super(fm);
        this.fragments = fragments;
    }

    public ViewpagerTabsAdapter(FragmentManager fm, ArrayList<ApartmentAddaFragment> fragments, OnFragmentActionListener listener) {
        super(fm);
        this.fragments = fragments;
        this.listener = listener;
    }

    @Override
    public ApartmentAddaFragment getItem(int position) {
        ApartmentAddaFragment currentFragment = fragments.get(position);
        // FragmentPagerAdapter calls getItem only when it has no fragment already added for that
        // position, so the listener is set when a page is first created.
        currentFragment.setFragmentActionListner(listener);
        return currentFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).getPageTitle();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
