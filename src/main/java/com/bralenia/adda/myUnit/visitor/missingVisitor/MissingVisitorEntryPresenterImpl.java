/*
 * Validates missing-visitor form data taken from the attached view, posts it as a JSON string to
 * the gatekeeper service and reports the result back to the view. createMissingVisitorEntry checks
 * the purpose, then the date, then isFormValid, and shows a loading state before subscribing.
 * Results are observed on the main thread. Each callback checks isViewAttached before touching the
 * view, because the activity may detach while the request is in flight.
 */
package com.bralenia.adda.myUnit.visitor.missingVisitor;

import android.text.TextUtils;

import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.mvpBaseElements.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class MissingVisitorEntryPresenterImpl<V extends MissingVisitorEnterView> extends BasePresenter<V>
        implements MissingVisitorEntryPresenter<V> {

    private final LocalizationDB localizationDB = LocalizationDB.getInstance();
    @Override
    public void createMissingVisitorEntry() {

        MissingVisitorEntryData missingVisitorData = getMvpView().getMissingVisitorData();

        // The purpose is checked first; with no stored purposes the spinner has no selection, so a
        // message is shown and nothing is sent.
        if (TextUtils.isEmpty(missingVisitorData.purpose)) {
            getMvpView().showMessage(localizationDB.getString("gatekeeper_please_enter_purpose"));
            return;
        }

        if (TextUtils.isEmpty(missingVisitorData.visitingDate)) {
            getMvpView().showMessage(localizationDB.getString("gatekeeper_please_select_visiting_date"));
            return;
        }

        if (!getMvpView().isFormValid()) {
            return;
        }

        getMvpView().hideKeyboard();
        getMvpView().showLoading(localizationDB.getString("gatekeeper_creating_visitor_missing_entry"));

        ApartmentAddaApp addaApp = ApartmentAddaApp.getInstance();
        // observeOn moves the callbacks to the main thread, so the view methods below run on the
        // UI thread.
        addaApp.getNetworkComponent().getGatekeeperService()
                .postMissingVisitorEntry(createPostData(missingVisitorData))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                            // The analytics event is sent before the attachment check, so it is
                            // logged even if the screen has already closed.
                            FirebaseAnalyticsHelper.getInstance().sendAnalytics("missing_visitor_marked");
                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideLoading();

                            // An empty response hides the loading state but shows no dialog, so
                            // the screen stays open.
                            if (response.isEmpty()) {
                                return;
                            }

                            long visitorId = 0L;

                            if (response.containsKey("visitor_id")) {
                                // For example, 456.0 from the parsed response becomes 456. A
                                // missing key leaves 0, which makes showDialog pick the generic
                                // error text.
                                visitorId = Double.valueOf(response.get("visitor_id").toString()).longValue();
                            }

                            // The empty message lets the view choose success or failure text from
                            // the id.
                            getMvpView().showDialog(visitorId, "");

                        }, error -> {
                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideLoading();
                            // The throwable's own message is shown as it is.
                            getMvpView().showMessage(error.getMessage());
                        }
                );

    }

    @Override
    public String createPostData(MissingVisitorEntryData data) {
        JSONObject postData = new JSONObject();
        try {
            postData.put("case", "missingEntry");
            postData.put("time", data.visitingDate);
            postData.put("flat_id", data.flatId);
            postData.put("reason", data.purpose);
            postData.put("notes", data.comments);

        } catch (JSONException e) {
            Timber.e(e);
        }

        return postData.toString();
    }
}
