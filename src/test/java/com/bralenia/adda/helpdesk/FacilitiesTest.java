/*
 * Covers the facilities hub: listing facilities and upcoming bookings, booking a time slot with
 * sub-slots, being refused a slot that the server's re-check finds taken, booking a multi-day
 * stay, filtering bookings and opening a paid booking's bill, and cancelling an awaiting booking.
 * Every test starts from facilities(), which signs in, opens the hub on its second tab and waits
 * for the seeded facilities and bookings. The tests drive the screens through the base class's
 * tap, click and dialog helpers, then check the server's recorded calls and its stored bookings
 * and invoices. pickDay and press handle the month calendar and the date fields that open it.
 */
package com.bralenia.adda.helpdesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.bralenia.adda.R;
import com.bralenia.adda.facilityBooking.FacilitiesActivity;
import com.bralenia.adda.payment.ShowInvoiceReceiptActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** Jobs 5-7: the facilities hub, booking a slot or a stay, and the unit's bookings. */
public class FacilitiesTest extends HelpdeskBase {

    FacilitiesActivity facilities() {
        signIn();
        FacilitiesActivity f = open(R.id.navigation_facilities, FacilitiesActivity.class);
        f.setCurrentTab(1); // the clubhouse's door comes first
        // The screen is ready only when both the facility list and the bookings list have loaded,
        // so the wait covers names from the first and a booking date from the second.
        waitFor(() -> shows(f, "Party Hall") && shows(f, "Badminton Court") && shows(f, "05 Mar 2099"));
        return f;
    }

    JsonObject lastBooking() {
        // The newest booking is taken to be the last one stored; this fails if no bookings are
        // stored.
        return server.state().all("facility_bookings").get(server.state().list("facility_bookings").size() - 1);
    }

    /** Picks a day in the month calendar inside root, moving on a month when needed. */
    static void pickDay(View root, LocalDate day) {
        View calendar = root.findViewById(R.id.calendar_view);
        // Only the month number is compared, and at most one tap on the › arrow is made. For
        // example, a day one day after 31 Jan falls in February, so the arrow is tapped once.
        if (day.getMonthValue() != LocalDate.now().getMonthValue()) tap(calendar, "\u203A");
        // find returns the first visible view with this text in depth-first order, so if a day
        // number appears twice, the first match is tapped.
        tap(calendar, String.valueOf(day.getDayOfMonth()));
    }

    static void press(View picker) {
        // A single ACTION_DOWN at (0,0) with down time 0 goes straight to the view's onTouchEvent.
        // The stay test expects this to open the calendar dialog, which it then reads from
        // ShadowDialog.
        picker.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        idle();
    }

    @Test
    public void hubListsFacilitiesAndUpcomingBookings() {
        FacilitiesActivity f = facilities();
        assertTrue(shows(f, "Guest Room"));
        assertTrue(shows(f, "10 Jan 2099"));
        // Exactly one call means the hub fetched its facility list once, even after the tab switch
        // in facilities().
        assertEquals(1, server.callsTo("getAllFacilities_ver2").size());
    }

    @Test
    public void slotIsCheckedThenBookedForTwo() {
        FacilitiesActivity f = facilities();
        tap(f, "Badminton Court");
        Activity b = next(f);
        click(b, R.id.cl_select_booking_date);
        // Today's slots come first; the picked day's replace them.
        waitFor(() -> shows(b, "Coaching"));
        RecyclerView.Adapter<?> slots = ((RecyclerView) b.findViewById(R.id.recyclerView)).getAdapter();
        // The adapter's current list is kept so that a reload can be detected by reference; the
        // check compares identity, not contents.
        Object today = ReflectionHelpers.getField(slots, "slotsList");
        LocalDate day = LocalDate.now().plusDays(1);
        pickDay(b.getWindow().getDecorView(), day);
        waitFor(() -> ReflectionHelpers.getField(slots, "slotsList") != today && shows(b, "Coaching"));
        tap(b, "Coaching");
        // Two taps on plus make two sub-slots, which the stored booking's sub_slots must show.
        dialogClick(R.id.iv_plus);
        dialogClick(R.id.iv_plus);
        dialogClick(R.id.btn_continue);
        waitFor(() -> b.findViewById(R.id.cl_booking_date_info) != null && b.findViewById(R.id.cl_booking_date_info).isShown());
        shadowOf(b).clickMenuItem(R.id.book);
        // button1 is the positive button of the confirmation dialog.
        dialogClick(android.R.id.button1);
        waitFor(() -> shows(b, "Your booking of Badminton Court is confirmed"));
        JsonObject booked = lastBooking();
        assertEquals(day.toString(), booked.get("start_date").getAsString());
        assertEquals(2, booked.get("sub_slots").getAsInt());
        // The booking's fees_id leads to its invoice, which must total 200.0 for the two
        // sub-slots.
        assertEquals(200.0, server.state().find("invoices", "id", booked.get("fees_id").getAsString()).get("amount").getAsDouble(), 0);
    }

