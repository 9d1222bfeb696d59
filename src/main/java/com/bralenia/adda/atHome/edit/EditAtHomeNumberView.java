package com.bralenia.adda.atHome.edit;

import com.bralenia.adda.atHome.AtHomeFlatDetails;
import com.bralenia.adda.mvpBaseElements.MvpView;

import java.util.List;

/**
 * The at-home numbers of the user's flats, one flat shown at a time.
 */
public interface EditAtHomeNumberView extends MvpView {

    void showEditScreen();

    /** The flat picked in the switcher, or null. */
    AtHomeFlatDetails getCurrentFlatDetails();

    void updateNumberList(List<AtHomeFlatDetails> flatDetails);
}
