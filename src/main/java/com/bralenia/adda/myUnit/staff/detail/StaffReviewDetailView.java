/*
 * RecyclerView holder for the profile and review block of a helper's detail screen. The
 * constructor binds the views and sets the fixed labels from LocalizationDB. Each bindView stores
 * the details and the activity and rebuilds the chips, optional rows and first reviews. A tap on a
 * review opens an edit or delete dialog; a delete passes this holder to StaffPresenter as its
 * reply listener, and a successful reply posts a refresh through EventBus. writeReview,
 * seeAllReviews and the edit option read the stored fields, so they rely on bindView having run
 * first.
 */
package com.bralenia.adda.myUnit.staff.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog;
import com.bralenia.adda.apartmentaddaactivity.ImageViewActivityShow;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.dialog.staff.StaffReviewDialog;
import com.bralenia.adda.myUnit.staff.StaffPresenter;
import com.bralenia.adda.myUnit.staff.detail.review.StaffReview;
import com.bralenia.adda.myUnit.staff.detail.review.StaffReviewEditDialog;
import com.bralenia.adda.myUnit.staff.detail.review.StaffReviewsActivity;
import com.bralenia.adda.pojo.BaseResponse;
import com.bralenia.adda.pojo.ImageInformation;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonElement;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * The profile and reviews row of a helper's detail screen: flats worked in, badge, date of birth,
 * ID and bank documents, the latest reviews, and writing, editing or deleting the user's review.
 */
