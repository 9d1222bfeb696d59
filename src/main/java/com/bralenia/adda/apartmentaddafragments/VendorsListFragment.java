/*
 * Shows the vendor directory as a list, refetched from the server on every resume and after a
 * vendor is successfully added. onViewReady sets up the RecyclerView, empty-state texts and two
 * add buttons. fetchVendors requests "directory.vendors" and hands the "vendors" array to
 * handleVendorDetails, which refills vendorDetails and switches between the list and the
 * empty-state panel. The binding exists only between inflateWithViewBinding and
 * destroyViewBinding, so asynchronous callbacks check it for null before touching views.
 */
package com.bralenia.adda.apartmentaddafragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.StringUtils;
import com.bralenia.adda.apartmentaddaactivity.SearchActivity;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.databinding.FragmentVendorsListBinding;
import com.bralenia.adda.listadapters.VendorsListAdapter;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.pojo.VendorDetail;
import com.bralenia.adda.ui.ShowFragmentActivity;
import com.bralenia.adda.utils.JsonUtils;
import com.bralenia.adda.views.recyclerItemDecorations.DividerItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import top.defaults.drawabletoolbox.DrawableBuilder;

public class VendorsListFragment extends BaseFragment {

    private final LocalizationDB localizationDB = LocalizationDB.getInstance();
    private VendorsListAdapter vendorsListAdapter;
    /**
     * List given to the adapter in onViewReady; handleVendorDetails clears and refills this same
     * object, then notifies the adapter.
     */
    private ArrayList<VendorDetail> vendorDetails;
    /**
     * Request code used by both add-vendor launches; onActivityResult matches it to trigger a
     * refetch.
     */
    public static final int ADD_VENDOR = 13;
    private FragmentVendorsListBinding binding;

    public static VendorsListFragment newInstance() {
        return new VendorsListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, which adds the search action.
        setHasOptionsMenu(true);
    }

    @Override
    protected void inflateWithViewBinding(ViewGroup container) {
        binding = FragmentVendorsListBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    protected void destroyViewBinding() {
        binding = null;
    }

    @Override
    protected ViewBinding getViewBinding() {
        return binding;
    }

    @Override
    protected void onViewReady(View root) {
        binding.ilList.listRv.setLayoutManager(new LinearLayoutManager(root.getContext()));
        String localString = localizationDB.getString("directory_vendor_empty_local");
        SpannableString message = StringUtils.getAttributedString(localizationDB.getString("directory_vendor_empty_state_main_string"), new String[]{localString}, new StyleSpan[]{new StyleSpan(Typeface.BOLD)});
        binding.llEmptyState.setHeaderText(message);
        binding.llEmptyState.setButtonText(localizationDB.getString("directory_empty_state_add_vendor"));
        binding.ilList.listRv.addItemDecoration(new DividerItemDecoration(new DrawableBuilder().solidColor(Color.LTGRAY).size(15).build()));

        // Until the first response arrives, the empty RecyclerView shows this loading text; a
        // successful fetch clears it and a failed one replaces it with the no-internet text.
        binding.ilList.listRv.setEmptyView(binding.ilList.llEmptyList);
        binding.ilList.tvEmptyList.setText(localizationDB.getString("directory_vendor_loading"));

        vendorDetails = new ArrayList<>();
        vendorsListAdapter = new VendorsListAdapter(vendorDetails);
        binding.ilList.listRv.setAdapter(vendorsListAdapter);

        // The floating button and the empty-state button open the same add-vendor screen for a
        // result, so both paths end in onActivityResult.
        binding.fabAdd.setOnClickListener(view -> ShowFragmentActivity.startForResult(VendorsListFragment.this, ShowFragmentActivity.FragmentType.ADD_VENDOR, null, localizationDB.getString("directory_vendor_add_title"), ADD_VENDOR));
        binding.llEmptyState.setActionListener(view -> ShowFragmentActivity.startForResult(VendorsListFragment.this, ShowFragmentActivity.FragmentType.ADD_VENDOR, null, localizationDB.getString("directory_vendor_add_title"), ADD_VENDOR));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than once in onViewReady refreshes the list whenever the user
        // returns to this screen.
        fetchVendors();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search_my_adda, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            Intent intent = new Intent(getContext(), SearchActivity.class);
            intent.putExtra("Search", "Vendors");
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void fetchVendors() {
        JsonObject requestJson = new JsonObject();
        requestJson.addProperty("case", "directory.vendors");
        // Results are handled on the main thread, and the filter drops any result that arrives
        // while isStarted() is false. Errors are not filtered and touch views only while the
        // binding still exists.
        ApartmentAddaApp.getInstance().getNetworkComponent().getBuzzarService().getVendors(requestJson.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(result -> isStarted())
                .subscribe(result -> {
                    handleVendorDetails(result.getAsJsonArray("vendors"));
                }, error -> {
                    if (binding != null) {
                        // On failure the spinner stops and the loading text becomes the
                        // no-internet message, while vendorDetails keeps its previous contents.
                        binding.ilList.pbEmptyList.setVisibility(View.GONE);
                        binding.ilList.tvEmptyList.setText(localizationDB.getString("common_no_internet"));
                    }
                });
    }

    private void handleVendorDetails(JsonArray vendors) {
        // Clearing first makes a refetch replace the list rather than append duplicates. Each
        // element is converted by the shared Gson adapter, keeping server order.
        vendorDetails.clear();
        for (int i = 0, size = vendors.size(); i < size; i++) {
            JsonElement vendor = vendors.get(i);
            VendorDetail vendorDetail = JsonUtils.getGsonAdapter().fromJson(vendor, VendorDetail.class);
            vendorDetails.add(vendorDetail);
        }

        // The list is refilled even when the view is gone; only the view updates are skipped.
        if (binding != null) {
            binding.ilList.tvEmptyList.setText("");
            // With zero vendors, the empty-state panel, which has its own add button, is shown and
            // the floating button is hidden; with one or more vendors the reverse happens.
            if (vendorDetails.isEmpty()) {
                binding.llEmptyState.setVisibility(View.VISIBLE);
                binding.fabAdd.hide();
            } else {
                binding.llEmptyState.setVisibility(View.GONE);
                binding.fabAdd.show();
            }
            vendorsListAdapter.notifyDataSetChanged();
            binding.ilList.pbEmptyList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for ADD_VENDOR refetches; other request codes or result codes are
        // ignored.
        if (requestCode == ADD_VENDOR && resultCode == Activity.RESULT_OK) {
            fetchVendors();
        }
    }
}
