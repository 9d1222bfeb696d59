/*
 * Form side of the missing-visitor report: it opens a date picker, checks its inputs, hands over
 * the entered data, and shows a result dialog.
 */
package com.bralenia.adda.myUnit.visitor.missingVisitor;

import com.bralenia.adda.mvpBaseElements.MvpView;

/**
 * The missing-visitor report form.
 */
interface MissingVisitorEnterView extends MvpView {
    void showCalendar();

    boolean isFormValid();

    MissingVisitorEntryData getMissingVisitorData();

    /**
     * Takes the visitor id and the message text to show.
     */
    void showDialog(long visitorId, String message);
}
