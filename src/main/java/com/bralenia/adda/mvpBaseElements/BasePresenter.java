package com.bralenia.adda.mvpBaseElements;

/**
 * Holds the attached view between onAttach and onDetach. getMvpView is null while detached.
 */
public class BasePresenter<V extends MvpView> {

    private V mvpView;

    public void onAttach(V mvpView) {
        this.mvpView = mvpView;
    }

    public void onDetach() {
        mvpView = null;
    }

    public V getMvpView() {
        return mvpView;
    }

    public boolean isViewAttached() {
        return mvpView != null;
    }
}
