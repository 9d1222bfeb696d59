/*
 * Shows the vehicle list of one flat. On each start it sets up the RecyclerView and asks
 * VehiclesPresenter for the flat's vehicles, with this fragment as the response listener.
 * responseReceived parses the JSON reply into permission flags, slot choices, the title and the
 * vehicle list, appends a help-desk banner entry, and installs a new VehicleAdapter whose edit and
 * delete callbacks lead back here. The add button, the edit callback and the delete dialog all use
 * the flat resolved in onCreate and the flags stored by the last reply.
 */
package com.bralenia.adda.myUnit.vehicle.landing;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.binaryfork.spanny.Spanny;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.LabelsHelper;
import com.bralenia.adda.UtilityFunctions.ViewUtils;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.myUnit.vehicle.Vehicle;
import com.bralenia.adda.myUnit.vehicle.VehicleDeleteSuccessFragment;
import com.bralenia.adda.myUnit.vehicle.VehiclesPresenter;
import com.bralenia.adda.myUnit.vehicle.create.VehicleAddEditActivity;
import com.bralenia.adda.pojo.updatePermission.userdata.UserFlat;
import com.bralenia.adda.ui.ShowFragmentActivity;
import com.bralenia.adda.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Locale;

import timber.log.Timber;

public class VehiclesListFragment extends BaseFragment implements VolleyResponseListener {

    /**
     * Key under which newBundle stores the flat and onCreate reads it back.
     */
    private static final String ARG_FLAT = "flat";

    /**
     * Resolved in onCreate, from the arguments or else from the current user data; every request
     * and screen launch here uses its id.
     */
    private UserFlat flat;

    @BindView(R.id.tvVehiclecount) TextView vehicleCount;
    @BindView(R.id.fabAddEditVehicle) FloatingActionButton fabAddEditVehicle;
    @BindView(R.id.swipeRefreshLayout) protected SwipeRefreshLayout swipeRefreshLayout;
    @BindView(com.bralenia.adda.embassy.R.id.recyclerView) protected RecyclerView recyclerView;

    /**
     * Slot choices and permissions from the last parsed reply, passed on to
     * VehicleAddEditActivity; isAddAllowed stays false until a reply sets it, so the add button
     * shows the message until then.
     */
    private String[] vehicleSlots;
    private boolean allowAddEditSlot, isAddAllowed;
    private ArrayList<Vehicle> vehicles;
    /**
     * Starts as a localized text in onViewReady and is replaced by the server's message on each
     * parsed reply.
     */
    private String addVehicleErrorMessage;
    private LocalizationDB localizationInstance;

    public VehiclesListFragment() {
        // Required empty public constructor
    }

