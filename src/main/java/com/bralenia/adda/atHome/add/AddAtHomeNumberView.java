package com.bralenia.adda.atHome.add;

import com.bralenia.adda.atHome.AtHomeFlatDetails;
import com.bralenia.adda.mvpBaseElements.MvpView;

/**
 * The add/update at-home number form.
 */
public interface AddAtHomeNumberView extends MvpView {

    String getNumber();

    /** The flat the number is for; null means the current flat. */
    AtHomeFlatDetails getFlatData();

    void pickContact();

    void closeFragment();
}
