/*
 * Robolectric tests that drive the login activity and each screen it starts, then check the UI and
 * the state recorded by the test server. A typical step types into views and taps them with click,
 * which idles the main looper. It then takes the next started intent with started and builds that
 * screen with show. Robolectric starts no screen by itself, so every screen in a chain is built by
 * hand. Results travel back the same way, passed with receiveResult from the innermost screen
 * outward.
 */
package com.bralenia.adda.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralenia.adda.CustomWidgets.MobileNumberEditText;
import com.bralenia.adda.R;
import com.bralenia.adda.login.LoginActivity;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Jobs 3-7: email and OTP login, forgot and forced password change, pre-login support; refused input. */
public class LoginTest extends SigninBase {

    @Test
    public void emailLoginSyncsPermissionsAndOpensHome() {
        // signIn fills the email form, ticks the terms and taps login, then returns the intent of
        // the next screen without building it.
        Intent home = signIn("asha.rao@example.com", "Lakeview@123");
        assertEquals("MainActivity", screen(home));
        // Exactly one server session for account 1001 and one permission sync call, so the login
        // repeated neither request.
        assertEquals(1, server.state().sessionCount("1001"));
        assertEquals(1, server.callsTo("updateAllPermissions_ver14").size());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        LoginActivity login = loginScreen(true);
        type(login, R.id.et_email_id, "asha.rao@example.com");
        type(login, R.id.et_password, "Lakeview@999");
        // These are the same steps as signIn, done by hand because a refused login starts no
        // screen and started would time out.
        click(login, R.id.tv_terms_and_conditions);
        click(login, R.id.tv_login);
        // dialogText joins the texts of the latest dialog with " | ", so contains matches the
        // server's message anywhere in it.
        waitFor(() -> dialogText().contains("Incorrect email or password"));
        assertEquals(0, server.state().sessionCount("1001"));
    }

    @Test
    public void phoneOtpFromSmsLetsTheUserPickOneOfTwoAccounts() {
        LoginActivity login = loginScreen(false);
        MobileNumberEditText mobile = login.findViewById(R.id.et_mobile);
        mobile.setSelectedCountryCode("91");
        mobile.setNumber("9123456780");
        click(login, R.id.tv_terms_and_conditions);
        click(login, R.id.tv_login);
        Intent otpIntent = started(login);
        Activity otp = show(otpIntent);
        // The SMS Retriever delivers the message; the code fills in and is checked at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION);
        // The SMS text embeds the code the test server issued for this national number.
        otp.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your ADDA login code is " + server.state().otpFor("9123456780")));
        Intent pickIntent = started(otp);
        Activity pick = show(pickIntent);
        assertTrue(shows(pick, "Palm Grove Towers"));
        ViewGroup cards = pick.findViewById(R.id.cards_ll);
        // Two cards mean this number belongs to two accounts; the second card picks the account
        // whose session is checked at the end.
        assertEquals(2, cards.getChildCount());
        cards.getChildAt(1).findViewById(R.id.btn_enter).performClick();
        // Results go back innermost first: the OTP screen needs the picker's result before it has
        // one of its own to pass on.
        shadowOf(otp).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        shadowOf(login).receiveResult(otpIntent, shadowOf(otp).getResultCode(), shadowOf(otp).getResultIntent());
        assertEquals("MainActivity", screen(started(login)));
        assertEquals(1, server.state().sessionCount("1003"));
    }

    @Test
    public void forgotPasswordSendsATemporaryPasswordThatLogsIn() {
        LoginActivity login = loginScreen(true);
        type(login, R.id.et_email_id, "asha.rao@example.com");
        click(login, R.id.tv_forget_password);
        // The fragment is looked up by tag only after the main looper has idled, so the tap's
        // fragment transaction has run.
        View forgot = fragmentView(login, "forget_password_fragment");
        forgot.findViewById(R.id.tv_login).performClick();
        waitFor(() -> forgot.findViewById(R.id.et_password).getVisibility() == View.VISIBLE);
        String temp = server.state().tempPasswordFor("asha.rao@example.com");
        assertNotNull(temp);
        ((android.widget.EditText) forgot.findViewById(R.id.et_password)).setText(temp);
        forgot.findViewById(R.id.tv_login).performClick();
        Intent reset = started(login);
        // Logging in with a temporary password leads to the reset screen, which receives that
        // password as the "password" extra.
        assertEquals("ResetPasswordNewActivity", screen(reset));
        assertEquals(temp, reset.getStringExtra("password"));
    }

