/*
 * Saves the user's confirmation of their number with the user service and reports the result to
 * the attached TraiConfirmationView. confirm shows a loading message, and the result is then
 * observed on the main thread. Success hides loading and dismisses the view; failure hides loading
 * and shows a localized error. Each callback first checks that the view is still attached, so a
 * result that arrives after onDetach is dropped.
 */
package com.bralenia.adda.mobileVerification.traiVerification;

import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.mvpBaseElements.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class TraiConfirmationPresenterImpl<V extends TraiConfirmationView>
        extends BasePresenter<V>
        implements TraiConfirmationPresenter<V>{

    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    @Override
    public void confirm() {
        if(!isViewAttached())
            return;

        assert getMvpView() != null;


        getMvpView().showLoading(localizationDB.getString("common_loading_message"));

            // Only observeOn is applied here, which moves the callbacks to the main thread because
            // they touch views.
            ApartmentAddaApp.getInstance().getNetworkComponent()
                    .getUserService()
                    .saveTraiStatus("")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            value -> {
                                if(!isViewAttached())
                                    return;

                                assert getMvpView() != null;
                                getMvpView().hideLoading();
                                getMvpView().dismiss();
                            },
                            e -> {
                                if(!isViewAttached())
                                    return;

                                assert getMvpView() != null;
                                getMvpView().hideLoading();
                                getMvpView().showMessage(localizationDB.getString("home_dialog_unable_to_save_at_moment"));
                            }
                    );
    }
}