    @Test
    public void aSlotTakenMeanwhileIsRefusedByTheServersCheck() {
        FacilitiesActivity f = facilities();
        tap(f, "Badminton Court");
        Activity b = next(f);
        click(b, R.id.cl_select_booking_date);
        LocalDate day = LocalDate.now().plusDays(1);
        pickDay(b.getWindow().getDecorView(), day);
        // today's slots, then the chosen day's
        waitFor(() -> server.callsTo("getFacilityBookedTimingsForDay_ver2").size() == 2 && !b.findViewById(R.id.progress_bar).isShown());
        int bookings = server.state().list("facility_bookings").size();
        // A confirmed booking for slot 1 (06:00-07:00) on the chosen day is written straight into
        // the server state, after the screen has loaded that day's timings, so the screen still
        // shows the slot as free.
        server.state().list("facility_bookings").add(com.google.gson.JsonParser.parseString("{\"id\":\"6199\",\"facility_id\":\"602\","
                + "\"apt_id\":501,\"flat_id\":\"7002\",\"owner_id\":\"1002\",\"start_date\":\"" + day + "\",\"end_date\":\"" + day
                + "\",\"start_time\":\"06:00\",\"end_time\":\"07:00\",\"slot_id\":\"1\",\"sub_slots\":1,\"cost\":0,\"gst\":0,\"status\":\"confirmed\"}"));
        tap(b, "Morning");
        // A third timings call means the app checked the day again after the slot was tapped.
        waitFor(() -> server.callsTo("getFacilityBookedTimingsForDay_ver2").size() == 3);
        waitFor(() -> shows(b, "Already booked"));
        assertEquals(1, server.callsTo("facilityFunctionsVer2").size());
        // The stored bookings grew only by the injected row, so no booking was made for the
        // refused slot.
        assertEquals(bookings + 1, server.state().list("facility_bookings").size());
    }

    @Test
    public void aStayIsCheckedForItsDatesThenBooked() {
        FacilitiesActivity f = facilities();
        tap(f, "Guest Room");
        Activity b = next(f);
        // A stay of two days, starting two days from today.
        LocalDate from = LocalDate.now().plusDays(2), to = from.plusDays(2);
        press(b.findViewById(R.id.pick_date_tv1));
        pickDay(ShadowDialog.getLatestDialog().getWindow().getDecorView(), from);
        // Each date is confirmed in its own dialog before the next field is pressed.
        dialogClick(R.id.btn_ok);
        press(b.findViewById(R.id.pick_date_tv2));
        pickDay(ShadowDialog.getLatestDialog().getWindow().getDecorView(), to);
        dialogClick(R.id.btn_ok);
        // The total appears once both dates are set, and the booking is made only after that.
        waitFor(() -> shows(b, "Rs. 2400"));
        shadowOf(b).clickMenuItem(R.id.book);
        dialogClick(android.R.id.button1);
        waitFor(() -> shows(b, "Your booking is awaiting confirmation from the community management"));
        // A stay is stored as awaiting rather than confirmed, and its end date is the second
        // picked day.
        assertEquals("awaiting", lastBooking().get("status").getAsString());
        assertEquals(to.toString(), lastBooking().get("end_date").getAsString());
    }

    @Test
    public void theFilterKeepsConfirmedBookingsAndAPaidOneOpensItsBill() {
        FacilitiesActivity f = facilities();
        click(f, R.id.cv_filter);
        PopupMenu p = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly with the Confirmed item, which applies the
        // filter without a touch on the menu.
        shadowOf(p).getOnMenuItemClickListener().onMenuItemClick(p.getMenu().findItem(R.id.cv_confirm));
        // The filter hides the bookings of 05 Mar and 01 Feb 2099 and keeps the one of 10 Jan
        // 2099.
        waitFor(() -> !shows(f, "05 Mar 2099") && !shows(f, "01 Feb 2099") && shows(f, "10 Jan 2099"));
        assertTrue(shows(f, "Confirmed") && shows(f, "1770"));
        tap(f, "View receipt");
        ShowInvoiceReceiptActivity r = started(ShowInvoiceReceiptActivity.class);
        String url = shadowOf((WebView) r.findViewById(R.id.webview)).getLastLoadedUrl();
        // The receipt page is loaded from showinvoice.php with the seeded booking's fee id; the
        // URL is used as the failure message.
        assertTrue(url, url.contains("showinvoice.php") && url.contains("fees_id=90021"));
    }

    @Test
    public void anAwaitingBookingIsCancelledAndShowsWhy() {
        FacilitiesActivity f = facilities();
        View cancel = f.findViewById(R.id.btn_cancel);
        waitFor(cancel::isShown);
        // The window is laid out first so that the list rows have their positions before the
        // click.
        frame(cancel);
        cancel.performClick();
        dialogClick(R.id.dialog_positive_button);
        JsonObject b = server.state().find("facility_bookings", "id", "6103");
        // Two calls to the bookings list mean the hub reloaded after the cancellation, so the row
        // can now appear among the cancelled ones.
        waitFor(() -> "cancelled".equals(b.get("status").getAsString()) && server.callsTo("getAllFacilityBookings_ver2").size() == 2);
        waitFor(() -> { // the booking's row, once among the cancelled ones, shows its reason arrow
            frame(f.getWindow().getDecorView());
            View item = find(f.getWindow().getDecorView(), "05 Mar 2099");
            while (item != null && item.findViewById(R.id.iv_cancel_dialog) == null) item = (View) item.getParent();
            // Returning false retries the whole lookup until the arrow is laid out and visible.
            if (item == null || !item.findViewById(R.id.iv_cancel_dialog).isShown()) return false;
            item.findViewById(R.id.iv_cancel_dialog).performClick();
            idle();
            // The dialog must name who cancelled the booking.
            return ShadowDialog.getLatestDialog() != null
                    && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cancelled by Asha Rao") != null;
        });
    }
}
