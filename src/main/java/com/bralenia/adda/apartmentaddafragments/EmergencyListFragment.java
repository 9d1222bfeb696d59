/*
 * Fetches the community's emergency contacts from the network service and shows them in a list
 * with a search box that filters the adapter as the user types. onCreate reads a preference flag
 * and builds the adapter over a list that handleResponse later refills in place. onViewReady
 * either starts the fetch or shows a stored message. The search item is visible only when contacts
 * exist, so the menu is invalidated after each load. The view binding can be null once the view is
 * destroyed, and the network callbacks check for that.
 */
package com.bralenia.adda.apartmentaddafragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.StringUtils;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.databinding.FragmentEmergencyListBinding;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.listadapters.EmergencyListAdapter;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.pojo.EmergencyContact;
import com.bralenia.adda.utils.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import timber.log.Timber;

public class EmergencyListFragment extends BaseFragment {

	/**
	 * The adapter receives this same list instance. Refills use clear and add so the adapter sees
	 * the new data without a new list.
	 */
	private ArrayList<EmergencyContact> emergencyContacts;
	private EmergencyListAdapter emergencyListAdapter;

	private SearchView searchView;
	/**
	 * When true, onViewReady skips the network call and shows the message stored under
	 * "allow_emergency_contacts_message".
	 */
	private boolean hideEmergencyContacts;
	private final LocalizationDB localizationDB = LocalizationDB.getInstance();

	public static EmergencyListFragment newInstance() {
		return new EmergencyListFragment();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		hideEmergencyContacts = PreferenceHelper.getInstance().getBoolean("allow_emergency_contacts");
		emergencyContacts = new ArrayList<>();

		// The adapter is created only while an activity is attached.
		if (getLifecycleActivity() != null) {
			emergencyListAdapter = new EmergencyListAdapter(getLifecycleActivity(), emergencyContacts);
		}
	}

	private FragmentEmergencyListBinding binding;

	@Override
	protected void inflateWithViewBinding(ViewGroup container) {
		binding = FragmentEmergencyListBinding.inflate(getLayoutInflater(), container, false);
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
	protected void onViewReady(@NonNull View view) {
		// Builds the empty-state header from the main string plus two phrases, each given its own
		// bold span.
		SpannableString attributedString = StringUtils.getAttributedString(localizationDB.getString("directory_emergency_empty_main_string"), new String[]{localizationDB.getString
				("directory_emergency_empty_hospital"), localizationDB
				.getString("directory_emergency_empty_state_emergency")}, new StyleSpan[]{new StyleSpan(Typeface.BOLD), new StyleSpan(Typeface.BOLD)});
		binding.llEmptyState.setHeaderText(attributedString);

		binding.llEmptyState.setSubHeaderText(localizationDB.getString("common_please_check_community_admin_setup"));
		binding.llHeader.lsGeneralListView.setDivider(null);
		// With no divider drawable, the 15-pixel divider height still leaves a blank gap between
		// rows.
		binding.llHeader.lsGeneralListView.setDividerHeight(15);
		// The ListView shows llEmptyList whenever the adapter has no items, including before the
		// first response arrives.
		binding.llHeader.lsGeneralListView.setEmptyView(binding.llHeader.llEmptyList);
		binding.llHeader.lsGeneralListView.setAdapter(emergencyListAdapter);
		if (!hideEmergencyContacts) {
			getEmergencyList();
		} else {
			binding.llHeader.tvEmptyList.setText(PreferenceHelper.getInstance().getString("allow_emergency_contacts_message"));
			binding.llHeader.pbEmptyList.setVisibility(View.GONE);
		}
	}


	private void getEmergencyList() {
		// Results are observed on the main thread so handleResponse can touch views. A response
		// that is not a JSON object is ignored.
		ApartmentAddaApp
				.getInstance()
				.getNetworkComponent()
				.getMyAddaService()
				.getEmergencyContacts("")
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(element -> {
					if (element.isJsonObject()) {
						handleResponse(element.getAsJsonObject());
					}
				}, e -> {
					// binding is null if the view was destroyed before the error arrived. The
					// error is still logged.
					if (binding != null) {
						binding.llHeader.tvEmptyList.setText(localizationDB.getString("common_no_internet"));
					}
					Timber.e(e);
				});
	}

	@Override
	public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
		inflater.inflate(R.menu.menu_search_view, menu);

		final MenuItem searchItem = menu.findItem(R.id.action_search);

		searchView = (SearchView) searchItem.getActionView();
		searchView.setQueryHint(localizationDB.getString("common_search") + "...");
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				// Submit only collapses the search box. Filtering already happened in
				// onQueryTextChange on each change of text.
				if (!searchView.isIconified()) {
					searchView.setIconified(true);
				}
				searchItem.collapseActionView();
				return true;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				emergencyListAdapter.getFilter().filter(newText);
				return true;
			}
		});
	}

	@Override
	public void onPrepareOptionsMenu(@NonNull Menu menu) {
		// Before the first load the list is empty, so search stays hidden. handleResponse
		// invalidates the menu so this runs again.
		menu.findItem(R.id.action_search).setVisible(!emergencyContacts.isEmpty());
	}

	private void handleResponse(@NonNull JsonObject jsonObject) {

		if (binding != null) {
			binding.llHeader.pbEmptyList.setVisibility(View.GONE);
			// Each element of "emergency_numbers" is turned into an EmergencyContact with the
			// shared Gson adapter.
			JsonArray emergencyNumbers = jsonObject.getAsJsonArray("emergency_numbers");
			int size = emergencyNumbers.size();
			// Cleared first so repeated loads replace the contacts instead of appending
			// duplicates.
			emergencyContacts.clear();

			for (int i = 0; i < size; i++) {
				EmergencyContact contact = JsonUtils.getGsonAdapter().fromJson(emergencyNumbers.get(i), EmergencyContact.class);
				emergencyContacts.add(contact);
			}
			emergencyListAdapter.notifyDataSetChanged();

			//invalidateOptionsMenu
			if (getLifecycleActivity() != null) {
				getLifecycleActivity().invalidateOptionsMenu();
			}

			// A size of 0 hides the list section and shows the full-page empty state instead.
			if (size == 0) {
				binding.llHeader.llList.setVisibility(View.GONE);
				binding.llEmptyState.setVisibility(View.VISIBLE);
			} else {
				binding.llHeader.llList.setVisibility(View.VISIBLE);
				binding.llEmptyState.setVisibility(View.GONE);

			}
		}
	}
}
