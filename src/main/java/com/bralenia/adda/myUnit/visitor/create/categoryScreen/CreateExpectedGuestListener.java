/*
 * Callbacks the guest-flow fragments use to ask the host to start contact picking, switch screens,
 * set the toolbar title or show the success result.
 */
package com.bralenia.adda.myUnit.visitor.create.categoryScreen;

import com.bralenia.adda.myUnit.visitor.landing.expected.ExpectedVisitor;

import java.util.ArrayList;

public interface CreateExpectedGuestListener {
    void addFromContacts();

    void addManually();

    void addExpectedVisitors(ArrayList<ExpectedVisitor> visitors);

    void setUpToolbarTitle(String title);

    void onVisitorAdded(String visitorCategory, String shareText, long flatId, String passcode, String expectedDate, String qrImgData);
}
