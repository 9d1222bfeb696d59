/*
 * Serves as the base for MvpView fragments hosted by a BaseActivity. onCreateView takes the root
 * of a subclass's ViewBinding when one is provided. Otherwise, onViewCreated binds ButterKnife
 * unless the subclass opts out, and onViewReady then runs with views ready. Message, title and
 * keyboard calls reach the host only while a BaseActivity is attached. Subscriptions added through
 * addDisposable and any view bindings are released in onDestroyView, tying them to the view rather
 * than the fragment instance.
 */
package com.bralenia.adda.mvpBaseElements

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import butterknife.ButterKnife
import butterknife.Unbinder
import com.bralenia.adda.UtilityFunctions.StringUtils
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseFragment : Fragment(), MvpView {

    private val mDisposables: CompositeDisposable = CompositeDisposable()
    private var unbinder: Unbinder? = null
    private var mProgressDialog: ProgressDialog? = null
    /**
     * Holds the host only if it is a BaseActivity, between onAttach and onDetach; otherwise null
     * and forwarded calls are skipped.
     */
    protected var baseActivity: BaseActivity? = null
        private set
    var pageTitle: CharSequence = ""

    // The host activity, or null while the fragment is not attached.
    val lifecycleActivity: FragmentActivity?
        get() = activity

    protected abstract fun onViewReady(view: View)

    protected open fun inflateWithViewBinding(container: ViewGroup?) {
        // implement to inflate layout with the help of ViewBinding
    }

    protected open fun getViewBinding(): ViewBinding? {
        return null
    }

    protected open fun destroyViewBinding() {
        // optional method for nullifying the ViewBinding instance if necessary
    }

    /**
     * Override to return false for fragments without ButterKnife-annotated views, so bind is
     * skipped even when no ViewBinding exists.
     */
    protected open fun isButterKnifeBindingRequired(): Boolean {
        return true
    }

    protected fun setTitle(title: String) {
        // Has no effect while detached or when the host is not a BaseActivity.
        baseActivity?.title = title
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            baseActivity = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflateWithViewBinding(container)
        // inflateWithViewBinding must create the binding first; a null binding falls back to the
        // superclass view, which is null here because the no-argument Fragment constructor sets no
        // layout.
        return getViewBinding()?.root
                ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ButterKnife binds only when no ViewBinding is used and the subclass has not opted out;
        // otherwise unbinder stays null.
        if (getViewBinding() == null && isButterKnifeBindingRequired()) {
            unbinder = ButterKnife.bind(this, view)
        }
        onViewReady(view)
    }

    override fun onDestroyView() {
        // Runs on every view teardown, so a fragment returning from the back stack keeps no
        // subscriptions from its previous view, and the container stays reusable after clear.
        mDisposables.clear()
        destroyViewBinding()
        unbinder?.unbind()
        super.onDestroyView()
    }

    override fun onDetach() {
        // Dropping the reference after detaching means later message, title and keyboard calls are
        // ignored.
        baseActivity = null
        super.onDetach()
    }

    override fun showLoading(@StringRes resId: Int) {
        showLoading(getString(resId))
    }


    override fun showLoading(message: CharSequence) {
        hideLoading()
        // The context is the attached BaseActivity, or null when detached or hosted elsewhere.
        mProgressDialog = DialogUtils.showLoadingDialog(baseActivity)
        mProgressDialog?.setMessage(message)
    }

    override fun hideLoading() {
        if (mProgressDialog != null && mProgressDialog!!.isShowing)
            mProgressDialog?.cancel()
    }

    override fun showMessage(message: CharSequence) {
        if (baseActivity != null) {
            baseActivity?.showMessage(message)
        }
    }

    override fun showMessage(@StringRes resId: Int) {
        if (baseActivity != null) {
            baseActivity?.showMessage(resId)
        }
    }

    override fun showSuccessMessage(message: CharSequence) {
        if (baseActivity != null) {
            baseActivity?.showSuccessMessage(message)
        }
    }

    override fun showSuccessMessage(@StringRes resId: Int) {
        if (baseActivity != null) {
            baseActivity?.showSuccessMessage(resId)
        }
    }

    override fun showErrorMessage(message: CharSequence) {
        if (baseActivity != null) {
            baseActivity?.showErrorMessage(message)
        }
    }

    override fun showErrorMessage(@StringRes resId: Int) {
        if (baseActivity != null) {
            baseActivity?.showErrorMessage(resId)
        }
    }

    override fun showErrorMessage(throwable: Throwable) {
        // Converts the Throwable to text, then goes through the CharSequence overload and its host
        // check.
        showErrorMessage(StringUtils.getErrorString(throwable))
    }

    override fun hideKeyboard() {
        if (baseActivity != null) {
            baseActivity?.hideKeyboard()
        }
    }

    override fun isCreated(): Boolean {
        var isCreated = false
        val state = this.lifecycle.currentState
        if (state.isAtLeast(Lifecycle.State.CREATED)) {
            isCreated = true
        }
        return isCreated
    }

    /**
     * True only for STARTED or RESUMED, judged by the fragment's lifecycle rather than its view's.
     */
    override fun isStarted(): Boolean {
        var isStarted = false
        val state = this.lifecycle.currentState
        if (state.isAtLeast(Lifecycle.State.STARTED)) {
            isStarted = true
        }
        return isStarted
    }

    override fun isDestroyed(): Boolean {
        return this.lifecycle.currentState == Lifecycle.State.DESTROYED
    }

    override fun addDisposable(disposable: Disposable) {
        mDisposables.add(disposable)
    }

}
