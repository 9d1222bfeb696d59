/*
 * Shows a rating dialog with a star bar and a feedback field for one ticket, and passes the
 * rating, the feedback text and the ticket id to a DialogListener on submit. onAttach resolves the
 * listener, preferring the parent fragment over the host context, and throws ClassCastException if
 * neither implements it. onCreateDialog builds the view using the ticket id stored by newInstance.
 * onStart disables the submit button once the dialog is shown, and the rating listener enables it
 * again after the rating changes.
 */
package com.bralenia.adda.apartmentaddafragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.bralenia.adda.R;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.databinding.HelpdeskAlertdialogBinding;

public class RateHelpDesk extends DialogFragment {
    private DialogListener dialogListener;
    private String ticketId;
    private LocalizationDB localizationDB;


    public static RateHelpDesk newInstance(String ticketId) {

        final RateHelpDesk rateHelpDesk = new RateHelpDesk();
        final Bundle args = new Bundle();
        args.putString("ticketid", ticketId);
        rateHelpDesk.setArguments(args);
        return rateHelpDesk;
    }

    /** The system calls this only when creating the layout in a dialog. */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Bundle args = getArguments();
        if (args != null) {
            // A missing key gives an empty ticket id; with no arguments at all, ticketId stays
            // null.
            ticketId = args.getString("ticketid", "");
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.LightDialogTheme);
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        localizationDB=LocalizationDB.getInstance();

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View view = inflater.inflate(R.layout.helpdesk_alertdialog, null);
        view.findViewById(R.id.topHeading).setVisibility(View.GONE);
        RatingBar ratingBar = view.findViewById(R.id.ratingBar);
        final EditText feedBack = view.findViewById(R.id.etfeedback);
        feedBack.setHint(localizationDB.getString("helpdesk_landing_add_feedback"));
        // The binding is made over the view already inflated above, so it and the findViewById
        // lookups refer to the same widgets.
        final HelpdeskAlertdialogBinding binding = HelpdeskAlertdialogBinding.bind(view);
        binding.tvRating.setText(localizationDB.getString("helpdesk_landing_rating_text"));
        builder.setView(view);
        builder.setNegativeButton(localizationDB.getString("common_cancel"),(dialog, which) ->
                        dialog.dismiss());
        // The listener always exists here, because onAttach either sets it or throws; AlertDialog
        // dismisses itself after the button callback.
        builder.setPositiveButton(localizationDB.getString("common_submit"),
                (dialog, id) -> dialogListener.onDialogPositiveClick(ratingBar.getRating(), feedBack.getText().toString(), ticketId));


        ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> {
            // Ratings below one, such as 0 or 0.5, are raised to 1, so a submitted rating is at
            // least one star.
            if (rating <= 1) {
                ratingBar1.setRating(1);
            }
            // Any rating change enables submit, undoing the disable done in onStart.
            AlertDialog alertDialog = (AlertDialog) getDialog();
            final Button okbutton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);

            okbutton.setEnabled(true);
        });

        return builder.create();
    }

    /**
     * Interface to be implemented by any mParentActivity using this dialog fragment.
     */
    public interface DialogListener {
        void onDialogPositiveClick(float rating, String feedBack, String ticketId);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Verify that the mParentActivity host implements the callback interface
        final Fragment parentFragment = getParentFragment();
        // The parent fragment is checked before the host context, so a nesting fragment receives
        // the callback even when the activity also implements DialogListener.
        if(parentFragment instanceof DialogListener) {
            // Instantiate the NoticeDialogListener so we can send events to the host
            dialogListener = (DialogListener) parentFragment;
        }else if (context instanceof DialogListener) {
            dialogListener = (DialogListener) context;
        } else {
            // The mParentActivity doesn't implement the interface, throw exception
            throw new ClassCastException(context.toString()
                    + " must implement NoticeDialogListener");
        }
    }

    @Override
    public void onStart() {
        // super.onStart shows the dialog, and AlertDialog buttons exist only after that, so the
        // button lookup must come after it.
        super.onStart();
        AlertDialog alertDialog = (AlertDialog) getDialog();
        final Button okbutton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        okbutton.setEnabled(false);
    }
}
