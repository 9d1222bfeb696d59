package com.bralenia.adda.mvpBaseElements;

import androidx.annotation.StringRes;

import io.reactivex.disposables.Disposable;

/**
 * What a presenter may ask of its screen. BaseActivity, BaseFragment and BaseDialogFragment
 * implement it.
 */
public interface MvpView {

    void showLoading(@StringRes int resId);

    void showLoading(CharSequence message);

    void hideLoading();

    void showMessage(@StringRes int resId);

    void showMessage(CharSequence message);

    void showSuccessMessage(@StringRes int resId);

    void showSuccessMessage(CharSequence message);

    void showErrorMessage(@StringRes int resId);

    void showErrorMessage(CharSequence message);

    void showErrorMessage(Throwable throwable);

    void hideKeyboard();

    boolean isCreated();

    boolean isStarted();

    boolean isDestroyed();

    /**
     * The subscription is disposed with the screen.
     */
    void addDisposable(Disposable disposable);
}
