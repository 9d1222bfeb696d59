/*
 * Vendor detail screen. It first shows the vendor from the intent, then fetchDetails replaces it
 * with the server's copy. onComplete handles that reply and the review dialog's callback alike: it
 * redraws the vendor and switches between the user's own review and the add-rating block. It also
 * rebuilds the review list. The creator's edit button opens an edit screen for a result, which
 * either closes this screen or reloads it. Subscriptions live in disposables until onDestroy.
 */
package com.bralenia.adda.apartmentaddaactivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.UtilityFunctions.PhoneUtils;
import com.bralenia.adda.UtilityFunctions.StringUtils;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.databinding.VendorRattingStartBinding;
import com.bralenia.adda.listadapters.VendorReviewAdapter;
import com.bralenia.adda.pojo.VendorDetail;
import com.bralenia.adda.pojo.VendorReviewDetail;
import com.bralenia.adda.ui.ShowFragmentActivity;
import com.bralenia.adda.vendor.VendorReportDialog;
import com.bralenia.adda.vendor.VendorReviewDialog;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * One community vendor: call, mail, its reviews and the user's own rating (add or edit), report,
 * and for the vendor's creator edit or delete through CreateVendorFragment.
 */
public class VendorRattingStartActivity extends ApartmentAddaActivity implements VendorReviewDialog.OnReviewCompleteListener {
    private static final String EXTRA_VENDOR = "vendor";
    /**
     * Request code that marks the edit-vendor result in onActivityResult.
     */
    private static final int EDIT_VENDOR = 14;

