/*
 * Shows a success message and an optional icon, both read from the arguments that newInstance
 * builds.
 */
package com.bralenia.adda.mobileVerification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bralenia.adda.R;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.mvpBaseElements.BaseFragment;

public class SuccessFragment extends BaseFragment {

    private static final String BUNDLE_ICON = "icon";
    private static final String BUNDLE_MESSAGE = "message";
    @BindView(R.id.message)
    TextView messageView;
    @BindView(R.id.icon)
    ImageView iconView;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    /**
     * Pass -1 as iconRes to keep whatever image the layout already shows.
     */
    public static SuccessFragment newInstance(int iconRes, String message) {

        Bundle args = new Bundle();
        args.putInt(BUNDLE_ICON, iconRes);
        args.putString(BUNDLE_MESSAGE, message);
        SuccessFragment fragment = new SuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_success_message, container, false);
    }

    @Override
    protected void onViewReady(View view) {
        if (getArguments() != null) {
            // Bundle.getString with a default falls back to the localized common success text when
            // the message is missing or was stored as null.
            String message = getArguments().getString(BUNDLE_MESSAGE, localizationDB.getString("common_success"));
            int iconRes = getArguments().getInt(BUNDLE_ICON, -1);
            messageView.setText(message);
            // The -1 default matches newInstance's no-icon convention, so a missing icon leaves
            // the layout image unchanged.
            if (iconRes != -1)
                iconView.setImageResource(iconRes);
        }
    }
}
