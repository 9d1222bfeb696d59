package com.bralenia.adda.atHome.add;

/**
 * Validates the entered at-home number and saves it for the flat.
 */
public interface AddAtHomeNumberPresenter<V extends AddAtHomeNumberView> {

    void onAttach(V mvpView);

    void onDetach();

    void saveNumber();
}
