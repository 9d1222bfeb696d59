/*
 * Runs the account-verification screen. It creates a VerificationViewModel, asks it for status
 * data, and swaps a document-upload fragment or one of two pending-approval fragments into
 * R.id.verification_fragment as the view model emits fragment types. It also mirrors loading and
 * error state, opens MainActivity once the view model reports the user as authentic and
 * permissions have been refreshed, and offers logout or switching adda from a menu dialog. When
 * opened with a MessageData extra, it either offers to switch to that message's apartment or shows
 * the message in an OK dialog.
 */
package com.bralenia.adda.createJoinAdda;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog;
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils;
import com.bralenia.adda.dashboard.DashboardPresenter;
import com.bralenia.adda.data.EventKt;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.LogoutHelper;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.SwitchAddaHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.mvpBaseElements.BaseActivity;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.notifications.framework.pojo.MessageData;
import com.bralenia.adda.pojo.AddaData;
import com.bralenia.adda.ui.MainActivity;
import com.bralenia.adda.ui.home.SwitchAddaDialog;

import timber.log.Timber;

public class VerificationActivityNew extends BaseActivity implements VerificationListener, SwitchAddaDialog.InteractionListener {

    public static final String MESSAGE_DATA = "message_data";
    private BaseFragment pendingApprovalWithoutDiscoverFragment;
    private DocumentsUploadFragment docUploadFragment;
    private PendingAdminApprovalWithDiscoverFragment pendingApprovalFragment;
    private VerificationViewModel verificationViewModel;
    ProgressDialog progressDialog;
    private MessageData messageData;

