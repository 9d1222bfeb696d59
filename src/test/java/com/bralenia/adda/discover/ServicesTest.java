package com.bralenia.adda.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.bralenia.adda.R;

import com.bralenia.adda.ui.MainActivity;

import org.junit.Test;

import stubs.server.State;

/** Jobs 5, 6 and 9: XO deals, the services home and a category, the order history. */
public class ServicesTest extends DiscoverBase {

    @Test
    public void shareADeal() {
        signIn();
        MainActivity main = discover("xo");
        waitShows(main, "Share");
        withText(main.getWindow().getDecorView(), "Share").performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("20% off on home cleaning", (send == null ? chooser : send).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void servicesHomeOpensACategorysServices() {
        signIn();
        MainActivity main = discover("services");
        waitShows(main, "Home Cleaning");
        withText(main.getWindow().getDecorView(), "Home Cleaning").performClick();
        Activity category = next(main);
        waitShows(category, "Deep home cleaning");
        assertTrue(!shows(category, "Tap and leak repair"));
    }

    @Test
    public void bookAServiceFromItsCategory() {
        signIn();
        MainActivity main = discover("services");
        waitShows(main, "Home Cleaning");
        withText(main.getWindow().getDecorView(), "Home Cleaning").performClick();
        Activity category = next(main);
        waitShows(category, "Deep home cleaning");
        withText(category.getWindow().getDecorView(), "Deep home cleaning").performClick();
        AppCompatActivity detail = next(category);
        waitShows(detail, "SparkleCare");
        detail.findViewById(R.id.llConfirmBookService).performClick();
        DialogFragment contact = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("Contact Dialog");
        waitFor(() -> contact.getDialog() != null);
        contact.getDialog().findViewById(R.id.btn_action).performClick();
        waitFor(() -> server.state().all("service_requests").size() == 2);
        Activity sent = next(detail);
        assertEquals("PostServiceEnquiryActivity", sent.getClass().getSimpleName());
    }

    @Test
    public void rateACompletedServiceFromTheOrderHistory() {
        signIn();
        MainActivity main = discover("services");
        waitShows(main, "Bookings");
        withText(main.getWindow().getDecorView(), "Bookings").performClick();
        Activity history = next(main);
        waitShows(history, "Tap and leak repair");
        row(history.getWindow().getDecorView(), "Tap and leak repair").findViewById(R.id.btn_rate_service).performClick();
        Activity rate = next(history);
        waitFor(() -> !server.callsTo("getServiceFeedbackOptionsV2").isEmpty());
        RatingBar bar = rate.findViewById(R.id.service_ratting_bar2);
        waitFor(() -> {
            bar.setRating(4);
            return shows(rate, "Polite staff");
        });
        withText(rate.getWindow().getDecorView(), "Polite staff").performClick();
        ((TextView) rate.findViewById(R.id.et_write)).setText("Fixed quickly");
        rate.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "4".equals(State.str(server.state().find("service_requests", "service_req_id", "9501"), "service_req_rating")));
    }
}
