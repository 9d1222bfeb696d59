/*
 * Shows two tabs, each an ADDAServiceVendorFragment set up through its arguments: the first with
 * case "services.vendors_city" and adda_vendor false, the second with "services.vendors_adda" and
 * adda_vendor true, titled from LocalizationDB. An is_search flag received in this fragment's
 * arguments is forwarded to both tabs. Submitted search queries are passed to every tab's
 * applyFilter. The view binding is created and dropped through the BaseFragment hooks.
 */
package com.bralenia.adda.apartmentaddafragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.Interfaces.OnSearchListenerFragment;
import com.bralenia.adda.buzzar.addaservices.ADDAServiceVendorFragment;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.databinding.FragmentBuzzarVendorListBinding;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.mvpBaseElements.tab.BaseTabsAdapter;

import java.util.ArrayList;

public class BuzzarVendorList extends BaseFragment implements OnSearchListenerFragment {

    private FragmentBuzzarVendorListBinding binding;
    private boolean isComingFromSearch = false;
    private BaseTabsAdapter adapter;

    public BuzzarVendorList() {
        // Required empty public constructor
    }

    @Override
    protected void inflateWithViewBinding(ViewGroup container) {
        // The binding is inflated without attaching, so the base class decides where its root
        // goes.
        binding = FragmentBuzzarVendorListBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    protected void destroyViewBinding() {
        // After this, setSelectedPage would fail, so the binding may only be used between view
        // creation and destruction.
        binding = null;
    }

    @Override
    protected ViewBinding getViewBinding() {
        return binding;
    }

    @Override
    protected void onViewReady(View view) {
        LocalizationDB locDB = LocalizationDB.getInstance();
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        ADDAServiceVendorFragment addaServiceFragmentBaithak = new ADDAServiceVendorFragment();
        Bundle bundle1 = getArguments();
        // Without the key, isComingFromSearch keeps its default of false.
        if (bundle1 != null && bundle1.containsKey("is_search"))
            isComingFromSearch = bundle1.getBoolean("is_search");
        Bundle bundle = new Bundle();
        addaServiceFragmentBaithak.setPageTitle(locDB.getString("directory_vendor_search_other_communities"));
        bundle.putString("case", "services.vendors_city");
        bundle.putBoolean("is_search", isComingFromSearch);
        bundle.putBoolean("adda_vendor", false);
        addaServiceFragmentBaithak.setArguments(bundle);
        fragments.add(addaServiceFragmentBaithak);

        ADDAServiceVendorFragment addaServiceFragmentPopular = new ADDAServiceVendorFragment();
        Bundle bundle2 = new Bundle();
        addaServiceFragmentPopular.setPageTitle(locDB.getString("directory_vendor_search_mycommunity"));
        bundle2.putString("case", "services.vendors_adda");
        bundle2.putBoolean("is_search", isComingFromSearch);
        bundle2.putBoolean("adda_vendor", true);
        addaServiceFragmentPopular.setArguments(bundle2);
        fragments.add(addaServiceFragmentPopular);

        // The child fragment manager keeps the tab fragments nested under this fragment's
        // lifecycle.
        adapter = new BaseTabsAdapter(getChildFragmentManager(), fragments);
        binding.tabLayout.viewpager.setAdapter(adapter);
        binding.tabLayout.tabs.setViewPager(binding.tabLayout.viewpager);
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // Requires onViewReady to have set the adapter; the cast holds because both tabs built
        // above are ADDAServiceVendorFragment, and returning true marks the query as handled.
        for (int i = 0; i < adapter.getCount(); i++) {
            ((ADDAServiceVendorFragment) adapter.getItem(i)).applyFilter(query);
        }
        return true;
    }

    /**
     * Page 0 is the other-communities tab and page 1 the my-community tab, following the order
     * they were added.
     */
    public void setSelectedPage(int page) {
        binding.tabLayout.viewpager.setCurrentItem(page);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

}