    /**
     * Every start variant combines CLEAR_TASK with NEW_TASK. The existing task is cleared and this
     * activity becomes its root, so Back cannot return to earlier screens.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, VerificationActivityNew.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }
    public static void start(Context context, MessageData messageData) {
        Intent starter = new Intent(context, VerificationActivityNew.class);
        starter.putExtra(MESSAGE_DATA, messageData);
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    /**
     * Uses the application context, so it can be called without an Activity. NEW_TASK is required
     * when starting an activity from a non-Activity context.
     */
    public static void start() {
        Context context = ApartmentAddaApp.getInstance();
        Intent starter = new Intent(context, VerificationActivityNew.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }
    @Override
    protected void setUp(Bundle savedInstanceState) {
        verificationViewModel = new ViewModelProvider(this).get(VerificationViewModel.class);
        verificationViewModel.fetchStatusData();

        if(getIntent() != null){
            messageData = getIntent().getParcelableExtra(MESSAGE_DATA);
        }

        // Loads the adda list that the menu dialog and the switch dialog later read from the view
        // model.
        refreshAddaList();
        // The three fragments are created once here and reused each time the fragment type
        // changes.
        docUploadFragment = DocumentsUploadFragment.newInstance();
        pendingApprovalFragment = PendingAdminApprovalWithDiscoverFragment.newInstance();
        pendingApprovalWithoutDiscoverFragment = PendingAdminApprovalWithoutDiscover.newInstance();
        verificationViewModel.getLoadingState().observe(this, loading -> {
            if (loading) {
                showLoading("");
            } else {
                hideLoading();
            }
        });

        verificationViewModel.getErrorMessage().observe(this, this::showErrorMessage);
        // When the authentic event fires, permissions are refreshed first, and MainActivity starts
        // only if that succeeds. A failure is logged and shown as an error.
        EventKt.observeEvent(verificationViewModel.getIsAuthentic(), this, "",
                ignore -> DashboardPresenter.getInstance().fetchUpdateAllPermission(response -> {
                    MainActivity.start(this);
                }, error -> {
                    Timber.e(error);
                    showErrorMessage(error);
                }));

        // DOCUMENT_UPLOAD_WITH_BACKSTACK uses the longer loadFragment form with the tag
        // "doc_upload_fragment". onDocumentUploadSuccess later pops the back stack whenever it has
        // entries.
        EventKt.observeEvent(verificationViewModel.getFragmentType(), this, "", fragmentType -> {
            switch (fragmentType) {
                case PENDING_APPROVAL_WITH_DISCOVER:
                    loadFragment(pendingApprovalFragment, R.id.verification_fragment);
                    break;
                case DOCUMENT_UPLOAD_WITH_BACKSTACK:
                    loadFragment(docUploadFragment, R.id.verification_fragment, false, true,"doc_upload_fragment");
                    break;
                case DOCUMENT_UPLOAD:
                    loadFragment(docUploadFragment, R.id.verification_fragment);
                    break;
                case PENDING_APPROVAL_WITHOUT_DISCOVER:
                    loadFragment(pendingApprovalWithoutDiscoverFragment, R.id.verification_fragment);
                    break;
            }
        });

        if(messageData != null){
            Timber.d("messageData = %s", messageData);
            long aptId = messageData.aptId;
            // An aptId of -1, or one equal to the current apartment, skips the switch prompt and
            // shows a plain OK dialog. Otherwise a switch is offered; when it completes, whatever
            // wasError holds, MainActivity opens with the message and this activity finishes.
            if(aptId != -1 && aptId != UserDataHelper.getCurrentAptId()){
                DialogUtils.showSwitchToAptDialog(this, aptId, (dialog, which) -> {
                            showMessage(R.string.switching_apt);
                        }, null,
                        (wasError) -> {
                            MainActivity.start(this, messageData);
                            finish();
                        });
            } else {
                DialogUtils.showOkDialog(this, messageData.title, messageData.body);
            }
        }
    }

    private void confirmLogout(){
        new ADDADialog(this)
                .setHeader("Confirm logout")
                .setBodyText("Are you sure you want to logout?")
                .setPositive(R.string.logout)
                .setNeutral(R.string.cancel)
                .setListener((dialog, which) -> {
                    // Only the positive button starts logout. Any other button just closes the
                    // dialog.
                    if(which == ADDADialog.BUTTON_POSITIVE) {
                        // progressDialog is shared with onAddaSelected. It is replaced here and
                        // dismissed whether logout succeeds or fails.
                        progressDialog = ProgressDialog.show(this, "Please wait...",
                                "Logging out...");
                        LogoutHelper.invokeLogout(this, new LogoutHelper.LogoutListener() {
                            @Override
                            public void onSuccess() {
                                progressDialog.dismiss();
                            }

                            @Override
                            public void onError() {
                                progressDialog.dismiss();
                            }
                        });
                    }
                })
                .build().show();
    }

    private void showSwitchADDADialog() {
        AddaData currentAdda = null;
        // currentAdda stays null if no adda in the list matches the current apartment id, and the
        // dialog is still opened with that null.
        for(AddaData data: verificationViewModel.getAddaList()){
            if(data.getId() == UserDataHelper.getCurrentAptId()){
                currentAdda = data;
                break;
            }
        }
        SwitchAddaDialog.newInstance(verificationViewModel.getAddaList(), currentAdda).setInteractionListener(this).show(getSupportFragmentManager());
    }
  @Override
    public void onAddaSelected(AddaData adda) {
      // The callback dismisses the progress dialog created just below, but only if it is showing.
      // On success it opens MainActivity when the "isAuthentic" preference is true and otherwise
      // runs verifyAuthentication; on an error response it shows the error instead.
      SwitchAddaHelper.switchAdda(adda.getId(),res -> {
          if(progressDialog.isShowing()) {progressDialog.dismiss();}
          if(!res.isError()){
              if(PreferenceHelper.getInstance().getBoolean("isAuthentic")){
                  MainActivity.start(this);
              }else {

                  Utilities.verifyAuthentication(this);

              }
          }else {
              showErrorMessage(res.getError());
          }
      });
      // The message is the localized "switching to" prefix, a space, and the adda name.
      progressDialog = ProgressDialog.show(this, "", LocalizationDB.getInstance().getString("home_dialog_switch_adda_switching_to")+" "+adda.getName());
    }

    @Override
    public void refreshAddaList() {
        verificationViewModel.refreshAddaList();
    }

    @Override
    public void onMoreMenuImageClicked() {
        openLogoutAndSwitchAddaDialog();
    }

    private void openLogoutAndSwitchAddaDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_logout_and_switch_adda);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvSwitchAdda = dialog.findViewById(R.id.tv_switch_adda);
        TextView tvLogout = dialog.findViewById(R.id.tv_logout);
        ImageView ivCancel = dialog.findViewById(com.bralenia.adda.embassy.R.id.iv_cancel);
        // The Switch adda option is hidden when the view model's adda list is empty.
        tvSwitchAdda.setVisibility(verificationViewModel.getAddaList().size() > 0 ? View.VISIBLE : View.GONE);
        tvSwitchAdda.setOnClickListener(view -> {
            // Each option closes the menu dialog before opening its own dialog, so only one dialog
            // is on screen at a time.
            dialog.dismiss();
            showSwitchADDADialog();
        });
        ivCancel.setOnClickListener(view -> dialog.dismiss());
        tvLogout.setOnClickListener(view -> {
            dialog.dismiss();
            confirmLogout();
        });
        dialog.show();
    }

    @Override
    public void onDocumentUploadSuccess() {
        // A back stack entry exists when the upload fragment was loaded through
        // DOCUMENT_UPLOAD_WITH_BACKSTACK, so that entry is popped before the pending screen is
        // shown.
        if(getSupportFragmentManager().getBackStackEntryCount() > 0){
            getSupportFragmentManager().popBackStack();
        }
        // The stored unapproved note and reason are reset to empty strings after a successful
        // upload.
        verificationViewModel.setDocUnapprovedNote("");
        verificationViewModel.setDocUnapprovedReason("");
        // The choice of pending-approval fragment depends only on whether discover is enabled in
        // the view model.
        if(verificationViewModel.isDiscoverEnabled()) {
            loadFragment(pendingApprovalFragment, R.id.verification_fragment);
        }else {
            loadFragment(pendingApprovalWithoutDiscoverFragment, R.id.verification_fragment);
        }
    }

    @Override
    public void onEditClick() {
        // Only re-fetches the verification status here. No fragment is loaded directly by this
        // method.
        verificationViewModel.fetchVerificationStatus();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_verification_new;
    }
}
