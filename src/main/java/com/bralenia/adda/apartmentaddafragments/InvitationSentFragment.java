/*
 * Confirmation screen shown after an invitation is sent. The close button finishes the hosting
 * activity, and the back label is underlined by rendering it from HTML.
 */
package com.bralenia.adda.apartmentaddafragments;

import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralenia.adda.R;

public class InvitationSentFragment extends ApartmentAddaFragment
{
    /**
     * Assigned by ButterKnife.bind in onCreateView, and null until then.
     */
    @BindView(R.id.tv_back_button)
    TextView tvBack;

    @OnClick(R.id.btn_close)
    void close()
    {
        getLifecycleActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.fragment_invitation_sent, container, false);
        // Must run before tvBack is used, since it fills the @BindView field and wires the
        // @OnClick handler.
        ButterKnife.bind(this, view);
        tvBack.setText(Html.fromHtml("<u>Back</u>"));
        return view;
    }

    @Override
    public void activityPerformedAction(Message message)
    {

    }
}
