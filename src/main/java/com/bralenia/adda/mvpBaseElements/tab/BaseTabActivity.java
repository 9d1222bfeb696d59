/*
 * Shows a list of fragments as swipeable pages under a fixed, fill-width tab strip, with the
 * toolbar as action bar and a floating action button. setUp connects the pager to an adapter over
 * mFragmentList and links the tab strip to the pager. Subclasses then call addTab and removeTab,
 * which edit that shared list, refresh the adapter, and hide the strip when fewer than two pages
 * remain. Queries about the current page map the pager's selected index into the same list.
 */
package com.bralenia.adda.mvpBaseElements.tab;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.bralenia.adda.CustomWidgets.SwipeViewPager;
import com.bralenia.adda.Interfaces.TabInterface;
import com.bralenia.adda.R;
import com.bralenia.adda.mvpBaseElements.BaseActivity;
import com.bralenia.adda.mvpBaseElements.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTabActivity extends BaseActivity
        implements TabInterface, ViewPager.OnPageChangeListener {

    @BindView(R.id.adda_viewpager)
    protected SwipeViewPager mViewPager;
    /**
     * Pages in display order; the adapter built in setUp is handed this same list, so any edit
     * here must be followed by notifyDataSetChanged.
     */
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private BaseTabsAdapter tabsAdapter;

    @BindView(R.id.adda_tabs)
    protected TabLayout tabs;
    @BindView(com.bralenia.adda.embassy.R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.fab_adda)
    protected FloatingActionButton fabButton;

    @Override
    protected void setUp(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        // setUp must run before any addTab or removeTab call, because both methods use
        // tabsAdapter.
        tabsAdapter = new BaseTabsAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(tabsAdapter);
        mViewPager.addOnPageChangeListener(this);
        tabs.setTabMode(TabLayout.MODE_FIXED);
        tabs.setTabGravity(TabLayout.GRAVITY_FILL);
        tabs.setupWithViewPager(mViewPager);
    }

    protected void addTab(String title, BaseFragment page) {
        page.setPageTitle(title);
        mFragmentList.add(page);
        tabsAdapter.notifyDataSetChanged();
        checkTabsVisibility();
    }

    protected void removeTab(BaseFragment fragment) {
        mFragmentList.remove(fragment);
        tabsAdapter.notifyDataSetChanged();
        checkTabsVisibility();
    }

    protected void setPageLimit(int pageLimit) {
        mViewPager.setOffscreenPageLimit(pageLimit);
    }

    protected void hideTabs() {
        tabs.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true keeps the options menu enabled while adding no items to it.
        return true;
    }

    @Override
    public int getTabCount() {
        // Reads the count from the tab strip, not from mFragmentList.
        return tabs.getTabCount();
    }

    @Override
    public int getCurrentTab() {
        return mViewPager.getCurrentItem();
    }

    @Override
    public void setCurrentTab(int position) {
        mViewPager.setCurrentItem(position);
    }

    @Override
    public Fragment getCurrentFragment() {
        int position = mViewPager.getCurrentItem();
        // Guards against an index past the end of the list, such as position 0 on an empty list,
        // and returns null instead of throwing.
        if (position < mFragmentList.size()) {
            return mFragmentList.get(position);
        }
        return null;
    }

    @Override
    public boolean hasInCurrentTab(Fragment fragment) {
        // Calls equals on the argument, so the argument must be non-null; when there is no current
        // page the result is false.
        return fragment.equals(getCurrentFragment());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public List<BaseFragment> getAllTabFragments() {
        // Returns the field itself rather than a copy.
        return mFragmentList;
    }

    public void showFab(boolean show) {
        if(show) {
            fabButton.show();
        } else {
            fabButton.hide();
        }
    }

    private void checkTabsVisibility() {
        // With one page the strip is GONE, adding a second page makes it VISIBLE, and removing
        // back down to one hides it again.
        tabs.setVisibility(mFragmentList.size() < 2 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_adda_tab;
    }
}
