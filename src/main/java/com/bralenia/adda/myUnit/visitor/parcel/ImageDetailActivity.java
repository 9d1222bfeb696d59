/*
 * Shows a parcel's in and out photos in a swipeable pager with a row of dot indicators beneath it.
 * Callers start it through newInstance with the two image URLs, and setUp reads them back from the
 * intent before building the ImageAdapter. The pager has two pages only when the out URL is
 * non-null and non-empty; otherwise it has one. The dot row and the adapter's page count both
 * apply that same test to the same field. Each page change redraws the dots and switches the title
 * between In Photo and Out Photo.
 */
package com.bralenia.adda.myUnit.visitor.parcel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bralenia.adda.R;
import com.bralenia.adda.mvpBaseElements.BaseActivity;

public class ImageDetailActivity extends BaseActivity {

    private static final String IN_URL = "in_url";
    private static final String OUT_URL = "out_url";

    @BindView(R.id.layoutDots)
    LinearLayout dotsLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private String parcelInUrl = "";
    private String parcelOutUrl = "";

    public static void newInstance(Context context, String imageUrlIn, String imageUrlOut) {
        Intent intent = new Intent(context, ImageDetailActivity.class);
        intent.putExtra(IN_URL, imageUrlIn);
        intent.putExtra(OUT_URL, imageUrlOut);
        context.startActivity(intent);
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // getStringExtra returns null for an absent extra, so either URL field can end up null
        // rather than empty; the page-count checks allow for a null out URL.
        if (getIntent() != null) {
            parcelInUrl = getIntent().getStringExtra(IN_URL);
            parcelOutUrl = getIntent().getStringExtra(OUT_URL);
        }

        setTitle("In Photo");

        ImageAdapter pagerAdapter = new ImageAdapter(this, parcelInUrl, parcelOutUrl);
        viewPager.setAdapter(pagerAdapter);
        // onPageSelected does not fire for the starting page, so the first page's dots are drawn
        // here by hand.
        addBottomDots(0);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageSelected(int position) {
                addBottomDots(position);
                if (position == 0) {
                    setTitle("In Photo");
                }
                if (position == 1) {
                    setTitle("Out Photo");
                }
            }
            public void onPageScrolled(int arg0, float arg1, int arg2) { }
            public void onPageScrollStateChanged(int arg0) { }
        });
    }

    /**
     * Rebuilds the indicator from scratch on each call: it removes the old dots, adds one
     * light_silver bullet per page, then darkens the bullet at currentPage. For example, with both
     * URLs set and currentPage 1, two bullets are added and the second one gets the disabled_text
     * color.
     */
    private void addBottomDots(int currentPage) {
        TextView[] dots;
        if (parcelOutUrl != null && !parcelOutUrl.isEmpty()) {
            dots = new TextView[2];
        } else {
            dots = new TextView[1];
        }
        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(dotsLayout.getContext());
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setPadding(6, 0, 6, 0);
            dots[i].setTextColor(getResources().getColor(R.color.light_silver));
            dotsLayout.addView(dots[i]);
        }

        // dots always has length 1 or 2 here; currentPage must stay below that length, which holds
        // because the pager's page count uses the same out-URL test.
        if (dots.length > 0)
            dots[currentPage].setTextColor(getResources().getColor(R.color.disabled_text));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_image_detail;
    }

    /**
     * Supplies one inflated page per photo. The page keys are the item views themselves, which is
     * why isViewFromObject compares by identity and destroyItem removes the key as a View.
     */
    class ImageAdapter extends PagerAdapter {

        Context mContext;
        private final String inUrl;
        private final String outUrl;
        private ImageView ivBack;

        ImageAdapter(Context context, String inUrl, String outUrl) {
            mContext = context;
            this.inUrl = inUrl;
            this.outUrl = outUrl;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated with attachToRoot false, so the view is added to the container explicitly
            // below and then returned as the page key.
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.classified_view_pager_item, container, false);
            ImageView imageView = itemView.findViewById(R.id.image);
            // The pager item layout includes a back button, which this screen hides on every page.
            ivBack = itemView.findViewById(com.bralenia.adda.embassy.R.id.ivBack);
            ivBack.setVisibility(View.GONE);
            // Position 0 loads the in URL and any other position loads the out URL. Both requests
            // crop to fill, cache on disk, cross-fade in and show empty_photo until the image
            // arrives.
            if (position == 0) {
                /* Parcel In */
                Glide.with(mContext).load(inUrl).transition(DrawableTransitionOptions.withCrossFade()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.empty_photo).into(imageView);
            } else {
                /* Parcel Out */
                Glide.with(mContext).load(outUrl).transition(DrawableTransitionOptions.withCrossFade()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.empty_photo).into(imageView);
            }

            container.addView(itemView, 0);
            return itemView;
        }

        @Override
        public int getCount() {
            // Reads the activity's parcelOutUrl rather than this adapter's outUrl, matching the
            // test in addBottomDots so the dot count equals the page count.
            if (parcelOutUrl != null && !parcelOutUrl.isEmpty()) {
                return 2;
            }
            return 1;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