    public static Bundle newBundle(UserFlat flat) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_FLAT, flat);
        // ShowFragmentActivity VEHICLES opens VehiclesListNewFragment, which reads arg_flat_id
        bundle.putString("arg_flat_id", flat.getId());
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        localizationInstance = LocalizationDB.getInstance();
        if (getArguments() != null) {
            flat = getArguments().getParcelable(ARG_FLAT);
        }
        // Without a flat in the arguments, falls back to the current flat; the third argument is
        // true only when the is_owner preference equals 1.
        if (flat == null) {
            flat = new UserFlat(
                    UserDataHelper.getCurrentFlatId(),
                    UserDataHelper.getCurrentFlatName(),
                    PreferenceHelper.getInstance().getInt("is_owner") == 1,
                    "", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.vehiclelist, container, false);
    }

    @Override
    protected void onViewReady(View view) {
        addVehicleErrorMessage = localizationInstance.getString("myunit_vehicles_landing_add_vehicle_disabled");
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("vehicles_page_opened");
    }

    @OnClick(R.id.fabAddEditVehicle)
    public void AddVehicle(View view) {
        // Open the screen to add a vehicle, or explain why adding is not allowed.
        if (isAddAllowed) {
            VehicleAddEditActivity.start(view.getContext(), flat.getId(), allowAddEditSlot, vehicleSlots);
        } else {
            Snackbar.make(getView(), addVehicleErrorMessage, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onStart() {
        // Setup and reload run on every start, so coming back from the add, edit or delete screens
        // fetches the list again.
        super.onStart();
        setupRecyclerView();
        refreshList();
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false));
        swipeRefreshLayout.setOnRefreshListener(this::refreshList);
    }

    private void refreshList() {
        swipeRefreshLayout.post(()->swipeRefreshLayout.setRefreshing(true));
        // The result arrives later through responseReceived, or through errorReceived on a network
        // failure.
        VehiclesPresenter.getVehicles(getLifecycleActivity(), flat.getId(), this);
    }

    @Override
    public void responseReceived(String response, int requestID) {
        // A reply that arrives after the fragment has stopped is dropped, and the refresh
        // indicator is left as it was.
        if (!isStarted()) return;
        swipeRefreshLayout.setRefreshing(false);

        // A missing key or a wrong JSON shape throws inside this block and is only logged; flags
        // assigned before the failing line keep their new values and the previous adapter stays in
        // place.
        try {
            Gson gson = JsonUtils.getGsonAdapter();

            JsonObject object = JsonParser.parseString(response).getAsJsonObject();
            JsonObject data = object.getAsJsonObject("data");
            // Flags arrive as integers and only 1 counts as true, so 0 and 2 both read as false.
            isAddAllowed = data.get("allow_add_vehicle").getAsInt() == 1;

            addVehicleErrorMessage = data.get("add_vehicle_error_message").getAsString();
            allowAddEditSlot = data.get("allow_add_edit_slot").getAsInt() == 1;

            // Gson turns the JSON array of slot names into a String array.
            vehicleSlots = gson.fromJson(data.get("availableVehicleSlots"), String[].class);

            String flatName = data.get("flat_name").getAsString();
            setTitle(LabelsHelper.getUnitLabel() + " " + flatName);

            JsonArray vehiclesArray = data.getAsJsonArray("flatVehicleDetails");
            vehicles = new ArrayList<>();
            for (JsonElement element : vehiclesArray) {
                vehicles.add(gson.fromJson(element, Vehicle.class));
            }
            // A Vehicle with only the banner flag set becomes the help-desk row, appended after
            // the real vehicles.
            Vehicle bannerView = new Vehicle();
            bannerView.setHelpDeskBanner(true);

            // The count is taken before the banner is appended, so three parsed vehicles show "3"
            // with the label while the adapter receives four entries.
            vehicleCount.setText(String.format(Locale.getDefault(),"%d %s",vehicles.size(), localizationInstance.getString("myunit_vehicles_landing_vehicle_many")));
            boolean allowEdit = data.get("allow_edit_vehicle").getAsInt() == 1;
            vehicles.add(bannerView);
            // A new adapter is created on each reply and replaces the old one, so both listeners
            // are set again every time.
            VehicleAdapter recyclerAdapter = new VehicleAdapter(vehicles, allowEdit);
            recyclerAdapter.setItemListener(vehicle ->
                    VehicleAddEditActivity.start(getContext(),
                            flat.getId(),
                            vehicle,
                            allowAddEditSlot,
                            vehicleSlots));

            // A delete tap only opens the confirmation dialog; nothing is sent until the user
            // confirms.
            recyclerAdapter.setDeleteListener(this::showDeleteDialog);
            recyclerView.setAdapter(recyclerAdapter);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void showDeleteDialog(Vehicle vehicle) {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_vehicle_delete);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tvVehicle = dialog.findViewById(R.id.tvVehicle);
        TextView btnDelete = dialog.findViewById(R.id.btn_delete);
        TextView btnCancel = dialog.findViewById(R.id.btn_cancel);

        // The confirmation text is the resource string followed by a space and the vehicle number
        // in bold.
        tvVehicle.setText(new Spanny().append(getString(R.string.delete_vehicle_confirmation)).append(" " + vehicle.vehicleNumber, new StyleSpan(Typeface.BOLD)));

        btnDelete.setOnClickListener(v -> {
            // Both outcomes hide the loading indicator and dismiss the dialog; success opens the
            // delete-success screen with the returned vehicle, and failure shows the error.
            VehiclesPresenter.deleteVehicle(flat.getId(), vehicle, new VehiclesPresenter.onRequestCompleteListener() {
                @Override
                public void onSuccessResponse(Vehicle vehicle) {
                    Bundle args = VehicleDeleteSuccessFragment.newBundle(vehicle);
                    ShowFragmentActivity.start(getContext(), ShowFragmentActivity.FragmentType.VEHICLE_DELETE_SUCCESS, args,"");
                    hideLoading();
                    dialog.dismiss();
                }

                @Override
                public void onFailure(Throwable throwable) {
                    hideLoading();
                    showErrorMessage(throwable);
                    dialog.dismiss();
                }
            });
            // The loading indicator is shown right after the request is issued, and whichever
            // callback fires hides it.
            showLoading("");
        });

        btnCancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    @Override
    public void errorReceived(VolleyError volleyError, int requestID) {
        try {
            // Network errors turn off the refresh indicator and show a snackbar, only while the
            // fragment still has a view.
            if(getView() != null) {
                // Unlike responseReceived, this checks for a view rather than the started state
                // before touching it.
                swipeRefreshLayout.setRefreshing(false);
                ViewUtils.showErrorSnackbar(getView(), localizationInstance.getString("common_network_error"));
            }
        }catch (Exception e){
            Timber.e(e);
        }
    }

}
