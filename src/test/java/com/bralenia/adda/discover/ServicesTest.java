/*
 * Covers the Discover tab's XO deals and services against the stub server. It tests sharing a
 * deal, browsing and searching services, booking through the contact dialog, and paying. It also
 * tests the order history's cancel, chat, photo and rating flows, and suggesting a vendor.
 * serviceDetail, contact, history and suggestForm chain sign-in and navigation, so each test
 * starts on a loaded screen. Results are checked in the stub server's state or its recorded calls.
 * Photos come from takePhoto, and uploads run through upload, which waits for
 * ImageUploadIntentService's thread to end.
 */
package com.bralenia.adda.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.bralenia.adda.R;
import com.bralenia.adda.payment.pay.PayUActivity;

import com.bralenia.adda.ui.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.State;

/** Jobs 5-9: XO deals, the services home, a category and search, booking, suggesting a vendor, the order history. */
public class ServicesTest extends DiscoverBase {

    @Test
    public void shareADeal() {
        signIn();
        MainActivity main = discover("xo");
        waitShows(main, "Share");
        tap(main, "Share");
        // The share may start a chooser that wraps the send intent in EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // With no wrapped intent, the started intent itself is taken as the send intent.
        assertEquals("20% off on home cleaning", (send == null ? chooser : send).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void servicesHomeOpensACategorysServices() {
        signIn();
        MainActivity main = discover("services");
        waitShows(main, "Home Cleaning");
        // The banner counts the seeded ongoing booking.
        assertTrue(shows(main, "You have 1 Ongoing Service Booking"));
        tap(main, "Home Cleaning");
        Activity category = next(main);
        waitShows(category, "Deep home cleaning");
        // A category shows only its own services, so the plumbing service is absent.
        assertTrue(!shows(category, "Tap and leak repair"));
    }

    @Test
    public void searchServicesByName() {
        signIn();
        MainActivity main = discover("services");
        waitShows(main, "Bookings");
        // The search text inside cl_search opens the search screen rather than editing in place.
        main.findViewById(R.id.cl_search).findViewById(R.id.search_tv).performClick();
        Activity search = next(main);
        ((TextView) search.findViewById(R.id.tv_search)).setText("plumb");
        // This moves the looper's clock 600 ms, past the pause the search waits for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));   // the search waits for typing to pause
        waitShows(search, "Tap and leak repair");
        assertFalse(shows(search, "Deep home cleaning"));
    }

    /** Deep home cleaning's detail, opened from its category on the services home. */
    AppCompatActivity serviceDetail() {
        signIn();
        MainActivity main = discover("services");
        waitShows(main, "Home Cleaning");
        tap(main, "Home Cleaning");
        Activity category = next(main);
        waitShows(category, "Deep home cleaning");
        tap(category, "Deep home cleaning");
        AppCompatActivity detail = next(category);
        waitShows(detail, "SparkleCare");
        return detail;
    }

    /** Taps Confirm and waits for the contact dialog. */
    DialogFragment contact(AppCompatActivity detail) {
        detail.findViewById(R.id.llConfirmBookService).performClick();
        DialogFragment[] contact = new DialogFragment[1];
        waitFor(() -> (contact[0] = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("Contact Dialog")) != null
                && contact[0].getDialog() != null);
        return contact[0];
    }

    @Test
    public void bookAServiceFromItsCategory() {
        AppCompatActivity detail = serviceDetail();
        DialogFragment[] contact = {contact(detail)};
        TextView phone = contact[0].getDialog().findViewById(R.id.et_phone_no);
        // A five-digit number must be refused by the dialog, so book_services gets no call.
        phone.setText("12345");
        contact[0].getDialog().findViewById(R.id.btn_action).performClick();
        waitFor(() -> true);
        assertTrue(server.callsTo("book_services").isEmpty());
        // A ten-digit number is accepted.
        phone.setText("9876543210");
        contact[0].getDialog().findViewById(R.id.btn_action).performClick();
        // The new booking appears as a third service request, and the detail then starts the
        // enquiry-sent screen.
        waitFor(() -> server.state().all("service_requests").size() == 3);
        Activity sent = next(detail);
        assertEquals("PostServiceEnquiryActivity", sent.getClass().getSimpleName());
    }

    @Test
    public void aServiceAsksItsOwnQuestionAndTheAnswerIsSent() {
        JsonArray form = new JsonArray();
        // Adds a custom question of service_field_type 3 to service 901. The detail screen is
        // expected to show it as a text field whose hint is the label.
        form.add(JsonParser.parseString("{\"service_field_id\":\"31\",\"service_field_label\":\"Number of bedrooms\",\"service_field_type\":3,\"service_field_service_id\":\"901\"}"));
        server.state().find("services", "service_services_id", "901").add("service_form", form);
        AppCompatActivity detail = serviceDetail();
        EditText rooms = field(detail.getWindow().getDecorView(), "Number of bedrooms");
        assertTrue(rooms != null);
        rooms.setText("3");
        DialogFragment contact = contact(detail);
        ((TextView) contact.getDialog().findViewById(R.id.et_phone_no)).setText("9876543210");
        contact.getDialog().findViewById(R.id.btn_action).performClick();
        waitFor(() -> !server.callsTo("book_services").isEmpty());
        // The booking call carries its details as a JSON string in the "info" field; the typed
        // answer must be in the question's service_field_value.
        JsonObject sent = JsonParser.parseString(server.callsTo("book_services").get(0).fields().get("info")).getAsJsonObject();
        assertEquals("3", State.str(sent.getAsJsonArray("service_form").get(0).getAsJsonObject(), "service_field_value"));
    }

    @Test
    public void aBookingTheServerRefusesSaysWhy() {
        AppCompatActivity detail = serviceDetail();
        // The service is removed after its detail has loaded, so the booking fails on the server.
        server.state().list("services").remove(server.state().find("services", "service_services_id", "901"));   // withdrawn meanwhile
        DialogFragment contact = contact(detail);
        ((TextView) contact.getDialog().findViewById(R.id.et_phone_no)).setText("9876543210");
        contact.getDialog().findViewById(R.id.btn_action).performClick();
        // The server's reason is shown on the detail, and the screen stays open.
        waitShows(detail, "Service not found");
        assertFalse(detail.isFinishing());
    }

    @Test
    public void editingThePersonalDetailsIsReportedAsSuch() throws ReflectiveOperationException {
        AppCompatActivity detail = serviceDetail();
        Field f = FirebaseAnalytics.class.getDeclaredField("events");
        f.setAccessible(true);
        // Reads the analytics instance's recorded events list by reflection. before marks where
        // the next event will land.
        List<?> events = (List<?>) f.get(FirebaseAnalytics.getInstance(detail));
        int before = events.size();
        detail.findViewById(R.id.tv_label_edit).performClick();
        // The first event after the tap must be the edit-details event; its name is the pair's
        // first element.
        assertEquals("discover_service_enquiry_edit_details_clicked", ((Pair<?, ?>) events.get(before)).first);
    }

    /** The visible text field under root whose hint is the given text. */
    static EditText field(View root, String hint) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof EditText && hint.equals(String.valueOf(((EditText) root).getHint()))) return (EditText) root;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            EditText e = field(((ViewGroup) root).getChildAt(i), hint);
            if (e != null) return e;
        }
        return null;
    }

    @Test
    public void aPaidServiceOpensThePaymentPageWhichAnswersUnpaid() throws Exception {
        // Setting service_payment_mode to 1 makes the booking go on to the payment page.
        server.state().find("services", "service_services_id", "901").addProperty("service_payment_mode", 1);
        AppCompatActivity detail = serviceDetail();
        DialogFragment contact = contact(detail);
        ((TextView) contact.getDialog().findViewById(R.id.et_phone_no)).setText("9876543210");
        contact.getDialog().findViewById(R.id.btn_action).performClick();
        ShadowActivity.IntentForResult[] pay = new ShadowActivity.IntentForResult[1];
        // Each call pops the next for-result start. Any start not aimed at PayUActivity is skipped
        // until the payment one appears.
        waitFor(() -> (pay[0] = shadowOf(detail).getNextStartedActivityForResult()) != null
                && PayUActivity.class.getName().equals(pay[0].intent.getComponent().getClassName()));
        // The payment page is built from the captured intent, as the system would start it.
        PayUActivity page = Robolectric.buildActivity(PayUActivity.class, pay[0].intent).setup().get();
        WebView web = page.findViewById(R.id.webview);
        // The booking created one payment record; its pg_id must be the transaction id in the
        // page's URL.
        JsonObject p = server.state().all("payments").get(0);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.contains("amount=2999.00&txnid=" + State.str(p, "pg_id")));
        // The test as the page's browser: the gateway answers unpaid and points to the fail URL.
        String gateway = new String(new URL(url.replace("https://portal.example", server.baseUrl())).openStream().readAllBytes(), StandardCharsets.UTF_8);
        // The gateway's data.next URL is handed to onPageStarted as if the browser had navigated
        // there, which makes the page finish.
        shadowOf(web).getWebViewClient().onPageStarted(web, JsonParser.parseString(gateway).getAsJsonObject().getAsJsonObject("data").get("next").getAsString(), null);
        assertTrue(page.isFinishing());
        // The finished page's result code and intent are handed back to the detail screen.
        shadowOf(detail).receiveResult(pay[0].intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        // The payment record ends as "failed".
        assertEquals("failed", State.str(p, "status"));
        assertFalse(detail.isFinishing());   // not sent on to the order history: the service stays open to pay again
    }

    /** The order history, opened from the services home's "Bookings". */
    Activity history() {
        signIn();
        MainActivity main = discover("services");
        waitShows(main, "Bookings");
        tap(main, "Bookings");
        Activity history = next(main);
        waitShows(history, "Tap and leak repair");
        return history;
    }

    @Test
    public void cancelAnOrderInProgressWithAReason() {
        Activity history = history();
        // The "Deep home cleaning" card opens order 9502, which the assertions below read.
        row(history.getWindow().getDecorView(), "Deep home cleaning").findViewById(R.id.cl_service_card).performClick();
        AppCompatActivity order = next(history);
        waitShows(order, "Tap here to Close Service");
        assertTrue(shows(order, "A-101 Lakeview Residency Pune - 411001 Maharashtra"));
        tap(order, "Tap here to Close Service");
        DialogFragment[] sheet = new DialogFragment[1];
        // The close-service sheet is a dialog fragment tagged "ServiceComplete", searched in
        // nested managers.
        waitFor(() -> (sheet[0] = (DialogFragment) fragment(order.getSupportFragmentManager(), "ServiceComplete")) != null
                && sheet[0].getDialog() != null);
        sheet[0].getDialog().findViewById(R.id.cv_cancel_request).performClick();
        // Cancelling lists the reasons, including "Others".
        waitShows(order, "Others");
        tap(order, "Others");
        ((TextView) order.findViewById(R.id.et_write)).setText("Found a cheaper cleaner");
        order.findViewById(R.id.btn_submit).performClick();
        JsonObject q = server.state().find("service_requests", "service_req_id", "9502");
        // The request's status becomes "Service Cancelled", and the typed text is stored as the
        // reason.
        waitFor(() -> "Service Cancelled".equals(State.str(q, "service_req_status")));
        assertEquals("Found a cheaper cleaner", State.str(q, "service_req_cancel_reason"));
    }

    @Test
    public void messageTheVendorOfAnOrder() {
        Activity history = history();
        row(history.getWindow().getDecorView(), "Deep home cleaning").findViewById(R.id.ll_message_vendor).performClick();
        Activity chat = next(history);
        // Waits until the chat has fetched its messages before sending.
        waitFor(() -> !server.callsTo("getServiceMessages").isEmpty());
        ((TextView) chat.findViewById(R.id.et_enter_message)).setText("Please come at 11 am");
        chat.findViewById(R.id.iv_submit).performClick();
        waitShows(chat, "Please come at 11 am");
        // With no earlier messages, the sent text is the first chat entry on order 9502.
        JsonObject sent = server.state().find("service_requests", "service_req_id", "9502").getAsJsonArray("chat").get(0).getAsJsonObject();
        assertEquals("Please come at 11 am", State.str(sent, "message"));
    }

    @Test
    public void sendThePhotoOfAStainToTheVendor() {
        // What the app's androidx.startup provider does at launch, which Robolectric leaves out.
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        Activity history = history();
        row(history.getWindow().getDecorView(), "Deep home cleaning").findViewById(R.id.ll_message_vendor).performClick();
        Activity chat = next(history);
        waitFor(() -> !server.callsTo("getServiceMessages").isEmpty());
        chat.findViewById(R.id.iv_attach_image).performClick();
        // The attach icon starts the image picker for a result, and that intent is passed to
        // takePhoto.
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        Activity picker = takePhoto(pick.intent);
        // The picker's result code and intent are handed back to the chat.
        shadowOf(chat).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ((TextView) chat.findViewById(R.id.et_enter_message)).setText("The stain on the sofa");
        chat.findViewById(R.id.iv_submit).performClick();
        JsonArray sent = server.state().find("service_requests", "service_req_id", "9502").getAsJsonArray("chat");
        // The photo and the text arrive as two chat entries, the photo first.
        waitFor(() -> sent.size() == 2);
        JsonObject m = sent.get(0).getAsJsonObject();
        assertEquals("The stain on the sofa", State.str(sent.get(1).getAsJsonObject(), "message"));
        // The photo's file record carries the page "myEnquiry_chat".
        assertEquals("myEnquiry_chat", State.str(server.state().find("files", "id", State.str(m, "file_id")), "page"));
        waitFor(() -> {   // drawn as a photo
            layout(chat);
            return chat.findViewById(R.id.rv_service_chat).findViewById(R.id.iv_image) != null;
        });
    }

    @Test
    public void rateACompletedServiceFromTheOrderHistory() {
        Activity history = history();
        // The rate button sits on the completed "Tap and leak repair" row, which is order 9501.
        row(history.getWindow().getDecorView(), "Tap and leak repair").findViewById(R.id.btn_rate_service).performClick();
        Activity rate = next(history);
        // Waits for the feedback options to load.
        waitFor(() -> !server.callsTo("getServiceFeedbackOptionsV2").isEmpty());
        RatingBar bar = rate.findViewById(R.id.service_ratting_bar2);
        // The rating is set again on each check until the "Polite staff" option is shown, since
        // options appear only for a set rating.
        waitFor(() -> {
            bar.setRating(4);
            return shows(rate, "Polite staff");
        });
        tap(rate, "Polite staff");
        ((TextView) rate.findViewById(R.id.et_write)).setText("Fixed quickly");
        rate.findViewById(R.id.btn_submit).performClick();
        // The rating is stored on request 9501 as the string "4".
        waitFor(() -> "4".equals(State.str(server.state().find("service_requests", "service_req_id", "9501"), "service_req_rating")));
    }

    /** The suggest-a-vendor form from the services home's last card, filled in but for the email. */
    Activity suggestForm() {
        signIn();
        MainActivity main = discover("services");
        waitShows(main, "Home Cleaning");
        RecyclerView list = main.findViewById(R.id.services_rv);
        list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1).performClick();
        Activity form = next(main);
        ((TextView) form.findViewById(R.id.et_vendor_name)).setText("Ravi Electricals");
        ((TextView) form.findViewById(R.id.et_service_name)).setText("Electrician");
        ((TextView) form.findViewById(R.id.et_phone)).setText("9800033333");
        return form;
    }

    @Test
    public void suggestAVendorWithAPhoto() {
        Activity form = suggestForm();
        ((TextView) form.findViewById(R.id.et_email)).setText("ravi@example.com");
        form.findViewById(R.id.iv_camera).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        Activity picker = takePhoto(pick.intent);
        shadowOf(form).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        form.findViewById(R.id.btn_submit).performClick();
        // The photo travels through the upload service; the suggestion must arrive with the
        // service name and one file id.
        upload(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        JsonObject v = server.state().all("vendor_suggestions").get(0);
        assertEquals("Electrician", State.str(v, "service"));
        assertEquals(1, v.getAsJsonArray("fileIds").size());
    }

    @Test
    public void suggestAVendorChecksTheFormThenSends() {
        Activity form = suggestForm();
        ((TextView) form.findViewById(R.id.et_email)).setText("ravi@");
        form.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> true);
        assertTrue(server.callsTo("suggestVendor").isEmpty());
        ((TextView) form.findViewById(R.id.et_email)).setText("ravi@example.com");
        form.findViewById(R.id.btn_submit).performClick();
        // A sent suggestion finishes the form.
        waitFor(form::isFinishing);
        assertEquals("Electrician", State.str(server.state().all("vendor_suggestions").get(0), "service"));
    }
}
