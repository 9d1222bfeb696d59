/*
 * Shows the details of one service by hosting a ServiceDetailsFragment. If the launch extras
 * already carry a parcelable "service", the fragment is loaded straight away. If they carry only a
 * service id, the service is requested from the network, the first result is parsed and stored in
 * the same bundle under "service", and then the fragment is loaded. With no extras at all, the
 * screen closes. The bundle field is shared between setUp and the network callback.
 */
package com.bralenia.adda.buzzar.addaservices;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.R;
import com.bralenia.adda.buzzar.addaservices.models.ADDAService;
import com.bralenia.adda.databinding.ServiceDetailsActivityBinding;
import com.bralenia.adda.mvpBaseElements.BaseActivity;
import com.bralenia.adda.utils.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class ServiceDetailsActivity extends BaseActivity {

    /**
     * This public key is used both as the intent extra key and as the request property name in
     * getService.
     */
    public static final String SERVICE_ID = "service_id";

    /**
     * setUp and the network callback use this binding to show and hide the loading progress bar.
     */
    private ServiceDetailsActivityBinding binding;
    /**
     * The bundle is kept in a field so the network callback can add the fetched service to the
     * same extras it hands to the fragment.
     */
    private Bundle bundle;

    public static void start(Context context, String serviceId) {
        Intent intent = new Intent(context, ServiceDetailsActivity.class);
        intent.putExtra(SERVICE_ID, serviceId);
        context.startActivity(intent);
    }

    @Override
    protected ViewBinding inflateAndGetViewBinding() {
        binding = ServiceDetailsActivityBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }

        bundle = getIntent().getExtras();
        if (bundle != null) {
            // "service" is checked first, so a bundle that holds both keys never triggers a
            // network request.
            if (bundle.containsKey("service")) {
                loadService(bundle);
            } else if (bundle.containsKey(SERVICE_ID)) {
                String serviceID = bundle.getString(SERVICE_ID);
                // The progress bar stays visible until the request ends; doAfterTerminate hides it
                // after both success and error.
                binding.pbLoadService.setVisibility(View.VISIBLE);
                getService(serviceID);
            }
        } else {
            finish();
        }
    }

    private void getService(String serviceID) {
        JsonObject jsonObject = new JsonObject();
        // The "case" property selects the request type; the id travels under the same key as the
        // intent extra.
        jsonObject.addProperty("case", "services.get_service_by_id_ver_2");
        jsonObject.addProperty(SERVICE_ID, serviceID);
        ApartmentAddaApp.getInstance().getNetworkComponent().getBuzzarService()
                .indexLoad(jsonObject)
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> binding.pbLoadService.setVisibility(View.GONE))
                .subscribe(jsonObj -> {
                    // Only the first element is used, so a response with two services shows the
                    // first; an empty array shows a general error and loads no fragment.
                    JsonArray serviceJsonArray = jsonObj.getAsJsonArray("service");
                    if (serviceJsonArray.size() == 0) {
                        showErrorMessage(R.string.generalerror);
                        return;
                    }
                    ADDAService service = JsonUtils.getGsonAdapter().fromJson(serviceJsonArray.get(0), ADDAService.class);
                    bundle.putParcelable("service", service);
                    loadService(bundle);
                }, Timber::e);

    }

    private void loadService(Bundle bundle) {
        // The fragment receives the whole extras bundle as its arguments, so a service_id, if
        // present, is passed along with "service".
        ServiceDetailsFragment fragment = new ServiceDetailsFragment();
        fragment.setArguments(bundle);
        loadFragment(fragment, R.id.servicesframe, false, false, fragment.getTag());
    }

}
