/*
 * Submits an expected-visitor invitation through a shared ExpectedVisitorPresenter and turns its
 * asynchronous reply into view calls and an analytics event. saveVisitor hides the keyboard and
 * shows a loading message before the request starts. When the callback arrives, it is dropped if
 * the view has detached; otherwise loading is hidden and the reply is parsed as JSON. A reply with
 * a "visitors" key sends the share text, passcode, date, flat id and QR data to onVisitorAdded,
 * and any other reply is shown as a message.
 */
package com.bralenia.adda.myUnit.visitor.create.categoryScreen;

import android.os.Bundle;
import android.text.TextUtils;

import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.mvpBaseElements.BasePresenter;
import com.bralenia.adda.myUnit.visitor.create.InviteExpectedVisitorPostData;
import com.bralenia.adda.myUnit.visitor.landing.expected.ExpectedVisitorPresenter;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class CreateCategoryExpectedVisitorPresenterImpl<V extends CreateCategoryExpectedVisitorView> extends BasePresenter<V>
        implements CreateCategoryExpectedVisitorPresenter<V> {

    /**
     * Does the actual save request; this class only adds view handling and analytics around it.
     */
    private final ExpectedVisitorPresenter expectedVisitorPresenter;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    public CreateCategoryExpectedVisitorPresenterImpl(ExpectedVisitorPresenter expectedVisitorPresenter) {
        this.expectedVisitorPresenter = expectedVisitorPresenter;
    }

    @Override
    public void saveVisitor(InviteExpectedVisitorPostData data) {
        getMvpView().hideKeyboard();
        getMvpView().showLoading(localizationDB.getString("common_loading_message"));
        expectedVisitorPresenter.saveVisitor(data, (response, error) -> {
            // The reply can arrive after the screen has gone, so no view method is called once the
            // view is detached.
            if (!isViewAttached()) {
                return;
            }
            getMvpView().hideLoading();
            // A null or empty reply means failure, and the callback's error text is shown instead.
            if (!TextUtils.isEmpty(response)) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The "visitors" key marks success. A valid JSON reply without it is shown to
                    // the user as raw text.
                    if (jsonObject.has("visitors")) {
                        // Missing keys become empty strings rather than failing, so the success
                        // screen can still open with blank fields.
                        String shareText = jsonObject.optString("shareText", "");
                        String otp = jsonObject.optString("otp", "");
                        String expected_date = jsonObject.optString("expected_date", "");
                        String qrImgData = jsonObject.optString("qr_code", "");
                        Timber.d("%s", shareText);
                        getMvpView().onVisitorAdded(shareText, otp, expected_date, Long.parseLong(data.getFlatId()), qrImgData);
                    } else {
                        getMvpView().showMessage(response);
                    }
                    // The event is sent for every reply that parses, including those without
                    // "visitors". Only Cab, Delivery and Home Service set a "type"; Guest, Others
                    // and Services_Old send an empty bundle.
                    Bundle bundle = new Bundle();
                    switch (data.getReason()) {
                        case ExpectedVisitorCategory.Cab:
                            bundle.putString("type", "cab");
                            break;
                        case ExpectedVisitorCategory.Delivery:
                            bundle.putString("type", "delivery");
                            break;
                        case ExpectedVisitorCategory.Services:
                            bundle.putString("type", "home_service");
                            break;
                    }
                    FirebaseAnalyticsHelper.getInstance().sendAnalytics("expected_visitor_added", bundle);
                } catch (JSONException e) {
                    getMvpView().showMessage(localizationDB.getString("common_something_went_wrong"));
                }
            } else {
                getMvpView().showMessage(error);
            }
        });
    }
}
