package com.bralenia.adda.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bralenia.adda.R;
import com.bralenia.adda.mobileVerification.MobileVerificationActivity;
import com.bralenia.adda.mobileVerification.traiVerification.TraiConfirmationActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 12: the TRAI prompt and changing the mobile number by OTP. */
public class PhoneTest extends SigninBase {

    /** The prompt home shows a signed-in user whose number is unconfirmed. */
    Activity traiPrompt() {
        signIn("asha.rao@example.com", "Lakeview@123");
        return Robolectric.buildActivity(TraiConfirmationActivity.class).setup().get();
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
        String otp = server.state().otpFor("919811122233");
        type(screen, R.id.otp_view, otp.equals("000000") ? "111111" : "000000");
        click(screen, R.id.btnVerifyOTP);
        waitFor(() -> server.callsTo("verifyOTP_v2").size() == 1);
        assertEquals("9876543210", asha.get("phone").getAsString());

        type(screen, R.id.otp_view, otp);
        click(screen, R.id.btnVerifyOTP);
        waitFor(() -> screen.getCurrentTab() == 2);
        assertEquals("9811122233", asha.get("phone").getAsString());
    }
}
