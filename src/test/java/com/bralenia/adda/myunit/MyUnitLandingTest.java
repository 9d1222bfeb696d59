/*
 * Exercises the My Unit tab of the home screen for unit 7001. It covers the landing cards and what
 * each opens, the quick actions dialog (also after a recreate), switching to a second unit, locked
 * cards when features are off, the three dues tabs and the receipt page. Most checks read the
 * intent each tap starts, its screen class and extras, instead of opening that screen; where a
 * screen is needed, show builds it from the intent. The last test calls the receipt URL directly
 * to see the server answer only for the user's own unit.
 */
package com.bralenia.adda.myunit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.bralenia.adda.R;
import com.bralenia.adda.mvpBaseElements.tab.BaseTabActivity;
import com.bralenia.adda.payment.ShowInvoiceReceiptActivity;
import com.bralenia.adda.ui.MainActivity;
import com.bralenia.adda.ui.myUnit.advancedeposit.AdvancePaymentActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 1, 2 and 4: the My Unit tab and its cards, the dues tabs, a receipt with its helpdesk link. */
public class MyUnitLandingTest extends MyUnitBase {

    @Test
    public void theMyUnitTabShowsTheUnitsDuesMembersAndDocuments() {
        MainActivity m = myUnitTab();
        // The landing reads the unit name, total due, overdue line and member count from the
        // server's seed for 7001.
        assertTrue(shows(m, "A-101"));
        assertTrue(shows(m, "Rs. 2,500.00"));
        assertTrue(shows(m, "Overdue since 15 Apr 2024"));
        assertTrue(shows(m, "5 Members"));
        // texts lists the screen's texts in order, and the entry just before the Helpers caption
        // must be the count 1.
        assertEquals("1", texts(m).get(texts(m).indexOf("Helpers") - 1));
        tap(m, "2 open invoices");
        Intent dues = started(m);
        // The class name is cut to the part after its last dot so that only the screen's name is
        // compared.
        assertEquals("MyDuesDetailTabActivity", dues.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // The unit id travels as a string extra.
        assertEquals("7001", dues.getStringExtra("extra_unit_id"));
        toDocumentsCard(m);
        waitFor(() -> shows(m, "2 Documents"));
        tap(m, "2 Documents");
        // The documents card passes the same unit id under the document_file_id key.
        assertEquals("7001", started(m).getStringExtra("document_file_id"));
    }

    @Test
    public void theGateMembersVehiclesCardsAndQuickActionsOpenTheirScreens() {
        MainActivity m = myUnitTab();
        tap(m, "Visitors");
        assertEquals("GateUpdatesActivity", screen(started(m)));
        tap(m, "5 Members");
        Intent members = started(m);
        assertEquals("MyFlatMembersLandingActivity", screen(members));
        tap(m, "2 Vehicles");
        // Vehicles open in a general fragment host rather than a screen of their own.
        assertEquals("ShowFragmentActivity", screen(started(m)));
        m.findViewById(R.id.iv_quick_actions).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Add Document") != null);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Add Document");
        Intent upload = started(m);
        assertEquals("UploadDocumentsActivity", screen(upload));
        // Add Document passes the unit id as flat_id.
        assertEquals("7001", upload.getStringExtra("flat_id"));
    }

