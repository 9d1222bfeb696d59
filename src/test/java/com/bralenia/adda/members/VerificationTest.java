/*
 * Simulates a gate push for a visitor or parcel at the unit and checks that the resident's answer
 * from the prompt reaches the server. ring builds the push bundle and delivers it to the app's
 * messaging service. It then creates and starts the service that the push launched, and registers
 * that service's binder so the prompt built afterwards binds to the running instance. Each test
 * signs in, rings, builds the prompt for the visitor or parcel id, clicks an answer and reads the
 * verification, visitor and parcel rows. ring returns null when a push starts no service.
 */
package com.bralenia.adda.members;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralenia.adda.R;
import com.bralenia.adda.myUnit.visitor.visitorVerification.VisitorVerificationActivity;
import com.bralenia.adda.myUnit.visitor.visitorVerification.VisitorVerificationService;
import com.bralenia.adda.notifications.services.AddaFCMService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Job 9: a visitor at the gate rings, is allowed from the prompt, and the gate learns it. */
public class VerificationTest extends GateBase {
    /**
     * Robolectric's application, used to read started services and to set what bindService
     * returns.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /** The gate's app-to-app push for the seed visitor waiting at the gate (verification 6801). */
    ServiceController<VisitorVerificationService> ring(long millisLeft) {
        return ring("6403", 6801, "Suresh Pal", false, millisLeft);
    }

    /** The same push for a parcel (is_parcel) or another visitor. */
    ServiceController<VisitorVerificationService> ring(String id, int avev, String name, boolean parcel, long millisLeft) {
        JsonObject extra = new JsonObject();
        extra.addProperty("id", id);
        extra.addProperty("avev_id", avev);
        extra.addProperty("apt_id", 501);
        extra.addProperty("name", name);
        extra.addProperty("unit_name", "A-101");
        extra.addProperty("purpose", parcel ? "Delivery" : "Home Service");
        extra.addProperty("notes", parcel ? "" : "Electrician");
        extra.addProperty("is_parcel", parcel);
        // The expiry is absolute: now plus millisLeft, so 90 000 gives a minute and a half, and
        // the 3 000 ms case is expected to start no service.
        extra.addProperty("expiry_time", System.currentTimeMillis() + millisLeft);
        while (shadowOf(app).getNextStartedService() != null) idle();
        Bundle b = new Bundle();
        b.putString("_id", "push-1");
        b.putString("type", "alert_adda_app_to_app_v2");
        b.putString("aptId", "501");
        b.putString("extra", extra.toString());
        b.putString("google.delivered_priority", "high");
        // A freshly created messaging service receives the bundle wrapped as a RemoteMessage, as a
        // delivered push would arrive.
        Robolectric.buildService(AddaFCMService.class).create().get().onMessageReceived(new RemoteMessage(b));
        idle();
        // Services started earlier were drained above, so the next started service is the one this
        // push launched; none means the push was not taken.
        Intent start = shadowOf(app).getNextStartedService();
        if (start == null) return null;
        // startCommand runs the service's start with flags 0 and start id 1, after create.
        ServiceController<VisitorVerificationService> s = Robolectric.buildService(VisitorVerificationService.class, start).create().startCommand(0, 1);
        // The prompt binds to the running service, as on the phone.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VisitorVerificationService.class), s.get().onBind(start));
        return s;
    }

    @Test
    public void theVisitorIsAllowedAndAParcelLeftAtTheGateFromThePrompt() {
        signIn();
        ServiceController<VisitorVerificationService> service = ring(90_000);
        Notification ringing = shadowOf(service.get()).getLastForegroundNotification();
        // A visitor's foreground notification has two actions, while the parcel rung below has
        // three.
        assertEquals(2, ringing.actions.length);
        VisitorVerificationActivity prompt = Robolectric.buildActivity(VisitorVerificationActivity.class,
                VisitorVerificationActivity.intent(app, "6403")).setup().get();
        assertTrue(shows(prompt, "Suresh Pal"));
        // For a visitor, the leave-at-gate option on the prompt is hidden.
        assertEquals(View.GONE, prompt.findViewById(R.id.ll_at_gate).getVisibility());
        click(prompt, R.id.iv_approve);
        waitFor(() -> row("visitors", "6403").has("checkin"));
        // Approving records the signed-in resident as responder and a user_response of 1 in the
        // visitor's first log entry.
        assertEquals("Asha Rao", server.state().find("visitor_verifications", "avev_id", "6801").get("responded_by").getAsString());
        assertEquals(1, row("visitors", "6403").getAsJsonArray("verification_logs").get(0).getAsJsonObject().get("user_response").getAsInt());
        waitFor(() -> shows(prompt, "Asha Rao"));
        // A parcel (verification 6802) offers leave-at-gate, on the notification and the prompt.
        service = ring("6703", 6802, "BlueDart", true, 90_000);
        assertEquals(3, shadowOf(service.get()).getLastForegroundNotification().actions.length);
        VisitorVerificationActivity parcel = Robolectric.buildActivity(VisitorVerificationActivity.class,
                VisitorVerificationActivity.intent(app, "6703")).setup().get();
        click(parcel, R.id.iv_leave_at_gate);
        waitFor(() -> shows(parcel, "Asha Rao chose to leave the parcel at the gate"));
        // Leaving the parcel at the gate is stored as 6 both on verification 6802 and in the
        // parcel's first gatekeeper log.
        assertEquals(6, server.state().find("visitor_verifications", "avev_id", "6802").get("response").getAsInt());
        assertEquals(6, row("parcels", "6703").getAsJsonArray("gatekeeper_logs").get(0).getAsJsonObject().get("user_response").getAsInt());
    }

    @Test
    public void aSecondAnswerAndAnExpiredPushAreNotTaken() {
        signIn();
        // The verification is marked as answered by another member before ringing, so the deny
        // below is acknowledged once yet writes no log to the visitor.
        server.state().find("visitor_verifications", "avev_id", "6801").addProperty("responded_by", "Kavya Rao");
        ring(90_000);
        VisitorVerificationActivity prompt = Robolectric.buildActivity(VisitorVerificationActivity.class,
                VisitorVerificationActivity.intent(app, "6403")).setup().get();
        click(prompt, R.id.iv_deny);
        waitFor(() -> server.callsTo("acknowledge_user_app_to_app_response").size() == 1);
        idle();
        assertTrue(!row("visitors", "6403").has("verification_logs"));
        assertTrue(ring(3_000) == null);
    }
}