    @Test
    public void forcedPasswordChangeThenLogOutOtherDevices() {
        JsonObject asha = server.state().userByEmail("asha.rao@example.com");
        // asha is the server's own record, so this property and the password checked at the end
        // are the server's live state.
        asha.addProperty("temp_password", "Tmp424242");
        server.state().newSession(asha); // signed in on another phone
        Activity reset = show(signIn("asha.rao@example.com", "Tmp424242"));
        type(reset, R.id.new_password, "Garden@2024");
        type(reset, R.id.confirm_password, "Garden@2024");
        click(reset, R.id.tv_terms_and_conditions);
        click(reset, R.id.change_password_btn);
        Activity sessions = show(started(reset));
        assertEquals(2, server.state().sessionCount("1001"));
        // Logging out everywhere leaves only this device's session, so the count drops from 2 to
        // 1.
        click(sessions, R.id.rb_logout_everywhere);
        click(sessions, R.id.btn_continue);
        assertEquals("MainActivity", screen(started(sessions)));
        assertEquals("Garden@2024", asha.get("password").getAsString());
        assertEquals(1, server.state().sessionCount("1001"));
    }

    @Test
    public void supportTicketFromTheLoginScreen() {
        LoginActivity login = loginScreen(true);
        click(login, R.id.tv_contact_support);
        Intent formIntent = started(login);
        Activity form = show(formIntent);
        type(form, R.id.email_et, "new.resident@example.com");
        type(form, R.id.apt_name_et, "Lakeview Residency");
        type(form, R.id.description_et, "I did not get the OTP on my phone");
        shadowOf(form).clickMenuItem(R.id.submit);
        waitFor(() -> form.isFinishing());
        JsonObject ticket = server.state().all("support_tickets").get(0);
        assertEquals("I did not get the OTP on my phone", ticket.get("issue").getAsString());
        assertTrue(shadowOf(form).getResultIntent().getStringExtra("message").contains("new.resident@example.com"));
        shadowOf(login).receiveResult(formIntent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    @Test
    public void badInputIsRefusedOnTheScreenOrByTheServer() {
        // Each row holds email, password, the field expected to carry the error, and the error
        // text; the space-only password counts as empty.
        Object[][] cases = {{"", "x", R.id.et_email_id, "Please enter your email id"},
                {"asha.rao", "x", R.id.et_email_id, "Please enter a valid email id"},
                {"asha.rao@example.com", " ", R.id.et_password, "Please enter password"}};
        for (Object[] c : cases) {
            // A fresh login screen for each row, so no error from the previous row stays set.
            LoginActivity login = loginScreen(true);
            type(login, R.id.et_email_id, (String) c[0]);
            type(login, R.id.et_password, (String) c[1]);
            click(login, R.id.tv_login);
            // String.valueOf turns a missing error into "null", so the comparison fails instead of
            // throwing.
            assertEquals(c[3], String.valueOf(((TextView) login.findViewById((int) c[2])).getError()));
        }
        LoginActivity login = loginScreen(false);
        ((MobileNumberEditText) login.findViewById(R.id.et_mobile)).setNumber("12");
        click(login, R.id.tv_login);
        // The mobile error sits on the view mobile_et, not on the et_mobile widget whose number
        // was set.
        assertEquals("Please enter a valid Phone number", String.valueOf(((TextView) login.findViewById(R.id.mobile_et)).getError()));
        // Neither login endpoint was called, so every refusal above happened on the device.
        assertTrue(server.callsTo("loginUser_ver2").isEmpty() && server.callsTo("otpLogin").isEmpty());

        // An unknown address gets no temporary password.
        login = loginScreen(true);
        type(login, R.id.et_email_id, "nobody@example.com");
        click(login, R.id.tv_forget_password);
        fragmentView(login, "forget_password_fragment").findViewById(R.id.tv_login).performClick();
        LoginActivity screen = login;
        waitFor(() -> shows(screen, "We could not find an account with this email"));
    }

    /**
     * Idles the main looper so pending fragment transactions commit, then returns the tagged
     * fragment's view; an unknown tag makes this throw.
     */
    static View fragmentView(androidx.fragment.app.FragmentActivity a, String tag) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return a.getSupportFragmentManager().findFragmentByTag(tag).requireView();
    }
}
