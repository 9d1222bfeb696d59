/*
 * Hosts the facility list screen. It shares an activity-scoped FacilitiesViewModel, asks it to
 * refresh when created, and renders the view model's filtered list through FacilityListAdapter.
 * Search text goes to the view model's filter, and every new full list resets that filter to
 * empty, so the filtered LiveData alone drives the adapter, the empty state and the options menu.
 * A tap either opens the booking screen for a result or shows a message, depending on a stored
 * preference, and a successful booking refreshes bookings. The view model and adapter are created
 * in onCreate, before onViewReady attaches the observers that use them.
 */
package com.bralenia.adda.facilityBooking;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.UtilityFunctions.StringUtils;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.databinding.FragmentFacilityListBinding;
import com.bralenia.adda.facilityBooking.bookFacility.BookFacilityActivity;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.views.recyclerItemDecorations.SpaceDecoration;

public class FacilityListFragment extends BaseFragment {

    private FacilitiesViewModel mFacilitiesViewModel;
    private FacilityListAdapter facilityListAdapter;

    private LocalizationDB localizationDB;

    private FragmentFacilityListBinding binding;

    public static FacilityListFragment newInstance() {
        FacilityListFragment fragment = new FacilityListFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        localizationDB = LocalizationDB.getInstance();
        if (getLifecycleActivity() != null)
            getLifecycleActivity().setTitle(localizationDB.getString("facilities_landing_title"));
        setHasOptionsMenu(true);

        // The view model is scoped to the activity, so the same instance outlives this fragment's
        // recreation and is shared with any other user of that activity as owner.
        mFacilitiesViewModel = new ViewModelProvider(requireActivity()).get(FacilitiesViewModel.class);
        // The refresh starts before the view exists. Its results reach the screen through the
        // LiveData observed in onViewReady.
        mFacilitiesViewModel.refreshFacilityList();
        facilityListAdapter = new FacilityListAdapter(this);

        facilityListAdapter.setListener(facilityDetail -> {
            // The booking screen opens when the allow_book_facility preference reads false; when
            // it reads true, the disabled-booking message is shown instead.
            if (!PreferenceHelper.getInstance().getBoolean("allow_book_facility"))
                BookFacilityActivity.startForResult(FacilityListFragment.this, facilityDetail, bookFacilityResultLauncher);
            else
                showMessage(localizationDB.getString("facilities_booking_disabled_community"));
        });
    }

    @Override
    protected void inflateWithViewBinding(ViewGroup container) {
        binding = FragmentFacilityListBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    protected ViewBinding getViewBinding() {
        return binding;
    }

    @Override
    protected void destroyViewBinding() {
        // The binding is cleared when the view is destroyed, so code that touches it must run only
        // while the view exists.
        binding = null;
    }

    @Override
    protected void onViewReady(@NonNull View view) {
        binding.searchCard.setSearchHint(localizationDB.getString("common_search") + " " + localizationDB.getString("facilities_landing_title"));
        // In the empty-state message, the two localized substrings are shown in bold.
        SpannableString spannableString = StringUtils.getAttributedString(
                localizationDB.getString("facilities_empty_view_facility_message"),
                new String[]{
                        localizationDB.getString("facilities_substring_party"),
                        localizationDB.getString("facilities_substring_common_facilities")
                },
                new StyleSpan[]{
                        new StyleSpan(Typeface.BOLD),
                        new StyleSpan(Typeface.BOLD)
                });
        binding.llEmptyState.setHeaderText(spannableString);
        binding.llEmptyState.setSubHeaderText(localizationDB.getString("facilities_empty_view_subheader_text"));

        binding.listRv.addItemDecoration(new SpaceDecoration(view.getContext(), 0, 2.0f));
        binding.listRv.setAdapter(facilityListAdapter);

        // Every change to the search text re-filters the current full list.
        binding.searchCard.setOnSearchTextChangeListener(s -> mFacilitiesViewModel.filterWith(s.toString()));

        mFacilitiesViewModel.getFacilityList().observe(this, facilityDetails -> {
            // Filtering with "" republishes the whole list through the filtered LiveData, which is
            // what reaches the adapter. The search card is hidden while there are no facilities at
            // all.
            mFacilitiesViewModel.filterWith("");
            binding.searchCard.setVisibility(facilityDetails.isEmpty() ? View.GONE : View.VISIBLE);
        });

        mFacilitiesViewModel.getFilteredList().observe(this, facilityDetails -> {
            facilityListAdapter.submitList(facilityDetails);
            // The options menu is rebuilt after every list change so it can reflect the current
            // contents.
            requireActivity().invalidateOptionsMenu();
            // A null list is treated the same as an empty one and shows the empty state.
            if (facilityDetails == null || facilityDetails.isEmpty()) {
                binding.llEmptyState.setVisibility(View.VISIBLE);
            } else {
                binding.llEmptyState.setVisibility(View.GONE);
            }
        });

        mFacilitiesViewModel.getError().observe(this, this::showErrorMessage);

        setMessage(localizationDB.getString("facilities_loading_facilities"));

        mFacilitiesViewModel.getFacilitiesRestricted().observe(this, isFacilityRestricted -> {
            // The restriction text is set on every update, whether or not the banner is visible.
            binding.layoutFacilityRestriction.getRoot().setVisibility(isFacilityRestricted ? View.VISIBLE : View.GONE);
            binding.layoutFacilityRestriction.tvRestrictionMessage.setText(localizationDB.getString("facilities_restriction_message"));
        });
    }

    /**
     * Assigned as a field initializer, so the launcher is registered when the fragment is
     * constructed, ahead of the lifecycle point where registration is still allowed.
     */
    private final ActivityResultLauncher<Intent> bookFacilityResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // The result callback checks for a view model before use. A successful booking
                    // refreshes bookings only, not the facility list.
                    if (mFacilitiesViewModel != null) {
                        mFacilitiesViewModel.refreshFacilityBookings();
                    }
                }
            });

    private void setMessage(String s) {
        if (!this.isAdded() || this.isRemoving()) return;
    }

    public void onFlatChange(String newFlatId) {
        mFacilitiesViewModel.setFlatId(newFlatId);
        // The flat id is set before the refresh, so the reload runs after the new id has been
        // stored.
        mFacilitiesViewModel.refreshFacilityList();
    }
}
