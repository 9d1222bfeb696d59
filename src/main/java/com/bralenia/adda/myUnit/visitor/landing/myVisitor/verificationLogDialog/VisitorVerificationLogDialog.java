/*
 * Shows a dialog listing verification log entries, each row pairing a user's name with a localized
 * form of their response. newInstance puts the list into the fragment arguments, and onCreate
 * reads it back, falling back to an empty list. onViewReady localizes the header labels and then
 * rebuilds one inflated row per log inside a LinearLayout. The close button dismisses the dialog.
 */
package com.bralenia.adda.myUnit.visitor.landing.myVisitor.verificationLogDialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.StringUtils;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.mvpBaseElements.BaseDialogFragment;
import com.bralenia.adda.myUnit.visitor.detail.VisitorVerificationLog;

import java.util.ArrayList;

public class VisitorVerificationLogDialog extends BaseDialogFragment {

    /**
     * Bundle key that is written by newInstance and read back in onCreate; both places must use
     * the same key.
     */
    private static final String BUNDLE_VERIFICATION_LOGS = "verification_logs";
    /**
     * Rows are plain child views added one per log, not a recycled list, so every entry is
     * inflated at once.
     */
    @BindView(R.id.ll_logs)
    LinearLayout rvLogs;
    private ArrayList<VisitorVerificationLog> verificationLogs;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    public static VisitorVerificationLogDialog newInstance(ArrayList<VisitorVerificationLog> visitorVerificationLogs) {

        Bundle args = new Bundle();
        args.putParcelableArrayList(BUNDLE_VERIFICATION_LOGS, visitorVerificationLogs);

        VisitorVerificationLogDialog fragment = new VisitorVerificationLogDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses no title bar together with the transparent animated dialog style.
        setStyle(STYLE_NO_TITLE, R.style.TransparentDialog_Animation);
        if (getArguments() != null) {
            verificationLogs = getArguments().getParcelableArrayList(BUNDLE_VERIFICATION_LOGS);
        }
        // Covers both missing arguments and a missing list, so the loop in onViewReady always has
        // a list to iterate.
        if (verificationLogs == null) {
            verificationLogs = new ArrayList<>();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_visitor_verification_log, container, false);
        return rootView;
    }

    @Override
    protected void onViewReady(View root) {

        TextView tvUserLabel = root.findViewById(R.id.label_user);
        TextView tvResponseLabel = root.findViewById(R.id.label_response);
        TextView tvResponseNote = root.findViewById(R.id.tv_response_note);

        tvUserLabel.setText(localizationDB.getString("common_user"));
        tvResponseLabel.setText(localizationDB.getString("common_response") + " ");

        // Builds the note from the localized sentence, passing the localized security-guard term
        // together with a bold StyleSpan.
        tvResponseNote.setText(StringUtils.getAttributedString(localizationDB.getString("gatekeeper_security_guard_response_accepted"),
                new String[]{localizationDB.getString("gatekeeper_security_guard")},
                new StyleSpan[]{new StyleSpan(Typeface.BOLD)}));


        // Clears earlier rows, so building the view a second time does not duplicate entries.
        rvLogs.removeAllViews();

        for (VisitorVerificationLog log : verificationLogs) {

            // Inflated with attachToRoot false, so the row takes its layout params from rvLogs; it
            // is added explicitly below.
            View view = getLayoutInflater().inflate(R.layout.item_visitor_verification_log, rvLogs, false);
            ((TextView) (view.findViewById(R.id.tv_user_name_column))).setText(log.name);
            ((TextView) (view.findViewById(R.id.tv_user_response_column))).setText(getUserResponse(log.userResponse));
            rvLogs.addView(view);

        }
    }

    @OnClick(R.id.btn_dialog_close)
    void closeDialog() {
        dismiss();
    }

    /**
     * Maps a response code to localized text: -1 gives denied, 1 gives approved, 6 gives leave at
     * gate, and any other value, such as 0, gives no answer.
     */
    private String getUserResponse(int userResponse) {

        String response;
        switch (userResponse) {

            case -1:
                response = localizationDB.getString("common_denied");
                break;

            case 1:
                response = localizationDB.getString("common_approved");
                break;

            case 6:
                response = localizationDB.getString("gatekeeper_leave_at_gate");
                break;

            default:
                response = localizationDB.getString("common_no_answer");
                break;
        }

        return response;

    }
}
