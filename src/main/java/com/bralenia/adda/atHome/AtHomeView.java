package com.bralenia.adda.atHome;

import com.bralenia.adda.mvpBaseElements.MvpView;

import java.util.List;

/**
 * The at-home number host: the user's flats, and the add and edit screens over them.
 */
public interface AtHomeView extends MvpView {

    void showEditFragment(AtHomeFlatDetails details);

    List<AtHomeFlatDetails> getAllAtHomeFlats();

    void detachFragment(String logTag);
}
