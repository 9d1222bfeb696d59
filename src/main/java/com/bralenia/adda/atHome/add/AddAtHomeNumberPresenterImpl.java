/*
 * Saves an at-home number for a flat. saveNumber reads the number and the flat from the attached
 * view, validates the number and sends it to the user service. On success it writes the number
 * into the cached user flat list and into the JSON preference that
 * AtHomeFlatDetails.atHomeEditAllowed reads. Results arrive on the main thread, and each callback
 * checks that the view is still attached before touching it.
 */
package com.bralenia.adda.atHome.add;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.UtilityFunctions.PhoneUtils;
import com.bralenia.adda.atHome.AtHomeFlatDetails;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.mvpBaseElements.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import retrofit2.HttpException;

public class AddAtHomeNumberPresenterImpl<V extends AddAtHomeNumberView> extends BasePresenter<V>
        implements AddAtHomeNumberPresenter<V> {

    private final LocalizationDB localizationDB = LocalizationDB.getInstance();
    private Context mContext;

    public AddAtHomeNumberPresenterImpl(Context context) {
        mContext = context;
    }

    @Override
    public void saveNumber() {
        // stripNumber runs before validation, so both checks below see the stripped form.
        String number = PhoneUtils.stripNumber(getMvpView().getNumber());
        if (!isViewAttached()) {
            return;
        }
        if (TextUtils.isEmpty(number)) {
            getMvpView().showMessage(localizationDB.getString("settings_please_enter_number"));
            return;
        }
        if (!PhoneUtils.isMobileValid(number)) {
            getMvpView().showMessage(localizationDB.getString("settings_please_enter_valid_number"));
            return;
        }

        // When the view has no flat data, the current flat id is parsed and used.
        long flatId = getMvpView().getFlatData() != null ? getMvpView().getFlatData().id : Long.parseLong(UserDataHelper.getCurrentFlatId());
        JsonObject params = new JsonObject();
        params.addProperty("action", "addAtHomeNumber");
        params.addProperty("flat_id", flatId);
        params.addProperty("primary_number", number);
        Gson gson = new Gson();
        getMvpView().hideKeyboard();
        getMvpView().showLoading(localizationDB.getString("settings_update_your_at_home_number"));
        ApartmentAddaApp.getInstance().getNetworkComponent().getUserService()
                .updatePersonalProfile(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (s) -> {
                            if (!isViewAttached()) return;
                            List<AtHomeFlatDetails> atHomeFlatDetails = ApartmentAddaApp.getInstance().getUserDetails().atHomeFlatDetails;
                            // Updates every cached entry with a matching id, so the list fragment
                            // shows the new number once the activity clears its cache.
                            for (AtHomeFlatDetails details : atHomeFlatDetails) {
                                if (details.id == flatId) {
                                    details.athome_number = number;
                                }
                            }
                            // The whole updated list replaces the stored JSON under the same key
                            // that atHomeEditAllowed reads.
                            PreferenceHelper.getInstance().saveString("com.bralenia.adda.embassy.at_home_flat_details", gson.toJson(atHomeFlatDetails));
                            getMvpView().hideLoading();
                            getMvpView().showMessage(localizationDB.getString("settings_number_updated_successfully"));
                            getMvpView().closeFragment();
                        },
                        (e) -> {
                            if (!isViewAttached()) return;
                            String errorMessage = "";
                            // Only an HTTP error supplies a message here; any other throwable
                            // fails the cast and falls through to the generic text.
                            try {
                                errorMessage = ((HttpException) e).message();
                            } catch (ClassCastException exception) {
                            }
                            if (TextUtils.isEmpty(errorMessage)) {
                                errorMessage = localizationDB.getString("common_something_went_wrong");
                            }
                            getMvpView().hideLoading();
                            getMvpView().showMessage(errorMessage);
                        }
                );
    }

}
