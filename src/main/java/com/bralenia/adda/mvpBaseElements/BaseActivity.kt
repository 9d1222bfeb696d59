/*
 * Supplies a shared base for screens that implement MvpView. onCreate sets the content view from a
 * ViewBinding or, failing that, from a layout resource bound with ButterKnife, locks portrait when
 * configured, and only then hands off to the subclass's setUp. Every message variant ends in one
 * private snackbar builder that differs only in background colour, and loading is shown through a
 * single progress-dialog reference. Subscriptions registered through addDisposable are cleared,
 * and ButterKnife bindings released, in onDestroy, so work tied to the screen stops with it.
 */
package com.bralenia.adda.mvpBaseElements

import android.app.ProgressDialog
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.KeyboardUtils
import com.bralenia.adda.UtilityFunctions.StringUtils
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber

abstract class BaseActivity : AppCompatActivity(), MvpView {

    private val mDisposables: CompositeDisposable = CompositeDisposable()
    private var mProgressDialog: ProgressDialog? = null
    private var mUnBinder: Unbinder? = null

    /**
     * Zero means no layout resource; onCreate then sets no content view unless
     * inflateAndGetViewBinding returns a binding.
     */
    protected open fun getLayoutRes(): Int {
        return 0
    }

    /**
     * Takes precedence over getLayoutRes: a non-null binding's root becomes the content view and
     * ButterKnife binding is skipped.
     */
    protected open fun inflateAndGetViewBinding(): ViewBinding? {
        return null
    }

    protected abstract fun setUp(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = inflateAndGetViewBinding()
        if (viewBinding != null) {
            setContentView(viewBinding.root)
        } else if (getLayoutRes() != 0) {
            setContentView(getLayoutRes())
            // Binding happens only on the layout-resource path, so mUnBinder stays null for
            // ViewBinding screens and onDestroy skips unbinding.
            mUnBinder = ButterKnife.bind(this, this)
        }

        if (resources.getBoolean(R.bool.portrait_only)) {
            // An IllegalStateException from setting the orientation is logged rather than aborting
            // onCreate, so setUp still runs.
            try {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } catch (e: IllegalStateException) {
                Timber.e(e)
            }
        }
        // Runs last, so subclasses can rely on the content view and bound views already existing.
        setUp(savedInstanceState)
    }

    override fun onDestroy() {
        // clear disposes every added subscription while leaving the container reusable.
        mDisposables.clear()
        if (mUnBinder != null) mUnBinder!!.unbind()
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Falls back to back-press handling when the superclass cannot navigate up, and always
        // reports the event as handled.
        if (!super.onSupportNavigateUp()) onBackPressed()
        return true
    }

    override fun hideKeyboard() {
        KeyboardUtils.hideSoftInput(this)
    }

    override fun showLoading(@StringRes resId: Int) {
        showLoading(getString(resId))
    }

    // showLoading(@StringRes resId) delegates here
    override fun showLoading(message: CharSequence) {
        // Closes any dialog still showing first, so repeated calls don't stack visible dialogs;
        // only the newest is kept in mProgressDialog.
        hideLoading()
        mProgressDialog = DialogUtils.showLoadingDialog(this)
        mProgressDialog?.setMessage(message)
    }

    // cancels the dialog shown by showLoading
    override fun hideLoading() {
        // Does nothing when no dialog was created or it is already closed; the reference is not
        // reset after cancelling.
        if (mProgressDialog != null && mProgressDialog!!.isShowing)
            mProgressDialog?.cancel()
    }

    override fun showMessage(@StringRes resId: Int) {
        showMessage(getString(resId))
    }

    // showMessage(@StringRes resId) delegates here
    override fun showMessage(message: CharSequence) {
        // A colour of 0 tells showSnackBar to keep the snackbar's default background.
        showSnackBar(message, 0)
    }

    override fun showSuccessMessage(@StringRes resId: Int) {
        showSuccessMessage(getString(resId))
    }

    // showSuccessMessage(@StringRes resId) delegates here
    override fun showSuccessMessage(message: CharSequence) {
        showSnackBar(message, R.color.snackbar_success_green)
    }

    override fun showErrorMessage(@StringRes resId: Int) {
        showErrorMessage(getString(resId))
    }

    override fun showErrorMessage(throwable: Throwable) {
        showErrorMessage(StringUtils.getErrorString(throwable))
    }

    // showErrorMessage(@StringRes resId) & showErrorMessage(throwable) delegate here
    override fun showErrorMessage(message: CharSequence) {
        // Throwable-based errors arrive here already converted to text by
        // StringUtils.getErrorString.
        showSnackBar(message, android.R.color.holo_red_light)
    }

    /**
     * Any state from CREATED upward counts, so this stays true through STARTED and RESUMED and is
     * false only in INITIALIZED or DESTROYED.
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

    @JvmOverloads
    protected fun loadFragment(fragment: Fragment, layoutId: Int, toBeAnimated: Boolean = false, addToBackStack: Boolean = false, tag: String? = fragment.tag) {
        val fragmentManager: FragmentManager = supportFragmentManager
        // Committing after state is saved would throw, so the call returns without showing the
        // fragment.
        if (fragmentManager.isStateSaved) {
            return
        }
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(fragment.tag)
        }
        if (toBeAnimated) {
            // The four animations cover enter, exit, pop enter and pop exit, so going back slides
            // in the opposite direction.
            fragmentTransaction.setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
            )
        }
        // replace removes the fragments already in the container layoutId before adding this one.
        fragmentTransaction.replace(layoutId, fragment, tag)
                .commit()
    }

    private fun showSnackBar(message: CharSequence, backgroundColor: Int) {
        // Anchoring on android.R.id.content places the snackbar on the activity's root content
        // view.
        val snackbar: Snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT)
        val textView: TextView = snackbar.view.findViewById(R.id.snackbar_text)
        textView.maxLines = 3
        textView.setTextColor(Color.WHITE)
        // Zero is the sentinel for the default background; any other value is treated as a colour
        // resource ID and resolved through ContextCompat.
        if (backgroundColor != 0) {
            snackbar.view.setBackgroundColor(ContextCompat.getColor(this, backgroundColor))
        }
        snackbar.show()
    }
}
