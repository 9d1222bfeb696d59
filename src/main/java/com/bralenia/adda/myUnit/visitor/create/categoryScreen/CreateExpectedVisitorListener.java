package com.bralenia.adda.myUnit.visitor.create.categoryScreen;

import com.bralenia.adda.myUnit.visitor.create.InviteExpectedVisitorPostData;

/**
 * Implemented by the host of the cab, delivery and home-service forms; receives the built request.
 */
public interface CreateExpectedVisitorListener {
    void saveVisitor(InviteExpectedVisitorPostData inviteExpectedVisitor);
}
