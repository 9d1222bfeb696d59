package com.bralenia.adda.atHome.edit;

/**
 * Edits or deletes the at-home number of the flat shown.
 */
public interface EditAtHomeNumberPresenter<V extends EditAtHomeNumberView> {

    void onAttach(V mvpView);

    void onDetach();

    void editNumber();

    void deleteNumber();
}
