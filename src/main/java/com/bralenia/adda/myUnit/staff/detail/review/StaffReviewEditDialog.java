/*
 * Shows a dialog for editing the text of an existing staff review and submits the edit through
 * StaffPresenter. The review comes in through the fragment arguments, is read in onCreate, and
 * fills the text field once the views are bound. Submitting disables the submit button and passes
 * this dialog to the presenter as the callback. On success the new text goes to a host
 * StaffReviewsActivity, or for any other host a StaffDetailRefreshEvent is posted on EventBus, and
 * the dialog dismisses. A failure or error re-enables the button and shows a toast.
 */
package com.bralenia.adda.myUnit.staff.detail.review;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.bralenia.adda.R;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.mvpBaseElements.BaseDialogFragment;
import com.bralenia.adda.myUnit.staff.StaffPresenter;
import com.bralenia.adda.myUnit.staff.detail.StaffDetailsActivity;
import com.bralenia.adda.pojo.BaseResponse;

import org.greenrobot.eventbus.EventBus;

public class StaffReviewEditDialog extends BaseDialogFragment implements
    StaffPresenter.OnResponseRecievedListner {

  @BindView(R.id.tv_submit)
  Button tvSubmit;

  @BindView(R.id.tv_cancel)
  Button tvCancel;

  @BindView(R.id.et_staff_review)
  EditText etStaffComment;


  private static final String STAFF_REVIEW = "staff_review";
  private Dialog mReviewDialog;
  /**
   * Keeps the submitted text so the success callback can pass exactly that text back to the
   * activity.
   */
  private String commentString = "";
  private StaffReview staffReview;
  private final LocalizationDB localizationDB = LocalizationDB.getInstance();

  /**
   * Set only when the host is a StaffReviewsActivity; null means success is announced over
   * EventBus instead.
   */
  private OnReviewChangeListner onReviewChangeListner;

  /**
   * Stores the review in the arguments Bundle under STAFF_REVIEW, so onCreate reads it back even
   * when the system recreates the fragment.
   */
  public static StaffReviewEditDialog newInstance(Activity activity, StaffReview staffReview) {
    StaffReviewEditDialog staffReviewEditDialog = new StaffReviewEditDialog();
    Bundle bundle = new Bundle();
    bundle.putSerializable(STAFF_REVIEW, staffReview);
    staffReviewEditDialog.setArguments(bundle);
    return staffReviewEditDialog;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof StaffReviewsActivity)
      onReviewChangeListner = (OnReviewChangeListner) context;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    if (bundle != null) {
      staffReview = (StaffReview) bundle.getSerializable(STAFF_REVIEW);
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_staff_edit_review, container, false);
    // Makes the dialog window background transparent so only the inflated layout's own background
    // shows.
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  protected void onViewReady(View view) {
    ((TextView) view.findViewById(R.id.tv_edit_review)).setText(localizationDB.
        getString("common_edit_review"));
    etStaffComment.setHint(localizationDB.
        getString("home_dialog_feedback_write_review"));
    tvCancel.setText(localizationDB.getString("common_cancel"));
    tvSubmit.setText(localizationDB.getString("common_submit"));
    if (staffReview != null) {
      etStaffComment.setText(staffReview.sfeedback_comment);
      // Moves the cursor to the end of the prefilled text.
      etStaffComment.setSelection(etStaffComment.getText().length());
    }

  }

  @OnClick(R.id.tv_submit)
  void submitComment() {

    commentString = etStaffComment.getText().toString();
    // Empty text never reaches the server; the field shows an error instead.
    if (!TextUtils.isEmpty(commentString)) {
      // The button stays disabled until a response or error arrives, so a second tap cannot send a
      // duplicate edit while one is in flight.
      tvSubmit.setEnabled(false);
      tvSubmit.setClickable(false);
      StaffPresenter.editMyReview(staffReview, commentString, this);

    } else
      etStaffComment.setError(localizationDB.getString("gatekeeper_add_comments_to_edit_review"));
  }

  @OnClick(R.id.tv_cancel)
  void cancelDialog() {
    dismiss();
  }


  @Override
  public void onResponseRecieved(BaseResponse<JsonElement> response) {

    Toast toast;
    if (response.isSuccess()) {
      if (onReviewChangeListner != null)
        onReviewChangeListner.sendReviewBackToActivity(commentString);
      else
        EventBus.getDefault().post(new StaffDetailsActivity.StaffDetailRefreshEvent(0));
      // The callback may arrive after the dialog was detached; without a context there is nothing
      // to dismiss or toast.
      if (getContext() != null) {
        dismiss();
        toast = Toast.makeText(getContext(), response.message, Toast.LENGTH_LONG);
        toast.show();
      }
    } else if (getContext() != null) {
      tvSubmit.setEnabled(true);
      tvSubmit.setClickable(true);
      // Falls back to a localized generic message when the server sends none.
      String toastString = TextUtils.isEmpty(response.message) ?
          localizationDB.getString("common_something_went_wrong") : response.message;
      toast = Toast.makeText(getContext(), toastString, Toast.LENGTH_LONG);
      toast.show();
    }
  }

  @Override
  public void onErrorRecieved(Throwable error) {
    if (getContext() == null)
      return;
    tvSubmit.setEnabled(true);
    tvSubmit.setClickable(true);
    Toast toast = Toast.makeText(getContext(), localizationDB.getString("common_something_went_wrong"), Toast.LENGTH_LONG);
    toast.show();
  }

  interface OnReviewChangeListner {
    void sendReviewBackToActivity(String comment);
  }

}
