/*
 * Drives OTP resend, OTP verification and number-update requests for a VerifyOtpFragmentView
 * through the user service. Each request reads numbers from the view and parses them with
 * libphonenumber, using the SIM country as the default region. It then shows loading and handles
 * the result on the main thread. A successful verifyOtp or updateNumber stores the new number
 * through updateLocal, sets the isphone_verified preference and moves a MobileVerificationActivity
 * host to tab 2. Errors show the HTTP message or a localized fallback. The context given at
 * construction is used only to reach that host activity.
 */
package com.bralenia.adda.mobileVerification.verifyOtp;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.UtilityFunctions.PhoneUtils;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.mobileVerification.MobileVerificationActivity;
import com.bralenia.adda.mvpBaseElements.BasePresenter;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.Phonenumber;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class VerifyOtpFragmentPresenterImpl<V extends VerifyOtpFragmentView>
        extends BasePresenter<V>
        implements VerifyOtpFragmentPresenter<V> {

    /**
     * Checked with instanceof before each use, so with any other Context the preference write and
     * tab switch are skipped.
     */
    private Context context;

    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    public VerifyOtpFragmentPresenterImpl(Context context) {
        this.context = context;
    }

    @Override
    public void triggerResendOtp() {
        if(!isViewAttached())
            return;

        assert getMvpView() != null;

        getMvpView().showLoading(localizationDB.getString("common_loading_message"));
        getMvpView().hideKeyboard();

        // Defaults to the stored number with its "+ISD" prefix so parsing does not depend on the
        // SIM region; a non-empty new number replaces it.
        String number = getMvpView().getOldNumber(true);
        if(!TextUtils.isEmpty(getMvpView().getNewNumber())){
            number = getMvpView().getNewNumber();
        }

        JSONObject requestJson = new JSONObject();

        try {
            // For "+919876543210" the parse yields country code 91 and national number 9876543210,
            // and both are put into the request as numbers, not strings.
            Phonenumber.PhoneNumber phoneNumber = ApartmentAddaApp
                    .getInstance()
                    .getPhoneNumberUtil()
                    .parse(number,
                            PhoneUtils.getSimCountryIsoCode());
            requestJson.put("phone_number", phoneNumber.getNationalNumber());
            requestJson.put("isd_code", phoneNumber.getCountryCode());

        } catch (NumberParseException | JSONException ignored) {

        }

        // A parse failure throws before either put, so an empty object means the number could not
        // be read and no request is sent.
        if(requestJson.length() == 0) {
            getMvpView().hideLoading();
            getMvpView().showMessage(localizationDB.getString("common_something_went_wrong"));
            return;
        }

        ApartmentAddaApp.getInstance().getNetworkComponent()
                .getUserService()
                .triggerResendOtp(requestJson.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    if(!isViewAttached())
                        return;

                    assert getMvpView() != null;

                    getMvpView().hideLoading();
                }, e -> {
                    if(!isViewAttached())
                        return;

                    assert getMvpView() != null;

                    getMvpView().hideLoading();

                    // Only an HttpException carries a server message; for any other error the cast
                    // fails, the exception is ignored and the message stays null.
                    String errorString = null;
                    try {
                        errorString = ((HttpException) e).message();
                    }catch (ClassCastException ignored){}

                    // An empty message, or one containing "Exception", is replaced by the generic
                    // localized text so that raw exception names are not shown.
                    String errorText = TextUtils.isEmpty(errorString) || errorString.contains("Exception") ?
                            localizationDB.getString("common_something_went_wrong") : errorString;

                    getMvpView().showMessage(errorText);
                });
    }

    @Override
    public void verifyOtp() {
        if(!isViewAttached())
            return;

        assert getMvpView() != null;

        String otpEntered = getMvpView().getOtp();

        // Checked before loading is shown, so a bad entry only produces a message.
        if(!isOtpValid(otpEntered)){
            getMvpView().showMessage(localizationDB.getString("common_invalid_otp"));
            return;
        }

        getMvpView().showLoading(localizationDB.getString("common_loading_message"));
        getMvpView().hideKeyboard();

        // As in triggerResendOtp, the OTP went to the stored number with its "+ISD" prefix when no
        // new number is set.
        String newNumber = TextUtils.isEmpty(getMvpView().getNewNumber()) ?
                getMvpView().getOldNumber(true) : getMvpView().getNewNumber();

        Phonenumber.PhoneNumber phoneNumber;
        try {
            phoneNumber = ApartmentAddaApp.getInstance().getPhoneNumberUtil()
                    .parse(newNumber, PhoneUtils.getSimCountryIsoCode());
        } catch (NumberParseException e) {
            getMvpView().hideLoading();
            getMvpView().showMessage(localizationDB.getString("common_something_went_wrong"));
            return;
        }
        // The numeric calling code, e.g. "91". It and the national number are stored through
        // updateLocal on success.
        String isdCode = String.valueOf(phoneNumber.getCountryCode());
        String nationalNumber = String.valueOf(phoneNumber.getNationalNumber());

        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("isd_code",isdCode);
        // phone_num carries the number exactly as entered or in the stored "+ISD" form, while
        // isd_code carries the parsed calling code.
        requestBody.addProperty("phone_num",newNumber);
        requestBody.addProperty("otp",otpEntered);

        ApartmentAddaApp.getInstance().getNetworkComponent()
                .getUserService()
                .verifyOtp(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    if(!isViewAttached())
                        return;

                    assert getMvpView() != null;

                    getMvpView().hideLoading();

                    // Stores the parsed parts: after verifying "+919876543210", the stored mobile
                    // becomes "9876543210" and the code becomes "91".
                    getMvpView().updateLocal(nationalNumber,isdCode);

                    // Only a MobileVerificationActivity host is marked verified and advanced to
                    // tab 2.
                    if(context instanceof MobileVerificationActivity){
                        PreferenceHelper.getInstance().saveBoolean("isphone_verified", true);
                        ((MobileVerificationActivity) context).selectTab(2);
                    }
                }, e -> {
                    if(!isViewAttached())
                        return;

                    assert getMvpView() != null;

                    getMvpView().hideLoading();

                    String errorString = null;
                    try {
                        errorString = ((HttpException) e).message();
                    }catch (ClassCastException ignored){}

                    String errorText = TextUtils.isEmpty(errorString) || errorString.contains("Exception") ?
                            localizationDB.getString("common_something_went_wrong") : errorString;

                    getMvpView().showMessage(errorText);
                });
    }

    @Override
    public void checkNumberVerified() {
        // Asks the service whether the number is verified and continues with updateNumber on
        // success. Errors are ignored, so a failed check leaves the screen unchanged.
        if (!isViewAttached())
            return;

        assert getMvpView() != null;

        ApartmentAddaApp.getInstance().getNetworkComponent()
                .getUserService()
                .checkNumberVerified("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        value -> {
                            if(!isViewAttached())
                                return;

                            assert getMvpView() != null;

                            updateNumber();
                        },
                        e -> {

                        }
                );
    }

    /**
     * Accepts only non-blank input of at least four characters, all digits: "1234" passes, while
     * "123" and "12a4" fail.
     */
    private boolean isOtpValid(String otpEntered) {
        if(TextUtils.isEmpty(otpEntered.trim()))
            return false;
        if(otpEntered.length() < 4)
            return false;
        return TextUtils.isDigitsOnly(otpEntered);
    }

    @Override
    public void updateNumber() {
        // An empty result means there is no new number to save. In that case no request is sent:
        // loading is hidden, and a MobileVerificationActivity host is marked verified and moved to
        // tab 2.
        String data = buildUpdateNumberData();

        if(TextUtils.isEmpty(data)){
            assert getMvpView() != null;
            getMvpView().hideLoading();

            if(context instanceof MobileVerificationActivity){
                PreferenceHelper.getInstance().saveBoolean("isphone_verified", true);
                ((MobileVerificationActivity) context).selectTab(2);
            }
            return;
        }

        assert getMvpView() != null;
        getMvpView().showLoading(localizationDB.getString("common_loading_message"));
        getMvpView().hideKeyboard();

        ApartmentAddaApp.getInstance().getNetworkComponent()
                .getUserService()
                .saveNumber(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        value -> {
                            if(!isViewAttached())
                                return;

                            assert getMvpView() != null;

                            getMvpView().hideLoading();
                            // Re-reads the request that was sent so updateLocal receives the same
                            // new_phone and isd_code; the local copy is updated only when both are
                            // non-empty.
                            JSONObject requestJson = new JSONObject(data);
                            String newPhone = requestJson.optString("new_phone", "");
                            String isdCode = requestJson.optString("isd_code", "");

                            if(!TextUtils.isEmpty(newPhone) && !TextUtils.isEmpty(isdCode)){
                                getMvpView().updateLocal(newPhone,isdCode);
                            }

                            if(context instanceof MobileVerificationActivity){
                                PreferenceHelper.getInstance().saveBoolean("isphone_verified", true);
                                ((MobileVerificationActivity) context).selectTab(2);
                            }
                        },
                        e -> {
                            if(!isViewAttached())
                                return;

                            assert getMvpView() != null;

                            getMvpView().hideLoading();

                            String errorString = null;
                            try {
                                errorString = ((HttpException) e).message();
                            }catch (ClassCastException ignored){}

                            String errorText = TextUtils.isEmpty(errorString) || errorString.contains("Exception") ?
                                    localizationDB.getString("common_something_went_wrong") : errorString;

                            getMvpView().showMessage(errorText);
                        }
                );
    }


    /**
     * Returns a JSON string holding old_phone (the stored number without ISD), new_phone and
     * isd_code, or an empty string when there is no new number. A parsed new number is split into
     * its parts, so "+447700900123" gives new_phone 7700900123 and isd_code 44.
     */
    private String buildUpdateNumberData(){
        if(TextUtils.isEmpty(getMvpView().getNewNumber()))
            return "";

        Phonenumber.PhoneNumber number = null;
        try {
            number = ApartmentAddaApp.getInstance().getPhoneNumberUtil()
                    .parse(getMvpView().getNewNumber(),
                            PhoneUtils.getSimCountryIsoCode());
        } catch (NumberParseException ignored) {}
        JSONObject checkObject = new JSONObject();
        try {
            checkObject.put("old_phone",getMvpView().getOldNumber(false));

            // Unparseable numbers are sent as entered, with the Indian ISD code
            if(number == null){
                checkObject.put("new_phone",getMvpView().getNewNumber());
                checkObject.put("isd_code","91");
            }else {
                checkObject.put("new_phone",number.getNationalNumber());
                checkObject.put("isd_code",number.getCountryCode());
            }
        } catch (JSONException ignored) {

        }

        // An object left empty by a failed put also yields the empty string, which updateNumber
        // treats the same as having no new number.
        if(!checkObject.keys().hasNext())
            return "";
        return checkObject.toString();
    }
}