public class StaffReviewDetailView extends RecyclerView.ViewHolder implements StaffPresenter.OnResponseRecievedListner,
        StaffReviewDialog.ButtonDisableListner {
    /**
     * Reviews shown in the row; "see all" lists the rest.
     */
    private static final int SHOWN_REVIEWS = 2;
    /**
     * Nothing in this class assigns these; they are filled by ButterKnife.bind in the constructor.
     */
    ChipGroup chipGroup;
    TextView tvDob;
    TextView tvAddReview;
    TextView tvSeeAll;
    RecyclerView rvReview;
    LinearLayout noReviewView;
    ConstraintLayout reviewView;
    TextView tvBankDetails;
    TextView tvBadge;
    TextView tvIdCard;
    Button btnWriteReview;
    /**
     * Replaced on every bindView, and null until the first one.
     */
    private StaffReviewDetails details;
    /**
     * Gives the FragmentManager that shows the edit dialog.
     */
    private StaffDetailsActivity activity;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    public StaffReviewDetailView(View itemView) {
        super(itemView);
        // Must run before the label setters below, which use the bound fields.
        ButterKnife.bind(this, itemView);
        ((TextView) itemView.findViewById(R.id.tv_review)).setText(localizationDB.getString("common_reviews"));
        ((TextView) itemView.findViewById(R.id.tv_works_in)).setText(localizationDB.getString("gatekeeper_works_in"));
        tvSeeAll.setText(localizationDB.getString("common_see_all"));
        tvAddReview.setText(localizationDB.getString("common_add_review"));
        btnWriteReview.setText(localizationDB.getString("common_write_review"));
        tvIdCard.setText(localizationDB.getString("gatekeeper_id_card"));
        tvBankDetails.setText(localizationDB.getString("gatekeeper_bank_details"));
        rvReview.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
    }

    public void bindView(StaffReviewDetails details, StaffDetailsActivity activity) {
        this.details = details;
        this.activity = activity;
        // Without this, a recycled holder would keep the chips of the helper it showed before.
        chipGroup.removeAllViews();
        // Flats is one comma-separated string; "A-101, B-202" gives the chips "A-101" and "B-202".
        if (!TextUtils.isEmpty(details.Flats)) {
            for (String flat : details.Flats.split(",")) {
                Chip chip = new Chip(itemView.getContext());
                chip.setText(flat.trim());
                chipGroup.addView(chip);
            }
        }
        tvBadge.setText(details.staffBadge);
        tvBadge.setVisibility(TextUtils.isEmpty(details.staffBadge) ? View.GONE : View.VISIBLE);
        // dob wins over staffDob when both are set, and the row hides when neither is set.
        String dob = !TextUtils.isEmpty(details.dob) ? details.dob : details.staffDob;
        tvDob.setText(dob);
        tvDob.setVisibility(TextUtils.isEmpty(dob) ? View.GONE : View.VISIBLE);
        tvIdCard.setVisibility(TextUtils.isEmpty(details.staffIdProofUrl) ? View.GONE : View.VISIBLE);
        tvBankDetails.setVisibility(TextUtils.isEmpty(details.staffBankDetailsUrl) ? View.GONE : View.VISIBLE);

        ArrayList<StaffReview> reviews = details.getStaffReviewArrayList();
        boolean hasReviews = !reviews.isEmpty();
        noReviewView.setVisibility(hasReviews ? View.GONE : View.VISIBLE);
        reviewView.setVisibility(hasReviews ? View.VISIBLE : View.GONE);
        // With three reviews, two show and "see all" appears; with exactly two it stays hidden.
        tvSeeAll.setVisibility(reviews.size() > SHOWN_REVIEWS ? View.VISIBLE : View.GONE);
        // subList is a view over the details' list, not a copy. Each row's tap goes to
        // onMyReviewClick.
        rvReview.setAdapter(new StaffReviewsActivity.ReviewAdapter(
                reviews.subList(0, Math.min(SHOWN_REVIEWS, reviews.size())), this::onMyReviewClick));
        // the own review sits first; one review per resident
        boolean reviewed = hasReviews && reviews.get(0).is_my_review;
        // hasReviews comes first, so get(0) is never reached on an empty list.
        btnWriteReview.setVisibility(reviewed ? View.GONE : View.VISIBLE);
        tvAddReview.setVisibility(reviewed ? View.GONE : View.VISIBLE);
    }

    /**
     * Receives a tapped review from the ReviewAdapter and offers edit or delete for it.
     */
    private void onMyReviewClick(StaffReview review) {
        new ADDADialog(itemView.getContext())
                .setBodyText(review.sfeedback_comment)
                .setPositive(localizationDB.getString("common_edit"))
                .setNeutral(localizationDB.getString("common_delete"))
                .setDismissibleOnButtonClick()
                .setListener((dialog, button) -> {
                    if (button == ADDADialog.BUTTON_POSITIVE) {
                        // Shown on the activity from the last bindView.
                        StaffReviewEditDialog.newInstance(activity, review).show(activity.getSupportFragmentManager(), "edit_review");
                    } else if (button == ADDADialog.BUTTON_NEUTRAL) {
                        // Passes this holder as the listener for the delete's reply.
                        StaffPresenter.deleteMyReview(review, this, null);
                    }
                }).build().show();
    }

    void writeReview() {
        // The holder is passed as the dialog's ButtonDisableListner, and setStaff gives it the
        // current details.
        new StaffReviewDialog(itemView.getContext(), this).setStaff(details).build().show();
    }

    void seeAllReviews() {
        // Passes the full review list, not only the two rows shown here.
        StaffReviewsActivity.start(itemView.getContext(), details.staffName, details.getStaffReviewArrayList());
    }

    public void showImage(String url) {
        // An empty or null url opens nothing.
        if (TextUtils.isEmpty(url)) return;
        ArrayList<ImageInformation> images = new ArrayList<>();
        // A one-image gallery, opened at its only image.
        images.add(new ImageInformation(url));
        Intent intent = new Intent(itemView.getContext(), ImageViewActivityShow.class);
        intent.putExtra("image_list", images);
        intent.putExtra("position", 0);
        itemView.getContext().startActivity(intent);
    }

    @Override
    public void onButtonDisable() {
        // Gives the same state bindView shows once the user has reviewed.
        btnWriteReview.setVisibility(View.GONE);
        tvAddReview.setVisibility(View.GONE);
    }

    /**
     * Result of deleting the user's review; a success reloads the detail screen.
     */
    @Override
    public void onResponseRecieved(BaseResponse<JsonElement> baseResponse) {
        if (baseResponse.isSuccess()) {
            EventBus.getDefault().post(new StaffDetailsActivity.StaffDetailRefreshEvent(0));
        }
        // The server's message is shown whether or not the delete succeeded.
        Toast.makeText(itemView.getContext(), baseResponse.message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onErrorRecieved(Throwable error) {
        // Shows a fixed localized text rather than the error's own message.
        Toast.makeText(itemView.getContext(), localizationDB.getString("common_something_went_wrong"), Toast.LENGTH_LONG).show();
    }
}