    @Test
    public void theQuickActionsOpenAfterTheScreenIsRecreated() {
        myUnitTab().findViewById(R.id.iv_quick_actions).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Add Document") != null);
        // After the main screen is recreated, the dialog must be showing again, and its entries
        // must still start the upload screen.
        main.recreate();
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Add Document") != null);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Add Document");
        // main.get() is the recreated activity, so the started intent is read from it.
        assertEquals("UploadDocumentsActivity", screen(started(main.get())));
    }

    @Test
    public void aSecondUnitCanBeChosenAndShowsItsOwnState() {
        // With a second flat on the user, tapping the unit name offers a chooser of units.
        server.state().user("1001").getAsJsonArray("flat_ids").add("7003");
        MainActivity m = myUnitTab();
        tap(m, "A-101");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "B-201") != null);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "B-201");
        waitFor(() -> shows(m, "Dues not set up"));
        // Call 0 was the first load for 7001, so the second landing call must carry 7003.
        assertEquals("7003", server.callsTo("get_myunit_landing_info").get(1).fields().get("flat_id"));
    }

    @Test
    public void lockedCardsShowTheirDialogsAndAUnitWithoutDocumentsOffersUpload() {
        // Turning off accounting and gate premium locks those two cards.
        server.state().adda(501).addProperty("accounting_disabled", true);
        server.state().adda(501).addProperty("is_gatekeeper_premium", 0);
        // Index 1 is removed before index 0 so that index 0 still points at the first document;
        // the documents card is then empty.
        server.state().list("flat_documents").remove(1);
        server.state().list("flat_documents").remove(0);
        MainActivity m = myUnitTab();
        // With accounting off, the open invoices line is hidden.
        assertTrue(!shows(m, "open invoices"));
        tap(m, "My Dues");
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Dues are not enabled"));
        // The dialog is closed before the next card is tapped, so getLatestDialog then returns the
        // gate dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
        tap(m, "Gate Updates");
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Gate updates are not enabled"));
        toDocumentsCard(m);
        waitFor(() -> shows(m, "Upload Documents"));
        tap(m, "Upload Documents");
        assertEquals("UploadDocumentsActivity", screen(started(m)));
    }

    @Test
    public void theDuesTabsListInvoicesAdvanceAndHistory() {
        // Giving the second invoice a PDF makes its history row open a download.
        server.state().find("invoices", "bill_no", "INV-2099-012").addProperty("pdf_url", "https://files.example/inv-2099-012.pdf");
        Activity dues = dues();
        dues.findViewById(R.id.cb_select_bill).performClick();
        // Ticking one bill updates the selection count on the screen.
        assertTrue(shows(dues, "1 invoices selected"));
        ((BaseTabActivity) dues).setCurrentTab(1);
        waitFor(() -> shows(dues, "Rs. 10,000.00") && shows(dues, "Caution deposit"));
        tap(dues, "Pay Advance");
        AdvancePaymentActivity advance = show(started(dues));
        // Zero is refused with an error on the field, and no screen starts.
        type(advance, R.id.et_amount, "0");
        advance.findViewById(R.id.tv_proceed).performClick();
        assertNotNull(((TextView) advance.findViewById(R.id.et_amount)).getError());
        type(advance, R.id.et_amount, "750");
        advance.findViewById(R.id.tv_proceed).performClick();
        Intent pay = started(advance);
        // The advance amount is passed as a float and the unit as a long.
        assertEquals(750f, pay.getFloatExtra("extra_advance_amount", 0), 0);
        assertEquals(7001L, pay.getLongExtra("flat_id", 0));

        ((BaseTabActivity) dues).setCurrentTab(2);
        waitFor(() -> shows(dues, "Cheque received"));
        // The search is limited to the history list so that it hits the row and not another label
        // with the same text.
        tap(dues.findViewById(R.id.rv_history), "Water charges");
        Intent download = started(dues);
        assertEquals("DownloadFileActivity", screen(download));
        assertEquals("https://files.example/inv-2099-012.pdf", download.getStringExtra("fileurl"));
        tap(dues, "Cheque received");
        ShowInvoiceReceiptActivity receipt = show(started(dues));
        String url = shadowOf((WebView) receipt.findViewById(R.id.webview)).getLastLoadedUrl();
        // The receipt page loads the server's receipt script with fees_id 80001.
        assertTrue(url, url.contains("maintenance_fee_trackFees_showreceipt.php") && url.contains("fees_id=80001"));
        shadowOf(receipt).clickMenuItem(R.id.action_helpdesk);
        // The helpdesk menu item starts a new ticket screen.
        assertEquals("NewHelpDeskTicket", started(receipt).getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    @Test
    public void theReceiptPageAnswersOnlyForTheUsersOwnUnit() throws Exception {
        Activity dues = dues();
        ((BaseTabActivity) dues).setCurrentTab(2);
        waitFor(() -> shows(dues, "Cheque received"));
        tap(dues, "Cheque received");
        ShowInvoiceReceiptActivity receipt = show(started(dues));
        String url = shadowOf((WebView) receipt.findViewById(R.id.webview)).getLastLoadedUrl();
        // The URL alone answers with the amount while the receipt belongs to 7001.
        assertEquals(1500.0, PaymentTest.get(url).getAsJsonObject("data").get("amount").getAsDouble(), 0);
        // Moving the receipt to flat 7002 makes the same URL answer with an error status.
        server.state().find("receipts", "id", "80001").addProperty("flat_id", "7002");
        JsonObject refused = PaymentTest.get(url);
        assertEquals("error", refused.get("status").getAsString());
    }
}
