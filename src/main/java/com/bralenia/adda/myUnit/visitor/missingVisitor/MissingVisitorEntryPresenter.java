/*
 * Presenter side of the missing-visitor report: it sends an entry built from the form's data, with
 * createPostData turning that data into the request text.
 */
package com.bralenia.adda.myUnit.visitor.missingVisitor;

/**
 * Presenter contract of the missing-visitor report.
 */
interface MissingVisitorEntryPresenter<V extends MissingVisitorEnterView> {
    void onAttach(V mvpView);

    void onDetach();

    void createMissingVisitorEntry();

    String createPostData(MissingVisitorEntryData data);
}
