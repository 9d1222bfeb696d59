/*
 * Base class for screens shown inside ApartmentAddaActivity. It holds a tag, page title, action
 * listener and back-stack flag that the code adding it sets, and gives subclasses helpers to
 * change the host action bar and to show plain or error snackbars. Throwables are turned into
 * user-facing text before display. Instances are retained across configuration changes, so these
 * fields persist.
 */
package com.bralenia.adda.apartmentaddafragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.bralenia.adda.Interfaces.OnActivityActionListener;
import com.bralenia.adda.Interfaces.OnFragmentActionListener;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.ViewUtils;
import com.bralenia.adda.apartmentaddaactivity.ApartmentAddaActivity;

import java.net.UnknownHostException;

import retrofit2.HttpException;

public abstract class ApartmentAddaFragment extends Fragment implements OnActivityActionListener {

    protected String fragmentTag;
    protected OnFragmentActionListener fragmentActionListner;
    protected CharSequence pageTitle;

    private boolean toBeAddedToBackStack;

    public ApartmentAddaFragment() {
        setRetainInstance(true); //In case the fragment is being recreated it prevents onDestroy function from being called and reduces the overall calls.
    }

    public CharSequence getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(CharSequence pageTitle) {
        this.pageTitle = pageTitle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses that need menu items must turn this back on after calling super.
        setHasOptionsMenu(false);
    }

    public void setFragmentTag(String tag) {
        this.fragmentTag = tag;
    }

    // The host activity, or null while the fragment is not attached.
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    /**
     * Yields null while detached and throws ClassCastException if the host is any other activity.
     */
    public ApartmentAddaActivity getADDActivity() {
        return (ApartmentAddaActivity) getLifecycleActivity();
    }

    /**
     * Unlike getADDActivity, this and setActionbarTitle dereference the host at once, so calling
     * them while detached throws a NullPointerException.
     */
    public void setADDAActionbar(String addaTitle) {
        ((ApartmentAddaActivity) getLifecycleActivity()).setADDAActionBar(addaTitle);
    }

    public void setActionbarTitle(String addaTitle) {
        ((ApartmentAddaActivity) getLifecycleActivity()).setTitle(addaTitle);
    }

    public void setFragmentActionListner(OnFragmentActionListener fragmentActionListner) {
        this.fragmentActionListner = fragmentActionListner;
    }

    public boolean isToBeAddedToBackStack() {
        return toBeAddedToBackStack;
    }

    public void setToBeAddedToBackStack(boolean toBeAddedToBackStack) {
        this.toBeAddedToBackStack = toBeAddedToBackStack;
    }

    protected void showMessage(String message) {
        // No view exists before onCreateView or after the view is destroyed, and the message is
        // then dropped silently.
        View v = getView();
        if (v == null) {
            return;
        }
        Snackbar.make(v, message, Snackbar.LENGTH_SHORT).show();

    }

    protected void showErrorMessage(String message) {
        View v = getView();
        if (v == null) {
            return;
        }
        // Shown over a light red background to set it apart from showMessage.
        ViewUtils.showSnackBar(v, android.R.color.holo_red_light,message);

    }

    protected void showErrorMessage(Throwable t) {
        // getString needs an attached context, so a detached fragment returns here before calling
        // it.
        Context ctx = getContext();
        if (ctx == null) {
            return;
        }
        String errorMessage = getString(R.string.something_went_wrong);
        // An HTTP error shows its response's status message, for example "Not Found" for a 404; an
        // unknown host means the server name could not be resolved and shows the no-connection
        // text; anything else gets the generic text.
        if (t instanceof HttpException)
            errorMessage = ((HttpException) t).message();
        else if (t instanceof UnknownHostException)
            errorMessage = getString(R.string.no_internet_connection);

        showErrorMessage(errorMessage);
    }

    @SuppressWarnings({"WeakerAccess", "BooleanMethodIsAlwaysInverted"})
    public boolean onBackPressed() {
        return false;
    }
}
