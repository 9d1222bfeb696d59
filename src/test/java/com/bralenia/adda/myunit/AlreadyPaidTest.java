/*
 * Walks the "already paid" intimation forms. Validation messages appear before any server call, a
 * complete cheque form is stored on the server, and the stored entry then shows in the intimations
 * history and its detail. A second test checks that a zero amount is turned down with a message
 * and nothing is stored. A third uses the older form, opened directly for unit 7001, and stops the
 * server before submitting. The tests move from screen to screen by catching each started intent
 * and building its activity with show.
 */
package com.bralenia.adda.myunit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bralenia.adda.R;
import com.bralenia.adda.mvpBaseElements.tab.BaseTabActivity;
import com.bralenia.adda.payment.alreadyPaid.IhavePaidActivity;
import com.bralenia.adda.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.State;

/** Job 5: "I have already paid", its checks, and the intimation history and detail. */
public class AlreadyPaidTest extends MyUnitBase {

    /** Today, from the form's date picker. */
    void pickToday(Activity form) {
        // Opens the date picker and confirms its preset day. The final wait holds until the field
        // has text, so later steps see a date.
        form.findViewById(R.id.et_date).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ((TextView) form.findViewById(R.id.et_date)).length() > 0);
    }

    @Test
    public void theFormIsCheckedThenSentAndListedInTheIntimations() {
        Activity dues = dues();
        tap(dues, "I have already paid");
        Activity form = show(started(dues));
        // Submitting the untouched form must first complain about the payment mode.
        form.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> shows(form, "Please choose the payment mode"));
        form.findViewById(R.id.et_payment_mode).performClick();
        // The mode list is a dialog; the poll waits until it has drawn the option before tapping
        // it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cheque") != null);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cheque");
        type(form, R.id.et_reference_number, "CHQ-448812");
        type(form, R.id.et_amount, "1500");
        pickToday(form);
        form.findViewById(R.id.tv_submit).performClick();
        // With a cheque the bank name is also required, and no IHavePaid call may have gone out
        // yet.
        waitFor(() -> shows(form, "Please enter the bank name"));
        assertTrue(server.callsTo("IHavePaid").isEmpty());

        type(form, R.id.et_bank_name, "HDFC Bank");
        form.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> server.state().all("ihavepaid").size() == 1);
        JsonObject sent = server.state().all("ihavepaid").get(0);
        // A cheque is stored as type 1, and the reference must arrive unchanged.
        assertEquals(1, State.num(sent, "type"));
        assertEquals("CHQ-448812", State.str(sent, "reference"));

        ((BaseTabActivity) dues).setCurrentTab(2);
        // The intimations entry is reached from tab 2 of the dues screen.
        waitFor(() -> shows(dues, "Already Paid Intimations"));
        tap(dues, "Already Paid Intimations");
        Activity history = show(started(dues));
        // The 1500 typed earlier is listed as "Rs. 1,500.00"; tapping it opens the detail on the
        // same screen, with reference and mode.
        waitFor(() -> shows(history, "Rs. 1,500.00"));
        tap(history, "Rs. 1,500.00");
        waitFor(() -> shows(history, "CHQ-448812") && shows(history, "Cheque"));
    }

    @Test
    public void theServerRefusesAnIntimationWithoutAnAmount() {
        Activity dues = dues();
        tap(dues, "I have already paid");
        Activity form = show(started(dues));
        form.findViewById(R.id.et_payment_mode).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cash") != null);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cash");
        // A zero amount with every other field filled isolates the amount check.
        type(form, R.id.et_amount, "0");
        pickToday(form);
        form.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> shows(form, "Please enter a valid amount"));
        assertTrue(server.state().all("ihavepaid").isEmpty());
    }

    @Test
    public void theOlderFormAsksForTheModeAndSaysSoWhenTheServerCannotBeReached() {
        MainActivity m = signIn();
        // The older form is opened directly for unit 7001 rather than from the dues screen.
        IhavePaidActivity.openPaymentPage(m, 7001);
        Activity form = show(started(m));
        type(form, R.id.etFromBank, "HDFC Bank");
        type(form, R.id.etReferenceNumber, "CHQ-448812");
        type(form, R.id.etAmount, "1500");
        form.findViewById(R.id.tvProceedIhavePaid).performClick();
        waitFor(() -> shows(form, "Please choose the payment mode"));
        ((RadioButton) form.findViewById(R.id.rbCheque)).setChecked(true);
        // Stopping the server makes the second submit fail at the network, which the form reports
        // with a generic message.
        server.stop();
        form.findViewById(R.id.tvProceedIhavePaid).performClick();
        waitFor(() -> shows(form, "Something went wrong"));
        assertTrue(server.state().all("ihavepaid").isEmpty());
    }
}
