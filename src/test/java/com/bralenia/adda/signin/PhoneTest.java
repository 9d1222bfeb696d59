/*
 * Robolectric tests of the mobile-number prompt and the number-change screen, run against the same
 * test server and helpers as LoginTest. traiPrompt marks account 1001's number unverified on the
 * server, signs in, and builds the screen home starts; each test then drives that screen. On the
 * verification screen, tab 1 is the OTP step and tab 2 follows a verified code. The tests wait on
 * getCurrentTab with waitOn, so a timeout reports the screen's texts and the server calls made.
 */
package com.bralenia.adda.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.bralenia.adda.R;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.mobileVerification.MobileVerificationActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Job 12: the TRAI prompt and changing the mobile number by OTP (sent, resent, verified, saved). */
public class PhoneTest extends SigninBase {

    /** The prompt home shows a signed-in user whose number is unconfirmed. */
    Activity traiPrompt() {
        // The server flag makes home start the prompt right after login.
        server.state().user("1001").addProperty("phone_unverified", true);
        Activity home = show(signIn("asha.rao@example.com", "Lakeview@123"));
        Intent prompt = started(home);
        assertEquals("TraiConfirmationActivity", screen(prompt));
        return show(prompt);
    }

    @Test
    public void confirmingTheNumberIsSaved() {
        Activity prompt = traiPrompt();
        click(prompt, R.id.confirm_action);
        waitFor(prompt::isFinishing);
        assertTrue(server.state().user("1001").get("trai_confirmed").getAsBoolean());
    }

    @Test
    public void newNumberIsSavedOnlyWithTheRightOtp() {
        Activity prompt = traiPrompt();
        click(prompt, R.id.update_action);
        MobileVerificationActivity screen = show(started(prompt));
        click(screen, R.id.tvEditOTPMobile);
        type(screen, R.id.etEditMobileNumber, "9811122233");
        click(screen, R.id.btnVerifyPhone);
        waitOn(screen, () -> screen.getCurrentTab() == 1);
        JsonObject asha = server.state().user("1001");
        // The server keys codes by calling code plus national number, here 91 and 9811122233.
        String otp = server.state().otpFor("919811122233");
        // Types a code that surely differs from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        type(screen, R.id.otp_view, otp.equals("000000") ? "111111" : "000000");
        click(screen, R.id.btnVerifyOTP);
        waitFor(() -> server.callsTo("verifyOTP_v2").size() == 1);
        // The wrong code leaves the stored number at its old value.
        assertEquals("9876543210", asha.get("phone").getAsString());

        // A resent code replaces the first one.
        click(screen, R.id.tvResendOTP);
        waitFor(() -> server.callsTo("resendOTPV2").size() == 1);
        // otp still holds the first code, so this waits until the resend has replaced it on the
        // server.
        waitFor(() -> !otp.equals(server.state().otpFor("919811122233")));
        type(screen, R.id.otp_view, server.state().otpFor("919811122233"));
        click(screen, R.id.btnVerifyOTP);
        waitFor(() -> screen.getCurrentTab() == 2);
        assertEquals("9811122233", asha.get("phone").getAsString());
        // The phone keeps the number as the server has it: national number and numeric calling code.
        assertEquals("9811122233", UserDataHelper.getUserMobile());
        assertEquals("91", UserDataHelper.getCountryCode());
    }

    @Test
    public void theStoredNumbersOtpVerifiedAfterTheScreenIsRecreatedKeepsTheNumber() {
        Activity prompt = traiPrompt();
        click(prompt, R.id.update_action);
        // Built through a controller instead of show, so the activity can be recreated later.
        ActivityController<MobileVerificationActivity> controller =
                Robolectric.buildActivity(MobileVerificationActivity.class, started(prompt)).setup();
        // The stored number, unchanged, is sent an OTP.
        click(controller.get(), R.id.btnVerifyPhone);
        waitOn(controller.get(), () -> controller.get().getCurrentTab() == 1);
        // The screen is rotated on the OTP step.
        MobileVerificationActivity screen = controller.recreate().get();
        assertEquals(1, screen.getCurrentTab());
        type(screen, R.id.otp_view, server.state().otpFor("919876543210"));
        click(screen, R.id.btnVerifyOTP);
        waitOn(screen, () -> screen.getCurrentTab() == 2);
        assertEquals("9876543210", UserDataHelper.getUserMobile());
        assertEquals("91", UserDataHelper.getCountryCode());
    }
}
