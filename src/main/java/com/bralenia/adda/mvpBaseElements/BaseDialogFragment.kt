/*
 * Gives dialog fragments the MvpView contract. The view comes from a subclass's ViewBinding when
 * one exists; otherwise it comes from the superclass, with ButterKnife binding it. onViewReady
 * runs once binding is in place. Message and keyboard calls are forwarded only while the host is
 * an attached BaseActivity and are dropped otherwise. Loading dialogs are owned here, and
 * subscriptions added through addDisposable are cleared together with the view in onDestroyView.
 */
package com.bralenia.adda.mvpBaseElements

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import butterknife.ButterKnife
import butterknife.Unbinder
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.StringUtils
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseDialogFragment : DialogFragment(), MvpView {

    private val mDisposables: CompositeDisposable = CompositeDisposable()
    /**
     * Set only when the host context is a BaseActivity; for any other host it stays null and the
     * message and keyboard calls do nothing.
     */
    protected var baseActivity: BaseActivity? = null
        private set
    private var mProgressDialog: ProgressDialog? = null
    private var unbinder: Unbinder? = null

    // The host activity, or null while the fragment is not attached.
    val lifecycleActivity: FragmentActivity?
        get() = activity

    protected abstract fun onViewReady(view: View)

    protected open fun initViewBinding(container: ViewGroup?) {
        // implement to inflate layout with the help of ViewBinding
    }

    protected open fun getViewBinding(): ViewBinding? {
        // return the inflated binding object to use its root as the fragment's view
        return null
    }

    protected open fun destroyViewBinding() {
        // optional method for nullifying the ViewBinding instance if necessary
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            baseActivity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every dialog built from this class drops the title bar and uses CustomDialogTheme;
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.CustomDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // initViewBinding must inflate and store the binding before getViewBinding is read next; a
        // null binding falls back to the superclass view.
        initViewBinding(container)
        return getViewBinding()?.root
                ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ButterKnife binds only when no ViewBinding is in use; otherwise unbinder stays null,
        // which the safe call in onDestroyView handles.
        if (getViewBinding() == null) {
            unbinder = ButterKnife.bind(this, view)
        }
        onViewReady(view)
    }

    fun show(manager: FragmentManager) {
        // The class name serves as the fragment tag, so all instances of one subclass share a tag.
        super.show(manager, javaClass.name)
    }

    override fun onDestroyView() {
        destroyViewBinding()
        unbinder?.unbind()
        // Runs on each view teardown, so subscriptions added through addDisposable live only as
        // long as the view, not the whole fragment.
        mDisposables.clear()
        super.onDestroyView()
    }

    override fun onDetach() {
        // Cleared so no reference to the host survives detaching; messages sent afterwards are
        // dropped.
        baseActivity = null
        super.onDetach()
    }

    override fun showLoading(@StringRes resId: Int) {
        showLoading(getString(resId))
    }


    override fun showLoading(message: CharSequence) {
        hideLoading()
        // The context is the host BaseActivity, or null when detached or hosted by another
        // activity type.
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

    /**
     * Reads the fragment's own lifecycle, not the view's, so this can be true while no view exists
     * yet.
     */
    override fun isCreated(): Boolean {
        var isCreated = false
        val state = this.lifecycle.currentState
        if (state.isAtLeast(Lifecycle.State.CREATED)) {
            isCreated = true
        }
        return isCreated
    }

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
