/*
 * Routes a tap to ShowInvoiceReceiptActivity in bill or receipt mode, chosen from the push data's
 * type string, with targetId passed as the document id.
 */
package com.bralenia.adda.notifications.framework.pojo.notification;

import android.content.Context;
import android.content.Intent;

import com.bralenia.adda.notifications.framework.pojo.AddaPushMessage;
import com.bralenia.adda.payment.ShowInvoiceReceiptActivity;

public class InvoiceReceiptNotification extends AddaNotification {

    public InvoiceReceiptNotification(AddaPushMessage addaPushMessage) {
        super(addaPushMessage);
    }

    @Override
    public Intent getContentIntent(Context context) {
        // These local codes only link the two switches below and are never passed to the activity.
        final int SEND_INVOICE_EMAIL = 0;
        final int SEND_INVOICE_REMINDER_EMAIL = 1;
        final int SEND_INVOICE_SMS = 2;
        final int SEND_RECEIPT_EMAIL = 4;
        final int SEND_RECEIPT_SMS = 5;

        // Stays -1 when the type string matches none of the five cases below.
        int type = -1;

        switch (addaPushMessage.data.type) {
            case "send_invoices_email":
                type = SEND_INVOICE_EMAIL;
                break;
            case "send_invoices_reminder":
                type = SEND_INVOICE_REMINDER_EMAIL;
                break;
            case "send_invoices_sms":
                type = SEND_INVOICE_SMS;
                break;
            case "send_receipts_sms":
                type = SEND_RECEIPT_SMS;
                break;
            case "send_receipts_email":
                type = SEND_RECEIPT_EMAIL;
                break;
        }



        Intent intent;

        // Only the three invoice codes open TYPE_BILL. Receipt codes and the unmatched -1 fall to
        // the default and open TYPE_RECEIPT. For example, "send_invoices_reminder" maps to 1 and
        // opens a bill, while "other" stays -1 and opens a receipt.
        switch (type) {
            case SEND_INVOICE_EMAIL:
            case SEND_INVOICE_REMINDER_EMAIL:
            case SEND_INVOICE_SMS:
                intent = ShowInvoiceReceiptActivity.getStartIntent(context, ShowInvoiceReceiptActivity.TYPE_BILL, String.valueOf(addaPushMessage.data.targetId));
                break;

            default:
                intent = ShowInvoiceReceiptActivity.getStartIntent(context, ShowInvoiceReceiptActivity.TYPE_RECEIPT, String.valueOf(addaPushMessage.data.targetId));
                break;
        }



        return intent;
    }
}
