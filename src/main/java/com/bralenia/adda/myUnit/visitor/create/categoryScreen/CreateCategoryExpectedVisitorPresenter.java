/*
 * Presenter side of the categorised expected-visitor screen: it is attached to a view, detached
 * from it, and asked to save a built visitor request.
 */
package com.bralenia.adda.myUnit.visitor.create.categoryScreen;

import com.bralenia.adda.myUnit.visitor.create.InviteExpectedVisitorPostData;

/**
 * Presenter contract of the categorised expected-visitor screen.
 */
public interface CreateCategoryExpectedVisitorPresenter<V extends CreateCategoryExpectedVisitorView> {
    void onAttach(V mvpView);

    void onDetach();

    /**
     * Receives the request that the cab, delivery or home-service form has already filled in.
     */
    void saveVisitor(InviteExpectedVisitorPostData data);
}
