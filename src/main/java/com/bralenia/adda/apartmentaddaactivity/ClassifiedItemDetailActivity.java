/*
 * Shows one classified listing: an image pager, the price, the location, who posted it and when, a
 * description and contact buttons. The screen is started either with a whole BuzzarProductDetails
 * extra, which is drawn at once, or with a listing id, whose details are first fetched from the
 * server. showProductDetails fills every view from the productDetail field, which the click
 * handlers also read. The description comes from its own request, made in onStart and again after
 * an id fetch, because that request returns early while productDetail is still null. ImageAdapter
 * supplies the pager pages and opens the full-screen image viewer.
 */
package com.bralenia.adda.apartmentaddaactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.PhoneUtils;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.mvpBaseElements.BaseActivity;
import com.bralenia.adda.pojo.BuzzarProductDetails;
import com.bralenia.adda.pojo.ImageInformation;
import com.bralenia.adda.utils.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ClassifiedItemDetailActivity extends BaseActivity {
    /**
     * Extra key for the serialized product; CLASSIFIED_ID below is the key for the id-only path.
     */
    private static final String CLASSIFIED_ITEM = "classified";
    private ImageView ivLeftNavigationArrow, ivRightNavigationArrow;
    @BindView(R.id.tv_desc_header)
    TextView llDescription;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(com.bralenia.adda.embassy.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    // text  for date
    @BindView(R.id.tv_posted_name)
    TextView tvPostedName;
    // text for apartment name
    @BindView(R.id.tv_apartment_name)
    TextView tvPAppartmentName;

    private TextView tvPhotosCount;
    // text for posted by
    @BindView(R.id.tv_posted_by)
    TextView tvPostedBy;
    @BindView(R.id.tv_adda_member_since)
    TextView tvMembershipDate;
    /**
     * The listing on display; null until the extra is read or the fetch completes, so the handlers
     * check it first.
     */
    private BuzzarProductDetails productDetail;

    private FrameLayout flWhatsAppOption;
    private FrameLayout flCallOption;
    @BindView(R.id.tv_negotiable)
    TextView tvNegotiable;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private static final String CLASSIFIED_ID = "classified_id";
    @BindView(R.id.llButton)
    LinearLayout llBUtton;

    /**
     * Opens the screen with the product already in hand, so no detail request is made.
     */
    public static void start(Context context, BuzzarProductDetails classifiedProduct) {
        Intent intent = new Intent(context, ClassifiedItemDetailActivity.class);
        intent.putExtra(CLASSIFIED_ITEM, classifiedProduct);
        context.startActivity(intent);
    }

    /**
     * Opens the screen by id only; the details are loaded over the network in setUp.
     */
    public static void start(Context context, long classified_id) {
        Intent intent = new Intent(context, ClassifiedItemDetailActivity.class);
        intent.putExtra(CLASSIFIED_ID, classified_id);
        context.startActivity(intent);
    }

    /**
     * Same id-only extra as start(Context, long), but returns the Intent so the caller decides how
     * to launch it.
     */
    public static Intent startIntent(Context context, long classified_id) {
        Intent intent = new Intent(context, ClassifiedItemDetailActivity.class);
        intent.putExtra(CLASSIFIED_ID, classified_id);
        return intent;
    }

    /**
     * Binds the views that have no annotation, picks the data source from the intent extras and
     * wires the arrow and contact handlers.
     */
    @Override
    protected void setUp(Bundle savedInstanceState) {
        ivLeftNavigationArrow = findViewById(R.id.iv_left_arrow);
        ivRightNavigationArrow = findViewById(R.id.iv_right_arrow);
        tvPhotosCount = findViewById(R.id.tv_photos_count);
        flWhatsAppOption = findViewById(R.id.fl_whatsapp_option);
        flCallOption = findViewById(R.id.fl_call_option);
        // 0 is the default when the extra is missing, so an id of 0 counts as no id and is never
        // fetched.
        long classified_id = getIntent().getLongExtra(CLASSIFIED_ID, 0L);
        if (classified_id != 0L) {
            fetchProductDetail(classified_id);
        }

        // Both extras are checked independently; if only the id was given, this is null and
        // drawing waits for the fetch.
        productDetail = (BuzzarProductDetails) getIntent().getSerializableExtra(CLASSIFIED_ITEM);
        if (productDetail != null) {
            showProductDetails();
        }


        // Each arrow steps the pager one page with animation; ViewPager clamps an index past
        // either end.
        ivLeftNavigationArrow.setOnClickListener(v -> mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1, true));
        ivRightNavigationArrow.setOnClickListener(v -> mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true));
        // Dials the owner only when a number is present, and logs the tap only after the dial
        // call.
        flCallOption.setOnClickListener(v -> {
            if (productDetail == null) return;
            if (!TextUtils.isEmpty(productDetail.getProductOwnerPhoneNumber())) {

                PhoneUtils.dial(productDetail.getProductOwnerPhoneNumber(), v.getContext());
                FirebaseAnalyticsHelper.getInstance().sendAnalytics("call_on_phone_cta_click");
            }
        });
        // Same guard as the call option, but opens a WhatsApp chat with the owner's number.
        flWhatsAppOption.setOnClickListener(v -> {
            if (productDetail == null) return;
            if (!TextUtils.isEmpty(productDetail.getProductOwnerPhoneNumber())) {
                Utilities.openWhatsApp(v.getContext(), productDetail.getProductOwnerPhoneNumber());
                FirebaseAnalyticsHelper.getInstance().sendAnalytics("chat_on_whatsapp_cta_click");

            }

        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_classified_item_detail;
    }

    /**
     * Renders productDetail into the views, either from setUp or after a successful fetch.
     * getImageList() is expected to return a list, which may be empty.
     */
    private void showProductDetails() {
        ImageAdapter imageAdapter;
        // With no images the adapter gets null, which makes it report one placeholder page, and
        // both arrows are hidden.
        if (productDetail.getImageList().size() > 0) {
            mViewPager.setVisibility(View.VISIBLE);
            imageAdapter = new ImageAdapter(this, productDetail.getImageList());
        } else {
            ivLeftNavigationArrow.setVisibility(View.GONE);
            ivRightNavigationArrow.setVisibility(View.GONE);
            imageAdapter = new ImageAdapter(this, null);

        }
        mViewPager.setAdapter(imageAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page at the left edge of the scroll. The left arrow hides on the
                // first page and the right arrow on the last. With one page, both hide.
                ivLeftNavigationArrow.setVisibility(position > 0 ? View.VISIBLE : View.GONE);
                ivRightNavigationArrow.setVisibility(position == imageAdapter.getCount() - 1 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The count label only shows with two or more images; with three it reads "3 Photos".
        tvPhotosCount.setVisibility((productDetail.getImageList().size() > 1) ? View.VISIBLE : View.GONE);
        tvPhotosCount.setText(productDetail.getImageList().size() + " Photos");
        // A null brief hides the title; an empty string still shows an empty title view.
        if (productDetail.getProductBrief() != null) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(productDetail.getProductBrief());
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        // Price on request wins over any price value; the flag must be exactly "1".
        if (!TextUtils.isEmpty(productDetail.isPriceOnRequest()) && productDetail.isPriceOnRequest().equals("1")) {
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText("Price on Request");
        } else if (!TextUtils.isEmpty(productDetail.getPrice())) {
            tvPrice.setVisibility(View.VISIBLE);

            try {

                // A numeric zero such as "0" or "0.00" becomes "Free"; other numbers go through
                // currencyFormat.
                if (Float.parseFloat(productDetail.getPrice()) == 0) {
                    tvPrice.setText("Free");
                } else {
                    tvPrice.setText(Utilities.currencyFormat(productDetail.getPrice()));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                // A price that does not parse as a number is shown as the raw string.
                tvPrice.setText(productDetail.getPrice());
            }
        } else {
            // INVISIBLE rather than GONE keeps the space of the price row when there is no price.
            tvPrice.setVisibility(View.INVISIBLE);
        }

        // The constant comes first in equals, so a null flag simply hides the badge.
        if ("1".equals(productDetail.getIsNegotiable())) {
            tvNegotiable.setVisibility(View.VISIBLE);
        } else {
            tvNegotiable.setVisibility(View.GONE);

        }
        // The location reads "apartment, city" when both are set, only the apartment when the city
        // is null, and is blank when the apartment is null even if a city exists.
        String apartmentName = productDetail.getProductApartmentName();
        String city = productDetail.getProductApartmentCity();
        if (apartmentName != null) {
            if (city != null) {
                apartmentName = apartmentName + ", " + city;
            }
            tvPAppartmentName.setText(apartmentName);

        } else {
            tvPAppartmentName.setText("");
        }

        //SET UP POST DATE
        {
            // Reorders a yyyy-MM-dd date to dd-MM-yyyy; if parsing fails, the view keeps whatever
            // text it had.
            if (productDetail.getProductStartDate() != null) {
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                try {
                    Date date = inputFormat.parse(productDetail.getProductStartDate());
                    if (date != null)
                        tvPostedName.setText(outputFormat.format(date));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                tvPostedName.setText("");
            }
        }
        //post as
        if (productDetail.getPostAs() != null) {
            tvPostedBy.setText(productDetail.getPostAs());
        } else {
            tvPostedBy.setText("");

        }

        //member date
        if (productDetail.getaddaMemberSince() != null) {

            // Same reformatting as the post date, applied to the member-since date.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            try {
                Date date = inputFormat.parse(productDetail.getaddaMemberSince());
                if (date != null)
                    tvMembershipDate.setText(outputFormat.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            tvMembershipDate.setText("");
        }

        // getOwnerId() is called first, so it must not return null; a null product owner id counts
        // as someone else's listing.
        if (UserDataHelper.getOwnerId().equals(productDetail.getProductOwnerId())) {
            // own listing: no contact options
            llBUtton.setVisibility(View.GONE);
        } else {
            llBUtton.setVisibility(View.VISIBLE);
            // Each contact option shows only when its flag is exactly "1"; an empty or null flag
            // hides it.
            flWhatsAppOption.setVisibility(TextUtils.isEmpty(productDetail.isAvailableOnWhatsapp()) ||
                    !productDetail.isAvailableOnWhatsapp().equals("1") ? View.GONE : View.VISIBLE);
            flCallOption.setVisibility(TextUtils.isEmpty(productDetail.isAvailableOnPhoneCall()) ||
                    !productDetail.isAvailableOnPhoneCall().equals("1") ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Asks the server for one classified ad by id, with the body {"target_id": id, "action":
     * "discover_classified_ad"}.
     */
    private void fetchProductDetail(long classified_id) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("target_id", classified_id);
        jsonObject.addProperty("action", "discover_classified_ad");

        Disposable disposable = ApartmentAddaApp.getInstance().getNetworkComponent().getUserService().getContentFromId2020_ver1(jsonObject)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        showErrorMessage(throwable);
                    } else {
                        if (response.isSuccess()) {
                            // The ad object sits under data.classified_ad; parsing it replaces
                            // productDetail, after which the views and then the description are
                            // loaded.
                            productDetail = JsonUtils.getGsonAdapter().fromJson(response.data.getAsJsonObject().get("classified_ad"), BuzzarProductDetails.class);
                            showProductDetails();
                            getDescAndInterestedStatus();
                        }
                    }
                });
        // addDisposable hands the subscription to BaseActivity.
        addDisposable(disposable);

    }

    /**
     * Refreshes the description every time the screen becomes visible, not only when it is first
     * created.
     */
    @Override
    protected void onStart() {
        super.onStart();
        getDescAndInterestedStatus();
    }

    /**
     * Fetches the description apart from the other details. Both description views are hidden
     * until a reply arrives, so stale text is not shown while it loads. Errors are ignored and
     * leave the views hidden.
     */
    private void getDescAndInterestedStatus() {
        if (productDetail == null) return;
        llDescription.setVisibility(View.GONE);
        tvDesc.setVisibility(View.GONE);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("productId", productDetail.getProductId());
        ApartmentAddaApp.getInstance().getNetworkComponent().getBuzzarService().productDesc(jsonObject.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(descResponse -> {
                    // Ignores a reply whose id does not match the current product, for example one
                    // for a listing that a fetch has since replaced.
                    if (descResponse.get("id").getAsInt() == productDetail.getProductId()) {
                        productDetail.setProductDescription(descResponse.get("description").getAsString());
                        // The description is stored on productDetail before this check, so it is
                        // kept even when the views are gone.
                        if (isDestroyed()) return;
                        if (productDetail.getProductDescription().isEmpty()) {
                            llDescription.setVisibility(View.GONE);
                            tvDesc.setVisibility(View.GONE);
                        } else {
                            llDescription.setVisibility(View.VISIBLE);
                            tvDesc.setVisibility(View.VISIBLE);
                            // The text is treated as HTML, so tags in the description are rendered
                            // rather than shown as text.
                            tvDesc.setText(Html.fromHtml(productDetail.getProductDescription()));
                        }

                    }
                }, th -> {
                });
    }

    /**
     * Pager adapter over the listing images; a null list means one placeholder page that does
     * nothing when tapped.
     */
    class ImageAdapter extends PagerAdapter {
        Context mContext;
        ArrayList<ImageInformation> images;
        /**
         * Holds the back button of the page created last; each page wires its own button when it
         * is created.
         */
        ImageView ivBack;

        ImageAdapter(Context context, ArrayList<ImageInformation> images) {
            mContext = context;
            this.images = images;
        }

        @Override
        public int getCount() {
            // Null yields 1 so the pager still shows the placeholder; an empty list would yield 0,
            // but showProductDetails passes null in that case.
            return images != null ? images.size() : 1;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself, so comparing identity is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            View view = LayoutInflater.from(mContext).inflate(R.layout.classified_view_pager_item, container, false);
            ImageView imageView = view.findViewById(R.id.image);
            ivBack = view.findViewById(com.bralenia.adda.embassy.R.id.ivBack);
            if (images != null) {
                // Prefers the thumbnail URL and falls back to the full image URL when the
                // thumbnail URL is null or empty.
                String url = images.get(position).getThumbnailUrl();
                url = TextUtils.isEmpty(url) ? images.get(position).getImageUrl() : url;
                Glide.with(container.getContext()).load(url)
                        .placeholder(R.drawable.empty_photo)
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imageView);
            } else {
                imageView.setImageResource(R.drawable.empty_photo);
            }

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the full-screen viewer at the tapped position and passes it the whole
                    // image list.
                    if (images != null) {
                        Intent intent = new Intent(view.getContext(), ImageViewActivityShow.class);
                        intent.putExtra("image_list", images);
                        intent.putExtra("position", position);
                        view.getContext().startActivity(intent);
                    }
                }
            });
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The back arrow inside each page runs the same back handling as the system
                    // back action.
                    ClassifiedItemDetailActivity.this.onBackPressed();
                }
            });
            // Index 0 inserts the page first among the container's children; the pager lays pages
            // out by their position.
            container.addView(view, 0);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            // Receives the view that instantiateItem returned and detaches it from the pager.
            container.removeView((View) object);
        }
    }


}
