/*
 * Shows every review of one helper, passed in through start, in a list whose rows come from
 * ReviewAdapter. ReviewAdapter and the activity hold the same ArrayList, so each change made here
 * (an edited comment, a removed review) shows after notifyDataSetChanged. Tapping the edit icon on
 * the user's own row opens a dialog with edit and delete buttons. Edit opens
 * StaffReviewEditDialog, and the new text returns through sendReviewBackToActivity. Delete goes
 * through StaffPresenter, whose result arrives in onResponseRecieved or onErrorRecieved.
 */
package com.bralenia.adda.myUnit.staff.detail.review;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.databinding.ItemHelperReviewBinding;
import com.bralenia.adda.mvpBaseElements.BaseActivity;
import com.bralenia.adda.myUnit.staff.StaffPresenter;
import com.bralenia.adda.myUnit.staff.detail.StaffDetailsActivity;
import com.bralenia.adda.pojo.BaseResponse;
import com.google.gson.JsonElement;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * All reviews of a helper; the user's own review (listed first) can be edited or deleted here.
 */
public class StaffReviewsActivity extends BaseActivity implements StaffPresenter.OnResponseRecievedListner,
        StaffReviewEditDialog.OnReviewChangeListner {
    /**
     * Intent extra keys; start writes them and setUp reads them back, so both sides must use the
     * same constants.
     */
    private static final String EXTRA_REVIEWS = "reviews";
    private static final String EXTRA_NAME = "staff_name";

    @BindView(R.id.rv_reviews)
    RecyclerView rvReviews;

    private ArrayList<StaffReview> reviews;
    private ReviewAdapter adapter;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    /**
     * The review list travels as a Serializable extra, because ArrayList is Serializable, and is
     * cast back to ArrayList<StaffReview> in setUp.
     */
    public static void start(Context context, String staffName, ArrayList<StaffReview> reviews) {
        Intent starter = new Intent(context, StaffReviewsActivity.class);
        starter.putExtra(EXTRA_NAME, staffName);
        starter.putExtra(EXTRA_REVIEWS, reviews);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_staff_reviews;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void setUp(Bundle savedInstanceState) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getIntent().getStringExtra(EXTRA_NAME));
        // The cast is unchecked, hence the suppression on setUp; a missing extra gives null, which
        // the next line replaces with an empty list so the adapter and myReview always have a list
        // to read.
        reviews = (ArrayList<StaffReview>) getIntent().getSerializableExtra(EXTRA_REVIEWS);
        if (reviews == null) reviews = new ArrayList<>();
        // The click handler builds a fresh dialog for each tap, with the tapped review's comment
        // as body text, edit as the positive button and delete as the neutral one.
        adapter = new ReviewAdapter(reviews, review -> new ADDADialog(this)
                .setBodyText(review.sfeedback_comment)
                .setPositive(localizationDB.getString("common_edit"))
                .setNeutral(localizationDB.getString("common_delete"))
                .setDismissibleOnButtonClick()
                .setListener((dialog, button) -> {
                    if (button == ADDADialog.BUTTON_POSITIVE) {
                        StaffReviewEditDialog.newInstance(this, review).show(getSupportFragmentManager(), "edit_review");
                    } else if (button == ADDADialog.BUTTON_NEUTRAL) {
                        // The activity passes itself as the result listener, so the outcome of the
                        // delete lands in onResponseRecieved or onErrorRecieved.
                        StaffPresenter.deleteMyReview(review, null, this);
                    }
                }).build().show());
        rvReviews.setLayoutManager(new LinearLayoutManager(this));
        rvReviews.setAdapter(adapter);
    }

    /**
     * Returns the first review flagged is_my_review, or null when the list holds none.
     */
    private StaffReview myReview() {
        for (StaffReview review : reviews) if (review.is_my_review) return review;
        return null;
    }

    @Override
    public void sendReviewBackToActivity(String comment) {
        // The new text goes to whichever review carries the own-review flag, not to a particular
        // object handed over by the dialog; with no such review the text is dropped, but the list
        // is still redrawn.
        StaffReview review = myReview();
        if (review != null) review.sfeedback_comment = comment;
        adapter.notifyDataSetChanged();
    }

    /**
     * Result of deleting the user's own review.
     */
    @Override
    public void onResponseRecieved(BaseResponse<JsonElement> baseResponse) {
        if (baseResponse.isSuccess()) {
            // ArrayList.remove with a null argument removes nothing, so when no own review is
            // found the list stays as it is.
            reviews.remove(myReview());
            adapter.notifyDataSetChanged();
            // Tells the helper detail screen to reload, so its review summary matches the list
            // after the deletion.
            EventBus.getDefault().post(new StaffDetailsActivity.StaffDetailRefreshEvent(0));
        }
        // The server message is shown on success and on failure alike.
        Toast.makeText(this, baseResponse.message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onErrorRecieved(Throwable error) {
        Toast.makeText(this, localizationDB.getString("common_something_went_wrong"), Toast.LENGTH_LONG).show();
    }

    /**
     * Review rows; only the user's own review shows the edit icon.
     */
    public static class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ReviewVH> {
        private final List<StaffReview> reviews;
        private final OnMyReviewClick listener;

        public ReviewAdapter(List<StaffReview> reviews, OnMyReviewClick listener) {
            this.reviews = reviews;
            this.listener = listener;
        }

        @NonNull
        @Override
        public ReviewVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ReviewVH(ItemHelperReviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ReviewVH holder, int position) {
            // Reads from the list shared with the activity, so the row always shows the current
            // comment and the current set of reviews.
            StaffReview review = reviews.get(position);
            holder.binding.tvName.setText(review.reviewer_name);
            holder.binding.tvComment.setText(review.sfeedback_comment);
            // A stored date in yyyy-MM-dd form is shown as day, short month name and year; a null
            // date leaves the text empty.
            holder.binding.tvDate.setText(review.sfeedback_date == null ? "" : DateTimeUtil.formatDateTime(review.sfeedback_date, "yyyy-MM-dd", "dd MMM, yyyy"));
            Utilities.loadImage(holder.itemView.getContext(), review.reviewer_image, R.drawable.ic_visitor_default, holder.binding.ivImage, true);
            holder.binding.ivEdit.setVisibility(review.is_my_review ? View.VISIBLE : View.GONE);
            // The listener is set on every row, but the icon can be tapped only on the user's own
            // review, because other rows hide it.
            holder.binding.ivEdit.setOnClickListener(v -> listener.onMyReviewClick(review));
        }

        @Override
        public int getItemCount() {
            return reviews.size();
        }

        static class ReviewVH extends RecyclerView.ViewHolder {
            final ItemHelperReviewBinding binding;

            ReviewVH(ItemHelperReviewBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        /**
         * Implemented in setUp by the lambda that opens the edit/delete dialog.
         */
        public interface OnMyReviewClick {
            void onMyReviewClick(StaffReview review);
        }
    }
}
