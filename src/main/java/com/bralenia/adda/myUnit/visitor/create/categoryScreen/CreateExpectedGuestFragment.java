/*
 * First screen of the guest flow. It offers phone contacts or manual entry and forwards each tap
 * to the host through CreateExpectedGuestListener. When the view is ready, it fills its labels
 * from LocalizationDB and sets the host's toolbar title.
 */
package com.bralenia.adda.myUnit.visitor.create.categoryScreen;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralenia.adda.R;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.mvpBaseElements.BaseFragment;

public class CreateExpectedGuestFragment extends BaseFragment {

    @BindView(R.id.tv_contacts)
    TextView toolTvContacts;

    @BindView(R.id.tv_add_manually)
    TextView tvAddManually;

    /**
     * Valid only between onAttach and onDetach; click handlers rely on it while the fragment is
     * attached.
     */
    private CreateExpectedGuestListener createExpectedGuestListener;

    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    public static Fragment newInstance() {
        return new CreateExpectedGuestFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement the listener, so this fragment
        // must live in a host that does.
        createExpectedGuestListener = (CreateExpectedGuestListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_expected_guest, container, false);
    }

    @Override
    protected void onViewReady(View view) {
        ((TextView) view.findViewById(R.id.tv_exp_vis_heading)).setText(localizationDB.getString("common_add_from"));
        toolTvContacts.setText(localizationDB.getString("common_phone_contacts"));
        tvAddManually.setText(localizationDB.getString("gatekeeper_add_manually"));
        // The title is set each time the view is created, so the host's title changes when this
        // screen's view is rebuilt.
        createExpectedGuestListener.setUpToolbarTitle(localizationDB.getString("gatekeeper_guest_tutors_etc"));
    }

    @OnClick(R.id.tv_add_manually)
    void addVisitorsManually() {
        // The host decides what manual entry shows; this fragment only forwards the tap.
        createExpectedGuestListener.addManually();
    }

    @OnClick(R.id.tv_contacts)
    void askAndFetchContacts() {
        // The host runs the permission check and the contact picking.
        createExpectedGuestListener.addFromContacts();
    }

    @Override
    public void onDetach() {
        // Drops the reference so the fragment does not hold the activity after it detaches.
        createExpectedGuestListener = null;
        super.onDetach();
    }
}
