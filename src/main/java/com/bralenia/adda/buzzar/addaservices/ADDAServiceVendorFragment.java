/*
 * Shows a list of service vendors fetched from the server, and acts as its own Volley listener.
 * onCreate reads the case, search flag and add-vendor flag from the arguments. onViewReady wires
 * the RecyclerView to vendorList through the adapter. onStart and applyFilter both send a request
 * through fetchServiceVendor. responseReceived fills vendorList in place, appending a type-1
 * placeholder item for non-search lists, and when no vendor comes back it switches a
 * BuzzarVendorList parent to page 1.
 */
package com.bralenia.adda.buzzar.addaservices;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils;
import com.bralenia.adda.ui.ShowFragmentActivity;
import com.bralenia.adda.apartmentaddafragments.BuzzarVendorList;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.databinding.GeneralRecyclerViewBinding;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.helpers.VolleyRequest;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.pojo.ADDAServiceVendor;
import com.bralenia.adda.utils.ColorUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ADDAServiceVendorFragment extends BaseFragment implements VolleyResponseListener {
    /**
     * Used as the argument key and also as the "case" key in the request JSON.
     */
    public static final String CASE = "case";
    public static final String IS_ADDVENDOR = "adda_vendor";

    private GeneralRecyclerViewBinding binding;
    /**
     * The adapter is built on this very list, so it is cleared and refilled in place and then
     * notified rather than replaced.
     */
    private ArrayList<ADDAServiceVendor> vendorList = new ArrayList<>();
    private ADDAServiceVendorAdapter addaServiceVendorAdapter;
    private String vendorCase;
    private boolean isComingFromSearch = false;
    private LocalizationDB localizationDB;
    private boolean isADDVendor;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        localizationDB = LocalizationDB.getInstance();
        Bundle bundle = getArguments();
        if (bundle != null) {
            vendorCase = bundle.getString(CASE);
            // getBoolean gives false for a missing key, so without arguments the add-vendor button
            // ends up hidden.
            isComingFromSearch = bundle.getBoolean("is_search");
            isADDVendor = bundle.getBoolean(IS_ADDVENDOR);
        }


    }

    @Override
    protected void inflateWithViewBinding(ViewGroup viewGroup) {
        binding = GeneralRecyclerViewBinding.inflate(getLayoutInflater(), viewGroup, false);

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
    protected void onViewReady(View view) {
        // The add button stays visible only when the fragment was opened with IS_ADDVENDOR true
        // and not from search.
        if (isComingFromSearch || !isADDVendor)
            binding.fabAddVendor.hide();
        binding.rvGeneralList.setBackgroundColor(ColorUtils.getColor(R.color.general_background_color));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getLifecycleActivity());
        binding.rvGeneralList.setLayoutManager(linearLayoutManager);
        addaServiceVendorAdapter = new ADDAServiceVendorAdapter(getLifecycleActivity(), vendorList);
        binding.rvGeneralList.setAdapter(addaServiceVendorAdapter);
        binding.rvGeneralList.setEmptyView(binding.rvEmptyRecycler);
        binding.fabAddVendor.setOnClickListener(v -> {
            // Opens the add-vendor screen with no extra arguments.
            ShowFragmentActivity.start(v.getContext(), ShowFragmentActivity.FragmentType.ADD_VENDOR, null, "Add vendor");
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back from the add-vendor screen reloads the unfiltered
        // list with an empty term.
        fetchServiceVendor("", localizationDB.getString("common_loading_message"));
    }

    private void fetchServiceVendor(String term, String message) {


        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(CASE, vendorCase);
            jsonObject.put("term", term);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        HashMap<String, String> map = new HashMap<>();
        // The whole JSON payload travels as one form parameter named "info".
        map.put("info", jsonObject.toString());
        // The message needs a live view binding, so it is only set while the view exists.
        if (binding != null)
            binding.tvEmptyRecycler.setText(message);
        // Request id 1 is the only id that responseReceived parses, and this fragment receives the
        // callbacks.
        new VolleyRequest(map, UrlHelper.getInstance().indexLoad, getLifecycleActivity(), 1, true, this);

    }

    public void applyFilter(String term) {

        // Emptying the list before the request lets the empty state with the searching text show
        // while the filtered results load.
        vendorList.clear();
        if (addaServiceVendorAdapter != null)
            addaServiceVendorAdapter.notifyDataSetChanged();
        if (binding != null) {
            // For the term "plumber" this shows the localized searching text followed by "
            // plumber".
            binding.tvEmptyRecycler.setText(localizationDB.getString("common_searching") + " " + term);
            binding.pbEmptyRecycler.setVisibility(View.VISIBLE);
        }
        fetchServiceVendor(term, localizationDB.getString("common_searching") + " " + term);
    }

    @Override
    public void responseReceived(String response, int requestId) {
        try {
            // After any reply, the loading spinner is hidden and the loading text is replaced with
            // the no-vendor message for later empty states.
            binding.pbEmptyRecycler.setVisibility(View.GONE);
            JSONObject jsonObject = new JSONObject(response);
            // Replies with other ids are not parsed, but they still get the no-vendor text below.
            if (requestId == 1) {
                handleVendorResponse(jsonObject);
            }
            binding.tvEmptyRecycler.setText(localizationDB.getString("directory_vendor_search_no_vendor"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleVendorResponse(JSONObject jsonObject) {

        try {

            // The expected shape is {"data":{"vendors":[...]}}, and a missing key throws into the
            // catch below, which shows an error dialog.
            JSONObject data = jsonObject.getJSONObject("data");
            JSONArray services = data.getJSONArray("vendors");
            int count = services.length();
            // The list is cleared only after the array was read, so a reply missing these keys
            // leaves the old vendors on screen.
            vendorList.clear();

            Gson gson = new Gson();

            for (int i = 0; i < count; i++) {
                // Each array element is turned back into a JSON string and parsed by Gson into a
                // vendor object.
                ADDAServiceVendor addaServiceVendor = gson.fromJson(services.getString(i), ADDAServiceVendor.class);
                vendorList.add(addaServiceVendor);
            }


            // For a non-search list the placeholder goes after the real vendors, so 3 vendors give
            // 4 items, and none is added when the list is empty.
            if (count > 0 && !isComingFromSearch) {
                ADDAServiceVendor addaServiceVendor = new ADDAServiceVendor();
                addaServiceVendor.type = 1;//1 is for delegating the view

                vendorList.add(addaServiceVendor);

            }


            // The size is zero only when the server returned no vendors, because any vendor also
            // brings the placeholder in non-search lists.
            if(vendorList.size() < 1){

                Fragment parentFragment = getParentFragment();

                // This only takes effect when the fragment is nested in a BuzzarVendorList.
                if (parentFragment instanceof BuzzarVendorList) {
                    ((BuzzarVendorList)parentFragment).setSelectedPage(1);
                }
            }

            addaServiceVendorAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
            DialogUtils.showOkDialog(getLifecycleActivity(),localizationDB.getString("common_something_wrong_try_again_message"));

        }
    }

    @Override
    public void errorReceived(VolleyError volleyError, int REQUEST_ID) {

    }
}
