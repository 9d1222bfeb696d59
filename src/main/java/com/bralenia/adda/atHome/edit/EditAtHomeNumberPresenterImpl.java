/*
 * Presenter for the at-home number screen. editNumber only forwards to the view, while
 * deleteNumber sends a deleteAtHomeNumber update for the picked flat and shows a loader until the
 * reply. On success it edits the app-wide user details list in place, saves it and hands it back
 * to the view; on failure it shows a message. Each step first checks that the view is still
 * attached.
 */
package com.bralenia.adda.atHome.edit;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.atHome.AtHomeFlatDetails;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.mvpBaseElements.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import retrofit2.HttpException;

/**
 * Edit opens the add screen on the shown flat; delete clears the flat's number on the server and
 * in the cached flat list, the same way AddAtHomeNumberPresenterImpl saves one.
 */
public class EditAtHomeNumberPresenterImpl<V extends EditAtHomeNumberView> extends BasePresenter<V>
        implements EditAtHomeNumberPresenter<V> {

    private final LocalizationDB localizationDB = LocalizationDB.getInstance();
    private final Context mContext;

    public EditAtHomeNumberPresenterImpl(Context context) {
        mContext = context;
    }

    @Override
    public void editNumber() {
        if (!isViewAttached()) return;
        getMvpView().showEditScreen();
    }

    @Override
    public void deleteNumber() {
        if (!isViewAttached()) return;
        AtHomeFlatDetails flat = getMvpView().getCurrentFlatDetails();
        // With no flat picked there is nothing to delete, so no request is sent and no loader
        // shows.
        if (flat == null) return;
        // The id is captured now, so the callback clears the flat that was asked for even if the
        // switcher changes before the reply.
        final long flatId = flat.id;
        JsonObject params = new JsonObject();
        params.addProperty("action", "deleteAtHomeNumber");
        params.addProperty("flat_id", flatId);
        getMvpView().showLoading(localizationDB.getString("common_loading_message"));
        ApartmentAddaApp.getInstance().getNetworkComponent().getUserService()
                .updatePersonalProfile(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (s) -> {
                            // The reply can arrive after the screen is gone; then nothing is
                            // updated, not even the cached list.
                            if (!isViewAttached()) return;
                            List<AtHomeFlatDetails> atHomeFlatDetails = ApartmentAddaApp.getInstance().getUserDetails().atHomeFlatDetails;
                            for (AtHomeFlatDetails details : atHomeFlatDetails) {
                                if (details.id == flatId) {
                                    // Every entry with this id is blanked, not only the first, and
                                    // other flats keep their numbers.
                                    details.athome_number = "";
                                }
                            }
                            // The whole list is stored as JSON, so the saved copy matches the
                            // in-memory one after the delete.
                            PreferenceHelper.getInstance().saveString("com.bralenia.adda.embassy.at_home_flat_details", new Gson().toJson(atHomeFlatDetails));
                            getMvpView().hideLoading();
                            getMvpView().showMessage(localizationDB.getString("settings_number_deleted_successfully"));
                            getMvpView().updateNumberList(atHomeFlatDetails);
                        },
                        (e) -> {
                            if (!isViewAttached()) return;
                            // Only an HttpException carries a server message. Any other error, or
                            // an empty message, falls back to the generic text.
                            String errorMessage = e instanceof HttpException ? ((HttpException) e).message() : "";
                            if (TextUtils.isEmpty(errorMessage)) {
                                errorMessage = localizationDB.getString("common_something_went_wrong");
                            }
                            getMvpView().hideLoading();
                            getMvpView().showMessage(errorMessage);
                        }
                );
    }
}
