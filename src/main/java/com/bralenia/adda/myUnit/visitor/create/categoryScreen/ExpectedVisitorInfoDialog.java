/*
 * Dialog fragment that shows two explanatory lines for one of two topics, chosen by an int
 * argument. newInstance stores the topic in the arguments, onCreate reads it back, and onViewReady
 * fills both lines for that topic. The "got it" view dismisses the dialog.
 */
package com.bralenia.adda.myUnit.visitor.create.categoryScreen;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.binaryfork.spanny.Spanny;
import com.bralenia.adda.R;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.mvpBaseElements.BaseDialogFragment;

public class ExpectedVisitorInfoDialog extends BaseDialogFragment {

    /**
     * infoType should be one of the INFO_ constants. Any other value leaves both option texts as
     * the layout set them.
     */
    public static ExpectedVisitorInfoDialog newInstance(int infoType) {
        ExpectedVisitorInfoDialog fragment = new ExpectedVisitorInfoDialog();
        Bundle args = new Bundle();
        args.putInt(INFO_TYPE, infoType);
        fragment.setArguments(args);
        return fragment;
    }

    public static final int INFO_DELIVERY_PREFERENCE = 1;
    public static final int INFO_EXACT_MATCH_COMPANY_NAME = 2;

    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String INFO_TYPE = "info_type";

    @BindView(R.id.tv_first_option)
    TextView tvFirstOption;

    @BindView(R.id.tv_second_option)
    TextView tvSecondOption;

    /**
     * Stays -1 when no arguments exist; -1 matches neither case in onViewReady.
     */
    private int infoType = -1;

    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the title bar and applies a dialog theme; this must happen in onCreate, before the
        // dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransparentDialog_Expected_Visitor);
        if (getArguments() != null) {
            // Reading from the arguments rather than a saved field lets the topic survive
            // recreation, because Android restores fragment arguments.
            infoType = getArguments().getInt(INFO_TYPE, -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_expected_visitors_info, container, false);
    }

    @Override
    protected void onViewReady(View view) {
        ((TextView) view.findViewById(R.id.tv_got_it)).setText(localizationDB.getString("common_got_it"));
        switch (infoType) {
            case INFO_EXACT_MATCH_COMPANY_NAME:
                // The first line explains an exact company-name match and the second a mismatch.
                tvFirstOption.setText(localizationDB.getString("gatekeeper_match_company_name_message"));
                tvSecondOption.setText(localizationDB.getString("gatekeeper_mismatch_company_name_message"));
                break;
            case INFO_DELIVERY_PREFERENCE:
                // Each line is built as "<heading> - <message>", with only the heading bold and
                // colored.
                tvFirstOption.setText(new Spanny(localizationDB.getString("gatekeeper_door_step"), new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(Color.parseColor("#0f0f0f")))
                        .append(" - ").append(localizationDB.getString("gatekeeper_door_step_prefer_message")));
                tvSecondOption.setText(new Spanny(localizationDB.getString("gatekeeper_leave_at_gate"), new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(Color.parseColor("#0f0f0f")))
                        .append(" - ").append(localizationDB.getString("gatekeeper_leave_at_gate_prefer_message")));
                break;
        }
    }

    @OnClick(R.id.tv_got_it)
    void dismissDialog() {
        // Closes the dialog with no result; the caller learns nothing about the tap.
        dismiss();
    }
}