    private VendorRattingStartBinding binding;
    private VendorDetail vendor;
    /**
     * The user's own review, or null when there is none; it decides which rating block shows and
     * whether the edit button acts.
     */
    private VendorReviewDetail myReview;
    /**
     * The adapter's backing list; onComplete clears and refills it in place.
     */
    private final ArrayList<VendorReviewDetail> reviews = new ArrayList<>();
    private VendorReviewAdapter reviewAdapter;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    public static void start(Context context, VendorDetail vendorDetail) {
        Intent intent = new Intent(context, VendorRattingStartActivity.class);
        // onCreate reads the vendor back from this parcelable extra.
        intent.putExtra(EXTRA_VENDOR, vendorDetail);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VendorRattingStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The vendor extra is required; the next line dereferences it.
        vendor = getIntent().getParcelableExtra(EXTRA_VENDOR);
        setADDAActionBar(binding.toolbar2, vendor.getVendorName());
        binding.tvLabelAddRating.setText(localizationDB.getString("directory_vendor_add_rating"));
        binding.tvLabelYourReview.setText(localizationDB.getString("directory_vendor_your_rating"));
        reviewAdapter = new VendorReviewAdapter(this, reviews);
        binding.rvReviews.setAdapter(reviewAdapter);

        // One listener serves both the call icon and the number text.
        View.OnClickListener call = v -> PhoneUtils.dial(vendor.getVendorPhone(), this);
        binding.callIv.setOnClickListener(call);
        binding.tvCall.setOnClickListener(call);
        // ACTION_SENDTO with a mailto URI limits the chooser to email apps.
        binding.ivMail.setOnClickListener(v -> startActivity(Intent.createChooser(
                new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + vendor.getVendorEmail())), "")));
        binding.ivReport.setOnClickListener(v ->
                VendorReportDialog.newInstance(vendor).show(getSupportFragmentManager(), "report"));
        binding.rbAddRating.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            // fromUser skips changes made in code, and a rating of 0 opens nothing; otherwise the
            // dialog starts with the stars chosen.
            if (fromUser && rating > 0) {
                VendorReviewDialog.newInstance(vendor, rating).show(getSupportFragmentManager(), "review");
            }
        });
        binding.ivEdit.setOnClickListener(v -> {
            if (myReview != null) {
                // The dialog gets the existing review with its rating and comment, for editing.
                VendorReviewDialog.newInstance(myReview, Float.parseFloat(myReview.getOwnerRating()), myReview.getComment())
                        .show(getSupportFragmentManager(), "review");
            }
        });
        binding.ivEditVendor.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("VENDOR", vendor);
            // The reply comes back under EDIT_VENDOR to onActivityResult.
            ShowFragmentActivity.startForResult(this, ShowFragmentActivity.FragmentType.ADD_VENDOR, bundle,
                    localizationDB.getString("directory_vendor_edit_title"), EDIT_VENDOR);
        });
        // The intent's copy fills the screen before the network reply arrives.
        showVendor();
        fetchDetails();
    }

    private void fetchDetails() {
        JsonObject body = new JsonObject();
        body.addProperty("vendor_id", vendor.getVendorId());
        disposables.add(ApartmentAddaApp.getInstance().getNetworkComponent().getBuzzarService()
                .getVendorsDetails(body.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onComplete(new Gson().fromJson(data.getAsJsonObject("vendor_data"), VendorDetail.class),
                        data.getAsJsonObject("my_review"), data.getAsJsonArray("reviews")),
                        error -> binding.tvMsg.setText(StringUtils.getErrorString(error))));
    }

    private void showVendor() {
        binding.nameTv.setText(vendor.getVendorName());
        binding.serviceTv.setText(vendor.getVendorService());
        binding.ratingTv.setText(vendor.getVendorAverageRating());
        binding.rb1.setRating(parse(vendor.getVendorAverageRating()));
        binding.tvCall.setText(vendor.getVendorPhone());
        // The edit button shows only when getIsEdit is Boolean.TRUE; null counts as false.
        binding.ivEditVendor.setVisibility(Boolean.TRUE.equals(vendor.getIsEdit()) ? View.VISIBLE : View.GONE);
    }

    /** Called with the reply of the details call and of a review added or edited. */
    @Override
    public void onComplete(VendorDetail vendorDetail, JsonObject myReviews, JsonArray reviewArray) {
        // A null vendor keeps the current one, which is still redrawn.
        if (vendorDetail != null) vendor = vendorDetail;
        showVendor();
        Gson gson = new Gson();
        // A null or empty my_review object means the user has no review.
        myReview = myReviews == null || myReviews.size() == 0 ? null : gson.fromJson(myReviews, VendorReviewDetail.class);
        binding.myReviewCl.setVisibility(myReview == null ? View.GONE : View.VISIBLE);
        // The labels and buttons copy the visibility of myReviewCl or addReviewLl. Those two are
        // set from the same null check, so only one of the two groups shows.
        binding.tvLabelYourReview.setVisibility(binding.myReviewCl.getVisibility());
        binding.ivEdit.setVisibility(binding.myReviewCl.getVisibility());
        binding.addReviewLl.setVisibility(myReview == null ? View.VISIBLE : View.GONE);
        binding.tvLabelAddRating.setVisibility(binding.addReviewLl.getVisibility());
        binding.rbAddRating.setVisibility(binding.addReviewLl.getVisibility());
        if (myReview != null) {
            binding.postRatingBar.setRating(parse(myReview.getOwnerRating()));
            binding.tvPostComment.setText(myReview.getComment());
            binding.tvDate.setText(myReview.getReviewTimestamp());
        }
        // The list is cleared even when reviewArray is null, which leaves it empty and the count
        // at 0.
        reviews.clear();
        if (reviewArray != null) {
            reviews.addAll(gson.fromJson(reviewArray, new TypeToken<ArrayList<VendorReviewDetail>>() {}.getType()));
        }
        reviewAdapter.submitList(reviews);
        // For example, three reviews give "3 " followed by the localized reviews word.
        binding.tvReviewCount.setText(reviews.size() + " " + localizationDB.getString("directory_vendor_reviews"));
    }

    /**
     * Reads a rating string as a float; null or non-numeric text gives 0, so "4.5" gives 4.5 and
     * "" gives 0.
     */
    private static float parse(String rating) {
        try {
            return Float.parseFloat(rating);
        } catch (RuntimeException e) {
            return 0f;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for EDIT_VENDOR acts; a cancelled edit changes nothing.
        if (requestCode == EDIT_VENDOR && resultCode == Activity.RESULT_OK) {
            // A deleted vendor closes this screen; an edited one is reloaded.
            if (data != null && data.getBooleanExtra("deleteVendor", false)) finish();
            else fetchDetails();
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes pending calls so no callback touches the binding after destruction.
        disposables.clear();
        super.onDestroy();
    }
}
