/*
 * View contract whose one callback gets the saved visitor's share text, passcode, date, flat id
 * and QR data.
 */
package com.bralenia.adda.myUnit.visitor.create.categoryScreen;

import com.bralenia.adda.mvpBaseElements.MvpView;

interface CreateCategoryExpectedVisitorView extends MvpView {
    void onVisitorAdded(String shareText, String passcode, String expectedDate, long flatId, String qrImgData);
}
