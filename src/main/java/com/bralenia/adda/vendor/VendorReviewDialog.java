/*
 * Shows a dialog where the user rates a vendor and writes a comment, either adding a new review or
 * editing an existing one. The factory used sets the mode: arguments holding a VendorDetail lead
 * to an add request, and arguments holding a VendorReviewDetail lead to an edit request carrying
 * its rating id. onCreate reads whichever keys are present. On submit the rating and comment are
 * checked and sent, and the server's updated vendor data, own review and review list go to the
 * hosting context through OnReviewCompleteListener before the dialog closes.
 */
package com.bralenia.adda.vendor;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.R;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.databinding.DialogVendorReviewBinding;
import com.bralenia.adda.mvpBaseElements.BaseDialogFragment;
import com.bralenia.adda.pojo.VendorDetail;
import com.bralenia.adda.pojo.VendorReviewDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class VendorReviewDialog extends BaseDialogFragment {

    private static final String VENDOR_DETAIL = "vendor_detail";
    private static final String VENDOR_RATING_COUNT = "rating_count";
    private static final String VENDOR_REVIEW_DETAIL = "vendor_review_detail";
    private static final String VENDOR_COMMENT = "vendor_comment";

    private VendorDetail mVendor;
    /**
     * Starting rating from the arguments (0 if absent), later overwritten by the rating bar
     * listener; a value of 0 blocks submission.
     */
    private float ratingCount;
    private OnReviewCompleteListener mReviewListener;
    private VendorReviewDetail vendorReviewDetails;
    private String vendorCommentString;

    private DialogVendorReviewBinding binding;

    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    /**
     * Uses the given bundle as it is. onCreate reads it with the four key strings declared above,
     * and a bundle holding none of them leaves the dialog in add mode with no vendor.
     */
    public static VendorReviewDialog newInstance(Bundle args) {
        VendorReviewDialog fragment = new VendorReviewDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Create a new instance of VendorReviewDialog, providing "vendorDetail, ratingCount"
     */
    public static VendorReviewDialog newInstance(VendorDetail vendorDetail, float ratingCount) {
        // Stores no review detail, so submitting takes the add path with this vendor's id.
        VendorReviewDialog fragment = new VendorReviewDialog();
        Bundle args = new Bundle();
        args.putFloat(VENDOR_RATING_COUNT, ratingCount);
        args.putParcelable(VENDOR_DETAIL, vendorDetail);
        fragment.setArguments(args);
        return fragment;
    }

    public static VendorReviewDialog newInstance(VendorReviewDetail reviewDetail, float ratingCount,
                                                 String comment) {
        // Supplies the existing review, its rating and its comment for editing. No VendorDetail is
        // stored; the edit path does not need one because it takes the vendor id from the review
        // detail.
        VendorReviewDialog fragment = new VendorReviewDialog();
        Bundle args = new Bundle();
        args.putFloat(VENDOR_RATING_COUNT, ratingCount);
        args.putSerializable(VENDOR_REVIEW_DETAIL, reviewDetail);
        args.putString(VENDOR_COMMENT, comment);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement OnReviewCompleteListener, or this cast throws
        // ClassCastException when the dialog attaches.
        mReviewListener = (OnReviewCompleteListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle bundle = getArguments();

        if (bundle != null) {
            ratingCount = bundle.getFloat(VENDOR_RATING_COUNT);
            mVendor = bundle.getParcelable(VENDOR_DETAIL);
            // Null unless the edit factory was used; the null check on submit chooses between add
            // and edit.
            vendorReviewDetails = (VendorReviewDetail) bundle.getSerializable(VENDOR_REVIEW_DETAIL);
            vendorCommentString = bundle.getString(VENDOR_COMMENT);
        }
    }

    @Override
    protected void initViewBinding(ViewGroup container) {
        binding = DialogVendorReviewBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    protected void destroyViewBinding() {
        binding = null;
    }

    @Override
    protected ViewBinding getViewBinding() {
        return binding;
    }

    @Override
    protected void onViewReady(View view) {
        if (getDialog() != null) {
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            }
        }

        binding.tvLabelCancel.setText(localizationDB.getString("common_cancel"));
        binding.tvLabelSubmit.setText(localizationDB.getString("common_submit"));
        binding.tvLabelRating.setText(localizationDB.getString("directory_vendor_your_rating"));
        binding.tvLabelTellMore.setText(localizationDB.getString("directory_vendor_tell_us_more"));
        binding.etComment.setHint(localizationDB.getString("common_enter_comment"));

        binding.serviceRattingBar2.setRating(ratingCount);
        // Prefills the comment when editing and moves the cursor past its last character.
        if (vendorCommentString != null) {
            binding.etComment.setText(vendorCommentString);
            binding.etComment.setSelection(binding.etComment.getText().length());
        }
        binding.serviceRattingBar2.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> ratingCount = rating);

        binding.tvLabelSubmit.setOnClickListener(v -> {
            // The body is built before the checks but sent only once they pass. The checks run in
            // order, so a zero rating is reported before an empty comment.
            JsonObject body = new JsonObject();
            body.addProperty("rating", ratingCount);
            body.addProperty("comment", binding.etComment.getText().toString());
            if (ratingCount == 0) {
                showMessage(localizationDB.getString("directory_vendor_add_rating"));
            } else if (TextUtils.isEmpty(binding.etComment.getText())) {
                binding.etComment.setError(localizationDB.getString("common_add_comment_review"));
            } else if (vendorReviewDetails == null) {
                // Add mode needs mVendor; a body such as rating 4.0, the comment and vendor_id
                // goes to addVendorsRating.
                body.addProperty("vendor_id", mVendor.getVendorId());
                ApartmentAddaApp.getInstance().getNetworkComponent().getBuzzarService().addVendorsRating(body.toString())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(jsonObject -> {
                            // The reply's vendor_data is mapped to a VendorDetail, while my_review
                            // and reviews are passed on as raw JSON. The listener gets them before
                            // the thank-you message and the dismissal.
                            VendorDetail vendorDetail = new Gson().fromJson(jsonObject.getAsJsonObject("vendor_data"), VendorDetail.class);
                            JsonObject myReview = jsonObject.getAsJsonObject("my_review");
                            JsonArray reviews = jsonObject.getAsJsonArray("reviews");
                            mReviewListener.onComplete(vendorDetail, myReview, reviews);
                            showMessage(localizationDB.getString("directory_vendor_thanks_for_feedback"));
                            dismiss();
                        }, error -> showErrorMessage(error));
            } else {
                // Edit mode sends the review's rating_id next to its vendor_id so that rating is
                // the one changed; the reply is handled the same way as for an add.
                body.addProperty("vendor_id", vendorReviewDetails.getVendorId());
                body.addProperty("rating_id", vendorReviewDetails.getRatingId());

                ApartmentAddaApp.getInstance().getNetworkComponent().getBuzzarService()
                        .editVendorsRating(body.toString())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(jsonObject -> {
                            VendorDetail vendorDetail = new Gson().fromJson(jsonObject.getAsJsonObject("vendor_data"), VendorDetail.class);
                            JsonObject myReview = jsonObject.getAsJsonObject("my_review");
                            JsonArray reviews = jsonObject.getAsJsonArray("reviews");
                            mReviewListener.onComplete(vendorDetail, myReview, reviews);
                            showMessage(localizationDB.getString("directory_vendor_thanks_for_feedback"));
                            dismiss();
                        }, error -> showErrorMessage(error));
            }
        });

        binding.tvLabelCancel.setOnClickListener(view1 -> dismiss());
    }

    /**
     * Implemented by the host context, it receives the vendor data, own review and review list
     * after a successful add or edit.
     */
    public interface OnReviewCompleteListener {
        void onComplete(VendorDetail vendorDetail, JsonObject myReviews, JsonArray reviews);
    }
}
